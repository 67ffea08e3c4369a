/*
 * Insets builder that writes each inset through platformBuilder.setInsets, converting the side to
 * a platform mask and the insets to platform insets.
 */
package app.remoteconfig;

public class WindowInsetsHandler extends InsetsBuilderBase {
    public WindowInsetsHandler() {
    }

    @Override // app.remoteconfig.InsetsBuilderBase
    public void applyInsets(int side, Insets2 insets) {
        this.platformBuilder.setInsets(InsetTypeMapper.toPlatformMask(side), insets.asPlatformInsets());
    }

    public WindowInsetsHandler(WindowInsetsWrapper source) {
        super(source);
    }
}
