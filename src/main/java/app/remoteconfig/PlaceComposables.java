/*
 * Builds a place details bottom sheet in Jetpack Compose: a header with name, category and
 * address, an action area, a tab row with a pager of tab content, and skeleton placeholders while
 * the place is loading. PlaceDetailsSheet is the entry point. It remembers scroll and pager state
 * plus six integer measurements that onSizeChanged and onGloballyPositioned callbacks write during
 * layout, and derived states read these back to decide when a sticky header, a sticky tab row and
 * an elevated bottom action surface appear. The remaining functions render the header, chips,
 * attribute and info rows, and the skeletons. Each one folds caller bits and slot-table
 * comparisons into a dirty bitmask, skips its body when every input reports unchanged, and
 * registers a restart lambda so its scope can recompose on its own. Callbacks handed down are kept
 * with rememberedValue and are rebuilt only when an input they capture reports a change.
 */
package app.remoteconfig;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.ListItemDefaults;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.SheetValue;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.foundation.ScrollState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import com.ne.services.android.navigation.testapp.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import vms.remoteconfig.ConfigComposablesKt;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.IntState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** Place detail UI: sheet, header, action row, tabs and tab content. */
public abstract class PlaceComposables {

	/** Vertical padding of 1dp for list rows. */
	public static final Modifier fullWidthModifier =
		PaddingModifier2.padding(EmptyModifier.INSTANCE, 0.0F, 1.0F, 1);

	/**
	 * Collapsed header height in dp. PlaceDetailsSheet converts it with the current density and
	 * passes the pixel value to HeaderNestedScrollConnection. The connection is remembered keyed
	 * on that pixel value, so a density change rebuilds it.
	 */
	public static final float headerHeight = 56.0F;

	/**
	 * Full tab set, used only when the load state is PlaceLoaded; loading and partial states get a
	 * two-item list of Overview and Photos instead. Pager pages follow list position, so Overview
	 * is page 0 in both lists, and reordering here reorders both the chips and the pages.
	 */
	public static final List placeTabs = CollectionUtils.listOf(
		new TitledItem[]{
			TabOverview.INSTANCE,
			TabDetails.INSTANCE,
			TabReviews.INSTANCE,
			TabPhotos.INSTANCE
		});

	/**
	 * Category values that PlaceHeader hides from the subtitle. The lookup is exact on the
	 * trimmed, Locale.ROOT-lowercased category, so entries must stay lowercase: "City " becomes
	 * "city" and is hidden, while "Town" becomes "town" and is shown.
	 */
	public static final Set localityTypes = ArraysKt.toSet(
		new String[]{"hamlet", "village", "city", "district", "state", "country", "island"}
	);

