// Cases of Lambda that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 15, from method invoke
            case 15:
                // Kinds 15 and 16 have no explicit null check, so a null input throws on the field
                // access.
                return ((ModuleJar) value).key;
// kind 16, from method invoke
            case 16:
                return ((ModuleJar) value).holder.current();
// kind 17, from method invoke
            case 17:
                return new NodeValue(((Integer) value).intValue());
// kind 18, from method invoke
            case 18: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) value;
                receiver.getClass();
                NavigationHelper.configure(receiver);
                return unit;
            }
// kind 21, from method invoke
            case 21:
                ((SemanticsPropertyReceiver) value).set(SemanticsPropertyKeys.markerKey, unit);
                return unit;
// kind 25, from method invoke
            case 25: {
                LazyListScope gg = (LazyListScope) value;
                gg.getClass();
                FutureHelpers.sendIndexed(gg, 6, Checks.DEFAULT);
                return unit;
            }