/*
 * Immutable record that pairs a safe-parcelable value with a name and a long timestamp, each set
 * once in the constructor.
 */
package app.remoteconfig;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class SafeParcelEntry {
    public final AbstractSafeParcelable value;
    public final String name;
    public final long timestamp;

    public SafeParcelEntry(AbstractSafeParcelable safeParcelable, String str, long j) {
        this.value = safeParcelable;
        this.name = str;
        this.timestamp = j;
    }
}
