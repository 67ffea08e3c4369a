/*
 * Base node with an optional label, selection flag, side slots and children, all null until set;
 * its string form comes from render().
 */
package app.remoteconfig;

import java.util.ArrayList;

public abstract class ExpandableItem extends BaseNode {
  public String label = null;
  public Boolean selected = null;
  public Slot leftSlot = null;
  public Slot rightSlot = null;
  public ArrayList children = null;

  @Override
  public final String toString() {
    return render();
  }
}
