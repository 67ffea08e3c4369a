/*
 * Works out where each item sits in a grid whose rows hold spanCount columns, given the number of
 * columns each item takes from the subclass's getSpanSize. getSpanIndex gives an item's starting
 * column and getSpanGroupIndex gives its row. Both scan earlier items and wrap to a new row
 * whenever an item would overflow. When a cache is enabled, the cached getters store results in a
 * SparseIntArray keyed by position. The uncached computations then resume from the nearest earlier
 * cached position instead of position 0.
 */
package app.remoteconfig;

public abstract class SpanIndexLookup {
   public final android.util.SparseIntArray spanIndexCache = new android.util.SparseIntArray();
   public final android.util.SparseIntArray spanGroupIndexCache = new android.util.SparseIntArray();
   public boolean spanIndexCacheEnabled = false;
   public boolean spanGroupIndexCacheEnabled = false;

   // Returns the largest cached key below targetKey, or -1 if there is none.
   public static int findFloorKey(android.util.SparseIntArray array, int targetKey) {
      int size = array.size();
      int left = 0;
      int right = size - 1;

      // The loop finds the first key not below targetKey, and left - 1 is the key before it; for
      // keys [2, 5, 9], target 6 ends with left = 2 and returns 5, while target 2 ends with left =
      // 0 and returns -1.
      while(left <= right) {
         int mid = left + right >>> 1;
         if (array.keyAt(mid) < targetKey) {
            left = mid + 1;
         } else {
            right = mid - 1;
         }
      }

      int floorIdx = left - 1;
      return floorIdx >= 0 && floorIdx < array.size() ? array.keyAt(floorIdx) : -1;
   }

   public final int getCachedSpanGroupIndex(int adapterPosition, int spanCount) {
      if (!this.spanGroupIndexCacheEnabled) {
         return this.getSpanGroupIndex(adapterPosition, spanCount);
      } else {
         // -1 marks a position that is not yet cached.
         int index = this.spanGroupIndexCache.get(adapterPosition, -1);
         if (index != -1) {
            return index;
         } else {
            index = this.getSpanGroupIndex(adapterPosition, spanCount);
            this.spanGroupIndexCache.put(adapterPosition, index);
            return index;
         }
      }
   }

   public final int getCachedSpanIndex(int position, int spanCount) {
      if (!this.spanIndexCacheEnabled) {
         return this.getSpanIndex(position, spanCount);
      } else {
         int index = this.spanIndexCache.get(position, -1);
         if (index != -1) {
            return index;
         } else {
            index = this.getSpanIndex(position, spanCount);
            this.spanIndexCache.put(position, index);
            return index;
         }
      }
   }

   public int getSpanGroupIndex(int adapterPosition, int spanCount) {
      int col = 0;
      int spanGroupIndex = 0;
      int i = 0;
      if (this.spanGroupIndexCacheEnabled) {
         android.util.SparseIntArray cache = this.spanGroupIndexCache;
         // Resumes from the nearest earlier cached row: the next free column is that item's start
         // column plus its size, and a full row moves on to the next row.
         int anchorPos = findFloorKey(cache, adapterPosition);
         if (anchorPos != -1) {
            spanGroupIndex = cache.get(anchorPos);
            i = anchorPos + 1;
            int startIndex = this.getCachedSpanIndex(anchorPos, spanCount);
            col = this.getSpanSize(anchorPos) + startIndex;
            if (col == spanCount) {
               ++spanGroupIndex;
               col = 0;
            }
         }
      }

      int span = this.getSpanSize(adapterPosition);

      // An item that overflows the row starts the next row, taking its own size as the column;
      // with spanCount 3 and sizes 2, 2, 1, position 2 sees col 2, then 4 > 3, so row 1 with col
      // 2.
      for(; i < adapterPosition; ++i) {
         int size = this.getSpanSize(i);
         col += size;
         if (col == spanCount) {
            ++spanGroupIndex;
            col = 0;
         } else if (col > spanCount) {
            ++spanGroupIndex;
            col = size;
         }
      }

      // The target itself starts a new row if it does not fit in the columns left.
      if (col + span > spanCount) {
         ++spanGroupIndex;
      }

      return spanGroupIndex;
   }

   public int getSpanIndex(int position, int spanCount) {
      int column = this.getSpanSize(position);
      // An item spanning the full width always starts at column 0.
      if (column == spanCount) {
         return 0;
      } else {
         int spanIndex = 0;
         int i = 0;
         if (this.spanIndexCacheEnabled) {
            android.util.SparseIntArray cache = this.spanIndexCache;
            // The returned value is a cached position; the scan restarts just after it at its
            // cached column plus its size.
            int floorIdx = findFloorKey(cache, position);
            if (floorIdx >= 0) {
               spanIndex = cache.get(floorIdx) + this.getSpanSize(floorIdx);
               i = floorIdx + 1;
            }
         }

         for(; i < position; ++i) {
            int size = this.getSpanSize(i);
            spanIndex += size;
            if (spanIndex == spanCount) {
               spanIndex = 0;
            } else if (spanIndex > spanCount) {
               spanIndex = size;
            }
         }

         // If the target does not fit in the remaining columns it wraps to column 0; with
         // spanCount 3 and sizes 2, 2, position 1 gets 2 + 2 > 3, so 0.
         return spanIndex + column <= spanCount ? spanIndex : 0;
      }
   }

   /**
    * Every row and column computed here derives from this size.
    */
   public abstract int getSpanSize(int position);

   /**
    * Needed whenever span sizes change, because cached entries and the scans that resume from them
    * would otherwise give stale positions.
    */
   public void invalidateSpanGroupIndexCache() {
      this.spanGroupIndexCache.clear();
   }

   public void invalidateSpanIndexCache() {
      this.spanIndexCache.clear();
   }

   public boolean isSpanGroupIndexCacheEnabled() {
      return this.spanGroupIndexCacheEnabled;
   }

   public boolean isSpanIndexCacheEnabled() {
      return this.spanIndexCacheEnabled;
   }

   /**
    * Disabling clears the cache so that re-enabling it later starts without stale entries.
    */
   public void setSpanGroupIndexCacheEnabled(boolean cacheEnabled) {
      if (!cacheEnabled) {
         this.spanGroupIndexCache.clear();
      }

      this.spanGroupIndexCacheEnabled = cacheEnabled;
   }

   public void setSpanIndexCacheEnabled(boolean cacheEnabled) {
      if (!cacheEnabled) {
         this.spanIndexCache.clear();
      }

      this.spanIndexCacheEnabled = cacheEnabled;
   }
}
