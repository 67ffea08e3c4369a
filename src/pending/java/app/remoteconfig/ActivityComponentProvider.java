package app.remoteconfig;

/** Used to obtain an {@link ActivityComponentBuilder}. */
public interface ActivityComponentProvider {

  /** Returns the type-specific {@link ActivityComponentBuilder} */
  public ActivityComponentBuilder activityComponentBuilder();
}
