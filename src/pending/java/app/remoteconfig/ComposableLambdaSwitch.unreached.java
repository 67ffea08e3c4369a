// Cases of ComposableLambdaSwitch that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 24, from method invoke
            case 24:
                ((Integer) obj2).getClass();
                PlaceComposables.RatingBar((Composer) obj, ComposeUtils.changedFlags(1));
                return unit;
// kind 28, from method invoke
            case 28: {
                KeyedEntry first = (KeyedEntry) obj;
                KeyedEntry second = (KeyedEntry) obj2;
                // Entries match only when both their key and their version are equal.
                return ObjectEquality.areEqual(first.key, second.key) && first.version == second.version;
            }
