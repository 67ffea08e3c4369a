// Members of TaggedDelegate2 that no code in the tree calls (their callers were lost); kept unchanged until a caller is found.
// member create (not an override; no receiver typed TaggedDelegate2 calls it), called nowhere
    public Object create() {
        KeysetManagerState deps = (KeysetManagerState) this.state;
        return new PxState(
                (Provider) deps.firstProvider,
                (Provider) deps.secondProvider,
                (Provider) deps.thirdProvider,
                (Provider) deps.fourthProvider,
                (ComponentFactory) deps.firstFactory,
                (ComponentFactory) deps.secondFactory,
                (ConfigSnapshot) deps.config);
    }

