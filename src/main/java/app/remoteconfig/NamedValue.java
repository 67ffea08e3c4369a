/*
 * Key/value string pair; the key is null-checked on construction, the value may be null.
 */
package app.remoteconfig;

public final class NamedValue {
    public final String key;
    public final String value;

    public NamedValue(String key, String value) {
        key.getClass();
        this.key = key;
        this.value = value;
    }
}
