// Cases of CaseLambda that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 1, from method invoke
            case 1: {
                String fromUnit = (String) first;
                List cards = (List) third;
                String lang = (String) second;
                Set supportedLangs = (Set) fourth;
                Function1 modeCallback = (Function1) fifth;

                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlag2 = ComposeUtils.updateChangedFlags(flags2 | 1);
                SelectableListUi.SelectableList(fromUnit, cards, lang, this.flag, supportedLangs, modeCallback, composer2, changedFlag2, this.mask);
                return unit;
            }
// kind 4, from method invoke
            case 4: {
                Function0 fillColor = (Function0) first;
                Modifier modifier2 = (Modifier) second;
                TextParam textParam = (TextParam) third;
                RefreshObserver periodicRefreshBuilder = (RefreshObserver) fourth;
                Function2 loadingProvider = (Function2) fifth;

                Composer composer5 = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlag5 = ComposeUtils.updateChangedFlags(flags2 | 1);
                BundleUtils.ObservedBundleView(fillColor, modifier2, this.flag, textParam, periodicRefreshBuilder, loadingProvider, composer5, changedFlag5, this.mask);
                return unit;
            }
// kind 5, from method invoke
            case 5: {
                Function0 fillColor2 = (Function0) first;
                TextParamBuilder textParamBuilder = (TextParamBuilder) second;
                Modifier modifier3 = (Modifier) third;
                TextParam periodicInterval = (TextParam) fourth;
                Function2 loadingProvider2 = (Function2) fifth;

                Composer composer6 = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlag6 = ComposeUtils.updateChangedFlags(flags2 | 1);
                BundleUtils.BundleView(fillColor2, textParamBuilder, modifier3, this.flag, periodicInterval, loadingProvider2, composer6, changedFlag6, this.mask);
                return unit;
            }
// member CaseLambda(Function0, TextParamBuilder, Modifier, boolean, TextParam, Function2, int, int) (selects kind 5, itself created nowhere), called nowhere
    /**
     * Always builds case 5, the bundle view; the slot order here must stay in step with the casts
     * in that case.
     */
    public CaseLambda(Function0 first, TextParamBuilder second, Modifier third, boolean flag, TextParam fourth, Function2 fifth, int flags, int mask) {
        this.caseId = 5;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
        this.mask = mask;
    }
// kind 0, from method invoke (created only by RemoteConfigUiKt2.infoCard, called nowhere: RemoteConfigUiKt2.unreached.java, app4)
            case 0: {
                String title = (String) first;
                String subtitle = (String) second;
                String iconName = (String) third;
                String iconType = (String) fourth;
                ImageVector textStyle = (ImageVector) fifth;

                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Setting the low bit marks the stored flags as forced before they are handed on;
                // for example, a stored 6 is passed on as 7 before updateChangedFlags is applied.
                int changedFlag = ComposeUtils.updateChangedFlags(flags2 | 1);
                RemoteConfigUiKt2.infoCard(title, subtitle, iconName, iconType, textStyle, this.flag, composer, changedFlag, this.mask);
                return unit;
            }