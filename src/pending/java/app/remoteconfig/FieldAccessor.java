/*
 * Access to fields by raw offset on a target object. Two shared implementations, unsafeOps and
 * safeOps, are created when the class loads. Subclasses define how a value is put, how a list is
 * fetched, and how a field is filled from an input at an offset.
 */
package app.remoteconfig;

import java.util.List;

public abstract class FieldAccessor {
  public static final UnsafeFieldOps unsafeOps = new UnsafeFieldOps();
  public static final SafeFieldOps safeOps = new SafeFieldOps();

  public abstract void putField(long offset, Object target);

  public abstract List getList(long offset, Object target);

  public abstract void readInto(com.google.crypto.tink.shaded.protobuf.e input, Object target, long offset);
}
