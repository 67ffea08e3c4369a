/*
 * Interface describing a grid item's metrics, key and children; callers position it with
 * placeItems and clear it with reset.
 */
package app.remoteconfig;

import java.util.List;

public interface GridItemProvider {

  int getSpan();

  int getCount();

  int getLineCount();

  int getColumnCount();

  int getRowCount();

  long getOffset(int index);

  int getIndex();

  int getSize();

  Object getKey();

  long getTimestamp();

  List getChildren();

  void placeItems(int width, int height, int row, int column);

  void reset();
}
