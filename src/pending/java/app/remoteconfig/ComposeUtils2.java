/*
 * Composable functions written directly against the Composer API. Each one opens a restart group,
 * merges the caller's change flags with its own change checks, skips its body when nothing
 * changed, caches derived objects in remembered slots, and registers a restart lambda that calls
 * it again with the same arguments. showContent runs an effect built from the context,
 * resolveThemeResource draws a theme-attribute icon with an optional tint, showOverlay animates
 * content keyed on a frame source, and styledContent forwards to RouteTypes.content.
 */
package app.remoteconfig;

import kotlin.Unit;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposeUtils2 {
    /**
     * Shared options that showOverlay passes to AnimatedContainer.show; the same instance is used
     * on every call.
     */
    public static final InputOptions defaultSpring = new InputOptions(30, true);

    public static final void showContent(ContentState state, TextContextMenuData data, Composer composer, int i) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1904307118);
        // Each parameter gets its own bit field, ORed with the caller's flags i: state adds 4 when
        // the composer reports a change and 2 when not, and data adds 32 or 16.
        int flags = (impl.changed(state) ? 4 : 2) | i | (impl.changedInstance(data) ? 32 : 16);
        // The body is skipped only when the force bit 1 is clear and both parameters are
        // unchanged. For example, state 2 plus data 16 gives 18, and 18 & 19 == 18 skips.
        if (impl.shouldExecute((flags & 19) != 18, flags & 1)) {
            Context contect;
            // On API 28 and above the local context is read. Below that, context is null, and the
            // path still opens its own empty replace group with a distinct key.
            if (Build.VERSION.SDK_INT >= 28) {
                impl.startReplaceGroup(-1009482584);
                contect = (Context) impl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1009433480);
                impl.endReplaceGroup();
                contect = null;
            }
            // The dispatcher is rebuilt when data, state (slot value 4) or context changes, or
            // when the slot is still empty on first composition; otherwise the cached instance is
            // reused.
            boolean changed = impl.changedInstance(data) | ((flags & 14) == 4) | impl.changedInstance(contect);
            Object remembered = impl.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new TaskDispatcher3(data, contect, state, 11);
                impl.updateRememberedValue(remembered);
            }
            ContentFrames.runEffect(null, null, (Function1) remembered, impl, 0, 3);
        } else {
            impl.skipToGroupEnd();
        }
        // When the composer returns a scope, it re-runs showContent with the original state, data
        // and flags.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentLambda9(state, data, i, 17));
        }
    }

    public static final void resolveThemeResource(int i, long defaultColor, Composer composer, int i2) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1240244237);

        int flags;
        // Bits 6 record whether the caller already supplied change information for i. Only when
        // they are zero does this function ask the composer; defaultColor is handled the same way
        // with bits 48.
        if ((i2 & 6) == 0) {
            flags = i2 | (impl.changed(i) ? 4 : 2);
        } else {
            flags = i2;
        }
        if ((i2 & 48) == 0) {
            flags |= impl.changed(defaultColor) ? 32 : 16;
        }

        if (impl.shouldExecute((flags & 19) != 18, flags & 1)) {
            Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean changed = (flags & 14) == 4 | impl.changed(context);
            Object remembered = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || remembered == empty) {
                // Resolves attribute i against the context's theme, yielding -1 when it has no
                // resource id. The TypedArray is recycled right after the single read.
                TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{i});
                int resourceId = obtainStyledAttributes.getResourceId(0, -1);
                obtainStyledAttributes.recycle();

                // The boxed id is cached, so the theme is queried again only when i or the context
                // changes.
                remembered = resourceId;

                impl.updateRememberedValue(remembered);
            }

            int intValue = ((Number) remembered).intValue();

            // An unresolved attribute closes the group here with its own restart lambda (variant
            // 0) and draws nothing. This path returns before the shared endRestartGroup below, so
            // the group is closed exactly once.
            if (intValue == -1) {
                ScopeUpdateScope scope = impl.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ActionLambda2(i, i2, 0, defaultColor));
                }
                return;
            }

            ResourcePainter vectorPainter = IconResources.loadPainter(intValue, impl, 0);
            boolean colorChanged = (flags & 112) == 32;

            // Second remembered slot, read after the id slot in the same order on every drawing
            // composition.
            Object remembered2 = impl.rememberedValue();

            if (colorChanged || remembered2 == empty) {
                // A defaultColor of 16 remembers no filter, so the icon is painted untinted. Any
                // other value is wrapped in TintFilter(5, defaultColor), rebuilt only when
                // defaultColor changes (slot value 32).
                if (defaultColor == 16) {
                    remembered2 = null;
                } else {
                    remembered2 = new TintFilter(5, defaultColor);
                }
                impl.updateRememberedValue(remembered2);
            }

            // Draws the loaded painter, with the remembered filter, on a Box padded by
            // Dimens2.DEFAULT_SPACING.
            BoxKt.Box(FloatUtils.paint(PaddingUtils.pad(Modifier2.base, Dimens2.DEFAULT_SPACING), vectorPainter, null, ColorStyle.standard, 0.0f, (TintFilter) remembered2, 22), impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope == null) {
            return;
        }
        ActionLambda2 action = new ActionLambda2(i, i2, 1, defaultColor);
        scope.updateScope(action);
    }

    public static final void showOverlay(ContentState state, FrameSource nvsDrawableFrameRef, ComposableContent composableContent, Composer composer, int i) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-2040393164);
        int flags;
        // For state and the frame source, bit 8 or bit 64 in i makes the check compare by identity
        // (changedInstance) instead of changed. composableContent is always compared by instance.
        if ((i & 6) == 0) {
            flags = (((i & 8) == 0 ? impl.changed(state) : impl.changedInstance(state)) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= ((i & 64) == 0 ? impl.changed(nvsDrawableFrameRef) : impl.changedInstance(nvsDrawableFrameRef)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            flags |= impl.changedInstance(composableContent) ? 256 : 128;
        }
        // 147 masks the force bit plus each parameter's unchanged bit. 146 = 2 + 16 + 128 means
        // all three are unchanged, the only case that skips.
        if (impl.shouldExecute((flags & 147) != 146, flags & 1)) {
            // The container is keyed only on the frame source; a new composableContent alone does
            // not rebuild it.
            boolean frameChanged = (flags & 112) == 32 || (flags & 64) != 0 && impl.changed(nvsDrawableFrameRef);
            Object remembered = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (frameChanged || remembered == empty) {
                remembered = new StateContainer(new MapCallback(new ActionFunction2(24, nvsDrawableFrameRef, composableContent)));
                impl.updateRememberedValue(remembered);
            }

            StateContainer nvsDrawableContainer = (StateContainer) remembered;

            int stateChanged;
            // stateChanged is 1 when the caller flagged state as changed (slot value 4), or, when
            // bit 8 requests identity checks, when the state instance differs.
            stateChanged = flags & 14;
            if(stateChanged == 4){
                stateChanged = 1;
            }else if((flags & 8) != 0){
                stateChanged = impl.changedInstance(state) ? 1 : 0;
            }else{
                stateChanged = 0;
            }

            Object remembered2 = impl.rememberedValue();

            if(stateChanged !=0 || remembered2 == empty){
                remembered2 = new StateLambda(19, state);
                impl.updateRememberedValue(remembered2);
            }

            ComposableContent contentLambda = (ComposableContent) remembered2;


            Function2 contentLambda2 = IntUtils.rememberLambda(1315155414, new ComposeContentLambda9(16, nvsDrawableFrameRef, state), impl);
            // Shows the cached container with the state lambda, the shared defaultSpring options
            // and the content lambda that reads both the frame source and state.
            AnimatedContainer.show(nvsDrawableContainer, contentLambda, defaultSpring, contentLambda2, impl, 3456, 0);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            ContentState restartState = state;
            FrameSource restartNvsDrawableFrameRef = nvsDrawableFrameRef;
            ComposableContent restartComposableContent = composableContent;
            int restartI = i;
            scope.updateScope((c, f) -> {
                // ORing 1 into i sets the force bit so the re-run does not skip; the result is
                // passed through ComposeUtils.updateChangedFlags.
                showOverlay(restartState, restartNvsDrawableFrameRef, restartComposableContent, (Composer) c, ComposeUtils.updateChangedFlags(restartI | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void styledContent(Modifier modifier5, Function2 contentLambda2, Composer composer, int i) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1392105195);
        int flags;
        if ((i & 6) == 0) {
            flags = (impl.changed(modifier5) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= impl.changedInstance(contentLambda2) ? 32 : 16;
        }
        if (impl.shouldExecute((flags & 19) != 18, flags & 1)) {
            // The callee's flags are built by arithmetic: flags & 14 passes modifier5's bits
            // unchanged, (flags << 6) & 7168 moves contentLambda2's bits from 16–32 up to
            // 1024–2048, and 432 sets fixed bits. For example, a changed contentLambda2 (32)
            // becomes 2048.
            RouteTypes.content(modifier5, LayoutPolicies.standard, contentLambda2, impl, ((flags << 6) & 7168) | ((flags & 14) | 432));
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier5 = modifier5;
            Function2 restartContentLambda2 = contentLambda2;
            int restartI = i;
            scope.updateScope((c, f) -> {
                styledContent(restartModifier5, restartContentLambda2, (Composer) c, ComposeUtils.updateChangedFlags(restartI | 1));
                return Unit.INSTANCE;
            });
        }
    }

}
