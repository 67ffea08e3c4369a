/*
 * The getter and setter share one index mapping: 0 is alpha, 1 is scaleX, 2 is scaleY, 3 is
 * rotation, 4 is rotationX, and any other value is rotationY. A get followed by a set on the same
 * index therefore touches the same property. The owner is typed as Drawable but cast through
 * Object to View, so at runtime it must actually be a View or the cast throws ClassCastException.
 */
package app.remoteconfig;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Float property reading and writing a view's alpha, scale or rotation, chosen by index. */
public final class ViewFloatProperty extends ReflectionUtil {
    public final int propertyIndex;

    public ViewFloatProperty(int propertyIndex) {
        super();
        this.propertyIndex = propertyIndex;
    }

    @Override
    public final float getValue(Drawable owner) {
        switch (propertyIndex) {
            case 0:
                return ((View) (Object) owner).getAlpha();
            case 1:
                return ((View) (Object) owner).getScaleX();
            case 2:
                return ((View) (Object) owner).getScaleY();
            case 3:
                return ((View) (Object) owner).getRotation();
            case 4:
                return ((View) (Object) owner).getRotationX();
            default:
                // Indexes outside 0-4, including negative ones, fall through to rotationY.
                return ((View) (Object) owner).getRotationY();
        }
    }

    @Override
    public final void setValue(Drawable owner, float value) {
        switch (this.propertyIndex) {
            case 0:
                ((View) (Object) owner).setAlpha(value);
                return;
            case 1:
                ((View) (Object) owner).setScaleX(value);
                return;
            case 2:
                ((View) (Object) owner).setScaleY(value);
                return;
            case 3:
                ((View) (Object) owner).setRotation(value);
                return;
            case 4:
                ((View) (Object) owner).setRotationX(value);
                return;
            // The setter uses the same fallback as the getter, so out-of-range indexes write
            // rotationY.
            default:
                ((View) (Object) owner).setRotationY(value);
                return;
        }
    }
}
