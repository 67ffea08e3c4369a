/*
 * Value holder whose hash combines only the separator character, label and name; entries and
 * weight do not affect it.
 */
package app.remoteconfig;

import java.util.ArrayList;

public final class HashKey {
    public final ArrayList entries;
    public final char separator;
    public final double weight;
    public final String name;
    public final String label;

    public HashKey(ArrayList arrayList, char c, double d, String str, String str2) {
        this.entries = arrayList;
        this.separator = c;
        this.weight = d;
        this.name = str;
        this.label = str2;
    }

    /**
     * Seeds the string hash with c * 31 and adds str2's hashCode; hashCode passes label as str and
     * name as str2.
     */
    public static int computeHash(char c, String str, String str2) {
        int hash = CommonUtils.hashString(c * 31, 31, str);
        return str2.hashCode() + hash;
    }

    @Override
    public final int hashCode() {
        return computeHash(this.separator, this.label, this.name);
    }
}
