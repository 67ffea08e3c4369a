/*
 * Stores the arguments of one of two composable calls and replays them when invoked with a
 * composer and an integer. The constructor used fixes the mode, and invoke switches on it to cast
 * target and arguments back to the types that constructor stored. Both branches update the stored
 * flags through ComposeUtils.updateChangedFlags, forward everything to a static render call and
 * return Unit.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Deferred composable call that replays stored arguments. mode 0 renders content with padding, and
 * mode 1 provides a text style.
 */
public final class DelegatingInvoker implements Function2 {
	/**
	 * Holds a ContentPadding in mode 0 and an ElementState array in mode 1, so it is only valid
	 * when read with the matching mode.
	 */
	public final Object arguments;
	public final long key;
	public final Object target;
	
	public final Function2 fallback;
	public final int changedFlags;
	/**
	 * Set only by the constructors, to 0 or 1; invoke handles every value other than 0 as mode 1.
	 */
	public final int mode;

	public DelegatingInvoker(ComposableContent composableContent, long key, ContentPadding paddingValues, Function2 composableContent2, int changedFlags) {
		this.mode = 0;
		this.target = composableContent;
		this.key = key;
		this.arguments = paddingValues;
		this.fallback = composableContent2;
		this.changedFlags = changedFlags;
	}

	public DelegatingInvoker(long key, TextStyle mutableState, ElementState[] mutableStates, Function2 function2, int changedFlags) {
		this.mode = 1;
		this.key = key;
		this.target = mutableState;
		this.arguments = mutableStates;
		this.fallback = function2;
		this.changedFlags = changedFlags;
	}


	@Override // Function2
	public final Object invoke(Object composer, Object integer) {
		int mode = this.mode;
		Unit unit = Unit.INSTANCE;
		int changedFlags = this.changedFlags;
		Object paddingValues = this.arguments;
		Object target = this.target;
		switch (mode) {
			case 0:
				ComposableContent composableContent = (ComposableContent)target;
				ContentPadding paddingValues_2 = (ContentPadding)paddingValues;
				Function2 composableContent22= (Function2)fallback;
				Composer composer2 = (Composer)composer;
				((Integer)integer).getClass();
				// Bit 1 is set on the stored flags before they are passed to the recomposed call.
				int flags = changedFlags | 1;
				int updatedFlags = ComposeUtils.updateChangedFlags(flags);
				DatabaseUtils2.renderContent(composableContent,key,paddingValues_2,composableContent22,composer2,updatedFlags);
				return unit;
			// Reached for mode 1, where target is the TextStyle and fallback is forwarded as the
			// content.
			default:
				TextStyle mutableState = (TextStyle)target;
				ElementState[] mutableStates = (ElementState[])paddingValues;
				Composer composer3 = (Composer)composer;
				((Integer)integer).getClass();
				// Same flag handling as mode 0, so both paths report changes alike.
				int flags2 = changedFlags | 1;
				int updatedFlags2 = ComposeUtils.updateChangedFlags(flags2);
				Checks.provideTextStyle(key, mutableState, mutableStates, fallback, composer3, updatedFlags2);
				return unit;
		}
	}
}
