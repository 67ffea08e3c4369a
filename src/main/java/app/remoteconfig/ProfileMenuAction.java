package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (missing from the first commit): R8's merge of ProfileScreens.ProfileMenu's
 * item clicks. Each hands its entry's action to the menu's callback, the same actions the navigation
 * drawer hands on (DrawerMenu.kt, ProfileMenuActions.kt): kind 1 compass, 2 share location, 3 pair
 * device, 4 community, 5 feedback, 6 tracker app, 7 maps API, 8 more apps, 9 settings, 0 delete account.
 */
public final class ProfileMenuAction implements Function0 {
    public final int kind;
    public final Function1 callback;

    public ProfileMenuAction(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        SavedPlacesEvent action;
        switch (this.kind) {
            case 1:
                action = CompassAction.INSTANCE;
                break;
            case 2:
                action = NoOpHolder.INSTANCE;
                break;
            case 3:
                action = PairDeviceAction.INSTANCE;
                break;
            case 4:
                action = CommunityAction.INSTANCE;
                break;
            case 5:
                action = FeedbackAction.INSTANCE;
                break;
            case 6:
                action = TrackerAction.INSTANCE;
                break;
            case 7:
                action = MapsApiAction.INSTANCE;
                break;
            case 8:
                action = MoreAppsAction.INSTANCE;
                break;
            case 9:
                action = SingletonHolder.INSTANCE;
                break;
            default:
                action = DeleteAccountAction.INSTANCE;
                break;
        }
        this.callback.invoke(action);
        return Unit.INSTANCE;
    }
}
