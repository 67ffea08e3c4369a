/*
 * Builds a list of intents for a task back stack and launches them together. addParentStack fills
 * the list from parent-activity metadata, and startActivities consumes it.
 */
package app.remoteconfig;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public final class IntentStack implements Iterable<Intent> {
    public final Context context;
    public final ArrayList intents = new ArrayList();

    public IntentStack(Context context) {
        this.context = context;
    }

    public final void addParentStack(ComponentName name) {
        Context context = this.context;
        ArrayList intents = this.intents;
        int size = intents.size();
        try {
            // Each parent is inserted at the size taken before the walk, so older ancestors land
            // in front. Starting from [X], parents P1 then P2 give [X, P2, P1]. The walk stops
            // when no parent intent is returned.
            for (Intent intent = NavUtilsCompat.getParentActivityIntent(context, name); intent != null; intent = NavUtilsCompat.getParentActivityIntent(context, intent.getComponent())) {
                intents.add(size, intent);
            }
            return;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            throw new IllegalArgumentException(e);
        }
    }

    public final void startActivities() {
        ArrayList intents = this.intents;
        if (!intents.isEmpty()) {
            Intent[] array = (Intent[]) intents.toArray(new Intent[0]);
            // Only the first intent gets the extra flags, and only on a copy, so the stored intent
            // is untouched.
            array[0] = new Intent(array[0]).addFlags(268484608);
            context.startActivities(array, null);
            return;
        }
        Logger3.fail("No intents added to TaskStackBuilder; cannot startActivities");
    }

    @Override
    public final Iterator<Intent> iterator() {
        return this.intents.iterator();
    }
}
