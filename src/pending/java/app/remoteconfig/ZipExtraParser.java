/*
 * Two-purpose Function2 whose behavior is chosen by type. Type 0 holds trip-list inputs and, when
 * invoked with a Composer, renders TransitExploreKt.showTripList. Type 1 is a ZIP extra-field
 * callback: given a header id and a data size, it reads zip64 sizes and offsets or NTFS timestamps
 * from the ZipReader into the captured holders and refs. The fields are untyped slots whose
 * meaning depends on type, so each branch recasts them.
 */
package app.remoteconfig;

import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.Composer;
import java.io.Serializable;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ZipExtraParser implements Function2 {
    public final Object action;
    public final Object dates;
    public final Object liveVehicle;
    public final Object reader;
    public final Object store;
    public final Serializable timeStamp;
    public final Serializable zoneId;
    public final long zones;
    public final int type;
    public final Object handler;

    /**
     * Type 1 slots: reader holds the zip64-seen flag, zones holds the minimum zip64 data size, and
     * the other slots hold the size, source, compressed size, offset and three timestamp refs.
     */
    public ZipExtraParser(BooleanHolder zip64Seen, long minimumSize, LongHolder sizeHolder, ZipReader source, LongHolder compressedSizeHolder, LongHolder offsetHolder, Ref.ObjectRef modifiedAt, Ref.ObjectRef accessedAt, Ref.ObjectRef createdAt) {
        this.type = 1;
        this.reader = zip64Seen;
        this.zones = minimumSize;
        this.dates = sizeHolder;
        this.liveVehicle = source;
        this.timeStamp = compressedSizeHolder;
        this.zoneId = offsetHolder;
        this.store = modifiedAt;
        this.action = accessedAt;
        this.handler = createdAt;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        Object handler = this.handler;
        Object action = this.action;
        Object store = this.store;
        Serializable zoneId = this.zoneId;
        Serializable timeStamp = this.timeStamp;
        Object liveVehicle = this.liveVehicle;
        Object dates = this.dates;
        Object reader = this.reader;
        switch (type) {
            case 0: {
                TransitLine line = (TransitLine) reader;
                List trips = (List) dates;
                LocalDate date = (LocalDate) timeStamp;
                ZoneId zone = (ZoneId) zoneId;
                List stops = (List) liveVehicle;
                TransitLiveVehicle vehicle = (TransitLiveVehicle) store;
                Store2 state = (Store2) action;
                Function0 onAction = (Function0) handler;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // The trip list receives a fixed changed value, while the passed int is only
                // null-checked.
                int changed = ComposeUtils.updateChangedFlags(262153);
                TransitExploreKt.showTripList(line, trips, date, zone, stops, vehicle, state, this.zones, onAction, composer, changed);
                return unit;
            }
            default: {
                BooleanHolder zip64Seen = (BooleanHolder) reader;
                LongHolder sizeHolder = (LongHolder) dates;
                ZipReader source = (ZipReader) liveVehicle;
                LongHolder compressedSizeHolder = (LongHolder) timeStamp;
                LongHolder offsetHolder = (LongHolder) zoneId;
                Ref.ObjectRef modifiedAt = (Ref.ObjectRef) store;
                Ref.ObjectRef accessedAt = (Ref.ObjectRef) action;
                Ref.ObjectRef createdAt = (Ref.ObjectRef) handler;
                int headerId = (Integer) object;
                long dataSize = (Long) object2;
                // Header 1 is the zip64 extended-information field and 10 is the NTFS field; any
                // other id is ignored.
                if (headerId != 1) {
                    if (headerId != 10) {
                        return unit;
                    }
                    // NTFS data starts with 4 reserved bytes; for example, size 36 skips 4 and
                    // hands the other 32 to readExtraFields, whose NtfsExtraReader fills the
                    // modified, accessed and created refs.
                    if (dataSize >= 4L) {
                        source.skip(4L);
                        ReflectionUtil.readExtraFields(source, (int) (dataSize - 4L), new NtfsExtraReader(modifiedAt, source, accessedAt, createdAt));
                        return unit;
                    }
                    ErrorLogger.fail("bad zip: NTFS extra too short");
                } else if (!zip64Seen.enabled) {
                    zip64Seen.enabled = true;
                    // Data shorter than the minimum size given to the constructor is rejected.
                    if (dataSize >= this.zones) {
                        long size = sizeHolder.value;
                        // 4294967295 is 2^32-1, the 32-bit marker meaning the real value is stored
                        // in this field; reads happen in the order size, compressed size, offset.
                        sizeHolder.value = size == 4294967295L ? source.readLongLe() : size;
                        long compressedSize = compressedSizeHolder.value;
                        compressedSizeHolder.value = compressedSize == 4294967295L ? source.readLongLe() : 0L;
                        offsetHolder.value = offsetHolder.value == 4294967295L ? source.readLongLe() : 0L;
                        return unit;
                    }
                    ErrorLogger.fail("bad zip: zip64 extra too short");
                } else {
                    ErrorLogger.fail("bad zip: zip64 extra repeated");
                }
                // Reached only when a fail call returns, in which case the callback yields null
                // instead of Unit.
                return null;
            }
        }
    }

    /**
     * Type 0 stores the trip-list arguments, and time goes into zones, which is passed to
     * showTripList after the state store.
     */
    public ZipExtraParser(TransitLine line, List trips, LocalDate date, ZoneId zoneId, List stops, TransitLiveVehicle vehicle, Store2 state, long time, Function0 onAction, int changed) {
        this.type = 0;
        this.reader = line;
        this.dates = trips;
        this.timeStamp = date;
        this.zoneId = zoneId;
        this.liveVehicle = stops;
        this.store = vehicle;
        this.action = state;
        this.zones = time;
        this.handler = onAction;
    }
}
