/*
 * Adapts a qe3 layout to gf3, reading each answer fresh from layout.g() on every call. c estimates
 * how many lanes fit in the viewport from the average size of the item lines. d reports whether
 * any items exist, and e reads a value through layout.d.b.
 */
package app.remoteconfig;

import java.util.List;

public final class GridLayoutInfo implements gf3 {
    public final qe3 layout;

    public GridLayoutInfo(qe3 layout) {
        this.layout = layout;
    }

    @Override
    public final int a() {
        return this.layout.g().q;
    }

    @Override
    public final int b() {
        return ((ke3) ho0.p1(this.layout.g().n)).a;
    }

    /**
     * Lanes = viewport size / (average line size + t). Example: lines of 100 and 120 average 110,
     * and with t 10 and a 600 viewport that gives 600 / 120 = 5. A zero divisor or a result below
     * 1 returns 1, and an empty item list returns 0.
     */
    @Override
    public final int c() {
        int laneCount;
        int laneCount2;
        qe3 layout = this.layout;
        if (layout.g().n.isEmpty()) {
            return 0;
        }
        je3 orientation = layout.g();
        pf5 mainAxisSize = orientation.r;
        pf5 verticalOrientation = pf5.Vertical;
        // i() packs two ints: vertical reads the low 32 bits, any other orientation the high 32
        // bits.
        int viewportSize = (int) (mainAxisSize == verticalOrientation ? orientation.i() & 4294967295L : orientation.i() >> 32);
        je3 layoutOrientation = layout.g();
        pf5 itemsOrientation = layoutOrientation.r;
        List items = layoutOrientation.n;
        boolean isVertical = itemsOrientation == verticalOrientation;
        if (items.isEmpty()) {
            laneCount2 = 0;
        } else {
            int size = 0;
            int mainAxisOffset = 0;
            int lineCount = 0;
            while (size < items.size()) {
                ke3 result = (ke3) items.get(size);
                int mainOffset = isVertical ? result.x : result.y;
                // Items at offset -1 are skipped and join no line.
                if (mainOffset == -1) {
                    size++;
                } else {
                    // Largest item size within the line that shares this offset
                    int lineSize = 0;
                    // Only consecutive items with the same offset form one line; the first
                    // differing offset ends it.
                    while (size < items.size()) {
                        ke3 item = (ke3) items.get(size);
                        int laneOffset = isVertical ? item.x : item.y;
                        if (laneOffset != mainOffset) break;
                        ke3 sizedItem = (ke3) items.get(size);
                        lineSize = Math.max(lineSize, (int) (isVertical ? sizedItem.v & 4294967295L : sizedItem.v >> 32));
                        size++;
                    }
                    mainAxisOffset += lineSize;
                    lineCount++;
                }
            }
            laneCount2 = (mainAxisOffset / lineCount) + layoutOrientation.t;
        }
        if (laneCount2 == 0 || (laneCount = viewportSize / laneCount2) < 1) {
            return 1;
        }
        return laneCount;
    }

    @Override
    public final boolean d() {
        return !this.layout.g().n.isEmpty();
    }

    @Override
    public final int e() {
        return this.layout.d.b.j();
    }
}
