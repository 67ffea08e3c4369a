/*
 * Maps one float to another through a single method that callers implement.
 */
package app.remoteconfig;

public interface FloatTransform
{
    float transform(float valueIn);
}
