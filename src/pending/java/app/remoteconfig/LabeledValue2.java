/*
 * Value node pairing a label with another value node; its text form is the label, a space, then
 * the value's text.
 */
package app.remoteconfig;

public final class LabeledValue2 extends ValueNode {
    public final String label;
    public final ValueNode value;

    public LabeledValue2(String label, ValueNode value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.label + ' ' + this.value;
    }
}
