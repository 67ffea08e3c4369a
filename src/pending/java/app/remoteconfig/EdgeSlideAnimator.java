/*
 * Slides a view off one edge chosen by the edge value. Edge 0 is the bottom, edge 1 the left, and
 * any other value the right. getSlideDistance gives the distance, and animateTo turns an offset
 * into a translation along the matching axis and sign.
 */
package app.remoteconfig;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final class EdgeSlideAnimator extends SlideCalculator {
   public final int edge;

   public EdgeSlideAnimator(int edge) {
      this.edge = edge;
   }

   /**
    * The distance is the view's measured size along the axis plus the margin on that edge. For
    * example, edge 1 with a width of 200 and a leftMargin of 16 gives 216.
    */
   public final int getSlideDistance(View view, ViewGroup.MarginLayoutParams params) {
      int edge = this.edge;
      int size;
      int margin;
      switch(edge) {
      case 0:
         size = view.getMeasuredHeight();
         margin = params.bottomMargin;
         break;
      case 1:
         size = view.getMeasuredWidth();
         margin = params.leftMargin;
         break;
      default:
         size = view.getMeasuredWidth();
         margin = params.rightMargin;
      }

      return size + margin;
   }

   /**
    * Maps edge 0 to 1, edge 1 to 2, and anything else to 0.
    */
   public final int getDirection() {
      switch(this.edge) {
      case 0:
         return 1;
      case 1:
         return 2;
      default:
         return 0;
      }
   }

   /**
    * Only the left edge negates the offset. With edge 1, an offset of 216 translates X to -216,
    * while the bottom and right edges translate positively.
    */
   public final ViewPropertyAnimator animateTo(View view, int offset) {
      switch(this.edge) {
      case 0:
         return view.animate().translationY((float)offset);
      case 1:
         return view.animate().translationX((float)(-offset));
      default:
         return view.animate().translationX((float)offset);
      }
   }
}
