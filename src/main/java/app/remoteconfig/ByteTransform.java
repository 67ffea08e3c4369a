/*
 * Declares one operation mapping a byte array and two ints to a byte array.
 */
package app.remoteconfig;

public abstract interface ByteTransform
{
  public abstract byte[] transform(byte[] paramArray, int paramInt1, int paramInt2);
}
