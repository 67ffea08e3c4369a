/*
 * Draws one piece of composable content for the transport type given at construction. invoke casts
 * its first argument to the composer and its second to an integer of change flags, then takes the
 * branch fixed by variant. Both branches return Unit, whether they draw or skip.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content for a transport type: variant 0 shows its mode name as text, any other value
 * shows its icon.
 */
public final class ScreenContentLambda6 implements Function2 {
    /**
     * Only 0 selects the text branch; every other value, negative included, falls to default.
     */
    public final int variant;
    public final TransportType transportType;

    public ScreenContentLambda6(TransportType transportType, int i) {
        this.variant = i;
        this.transportType = transportType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        TransportType transportType = this.transportType;
        switch (i) {
            case 0:
                ComposeScopeImpl composer = (ComposeScopeImpl) obj;
                // The changed-flags argument decides whether to render; when the bits allow
                // skipping, the previous output is kept.
                if (composer.shouldRender(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // The transport type is first mapped to a string resource id, which is then
                    // resolved to text through the composer.
                    ComposeRuntime.showText(StringResources.getString(composer, TransitExploreKt.getTransitModeStringRes(transportType)), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipRender();
                }
                return unit;
            default:
                ComposeScopeImpl composer2 = (ComposeScopeImpl) obj;
                // Same test as the text branch: bit 0 of the flags, and whether the low two bits
                // differ from 2, are passed to shouldRender.
                if (composer2.shouldRender(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    int iconRes = NavigationUiKt.transitIconRes(transportType);
                    IconStyle iconStyle = IconStyles.DEFAULT;
                    // The icon resource comes from the transport type and is drawn with 18 units
                    // of padding added to the empty modifier.
                    IconImage.show(iconRes, null, PaddingUtils.withPadding(Modifier2.EMPTY, 18.0f), 0L, composer2, 48, 8);
                } else {
                    composer2.skipRender();
                }
                return unit;
        }
    }
}
