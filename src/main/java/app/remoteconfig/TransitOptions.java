/*
 * Holds one immutable set of transit routing options: allowed modes, access type, a drive-minute
 * limit, a direct-only flag, a preference, a time choice and an optional epoch-millisecond time.
 * Changed options are made through copy, which builds a new instance. equals, hashCode and
 * toString cover all seven fields, so instances can act as value keys or state.
 */
package app.remoteconfig;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.ranges.IntRange;

public final class TransitOptions {
    /**
     * Inclusive integer range from 3 to 50.
     */
    public static final IntRange DEFAULT = new IntRange(3, 50);
    public final Set modes;
    public final TransitAccess access;
    public final int maxDriveMinutes;
    public final boolean directOnly;
    public final TransitPreference preference;
    public final TransitTime time;
    public final Long timeMillis;

    public TransitOptions() {
        // Defaults are the catalog's default modes as a set, Walk access, 15 minutes, directOnly
        // false, Best preference, LeaveNow, and no explicit time.
        this(ListUtils.toSet(TransitModeCatalog.defaultModes), TransitAccess.Walk, 15, false, TransitPreference.Best, TransitTime.LeaveNow, null);
    }

    /**
     * Each set bit in preferredModes swaps one argument for the matching field of option: 1 modes,
     * 2 access, 4 maxDriveMinutes, 8 directOnly, 16 preference, 32 time, 64 timeMillis. Parameter
     * names don't match the fields they fill. Example: mask 126 keeps every field of option except
     * modes, taken from the modes argument.
     */
    public static TransitOptions copy(TransitOptions option, LinkedHashSet modes, TransitAccess modesMask, int maxWalkMin, boolean maxTransfers, TransitPreference allowTransfers, TransitTime arrivalTimeEpochMillis, Long departureTimeEpochMillis, int preferredModes) {
        Set modeSet = modes;
        if ((preferredModes & 1) != 0) {
            modeSet = option.modes;
        }
        if ((preferredModes & 2) != 0) {
            modesMask = option.access;
        }
        if ((preferredModes & 4) != 0) {
            maxWalkMin = option.maxDriveMinutes;
        }
        if ((preferredModes & 8) != 0) {
            maxTransfers = option.directOnly;
        }
        if ((preferredModes & 16) != 0) {
            allowTransfers = option.preference;
        }
        if ((preferredModes & 32) != 0) {
            arrivalTimeEpochMillis = option.time;
        }
        if ((preferredModes & 64) != 0) {
            departureTimeEpochMillis = option.timeMillis;
        }
        return new TransitOptions(modeSet, modesMask, maxWalkMin, maxTransfers, allowTransfers, arrivalTimeEpochMillis, departureTimeEpochMillis);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TransitOptions)) {
            return false;
        }
        TransitOptions other = (TransitOptions) object;
        // Enum fields below are compared by identity, while modes and timeMillis go through
        // ObjectEquality.
        if (!ObjectEquality.areEqual(this.modes, other.modes)) {
            return false;
        }
        if (this.access != other.access) {
            return false;
        }
        if (this.maxDriveMinutes != other.maxDriveMinutes) {
            return false;
        }
        if (this.directOnly != other.directOnly) {
            return false;
        }
        if (this.preference != other.preference) {
            return false;
        }
        if (this.time != other.time) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.timeMillis, other.timeMillis)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds fields in declaration order with multiplier 31; a null timeMillis adds 0, matching
        // equals, which treats two nulls as equal.
        int result = (this.access.hashCode() + (this.modes.hashCode() * 31)) * 31;
        int result2 = BitHashing.mixBooleanHash(CodeUtils2.hashIntCombine(this.maxDriveMinutes, result, 31), 31, this.directOnly);
        int result3 = (this.preference.hashCode() + result2) * 31;
        int result4 = (this.time.hashCode() + result3) * 31;
        Long l = this.timeMillis;
        return result4 + (l != null ? l.hashCode() : 0);
    }

    public final String toString() {
        return "TransitOptions(modes=" + this.modes + ", access=" + this.access + ", maxDriveMinutes=" + this.maxDriveMinutes + ", directOnly=" + this.directOnly + ", preference=" + this.preference + ", time=" + this.time + ", timeMillis=" + this.timeMillis + ")";
    }

    public TransitOptions(Set set, TransitAccess access, int maxDriveMin, boolean directOnly, TransitPreference transferPreference, TransitTime time, Long timeEpochMs) {
        this.modes = set;
        this.access = access;
        this.maxDriveMinutes = maxDriveMin;
        this.directOnly = directOnly;
        this.preference = transferPreference;
        this.time = time;
        this.timeMillis = timeEpochMs;
    }
}
