/*
 * Holds one immutable snapshot of the main map screen's state: theme, permission and
 * location-service flags, current and last known locations, camera, message, map language and
 * scale, follow mode, banner and ad state, scene state and route points. A changed state is made
 * by copy$default, which takes new values plus a mask whose set bits keep the old ones. equals and
 * hashCode cover the sixteen constructor fields and leave out showTabs, which is always false.
 * toString prints those fields in constructor order and ends with a fixed unreadNotifications=0.
 */
package app.remoteconfig;

import android.location.Location;
import kotlin.jvm.internal.Intrinsics;

import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route.RoutePointData;

import java.util.List;

/**
 * Immutable snapshot of the main map screen; copy$default builds changed copies, and equals
 * compares every field.
 */
public final class MainMapCommonUiState {
    /**
     * Mask bit 1 in copy$default; the bits double in field order, so userMessage is 64 and
     * startFrom is 32768.
     */
    public final boolean isDarkTheme;
    public final boolean hasLocationPermission;
    public final boolean locationServicesOn;
    /**
     * One of the fields the hash lets be null, with cameraPosition, lastKnownLocation, userMessage
     * and startFrom; copy$default with bit 8 clear can set it to null.
     */
    public final Location currentLocation;
    public final CameraPosition2 cameraPosition;
    public final Location lastKnownLocation;
    public final String userMessage;
    /**
     * Bit 128 would select this field, yet copy$default has no parameter for it and never tests
     * that bit.
     */
    public final String mapLanguage;
    /**
     * Bit 256 would select this field and is likewise never tested in copy$default.
     */
    public final float mapPixelScale;
    /**
     * Compared with == in equals, so two distinct CameraMode objects that are equal by equals
     * still make the states differ.
     */
    public final CameraMode locationFollowMode;
    public final boolean isShowBannerAd;
    public final EmptyBase2 mapSceneState;
    public final CacheUtils vmAdState;
    /**
     * Raw list of route points; equals calls the list's own equals, so two states holding
     * different lists with the same elements count as equal.
     */
    public final List routePoints;
    public final AbstractMarker2 routePointType;
    public final RoutePointData startFrom;
    // Read by vms MainMapScreen; no producer in the tree, so it holds the unset value.
    public final boolean showTabs = false;

    /**
     * Takes every field except showTabs in declaration order and stores each reference as given,
     * so the list passed as routePoints is the same object the caller holds.
     */
    public MainMapCommonUiState(boolean isDarkTheme, boolean hasLocationPermission, boolean locationServicesOn, Location currentLocation, CameraPosition2 cameraPosition, Location lastKnownLocation, String userMessage, String mapLanguage, float mapPixelScale, CameraMode locationFollowMode, boolean isShowBannerAd, EmptyBase2 mapSceneState, CacheUtils vmAdState, List routePoints, AbstractMarker2 routePointType, RoutePointData startFrom) {
        this.isDarkTheme = isDarkTheme;
        this.hasLocationPermission = hasLocationPermission;
        this.locationServicesOn = locationServicesOn;
        this.currentLocation = currentLocation;
        this.cameraPosition = cameraPosition;
        this.lastKnownLocation = lastKnownLocation;
        this.userMessage = userMessage;
        this.mapLanguage = mapLanguage;
        this.mapPixelScale = mapPixelScale;
        this.locationFollowMode = locationFollowMode;
        this.isShowBannerAd = isShowBannerAd;
        this.mapSceneState = mapSceneState;
        this.vmAdState = vmAdState;
        this.routePoints = routePoints;
        this.routePointType = routePointType;
        this.startFrom = startFrom;
    }

