/*
 * Declares the operations a schema supplies for one message type: equality and hashing, a default
 * instance, merging one object into another, making an object immutable, an initialization check,
 * reading from input with an ExtensionLookup, writing through a CallbackAdapter3, and the
 * serialized size.
 */
package app.remoteconfig;

import java.io.IOException;

public interface MessageSchema {
    boolean isEqual(androidx.datastore.preferences.protobuf.e message, androidx.datastore.preferences.protobuf.e other);

    int getHashCode(androidx.datastore.preferences.protobuf.e message);

    androidx.datastore.preferences.protobuf.e getDefaultInstance();

    void mergeFrom(Object obj, Object obj2);

    void makeImmutable(Object obj);

    boolean isInitialized(Object obj);

    /**
     * Declared to throw IOException, so failures while reading the input reach the caller.
     */
    void readFrom(Object obj, androidx.datastore.preferences.protobuf.d input, ExtensionLookup extensionLookup) throws IOException;

    void writeTo(Object obj, CallbackAdapter3 callbackAdapter3);

    int getSerializedSize(androidx.datastore.preferences.protobuf.e message);
}
