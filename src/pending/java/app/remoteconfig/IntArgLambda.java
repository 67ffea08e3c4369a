/*
 * Subclass of yu3 that only passes the given arity to the superclass constructor.
 */
package app.remoteconfig;

public final
class IntArgLambda extends yu3 {
    public IntArgLambda(int arity) {
        super(arity);
    }
}
