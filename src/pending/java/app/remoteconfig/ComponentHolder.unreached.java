// Members of ComponentHolder that no code in the tree calls (their callers were lost); kept unchanged until a caller is found.
// member DEFAULT_INSTANCE (kind 4), called nowhere
    public static final ComponentHolder DEFAULT_INSTANCE = new ComponentHolder(4, new ValueMapper(1), new ValueMapper(2));
// member constructor ComponentHolder(Blocker) (kind 18), called nowhere
    /**
     * Starts with no blockers and the flag unset, so tryBlock succeeds.
     */
    public ComponentHolder(Blocker blocker) {
        this.kind = 18;
        this.first = new AtomicInteger(0);
        this.second = new AtomicBoolean(false);
    }

