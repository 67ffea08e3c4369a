/*
 * A record type that forwards its four constructor values unchanged to TaggedBase and reports
 * FieldTypes.DEFAULT as its enum type.
 */
package app.remoteconfig;

import com.google.android.gms.internal.measurement.zzvr;

import java.util.UUID;

public final class TaggedRecord extends TaggedBase {
    public static final zzvr EMPTY = new zzvr();

    @Override
    public final FieldType getEnumType() {
        return FieldTypes.DEFAULT;
    }

    public TaggedRecord(final String s, final UUID uuid, final String tag, final Meta meta) {
        super(s, uuid, tag, meta);
    }
}
