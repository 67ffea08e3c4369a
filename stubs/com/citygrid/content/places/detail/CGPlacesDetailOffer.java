package com.citygrid.content.places.detail;

/*
 * Stand-in for the CityGrid places SDK, which the registry does not serve: a place's offer as its detail call
 * returns it. Plain state only, with the members that the app calls.
 */
public class CGPlacesDetailOffer {
    private final String name;
    private final String offerDescription;
    private final String expirationDate;

    public CGPlacesDetailOffer(String name, String offerDescription, String expirationDate) {
        this.name = name;
        this.offerDescription = offerDescription;
        this.expirationDate = expirationDate;
    }

    public String getName() {
        return name;
    }

    public String getOfferDescription() {
        return offerDescription;
    }

    public String getExpirationDate() {
        return expirationDate;
    }
}
