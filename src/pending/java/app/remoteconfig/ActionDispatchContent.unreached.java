// Cases of ActionDispatchContent that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 3, from method invoke
            case 3:
                TransitComposablesKt.IndigoActionBox(ComposeUtils.changedFlags(1), composer, action4, modifier4);
                break;
