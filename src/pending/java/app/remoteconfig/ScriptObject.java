/*
 * Base for named script objects that keep their properties in a HashMap and take their identity
 * from the name. They count as true, read as NaN as a number and as their name as a string. Method
 * calls other than toString go to ScriptPropertyHolder.dispatch, and subclasses supply call.
 */
package app.remoteconfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class ScriptObject implements ScriptValue, ScriptPropertyHolder {
    public final HashMap<String, ScriptValue> properties = new HashMap<>();
    public final String name;

    public ScriptObject(String name) {
        this.name = name;
    }

    @Override
    public final Double asNumber() {
        return Double.NaN;
    }

    @Override
    public final void setProperty(String key, ScriptValue value) {
        // Setting null removes the key, so the map never holds null values, and hasProperty is
        // true exactly when getProperty returns something other than UNDEFINED.
        if (value != null) {
            this.properties.put(key, value);
        } else {
            this.properties.remove(key);
        }
    }

    @Override
    public final int hashCode() {
        // Hash and equality use only the name, so two objects with the same name are equal
        // whatever their properties. A null name hashes to 0 and equals only the same instance.
        String str = this.name;
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ScriptObject)) return false;
        ScriptObject other = (ScriptObject) obj;
        String str = this.name;
        return str != null ? str.equals(other.name) : false;
    }

    public abstract ScriptValue call(ScriptScope scope, List args);

    @Override
    public final ScriptValue getProperty(String key) {
        if (this.properties.containsKey(key)) {
            return this.properties.get(key);
        }
        // Missing keys read as UNDEFINED rather than null.
        return ScriptValue.UNDEFINED;
    }

    @Override
    public final Iterator keyIterator() {
        return new KeyIterator(this.properties.keySet().iterator());
    }

    @Override
    public final ScriptValue invokeMethod(String methodName, ScriptScope scope, ArrayList args) {
        if ("toString".equals(methodName)) {
            return new ScriptString(this.name);
        }
        return ScriptPropertyHolder.dispatch(this, new ScriptString(methodName), scope, args);
    }

    @Override
    public final String asString() {
        return this.name;
    }

    @Override
    public final boolean hasProperty(String key) {
        return this.properties.containsKey(key);
    }

    @Override
    public ScriptValue copy() {
        // Returns the same instance, so a property changed through a copy is also changed on the
        // original; subclasses may override this.
        return this;
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.TRUE;
    }
}
