package app.remoteconfig;

import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;

/**
 * Renders the save action in one of two layouts chosen by kind: 0 draws a labelled action button,
 * any other value draws a 48 dp bordered, clickable box holding a star icon. The flag picks the
 * filled or outlined look and which callback runs.
 */
public final class SaveActionContent implements gj2 {
    public final boolean cachedStarIcon;
    public final int kind;
    public final yi2 savedAction;
    public final yi2 saved;

    /**
     * The constructor takes the flag first and the kind last; each callback is stored under the
     * field beside it, so swapping the two arguments swaps which one runs.
     */
    public SaveActionContent(boolean z, yi2 savedAction, yi2 saveAction, int i) {
        this.kind = i;
        this.cachedStarIcon = z;
        this.savedAction = savedAction;
        this.saved = saveAction;
    }

    @Override
    public final Object a(Object obj, Object obj2, Object obj3) {
        vw2 universalPadding;
        switch (this.kind) {
            case 0:
                de3 scope = (de3) obj;
                yj2 composer = (yj2) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                // Skips the content when the composer reports that nothing changed.
                if (composer.V(intValue & 1, (intValue & 0x11) != 16)) {
                    int icon = ActionIcons.save;
                    // Label and click handler both follow the flag, so the saved state shows the
                    // saved text and fires savedAction, otherwise the save text and saved.
                    String label = ox8.D(composer, this.cachedStarIcon ? R.string.saved : R.string.save);
                    yi2 onClick = this.cachedStarIcon ? this.savedAction : this.saved;
                    ko0 tint;
                    if (this.cachedStarIcon) {
                        // Each branch opens and closes its own group with a different key, so the
                        // two paths stay apart when the flag flips between calls.
                        composer.e0(-1236855509);
                        long color = ColorUtils.resolve(AccentColor.Red, composer).value;
                        composer.r(false);
                        tint = new ko0(color);
                    } else {
                        composer.e0(312195767);
                        composer.r(false);
                        tint = null;
                    }
                    // A null tint leaves the button at its default colour; only the saved state is
                    // tinted with the resolved red accent.
                    IconKind.actionButton(icon, label, onClick, null, null, tint, composer, 0, 24);
                } else {
                    composer.Y();
                }

                return Unit.INSTANCE;
            default:
                de3 scope2 = (de3) obj;
                yj2 composer2 = (yj2) obj2;
                int intValue2 = (Integer) obj3;
                scope2.getClass();
                if (composer2.V(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    // Width and height of the clickable box; it is cast to float before sizing.
                    double sizeDp = 48.0;

                    xr4 sized = e07.m(ur4.a, (float) sizeDp);
                    xr4 bordered = oa1.g(sized, 1.0f, ko0.d, pa6.a);


                    xr4 modifier = bl8.z(bordered, false, null, null, this.cachedStarIcon ? this.savedAction : this.saved, 15);

                    // The steps from here to the closing group call run in a fixed order: open the
                    // node, create or reuse it, set the measure policy, local map, hash and
                    // modifier, then close with r(true). Reordering or dropping one leaves the
                    // group unbalanced.
                    qn4 measurePolicy = t80.c(tn0.g, false);
                    int hashCode = Long.hashCode(composer2.T);
                    el5 localMap = composer2.m();
                    xr4 materialized = r06.p(composer2, modifier);
                    nw0.o1.getClass();
                    composer2.i0();
                    // Creates the node on the first pass and reuses the existing one on later
                    // passes.
                    if (composer2.S) {
                        composer2.l(fc3.S);
                    } else {
                        composer2.r0();
                    }

                    bm2.P(measurePolicy, composer2, vq6.g);
                    bm2.P(localMap, composer2, vq6.f);
                    bm2.P(hashCode, composer2, vq6.h);
                    bm2.L(composer2);
                    bm2.P(materialized, composer2, vq6.e);

                    if (this.cachedStarIcon) {
                        universalPadding = ba6.m();
                    } else {
                        // Builds the outlined star icon once and caches it.
                        universalPadding = g77.i;
                        // The shared static field is filled on first use and read on later calls;
                        // two threads reaching this at once could each build a copy, and the last
                        // write wins.
                        if (universalPadding == null) {
                            // Both the viewport and the canvas are 24 by 24, so the path
                            // coordinates below are in icon units.
                            uw2 builder = new uw2("Outlined.StarOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int i = k78.a;
                            h37 solidBrush = new h37(ko0.b);
                            va3 pathBuilder = new va3(1, false);
                            pathBuilder.k(22.0f, 9.24f);
                            pathBuilder.j(-7.19f, -0.62f);
                            pathBuilder.i(12.0f, 2.0f);
                            pathBuilder.i(9.19f, 8.63f);
                            pathBuilder.i(2.0f, 9.24f);
                            pathBuilder.j(5.46f, 4.73f);
                            pathBuilder.i(5.82f, 21.0f);
                            pathBuilder.i(12.0f, 17.27f);
                            pathBuilder.i(18.18f, 21.0f);
                            pathBuilder.j(-1.63f, -7.03f);
                            pathBuilder.i(22.0f, 9.24f);
                            // The path has two closed shapes: the outer star first, then the inner
                            // star.
                            pathBuilder.c();
                            pathBuilder.k(12.0f, 15.4f);
                            pathBuilder.j(-3.76f, 2.27f);
                            pathBuilder.j(1.0f, -4.28f);
                            pathBuilder.j(-3.32f, -2.88f);
                            pathBuilder.j(4.38f, -0.38f);
                            pathBuilder.i(12.0f, 6.1f);
                            pathBuilder.j(1.71f, 4.04f);
                            pathBuilder.j(4.38f, 0.38f);
                            pathBuilder.j(-3.32f, 2.88f);
                            pathBuilder.j(1.0f, 4.28f);
                            pathBuilder.i(12.0f, 15.4f);
                            pathBuilder.c();
                            uw2.a(builder, pathBuilder.a, solidBrush);

                            universalPadding = builder.b();
                            g77.i = universalPadding;
                        }
                    }

                    // The content description is always the save string, even in the saved state,
                    // unlike the label in kind 0.
                    gw2.a(universalPadding, ox8.D(composer2, R.string.save), null, yl2.c(4294940672L), composer2, 3072, 4);
                    composer2.r(true);
                } else {
                    composer2.Y();
                }

                return Unit.INSTANCE;
        }
    }
}
