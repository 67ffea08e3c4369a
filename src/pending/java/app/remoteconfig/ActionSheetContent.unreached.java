// Cases of ActionSheetContent that no code in the tree creates (only kind 0 is created, by ContributeBusinessKt.BusinessTypeContent); kept unchanged until a creator is found.
// kinds 1, 2, 3 and the default branch, from method invoke
            case 1: {
                // Kind 1 lays out the share icon, a gap and the share label, each sized from
                // this.sizeDp through Dimens, so the icon, gap and text all scale from the same
                // size value.
                tf6 buttonScope = (tf6) scope;
                uw0 composer2 = (uw0) composer;
                int intValue = (Integer) changed;
                // The getClass call throws on a null scope before anything is drawn; the scope is
                // not used after this.
                buttonScope.getClass();
                yj2 composer3 = (yj2) composer2;
                // Both arguments come from the changed bits: for changed 16, bit 1 is 0 and 16 &
                // 17 equals 16, so the second is false; for changed 17 the first is 1 and the
                // second is true. A true result draws the content, otherwise the else branch runs.
                if (composer3.V(intValue & 1, (intValue & 17) != 16)) {
                    int i2 = R.drawable.omn_ic_share;
                    yg5 themeKey = Dimens.localDimens;
                    v49.c(i2, null, Sizes.size(modifier, Dimens.iconSize(this.sizeDp)), 0L, composer3, 48, 8);
                    // The gap reuses the icon's modifier but applies the spacing dimension instead
                    // of the icon size.
                    bl8.n(composer3, Sizes.size(modifier, Dimens.iconSpacing(this.sizeDp)));
                    String string2 = ComposeResources.stringResource(composer3, R.string.text_share_now);
                    qh7 n = Dimens.buttonTextStyle(this.sizeDp, composer3);
                    TextComposables.text(string2, null, 0L, 0L, null, 0L, null, new yc7(3), 0L, 0, false, 0, 0, n, composer3, 0, 0, 130046);
                } else {
                    composer3.Y();
                }
                // Every branch returns Unit.INSTANCE whether or not content was drawn.
                return Unit.INSTANCE;
            }
            /**
             * Kind 2 shows only the update label, with no icon or gap, and takes its string from
             * the bundle_downloader R class instead of the app's.
             */
            case 2: {
                tf6 buttonScope = (tf6) scope;
                uw0 composer2 = (uw0) composer;
                int intValue = (Integer) changed;
                buttonScope.getClass();
                yj2 composer3 = (yj2) composer2;
                if (composer3.V(intValue & 1, (intValue & 17) != 16)) {
                    String string3 = ComposeResources.stringResource(composer3, com.belrarix.bundle_downloader.R.string.update);
                    yg5 themeKey = Dimens.localDimens;
                    qh7 n1 = Dimens.buttonTextStyle(this.sizeDp, composer3);
                    TextComposables.text(string3, null, 0L, 0L, null, 0L, null, new yc7(3), 0L, 0, false, 0, 0, n1, composer3, 0, 0, 130046);
                } else {
                    composer3.Y();
                }
                return Unit.INSTANCE;
            }
            /**
             * Kind 3 uses the same icon, string and style as kind 1; only the gap's modifier is
             * built with e07.r instead of Sizes.size.
             */
            case 3: {
                tf6 buttonScope = (tf6) scope;
                uw0 composer2 = (uw0) composer;
                int intValue = (Integer) changed;
                buttonScope.getClass();
                yj2 composer3 = (yj2) composer2;
                if (composer3.V(intValue & 1, (intValue & 17) != 16)) {
                    int i3 = R.drawable.omn_ic_share;
                    yg5 themeKey = Dimens.localDimens;
                    v49.c(i3, null, Sizes.size(modifier, Dimens.iconSize(this.sizeDp)), 0L, composer3, 48, 8);
                    bl8.n(composer3, e07.r(modifier, Dimens.iconSpacing(this.sizeDp)));
                    String string4 = ComposeResources.stringResource(composer3, R.string.text_share_now);
                    qh7 n2 = Dimens.buttonTextStyle(this.sizeDp, composer3);
                    TextComposables.text(string4, null, 0L, 0L, null, 0L, null, new yc7(3), 0L, 0, false, 0, 0, n2, composer3, 0, 0, 130046);
                } else {
                    composer3.Y();
                }
                return Unit.INSTANCE;
            }
            /**
             * Any kind not matched above lands here and shows the crown icon with the buy-premium
             * label.
             */
            default: {
                tf6 buttonScope = (tf6) scope;
                uw0 composer2 = (uw0) composer;
                int intValue = (Integer) changed;
                buttonScope.getClass();
                yj2 composer3 = (yj2) composer2;
                if (composer3.V(intValue & 1, (intValue & 17) != 16)) {
                    // The crown drawable is first resolved through j23.w and then drawn by o48.c,
                    // unlike the share icon, whose resource id goes straight to v49.c.
                    bi5 w = j23.w(R.drawable.ic_crown_24dp, composer3, 0);
                    yg5 themeKey = Dimens.localDimens;
                    o48.c(w, null, Sizes.size(modifier, Dimens.iconSize(this.sizeDp)), null, null, 0.0f, null, composer3, 56, 120);
                    bl8.n(composer3, e07.r(modifier, Dimens.iconSpacing(this.sizeDp)));
                    String string5 = ComposeResources.stringResource(composer3, R.string.text_buy_premium);
                    qh7 n3 = Dimens.buttonTextStyle(this.sizeDp, composer3);
                    TextComposables.text(string5, null, 0L, 0L, null, 0L, null, new yc7(3), 0L, 0, false, 0, 0, n3, composer3, 0, 0, 130046);
                } else {
                    composer3.Y();
                }
                return Unit.INSTANCE;
            }
