/*
 * View hosting Compose content held in contentState. setContent writes the lambda and sets
 * shouldCreateComposition. It creates the composition at once when the view is attached or a
 * compose view context already exists. composeContent reads contentState inside its restart group,
 * so a later setContent recomposes with the new lambda, and a null value composes nothing.
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.ScopeUpdateScope;

import android.content.Context;
import androidx.compose.runtime.Composer;

public final class ComposeHostView extends BaseComposeView {
    public final MutableState contentState;
    public boolean shouldCreateComposition;

    public ComposeHostView(Context context, int i) {
        super(context);
        // Starts with no content, so a composition before setContent emits an empty group.
        this.contentState = androidx.compose.runtime.e.e(null);
    }

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
    }

    @Override
    public final void composeContent(Composer composeContext, int i) {
        Composer composer = (Composer) composeContext;
        composer.startRestartGroup(420213850);
        int flags = (composer.changedInstance(this) ? 4 : 2) | i;
        // Executes when the view instance changed or bit 1 forces it; with the same instance (2 in
        // the low bits) and no force bit it skips.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            ContentLambda content = (ContentLambda) ((MutableState) this.contentState).getValue();
            if (content != null) {
                // Separate group keys for the content and no-content branches let Compose replace
                // one with the other instead of matching slots across them.
                composer.startReplaceGroup(98585282);
                content.invoke(composer, 0);
            } else {
                composer.startReplaceGroup(-1238823553);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ViewRestartLambda(this, i, 7);
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return ComposeHostView.class.getName();
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        // Reads the flag set by setContent; it starts false, so a view never given content reports
        // false.
        return this.shouldCreateComposition;
    }

    public final void setContent(ContentLambda content) {
        this.shouldCreateComposition = true;
        ((MutableState) this.contentState).setValue(content);
        if (isAttachedToWindow()) {
            createComposition();
        } else if (getComposeViewContext$ui() == null) {
            // Not attached and no compose view context yet: only the flag and the state are set,
            // and composition is left for later.
            return;
        } else {
            createComposition();
        }
    }
}
