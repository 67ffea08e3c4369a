package app.remoteconfig;

/** Stand-in for the key type of ContextHolder2's values (a named key). */
public final class PointerKey {
    public final String name;

    public PointerKey(String name) { this.name = name; }

    @Override
    public boolean equals(Object other) { return other instanceof PointerKey && ((PointerKey) other).name.equals(name); }

    @Override
    public int hashCode() { return name.hashCode(); }
}
