/*
 * Names three remote services, each carrying the base URL string it is reached at.
 */
package app.remoteconfig;

public enum ServiceEndpoint {
    WEATHER("https://api.openweathermap.org/"),
    NAV_VMMAPS_COM("https://routing.example/"),
    API_GDR_BELRARIX_COM("https://gateway.example/")
    ;

    public String url;

    ServiceEndpoint(String url) {
        this.url = url;
    }
}
