/*
 * Script value for undefined: every instance equals every other and they share one hash, it
 * converts to false and to NaN, names its type "undefined" and throws on any function call.
 */
package app.remoteconfig;

import java.util.ArrayList;
import java.util.Iterator;

public final class UndefinedValue implements ScriptValue {
    @Override
    public final ScriptValue callFunction(String str, ScriptScope scriptScope, ArrayList arrayList) {
        // Calling a function named foo fails with "Undefined has no function foo".
        throw new IllegalStateException("Undefined has no function ".concat(str));
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof UndefinedValue);
    }

    @Override
    public final int hashCode() {
        return UndefinedValue.class.hashCode();
    }

    @Override
    public final ScriptValue getDefaultValue() {
        return ScriptValue.DEFAULT_VALUE;
    }

    @Override
    public final String getTypeName() {
        return "undefined";
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final Double toNumber() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final Iterator iterator() {
        return null;
    }
}
