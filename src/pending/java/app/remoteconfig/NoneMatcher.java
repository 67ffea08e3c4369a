/*
 * Shared singleton CharMatcher whose text form reads CharMatcher.none().
 */
package app.remoteconfig;

public final class NoneMatcher extends CharMatcher {
    public static final NoneMatcher INSTANCE = new NoneMatcher();

    @Override
    public final String toString() {
        return "CharMatcher.none()";
    }
}
