/*
 * Holder of a text string, a start, a count and an item list, all final; the list reference is
 * stored as passed, not copied.
 */
package app.remoteconfig;

import java.util.ArrayList;

public final class StyledBlock implements BlockElement {

  public final ArrayList items;
  public final int start;
  public final int count;
  public final String text;

  public StyledBlock(final int start, final int count, final String text,
      final ArrayList items) {

    this.items = items;
    this.start = start;
    this.count = count;
    this.text = text;
  }
}
