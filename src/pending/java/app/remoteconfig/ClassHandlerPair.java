/*
 * Holds a Class together with the ClassHandler stored as its adapter; both fields are final.
 */
package app.remoteconfig;

public final class ClassHandlerPair {
    public final Class type;
    public final ClassHandler adapter;

    public ClassHandlerPair(Class type, ClassHandler adapter) {
        this.type = type;
        this.adapter = adapter;
    }

}
