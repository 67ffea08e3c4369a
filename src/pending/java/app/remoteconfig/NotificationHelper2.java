/*
 * Wraps the system NotificationManager taken from the given context and adds SDK-gated queries and
 * edits for channels and channel groups. Channel features need API 26, direct group lookup needs
 * 28, and the parent-channel check applies from 30. A static cache keyed on the raw secure setting
 * holds the packages of enabled notification listeners, guarded by listenersLock. Notifications
 * whose extras request a side channel are queued on one lazily created, process-wide
 * SideChannelHelper, guarded by sideChannelLock, and any copy with the same tag and id is
 * cancelled locally.
 */
package app.remoteconfig;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class NotificationHelper2 {

    public static final Object listenersLock;
    /**
     * Starts empty and is replaced whole, never mutated, each time the setting changes.
     */
    public static HashSet enabledPackages;
    /**
     * Raw setting string that enabledPackages was parsed from; it lets an unchanged setting skip
     * parsing.
     */
    public static String lastEnabledListeners;
    public static final Object sideChannelLock;
    public static SideChannelHelper sideChannel;

    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationHelper2(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager)context.getSystemService("notification");
    }

    static {
        listenersLock = new Object();
        NotificationHelper2.enabledPackages = new HashSet();
        sideChannelLock = new Object();
    }

    public static Set getEnabledListenerPackages(Context context) {
        // Read outside the lock; only the comparison and cache update are synchronized.
        String string = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        synchronized(NotificationHelper2.listenersLock) {
            // A null setting keeps the previous cache, which at first is the empty set. Example:
            // "a.b/.Svc:c.d/.Other" yields {a.b, c.d}. Segments without a component form,
            // including the empty ones kept by split with -1, unflatten to null and are skipped.
            if(string != null && !string.equals(NotificationHelper2.lastEnabledListeners)) {
                String[] splitFlattenedComponentNames = string.split(":", -1);
                HashSet enabledPackages = new HashSet(splitFlattenedComponentNames.length);
                for(int i = 0; i < splitFlattenedComponentNames.length; ++i) {
                    ComponentName componentName = ComponentName.unflattenFromString(splitFlattenedComponentNames[i]);
                    if(componentName != null) {
                        enabledPackages.add(componentName.getPackageName());
                    }
                }
                NotificationHelper2.enabledPackages = enabledPackages;
                NotificationHelper2.lastEnabledListeners = string;
            }
            // Callers receive the shared cached set itself.
            return NotificationHelper2.enabledPackages;
        }
    }

    public final void cancel(String tag, int id) {
        this.notificationManager.cancel(tag, id);
    }

    public final void deleteChannelsExcept(Collection saveChannelIds) {
        // Below API 26 there are no channels and nothing is deleted.
        if(Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager = this.notificationManager;
            for(Object item: notificationManager.getNotificationChannels()) {
                NotificationChannel notificationChannel = ErrorFormat.asChannel(item);
                if(saveChannelIds.contains(notificationChannel.getId())) {
                    continue;
                }
                // From API 30 a channel is also kept when its getParentChannelIdCompat value is in
                // saveChannelIds; below 30 that check is skipped.
                if(Build.VERSION.SDK_INT < 30 || !saveChannelIds.contains(SystemUiHelpersKt.getParentChannelIdCompat(notificationChannel))) {
                    notificationManager.deleteNotificationChannel(notificationChannel.getId());
                }
            }
        }
    }

    /**
     * Returns null below API 26 or when no group has the id. API 28 and up ask
     * ProcessNameUtils.getChannelGroup directly, while 26 and 27 scan all groups by id.
     */
    public final NotificationChannelGroup getNotificationChannelGroup(String id) {
        List list;
        int sdk = Build.VERSION.SDK_INT;
        NotificationManager manager = this.notificationManager;
        if(sdk >= 28) {
            return ProcessNameUtils.getChannelGroup(manager, id);
        }
        if(sdk >= 26) {
            if(sdk >= 26) {
                list = ParcelUtil.getChannelGroups(manager);
            }
            else {
                list = Collections.EMPTY_LIST;
            }
            for(Object item: list) {
                NotificationChannelGroup notificationChannelGroup = ErrorFormat.asChannelGroup(item);
                if(notificationChannelGroup.getId().equals(id)) {
                    return notificationChannelGroup;
                }
            }
        }
        return null;
    }

    public final List getNotificationChannelGroups() {
        int sdk = Build.VERSION.SDK_INT;
        // With no groups, or below API 26, the immutable empty list is returned instead of a new
        // ArrayList.
        List list = sdk >= 26 ? ((List)ParcelUtil.getChannelGroups(this.notificationManager)) : Collections.EMPTY_LIST;
        if(list.isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        // All channels are fetched only on API 26 and 27 and passed to each ChannelGroupInfo; from
        // 28 the one-argument constructor is used and list1 stays empty.
        List list1 = sdk >= 28 ? Collections.EMPTY_LIST : (sdk >= 26 ? ((List)ParcelUtil.getChannels(this.notificationManager)) : Collections.EMPTY_LIST);
        ArrayList arrayList = new ArrayList(list.size());
        for(Object item: list) {
            NotificationChannelGroup channelGroup = ErrorFormat.asChannelGroup(item);
            if(Build.VERSION.SDK_INT >= 28) {
                arrayList.add(new ChannelGroupInfo(channelGroup));
            }
            else {
                arrayList.add(new ChannelGroupInfo(channelGroup, list1));
            }
        }
        return arrayList;
    }

    public final List getNotificationChannels() {
        // Each platform channel is wrapped in a ChannelInfo; an empty result returns the shared
        // immutable empty list.
        List list = Build.VERSION.SDK_INT >= 26 ? ((List)ParcelUtil.getChannels(this.notificationManager)) : Collections.EMPTY_LIST;
        if(list.isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        ArrayList arrayList = new ArrayList(list.size());
        for(Object item: list) {
            arrayList.add(new ChannelInfo(ErrorFormat.asChannel(item)));
        }
        return arrayList;
    }

    public final void notifyWithSideChannel(String tag, int id, Notification notification) {
        BaseBundle bundle = notification.extras;
        // Only a notification whose extras set android.support.useSideChannel to true takes the
        // side-channel path; null extras fall through to notify.
        if(bundle != null && bundle.getBoolean("android.support.useSideChannel")) {
            NotifyTask task = new NotifyTask(this.context.getPackageName(), id, tag, notification);
            synchronized(NotificationHelper2.sideChannelLock) {
                if(NotificationHelper2.sideChannel == null) {
                    // Built from the application context, so the shared helper does not keep the
                    // caller's context.
                    NotificationHelper2.sideChannel = new SideChannelHelper(this.context.getApplicationContext());
                }
                // Queues the task as message 0 on the helper's handler while still holding the
                // lock.
                NotificationHelper2.sideChannel.handler.obtainMessage(0, task).sendToTarget();
            }
            // Removes any copy posted directly under the same tag and id.
            this.notificationManager.cancel(tag, id);
            return;
        }
        this.notificationManager.notify(tag, id, notification);
    }
}
