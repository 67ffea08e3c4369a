/*
 * Renders the onboarding button's row content as a Compose lambda. Compose calls invoke with the
 * row scope, the composer and a flags value; invoke either skips the group or emits a label, a
 * spacer and an arrow icon. All three are sized from one spacing value, and the label depends on
 * lastPage.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Content of the onboarding 'Next' / 'Get Started' button: a label followed by an icon
public final class OnboardNavigationContent implements Function3 {
	// True, if last page
	public final boolean lastPage;

	/**
	 * Feeds the text style, the spacer width and the icon size, so changing it rescales all three
	 * together.
	 */
	public final float spacing;

	public OnboardNavigationContent(
		final float spacing,
		final boolean lastPage
	) {
		this.lastPage = lastPage;
		this.spacing = spacing;
	}

	@Override
	public Object invoke(
		final Object obj1,
		final Object obj2,
		final Object obj3
	) {
		final var scope = (RowScope)obj1;
		final var composer = (Composer)obj2;
		final int flags = ((Integer)obj3).intValue();
		// getClass() throws NullPointerException when the scope is null; the scope is not
		// otherwise used.
		scope.getClass();
		final var activeComposer = (Composer)composer;
		// Skip the content when the composer reports nothing to redraw
		if(!activeComposer.shouldExecute((flags & 0b10001) != 0b10000, flags & 0b00001)) {
			activeComposer.skipToGroupEnd();
			return Unit.INSTANCE;
		}
		// The last page shows the "get started" string; every other page shows "next".
		final var title = this.lastPage ? StringResources.getString(activeComposer, R.string.onboard_common_get_started) : StringResources.getString(activeComposer, R.string.onboard_common_next);
		ComposeRuntime.text(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, Dimens.scaledTextStyle(this.spacing, activeComposer), activeComposer, 0, 0, 131070);
		CacheFactory.spacer(activeComposer, PaddingUtils.size(Modifier2.INSTANCE, Dimens.spacerWidth(this.spacing)));
		IconImage.icon(IconKind.ARROW, null, PaddingUtils.size(Modifier2.INSTANCE, Dimens.iconSize(this.spacing)), 0L, activeComposer, 0b0110000, 8);
		return Unit.INSTANCE;
	}
}
