/*
 * Drives a two-phase show/hide animation for a graphics layer taken from a LayerFactory. State
 * flags live in MutableState holders so that readers see changes. Coroutines launched on the given
 * scope do the animating. start() chooses a phase from those flags, and reset() cancels each
 * active phase through its own ControllerCoroutine variant, then returns the layer and clears the
 * callbacks. The offset and scale Animatables begin at zero and 1.0.
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.e;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.animation.core.Animatable;

public final class AnimationController {
    public final CoroutineScope scope;
    public final LayerFactory windowComposition;
    public final DispatchInvoker dispatcher;
    public final MutableState isAnimatingIn;
    public final MutableState isAnimatingOut;
    public final MutableState isFinishing;
    public final MutableState isDismissed;
    public long minValue;
    public long offset;
    public long lastOffset;
    public final Animatable offsetAnim;
    public final Animatable scaleAnim;
    public MarkerInterface5 startAction;
    public MarkerInterface5 endAction;
    public MarkerInterface5 updateAction;
    public final MutableState progress;
    public ActionFunction3 currentComposition;
    public boolean started;

    public AnimationController(CoroutineScope scope, LayerFactory windowComposition, DispatchInvoker dispatcher) {
        this.scope = scope;
        this.windowComposition = windowComposition;
        this.dispatcher = dispatcher;
        this.isAnimatingIn = e.e(false);
        this.isAnimatingOut = e.e(false);
        this.isFinishing = e.e(false);
        this.isDismissed = e.e(false);
        // sentinel for a value that is not set
        this.minValue = 9223372034707292159L;
        this.offset = 0L;
        // lastOffset starts at the same unset sentinel as minValue, while offset starts at zero.
        this.lastOffset = 9223372034707292159L;
        LayerFactory factory = windowComposition;
        // A layer exists only when a factory was supplied. Without one, start() can never take its
        // first branch.
        this.currentComposition = factory == null ? null : factory.createLayer();
        this.offsetAnim = new Animatable(new PackedOffset(0L), AnimationConverters.offsetConverter, null, 12);
        this.scaleAnim = new Animatable(Float.valueOf(1.0f), AnimationConverters.floatConverter, null, 12);
        this.progress = e.e(new PackedOffset(0L));
    }

    /**
     * Reads the composition and start action once, so the branch below works on a consistent
     * snapshot of them.
     */
    public final void start() {
        ActionFunction3 composition = this.currentComposition;
        MarkerInterface5 markerInterface5 = this.startAction;
        boolean animatingOut = ((Boolean) ((MutableState) this.isAnimatingOut).getValue()).booleanValue();
        CoroutineScope scope = this.scope;
        // The first phase runs only once: isAnimatingOut is set before launching, so a second
        // start() falls through to the branch below instead of relaunching the first phase.
        if (!animatingOut && markerInterface5 != null && composition != null) {
            ((MutableState) this.isAnimatingOut).setValue(true);
            boolean running = isRunning();
            // The coroutine receives the inverse of isRunning. When not running, the layer is
            // first made fully transparent so that it can fade in from zero.
            boolean direction = !running;
            if (!running) {
                composition.setAlpha(0.0f);
            }
            CoroutineBuilders.launch(scope, null, null,
                    new ToggleStateCoroutine(direction, this, markerInterface5, composition, null), 3);
            return;
        }
        // If the first branch was skipped and isFinishing is true, the layer is made opaque and
        // ControllerCoroutine variant 0 is launched.
        if (isRunning()) {
            if (composition != null) {
                composition.setAlpha(1.0f);
            }
            CoroutineBuilders.launch(scope, null, null, new ControllerCoroutine(this, null, 0), 3);
        }
    }

    /**
     * Reports the isFinishing flag, not either animating flag.
     */
    public boolean isRunning() {
        return ((Boolean) ((MutableState) this.isFinishing).getValue()).booleanValue();
    }

    /**
     * Each active flag is cleared before its coroutine launches, with variants 2, 3 and 4 for in,
     * out and finishing. isDismissed is not touched here.
     */
    public final void reset() {
        CoroutineScope scope = this.scope;
        if (((Boolean) ((MutableState) this.isAnimatingIn).getValue()).booleanValue()) {
            ((MutableState) this.isAnimatingIn).setValue(false);
            CoroutineBuilders.launch(scope, null, null, new ControllerCoroutine(this, null, 2), 3);
        }
        if (((Boolean) ((MutableState) this.isAnimatingOut).getValue()).booleanValue()) {
            ((MutableState) this.isAnimatingOut).setValue(false);
            CoroutineBuilders.launch(scope, null, null, new ControllerCoroutine(this, null, 3), 3);
        }
        if (isRunning()) {
            ((MutableState) this.isFinishing).setValue(false);
            CoroutineBuilders.launch(scope, null, null, new ControllerCoroutine(this, null, 4), 3);
        }
        // Sets progress back to zero and minValue back to the sentinel so that a later run starts
        // from a clean position.
        this.started = false;
        this.setTime(0L);
        this.minValue = 9223372034707292159L;
        // The layer must be read and released before the field is nulled. Otherwise the factory
        // never gets it back.
        ActionFunction3 composition = this.currentComposition;
        if (composition != null) {
            LayerFactory windowComposition = this.windowComposition;
            if (windowComposition != null) {
                windowComposition.releaseLayer(composition);
            }
        }
        this.currentComposition = null;
        this.startAction = null;
        this.endAction = null;
        this.updateAction = null;
    }

    public final void setTime(long index) {
        ((MutableState) this.progress).setValue(new PackedOffset(index));
    }
}
