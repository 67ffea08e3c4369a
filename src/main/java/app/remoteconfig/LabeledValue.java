/*
 * Immutable pair of a required label and a value that may be null.
 */
package app.remoteconfig;

public final class LabeledValue {
    public final String label;
    public final String value;

    public LabeledValue(String label, String value) {
        // getClass() throws NullPointerException for a null label, while value is never checked.
        label.getClass();

        this.label = label;
        this.value = value;
    }
}
