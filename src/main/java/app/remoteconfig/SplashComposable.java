/*
 * Composable lambda body for two screens, chosen by kind. Kind 0 lays out a WebView inside a
 * full-size box padded by the incoming insets and, while flag is set, overlays a centred loading
 * indicator. Kind 2 builds a horizontally centred column with the logo, the app name and the
 * branding footer, and hides the logo when flag is set. Both branches follow the same node
 * protocol: start a node, create or reuse it, push measure policy, locals, key hash and modifier,
 * emit children, then end the node. Any other kind renders nothing.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.graphics.painter.Painter;

import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SplashComposable implements Function3 {
    public final Object arg;
    public final boolean flag;
    /**
     * Selects the branch in invoke. arg is cast to WebView for kind 0 and to FlowLayout for kind
     * 2, so a mismatched pair fails with ClassCastException.
     */
    public final int kind;

    public SplashComposable(Object arg, boolean flag, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object composerArg, Object changedArg) {
        int kind = this.kind;
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        // Sentinel that rememberedValue returns for a slot that holds nothing yet; each remember
        // block compares against it so its value is created on first composition.
        Object emptyMarker = CoroutineSingletons.EMPTY;
        boolean flag = this.flag;
        Unit unit = Unit.INSTANCE;
        Object arg = this.arg;
        switch (kind) {
            case 0: {
                WebView webView = (WebView) arg;
                PaddingValues insets = (PaddingValues) obj;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                insets.getClass();
                // Bits 1–3 of changed describe the insets parameter. When the caller left them at
                // 0, the composer is asked directly and the answer is recorded as 4 (changed) or 2
                // (same).
                if ((changed & 6) == 0) {
                    changed |= composer.changed(insets) ? 4 : 2;
                }
                // Masks bits 0, 1 and 4, and only the value 18 lets shouldExecute skip. changed =
                // 18 (insets same, bit 4 set) may skip, while 20 (insets changed) masks to 16 and
                // makes the body run.
                boolean shouldRun = (changed & 19) != 18;
                int forceBit = changed & 1;
                Composer c = composer;
                if (c.shouldExecute(shouldRun, forceBit)) {
                    Modifier fill = PaddingUtils.FILL_MAX_SIZE;
                    Modifier padded = PaddingKt.padding(fill, insets);
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash = Long.hashCode(c.getCompositeKeyHashCode());
                    CompositionLocalMap locals = c.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(c, padded);
                    ComposeUiNode.Companion.getClass();
                    // startNode must be matched by the endNode below. createNode runs only on
                    // first insertion; later recompositions reuse the existing layout node.
                    c.startNode();
                    if (c.getInserting()) {
                        c.createNode(factory);
                    } else {
                        c.useNode();
                    }
                    BundleUtils.set(policy, c, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.set(locals, c, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.set(keyHash, c, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.updateKeyHash(c);
                    BundleUtils.set(materialized, c, ComposeUiNode.Companion.getSetModifier());
                    boolean viewChanged = c.changedInstance(webView);
                    // The view factory is remembered so the same WebViewProvider is reused across
                    // recompositions. It is rebuilt only when a different WebView instance arrives
                    // or the slot is still empty.
                    Object viewFactory = c.rememberedValue();
                    if (viewChanged || viewFactory == emptyMarker) {
                        viewFactory = new WebViewProvider(0, webView);
                        c.updateRememberedValue(viewFactory);
                    }
                    AndroidView_androidKt.AndroidView((Function1) viewFactory, fill, null, c, 48, 4);
                    if (flag) {
                        // The two branches open replace groups with different keys, so the slot
                        // table stays aligned when flag flips between recompositions. The empty
                        // else group exists for the same reason.
                        c.startReplaceGroup(-482356162);
                        String loading = StringResources.stringResource(c, R.string.feedback_loading);
                        Alignment center = Alignment.Companion.getCenter();
                        // The indicator is aligned to the box centre and sized to 64 on both axes.
                        Modifier indicatorModifier = PaddingUtils.size(BoxScopeInstance.INSTANCE.align(Modifier2.INSTANCE, center), 64.0f);
                        boolean loadingChanged = c.changed(loading);
                        Object label = c.rememberedValue();
                        // The semantics lambda carries the localized loading string and is rebuilt
                        // only when that string changes.
                        if (loadingChanged || label == emptyMarker) {
                            label = new LabelSemantics(loading, 8);
                            c.updateRememberedValue(label);
                        }
                        // The indicator colour is the primary colour of the theme read through
                        // LOCAL_THEME.
                        CacheFactory.progressIndicator(SemanticsModifierKt.semantics(indicatorModifier, false, (Function1) label), c.consume(SharedStateKt.LOCAL_THEME).colors.primary, null, c, 0, 4);
                        c.endReplaceGroup();
                    } else {
                        c.startReplaceGroup(-481865091);
                        c.endReplaceGroup();
                    }
                    c.endNode();
                } else {
                    // Nothing changed and no run was forced, so the previous output is kept and
                    // the composer jumps to the end of this group.
                    c.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                FlowLayout layout = (FlowLayout) arg;
                ColumnScope scope = (ColumnScope) obj;
                int changed = (Integer) changedArg;
                scope.getClass();
                // The column scope is not checked through composer.changed, so only bits 0 and 4
                // decide. 16 may skip, while 17 or 0 runs the body.
                boolean shouldRun = (changed & 17) != 16;
                int forceBit = changed & 1;
                Composer c3 = (Composer) composerArg;
                if (c3.shouldExecute(shouldRun, forceBit)) {
                    Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignment2.TOP, horizontal, c3, 48);
                    int keyHash = Long.hashCode(c3.getCompositeKeyHashCode());
                    CompositionLocalMap locals = c3.getCurrentCompositionLocalMap();
                    Modifier modifier = Modifier2.INSTANCE;
                    Modifier materialized = ComposedModifierKt.materializeModifier(c3, modifier);
                    ComposeUiNode.Companion.getClass();
                    c3.startNode();
                    if (c3.getInserting()) {
                        c3.createNode(factory);
                    } else {
                        c3.useNode();
                    }
                    BundleUtils.set(columnPolicy, c3, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.set(locals, c3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.set(keyHash, c3, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.updateKeyHash(c3);
                    BundleUtils.set(materialized, c3, ComposeUiNode.Companion.getSetModifier());
                    Painter logo = IconResources.painterResource(R.drawable.omn_logo_mark, c3, 0);
                    String appName = StringResources.stringResource(c3, R.string.app_name);
                    // The logo side is 112 when the layout reports compactHeight, otherwise 168.
                    Modifier logoSize = PaddingUtils.size(modifier, layout.compactHeight ? 112.0f : 168.0f);
                    logoSize.getClass();
                    // With flag set the logo is drawn at alpha 0. It stays invisible but still
                    // takes its space, so the name and footer keep their positions.
                    androidx.compose.foundation.ImageKt.Image(logo, appName, AlphaKt.alpha(GraphicsLayerModifierKt.graphicsLayer(logoSize, (Function1) layer -> Unit.INSTANCE), flag ? 0.0f : 1.0f
                    ), null, null, 0.0f, null, c3, 8, 120);
                    // Spacers of 24 and 4 separate the logo, the name and the footer. The name
                    // uses the theme's display style and onSurface colour.
                    CacheFactory.spacer(c3, PaddingUtils.height(modifier, 24.0f));
                    String appName2 = StringResources.stringResource(c3, R.string.app_name);
                    CompositionLocal key = SharedStateKt.LOCAL_THEME;
                    TextStyle textStyle = ((ThemeValues) c3.consume(key)).typography.displayStyle;
                    TextComposables.text(appName2, null, ((ThemeValues) c3.consume(key)).colors.onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, c3, 0, 0, 131066);
                    CacheFactory.spacer(c3, PaddingUtils.height(modifier, 4.0f));
                    RemoteConfigComposables2.drawBrandingFooter(0, 0, StringResources.stringResource(c3, R.string.onboard_splash_by_label), StringResources.stringResource(c3, R.string.onboard_splash_by), c3, PaddingModifier2.paddingEdges(modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13));
                    c3.endNode();
                } else {
                    c3.skipToGroupEnd();
                }
                return unit;
            }
            // Any other kind: the library kind (see SplashComposable.library.java); no caller in the build creates it.
            default:
                return unit;
        }
    }

    /**
     * Sets the same fields as the other constructor with the first two parameters swapped, so both
     * argument orders are accepted.
     */
    public SplashComposable(boolean flag, Object arg, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.arg = arg;
    }
}
