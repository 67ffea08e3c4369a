// Cases of StateSupplier that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 22, from method invoke
            case 22:

                // Source holds a content lambda; its result is cast to ToggleState.
                return (ToggleState) ((Function0) this.source.getValue()).invoke();

