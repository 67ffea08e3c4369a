/*
 * Composable callback that takes a Composer and renders either the transit header container or the
 * route content for the stored navigation state and modifier, then returns Unit.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PairedAction implements Function2
{
	public final int mode;
	public final TransitNavState target;
	public final Modifier source;

	public PairedAction(TransitNavState target, Modifier source, int changedFlags, int mode)
	{
		this.mode = mode;
		this.target = target;
		this.source = source;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg)
	{
		final int mode = this.mode;
		final Unit unit = Unit.INSTANCE;

		final Modifier source = this.source;
		final TransitNavState target = this.target;

		Composer composer = (Composer)composerArg;

		((Integer)changedArg).intValue();

		// Mode 0 selects the header container, and every other mode value falls through to the
		// route content.
		switch(mode)
		{
			case 0:
				TransitNavScreens.TransitHeaderContainer(target, source, composer, ComposeUtils.changedBits(9));
				break;
			default:
				TransitNavScreens.TransitRouteContent(target, source, composer, ComposeUtils.changedBits(9));
				break;
		}

		return unit;
	}
}
