/*
 * Passes a DataStore preferences protobuf message straight to DatastoreProtoBase's constructor.
 */
package app.remoteconfig;

public final class DatastoreProtoWrapper extends DatastoreProtoBase {

    public DatastoreProtoWrapper(androidx.datastore.preferences.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
