/*
 * Compose content for the JV settings screen, run with a layout scope, the Composer and change
 * flags, and always returning Unit. Kind 0 draws the main toggle from state.enabledState, then
 * wraps a new kind-1 instance in AnimatedVisibility so the second toggle expands and fades in
 * while enabled and shrinks and fades out otherwise. Each toggle's callback is a reference to an
 * activity method. It is kept in the composer's remembered slot and rebuilt only when the activity
 * instance changes or nothing has been remembered yet. Both kinds skip to the group end when
 * Compose reports nothing to redo.
 */
package app.remoteconfig;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;

import androidx.compose.animation.ExitTransition;

import androidx.compose.animation.EnterTransition;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.JVSettingsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReference;
import androidx.compose.foundation.gestures.Orientation;

public final class JvSettingsContent implements Function3 {
	// 0 renders the enable switch with its animated section, otherwise the continuing-road switch
	public final int kind;
	/**
	 * Supplies the MutableState values each toggle reads, and is passed on to the nested kind-1
	 * content.
	 */
	public final SettingsState state;
	/**
	 * Receives the toggle changes through the cached method references, and its identity decides
	 * when those references are rebuilt.
	 */
	public final JVSettingsActivity activity;

	public JvSettingsContent(SettingsState state, JVSettingsActivity activity, int kind) {
		this.kind = kind;
		this.state = state;
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object p1, Object p2, Object p3) {
		int i = kind;
		final JVSettingsActivity activity = this.activity;
		final SettingsState state = this.state;
		final Object collapseKDocLinks2 = CoroutineSingletons.empty;
		Unit unit = Unit.INSTANCE;
		final boolean actions = false;
		switch (i) {
			case 0: {
				ColumnScope modifier = (ColumnScope) p1;
				Composer composer = (Composer) p2;
				int p2i = (Integer) p3;
				modifier.getClass();
				// When the caller has not already settled the scope's change bits, the composer is
				// asked: 4 is ORed in if it changed, 2 if not.
				if ((p2i & 6) == 0) {
					p2i |= ((Composer) composer).changed(modifier) ? 4 : 2;
				}

				boolean shouldRender = (p2i & 19) != 18 ? true : actions;
				Composer composerImpl = (Composer) composer;
				// When this returns false, the row is not recomposed and skipToGroupEnd keeps the
				// earlier output.
				if (composerImpl.shouldExecute(shouldRender, p2i & 1)) {
					MutableState enabledIndex = (MutableState) state.enabledState;
					MutableState enabledState = (MutableState) state.enabledState;
					// 2 while enabled, 1 while disabled; passed to toggleRow in the seventh
					// argument position.
					int orientation = ((Boolean) ((MutableState) enabledIndex).getValue())
							.booleanValue() ? 2 : 1;
					int omn_ic_fork_right = R.drawable.omn_ic_fork_right;
					String label = StringResources.stringResource(composerImpl, R.string.text_enable_jv);
					boolean enabled = (Boolean) ((MutableState) enabledState).getValue();
					boolean changedActivity = composerImpl.changedInstance(activity);
					Object cached = composerImpl.rememberedValue();
					// The empty sentinel means nothing has been remembered yet. Without this check
					// a fresh lambda would be allocated on every recomposition.
					if (changedActivity || cached == collapseKDocLinks2) {
						cached = new FunctionReferenceLambda(1, activity, JVSettingsActivity.class, "onEnabledChanged",
								"onEnabledChanged(Z)V", 0, 14);
						composerImpl.updateRememberedValue(cached);
					}
					Function1 callback = (Function1) (FunctionAdapter) cached;
					SettingsRows.toggleRow(omn_ic_fork_right, AccentColor.Green, label, enabled, callback, 0, orientation,
							null, composerImpl, 196656);
					boolean enabled2 = (Boolean) ((MutableState) enabledState).getValue();
					EnterTransition enter = Transitions.expandVertically(((ThemeValues) composerImpl.consume(SharedStateKt.localTheme)).motion.spatialSpec(), 14)
							.plus(Transitions.fadeIn(((ThemeValues) composerImpl.consume(SharedStateKt.localTheme)).motion.effectsSpec(), 2));
					ExitTransition exit = Transitions.shrinkVertically(((ThemeValues) composerImpl.consume(SharedStateKt.localTheme)).motion.spatialSpec(), 14)
							.plus(Transitions.fadeOut(((ThemeValues) composerImpl.consume(SharedStateKt.localTheme)).motion.effectsSpec(), 2));
					// The scope's change bits (mask 14) are forwarded so AnimatedVisibility can
					// skip work when the scope is unchanged. The nested content is remembered
					// under a fixed key.
					AnimatedVisibilityKt.AnimatedVisibility(modifier, enabled2, null, enter, exit, null,
							(Function3) IntUtils.rememberLambda(258533948, new JvSettingsContent(state, activity, 1), composerImpl),
							composerImpl, (p2i & 14) | 0x180000, 18);
				} else {
					composerImpl.skipToGroupEnd();
				}
				return unit;
			}
			default: {
				AnimatedVisibilityScope scope = (AnimatedVisibilityScope) p1;
				Composer composer = (Composer) p2;
				int p2i2 = (Integer) p3;
				scope.getClass();
				// Unlike kind 0, the scope's change is not checked through the composer. Only the
				// incoming flags decide whether the row runs.
				boolean shouldRender = (p2i2 & 0x11) != 16 ? true : actions;
				Composer composerImpl = (Composer) composer;
				if (composerImpl.shouldExecute(shouldRender, p2i2 & 1)) {
					int omn_ic_straight = R.drawable.omn_ic_straight;
					String label = StringResources.stringResource(composerImpl, R.string.text__jv_enable_continuing_road);
					boolean enabled = (Boolean) ((MutableState) (MutableState) state.continuingRoadState).getValue();
					boolean changedActivity = composerImpl.changedInstance(activity);
					Object cached = composerImpl.rememberedValue();
					if (changedActivity || cached == collapseKDocLinks2) {
						cached = new FunctionReferenceLambda(1, activity, JVSettingsActivity.class, "onContinuingRoadChanged",
								"onContinuingRoadChanged(Z)V", 0, 15);
						composerImpl.updateRememberedValue(cached);
					}
					Function1 callback = (Function1) (FunctionAdapter) cached;
					SettingsRows.toggleRow(omn_ic_straight, AccentColor.Blue, label, enabled, callback, 1, 2, null, composerImpl,
							1769520);
				} else {
					composerImpl.skipToGroupEnd();
				}
				return unit;
			}
		}
	}
}
