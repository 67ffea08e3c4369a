// Cases of CompassAccuracyContent that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// member CompassAccuracyContent(StateHolder, int) (fixes kind 2), called nowhere
    /**
     * This constructor always sets kind 2 and ignores i. Kinds 0 and 1 need the three-argument
     * constructor.
     */
    public CompassAccuracyContent(StateHolder stateHolder, int i) {
        this.kind = 2;
        this.stateHolder = stateHolder;
    }

// kinds 1 and 2 (ContentImages.AccuracySection and its restart), from method invoke
            case 1:
                ComposeScope composeScope2 = (ComposeScope) obj;
                if (composeScope2.shouldExecute((((Integer) obj2).intValue() & 3) != 2, 1 & ((Integer) obj2).intValue())) {
                    ContentImages.AccuracySection(stateHolder, composeScope2, 0);
                    break;
                } else {
                    composeScope2.skipCurrentGroup();
                    break;
                }
            default:
                ((Integer) obj2).intValue();
                ContentImages.AccuracySection(stateHolder, (Composer) obj, ChangedFlags.update(1));
                break;
