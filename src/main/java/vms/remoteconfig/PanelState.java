package vms.remoteconfig;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.HashMap;
import java.util.Map;

/**
 * Written from its readers (vms MainMapScreen, NavigationMapScreen, MapPaddingUpdater): the search
 * panel's state: its current anchor, its offset (the top of its header in pixels, NaN until the
 * panel is measured) and the offset of each anchor, all snapshot state so readers recompose.
 */
public final class PanelState {
    public final MutableState value = SnapshotStateKt.mutableStateOf(PanelValue.Half, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableFloatState offsetState = PrimitiveSnapshotStateKt.mutableFloatStateOf(Float.NaN);
    public final Map anchors = new HashMap();

    public PanelValue currentValue() {
        return (PanelValue) this.value.getValue();
    }

    public float offset() {
        return this.offsetState.getFloatValue();
    }

    /** The header's top in pixels (MapPaddingUpdater's header height): the panel offset. */
    public float getHeaderHeight() {
        return offset();
    }

    public Map anchorPositions() {
        return this.anchors;
    }

    /**
     * A drag of the panel by delta pixels (up is negative) between its Full and Half anchors: the
     * offset follows it; returns the part of delta the panel took (none until both anchors are known).
     */
    public float drag(float delta) {
        Float full = (Float) this.anchors.get(PanelValue.Full);
        Float half = (Float) this.anchors.get(PanelValue.Half);
        if (full == null || half == null || Float.isNaN(offset())) {
            return 0.0F;
        }
        float from = offset();
        this.offsetState.setFloatValue(Math.max(full, Math.min(half, from + delta)));
        return offset() - from;
    }

    /** The drag let go: the panel settles at the anchor a fast fling heads for, else at the nearer one. */
    public void settle(float velocity) {
        Float full = (Float) this.anchors.get(PanelValue.Full);
        Float half = (Float) this.anchors.get(PanelValue.Half);
        if (full == null || half == null || Float.isNaN(offset())) {
            return;
        }
        float at = offset();
        boolean toFull = Math.abs(velocity) > 1000.0F && at > full && at < half ? velocity < 0.0F : at - full < half - at;
        snapTo(toFull ? PanelValue.Full : PanelValue.Half);
    }

    /** Moves the panel to an anchor: its value, and its offset where that anchor's is known. */
    public void snapTo(PanelValue target) {
        this.value.setValue(target);
        Float position = (Float) this.anchors.get(target);
        if (position != null) {
            this.offsetState.setFloatValue(position.floatValue());
        }
    }
}
