/*
 * RawMessageInfo subclass that only forwards its constructor argument to the superclass.
 */
package app.remoteconfig;

public final class DataStoreProtoAdapter extends RawMessageInfo {

    public DataStoreProtoAdapter(androidx.datastore.preferences.protobuf.e dataStoreCtx) {
        super(dataStoreCtx);
    }
}
