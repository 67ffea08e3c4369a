/*
 * Value object pairing a rooted flag with the device's Android release and codename. The release
 * and codename are read from Build.VERSION each time toString, equals or hashCode runs rather than
 * being stored.
 */
package app.remoteconfig;

import android.os.Build;

public final class OsData {

    public final boolean isRooted;

    /**
     * Refuses to construct when either Build.VERSION field is null: it reports the missing one and
     * throws, since throw null raises a NullPointerException.
     */
    public OsData(boolean rooted) {
        String str = Build.VERSION.RELEASE;
        if (str == null) {
            ErrorFormat.reportNull("Null osRelease");
            throw null;
        } else if (Build.VERSION.CODENAME != null) {
            isRooted = rooted;
        } else {
            ErrorFormat.reportNull("Null osCodeName");
            throw null;
        }
    }

    @Override
    public final String toString() {
        return "OsData{osRelease=" + Build.VERSION.RELEASE + ", osCodeName=" + Build.VERSION.CODENAME + ", isRooted=" + isRooted + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OsData)) {
            return false;
        }
        OsData other = (OsData) o;
        return Build.VERSION.RELEASE.equals(Build.VERSION.RELEASE) && Build.VERSION.CODENAME.equals(Build.VERSION.CODENAME) && isRooted == other.isRooted;
    }

    @Override
    public final int hashCode() {
        // Mixes the three parts with the 1000003 multiplier; the flag contributes 1231 for true
        // and 1237 for false, matching Boolean.hashCode.
        return ((((Build.VERSION.RELEASE.hashCode() ^ 1000003) * 1000003) ^ Build.VERSION.CODENAME.hashCode()) * 1000003) ^ (this.isRooted ? 1231 : 1237);
    }
}
