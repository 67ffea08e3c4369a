// Cases and members of MultiTypeHolder that no code in the tree creates or calls (their creators and callers were lost); kept unchanged until one is found.
// member MultiTypeHolder(RegistryOwner) and MultiTypeHolder(MapConfig) (the type 12 and 13 constructors), called nowhere
    public MultiTypeHolder(RegistryOwner registryOwner) {
        this.type = 12;
        registryOwner.getClass();
        this.target = registryOwner;
    }

    public MultiTypeHolder(MapConfig mapConfig) {
        this.type = 13;
        this.target = new HashMap();
    }

