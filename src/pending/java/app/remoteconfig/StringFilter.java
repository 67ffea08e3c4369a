package app.remoteconfig;

/**
 * Filter that matches no item; its text form is the given value.
 */
public final class StringFilter implements ItemFilter {

    public final String value;

    public StringFilter(String value) {
        this.value = value;
    }

    @Override
    public final boolean matches(ExpandableItem item) {
        return false;
    }

    @Override
    public final String toString() {
        return value;
    }
}
