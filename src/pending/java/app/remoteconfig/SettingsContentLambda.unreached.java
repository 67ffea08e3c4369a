// Cases of SettingsContentLambda that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 1, from method invoke
            case 1: {
                bits.getClass();
                int flags = ComposeUtils.updateChangedFlags(1);
                SettingsScreens.render(viewModel, activity, composer, flags);
                return unit;
            }
