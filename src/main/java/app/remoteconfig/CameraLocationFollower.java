/*
 * Coroutine body that centres the map camera on the user's location while the search screen is
 * showing, keeping its progress in shared MutableState flags so repeated launches act only once
 * per stage. Stage one moves the camera to the given location at zoom 15 and marks the initial
 * centering done. Stage two runs on later launches: the first time a network location appears, it
 * flies there unless the user has already centred or a follow mode is active. Nothing happens
 * until the map overlay in readyState is available.
 */
package app.remoteconfig;

import android.location.Location;

import androidx.compose.runtime.MutableState;
import com.lanvenor.nenativemap.LngLat;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import vms.remoteconfig.SearchLayer;

public final class CameraLocationFollower extends SuspendLambda implements Function2<Object, Object, Object> {
  public final MainMapUiState $holder;
  public final Location $location;
  public final Location $networkLocation;
  public final MutableState $readyState$delegate;
  public final MutableState $initialCentered$delegate;
  public final MutableState $hasLocation$delegate;
  public final MutableState $centered$delegate;

  public CameraLocationFollower(MainMapUiState holder, Location location,
      Location networkLocation, MutableState readyState$delegate, MutableState initialCentered$delegate,
      MutableState hasLocation$delegate, MutableState centered$delegate,
      Continuation continuation) {
    super(2, continuation);
    this.$holder = holder;
    this.$location = location;
    this.$networkLocation = networkLocation;
    this.$readyState$delegate = readyState$delegate;
    this.$initialCentered$delegate = initialCentered$delegate;
    this.$hasLocation$delegate = hasLocation$delegate;
    this.$centered$delegate = centered$delegate;
  }

  @Override
  public final Continuation create(Object obj, Continuation completion) {
    // Builds a fresh instance over the same captured values and state holders, so every launch
    // shares the flags that record progress.
    MutableState mutableState = this.$hasLocation$delegate;
    MutableState mutableState2 = this.$centered$delegate;
    return new CameraLocationFollower(
        this.$holder, this.$location, this.$networkLocation,
        this.$readyState$delegate, this.$initialCentered$delegate,
        mutableState, mutableState2, (Continuation) completion);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    CameraLocationFollower cameraLocationFollower = (CameraLocationFollower) create(
        (CoroutineScope) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    cameraLocationFollower.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Rethrows if the coroutine was resumed with a failure, before any camera work is done.
    ResultKt.throwOnFailure(obj);
    RouteMapOverlay routeMapOverlayV2 = (RouteMapOverlay) this.$readyState$delegate.getValue();
    Unit unit = Unit.INSTANCE;
    // No overlay yet means the map is not ready, so nothing is moved and no flag changes; a later
    // launch retries.
    if (routeMapOverlayV2 == null) {
      return unit;
    }
    // The follow logic applies only while the current screen is the search layer; on other screens
    // the call does nothing.
    if (this.$holder.currentScreen instanceof SearchLayer) {
      // Stage one needs a non-null location; if it is null, the check below also fails because
      // initialCentered is still false, so nothing happens.
      if (!((Boolean) this.$initialCentered$delegate.getValue()).booleanValue()) {
        Location location = this.$location;
        if (location != null) {
          this.$initialCentered$delegate.setValue(Boolean.TRUE);
          // Records whether a network fix is already known, so stage two only fires for one that
          // arrives later.
          this.$hasLocation$delegate.setValue(this.$networkLocation != null);
          this.$centered$delegate.setValue(Boolean.FALSE);
          LngLat lngLat = new LngLat(
              location.getLongitude(), location.getLatitude());
          routeMapOverlayV2.moveCamera(lngLat, 15.0f, 350);
          return unit;
        }
      }
      if (((Boolean) this.$initialCentered$delegate.getValue()).booleanValue()) {
        MutableState mutableState = this.$hasLocation$delegate;
        // Once hasLocation is set to true here, this branch cannot run again, so the camera jumps
        // to the network fix at most once.
        if (!((Boolean) mutableState.getValue()).booleanValue() && this.$networkLocation != null) {
          mutableState.setValue(Boolean.TRUE);
          MutableState mutableState2 = this.$centered$delegate;
          // Skipped when the user has already centred or the camera is in any follow mode, so it
          // does not fight the user or the follow logic.
          if (!((Boolean) mutableState2.getValue()).booleanValue()
              && this.$holder.common.locationFollowMode == CameraMode.NONE) {
            // keep the current zoom when it is already closer than the default
            float zoom = routeMapOverlayV2.mapController.getCameraPosition().zoom;
            // For example, zoom 12 becomes 15 and zoom 17.5 stays 17.5.
            float f = !(zoom < 15.0f) ? zoom : 15.0f;
            LngLat lngLat2 = new LngLat(this.$networkLocation.getLongitude(), this.$networkLocation.getLatitude());
            routeMapOverlayV2.moveCamera(lngLat2, f, 350);
          }
        }
      }
    }
    return unit;
  }
}
