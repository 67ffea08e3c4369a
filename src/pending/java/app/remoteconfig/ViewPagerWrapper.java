/*
 * Forwards setCurrentItem to the wrapped ViewPagerDelegate, always calling ensureAttached first.
 */
package app.remoteconfig;

public final class ViewPagerWrapper extends MessageBuilder2 {
    public final void setCurrentItem(int i) {
        ensureAttached();
        ((ViewPagerDelegate) this.instance).setItem(i);
    }

    public ViewPagerWrapper(MessageInstance defaultInstance) {
        super(defaultInstance);
    }
}
