/*
 * Contract for decoding a byte array into an object of a reported class.
 */
package app.remoteconfig;

public interface ByteCodec {
    Object deserialize(byte[] data);
    Class getType();
}
