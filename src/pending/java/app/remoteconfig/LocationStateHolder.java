/*
 * Compose modifier node that records the coordinates it is positioned at in observable state, so
 * that readers of locationState recompose on every layout pass. It also delegates to a
 * CallbackNode whose completion is IndexedCallback variant 5, bound to this holder.
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableState;

public final class LocationStateHolder extends DelegatingNodeBase implements RemoteConfigMarker2, PositionAwareNode {
    public LocationProvider location;
    public final MutableState locationState;

    public LocationStateHolder(LocationProvider locationClient) {
        super();
        SharedDispatcher dispatcher;
        this.location = locationClient;
        // The state starts out null, so readers must cope with no position before the first
        // layout.
        this.locationState = androidx.compose.runtime.e.d(null, TaggedPolicy.THREE);
        IndexedCallback completion = new IndexedCallback(5, this);
        dispatcher = DispatcherHolder.instance;
        // Delegating here attaches the callback node as part of this node.
        delegate(new CallbackNode(null, null, completion));
    }

    @Override
    public void onPositioned(NodeCoordinates value) {
        // Every positioning pass replaces the stored coordinates with the latest value.
        MutableState state = (MutableState) this.locationState;
        state.setValue(value);
    }
}
