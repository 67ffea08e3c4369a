/*
 * Turns a trim-path description into three live float animations and relays their updates. The
 * constructor copies the multiple flag and index, creates animations for start, end and offset,
 * registers each with resourceOwner and subscribes itself to all three. Every update then reaches
 * onChanged, which forwards it to each callback added through addCallback.
 */
package app.remoteconfig;

import java.util.ArrayList;
import java.util.List;

public final class ChildrenTracker implements ListDiffListener, ChangeCallback {
    public final boolean enabled;
    public final int maxSize;
    public final FloatKeyframeAnimation sourceA;
    public final FloatKeyframeAnimation sourceB;
    public final FloatKeyframeAnimation sourceC;

    public final ArrayList callbacks;

    public ChildrenTracker(ResourceOwner resourceOwner, TrimPathContent trimPathContent) {
        this.enabled = trimPathContent.multiple;
        this.maxSize = trimPathContent.index;
        this.sourceA = trimPathContent.start.createAnimation();
        this.sourceB = trimPathContent.end.createAnimation();
        this.sourceC = trimPathContent.offset.createAnimation();
        this.callbacks = new ArrayList();
        resourceOwner.track(this.sourceA);
        resourceOwner.track(this.sourceB);
        resourceOwner.track(this.sourceC);
        this.sourceA.addUpdateListener(this);
        this.sourceB.addUpdateListener(this);
        this.sourceC.addUpdateListener(this);
    }

    public final void addCallback(ChangeCallback changeCallback) {
        this.callbacks.add(changeCallback);
    }

    @Override
    public final void onChanged() {
        // size() is read on each pass, so a callback added during dispatch is also called in the
        // same pass, after the ones before it.
        for (int i = 0; i < this.callbacks.size(); i++) {
            ((ChangeCallback)this.callbacks.get(i)).onChanged();
        }
    }

    /**
     * Empty: list changes have no effect here.
     */
    @Override
    public final void onListsChanged(List previousList, List updatedList) {
    }
}
