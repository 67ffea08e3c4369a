package app.remoteconfig;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.ListItemDefaults;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.SheetValue;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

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
import androidx.compose.ui.unit.Density;

/** Place detail UI: sheet, header, action row, tabs and tab content. */
public abstract class PlaceComposables {

	/** Vertical padding of 1dp for list rows. */
	public static final Modifier fullWidthModifier =
		PaddingModifier2.padding(EmptyModifier.INSTANCE, 0.0F, 1.0F, 1);

	/**
	 * Header height in dp. It is converted to px to size the nested-scroll connection.
	 */
	public static final float headerHeight = 56.0F;

	/**
	 * The full tab order when a place is loaded. Pager pages and tab indices follow this list.
	 */
	public static final List placeTabs = CollectionUtils.listOf(
		new TitledItem[]{
			TabOverview.INSTANCE,
			TabDetails.INSTANCE,
			TabReviews.INSTANCE,
			TabPhotos.INSTANCE
		});

	/**
	 * These are compared against a trimmed, lowercased category and must stay lowercase.
	 */
	public static final Set localityTypes = ArrayUtilsKt.toSet(
		new String[]{"hamlet", "village", "city", "district", "state", "country", "island"}
	);

	public static final void AttributeRow(int iconRes, AccentColor accent, String value, String label, int index,
			int count, Composer composer, int changed) {
		Composer composerImpl = (Composer) composer;
		composerImpl.startRestartGroup(986274627);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composerImpl.changed(iconRes) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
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
		if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
			int shifted = dirty >> 3;
			// The dirty slots are shifted to match the parameter order of attributeRow. The
			// 0x30000 bit marks the shared fullWidthModifier as static.
			RemoteConfigComposables2.drawInfoListItem(iconRes, index, count,
					0x30000 | dirty & 0xe | dirty & 0x70 | dirty & 0x380 | shifted & 0x1c00 | shifted & 0xe000
							| dirty << 9 & 0x380000,
					value, label, composerImpl, fullWidthModifier, accent);
		} else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new AttributeRowRestartLambda(iconRes, accent, value, label, index, count, changed));
		}
	}

	public static final void SkeletonBar(float width, Modifier modifier, float height, Composer composer, int changed,
			int defaults) {
		Composer composerImpl = (Composer) composer;
		composerImpl.startRestartGroup(52373967);
		// An omitted modifier defaults to the empty modifier, and an omitted height defaults to
		// 14dp. The width is always required.
		int modifierDefault = defaults & 2;
		int dirty;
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
		if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
			if (modifierDefault != 0) {
				resolvedModifier = EmptyModifier.INSTANCE;
			} else {
				resolvedModifier = modifier;
			}
			if (heightDefault != 0) {
				height = 14.0F;
			}
			BoxLayout.box(Shimmer.shimmer(ClipKt.clip(
					PaddingUtils.height(PaddingUtils.width(resolvedModifier, width), height), DpUtils.rounded(4.0F))),
					composerImpl, 0);
		} else {
			composerImpl.skipToGroupEnd();
			resolvedModifier = modifier;
		}
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			// The resolved modifier is captured, so a restart does not re-read the default.
			scope.updateScope(new SkeletonBarRestartLambda(width, resolvedModifier, height, changed, defaults, 0));
		}
	}

	public static final void PlaceTabRow(Modifier modifier, List tabs, int selectedIndex, Function1 onTabSelected,
			Composer composer, int changed) {
		Composer composerImpl = (Composer) composer;
		composerImpl.startRestartGroup(-1724736954);
		int dirty = (composerImpl.changed(tabs) ? 32 : 16) | changed | (composerImpl.changed(selectedIndex) ? 256 : 128)
				| (composerImpl.changedInstance(onTabSelected) ? 2048 : 1024);
		if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
			// Titles are copied in tab order, so the selected index refers to the same position in
			// tabs and titles.
			ArrayList titles = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(tabs, 10));
			Iterator iterator = tabs.iterator();
			while (iterator.hasNext()) {
				titles.add(((TitledItem) iterator.next()).getTitle());
			}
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
	 * The current-location and choose-destination actions share the directions icon. Unknown
	 * actions are logged and return 0, which is not a valid resource.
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
	 * The label follows the same action mapping as iconResFor. An unmatched action throws instead
	 * of returning a placeholder.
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
		throw BitHashing.composeError((Composer) composer, 1580252901, false);
	}
}
