/*
 * Read-only address with no setters. City, state and country are nested Named objects, any of
 * which may be null. LocationUpdateRequest flattens them, taking the city's name but the state's
 * and country's slugs.
 */
package br.com.velrerix.models;

/**
 * A postal address: Brazilian (city, state, CEP) or international (free-text fields).
 */
public class Location {

    private String address;
    /**
     * An Integer, so a missing number is null rather than 0.
     */
    private Integer addressNumber;
    private String addressComplement;
    private String neighborhood;
    private String zipCode;
    private Named city;
    private Named state;
    private Named country;
    /**
     * Free-text counterparts of city, state and zip code. LocationUpdateRequest copies them
     * alongside the Brazilian fields whatever the country.
     */
    private String internationalCity;
    private String internationalState;
    private String internationalZipCode;

    /** A city, state or country: its name and slug (UF or ISO code). */
    public static class Named {
        private String name;
        private String slug;

        public String getName() {
            return name;
        }

        public String getSlug() {
            return slug;
        }
    }

    public String getAddress() {
        return address;
    }

    public Integer getAddressNumber() {
        return addressNumber;
    }

    public String getAddressComplement() {
        return addressComplement;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public String getZipCode() {
        return zipCode;
    }

    public Named getCity() {
        return city;
    }

    public Named getState() {
        return state;
    }

    public Named getCountry() {
        return country;
    }

    public String getInternationalCity() {
        return internationalCity;
    }

    public String getInternationalState() {
        return internationalState;
    }

    public String getInternationalZipCode() {
        return internationalZipCode;
    }
}
