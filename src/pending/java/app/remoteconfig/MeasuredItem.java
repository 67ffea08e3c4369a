/*
 * Layout result for a list of measured items that also records the viewport bounds, scroll offset
 * and edge items. Size, alignment lines, placement and callbacks all delegate to the wrapped
 * measureResult, so this class only adds the list bookkeeping. shifted tries to absorb a small
 * scroll by moving the existing items instead of measuring again. It returns null whenever that is
 * not possible.
 */
package app.remoteconfig;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.gestures.Orientation;

public final class MeasuredItem implements LayoutResult {
  public final List items;
  public final int contentSize;
  public final int extraSize;
  public final int index;
  public final Orientation orientation;
  public final int viewportStart;
  public final int viewportEnd;
  public final int lane;
  public final LayoutItem2 firstItem;
  public final LayoutItem2 lastItem;
  public final float offsetFraction;
  public final int indexOffset;
  public final boolean needsScroll;
  public final LayoutConfig config;
  public final LayoutResult measureResult;
  public final boolean skipLayout;
  public final List startItems;
  public final List endItems;
  public final CoroutineScope alignment;
  public final Density density;
  public final long constraints;

  /**
   * Short form for a result with no items: empty item lists, horizontal orientation, no first or
   * last item, zero offset and every flag false.
   */
  public MeasuredItem(int contentSize, int extraSize, int index, int viewportStart, int viewportEnd,
      int lane, LayoutConfig config, LayoutResult measureResult, CoroutineScope alignment, Density density,
      long constraints
  ) {
    this(
        EmptyList.INSTANCE, contentSize, extraSize, index, Orientation.Horizontal, viewportStart,
        viewportEnd, lane, null, null, 0.0F, 0, false, config, measureResult, false,
        EmptyList.INSTANCE, EmptyList.INSTANCE, alignment, density, constraints
    );
  }

  public MeasuredItem(
      List items,
      int contentSize,
      int extraSize,
      int index,
      Orientation orientation,
      int viewportStart,
      int viewportEnd,
      int lane,
      LayoutItem2 firstItem,
      LayoutItem2 lastItem,
      float offsetFraction,
      int indexOffset,
      boolean needsScroll,
      LayoutConfig config,
      LayoutResult measureResult,
      boolean skipLayout,
      List startItems,
      List endItems,
      CoroutineScope alignment,
      Density density,
      long constraints
  ) {
    this.items = items;
    this.contentSize = contentSize;
    this.extraSize = extraSize;
    this.index = index;
    this.orientation = orientation;
    this.viewportStart = viewportStart;
    this.viewportEnd = viewportEnd;
    this.lane = lane;
    this.firstItem = firstItem;
    this.lastItem = lastItem;
    this.offsetFraction = offsetFraction;
    this.indexOffset = indexOffset;
    this.needsScroll = needsScroll;
    this.config = config;
    this.measureResult = measureResult;
    this.skipLayout = skipLayout;
    this.startItems = startItems;
    this.endItems = endItems;
    this.alignment = alignment;
    this.density = density;
    this.constraints = constraints;
  }

  @Override

  public final int getHeight() {
    return this.measureResult.getHeight();
  }

  @Override

  public final Map getAlignmentLines() {
    return this.measureResult.getAlignmentLines();
  }

  @Override

  public final void placeChildren() {
    this.measureResult.placeChildren();
  }

  @Override
  public final int getWidth() {
    return this.measureResult.getWidth();
  }

  @Override
  public final Function1 getResultCallback() {
    return this.measureResult.getResultCallback();
  }

  @Override
  public final Function2 getSuspendFunction() {
    return this.measureResult.getSuspendFunction();
  }

  @Override
  public final Function1 getAlternateResultCallback() {
    return this.measureResult.getAlternateResultCallback();
  }

 
  /**
   * Returns a result with every item moved by delta, or null when the caller must measure again.
   * That happens when layout is skipped, when there are no items or no first or last item, when
   * the new index offset falls outside 0 to totalSize-1, when the new fraction reaches plus or
   * minus 0.5, or when an edge item lacks room.
   */
  public final MeasuredItem shifted(int delta) {
    int totalSize = this.contentSize + this.extraSize;
    if (this.skipLayout) {
      return null;
    }
    List list = this.items;
    if (list.isEmpty()) {
      return null;
    }
    if (this.firstItem == null) {
      return null;
    }
    // Example: indexOffset 40, delta 15 and totalSize 100 give 25, which is kept; a delta of 50
    // gives -10, so the method returns null.
    int newIndexOffset = this.indexOffset - delta;
    if (!(newIndexOffset >= 0 && newIndexOffset < totalSize)) {
      return null;
    }
    // The fraction change is delta relative to totalSize, e.g. 15/100 = 0.15; a zero total size
    // gives 0, so there is no division by zero.
    float fractionDelta = totalSize != 0 ? (float) delta / totalSize : 0.0f;
    float newFraction = this.offsetFraction - fractionDelta;
    if (this.lastItem == null || newFraction >= 0.5f || newFraction <= -0.5f) {
      return null;
    }
    LayoutItem2 first = (LayoutItem2) CollectionUtils.first(list);
    LayoutItem2 last = (LayoutItem2) CollectionUtils.last(list);
    // Shift in place only when both edge items leave more room than the scroll delta
    boolean fits = delta < 0
        ? Math.min(first.offset + totalSize - this.viewportStart, last.offset + totalSize - this.viewportEnd) > -delta
        : Math.min(this.viewportStart - first.offset, this.viewportEnd - last.offset) > delta;
    // Example for delta 30: viewportStart 0 with first.offset -50 and viewportEnd 100 with
    // last.offset 40 give min(50, 60) = 50 > 30, so the shift proceeds; a delta of 60 would return
    // null.
    if (!fits) {
      return null;
    }
    // All checks run before any item is touched, so a null return leaves the items as they were.
    int size = list.size();
    for (int k = 0; k < size; k++) {
      ((LayoutItem2) list.get(k)).shift(delta);
    }
    List list2 = this.startItems;
    int size2 = list2.size();
    for (int k = 0; k < size2; k++) {
      ((LayoutItem2) list2.get(k)).shift(delta);
    }
    List list3 = this.endItems;
    int size3 = list3.size();
    for (int k = 0; k < size3; k++) {
      ((LayoutItem2) list3.get(k)).shift(delta);
    }
    // Once set, needsScroll stays set, and any positive delta also turns it on.
    boolean scrolled = this.needsScroll || delta > 0;
    // The new result shares the same item lists and measureResult; only the fraction, index offset
    // and scroll flag change.
    return new MeasuredItem(
        this.items, this.contentSize, this.extraSize, this.index, this.orientation, this.viewportStart,
        this.viewportEnd, this.lane, this.firstItem, this.lastItem, newFraction,
        newIndexOffset, scrolled, this.config, this.measureResult, this.skipLayout, list2, list3,
        this.alignment, this.density, this.constraints
    );
  }

  /**
   * Packs width into the high 32 bits and height into the low 32; the mask stops a negative height
   * from sign-extending over the width. For width 3 and height 5 the result is 0x0000000300000005.
   */
  public final long packedSize() {
    LayoutResult result = this.measureResult;
    return (long) result.getWidth() << 32 | result.getHeight() & 0xffffffffL;
  }
}
