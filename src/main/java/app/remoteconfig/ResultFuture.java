/*
 * Marker interface that adds nothing beyond the raw java.util.concurrent.Future.
 */
package app.remoteconfig;

import java.util.concurrent.Future;

public interface ResultFuture extends Future {
}
