// Cases of ComposableLambdaSwitch that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 5, from method invoke
            case 5: {
                int changed = (Integer) obj2;
                Composer composer26 = (Composer) ((Composer) obj);
                // This variant draws nothing; it only skips the group when there is nothing to
                // render.
                if (!composer26.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer26.skipToGroupEnd();
                }
                return unit2;
            }
            // Cases 6 to 9 are node setters applied to the current layout node when it is updated.
// kind 6, from method invoke
            case 6:
                ((ComposeUiNode) obj).setModifier((Modifier) obj2);
                return unit2;
// kind 7, from method invoke
            case 7: {
                // The layout node takes the composition locals (density, layout direction, view
                // configuration) and tells its modifier nodes that read them.
                ((ComposeUiNode) obj).setCompositionLocalMap((CompositionLocalMap) obj2);
                return unit2;
            }
// kind 8, from method invoke
            case 8:
                ((ComposeUiNode) obj).setMeasurePolicy((MeasurePolicy) obj2);
                return unit2;
// kind 9, from method invoke
            case 9:
                ((Integer) obj2).getClass();
                ((ComposeUiNode) obj).getClass();
                return unit2;
// kind 16, from method invoke
            case 16:
                ((Integer) obj).getClass();
                return Integer.valueOf(((BannerInstruction) obj2).hashCode());
// kind 17, from method invoke
            case 17: {
                Route route = (Route) obj2;
                return unit2;
            }
// kind 19, from method invoke
            case 19:
                return ObjectEquality.areEqual(obj, obj2);
// kind 24, from method invoke
            case 24:
                ((Integer) obj2).getClass();
                PlaceComposables.RatingBar((Composer) obj, ComposeUtils.changedFlags(1));
                return unit2;
// kind 25, from method invoke
            case 25: {
                ClosestStop closestStop = (ClosestStop) obj;
                Departure departure = (Departure) obj2;
                closestStop.getClass();
                departure.getClass();
                return unit2;
            }
// kind 28, from method invoke
            case 28: {
                KeyedEntry first = (KeyedEntry) obj;
                KeyedEntry second = (KeyedEntry) obj2;
                // Entries match only when both their key and their version are equal.
                return ObjectEquality.areEqual(first.key, second.key) && first.version == second.version;
            }
