/*
 * Wrapper holding one ResponseData reference that is set at construction.
 */
package app.remoteconfig;

public final class ResponseHolder {
    public final ResponseData response;

    public ResponseHolder(ResponseData response) {
        this.response = response;
    }
}
