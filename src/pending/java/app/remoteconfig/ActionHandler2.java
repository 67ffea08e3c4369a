package app.remoteconfig;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.preferences.Preferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;

/**
 * Maps a value through an action chosen by kind. The value is cast in each case, so callers must
 * pass the type that case expects.
 */
public final class ActionHandler2 implements ValueMapper {
    public final int kind;
    public final Context context;

    public ActionHandler2(Context context, int id) {
        this.kind = id;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (this.kind) {
            case 0: {
                Builder builder = (Builder) value;
                builder.getClass();
                // Adds the sections in this order: brand, about, vision, mission, services,
                // support, follow.
                Builder.item(builder, "brand", new Content(new SectionContent(context, 0), true, 1877535215), 2);
                Builder.item(builder, "about", AboutSections.ABOUT, 2);
                Builder.item(builder, "vision", AboutSections.VISION, 2);
                Builder.item(builder, "mission", AboutSections.MISSION, 2);
                Builder.item(builder, "services", AboutSections.SERVICES, 2);
                Builder.item(builder, "support", new Content(new SectionContent(context, 1), true, -791915862), 2);
                Builder.item(builder, "follow", new Content(new SectionContent(context, 2), true, 1417208619), 2);
                return unit;
            }
            case 1: {
                SocialLink link = (SocialLink) value;
                link.getClass();
                // Opening the link and logging share one try block. Any failure, including no
                // activity for the URL, shows a retry toast and skips the analytics event.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link.url)));
                    Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("Follow Us(FU)",
                            "FU ".concat(link.title), "FU_" + link.tag + " Opened");
                    analyticsBundle.getClass();
                    AnalyticsHelper.getInstance().logEvent("follow_us", analyticsBundle);
                } catch (Exception e) {
                    Toasts.show(context, R.string.toastMsg_tryagain, context, 0);
                }
                return unit;
            }
            case 2: {
                ShareEvent event = (ShareEvent) value;
                context.getClass();
                // Resets the stored share selection to null.
                Preferences.setAppShareContentSelected(context, null);
                return unit;
            }
            case 3: {
                SocialLink link = (SocialLink) value;
                link.getClass();
                // Same handling as kind 1.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link.url)));
                    Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("Follow Us(FU)",
                            "FU ".concat(link.title), "FU_" + link.tag + " Opened");
                    analyticsBundle.getClass();
                    AnalyticsHelper.getInstance().logEvent("follow_us", analyticsBundle);
                } catch (Exception e) {
                    Toasts.show(context, R.string.toastMsg_tryagain, context, 0);
                }
                return unit;
            }
            case 4: {
                // Restores navigation state from a saved bundle. A null bundle restores nothing
                // and leaves deepLinkHandled unset.
                Bundle bundle = (Bundle) value;
                Host host = Hosts.create(context);
                if (bundle != null) {
                    // The class loader must be set before parcelables are read, so that saved
                    // Bundle entries can be unmarshalled.
                    bundle.setClassLoader(host.context.getClassLoader());
                }
                RouteController controller = host.controller;
                LinkedHashMap backStackStates = controller.backStackStates;
                if (bundle != null) {
                    Bundle navigatorState;
                    // A key that is present but reads as null fails through MissingKeys; an absent
                    // key just yields null.
                    if (bundle.containsKey("android-support-nav:controller:navigatorState")) {
                        navigatorState = bundle.getBundle("android-support-nav:controller:navigatorState");
                        if (navigatorState == null) {
                            MissingKeys.fail("android-support-nav:controller:navigatorState");
                            throw null;
                        }
                    } else {
                        navigatorState = null;
                    }
                    controller.navigatorState = navigatorState;
                    Bundle[] backStack;
                    if (bundle.containsKey("android-support-nav:controller:backStack")) {
                        Class bundleClass = ClassMapping.toJavaClass(ClassRefs.of(Bundle.class));
                        Collection collection;
                        // API 34 and later use the typed getParcelableArrayList; older versions
                        // use the deprecated untyped call.
                        if (Build.VERSION.SDK_INT >= 34) {
                            collection = BundleApi34.getParcelableArrayList(bundle, "android-support-nav:controller:backStack", bundleClass);
                        } else {
                            collection = bundle.getParcelableArrayList("android-support-nav:controller:backStack");
                        }
                        if (collection == null) {
                            MissingKeys.fail("android-support-nav:controller:backStack");
                            throw null;
                        }
                        backStack = (Bundle[]) collection.toArray(new Bundle[0]);
                    } else {
                        backStack = null;
                    }
                    controller.backStack = backStack;
                    // Existing saved states are dropped before the restore.
                    backStackStates.clear();
                    // Destination ids and back-stack ids are restored only when both keys exist.
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds")
                            && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                        int[] destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                        if (destIds == null) {
                            MissingKeys.fail("android-support-nav:controller:backStackDestIds");
                            throw null;
                        }
                        List ids = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                        if (ids == null) {
                            MissingKeys.fail("android-support-nav:controller:backStackIds");
                            throw null;
                        }
                        int index = 0;
                        // Pairs the two lists by index, and an empty string id is stored as null.
                        // destIds [3, 5] with ids ["a", ""] gives 3 to "a" and 5 to null. ids must
                        // be at least as long as destIds, or get throws.
                        for (int destId : destIds) {
                            int next = index + 1;
                            Integer boxedDestId = destId;
                            controller.backStackIds.put(boxedDestId,
                                    !ObjectEquality.areEqual(ids.get(index), "") ? (String) ids.get(index) : null);
                            index = next;
                        }
                    }
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        ArrayList<String> stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                        if (stateIds == null) {
                            MissingKeys.fail("android-support-nav:controller:backStackStates");
                            throw null;
                        }
                        int size = stateIds.size();
                        int index = 0;
                        while (index < size) {
                            Object item = stateIds.get(index);
                            index++;
                            String stateId = (String) item;
                            // A state id whose own key is missing is skipped.
                            if (bundle.containsKey("android-support-nav:controller:backStackStates:" + stateId)) {
                                String key = Strings.concat("android-support-nav:controller:backStackStates:", stateId);
                                Class bundleClass = ClassMapping.toJavaClass(ClassRefs.of(Bundle.class));
                                ArrayList list;
                                if (Build.VERSION.SDK_INT >= 34) {
                                    list = BundleApi34.getParcelableArrayList(bundle, key, bundleClass);
                                } else {
                                    list = bundle.getParcelableArrayList(key);
                                }
                                if (list == null) {
                                    MissingKeys.fail(key);
                                    throw null;
                                }
                                // Rebuilds the entries in their saved order.
                                StateDeque states = new StateDeque(list.size());
                                int listSize = list.size();
                                int position = 0;
                                while (position < listSize) {
                                    Object entry = list.get(position);
                                    position++;
                                    Bundle entryBundle = (Bundle) entry;
                                    states.addLast(new BackStackEntryState(entryBundle));
                                }
                                backStackStates.put(stateId, states);
                            }
                        }
                    }
                }
                if (bundle != null) {
                    boolean handled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                    Boolean storedHandled;
                    // Both defaults disagree only when the key is absent
                    if (!handled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                        storedHandled = null;
                    } else {
                        storedHandled = handled;
                    }
                    // An absent key ends up false, the same as a stored false.
                    host.deepLinkHandled = storedHandled != null ? storedHandled.booleanValue() : false;
                }
                return host;
            }
            default: {
                // A selection of 0 clears the override, which is stored as -1. A selection n above
                // 0 stores n - 1, so 3 stores 2. The intensity is always reset to 1.0.
                int selected = (Integer) value;
                Integer override = null;
                List overrides = WeatherDebug.overrides;
                if (selected != 0) {
                    override = selected - 1;
                }
                context.getClass();
                AppPreferences.of(context).edit().putInt("debug_weather_override", override != null ? override.intValue() : -1)
                        .putFloat("debug_weather_intensity", 1.0f).apply();
                // apply updates the in-memory values at once, so the refresh sees the new
                // override.
                WeatherDebug.refresh();
                return unit;
            }
        }
    }
}
