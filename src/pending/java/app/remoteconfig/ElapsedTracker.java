/*
 * Counts elapsed time in seconds, stored as milliseconds. Its text form lists the selectors
 * followed by the bracketed total.
 */
package app.remoteconfig;

import java.util.ArrayList;

public final class ElapsedTracker {

  public int elapsedMillis = 0;
  public ArrayList<CssSelector> items = null;

  public final void addSecond() {
    elapsedMillis += 1000;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    // items is null until assigned, so it must be set before toString is called.
    for (CssSelector i: items) {
      sb.append(i);
      sb.append(' ');
    }
    return StringBuilders.appendAndClose(sb.append('['), elapsedMillis, ']');
  }
}
