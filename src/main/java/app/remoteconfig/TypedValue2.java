/*
 * Abstract base holding one final int, fixed once by each subclass constructor.
 */
package app.remoteconfig;

public abstract class TypedValue2 {
    public final int value;

    public TypedValue2(int value) {
        this.value = value;
    }
}
