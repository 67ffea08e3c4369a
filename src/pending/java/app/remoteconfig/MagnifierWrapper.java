/*
 * Adapts an Android Magnifier to PlatformMagnifier by forwarding dismiss, update and show, and
 * reports its size packed into one long.
 */
package app.remoteconfig;

import android.widget.Magnifier;

public class MagnifierWrapper implements PlatformMagnifier {
    public final Magnifier magnifier;

    public MagnifierWrapper(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    public final void dismiss() {
        this.magnifier.dismiss();
    }

    // Packs width into the high 32 bits and height into the low 32 bits
    public final long getSize() {
        return ((long) this.magnifier.getWidth() << 32) | (this.magnifier.getHeight() & 4294967295L);
    }

    @Override
    public void show(float zoom, long sourceCenter, long magnifierCenter) {
        // sourceCenter holds the x float bits in its high 32 bits and y in its low 32, and only
        // this point reaches the platform call.
        magnifier.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 4294967295L)));
    }

    public final void update() {
        this.magnifier.update();
    }
}
