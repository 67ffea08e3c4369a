// Cases of BackPressCallback that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 2, from method handleOnBackPressed
            case 2:
                ((BackStackHandler) obj).navigateBack();
                return;