	/**
	 * Renders one icon, value and label row by delegating to drawInfoListItem with
	 * fullWidthModifier, forwarding index and count so the row knows its place in a group. Each of
	 * the six parameters gets a 3-bit slot in the change mask. Its low two bits read same (01),
	 * different (10) or fixed (11). A 0 means the caller did not know, and only then does this
	 * function compare the value against the slot table itself.
	 */
	public static final void AttributeRow(int iconRes, AccentColor accent, String value, String label, int index,
			int count, Composer composer, int changed) {
		Composer composerImpl = (Composer) composer;
		composerImpl.startRestartGroup(986274627);
		int dirty;
		// Slot 0 spans bits 1 to 3. If the caller left it at zero, the icon is compared here,
		// giving 4 for changed and 2 for unchanged; otherwise the caller's bits are kept as they
		// are.
		if ((changed & 6) == 0) {
			dirty = (composerImpl.changed(iconRes) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			// The accent is compared by ordinal, so only a change of enum constant counts. A null
			// accent throws NullPointerException before any comparison.
			dirty |= composerImpl.changed(accent.ordinal()) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composerImpl.changed(value) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composerImpl.changed(label) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= composerImpl.changed(index) ? 16384 : 8192;
		}
		if ((changed & 0x30000) == 0) {
			dirty |= composerImpl.changed(count) ? 131072 : 65536;
		}
		// Mask 0x12493 keeps bit 0 (forced recomposition) and the low bit of each slot. The result
		// equals 74898 (2 + 16 + 128 + 1024 + 8192 + 65536) only when all six slots read unchanged
		// and nothing is forced. That is the one case in which shouldExecute may let the body be
		// skipped.
		if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
			// The callee lists its parameters in another order, so the slots are repacked. The
			// icon, accent and value bits stay in place. Index and count drop one slot through the
			// right shift by 3. Label rises three slots through the left shift by 9. 0x30000
			// writes a fixed 11 pattern into the slot at bits 16 to 18.
			int shifted = dirty >> 3;
			RemoteConfigComposables2.drawInfoListItem(iconRes, index, count,
					0x30000 | dirty & 0xe | dirty & 0x70 | dirty & 0x380 | shifted & 0x1c00 | shifted & 0xe000
							| dirty << 9 & 0x380000,
					value, label, composerImpl, fullWidthModifier, accent);
		} else {
			// Nothing changed and nothing was forced, so the group's previous output is kept.
			composerImpl.skipToGroupEnd();
		}
		// endRestartGroup returns a scope only when something read inside the group can invalidate
		// it. The lambda stored there calls AttributeRow again with the same arguments and the
		// caller's mask as received, so this row can recompose without its parent.
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new AttributeRowRestartLambda(iconRes, accent, value, label, index, count, changed));
		}
	}

	/**
	 * Draws a fixed-width placeholder bar: width and height sizing, a 4 dp rounded clip and
	 * Shimmer.shimmer on an empty Box. Bit 2 of defaults means the modifier was omitted and bit 4
	 * means the height was. PlaceHeader's call with defaults 4 keeps its padding modifier and gets
	 * the 14 dp height, while defaults 6 gives a bare 14 dp bar.
	 */
	public static final void SkeletonBar(float width, Modifier modifier, float height, Composer composer, int changed,
			int defaults) {
		Composer composerImpl = (Composer) composer;
		composerImpl.startRestartGroup(52373967);
		int modifierDefault = defaults & 2;
		int dirty;
		// An omitted modifier is marked with the fixed pattern 0x30, so it never counts as
		// changed. A supplied modifier is compared on every call, whatever the caller's bits say.
		if (modifierDefault != 0) {
			dirty = changed | 0x30;
		} else {
			dirty = (composerImpl.changed(modifier) ? 32 : 16) | changed;
		}
		int heightDefault = defaults & 4;
		if (heightDefault != 0) {
			dirty |= 0x180;
		} else if ((changed & 0x180) == 0) {
			dirty |= composerImpl.changed(height) ? 256 : 128;
		}
		Modifier resolvedModifier;
		// The width slot is never compared here, so whether it counts as changed depends only on
		// the caller's mask. The callers in this class pass 6, which keeps bit 1 set, so the check
		// reaches 146 when the other two slots are unchanged.
		if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
			if (modifierDefault != 0) {
				resolvedModifier = EmptyModifier.INSTANCE;
			} else {
				resolvedModifier = modifier;
			}
			if (heightDefault != 0) {
				height = 14.0F;
			}
			// Shimmer.shimmer is applied after the clip, so what it draws stays inside the 4 dp
			// rounded shape. The Box has no content and takes its size only from the width and
			// height modifiers.
			BoxKt.Box(Shimmer.shimmer(ClipKt.clip(
					PaddingUtils.height(PaddingUtils.width(resolvedModifier, width), height), DpUtils.rounded(4.0F))),
					composerImpl, 0);
		} else {
			composerImpl.skipToGroupEnd();
			resolvedModifier = modifier;
		}
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			// The restart lambda gets the resolved modifier and height together with the defaults
			// mask.
			scope.updateScope(new SkeletonBarRestartLambda(width, resolvedModifier, height, changed, defaults, 0));
		}
	}

	/**
	 * Turns each TitledItem into its title and shows the titles through
	 * ConfigComposablesKt.ChipRow, which receives the selected index and the selection callback
	 * unchanged. The modifier is not compared here: its slot bits come only from the caller, and
	 * both callers in this class pass 6.
	 */
	public static final void PlaceTabRow(Modifier modifier, List tabs, int selectedIndex, Function1 onTabSelected,
			Composer composer, int changed) {
		Composer composerImpl = (Composer) composer;
		composerImpl.startRestartGroup(-1724736954);
		int dirty = (composerImpl.changed(tabs) ? 32 : 16) | changed | (composerImpl.changed(selectedIndex) ? 256 : 128)
				| (composerImpl.changedInstance(onTabSelected) ? 2048 : 1024);
		// 1170 is 2 + 16 + 128 + 1024, meaning the modifier, tabs, index and callback slots are
		// all unchanged and the run is not forced.
		if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
			// The title list is presized from the tab count, falling back to 10 when the size is
			// not known.
			ArrayList titles = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(tabs, 10));
			Iterator iterator = tabs.iterator();
			while (iterator.hasNext()) {
				titles.add(((TitledItem) iterator.next()).getTitle());
			}
			// The titles slot stays 0, so ChipRow compares the freshly built list on its own. The
			// right shift by 3 moves the index and callback slots from positions 2 and 3 down to 1
			// and 2. 0xc00 fills the modifier slot with the fixed 11 pattern.
			ConfigComposablesKt.ChipRow(titles, selectedIndex, onTabSelected, modifier, null, composerImpl,
					dirty >> 3 & 0x3f0 | 0xc00);
		} else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new TabRowRestartLambda(modifier, tabs, selectedIndex, onTabSelected, changed));
		}
	}

	/**
	 * Chooses the drawable for the primary action from the marker kind, checked in this order: the
	 * idle instance (by equals) or a StopEdit gives the directions icon, StartEdit gives the
	 * location pin, and PointEdit gives ADD_STOP_ICON. Any other kind is logged as unreachable and
	 * 0 is returned. A null argument throws NullPointerException at the first equals call. Keep
	 * this chain in step with labelFor so icon and text agree.
	 */
	public static final int iconResFor(AbstractMarker2 action) {
		if (action.equals(RouteEditIdle.INSTANCE)
			|| (action instanceof StopEdit)
		) {
			return R.drawable.omn_ic_directions;
		}
		if (action instanceof StartEdit) {
			return R.drawable.omn_ic_location_on;
		}
		if (action instanceof PointEdit) {
			return IconKind.ADD_STOP_ICON;
		}
		ErrorLogger.logUnreachable();
		return 0;
	}

	/**
	 * Returns the localized label for the same marker kinds, in the same order, as iconResFor.
	 * Each branch reads its string inside its own replace group with a distinct key. Switching
	 * kinds between compositions therefore replaces that group instead of mismatching remembered
	 * slots.
	 */
	public static final String labelFor(
		AbstractMarker2 actionType,
		Composer composer) {
		if (actionType.equals(RouteEditIdle.INSTANCE)
			|| (actionType instanceof StopEdit)
		) {
			Composer composerImpl = (Composer) composer;
			composerImpl.startReplaceGroup(1580255189);
			String string = StringResources.getString(composerImpl, R.string.textbtn_Directions);
			composerImpl.endReplaceGroup();
			return string;
		}
		if (actionType instanceof StartEdit) {
			Composer composerImpl = (Composer) composer;
			composerImpl.startReplaceGroup(1580257815);
			String string = StringResources.getString(composerImpl, R.string.text_set_start_point);
			composerImpl.endReplaceGroup();
			return string;
		}
		if (actionType instanceof PointEdit) {
			Composer composerImpl = (Composer) composer;
			composerImpl.startReplaceGroup(1580263377);
			String string = StringResources.getString(composerImpl, R.string.route_add_stop);
			composerImpl.endReplaceGroup();
			return string;
		}
		// Unlike iconResFor, an unmatched kind gets no fallback value: the result of
		// BitHashing.composeError is thrown.
		throw BitHashing.composeError((Composer) composer, 1580252901, false);
	}

	/**
	 * Top-level sheet. Defaults bits 4, 8, 0x10, 0x20, 0x40 and 0x80 mark omitted trailing
	 * arguments. When they are set, expanded becomes true; onExpand, onCollapse, onDrag and
	 * sheetPosition become null; and onDismiss becomes a remembered EmptyActionLambda, which keeps
	 * one instance across recompositions. After the remembered state is set up, a Box holds three
	 * children: the scrolling Column with header, actions, tab row and pager; a top-aligned
	 * overlay Column for the sticky header and tabs; and an optional bottom Surface that repeats
	 * the actions.
	 */
	public static final void PlaceDetailsSheet(MainMapCommonUiState uiState, LocationDetails details, boolean expanded,
			Function0 onExpand, Function0 onCollapse, Function1 onDrag, SheetValue sheetPosition,
			Function0 onDismiss, Function1 onEvent, Composer composer, int changed, int defaults) {
		UiState loadState = details.locationDetailsState;
		String name = details.placeName;
		Composer composerImpl = (Composer) composer;
		composerImpl.startRestartGroup(407469167);
		// uiState and details are compared by reference through changedInstance. A new
		// LocationDetails object with equal fields still counts as changed and rebuilds every
		// callback keyed on it.
		int dirty = changed | (composerImpl.changedInstance(uiState) ? 4 : 2)
				| (composerImpl.changedInstance(details) ? 32 : 16);
		int expandedDefault = defaults & 4;
		// A defaulted argument gets the fixed 11 pattern in its slot, so its comparison is skipped
		// and it never counts as changed.
		if (expandedDefault != 0) {
			dirty |= 0x180;
		} else {
			dirty |= composerImpl.changed(expanded) ? 256 : 128;
		}
		int onExpandDefault = defaults & 8;
		if (onExpandDefault != 0) {
			dirty |= 0xc00;
		} else {
			dirty |= composerImpl.changedInstance(onExpand) ? 2048 : 1024;
		}
		int onCollapseDefault = defaults & 0x10;
		if (onCollapseDefault != 0) {
			dirty |= 0x6000;
		} else {
			dirty |= composerImpl.changedInstance(onCollapse) ? 16384 : 8192;
		}
		int onDragDefault = defaults & 0x20;
		if (onDragDefault != 0) {
			dirty |= 0x30000;
		} else {
			dirty |= composerImpl.changed(onDrag) ? 131072 : 65536;
		}
		int positionDefault = defaults & 0x40;
		if (positionDefault != 0) {
			dirty |= 0x180000;
		} else {
			// A null position is compared as -1 so the ordinal comparison can still run.
			dirty |= composerImpl.changed(sheetPosition == null ? -1 : sheetPosition.ordinal()) ? 1048576 : 524288;
		}
		int onDismissDefault = defaults & 0x80;
		if (onDismissDefault != 0) {
			dirty |= 0xc00000;
		} else if ((changed & 0xc00000) == 0) {
			dirty |= composerImpl.changedInstance(onDismiss) ? 8388608 : 4194304;
		}
		if ((changed & 0x6000000) == 0) {
			dirty |= composerImpl.changedInstance(onEvent) ? 67108864 : 33554432;
		}
		// 38347922 is 0x2492492, meaning all nine slots are unchanged and bit 0 is clear. Any
		// changed argument or a forced recomposition runs the body.
		if (composerImpl.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
			// Defaults are applied only when the body runs. A skipped run keeps the caller's raw
			// arguments, and those are what the restart lambda captures.
			if (expandedDefault != 0) {
				expanded = true;
			}
			if (onExpandDefault != 0) {
				onExpand = null;
			}
			if (onCollapseDefault != 0) {
				onCollapse = null;
			}
			if (onDragDefault != 0) {
				onDrag = null;
			}
			if (positionDefault != 0) {
				sheetPosition = null;
			}
			// Every remembered value below follows one pattern: read the next slot, build a new
			// value when the slot is empty or a listed input changed, and write it back. The slots
			// are positional, so adding, removing or reordering any of these blocks shifts every
			// later slot.
			Object empty = Composer.Companion.getEmpty();
			if (onDismissDefault != 0) {
				Object dismissValue = composerImpl.rememberedValue();
				if (dismissValue == empty) {
					dismissValue = new EmptyActionLambda(6);
					composerImpl.updateRememberedValue(dismissValue);
				}
				onDismiss = (Function0) dismissValue;
			}
			String attentionTitle = StringResources.getString(composerImpl, R.string.text_Title_Attention);
			String deleteMessage = StringResources.getString(composerImpl, R.string.delete_saved_location);
			// The coroutine scope is built only when the slot is empty and is then reused. It is
			// passed to the tab selection and header click lambdas.
			Object scopeValue = composerImpl.rememberedValue();
			if (scopeValue == empty) {
				scopeValue = StringResources.rememberScope(composerImpl);
				composerImpl.updateRememberedValue(scopeValue);
			}
			CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
			ScrollState scrollState = ReflectionUtil.rememberScrollState(composerImpl);
			Density density = composerImpl.consume(CompositionLocalsKt.getLocalDensity());
			boolean isLoading = loadState instanceof PlaceLoading;
			boolean loadStateChanged = composerImpl.changed(loadState);
			Object tabsValue = composerImpl.rememberedValue();
			// The tab list is rebuilt whenever the load state compares different. PlaceLoaded gets
			// the four-tab placeTabs, while PlaceLoading and PlacePartial get Overview and Photos.
			if (loadStateChanged || tabsValue == empty) {
				if (loadState instanceof PlaceLoaded) {
					tabsValue = PlaceComposables.placeTabs;
				} else {
					if (!(loadState instanceof PlaceLoading) && !(loadState instanceof PlacePartial)) {
						ErrorLogger.logUnreachable();
						return;
					}
					tabsValue = CollectionUtils.listOf(new TitledItem[]{TabOverview.INSTANCE, TabPhotos.INSTANCE});
				}
				composerImpl.updateRememberedValue(tabsValue);
			}
			List tabs = (List) tabsValue;
			// The page-count lambda is keyed on the tab list instance, so the pager's page count
			// follows a switch between the two-tab and four-tab lists.
			boolean tabsChanged = composerImpl.changedInstance(tabs);
			Object pageCountValue = composerImpl.rememberedValue();
			if (tabsChanged || pageCountValue == empty) {
				pageCountValue = new PageCountLambda(tabs, 4);
				composerImpl.updateRememberedValue(pageCountValue);
			}
			// The pager starts on page 0 with no offset and reads its page count through the
			// remembered lambda.
			PagerState pagerState = PagerStateKt.rememberPagerState(0, 0.0F, (Function0) pageCountValue, composerImpl,
					6, 2);
			// Six integer states, each starting at 0 and created only once: sheet height, sticky
			// header height, tab row height, actions offset, actions height and tab row offset.
			// Layout callbacks further down write them. The pager height and the three derived
			// states read them, so composition sees values measured in an earlier layout pass.
			Object sheetHeightValue = composerImpl.rememberedValue();
			if (sheetHeightValue == empty) {
				sheetHeightValue = androidx.compose.runtime.e.b(0);
				composerImpl.updateRememberedValue(sheetHeightValue);
			}
			IntState sheetHeight = (IntState) sheetHeightValue;
			Object headerHeightValue = composerImpl.rememberedValue();
			if (headerHeightValue == empty) {
				headerHeightValue = androidx.compose.runtime.e.b(0);
				composerImpl.updateRememberedValue(headerHeightValue);
			}
			IntState stickyHeaderHeight = (IntState) headerHeightValue;
			Object tabRowHeightValue = composerImpl.rememberedValue();
			if (tabRowHeightValue == empty) {
				tabRowHeightValue = androidx.compose.runtime.e.b(0);
				composerImpl.updateRememberedValue(tabRowHeightValue);
			}
			IntState tabRowHeight = (IntState) tabRowHeightValue;
			Object actionsOffsetValue = composerImpl.rememberedValue();
			if (actionsOffsetValue == empty) {
				actionsOffsetValue = androidx.compose.runtime.e.b(0);
				composerImpl.updateRememberedValue(actionsOffsetValue);
			}
			IntState actionsOffset = (IntState) actionsOffsetValue;
			Object actionsHeightValue = composerImpl.rememberedValue();
			if (actionsHeightValue == empty) {
				actionsHeightValue = androidx.compose.runtime.e.b(0);
				composerImpl.updateRememberedValue(actionsHeightValue);
			}
			IntState actionsHeight = (IntState) actionsHeightValue;
			Object tabRowOffsetValue = composerImpl.rememberedValue();
			if (tabRowOffsetValue == empty) {
				tabRowOffsetValue = androidx.compose.runtime.e.b(0);
				composerImpl.updateRememberedValue(tabRowOffsetValue);
			}
			IntState tabRowOffset = (IntState) tabRowOffsetValue;
			int sheetHeightPx = sheetHeight.getIntValue();
			int stickyHeaderHeightPx = stickyHeaderHeight.getIntValue();
			int tabRowHeightPx = tabRowHeight.getIntValue();
			// Reading the three heights here subscribes this group to them. The pager height is
			// recomputed when any of them or the density changes.
			boolean sheetHeightChanged = composerImpl.changed(sheetHeightPx);
			boolean heightsChanged = composerImpl.changed(stickyHeaderHeightPx) | sheetHeightChanged
					| composerImpl.changed(tabRowHeightPx) | composerImpl.changed(density);
			Object pagerHeightValue = composerImpl.rememberedValue();
			if (heightsChanged || pagerHeightValue == empty) {
				// Space left for the pager below the sticky header and tab row
				int headerPx = stickyHeaderHeight.getIntValue();
				int usedPx = tabRowHeight.getIntValue() + headerPx;
				int bottomPx = Densities.roundToPx(density, 88.0F);
				// Worked example at density 2.5: a sheet of 1600 px, a header of 150 px, a tab row
				// of 120 px and 88 dp = 220 px leave 1600 - 270 - 220 = 1110 px, which toDp turns
				// into 444 dp. On the first pass every height is 0, so the result is negative and
				// clamps to 0.
				int remainingPx = sheetHeight.getIntValue() - usedPx - bottomPx;
				float pagerHeightDp = Densities.toDp(density, remainingPx < 0 ? 0 : remainingPx);
				pagerHeightValue = DpValues.boxed(pagerHeightDp);
				composerImpl.updateRememberedValue(pagerHeightValue);
			}
			// A value of 0 means no height cap, because the pager modifier adds heightIn only for
			// a positive height.
			float pagerMaxHeight = DpValues.value(pagerHeightValue);
			// The derived states are created once with no keys. They capture the remembered scroll
			// state and integer states and recompute when those change, so only their Boolean or
			// Float result reaches composition.
			Object stickyHeaderStateValue = composerImpl.rememberedValue();
			if (stickyHeaderStateValue == empty) {
				stickyHeaderStateValue = SnapshotStateKt.derivedStateOf(new ScrollStateLambda(scrollState, 0));
				composerImpl.updateRememberedValue(stickyHeaderStateValue);
			}
			State showStickyHeader = (State) stickyHeaderStateValue;
			Object stickyTabsStateValue = composerImpl.rememberedValue();
			if (stickyTabsStateValue == empty) {
				// The sticky tab row's visibility is derived from the scroll position together
				// with the tab row offset and the sticky header height.
				stickyTabsStateValue = SnapshotStateKt.derivedStateOf(
						new ScrollThresholdLambda(scrollState, tabRowOffset, stickyHeaderHeight, 16));
				composerImpl.updateRememberedValue(stickyTabsStateValue);
			}
			State showStickyTabs = (State) stickyTabsStateValue;
			Object elevationStateValue = composerImpl.rememberedValue();
			if (elevationStateValue == empty) {
				// The bottom surface's elevation is derived from the scroll position, the actions
				// offset and height, and the sticky header height. A result above 0 makes the
				// bottom action surface appear.
				elevationStateValue = SnapshotStateKt.derivedStateOf(
						new ScrollOffsetLambda(scrollState, actionsOffset, stickyHeaderHeight, actionsHeight, 11));
				composerImpl.updateRememberedValue(elevationStateValue);
			}
			State bottomBarElevation = (State) elevationStateValue;
			Boolean expandedKey = expanded;
			int expandedBits = dirty & 0x380;
			// The reset effect is keyed on expanded. Its block is rebuilt when the expanded slot
			// reads 256 (changed) or the scroll state instance changes.
			boolean resetChanged = expandedBits == 256 | composerImpl.changed(scrollState);
			Object resetEffectValue = composerImpl.rememberedValue();
			if (resetChanged || resetEffectValue == empty) {
				resetEffectValue = new ScrollResetEffect(expanded, scrollState, null);
				composerImpl.updateRememberedValue(resetEffectValue);
			}
			StringResources.launchedEffect(expandedKey, composerImpl, (Function2) resetEffectValue);
			// The header height in pixels also serves as the key for the nested-scroll connection
			// below.
			float headerHeightPx = Densities.toPx(density, PlaceComposables.headerHeight);
			// onCollapse and onDrag are wrapped into State objects through
			// androidx.compose.runtime.e.f, and the connection keeps those States. It is therefore
			// rebuilt only for a new header height, not for new callbacks.
			State onCollapseState = androidx.compose.runtime.e.f(onCollapse, composerImpl);
			State onDragState = androidx.compose.runtime.e.f(onDrag, composerImpl);
			boolean headerHeightChanged = composerImpl.changed(headerHeightPx);
			Object connectionValue = composerImpl.rememberedValue();
			if (headerHeightChanged || connectionValue == empty) {
				connectionValue = new HeaderNestedScrollConnection(onCollapseState, headerHeightPx, onDragState);
				composerImpl.updateRememberedValue(connectionValue);
			}
			HeaderNestedScrollConnection nestedScrollConnection = (HeaderNestedScrollConnection) connectionValue;
			// The tab selection callback is rebuilt when expanded (256) or onExpand (2048) reads
			// changed, or when the scope, scroll state or pager state instance differs. It also
			// captures the tab row offset and sticky header height states.
			boolean tabSelectChanged = expandedBits == 256 | (dirty & 0x1c00) == 2048
					| composerImpl.changedInstance(coroutineScope) | composerImpl.changed(scrollState)
					| composerImpl.changed(pagerState);
			Object tabSelectValue = composerImpl.rememberedValue();
			if (tabSelectChanged || tabSelectValue == empty) {
				tabSelectValue = new TabSelectLambda(expanded, onExpand, coroutineScope, scrollState, pagerState,
						tabRowOffset, stickyHeaderHeight);
				composerImpl.updateRememberedValue(tabSelectValue);
			}
			Function1 onTabSelected = (Function1) tabSelectValue;
			int detailsBits = dirty & 0x70;
			// Bit pattern 32 in the details slot means the caller already reported the details as
			// changed. Otherwise the instance is compared only when the caller left it unknown (0x40),
			// so a restart reads the same slots as the first composition.
			int textProviderChanged = detailsBits != 32 && ((dirty & 0x40) == 0 || !composerImpl.changedInstance(details)) ? 0 : 1;
			Object textProviderValue = composerImpl.rememberedValue();
			if (textProviderChanged != 0 || textProviderValue == empty) {
				textProviderValue = new DispatchInvoker(10, details);
				composerImpl.updateRememberedValue(textProviderValue);
			}
			Function0 textProvider = (Function0) textProviderValue;
			// The label sent with events uses the address only when the address is non-blank and
			// the category equals the name, ignoring case; otherwise it uses the name. For name
			// "Central Park", category "central park" and address "5th Ave", the label is "5th
			// Ave". With category "Park" or a null address, it is "Central Park".
			String eventLabel = details.placeAddress;
			if (eventLabel != null) {
				if (StringsKt.isBlank(eventLabel) || !StringsKt.equals(details.category, name, true)) {
					eventLabel = null;
				}
				if (eventLabel == null) {
					eventLabel = name;
				}
			} else {
				eventLabel = name;
			}
			// 67108864 in the onEvent slot means onEvent changed. The two EventSender instances
			// differ only in their last argument, 0 or 1, and both are rebuilt when onEvent,
			// details or the label changes.
			int onEventBits = 0xe000000 & dirty;
			boolean primaryChanged = onEventBits == 67108864 | (detailsBits == 32 || (dirty & 0x40) != 0 && composerImpl.changedInstance(details))
					| composerImpl.changed(eventLabel);
			Object primaryValue = composerImpl.rememberedValue();
			if (primaryChanged || primaryValue == empty) {
				primaryValue = new EventSender(onEvent, details, eventLabel, 0);
				composerImpl.updateRememberedValue(primaryValue);
			}
			Function0 primaryAction = (Function0) primaryValue;
			boolean onEventChanged = onEventBits == 67108864;
			boolean secondaryChanged = (detailsBits == 32 || (dirty & 0x40) != 0 && composerImpl.changedInstance(details)) | onEventChanged
					| composerImpl.changed(eventLabel);
			Object secondaryValue = composerImpl.rememberedValue();
			if (secondaryChanged || secondaryValue == empty) {
				secondaryValue = new EventSender(onEvent, details, eventLabel, 1);
				composerImpl.updateRememberedValue(secondaryValue);
			}
			Function0 secondaryAction = (Function0) secondaryValue;
			// The text action wraps textProvider rather than details, so it follows the provider
			// instance, which is itself rebuilt on a details change.
			boolean textActionChanged = onEventBits == 67108864 | composerImpl.changed(textProvider);
			Object textActionValue = composerImpl.rememberedValue();
			if (textActionChanged || textActionValue == empty) {
				textActionValue = new EventInvoker(onEvent, textProvider, 2);
				composerImpl.updateRememberedValue(textActionValue);
			}
			Function0 textAction = (Function0) textActionValue;
			// Uses the same details test as textProviderChanged, combined with the onEvent check.
			int detailsActionChanged = (onEventBits == 67108864 ? 1 : 0)
					| (detailsBits != 32 && ((dirty & 0x40) == 0 || !composerImpl.changedInstance(details)) ? 0 : 1);
			Object detailsActionValue = composerImpl.rememberedValue();
			if (detailsActionChanged != 0 || detailsActionValue == empty) {
				detailsActionValue = new LocationCallbackAction(onEvent, details, 1);
				composerImpl.updateRememberedValue(detailsActionValue);
			}
			Function0 detailsAction = (Function0) detailsActionValue;
			// isLoading and isAddressLoading are boxed so they can be passed with sheetPosition to
			// launchedEffect alongside the effect block.
			Boolean loadingKey = isLoading;
			Boolean addressLoadingKey = details.isAddressLoading;
			// The effect block is rebuilt when the sheet position slot reads 1048576 or the
			// dismiss slot reads 8388608 (both mean changed). It is also rebuilt when loading,
			// details, onEvent or any of the four actions changes.
			boolean eventsChanged = (dirty & 0x380000) == 1048576 | composerImpl.changed(isLoading)
					| (detailsBits == 32 || (dirty & 0x40) != 0 && composerImpl.changedInstance(details)) | composerImpl.changed(primaryAction)
					| onEventBits == 67108864 | composerImpl.changed(secondaryAction) | composerImpl.changed(textAction)
					| composerImpl.changed(detailsAction) | (dirty & 0x1c00000) == 8388608;
			Object eventsEffectValue = composerImpl.rememberedValue();
			if (eventsChanged || eventsEffectValue == empty) {
				eventsEffectValue = new StateChangeContinuation(sheetPosition, isLoading, details, primaryAction, onEvent,
						secondaryAction, textAction, detailsAction, onDismiss, null);
				composerImpl.updateRememberedValue(eventsEffectValue);
			}
			StringResources.launchedEffect(sheetPosition, loadingKey, addressLoadingKey,
					(Function2) eventsEffectValue, composerImpl);
			// The action row content is remembered once as a composable lambda and invoked in two
			// places: inline in the scrolling column, and inside the bottom Surface when that
			// surface is elevated.
			ComposableLambda actionsContent = ComposableLambdaKt.rememberComposableLambda(1478242817, true,
					new PlaceActionsContent(uiState, isLoading, primaryAction, secondaryAction, details, textAction, onEvent,
							textProvider, attentionTitle, deleteMessage, detailsAction),
					composerImpl, 54);
			EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
			// The box is full width with 4 dp of padding from paddingEdges, then navigation-bar
			// inset padding, then the nested-scroll connection. onSizeChanged is appended last, so
			// the sheet height it records for the pager cap excludes that padding.
			Modifier sheetModifier = PaddingModifier2.paddingEdges(PaddingUtils.fillMaxWidth(emptyModifier, 1.0F), 0.0F,
					4.0F, 0.0F, 0.0F, 13);
			Modifier scrollModifier = NestedScrollModifierKt.nestedScroll(WindowInsetsPaddingKt.windowInsetsPadding(sheetModifier,
					WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composerImpl, 6)), nestedScrollConnection, null);
			Object sheetSizeValue = composerImpl.rememberedValue();
			if (sheetSizeValue == empty) {
				sheetSizeValue = new SizeChangedLambda(sheetHeight, 3);
				composerImpl.updateRememberedValue(sheetSizeValue);
			}
			Modifier boxModifier = OnRemeasuredModifierKt.onSizeChanged(scrollModifier, (Function1) sheetSizeValue);
			// Emits the Box layout node directly: it is created when inserting and reused
			// otherwise, and then its measure policy, composition locals, composite key hash and
			// modifier are set. Later nodes in this class repeat this sequence, and each
			// startReusableNode needs a matching endNode.
			Alignment topStart = Alignment.Companion.getTopStart();
			MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
			int boxHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
			CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
			composerImpl.startReusableNode();
			boolean inserting = composerImpl.getInserting();
			Function0 constructor = ComposeUiNode.Companion.getConstructor();
			if (inserting) {
				composerImpl.createNode(constructor);
			} else {
				composerImpl.useNode();
			}
			Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
			NodeUpdater.set(boxPolicy, composerImpl, setMeasurePolicy);
			Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			NodeUpdater.set(boxLocalMap, composerImpl, setLocalMap);
			Integer boxHashValue = boxHash;
			Function2 setCompoundHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			NodeUpdater.set(boxHashValue, composerImpl, setCompoundHash);
			NodeUpdater.updateCompoundHash(composerImpl);
			Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
			NodeUpdater.set(boxMaterialized, composerImpl, setModifier);
			// The column scrolls with scrollState, which the derived states and the reset effect
			// also read.
			Modifier columnModifier = ReflectionUtil.verticalScroll(PaddingUtils.fillMaxWidth(emptyModifier, 1.0F), scrollState,
					true);
			Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
			Alignment.Horizontal start = Alignment.Companion.getStart();
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
			int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
			CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
			composerImpl.startReusableNode();
			if (composerImpl.getInserting()) {
				composerImpl.createNode(constructor);
			} else {
				composerImpl.useNode();
			}
			NodeUpdater.set(columnPolicy, composerImpl, setMeasurePolicy);
			NodeUpdater.set(columnLocalMap, composerImpl, setLocalMap);
			NodeHelpers.setCompoundHash(columnHash, composerImpl, setCompoundHash, composerImpl);
			NodeUpdater.set(columnMaterialized, composerImpl, setModifier);
			String headerName = details.placeName;
			String category = details.category;
			String address = details.placeAddress;
			boolean addressLoading = details.isAddressLoading;
			String rating = details.rating;
			// LocationDetails (the first commit's class) has no price range: none is shown
			String priceRange = null;
			Boolean openNow = details.isOpen;
			// The inline header and the sticky header each get their own EventLambda, differing in
			// the first argument. Both are rebuilt only when onEvent changes.
			int closeChanged = onEventBits == 67108864 ? 1 : 0;
			Object closeValue = composerImpl.rememberedValue();
			if (closeChanged != 0 || closeValue == empty) {
				closeValue = new EventLambda(17, onEvent);
				composerImpl.updateRememberedValue(closeValue);
			}
			// priceRange is passed as null, so the header's chip row depends only on the rating
			// and the opening state.
			PlaceHeader(headerName, category, address, addressLoading, rating, priceRange, openNow, isLoading,
					(Function0) closeValue, composerImpl, 0);
			// Wrapping the actions content in onGloballyPositioned records its offset and height
			// into the two action states, which drive the bottom surface's elevation.
			Object actionsSizeValue = composerImpl.rememberedValue();
			if (actionsSizeValue == empty) {
				actionsSizeValue = new CombinedSizeLambda(actionsOffset, actionsHeight, 0);
				composerImpl.updateRememberedValue(actionsSizeValue);
			}
			actionsContent.invoke(OnGloballyPositionedModifierKt.onGloballyPositioned(emptyModifier, (Function1) actionsSizeValue),
					composerImpl, 54);
			// The inline tab row records its offset and height the same way, and the height also
			// feeds the pager cap. The sticky tab row writes the same height state while it is
			// shown.
			Object tabRowSizeValue = composerImpl.rememberedValue();
			if (tabRowSizeValue == empty) {
				tabRowSizeValue = new CombinedSizeLambda(tabRowOffset, tabRowHeight, 1);
				composerImpl.updateRememberedValue(tabRowSizeValue);
			}
			Modifier tabRowModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(emptyModifier, (Function1) tabRowSizeValue);
			PagerState pager;
			// While loading, a skeleton tab row and five skeleton items stand in for the tabs and
			// the pager. pager is assigned in both branches because the sticky tab row reads its
			// current page.
			if (isLoading) {
				composerImpl.startReplaceGroup(1292896594);
				TabRowSkeleton(tabRowModifier, composerImpl, 6);
				CacheFactory.spacer(composerImpl, PaddingUtils.height(emptyModifier, 8.0F));
				SkeletonList(composerImpl, 0);
				composerImpl.endReplaceGroup();
				pager = pagerState;
			} else {
				composerImpl.startReplaceGroup(1293123793);
				// The selected chip comes from the pager's current page, so it follows swipes as
				// well as taps.
				PlaceTabRow(tabRowModifier, tabs, pagerState.getCurrentPage(), onTabSelected, composerImpl, 6);
				CacheFactory.spacer(composerImpl, PaddingUtils.height(emptyModifier, 8.0F));
				// Example: a pagerMaxHeight of 444 dp caps the pager at 444 dp. A value of 0 dp,
				// as on the first pass, adds no cap and leaves the pager at its content height.
				Modifier pagerModifier = PaddingUtils.fillMaxWidth(emptyModifier, 1.0F)
						.then(Float.compare(pagerMaxHeight, 0.0F) > 0
								? PaddingUtils.heightIn(emptyModifier, 0.0F, pagerMaxHeight, 1)
								: emptyModifier);
				Alignment.Vertical topAlignment = Alignment.Companion.getTop();
				// Each page is drawn from the tab list and details. The pager itself gets
				// pagerModifier, top alignment and pagerState.
				ComposableLambda pageContent = ComposableLambdaKt.rememberComposableLambda(692266990, true,
						new ContentLambda17(3, tabs, details), composerImpl, 54);
				pager = pagerState;
				Alignment2.pager(0.0F, 0, 1572864, 16316, topAlignment, null, null, pageContent, composerImpl,
						pagerModifier, null, null, pager, null, null, false);
				composerImpl.endReplaceGroup();
			}
			// An 80 dp spacer ends the scrolling content.
			CacheFactory.spacer(composerImpl, PaddingUtils.height(emptyModifier, 80.0F));
			// Closing the scrolling column here makes the next column a sibling inside the Box.
			// That column is drawn after the scrolling content, and so over it, aligned to the top
			// center.
			composerImpl.endNode();
			Modifier overlayBase = PaddingUtils.fillMaxWidth(emptyModifier, 1.0F);
			Alignment topCenter = Alignment.Companion.getTopCenter();
			BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
			Modifier overlayModifier = boxScope.align(overlayBase, topCenter);
			MeasurePolicy overlayPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
			int overlayHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
			CompositionLocalMap overlayLocalMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier overlayMaterialized = ComposedModifierKt.materializeModifier(composerImpl, overlayModifier);
			composerImpl.startReusableNode();
			if (composerImpl.getInserting()) {
				composerImpl.createNode(constructor);
			} else {
				composerImpl.useNode();
			}
			NodeUpdater.set(overlayPolicy, composerImpl, setMeasurePolicy);
			NodeUpdater.set(overlayLocalMap, composerImpl, setLocalMap);
			NodeHelpers.setCompoundHash(overlayHash, composerImpl, setCompoundHash, composerImpl);
			NodeUpdater.set(overlayMaterialized, composerImpl, setModifier);
			// Each conditional piece lives in a replace group. The false branch opens and closes
			// an empty group with its own key so that later slots keep their positions.
			if ((Boolean) showStickyHeader.getValue()) {
				composerImpl.startReplaceGroup(432049811);
				int headerCloseChanged = onEventBits == 67108864 ? 1 : 0;
				Object headerCloseValue = composerImpl.rememberedValue();
				if (headerCloseChanged != 0 || headerCloseValue == empty) {
					headerCloseValue = new EventLambda(18, onEvent);
					composerImpl.updateRememberedValue(headerCloseValue);
				}
				Function0 onHeaderClose = (Function0) headerCloseValue;
				Modifier headerBase = PaddingUtils.fillMaxWidth(emptyModifier, 1.0F);
				// Tapping the sticky header runs ScrollClickLambda with the scope and scroll
				// state, and the lambda is rebuilt when either changes.
				boolean scrollClickChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changed(scrollState);
				Object scrollClickValue = composerImpl.rememberedValue();
				if (scrollClickChanged || scrollClickValue == empty) {
					scrollClickValue = new ScrollClickLambda(17, coroutineScope, scrollState);
					composerImpl.updateRememberedValue(scrollClickValue);
				}
				Modifier clickableHeader = Clickables.clickableWithIndication(headerBase, null, null, false, null, null,
						(Function0) scrollClickValue, 28);
				// The sticky header's measured height is recorded only while the header is shown.
				// Once it is hidden, the last value stays in the state and still affects the pager
				// cap and the other derived states.
				Object headerSizeValue = composerImpl.rememberedValue();
				if (headerSizeValue == empty) {
					headerSizeValue = new SizeChangedLambda(stickyHeaderHeight, 1);
					composerImpl.updateRememberedValue(headerSizeValue);
				}
				StickyHeader(0, name, composerImpl, onHeaderClose,
						OnRemeasuredModifierKt.onSizeChanged(clickableHeader, (Function1) headerSizeValue));
				composerImpl.endReplaceGroup();
			} else {
				composerImpl.startReplaceGroup(432867622);
				composerImpl.endReplaceGroup();
			}
			// The sticky tab row mirrors the inline one: a skeleton while loading, otherwise
			// PlaceTabRow with the same tabs, pager page and callback.
			if ((Boolean) showStickyTabs.getValue()) {
				composerImpl.startReplaceGroup(432930800);
				Modifier tabsBase = PaddingUtils.fillMaxWidth(emptyModifier, 1.0F);
				Object tabsSizeValue = composerImpl.rememberedValue();
				if (tabsSizeValue == empty) {
					tabsSizeValue = new SizeChangedLambda(tabRowHeight, 2);
					composerImpl.updateRememberedValue(tabsSizeValue);
				}
				Modifier stickyTabsModifier = OnRemeasuredModifierKt.onSizeChanged(tabsBase, (Function1) tabsSizeValue);
				MeasurePolicy stickyTabsPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
				int stickyTabsHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
				CompositionLocalMap stickyTabsLocalMap = composerImpl.getCurrentCompositionLocalMap();
				Modifier stickyTabsMaterialized = ComposedModifierKt.materializeModifier(composerImpl, stickyTabsModifier);
				composerImpl.startReusableNode();
				if (composerImpl.getInserting()) {
					composerImpl.createNode(constructor);
				} else {
					composerImpl.useNode();
				}
				NodeUpdater.set(stickyTabsPolicy, composerImpl, setMeasurePolicy);
				NodeUpdater.set(stickyTabsLocalMap, composerImpl, setLocalMap);
				NodeHelpers.setCompoundHash(stickyTabsHash, composerImpl, setCompoundHash, composerImpl);
				NodeUpdater.set(stickyTabsMaterialized, composerImpl, setModifier);
				if (isLoading) {
					composerImpl.startReplaceGroup(1857292665);
					TabRowSkeleton(PaddingUtils.fillMaxWidth(emptyModifier, 1.0F), composerImpl, 6);
					composerImpl.endReplaceGroup();
				} else {
					composerImpl.startReplaceGroup(1857405567);
					PlaceTabRow(PaddingUtils.fillMaxWidth(emptyModifier, 1.0F), tabs, pager.getCurrentPage(),
							onTabSelected, composerImpl, 6);
					composerImpl.endReplaceGroup();
				}
				composerImpl.endNode();
				composerImpl.endReplaceGroup();
			} else {
				composerImpl.startReplaceGroup(433689990);
				composerImpl.endReplaceGroup();
			}
			// Closes the overlay column; the bottom surface below is the Box's third child.
			composerImpl.endNode();
			// The bottom surface appears only when the derived elevation is positive. Its
			// graphicsLayer lambda holds the same State, and the surface uses the theme's surface
			// color.
			if (((Number) bottomBarElevation.getValue()).floatValue() > 0.0F) {
				composerImpl.startReplaceGroup(60587321);
				long surfaceColor = 
						((ThemeValues) composerImpl.consume(ThemeLocals.LOCAL_THEME)).colors.surface;
				Modifier bottomModifier = boxScope.align(PaddingUtils.fillMaxWidth(emptyModifier, 1.0F),
						Alignment.Companion.getBottomCenter());
				Object layerValue = composerImpl.rememberedValue();
				if (layerValue == empty) {
					layerValue = new ElevationLayerLambda(bottomBarElevation, 6);
					composerImpl.updateRememberedValue(layerValue);
				}
				Surfaces.surface(GraphicsLayerModifierKt.graphicsLayer(bottomModifier, (Function1) layerValue), null,
						surfaceColor, 0L, 0.0F, 6.0F, null,
						ComposableLambdaKt.rememberComposableLambda(645530163, true, new WrappedContentLambda(actionsContent, 5),
								composerImpl, 54),
						composerImpl, 12582912, 90);
				composerImpl.endReplaceGroup();
			} else {
				composerImpl.startReplaceGroup(61027769);
				composerImpl.endReplaceGroup();
			}
			// Closes the outer Box.
			composerImpl.endNode();
		} else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			// The restart lambda re-invokes the sheet with the same arguments, the caller's mask
			// and the defaults mask.
			scope.updateScope(new PlaceSheetRestartLambda(uiState, details, expanded, onExpand, onCollapse, onDrag,
					sheetPosition, onDismiss, onEvent, changed, defaults));
		}
	}

	/**
	 * Shows the place actions in a LazyRow built from ActionRowContent. Eleven value and callback
	 * parameters do not fit in one mask: bit 0 plus ten 3-bit slots already uses 31 bits.
	 * onMoreClick is therefore tracked in a second value, dirty1, and is always compared because
	 * no caller mask exists for it.
	 */
	public static final void ActionRow(Modifier modifier, AbstractMarker2 actionType, boolean primaryEnabled,
			Function0 onPrimaryClick, Function0 onRouteClick, boolean saved, Function0 onSaveClick,
			Function0 onShareClick, Function0 onCallClick, Function0 onWebsiteClick,
			Function0 onMoreClick, Composer composer, int changed) {
		Composer composerImpl = (Composer) composer;
		composerImpl.startRestartGroup(1895969124);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			// When the caller's bit 0x40 is clear, actionType is compared with changed; otherwise
			// it is compared with changedInstance.
			dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(actionType) : composerImpl.changedInstance(actionType)) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composerImpl.changed(primaryEnabled) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composerImpl.changedInstance(onPrimaryClick) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= composerImpl.changedInstance(onRouteClick) ? 16384 : 8192;
		}
		if ((0x30000 & changed) == 0) {
			dirty |= composerImpl.changed(saved) ? 131072 : 65536;
		}
		if ((changed & 0x180000) == 0) {
			dirty |= composerImpl.changedInstance(onSaveClick) ? 1048576 : 524288;
		}
		if ((changed & 0xc00000) == 0) {
			dirty |= composerImpl.changedInstance(onShareClick) ? 8388608 : 4194304;
		}
		if ((changed & 0x6000000) == 0) {
			dirty |= composerImpl.changedInstance(onCallClick) ? 67108864 : 33554432;
		}
		if ((changed & 0x30000000) == 0) {
			dirty |= composerImpl.changedInstance(onWebsiteClick) ? 536870912 : 268435456;
		}
		int dirty1;
		if (composerImpl.changedInstance(onMoreClick)) {
			dirty1 = 4;
		} else {
			dirty1 = 2;
		}
		// 306783378 is 0x12492492, meaning all ten slots are unchanged. Separately, if dirty1
		// reads anything but 2 in its low bits (onMoreClick changed), the body runs.
		if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
			// The row fills the width of the caller's modifier and gets 12 dp from
			// PaddingModifier2.padding, 16 dp content padding, 8 dp between items, and vertically
			// centered items.
			Modifier rowModifier = PaddingModifier2.padding(PaddingUtils.fillMaxWidth(modifier, 1.0F), 0.0F, 12.0F, 1);
			PaddingValues contentPadding = PaddingModifier2.paddingValues(2, 16.0F);
			Arrangement.HorizontalOrVertical arrangement = SpacedArrangements.spacedBy(8.0F);
			Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
			// Each term tests one slot for its changed pattern, for example 2048 for
			// onPrimaryClick and 131072 for saved. actionType uses the same caller-or-instance
			// test as above. Any hit rebuilds the content lambda. The modifier is left out because
			// it goes to LazyRow directly.
			int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0)
					| ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composerImpl.changedInstance(actionType)) ? 0 : 1)
					| ((0xe000 & dirty) == 16384 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
					| ((0xe000000 & dirty) == 67108864 ? 1 : 0) | ((0x70000 & dirty) == 131072 ? 1 : 0)
					| ((0x1c00000 & dirty) == 8388608 ? 1 : 0) | ((0x380000 & dirty) == 1048576 ? 1 : 0)
					| ((dirty & 0x70000000) == 536870912 ? 1 : 0) | ((dirty1 & 0xe) == 4 ? 1 : 0);
			Object content = composerImpl.rememberedValue();
			if (invalid != 0 || content == Composer.Companion.getEmpty()) {
				content = new ActionRowContent(actionType, onRouteClick, primaryEnabled, onCallClick, onPrimaryClick, saved,
						onShareClick, onSaveClick, onWebsiteClick, onMoreClick);
				composerImpl.updateRememberedValue(content);
			}
			// The remembered content lambda is passed to LazyRow as its item builder.
			LazyDslKt.LazyRow(rowModifier, null, contentPadding, false, arrangement, verticalAlignment, null, false, null, null,
					(Function1) content, composerImpl, 196608, 0, 458 | 512);
		} else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new ActionRowRestartLambda(modifier, actionType, primaryEnabled, onPrimaryClick, onRouteClick,
					saved, onSaveClick, onShareClick, onCallClick, onWebsiteClick, onMoreClick, changed));
		}
	}

	/**
	 * Placeholder content for a tab: the title is put into the formatted place_tab_coming_soon
	 * string and shown with the title through PlaceWidgets.messageRow with 16 dp padding. The
	 * modifier slot is set to the fixed 0x30, so only the title decides whether the body runs.
	 * After a run, the restart lambda receives EmptyModifier.
	 */
	public static final void ComingSoonTab(String tabTitle, Modifier modifier, Composer composer, int changed) {
		Composer composerImpl = (Composer) composer;
		composerImpl.startRestartGroup(-945409899);
		int dirty = (composerImpl.changed(tabTitle) ? 4 : 2) | changed | 0x30;
		if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
			String message = StringResources.getFormattedString(R.string.place_tab_coming_soon, new Object[]{tabTitle},
					composerImpl);
			EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
			// dirty << 3 & 0x70 moves the title slot into slot 1 of messageRow, matching the
			// title's second position there. The 6 fills slot 0 for the null icon.
			PlaceWidgets.messageRow(null, tabTitle, message, PaddingModifier2.padding(emptyModifier, 16.0F, 0.0F, 2),
					composerImpl, dirty << 3 & 0x70 | 6, 0);
			modifier = emptyModifier;
		} else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new TextRestartLambda(tabTitle, modifier, changed, 1));
		}
	}

	/**
	 * A surface in the theme's surface color whose content, HeaderContentLambda, gets the title
	 * and the close callback. In this signature the caller mask comes first and the modifier last,
	 * unlike the other functions here, so argument order matters at call sites.
	 */
	public static final void StickyHeader(int changed, String title, Composer composer, Function0 onClose,
			Modifier modifier) {
		Composer composerImpl = (Composer) composer;
		composerImpl.startRestartGroup(-475640707);
		int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changedInstance(onClose) ? 32 : 16)
				| (composerImpl.changed(modifier) ? 256 : 128);
		if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
			// dirty >> 6 & 0xe moves the modifier slot from bits 7 to 9 down into slot 0, where
			// the surface takes its modifier.
			Surfaces.surface(modifier, null,
					((ThemeValues) composerImpl.consume(ThemeLocals.LOCAL_THEME)).colors.surface, 0L, 0.0F,
					0.0F, null,
					ComposableLambdaKt.rememberComposableLambda(-2025804670, true, new HeaderContentLambda(title, onClose, 4), composerImpl, 54),
					composerImpl, dirty >> 6 & 0xe | 0xc00000, 122);
		} else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new StickyHeaderRestartLambda(title, onClose, modifier, changed, 0));
		}
	}

	/**
	 * Header column with 16 dp padding. It holds a row containing a weighted text column (title,
	 * then subtitle or skeleton) and the close button. Below that come either three skeleton chips
	 * or a flow row of info chips, and then a 4 dp spacer. All nine arguments are compared on
	 * every call, whatever the caller's mask says.
	 */
	public static final void PlaceHeader(String title, String category, String address, boolean addressLoading,
			String rating, String priceRange, Boolean openNow, boolean loading, Function0 onClose,
			Composer composer, int changed) {
		Composer composerImpl = (Composer) composer;
		composerImpl.startRestartGroup(-1208951748);
		int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(category) ? 32 : 16)
				| (composerImpl.changed(address) ? 256 : 128) | (composerImpl.changed(addressLoading) ? 2048 : 1024)
				| (composerImpl.changed(rating) ? 16384 : 8192) | (composerImpl.changed(priceRange) ? 131072 : 65536)
				| (composerImpl.changed(openNow) ? 1048576 : 524288)
				| (composerImpl.changed(loading) ? 8388608 : 4194304)
				| (composerImpl.changedInstance(onClose) ? 67108864 : 33554432);
		if (composerImpl.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
			EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
			Modifier columnModifier = PaddingModifier2.padding(emptyModifier, 16.0F, 0.0F, 2);
			Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
			Alignment.Horizontal start = Alignment.Companion.getStart();
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
			int compoundHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
			CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
			composerImpl.startReusableNode();
			boolean inserting = composerImpl.getInserting();
			Function0 constructor = ComposeUiNode.Companion.getConstructor();
			if (inserting) {
				composerImpl.createNode(constructor);
			} else {
				composerImpl.useNode();
			}
			Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
			NodeUpdater.set(columnPolicy, composerImpl, setMeasurePolicy);
			Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			NodeUpdater.set(localMap, composerImpl, setLocalMap);
			Integer compoundHashValue = compoundHash;
			Function2 setCompoundHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			NodeUpdater.set(compoundHashValue, composerImpl, setCompoundHash);
			NodeUpdater.updateCompoundHash(composerImpl);
			Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
			NodeUpdater.set(materialized, composerImpl, setModifier);
			Modifier rowModifier = PaddingUtils.fillMaxWidth(emptyModifier, 1.0F);
			Alignment.Vertical topAlignment = Alignment.Companion.getTop();
			MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), topAlignment, composerImpl, 48);
			int rowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
			CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
			composerImpl.startReusableNode();
			if (composerImpl.getInserting()) {
				composerImpl.createNode(constructor);
			} else {
				composerImpl.useNode();
			}
			NodeUpdater.set(rowPolicy, composerImpl, setMeasurePolicy);
			NodeUpdater.set(rowLocalMap, composerImpl, setLocalMap);
			NodeHelpers.setCompoundHash(rowHash, composerImpl, setCompoundHash, composerImpl);
			NodeUpdater.set(rowMaterialized, composerImpl, setModifier);
			// Weight 1 with fill set to true makes the text column take all the width not used by
			// the spacer and the close button, which keeps the button at the end.
			Modifier textColumnModifier = PaddingModifier2.paddingEdges(new LayoutWeightElement(1.0F, true), 0.0F, 4.0F, 0.0F,
					0.0F, 13);
			MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
			int textColumnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
			CompositionLocalMap textColumnLocalMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier textColumnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, textColumnModifier);
			composerImpl.startReusableNode();
			if (composerImpl.getInserting()) {
				composerImpl.createNode(constructor);
			} else {
				composerImpl.useNode();
			}
			NodeUpdater.set(textColumnPolicy, composerImpl, setMeasurePolicy);
			NodeUpdater.set(textColumnLocalMap, composerImpl, setLocalMap);
			NodeHelpers.setCompoundHash(textColumnHash, composerImpl, setCompoundHash, composerImpl);
			NodeUpdater.set(textColumnMaterialized, composerImpl, setModifier);
			CompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
			TextStyle titleStyle = ((ThemeValues) composerImpl.consume(themeLocal)).typography.titleLarge;
			long titleColor = ((ThemeValues) composerImpl.consume(themeLocal)).colors.textPrimary;
			// The semantics lambda has no inputs, so it is created only once.
			Object semanticsValue = composerImpl.rememberedValue();
			if (semanticsValue == Composer.Companion.getEmpty()) {
				semanticsValue = new SemanticsLambda(10);
				composerImpl.updateRememberedValue(semanticsValue);
			}
			TextComposables.text(title, SemanticsModifierKt.semantics(emptyModifier, false, (Function1) semanticsValue), titleColor, 0L,
					null, 0L, null, null, 0L, 2, false, 2, 0, titleStyle, composerImpl, dirty & 0xe, 24960, 110584);
			String categoryValue = category;
			boolean showCategory;
			// The category is hidden when it is empty, equal to the title ignoring case, or a
			// locality kind after trimming and lowercasing. When shown, the text is the untrimmed
			// category.
			if (category != null && category.length() != 0 && !category.equalsIgnoreCase(title)) {
				String normalized = StringsKt.trim(category).toString().toLowerCase(Locale.ROOT);
				// Locality kinds such as "city" are not shown as a category
				showCategory = !PlaceComposables.localityTypes.contains(normalized);
			} else {
				showCategory = false;
			}
			// Joins the kept category and a non-blank address with " · ". "Cafe" and "12 Main St"
			// give "Cafe · 12 Main St"; a hidden category with a blank address gives an empty
			// string.
			String subtitle = CollectionUtils.joinToString(
					CollectionsKt.listOfNotNull(new String[]{showCategory ? categoryValue : null,
							address != null && !StringsKt.isBlank(address) ? address : null}),
					" \u00b7 ", null, null, null, 62);
			// Cases: loading shows the skeleton bar. Not loading with an empty subtitle while the
			// address loads also shows it. A non-empty subtitle shows as text. An empty subtitle
			// with no address loading shows nothing.
			if (!loading && (subtitle.length() != 0 || !addressLoading)) {
				if (subtitle.length() > 0) {
					composerImpl.startReplaceGroup(-1826446302);
					TextStyle subtitleStyle = ((ThemeValues) composerImpl.consume(themeLocal)).typography.bodyMedium;
					TextComposables.text(subtitle, null, ((ThemeValues) composerImpl.consume(themeLocal)).colors.textSecondary, 0L,
							null, 0L, null, null, 0L, 2, false, 1, 0, subtitleStyle, composerImpl, 0, 24960, 110586);
					composerImpl.endReplaceGroup();
				} else {
					composerImpl.startReplaceGroup(-1826132458);
					composerImpl.endReplaceGroup();
				}
			} else {
				composerImpl.startReplaceGroup(-1444397313);
				// Defaults mask 4 keeps this padding modifier and takes the 14 dp default height,
				// so the 0 passed for height is ignored.
				SkeletonBar(160.0F, PaddingModifier2.paddingEdges(emptyModifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), 0.0F,
						composerImpl, 6, 4);
				composerImpl.endReplaceGroup();
			}
			// Closes the text column; a 4 dp spacer and the close button follow inside the row.
			composerImpl.endNode();
			CacheFactory.spacer(composerImpl, PaddingUtils.width(emptyModifier, 4.0F));
			// dirty >> 24 & 0xe moves the onClose slot from bits 25 to 27 to slot 0 of the button.
			ConfigComposablesKt.OutlinedTextButton(dirty >> 24 & 0xe, StringResources.getString(composerImpl, R.string.place_close),
					composerImpl, onClose, null);
			composerImpl.endNode();
			// While loading, three 14 dp bars of 72, 40 and 56 dp in a row spaced 12 dp apart
			// stand in for the chips.
			if (loading) {
				composerImpl.startReplaceGroup(-1523510539);
				CacheFactory.spacer(composerImpl, PaddingUtils.height(emptyModifier, 8.0F));
				MeasurePolicy chipsPolicy = RowKt.rowMeasurePolicy(
						SpacedArrangements.spacedBy(12.0F), topAlignment, composerImpl, 0);
				int chipsHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
				CompositionLocalMap chipsLocalMap = composerImpl.getCurrentCompositionLocalMap();
				Modifier chipsMaterialized = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
				composerImpl.startReusableNode();
				if (composerImpl.getInserting()) {
					composerImpl.createNode(constructor);
				} else {
					composerImpl.useNode();
				}
				NodeUpdater.set(chipsPolicy, composerImpl, setMeasurePolicy);
				NodeUpdater.set(chipsLocalMap, composerImpl, setLocalMap);
				NodeHelpers.setCompoundHash(chipsHash, composerImpl, setCompoundHash, composerImpl);
				NodeUpdater.set(chipsMaterialized, composerImpl, setModifier);
				SkeletonBar(72.0F, null, 0.0F, composerImpl, 6, 6);
				SkeletonBar(40.0F, null, 0.0F, composerImpl, 6, 6);
				SkeletonBar(56.0F, null, 0.0F, composerImpl, 6, 6);
				composerImpl.endNode();
				composerImpl.endReplaceGroup();
			} else {
				composerImpl.startReplaceGroup(-1523196788);
				// Chips are shown when an opening state, a non-blank rating or a non-blank price
				// range is present. Otherwise an empty group keeps the slot layout.
				if (openNow == null && (rating == null || StringsKt.isBlank(rating))
						&& (priceRange == null || StringsKt.isBlank(priceRange))) {
					composerImpl.startReplaceGroup(-1522453284);
					composerImpl.endReplaceGroup();
				} else {
					composerImpl.startReplaceGroup(-1523076012);
					CacheFactory.spacer(composerImpl, PaddingUtils.height(emptyModifier, 8.0F));
					// Chips wrap with 12 dp between them and 4 dp between lines, centered
					// vertically. InfoChipsContent receives the rating, opening state and price
					// range.
					FlowLayoutKt.FlowRow(null, SpacedArrangements.spacedBy(12.0F),
							SpacedArrangements.spacedBy(4.0F), Alignment.Companion.getCenterVertically(), 0, 0,
							(Function3) ComposableLambdaKt.rememberComposableLambda(-191005982, true, new InfoChipsContent(rating, openNow, priceRange, 12),
									composerImpl, 54),
							composerImpl, 1575936, 49);
					composerImpl.endReplaceGroup();
				}
				composerImpl.endReplaceGroup();
			}
			// A 4 dp spacer ends the header before the outer column closes.
			CacheFactory.spacer(composerImpl, PaddingUtils.height(emptyModifier, 4.0F));
			composerImpl.endNode();
		} else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new PlaceHeaderRestartLambda(title, category, address, addressLoading, rating, priceRange,
					openNow, loading, onClose, changed));
		}
	}

	/**
	 * Attributes section: with a non-blank category it shows a heading and one orange
	 * AttributeRow. Otherwise it shows a message row with the info icon and the place_no_info
	 * text.
	 */
	public static final void AttributesSection(LocationDetails details, Composer composer, int changed) {
		Composer composerImpl = (Composer) composer;
		composerImpl.startRestartGroup(-1877639726);
		int dirty = (composerImpl.changedInstance(details) ? 4 : 2) | changed;
		if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
			Modifier columnModifier = PaddingModifier2.padding(EmptyModifier.INSTANCE, 16.0F, 0.0F, 2);
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
					composerImpl, 0);
			int compoundHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
			CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
			composerImpl.startReusableNode();
			if (composerImpl.getInserting()) {
				composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
			} else {
				composerImpl.useNode();
			}
			NodeUpdater.set(columnPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
			NodeUpdater.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
			NodeUpdater.set(compoundHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
			NodeUpdater.updateCompoundHash(composerImpl);
			NodeUpdater.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
			String category = details.category;
			if (category != null && !StringsKt.isBlank(category)) {
				composerImpl.startReplaceGroup(-513462994);
				ConfigComposablesKt.HeadingRow(0, StringResources.getString(composerImpl, R.string.place_attributes),
						composerImpl, null, null);
				int categoryIcon = R.drawable.omn_ic_category;
				String categoryLabel = StringResources.getString(composerImpl, R.string.place_category);
				// 221232 is 0x36030: the accent, index and count slots carry the fixed 11 pattern,
				// while the icon, value and label slots are 0, so AttributeRow compares those
				// itself. Index 0 of count 1 makes this row a single-item group.
				AttributeRow(categoryIcon, AccentColor.Orange, category, categoryLabel, 0, 1, composerImpl, 221232);
				composerImpl.endReplaceGroup();
			} else {
				composerImpl.startReplaceGroup(-513120785);
				PlaceWidgets.messageRow(IconKind.INFO, null, StringResources.getString(composerImpl, R.string.place_no_info),
						null, composerImpl, 48, 8);
				composerImpl.endReplaceGroup();
			}
			composerImpl.endNode();
		} else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new LocationDetailsRestartLambda(details, changed, 1));
		}
	}

	/**
	 * Builds a list of row lambdas from details, then draws each one in a padded column with its
	 * index and the list size. Rows are added in a fixed order: opening state, opening hours,
	 * phone, website, then either the address-loading row or the address. A row built from details
	 * is always added last, so the list has at least one entry.
	 */
	public static final void PlaceInfoSection(LocationDetails details, Composer composer, int changed) {
		Composer composerImpl = (Composer) composer;
		composerImpl.startRestartGroup(1639145572);
		int dirty = (composerImpl.changedInstance(details) ? 4 : 2) | changed;
		if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
			Boolean openNow = details.isOpen;
			// LocationDetails (the first commit's class) has no opening hours: none are shown
			String openingHours = null;
			String phone = details.phoneNumber;
			String website = details.website;
			String address = details.placeAddress;
			String hoursLabel = StringResources.getString(composerImpl, R.string.place_hours);
			composerImpl.startReplaceGroup(-1034089463);
			// The list is built inside its own replace group. Each optional row's remembered
			// lambda sits in a separate group, so rows appearing or disappearing don't shift each
			// other's slots.
			List rows = CollectionsKt.createListBuilder();
			if (openNow != null) {
				composerImpl.startReplaceGroup(1063999322);
				rows.add(ComposableLambdaKt.rememberComposableLambda(313045180, true, new OpenStateRow(openNow, hoursLabel), composerImpl, 54));
				composerImpl.endReplaceGroup();
			} else {
				composerImpl.startReplaceGroup(1064607635);
				composerImpl.endReplaceGroup();
			}
			if (openingHours != null && !StringsKt.isBlank(openingHours)) {
				composerImpl.startReplaceGroup(1064656212);
				rows.add(ComposableLambdaKt.rememberComposableLambda(1412260851, true, new DetailRowContent(openingHours, 0), composerImpl, 54));
				composerImpl.endReplaceGroup();
			} else {
				composerImpl.startReplaceGroup(1064839763);
				composerImpl.endReplaceGroup();
			}
			if (phone != null && !StringsKt.isBlank(phone)) {
				composerImpl.startReplaceGroup(1064881892);
				rows.add(ComposableLambdaKt.rememberComposableLambda(-1616635660, true, new DetailRowContent(phone, 1), composerImpl, 54));
				composerImpl.endReplaceGroup();
			} else {
				composerImpl.startReplaceGroup(1065050067);
				composerImpl.endReplaceGroup();
			}
			if (website != null && !StringsKt.isBlank(website)) {
				composerImpl.startReplaceGroup(1065094769);
				rows.add(ComposableLambdaKt.rememberComposableLambda(-350564875, true, new DetailRowContent(website, 2), composerImpl, 54));
				composerImpl.endReplaceGroup();
			} else {
				composerImpl.startReplaceGroup(1065281203);
				composerImpl.endReplaceGroup();
			}
			// While the address is loading, the shared ADDRESS_LOADING_ROW is used instead of the
			// address. It needs no remembered slot, so its group is empty.
			if (details.isAddressLoading) {
				composerImpl.startReplaceGroup(1065329470);
				composerImpl.endReplaceGroup();
				rows.add(PlaceComposableSingletons.ADDRESS_LOADING_ROW);
			} else if (address != null && !StringsKt.isBlank(address)) {
				composerImpl.startReplaceGroup(1065483292);
				rows.add(ComposableLambdaKt.rememberComposableLambda(-421241057, true, new DetailRowContent(address, 3), composerImpl, 54));
				composerImpl.endReplaceGroup();
			} else {
				composerImpl.startReplaceGroup(1065659155);
				composerImpl.endReplaceGroup();
			}
			rows.add(ComposableLambdaKt.rememberComposableLambda(-408935007, true, new ComposeLambdaDispatcher2(3, details), composerImpl, 54));
			// build returns the finished read-only list that the loop below walks.
			List builtRows = CollectionsKt.build(rows);
			composerImpl.endReplaceGroup();
			Modifier columnModifier = PaddingModifier2.padding(EmptyModifier.INSTANCE, 16.0F, 0.0F, 2);
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
					composerImpl, 0);
			int compoundHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
			CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
			composerImpl.startReusableNode();
			if (composerImpl.getInserting()) {
				composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
			} else {
				composerImpl.useNode();
			}
			NodeUpdater.set(columnPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
			NodeUpdater.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
			NodeUpdater.set(compoundHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
			NodeUpdater.updateCompoundHash(composerImpl);
			NodeUpdater.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
			composerImpl.startReplaceGroup(1858319088);
			// Example: with an opening state, a phone and an address but no website, the rows are
			// opening state, phone, address and the details row. The phone row is then called with
			// index 1 of 4.
			ListIterator iterator = builtRows.listIterator(0);
			int index = 0;
			while (true) {
				ListIterator rowIterator = iterator;
				if (!rowIterator.hasNext()) {
					break;
				}
				Object row = rowIterator.next();
				int nextIndex = index + 1;
				// The index can go negative only after int overflow, which is reported through
				// CollectionUtils.throwIndexOverflow.
				if (index < 0) {
					CollectionUtils.throwIndexOverflow();
					throw null;
				}
				((Function4) row).invoke(index, builtRows.size(), composerImpl, 0);
				index = nextIndex;
			}
			composerImpl.endReplaceGroup();
			composerImpl.endNode();
		} else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new LocationDetailsRestartLambda(details, changed, 0));
		}
	}

	/**
	 * A skeleton list item: a full-width surface in the surfaceVariant color with SKELETON_ITEM
	 * content. Its shape comes from ListItemDefaults.segmentedShapes for its index and count, so
	 * the shape depends on the item's position in the list.
	 */
	public static final void SkeletonItem(int index, int count, Modifier modifier, Composer composer, int changed) {
		Composer composerImpl = (Composer) composer;
		composerImpl.startRestartGroup(-1806778864);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composerImpl.changed(index) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composerImpl.changed(count) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composerImpl.changed(modifier) ? 256 : 128;
		}
		if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
			Shape shape = ListItemDefaults.INSTANCE.segmentedShapes(index, count, null, composerImpl, dirty & 0x70 | (dirty & 0xe | 0xc00), 4).getShape();
			long color = ((ThemeValues) composerImpl.consume(ThemeLocals.LOCAL_THEME)).colors.surfaceVariant;
			Surfaces.surface(PaddingUtils.fillMaxWidth(modifier, 1.0F), shape, color, 0L, 0.0F, 0.0F, null,
					PlaceComposableSingletons.SKELETON_ITEM, composerImpl, 12582912, 120);
		} else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new SkeletonItemRestartLambda(index, modifier, count, changed));
		}
	}

	/**
	 * Five skeleton items with indices 0 to 4 and count 5, each using fullWidthModifier. With no
	 * parameters, the body may be skipped only when the caller passes 0, as PlaceDetailsSheet
	 * does.
	 */
	public static final void SkeletonList(Composer composer, int changed) {
		Composer composerImpl = (Composer) composer;
		composerImpl.startRestartGroup(-40436024);
		if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
			Modifier columnModifier = PaddingModifier2.padding(EmptyModifier.INSTANCE, 16.0F, 0.0F, 2);
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
					composerImpl, 0);
			int compoundHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
			CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
			composerImpl.startReusableNode();
			if (composerImpl.getInserting()) {
				composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
			} else {
				composerImpl.useNode();
			}
			NodeUpdater.set(columnPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
			NodeUpdater.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
			NodeUpdater.set(compoundHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
			NodeUpdater.updateCompoundHash(composerImpl);
			NodeUpdater.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
			composerImpl.startReplaceGroup(449650832);
			for (int index = 0; index < 5; index++) {
				// 432 is 0x1b0: the count and modifier slots carry the fixed 11 pattern, leaving
				// only the index to be compared.
				SkeletonItem(index, 5, fullWidthModifier, composerImpl, 432);
			}
			composerImpl.endReplaceGroup();
			composerImpl.endNode();
		} else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new SetterLambda(changed, 24));
		}
	}

	/**
	 * A full-width surface in the theme surface color with TAB_ROW_SKELETON content. The modifier
	 * is never compared here. Callers pass 6, and 6 & 3 equals 2, so the body may be skipped.
	 */
	public static final void TabRowSkeleton(Modifier modifier, Composer composer, int changed) {
		Composer composerImpl = (Composer) composer;
		composerImpl.startRestartGroup(-1605859799);
		if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
			long color = ((ThemeValues) composerImpl.consume(ThemeLocals.LOCAL_THEME)).colors.surface;
			Surfaces.surface(PaddingUtils.fillMaxWidth(modifier, 1.0F), null, color, 0L, 0.0F, 0.0F, null,
					PlaceComposableSingletons.TAB_ROW_SKELETON, composerImpl, 12582912, 122);
		} else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new ModifierRestartLambda(modifier, changed, 1));
		}
	}
}
