/*
 * Passes an Object array and a ValueConsumer unchanged to BaseArrayHolder.
 */
package app.remoteconfig;

public final class ObjectArrayHolder extends BaseArrayHolder {
    public ObjectArrayHolder(Object[] objArr, ValueConsumer valueConsumer) {
        super(objArr, valueConsumer);
    }
}
