/*
 * A stateless screen action: every instance equals every other, shares one class-name hash, and
 * prints as Retry.
 */
package app.remoteconfig;

public final class RetryAction extends ScreenAction {

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj != null && RetryAction.class == obj.getClass());
    }

    @Override
    public final int hashCode() {
        return RetryAction.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "Retry";
    }
}
