/*
 * Path operation whose symbol lookup always returns the fixed string "symbol".
 */
package app.remoteconfig;

public final class NestedShapeEraseFlag extends PathOps implements HasSymbol {
    @Override
    public final String getSymbol() {
        return "symbol";
    }
}
