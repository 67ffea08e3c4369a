/*
 * Rebuilds several parcelable types from an Android Parcel and allocates typed arrays for them,
 * with the type chosen by the kind number fixed at construction. One instance acts as the
 * Parcelable.Creator for one type, and newArray and createFromParcel switch on the same kind, so a
 * kind yields arrays and objects of matching type. Kinds 7, 10 and 13 hand the parcel to the
 * type's own constructor, kind 26 uses LngLat's CREATOR, kinds 11 and 12 fill a
 * default-constructed object field by field, and every other kind reads a
 * LocationComponentOptions.
 */
package app.remoteconfig;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;


import com.lanvenor.nenativemap.LngLat;
import com.google.android.gms.common.api.ComplianceOptions;
import com.ne.services.android.navigation.testapp.activity.routedata.Coordinate;
import com.ne.services.android.navigation.testapp.demo.DemoAppMapInstanceState;
import com.ne.services.android.navigation.testapp.demo.DemoAppMapSettings;
import com.ne.services.android.navigation.testapp.demo.DemoAppViewInstanceState;
import com.ne.services.android.navigation.testapp.demo.DemoAppViewInstanceStateDetails;

import java.util.LinkedHashMap;


public final class ParcelCreators implements Parcelable.Creator {
    /**
     * Set once per instance and never changed, so each creator keeps producing the same type for
     * its whole life.
     */
    public final int kind;

    public ParcelCreators(int i) {
        this.kind = i;
    }

    @Override
    public final Object[] newArray(int i) {
        // The library types' kinds (their cases are in ParcelCreators.library.java) and any other
        // kind fall through to the map engine's LocationComponentOptions (kind 28).
        switch (this.kind) {
            case 7:
                return new Coordinate[i];
            case 10:
                return new DemoAppMapInstanceState[i];
            case 11:
                return new DemoAppMapSettings[i];
            case 12:
                return new DemoAppViewInstanceState[i];
            case 13:
                return new DemoAppViewInstanceStateDetails[i];
            case 26:
                return new LngLat[i];
            default:
                return new com.lanvenor.nenativemap.LocationComponentOptions[i];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = this.kind;
        ComplianceOptions complianceOptions = null;
        Intent intent = null;
        Integer num = null;
        LinkedHashMap linkedHashMap = null;
        switch (i) {
            case 7:
                return new Coordinate(parcel);
            case 10:
                return new DemoAppMapInstanceState(parcel);
            case 11:
                // The reads must follow the order in which the object was written: first an int
                // array, then one byte, where any nonzero value means enabled.
                DemoAppMapSettings demoAppMapSettings = new DemoAppMapSettings();
                demoAppMapSettings.intValues = parcel.createIntArray();
                demoAppMapSettings.enabled = parcel.readByte() != 0;
                return demoAppMapSettings;
            case 12:
                // Reads two ints, then three flag bytes (nonzero is true), then a string. Swapping
                // any two reads would shift every later field onto the wrong bytes.
                DemoAppViewInstanceState demoAppViewInstanceState = new DemoAppViewInstanceState();
                demoAppViewInstanceState.selectedIndex = parcel.readInt();
                demoAppViewInstanceState.scrollPosition = parcel.readInt();
                demoAppViewInstanceState.isExpanded = parcel.readByte() != 0;
                demoAppViewInstanceState.isVisible = parcel.readByte() != 0;
                demoAppViewInstanceState.isEnabled = parcel.readByte() != 0;
                demoAppViewInstanceState.text = parcel.readString();
                return demoAppViewInstanceState;
            case 13:
                return new DemoAppViewInstanceStateDetails(parcel);
            case 26:
                return LngLat.CREATOR.createFromParcel(parcel);
            default:
                // Any kind not listed lands here, so a creator built with an unlisted kind reads
                // this layout whatever the parcel actually holds.
                float readFloat = parcel.readFloat();
                int readInt2 = parcel.readInt();
                int readInt3 = parcel.readInt();
                // Each optional string is preceded by an int marker. A marker of 0 means a string
                // follows, and any other value means null with no string read. For example, marker
                // 1 leaves readString null, and the very next read becomes readInt4.
                String readString = parcel.readInt() == 0 ? parcel.readString() : null;
                int readInt4 = parcel.readInt();
                String readString2 = parcel.readInt() == 0 ? parcel.readString() : null;
                int readInt5 = parcel.readInt();
                String readString3 = parcel.readInt() == 0 ? parcel.readString() : null;
                int readInt6 = parcel.readInt();
                String readString4 = parcel.readInt() == 0 ? parcel.readString() : null;
                int readInt7 = parcel.readInt();
                String readString5 = parcel.readInt() == 0 ? parcel.readString() : null;
                int readInt8 = parcel.readInt();
                String readString6 = parcel.readInt() == 0 ? parcel.readString() : null;
                // Optional Integers use the same marker scheme: marker 0 followed by the value,
                // otherwise null with nothing more read.
                Integer valueOf = parcel.readInt() == 0 ? Integer.valueOf(parcel.readInt()) : null;
                Integer valueOf2 = parcel.readInt() == 0 ? Integer.valueOf(parcel.readInt()) : null;
                Integer valueOf3 = parcel.readInt() == 0 ? Integer.valueOf(parcel.readInt()) : null;
                Integer valueOf4 = parcel.readInt() == 0 ? Integer.valueOf(parcel.readInt()) : null;
                if (parcel.readInt() == 0) {
                    num = Integer.valueOf(parcel.readInt());
                }
                // Java evaluates arguments left to right, so the parcel reads inside this call
                // continue the sequence after num. Booleans here are ints where only 1 means true,
                // unlike the byte flags of kinds 11 and 12, where any nonzero byte is true.
                return new com.lanvenor.nenativemap.LocationComponentOptions(readFloat, readInt2, readInt3, readString, readInt4, readString2, readInt5, readString3, readInt6, readString4, readInt7, readString5, readInt8, readString6, valueOf, valueOf2, valueOf3, valueOf4, num, parcel.readFloat(), parcel.readInt() == 1, parcel.readLong(), parcel.createIntArray(), parcel.readFloat(), parcel.readFloat(), parcel.readInt() == 1, parcel.readFloat(), parcel.readFloat(), parcel.readString(), parcel.readFloat(), parcel.readInt() == 1, parcel.readInt() == 1);
        }
    }
}
