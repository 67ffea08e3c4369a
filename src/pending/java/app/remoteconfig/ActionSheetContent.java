package app.remoteconfig;

import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;

public final class ActionSheetContent implements gj2 {
    public final int variant;
    public final float sizeDp;

    public ActionSheetContent(int i, float f) {
        this.variant = i;
        this.sizeDp = f;
    }

    @Override
    public final Object a(Object scope, Object composer, Object changed) {
        ur4 modifier = ur4.a;
        switch (this.variant) {
            case 0: {
                tf6 buttonScope = (tf6) scope;
                uw0 composer2 = (uw0) composer;
                int intValue = (Integer) changed;
                buttonScope.getClass();
                yj2 composer3 = (yj2) composer2;
                if (composer3.V(intValue & 1, (intValue & 17) != 16)) {
                    String string = ox8.D(composer3, R.string.contribute_next);
                    yg5 themeKey = Dimens.localDimens;
                    ComposeText(string, null, composer3);
                    sg7.b(string, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, Dimens.buttonTextStyle(this.sizeDp, composer3), composer3, 0, 0, 131070);
                } else {
                    composer3.Y();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                tf6 buttonScope = (tf6) scope;
                uw0 composer2 = (uw0) composer;
                int intValue = (Integer) changed;
                buttonScope.getClass();
                yj2 composer3 = (yj2) composer2;
                if (composer3.V(intValue & 1, (intValue & 17) != 16)) {
                    int i2 = R.drawable.omn_ic_share;
                    yg5 themeKey = Dimens.localDimens;
                    v49.c(i2, null, e07.m(modifier, Dimens.iconSize(this.sizeDp)), 0L, composer3, 48, 8);
                    bl8.n(composer3, e07.m(modifier, Dimens.iconSpacing(this.sizeDp)));
                    String string2 = ox8.D(composer3, R.string.text_share_now);
                    qh7 n = Dimens.buttonTextStyle(this.sizeDp, composer3);
                    sg7.b(string2, null, 0L, 0L, null, 0L, null, new yc7(3), 0L, 0, false, 0, 0, n, composer3, 0, 0, 130046);
                } else {
                    composer3.Y();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                tf6 buttonScope = (tf6) scope;
                uw0 composer2 = (uw0) composer;
                int intValue = (Integer) changed;
                buttonScope.getClass();
                yj2 composer3 = (yj2) composer2;
                if (composer3.V(intValue & 1, (intValue & 17) != 16)) {
                    String string3 = ox8.D(composer3, com.belrarix.bundle_downloader.R.string.update);
                    yg5 themeKey = Dimens.localDimens;
                    qh7 n1 = Dimens.buttonTextStyle(this.sizeDp, composer3);
                    sg7.b(string3, null, 0L, 0L, null, 0L, null, new yc7(3), 0L, 0, false, 0, 0, n1, composer3, 0, 0, 130046);
                } else {
                    composer3.Y();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                tf6 buttonScope = (tf6) scope;
                uw0 composer2 = (uw0) composer;
                int intValue = (Integer) changed;
                buttonScope.getClass();
                yj2 composer3 = (yj2) composer2;
                if (composer3.V(intValue & 1, (intValue & 17) != 16)) {
                    int i3 = R.drawable.omn_ic_share;
                    yg5 themeKey = Dimens.localDimens;
                    v49.c(i3, null, e07.m(modifier, Dimens.iconSize(this.sizeDp)), 0L, composer3, 48, 8);
                    bl8.n(composer3, e07.r(modifier, Dimens.iconSpacing(this.sizeDp)));
                    String string4 = ox8.D(composer3, R.string.text_share_now);
                    qh7 n2 = Dimens.buttonTextStyle(this.sizeDp, composer3);
                    sg7.b(string4, null, 0L, 0L, null, 0L, null, new yc7(3), 0L, 0, false, 0, 0, n2, composer3, 0, 0, 130046);
                } else {
                    composer3.Y();
                }
                return Unit.INSTANCE;
            }
            default: {
                tf6 buttonScope = (tf6) scope;
                uw0 composer2 = (uw0) composer;
                int intValue = (Integer) changed;
                buttonScope.getClass();
                yj2 composer3 = (yj2) composer2;
                if (composer3.V(intValue & 1, (intValue & 17) != 16)) {
                    bi5 w = j23.w(R.drawable.ic_crown_24dp, composer3, 0);
                    yg5 themeKey = Dimens.localDimens;
                    o48.c(w, null, e07.m(modifier, Dimens.iconSize(this.sizeDp)), null, null, 0.0f, null, composer3, 56, 120);
                    bl8.n(composer3, e07.r(modifier, Dimens.iconSpacing(this.sizeDp)));
                    String string5 = ox8.D(composer3, R.string.text_buy_premium);
                    qh7 n3 = Dimens.buttonTextStyle(this.sizeDp, composer3);
                    sg7.b(string5, null, 0L, 0L, null, 0L, null, new yc7(3), 0L, 0, false, 0, 0, n3, composer3, 0, 0, 130046);
                } else {
                    composer3.Y();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
