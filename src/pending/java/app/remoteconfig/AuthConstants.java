/*
 * Creates the Google sign-in API definition and its client handle once, during class
 * initialization.
 */
package app.remoteconfig;

public abstract class AuthConstants {
    public static final SignInHandle SIGN_IN_CLIENT;
    public static final ApiDefinition GOOGLE_SIGN_IN_API;

    static {
        SignInApiKey clientKey = new SignInApiKey(6);
        SignInApiBuilder clientBuilder = new SignInApiBuilder(5);
        // The definition combines its display name, the builder that creates clients and the key
        // that identifies them.
        GOOGLE_SIGN_IN_API = new ApiDefinition("Auth.GOOGLE_SIGN_IN_API", clientBuilder, clientKey);
        SIGN_IN_CLIENT = new SignInHandle(20);
    }
}
