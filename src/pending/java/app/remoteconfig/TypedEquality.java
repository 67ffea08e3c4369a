/*
 * Equal only to other TypedEquality instances that also pass the base class's equality check.
 */
package app.remoteconfig;

public final class TypedEquality extends BaseEquality {
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TypedEquality) && super.equals(obj);
    }
}
