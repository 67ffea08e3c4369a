// Cases of ContentLambda8 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke
            case 0: {
                int changed = (Integer) obj2;
                Composer composer2 = (Composer) ((Composer) obj);
                // Bit 0 of the changed flags is forced into the check, and a value of 2 in the low
                // two bits means nothing changed, so rendering is skipped.
                if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The icon is sized at 20 and tinted with the theme's icon tint, and its label
                    // is the delete string.
                    IconImage.drawIcon(AppIcons.close, StringResources.stringResource(composer2, R.string.delete), PaddingUtils.size(modifier2, 20.0f), theme.iconTint, composer2, 384, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
// kind 2, from method invoke
            case 2: {
                int changed = (Integer) obj2;
                Composer composer23 = (Composer) ((Composer) obj);
                if (composer23.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A null description marks this badge icon as decorative.
                    IconImage.drawIcon(AppIcons.badge, null, null, theme.iconTint, composer23, 48, 4);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            }
