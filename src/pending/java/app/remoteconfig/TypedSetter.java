/*
 * Writes a title, subtitle and timestamp into a message builder. Each setter calls checkNotBuilt
 * before the write goes through the builder as a Writer2.
 */
package app.remoteconfig;

public final class TypedSetter extends MessageBuilder2 {
  public TypedSetter(GeneratedMessage2 simpleMessage) {
    super(simpleMessage);
  }

  public final void setTitle(String value) {
    checkNotBuilt();
    ((Writer2) builder).writeTitle(value);
  }

  public final void setSubtitle(String value) {
    checkNotBuilt();
    ((Writer2) builder).writeSubtitle(value);
  }

  public final void setTimestamp(long value) {
    checkNotBuilt();
    ((Writer2) builder).writeTimestamp(value);
  }
}
