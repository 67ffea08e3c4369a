/*
 * Holds one shared java.util.logging Logger named after this class.
 */
package app.remoteconfig;

import java.util.logging.Logger;

public final class RemoteConfigLog {

  public static final Logger LOGGER = Logger.getLogger(RemoteConfigLog.class.getName());
}
