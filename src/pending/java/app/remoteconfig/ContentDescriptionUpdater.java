/*
 * Refreshes the content description of one of two icon buttons in an IconLayout, chosen by
 * variant: 0 selects the first button and its state. The button's current description and the
 * matching icon state are passed to ParcelUtil.updateIconDescription.
 */
package app.remoteconfig;

import com.google.android.material.internal.CheckableImageButton;

public final class ContentDescriptionUpdater implements IconRefresher {
    public final int variant;
    public final IconLayout layout;

    public ContentDescriptionUpdater(IconLayout iconLayout, int i) {
        this.variant = i;
        this.layout = iconLayout;
    }

    @Override
    public final void refresh() {
        int i = this.variant;
        IconLayout iconLayout = this.layout;
        switch (i) {
            case 0:
                CheckableImageButton checkableImageButton = iconLayout.firstIconButton;
                ParcelUtil.updateIconDescription(checkableImageButton, iconLayout.firstIconState, checkableImageButton.getContentDescription());
                return;
            // Any non-zero variant, not only 1, selects the second button and its state.
            default:
                CheckableImageButton checkableImageButton2 = iconLayout.secondIconButton;
                ParcelUtil.updateIconDescription(checkableImageButton2, iconLayout.secondIconState, checkableImageButton2.getContentDescription());
                return;
        }
    }
}
