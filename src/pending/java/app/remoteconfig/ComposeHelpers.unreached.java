// Members of ComposeHelpers that no code in the tree reads; kept unchanged.
// member DEFAULT_DISPATCHER, called nowhere
    public static final SpecVariant DEFAULT_DISPATCHER = new SpecVariant(4);
// member DEFAULT_STATE and the static block that sets it, called nowhere
    public static final ConfigHolder6 DEFAULT_STATE;
    static {
        StatePolicy statePolicy = new StatePolicy(3);
        DEFAULT_STATE = new ConfigHolder6(statePolicy);
    }
