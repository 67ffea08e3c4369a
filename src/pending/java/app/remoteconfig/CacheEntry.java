/*
 * Extends BufferedWrite with a mutable timestamp and page reference.
 */
package app.remoteconfig;

public final class CacheEntry extends BufferedWrite {
    public long timestamp;
    public PageRef pageRef;
}
