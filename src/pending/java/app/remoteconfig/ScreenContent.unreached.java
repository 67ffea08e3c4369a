// Cases of ScreenContent that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// The screen role (restartKind 0): its constructor is called nowhere (ActionDispatcher4, DispatchLambda3 and ScreenComposable name ScreenContent in other roles, none with these arguments).
// its fields (members read only by this role)
    public final ScreenCallbacks callbacks;
    public final ScreenModel model;
    public final ScrollHolder scrollState;
    public final SheetHolder sheetState;
// member ScreenContent(boolean, ValueMapper, ScrollHolder, boolean, SheetHolder, ScreenModel, ScreenCallbacks, int), called nowhere
    public ScreenContent(boolean z, ValueMapper valueMapper, ScrollHolder scrollHolder, boolean z2, SheetHolder sheetHolder, ScreenModel screenModel, ScreenCallbacks screenCallbacks, int i) {
        this.enabled = z;
        this.leadingIconProvider = valueMapper;
        this.scrollState = scrollHolder;
        this.enabledZoomToEdges = z2;
        this.sheetState = sheetHolder;
        this.model = screenModel;
        this.callbacks = screenCallbacks;
        this.restartKind = 0;
        this.value = 0;
        this.modifier = null;
        this.changed = 0;
    }
// from the constructor ScreenContent(int, Modifier, int, int): the screen role's fields set to null
        this.callbacks = null;
        this.model = null;
        this.scrollState = null;
        this.sheetState = null;
// restartKind 0, from method invoke
        ((Integer) obj2).intValue();
        // The incoming int is only unboxed. screen always gets the fixed flags from
        // ChangedFlags.update.
        ScreenLayout.screen(this.enabled, this.leadingIconProvider, this.scrollState, this.enabledZoomToEdges, this.sheetState, this.model, this.callbacks, (Composer) obj, ChangedFlags.update(12583297));
