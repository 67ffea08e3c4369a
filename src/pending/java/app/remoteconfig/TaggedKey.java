/*
 * SessionListener subclass whose equality also requires the other object to be a TaggedKey; its
 * hash is the parent hash times 961.
 */
package app.remoteconfig;

public final class TaggedKey extends SessionListener {
  public TaggedKey(SessionHandle sessionHandle) {
    super(sessionHandle);
  }

  @Override
  public final boolean equals(Object object) {
    return this == object
        || (object != null && object instanceof TaggedKey && super.equals(object));
  }

  @Override
  public final int hashCode() {
    return super.hashCode() * 31 * 31;
  }
}
