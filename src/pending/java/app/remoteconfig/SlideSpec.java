/*
 * Value object pairing a slide-offset function with an animation spec, with equality, hashing and
 * text output built from both fields.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function1;

public final class SlideSpec {
    public final Function1 slideOffset;
    public final MarkerInterface5 animationSpec;

    public SlideSpec(MarkerInterface5 markerInterface5, Function1 resultCallback2) {
        this.slideOffset = resultCallback2;
        this.animationSpec = markerInterface5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlideSpec)) {
            return false;
        }
        SlideSpec slideSpec = (SlideSpec) obj;
        // Uses null-tolerant equality, so two specs whose fields are both null compare equal here.
        if (!ObjectEquality.areEqual(this.slideOffset, slideSpec.slideOffset) || !ObjectEquality.areEqual(this.animationSpec, slideSpec.animationSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is the animationSpec hash plus 31 times the slideOffset hash; for example, 2 and 5
        // give 67. Unlike equals, it throws NullPointerException if either field is null.
        return this.animationSpec.hashCode() + (this.slideOffset.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Slide(slideOffset=" + this.slideOffset + ", animationSpec=" + this.animationSpec + ")";
    }
}
