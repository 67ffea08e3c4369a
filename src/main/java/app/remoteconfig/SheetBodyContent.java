/*
 * Holds the values a bottom sheet's content lambda needs. When Compose calls it with a column
 * scope, a composer and changed flags, it draws the captured extra content unless the composer
 * lets the group be skipped. Each capture is set once in the constructor and kept in a public
 * final field. The call reads only extraContent and passes it changed flags of 0, so the inner
 * content makes its own skip decision.
 */
package app.remoteconfig;

import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import vms.remoteconfig.SheetDragHandler;

/**
 * Written from its caller (missing from the first commit): the sheet content of NavigationMapScreen's
 * bottom sheet scaffold. Of what it captures, only the panel content (vms MainMapScreen's
 * PanelContentLambda, a composable) says what it draws: the sheet shows that content (the sizing
 * and drag handling it was built with were lost).
 */
public final class SheetBodyContent implements Function3 {
    public final boolean sideLayout;
    public final MainMapUiState state;
    public final boolean compactMode;
    public final Density density;
    public final float peekHeight;
    public final SheetDragHandler dragHandler;
    public final Modifier contentModifier;
    public final Modifier headerModifier;
    public final State bannerVisible;
    public final State filterVisible;
    public final MutableState searchExpanded;
    public final MutableState routeEditing;
    public final BottomSheetScaffoldState scaffoldState;
    public final MutableState suggestionsVisible;
    public final boolean extraContentEnabled;
    public final ComposableLambda extraContent;
    public final float extraContentHeight;
    public final MutableIntState sheetHeight;
    public final MutableIntState searchState;

    /**
     * Stores the nineteen captures in parameter order without checks, so a null extraContent fails
     * only when the sheet content is drawn.
     */
    public SheetBodyContent(boolean sideLayout, MainMapUiState state, boolean compactMode, Density density,
            float peekHeight, SheetDragHandler dragHandler, Modifier contentModifier, Modifier headerModifier,
            State bannerVisible, State filterVisible, MutableState searchExpanded, MutableState routeEditing,
            BottomSheetScaffoldState scaffoldState, MutableState suggestionsVisible, boolean extraContentEnabled,
            ComposableLambda extraContent, float extraContentHeight, MutableIntState sheetHeight,
            MutableIntState searchState) {
        this.sideLayout = sideLayout;
        this.state = state;
        this.compactMode = compactMode;
        this.density = density;
        this.peekHeight = peekHeight;
        this.dragHandler = dragHandler;
        this.contentModifier = contentModifier;
        this.headerModifier = headerModifier;
        this.bannerVisible = bannerVisible;
        this.filterVisible = filterVisible;
        this.searchExpanded = searchExpanded;
        this.routeEditing = routeEditing;
        this.scaffoldState = scaffoldState;
        this.suggestionsVisible = suggestionsVisible;
        this.extraContentEnabled = extraContentEnabled;
        this.extraContent = extraContent;
        this.extraContentHeight = extraContentHeight;
        this.sheetHeight = sheetHeight;
        this.searchState = searchState;
    }

    @Override
    public final Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags arrive boxed, and an argument that is not an Integer throws ClassCastException
        // here.
        int changed = (Integer) changedArg;
        // Mask 0x11 keeps the force bit (0x1) and bit 0x10. The first argument is false only when
        // the masked value is 0x10, which lets the composer skip. For example, 0x10 may skip,
        // while 0 or 0x11 counts as changed and runs. The low bit is passed on as the force flag.
        if (composer.shouldExecute((changed & 0x11) != 0x10, changed & 1)) {
            // Calls the captured content on the same composer with changed flags 0, so that
            // content's own checks decide whether it redraws.
            this.extraContent.invoke(composer, 0);
        } else {
            // Skipping jumps past this group, so the output from the last run stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
