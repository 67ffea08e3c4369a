// Cases of DispatchLambda that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 3, its constructor
    public DispatchLambda(Context context, VMSearchData vMSearchData, int i, int i2, ValueMapper valueMapper, Modifier modifier, ItemState itemState, int i3) {
        this.kind = 3;
        this.firstArg = context;
        this.secondArg = vMSearchData;
        this.sourceId = i;
        this.resultFlags = i2;
        this.thirdArg = valueMapper;
        this.fourthArg = modifier;
        this.fifthArg = itemState;
        this.changeFlags = i3;
    }
// kind 3, from method invoke
            case 3:
                Context context = (Context) this.firstArg;
                VMSearchData vMSearchData = (VMSearchData) this.secondArg;
                ValueMapper valueMapper2 = (ValueMapper) this.thirdArg;
                Modifier modifier3 = (Modifier) this.fourthArg;
                ItemState itemState = (ItemState) this.fifthArg;
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags4 = ComposeFlags.updateChangedFlags(this.changeFlags | 1);
                SearchResultRows.SearchResultRow(context, vMSearchData, this.sourceId, this.resultFlags, valueMapper2, modifier3, itemState, composer4, flags4);
                break;
