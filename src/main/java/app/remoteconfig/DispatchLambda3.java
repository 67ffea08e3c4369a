/*
 * Picks its Compose behaviour by an integer kind fixed at construction and casts the three
 * captured objects to whatever that kind expects. In kind 6, a composer and change flags come in,
 * and the code emits one column node with two permission rows, location then notifications, each
 * given a status and a button label. Every other kind treats the first argument as a lazy-list
 * builder and adds two items keyed "where" and "add", both rendered from the share view model.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.SettingsActivity;
import com.ne.services.android.navigation.testapp.activity.ShareMyLocationActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;

/**
 * One two-argument function whose behaviour is picked by kind. The meaning and type of state, data
 * and owner depend on kind, and each branch of invoke casts them to its own types. A constructor
 * call with the wrong argument types therefore fails with ClassCastException only when invoke
 * runs. Kinds 6 (the permission screen's rows, which TransitContentLambda kind 7 hands on to) and
 * 19 (the share screen's list, which ShareLocationUiKt creates) are the ones built; the kinds that
 * nothing creates are in DispatchLambda3.unreached.java.
 */
public final class DispatchLambda3 implements Function2 {
    /**
     * Read only by invoke's switch. A value of 6 takes the permission branch, and every other
     * value falls to the default branch.
     */
    public final int kind;
    public final Object state;
    public final Object data;
    public final Object owner;

    /**
     * The index argument becomes kind. The other three arguments land in the fields of the same
     * name, in order.
     */
    public DispatchLambda3(Object state, Object data, Object owner, int index) {
        this.kind = index;
        this.state = state;
        this.data = data;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object owner = this.owner;
        Object data = this.data;
        Object state = this.state;
        switch (kind) {
            case 6:
                {
                    Function3 labels = (Function3) state;
                    State locationGranted = (State) data;
                    State notificationsGranted = (State) owner;
                    Composer uiComposer = (Composer) value;
                    int changedFlags = (Integer) changed;
                    Integer noFlags = 0;
                    // The low two bits of changed carry the caller's change report. For example,
                    // changed = 2 gives 2 & 3 == 2, so the first argument is false and the
                    // composer may skip. changed = 0 gives true, so the body runs. Bit 0 is passed
                    // on separately as the second argument.
                    boolean skippable = (changedFlags & 3) != 2;
                    Composer composer = (Composer) uiComposer;
                    Modifier modifier = Modifier.Companion;
                    if (composer.shouldExecute(skippable, changedFlags & 1)) {
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        // While the composition is inserting, a new layout node is created. On
                        // later passes useNode keeps the existing one, so the setters below update
                        // its measure policy, locals, key hash and modifier instead of rebuilding
                        // it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        BundleUtils.update(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        BundleUtils.update(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        BundleUtils.update(hashCode, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        BundleUtils.applyPending(composer);
                        BundleUtils.update(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                        // Location maps to Allowed when granted and Required otherwise.
                        // Notifications start as Allowed and drop to Recommended when not granted.
                        // For example, location false and notifications true give Required and
                        // Allowed.
                        boolean booleanValue = (Boolean) locationGranted.getValue();
                        PermissionStatus notificationStatus = PermissionStatus.Allowed;
                        PermissionStatus locationStatus;
                        if (booleanValue) {
                            locationStatus = notificationStatus;
                        } else {
                            locationStatus = PermissionStatus.Required;
                        }
                        if (!(Boolean) notificationsGranted.getValue()) {
                            notificationStatus = PermissionStatus.Recommended;
                        }
                        int locationIcon = AppIcons.pinIcon;
                        String locationTitle = ResourceStrings.get(composer, R.string.onboard_permissions_location);
                        String locationDetail = ResourceStrings.get(composer, R.string.onboard_permissions_location_detail);
                        // The label function receives the status, the composer and zero flags, and
                        // its result is cast to String. A non-String result fails here with
                        // ClassCastException.
                        String locationLabel = (String) labels.invoke(locationStatus, composer, noFlags);
                        // The two row calls differ only in icon, strings, status and the index 0
                        // or 1. Both use the same vertical padding and flag value.
                        PermissionRows.row(locationIcon, locationTitle, locationDetail, locationStatus, 0, Paddings.symmetric(modifier, 0.0F, 1.0F, 1), locationLabel, composer, 1794048);
                        int bellIcon = AppIcons.bellIcon;
                        String notificationsTitle = ResourceStrings.get(composer, R.string.onboard_permissions_notifications);
                        String notificationsDetail = ResourceStrings.get(composer, R.string.onboard_permissions_notifications_detail);
                        String notificationsLabel = (String) labels.invoke(notificationStatus, composer, noFlags);
                        PermissionRows.row(bellIcon, notificationsTitle, notificationsDetail, notificationStatus, 1, Paddings.symmetric(modifier, 0.0F, 1.0F, 1), notificationsLabel, composer, 1794048);
                        // Closes the node opened by startReusableNode. Both rows were emitted
                        // between the two calls, so they become its children.
                        composer.endNode();
                    } else {
                        // When the composer allows skipping, the previous output for this group is
                        // kept and none of the rows are rebuilt.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ShareMyLocationViewModel shareState = (ShareMyLocationViewModel) state;
                    MutableState selection = (MutableState) data;
                    ShareMyLocationActivity activity = (ShareMyLocationActivity) owner;
                    // In this branch the first argument is a LazyListScope and the second a
                    // Boolean, unlike kind 6, where they are a Composer and an Integer. The
                    // getClass calls throw NullPointerException if either is null.
                    LazyListScope builder = (LazyListScope) value;
                    ((Boolean) changed).getClass();
                    builder.getClass();
                    LocationSectionContent whereScreen = new LocationSectionContent(shareState, 0);
                    // Each item is wrapped in a composable lambda with a fixed key. The "add" item
                    // also captures the selection state and the activity, so it can change the
                    // selection and reach the screen's host.
                    FutureHelpers.sendNamed(builder, "where", ComposableLambdaKt.composableLambdaInstance(-1905808928, true, whereScreen), 2);
                    AddScreen addScreen = new AddScreen(shareState, selection, activity, 0);
                    FutureHelpers.sendNamed(builder, "add", ComposableLambdaKt.composableLambdaInstance(-158188279, true, addScreen), 2);
                    return unit;
                }
        }
    }
}
