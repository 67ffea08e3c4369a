/*
 * Single-method interface that maps a FrameSource and a da7 value to an Object.
 */
package app.remoteconfig;

public interface Transformer2 {
    Object map(FrameSource source, da7 context);
}
