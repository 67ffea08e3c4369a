/*
 * Pointer input handler that runs a MultiTaskSuspendLambda built from the pointer scope, the
 * gesture listener and the map state through CoroutineUtilsKt.runInScope.
 */
package app.remoteconfig;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerInputHandler implements PointerInputEventHandler {
   public final SelectionGestureListener gestureState;
   public final MapState gestureCallback;

   public PointerInputHandler(SelectionGestureListener gestureState, MapState gestureCallback) {
      this.gestureState = gestureState;
      this.gestureCallback = gestureCallback;
   }

   @Override
   public final Object invoke(PointerScope scope, Continuation continuation) {
      Object result = CoroutineUtilsKt.runInScope(new MultiTaskSuspendLambda(scope, this.gestureState, this.gestureCallback, null, 0), continuation);
      // If the call suspended, the COROUTINE_SUSPENDED marker is passed back so the caller waits
      // for resumption, and any completed result is replaced by Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
