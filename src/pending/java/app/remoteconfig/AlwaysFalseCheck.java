/*
 * BooleanCheck whose test method returns false on every call.
 */
package app.remoteconfig;

public final class AlwaysFalseCheck implements BooleanCheck {
    @Override
    public final boolean test() {
        return false;
    }
}
