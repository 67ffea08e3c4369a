/*
 * Supplies a key; getType falls back to DefaultTypes.defaultType unless overridden.
 */
package app.remoteconfig;

public interface KeyedType {
    default Action2 getType() {
        return DefaultTypes.defaultType;
    }

    Action2 getKey();
}
