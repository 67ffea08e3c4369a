/*
 * Turns three shared Compose states into a pointer-input handler whose behavior is chosen by an
 * integer kind fixed at construction. Each invocation builds a fresh gesture callback around the
 * same three states and hands it, with the caller's continuation, to a pointer event scope, a drag
 * detector or a general gesture detector. The states are therefore shared by every gesture this
 * handler starts.
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.FloatState;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class GestureHandler implements PointerInputEventHandler {
  public final int kind;
  public final MutableState firstState;
  public final MutableState secondState;
  public final MutableState thirdState;

  /**
   * Kind 0 waits in a pointer event scope, kind 1 detects drags, and any other kind uses the
   * generic detector with the three states read as floats.
   */
  @Override
  public final Object invoke(PointerInputScope scope, Continuation continuation) {
    switch (this.kind) {
      case 0:
        GestureSuspendFunction gestureSuspendFunction = new GestureSuspendFunction(this.firstState, this.secondState, this.thirdState, null, 3);
        // Kind 0 requires the scope to be a PointerInputScopeImpl; any other scope fails here with
        // a ClassCastException.
        Object objAwaitPointerEventScope = ((PointerInputScopeImpl) scope).awaitPointerEventScope(gestureSuspendFunction, continuation);
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The suspended marker must be passed up unchanged, and any other result completes as
        // Unit.
        if (objAwaitPointerEventScope != coroutineSingletons2) {
          return Unit.INSTANCE;
        }
        return objAwaitPointerEventScope;
      case 1:
        // The drag detector's result, including any suspended marker, is returned as is.
        return CanvasKt.detectDrag(scope, new DragSuspendFunction(this.firstState, this.secondState, this.thirdState, null), continuation);
      default:
        // Any kind other than 0 and 1 lands here, and the casts below require all three states to
        // also be FloatState.
        DefaultProvider provider = new DefaultProvider(23);
        return GestureDetectors.detect(scope, new SlopeChecker(25), provider, new ConsumeHandler(27), new ScreenContentLambda3((FloatState) this.firstState, (FloatState) this.secondState, (FloatState) this.thirdState, 5), continuation);
    }
  }

  /**
   * The int parameter becomes kind, and the states are stored in order, so swapping arguments
   * swaps what each gesture callback receives.
   */
  public GestureHandler(MutableState firstState, MutableState secondState, MutableState thirdState, int i) {
    this.kind = i;
    this.firstState = firstState;
    this.secondState = secondState;
    this.thirdState = thirdState;
  }
}
