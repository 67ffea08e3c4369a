package app.remoteconfig;

import androidx.compose.runtime.snapshots.Snapshot;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.work.impl.WorkDatabase;
import androidx.work.Logger;

import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.ne.services.android.navigation.testapp.NotificationPermissionUtils;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import com.belrarix.iap.OfferDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Supplier whose behavior is picked by kind. first, second and third are cast in each case, so
 * they must hold the types that case expects or a ClassCastException is thrown.
 */
public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredAction(Object first, Object second, Object third, int id) {
        this.kind = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 9 stores mainAction in second and otherAction in third, which is the reverse of the
     * parameter order.
     */
    public DeferredAction(StartMode startMode, Function0 otherAction, Function0 mainAction) {
        this.kind = 9;
        this.first = startMode;
        this.second = mainAction;
        this.third = otherAction;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                List messageList = (ArrayList) this.first;
                MessageSource messageSource = (MessageSource) this.second;
                Function0 supplier = (Function0) this.third;
                // Calls supplier once for each message beyond those in messageSource: 7 against 4
                // calls it 3 times. A zero or negative difference calls it never.
                int size = messageList.size() - messageSource.messages().size();
                for (int i = 0; i < size; i++) {
                    supplier.invoke();
                }
                return unit;
            }
            case 1: {
                Context context = (Context) this.first;
                ActionHost actionHost = (ActionHost) this.second;
                Function0 supplier = (Function0) this.third;
                // The first-launch flag is cleared before the map screen opens.
                Preferences.saveFirstLaunchOMNUser(context, false);
                actionHost.navigator.open(context, Screen.OPEN_MAP_SCREEN, new Wrapper(new Callback(24, supplier)));
                return unit;
            }
            case 2: {
                Context context = (Context) this.first;
                Host host = (Host) this.second;
                Function0 supplier = (Function0) this.third;
                // On first launch this navigates to onboarding; otherwise the supplier runs.
                if (Preferences.getFirstLaunchOMNUser(context)) {
                    host.controller.navigate("onboard_get_started_screen", Lambdas.navOptions(new Listener(29, host)));
                } else {
                    supplier.invoke();
                }
                return unit;
            }
            case 4: {
                Controller controller = (Controller) this.first;
                Source source = (Source) this.second;
                MutableState state = (MutableState) this.third;
                ((Field) controller.query).setValue("");
                controller.clear();
                // source and the stored action may each be null; whichever is null is skipped.
                if (source != null) {
                    ((Cancelable) source).cancel();
                }
                Function0 action = (Function0) state.getValue();
                if (action != null) {
                    action.invoke();
                }
                return unit;
            }
            case 5:
                CoroutineBuilders.launch((CoroutineScope) this.first, null, null, new Block((Holder2) this.second, null, 28), 3).onCompletion(new Callback2((Holder2) this.second, (ValueMapper) this.third, 3));
                return unit;
            case 6: {
                Anchor anchor = (Anchor) this.first;
                Store store = (Store) this.second;
                Lookup lookup = (Lookup) this.third;
                if (anchor != null) {
                    // Scrolls so the anchor's position becomes the offset: at offset 10 and
                    // position 25, it scrolls by 15.
                    store.scrollBy(store.positionOf(anchor) - store.offset);
                }
                List list = Search.collect(store, null, store.offset, null);
                MessageV2 last = (MessageV2) ListUtils.lastOrNull(list);
                Integer anchorId;
                if (last != null) {
                    anchorId = last.anchorId;
                } else {
                    anchorId = null;
                }
                List messageList = lookup.load(anchorId);
                // With an anchor id, the first loaded message is replaced by one carrying only its
                // id and that anchor id, and the rest follow unchanged. An empty load is left as
                // it is.
                if (anchorId != null && !messageList.isEmpty()) {
                    MessageV2 message = (MessageV2) ListUtils.first(messageList);
                    List rest = ListUtils.drop(messageList, 1);
                    messageList = ListUtils.plus(ListFactory.listOf(new MessageV2(message.id, null, anchorId)), rest);
                }
                // Unlike the other cases, this returns a Result: the collected items followed by
                // the loaded ones, plus the lookup cursor.
                return new Result(ListUtils.plus(list, messageList), lookup.cursor());
            }
            case 7:
                ((Function2) this.first).invoke((MeasuredSize) ((MutableState) this.second).getValue(), (LayoutPosition) ((MutableState) this.third).getValue());
                return unit;
            case 8: {
                // second receives whether the permission check result is not 1; third receives
                // whether a notification permission is not required.
                Context context = (Context) this.first;
                ((MutableState) this.second).setValue(Boolean.valueOf(PermissionsManager.locationLevel(context) != 1));
                ((MutableState) this.third).setValue(Boolean.valueOf(!NotificationPermissionUtils.isNotificationPermissionRequired(context)));
                return unit;
            }
            case 9:
                // Any mode other than Main runs the action stored in third.
                if (((StartMode) this.first) != StartMode.Main) {
                    ((Function0) this.third).invoke();
                } else {
                    ((Function0) this.second).invoke();
                }
                return unit;
            case 10: {
                OfferDetails details = (OfferDetails) this.first;
                Context context = (Context) this.second;
                ValueMapper mapper = (ValueMapper) this.third;
                // The offer id is overwritten with the ad-removal SKU before the offer is passed
                // on.
                details.setOfferId(IAPHelper.getInstance(context).SKU_IAB_AD_REMOVAL);
                mapper.invoke(new OfferSelected(details));
                return unit;
            }
            // Any other kind: the library kinds (3, 11 and the former default, WorkProgressUpdater's
            // progress write) are in DeferredAction.library.java; no caller in the build creates them.
            default:
                return null;
        }
    }
}
