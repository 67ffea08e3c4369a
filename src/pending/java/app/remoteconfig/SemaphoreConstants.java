/*
 * Holds semaphore tuning values read through SystemProps.getInt under kotlinx.coroutines.semaphore
 * property names, with the numeric fallbacks given at each call. It also holds four separately
 * constructed marker symbols named PERMIT, TAKEN, BROKEN and CANCELLED.
 */
package app.remoteconfig;

public abstract class SemaphoreConstants {
   public static final int MAX_SPIN_CYCLES = SystemProps.getInt(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
   public static final MarkerSymbol PERMIT = new MarkerSymbol("PERMIT", 0);
   public static final MarkerSymbol TAKEN = new MarkerSymbol("TAKEN", 0);
   public static final MarkerSymbol BROKEN = new MarkerSymbol("BROKEN", 0);
   public static final MarkerSymbol CANCELLED = new MarkerSymbol("CANCELLED", 0);
   public static final int SEGMENT_SIZE = SystemProps.getInt(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
