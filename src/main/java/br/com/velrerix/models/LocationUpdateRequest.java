/*
 * Builds the address body in one of two ways. From a PlaceGoogle, it copies the id, address and
 * country, and takes the city and UF only when the country is "BR". From a stored Location, it
 * flattens the Named parts into strings. Fields a constructor leaves null can then be filled
 * through the setters. UpdateBasicUserPersonRequest carries the result as its location.
 */
package br.com.velrerix.models;

/**
 * The address sent when the user's data is updated, from a place just picked or the stored location.
 */
public class LocationUpdateRequest {

    private String placeId;
    private String address;
    private Integer addressNumber;
    private String addressComplement;
    private String neighborhood;
    private String zipCode;
    private String city;
    private String state;
    private String country;
    private String internationalCity;
    private String internationalState;
    private String internationalZipCode;

    /**
     * Outside Brazil, city and state stay null: country "US" leaves both unset, while "BR" fills
     * them.
     */
    public LocationUpdateRequest(PlaceGoogle place) {
        placeId = place.getId();
        address = place.getAddress();
        // The place's number, complement, neighborhood and zip code are not copied here. Its
        // addressNumber is a String, while this class holds an Integer.
        country = place.getCountry();
        if ("BR".equals(country)) {
            city = place.getCity();
            // Takes the place's uf, not its state name, so state holds the UF code.
            state = place.getUf();
        }
    }

    /**
     * Null-checks each Named part. City sends its name, while state and country send their slugs,
     * so a state with slug "SP" sends "SP". placeId, complement and neighborhood stay null.
     */
    public LocationUpdateRequest(Location location) {
        address = location.getAddress();
        addressNumber = location.getAddressNumber();
        zipCode = location.getZipCode();
        city = location.getCity() == null ? null : location.getCity().getName();
        state = location.getState() == null ? null : location.getState().getSlug();
        country = location.getCountry() == null ? null : location.getCountry().getSlug();
        internationalCity = location.getInternationalCity();
        internationalState = location.getInternationalState();
        internationalZipCode = location.getInternationalZipCode();
    }

    public void setAddressNumber(Integer addressNumber) {
        this.addressNumber = addressNumber;
    }

    public void setAddressComplement(String addressComplement) {
        this.addressComplement = addressComplement;
    }

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public void setInternationalCity(String internationalCity) {
        this.internationalCity = internationalCity;
    }

    public void setInternationalState(String internationalState) {
        this.internationalState = internationalState;
    }

    public void setInternationalZipCode(String internationalZipCode) {
        this.internationalZipCode = internationalZipCode;
    }
}
