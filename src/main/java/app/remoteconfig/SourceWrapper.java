/*
 * Wraps an ApiService as a Marker3 and rejects a null service at construction.
 */
package app.remoteconfig;

public final class SourceWrapper implements Marker3 {
    public final ApiService source;

    public SourceWrapper(ApiService apiService) {
        apiService.getClass();
        this.source = apiService;
    }
}
