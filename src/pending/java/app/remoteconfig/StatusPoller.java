/*
 * Runs as a self-rescheduling loop on handler, and each of its three exit paths posts it again
 * 1000 ms later. A pass fetches the navigator status under a lock on the navigator holder. It then
 * adjusts the banner turn lanes and voice instruction and gathers the milestones reporting as
 * occurring. It finishes by handing all of this, with lastLocation, to callbackHandler as a
 * StatusUpdateTask. clearTurnLanes and lastRouteState carry state from one pass to the next.
 */
package app.remoteconfig;

import android.location.Location;
import android.os.Handler;

import com.lanvenor.nenativemap.navigation.NavigationStatus;
import com.lanvenor.nenativemap.navigation.Navigator;
import com.lanvenor.nenativemap.navigation.RouteState;
import com.lanvenor.nenativemap.navigation.VoiceInstruction;
import com.gartelor.services.android.navigation.v5.milestone.Milestone;
import com.gartelor.services.android.navigation.v5.navigation.GarteLorNavigation;
import com.gartelor.services.android.navigation.v5.navigation.GarteLorNavigationOptions;

import java.util.ArrayList;
import java.util.Date;

/**
 * Polls the navigator status once a second and posts each update to the callback handler.
 */
public final class StatusPoller implements Runnable {
    public final GarteLorNavigation navigation;
    public final Handler handler;
    public final Handler callbackHandler;
    public final DbHolder dbHolder;
    public Location lastLocation;
    /**
     * Null at start, so an off-route status on the very first pass counts as a route update.
     */
    public RouteState lastRouteState = null;
    /**
     * Starts true so lanes present in the first status are blanked.
     */
    public boolean clearTurnLanes = true;

    public StatusPoller(GarteLorNavigation navigation, Handler handler, Handler callbackHandler, DbHolder dbHolder) {
        this.navigation = navigation;
        this.handler = handler;
        this.callbackHandler = callbackHandler;
        this.dbHolder = dbHolder;
    }

    @Override
    public final void run() {
        Navigator navigator = navigation.getNavigatorInstance();
        // Waits until a navigator exists, has a non-zero pointer and has had a location update,
        // retrying every second until then.
        if (navigator == null || navigator.navigatorPointer == 0L || !navigator.locationUpdated) {
            handler.postDelayed(this, 1000L);
            return;
        }

        NavigatorHolder navigatorHolder = navigation.e;
        GarteLorNavigationOptions options = navigation.f;
        Date date = new Date();
        long lag = options.navigationLocationEngineIntervalLagInMilliseconds();
        NavigationStatus status;
        synchronized (navigatorHolder) {
            // The status is requested for a point in time shifted by the configured lag.
            if (lag > 0L) {
                date.setTime(date.getTime() + lag);
            }
            // The navigator is looked up again through the holder's provider inside the lock
            // rather than reusing the one checked above.
            Navigator currentNavigator = ((NavigatorProvider) navigatorHolder.provider).getNavigatorInstance();
            if (currentNavigator == null) {
                status = null;
            } else {
                status = currentNavigator.getStatus(date);
            }
        }
        if (status == null) {
            handler.postDelayed(this, 1000L);
            return;
        }

        // Turn lanes are blanked out on the first update in which they appear.
        String turnLanes = status.getBannerInstruction().getSub().getTurnLanes();
        // Missing or empty lanes re-arm the flag, so lanes are blanked again each time they
        // reappear after a gap, and only on that first pass.
        if (turnLanes == null || turnLanes.isEmpty()) {
            clearTurnLanes = true;
        } else if (clearTurnLanes) {
            status.getBannerInstruction().getSub().setTurnLanes("");
            clearTurnLanes = false;
        }

        boolean routeUpdate;
        // routeUpdate is true only on entering OFFROUTE: statuses of another state, then OFFROUTE,
        // then OFFROUTE again give false, true, false.
        if (lastRouteState != null && lastRouteState == RouteState.OFFROUTE) {
            routeUpdate = false;
            lastRouteState = status.getRouteState();
        } else {
            lastRouteState = status.getRouteState();
            routeUpdate = status.getRouteState() == RouteState.OFFROUTE;
        }

        if (status.getVoiceInstruction() == null || status.getVoiceInstruction().getAnnouncement().isEmpty()) {
            // The local instruction text fills both text fields of a new instruction, and only
            // when that text is non-empty.
            String localVoiceInstruction = navigation.getLocalVoiceInstructionList();
            if (localVoiceInstruction != null && !localVoiceInstruction.isEmpty()) {
                VoiceInstruction localVoiceInstructionObj = new VoiceInstruction(localVoiceInstruction, localVoiceInstruction, 0.0, 0);
                status.setVoiceInstruction(localVoiceInstructionObj);
            }
        }

        ArrayList triggeredMilestones = new ArrayList<>();
        // Iterates a copy of navigation.i, so the loop works on a snapshot of the milestone list.
        ArrayList milestones = new ArrayList<>(navigation.i);
        int index = 0;
        int size = milestones.size();
        while (index < size) {
            Object item = milestones.get(index);
            index++;
            Milestone milestone = (Milestone) item;
            if (milestone.isOccurring(status)) {
                triggeredMilestones.add(milestone);
            }
        }
        Location location = lastLocation;
        callbackHandler.post(new StatusUpdateTask(this, location, status, triggeredMilestones, routeUpdate, 0));
        handler.postDelayed(this, 1000L);
    }
}
