/*
 * Holds read-only place details. LocationUpdateRequest reads the id, address and country from it,
 * and reads the city and uf only when the country is "BR".
 */
package br.com.velrerix.models;

/**
 * The backend's details of a place picked in the address search.
 */
public class PlaceGoogle {

    private String id;
    private String address;
    /**
     * A String here, unlike the Integer addressNumber of Location and LocationUpdateRequest.
     */
    private String addressNumber;
    private String addressComplement;
    private String neighborhood;
    private String city;
    /**
     * This field, not state, is what becomes the request's state.
     */
    private String uf;
    private String state;
    private String zipCode;
    private String country;

    public String getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressNumber() {
        return addressNumber;
    }

    public String getAddressComplement() {
        return addressComplement;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public String getCity() {
        return city;
    }

    public String getUf() {
        return uf;
    }

    public String getState() {
        return state;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getCountry() {
        return country;
    }
}
