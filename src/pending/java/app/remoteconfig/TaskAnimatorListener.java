/*
 * Animator listener whose start, end, cancel and repeat callbacks act on the target according to
 * kind. The targets include an action bar overlay, a focus ring drawable, bottom and side sheets,
 * expand animators, camera animation holders, deferred callbacks and transitions. The target must
 * be of the type that the kind's branch casts to. A kind with no branch in a callback falls back
 * to the adapter's default.
 */
package app.remoteconfig;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.focus.FocusRingDrawable;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import java.util.ArrayList;
import java.util.Iterator;

import org.maplibre.android.maps.d;

// kind selects which target type the callbacks act on.
public final class TaskAnimatorListener extends AnimatorListenerAdapter {
   public final int kind;
   public final Object target;

   public TaskAnimatorListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onAnimationCancel(Animator animator) {
      switch(this.kind) {
      // Cancel and end clear the same two fields, so the overlay resets the same way however the
      // animation stops.
      case 0:
         ((ActionBarOverlayLayout)this.target).z = null;
         ((ActionBarOverlayLayout)this.target).j = false;
         break;
      case 5:
         // The adapter's default runs first, then the drawable's field is reset to 1 and
         // invalidateSelf asks for a redraw.
         super.onAnimationCancel(animator);
         ((FocusRingDrawable)this.target).k = 1.0F;
         ((FocusRingDrawable)this.target).invalidateSelf();
         break;
      case 7:
         ((AnimationHolder)this.target).transform.cancelTransitions();
         break;
      case 8:
         ((d)this.target).f.a.c();
         break;
      default:
         super.onAnimationCancel(animator);
      }

   }

   @Override
   public void onAnimationEnd(Animator animator) {
      switch(this.kind) {
      case 0:
         ((ActionBarOverlayLayout)this.target).z = null;
         ((ActionBarOverlayLayout)this.target).j = false;
         break;
      case 1:
         ListenerHolder holder = (ListenerHolder)this.target;
         // The listeners are copied before iterating, so a listener that adds or removes listeners
         // during its callback does not cause a ConcurrentModificationException.
         Iterator iterator = (new ArrayList(holder.listeners)).iterator();

         while(iterator.hasNext()) {
            ((ViewDrawableTinter)iterator.next()).onAnimationEnd(holder);
         }
         break;
      case 2:
         BottomSheetBehavior bottomSheet = (BottomSheetBehavior)this.target;
         bottomSheet.N(5);
         // The layout request is made only when the reference is set and still holds a view.
         if (bottomSheet.Y != null && bottomSheet.Y.get() != null) {
            ((View)bottomSheet.Y.get()).requestLayout();
         }
         break;
      case 3:
         ((ExpandAnimator)this.target).resetState();
         ((ExpandAnimator)this.target).animator.start();
         break;
      case 4:
         ((ExpandableTransformationBehavior)this.target).b = null;
         break;
      case 7:
         ((AnimationHolder)this.target).onAnimationFinished();
         break;
      case 8:
         ((d)this.target).f.c();
         break;
      case 9:
         // The deferred listener is told only if the callback was not cancelled before the
         // animation ended.
         if (!((DeferredCallback)this.target).canceled) {
            ((DeferredCallback)this.target).listener.onFinished(((DeferredCallback)this.target).value);
         }
         break;
      case 10:
         ((BottomContainerBackAnimator)this.target).view.setTranslationY(0.0F);
         ((BottomContainerBackAnimator)this.target).applyBackProgress(0.0F);
         break;
      case 11:
         SideSheetBehavior sideSheet = (SideSheetBehavior)this.target;
         sideSheet.w(5);
         // As for the bottom sheet, a layout is requested only when the reference still holds a
         // view.
         if (sideSheet.p != null && sideSheet.p.get() != null) {
            ((View)sideSheet.p.get()).requestLayout();
         }
         break;
      case 12:
         ((Transition)this.target).end();
         // Removing this listener stops later runs of the same animator from ending the transition
         // again.
         animator.removeListener(this);
         break;
      default:
         super.onAnimationEnd(animator);
      }

   }

   @Override
   public void onAnimationRepeat(Animator animator) {
      if (this.kind != 6) {
         super.onAnimationRepeat(animator);
      } else {
         super.onAnimationRepeat(animator);
         IndicatorState state = (IndicatorState)this.target;
         // The color index advances cyclically, so with three colors index 2 wraps to 0. An empty
         // color array would throw ArithmeticException here. colorDirty flags the change for
         // whoever reads this state.
         state.colorIndex = (1 + state.colorIndex) % state.spec.indicatorColors.length;
         state.colorDirty = true;
      }

   }

   @Override
   public void onAnimationStart(Animator animator) {
      switch(this.kind) {
      case 1:
         ListenerHolder holder = (ListenerHolder)this.target;
         Iterator iterator = (new ArrayList(holder.listeners)).iterator();

         while(iterator.hasNext()) {
            ((ViewDrawableTinter)iterator.next()).onAnimationStart(holder);
         }
         break;
      case 7:
         AnimationHolder animationHolder = (AnimationHolder)this.target;
         // Starting a camera animation first cancels pending transitions, then reports that a
         // camera move has started.
         animationHolder.transform.cancelTransitions();
         animationHolder.cameraChangeDispatcher.onCameraMoveStarted(1);
         break;
      case 8:
         d mapTarget = (d)this.target;
         mapTarget.f.a.c();
         mapTarget.f.e.b(1);
         break;
      default:
         super.onAnimationStart(animator);
      }

   }
}