    // Each set bit in mask keeps the current value of the matching field; mapLanguage and mapPixelScale are always kept.
    public static MainMapCommonUiState copy$default(MainMapCommonUiState mapUiState, boolean isDarkTheme, boolean hasLocationPermission, boolean locationServicesOn, Location currentLocation, CameraPosition2 cameraPosition, Location lastKnownLocation, String userMessage, CameraMode locationFollowMode, boolean isShowBannerAd, EmptyBase2 mapSceneState, CacheUtils vmAdState, List routePoints, AbstractMarker2 routePointType, RoutePointData startFrom, int mask) {
        // With mask 0 every field except language and scale comes from the arguments; with mask 8
        // | 64 = 72, currentLocation and userMessage stay as they were and the rest are replaced.
        boolean newDarkTheme = (mask & 1) != 0 ? mapUiState.isDarkTheme : isDarkTheme;
        boolean newLocationPermission = (mask & 2) != 0 ? mapUiState.hasLocationPermission : hasLocationPermission;
        boolean newLocationServicesOn = (mask & 4) != 0 ? mapUiState.locationServicesOn : locationServicesOn;
        Location newCurrentLocation = (mask & 8) != 0 ? mapUiState.currentLocation : currentLocation;
        CameraPosition2 newCameraPosition = (mask & 16) != 0 ? mapUiState.cameraPosition : cameraPosition;
        Location newLastKnownLocation = (mask & 32) != 0 ? mapUiState.lastKnownLocation : lastKnownLocation;
        String newUserMessage = (mask & 64) != 0 ? mapUiState.userMessage : userMessage;
        // Never taken from the arguments, so a copy can't change the language or scale; a new
        // state is needed for that.
        String newMapLanguage = mapUiState.mapLanguage;
        float newMapPixelScale = mapUiState.mapPixelScale;
        CameraMode newFollowMode;
        // Bit 512 is 1 << 9, the tenth field, locationFollowMode; for example a mask of 512 | 1024
        // keeps both the follow mode and the banner flag.
        if ((mask & 512) != 0) {
            newFollowMode = mapUiState.locationFollowMode;
        } else {
            newFollowMode = locationFollowMode;
        }
        boolean newShowBannerAd = (mask & 1024) != 0 ? mapUiState.isShowBannerAd : isShowBannerAd;
        EmptyBase2 newSceneState;
        // Bits 2048 to 16384 each pick one reference field the same way; a set bit reuses the old
        // object itself, not a copy of it.
        if ((mask & 2048) != 0) {
            newSceneState = mapUiState.mapSceneState;
        } else {
            newSceneState = mapSceneState;
        }
        CacheUtils newAdState;
        if ((mask & 4096) != 0) {
            newAdState = mapUiState.vmAdState;
        } else {
            newAdState = vmAdState;
        }
        List newRoutePoints;
        if ((mask & 8192) != 0) {
            newRoutePoints = mapUiState.routePoints;
        } else {
            newRoutePoints = routePoints;
        }
        AbstractMarker2 newRoutePointType;
        if ((mask & 16384) != 0) {
            newRoutePointType = mapUiState.routePointType;
        } else {
            newRoutePointType = routePointType;
        }
        // Bit 32768 is 1 << 15, the last field; a mask of 65535 gives a copy equal to the
        // original.
        RoutePointData newStartFrom = (mask & 32768) != 0 ? mapUiState.startFrom : startFrom;
        // The result is always a new object, even when every tested bit is set.
        return new MainMapCommonUiState(newDarkTheme, newLocationPermission, newLocationServicesOn, newCurrentLocation, newCameraPosition, newLastKnownLocation, newUserMessage, newMapLanguage, newMapPixelScale, newFollowMode, newShowBannerAd, newSceneState, newAdState, newRoutePoints, newRoutePointType, newStartFrom);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without reaching the field
        // checks.
        if (!(other instanceof MainMapCommonUiState)) {
            return false;
        }
        // The three boolean checks come first in the chain below, so a mismatch there returns
        // false before any field's equals runs.
        MainMapCommonUiState mapUiState = (MainMapCommonUiState) other;
        // mapPixelScale uses Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, which
        // keeps equals consistent with hashCode.
        if (this.isDarkTheme == mapUiState.isDarkTheme && this.hasLocationPermission == mapUiState.hasLocationPermission && this.locationServicesOn == mapUiState.locationServicesOn && Intrinsics.areEqual(this.currentLocation, mapUiState.currentLocation) && Intrinsics.areEqual(this.cameraPosition, mapUiState.cameraPosition) && Intrinsics.areEqual(this.lastKnownLocation, mapUiState.lastKnownLocation) && Intrinsics.areEqual(this.userMessage, mapUiState.userMessage) && Intrinsics.areEqual(this.mapLanguage, mapUiState.mapLanguage) && Float.compare(this.mapPixelScale, mapUiState.mapPixelScale) == 0 && this.locationFollowMode == mapUiState.locationFollowMode && this.isShowBannerAd == mapUiState.isShowBannerAd && Intrinsics.areEqual(this.mapSceneState, mapUiState.mapSceneState) && Intrinsics.areEqual(this.vmAdState, mapUiState.vmAdState) && Intrinsics.areEqual(this.routePoints, mapUiState.routePoints) && Intrinsics.areEqual(this.routePointType, mapUiState.routePointType) && Intrinsics.areEqual(this.startFrom, mapUiState.startFrom)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The three flags are folded first in field order; reordering any step changes every hash
        // while equals stays the same.
        int flagsHash = BitHashing.hashBoolean(BitHashing.hashBoolean(Boolean.hashCode(this.isDarkTheme) * 31, 31, this.hasLocationPermission), 31, this.locationServicesOn);
        // Each step adds the next field's hash to the running total and multiplies by 31, the
        // usual polynomial scheme; the helper calls receive the running total and 31 as arguments.
        Location location = this.currentLocation;
        // Nullable fields add 0 for null; mapLanguage, locationFollowMode, mapSceneState,
        // vmAdState and routePointType are dereferenced directly and throw if null.
        int currentLocationHash = (flagsHash + (location == null ? 0 : location.hashCode())) * 31;
        CameraPosition2 cameraPosition2 = this.cameraPosition;
        int cameraPositionHash = (currentLocationHash + (cameraPosition2 == null ? 0 : cameraPosition2.hashCode())) * 31;
        Location location2 = this.lastKnownLocation;
        int lastKnownLocationHash = (cameraPositionHash + (location2 == null ? 0 : location2.hashCode())) * 31;
        String message = this.userMessage;
        int mapLanguageHash = CommonUtils.hashString((lastKnownLocationHash + (message == null ? 0 : message.hashCode())) * 31, 31, this.mapLanguage);
        // hashFloatCombine takes the float first and the running total second, unlike the other
        // helpers, which take the total first.
        int mapPixelScaleHash = HashCodes.hashFloatCombine(this.mapPixelScale, mapLanguageHash, 31);
        // The follow mode's own hashCode is added directly, before the banner flag is folded in by
        // the helper.
        int bannerHash = BitHashing.hashBoolean((this.locationFollowMode.hashCode() + mapPixelScaleHash) * 31, 31, this.isShowBannerAd);
        int sceneStateHash = (this.mapSceneState.hashCode() + bannerHash) * 31;
        // The ad state's hash is added inline, then the route list is handed to hashList with the
        // running total.
        int routePointsHash = BitHashing.hashList((this.vmAdState.hashCode() + sceneStateHash) * 31, 31, this.routePoints);
        int routePointTypeHash = (this.routePointType.hashCode() + routePointsHash) * 31;
        RoutePointData routePointData = this.startFrom;
        int startFromHash = (routePointTypeHash + (routePointData == null ? 0 : routePointData.hashCode())) * 31;
        // Adds a constant zero term, which matches the unreadNotifications=0 printed by toString,
        // so the hash stays unchanged.
        return Integer.hashCode(0) + startFromHash;
    }

    @Override
    public final String toString() {
        // Labels follow constructor order; showTabs is not printed, and the last label carries a
        // fixed value rather than a field.
        StringBuilder v = new StringBuilder("MainMapCommonUiState(isDarkTheme=");
        v.append(this.isDarkTheme);
        v.append(", hasLocationPermission=");
        v.append(this.hasLocationPermission);
        v.append(", locationServicesOn=");
        v.append(this.locationServicesOn);
        v.append(", currentLocation=");
        v.append(this.currentLocation);
        v.append(", cameraPosition=");
        v.append(this.cameraPosition);
        v.append(", lastKnownLocation=");
        v.append(this.lastKnownLocation);
        v.append(", userMessage=");
        // Appends userMessage, the mapLanguage label and value, and the mapPixelScale label in one
        // call.
        StringBuilderUtils.append(v, this.userMessage, ", mapLanguage=", this.mapLanguage, ", mapPixelScale=");
        // Goes through StringBuilder.append(float), so a NaN scale prints as NaN and a negative
        // zero as -0.0.
        v.append(this.mapPixelScale);
        v.append(", locationFollowMode=");
        v.append(this.locationFollowMode);
        v.append(", isShowBannerAd=");
        v.append(this.isShowBannerAd);
        v.append(", mapSceneState=");
        v.append(this.mapSceneState);
        v.append(", vmAdState=");
        v.append(this.vmAdState);
        v.append(", routePoints=");
        v.append(this.routePoints);
        v.append(", routePointType=");
        v.append(this.routePointType);
        v.append(", startFrom=");
        v.append(this.startFrom);
        // A literal 0, not a field, so every state prints the same value here.
        v.append(", unreadNotifications=0)");
        return v.toString();
    }
}
