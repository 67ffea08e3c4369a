// Cases and members of TypedHolder that no code in the tree creates or calls (their creators and callers were lost); kept unchanged until one is found.
// member TypedHolder(HostComponent) (the kind 10 constructor), called nowhere
    public TypedHolder(HostComponent host) {
        this.type = 10;
        // Held weakly so this holder does not keep the host alive.
        this.payload = new WeakReference<>(host);
    }
