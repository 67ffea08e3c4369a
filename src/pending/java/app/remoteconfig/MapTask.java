package app.remoteconfig;

import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.SceneError;

/**
 * Written from its caller (NavigationLocationListener.onMapReady, kind 4): the car map's scene
 * listener, which tells each observer of the surface owner that the map's scene has loaded (or
 * failed to).
 */
public final class MapTask implements MapController.SceneLoadListener {
    public final int kind;
    public final Object owner;
    public final Object controller;

    public MapTask(int kind, Object owner, Object controller) {
        this.kind = kind;
        this.owner = owner;
        this.controller = controller;
    }

    @Override
    public void onSceneReady(int sceneId, SceneError sceneError) {
        CarMapSurfaceOwner2 surfaceOwner = (CarMapSurfaceOwner2) owner;
        for (CarMapObserver observer : surfaceOwner.listeners) {
            observer.onSceneReady(sceneId, sceneError);
        }
    }
}
