/*
 * Serializable base for a result exposing a value, whether it is present, and its source.
 */
package app.remoteconfig;

import java.io.Serializable;

public abstract class ConfigResult implements Serializable
{
  private static final long serialVersionUID = 0L;

  public abstract Object getValue();

  public abstract boolean isPresent();

  public abstract Object getSource();
}
