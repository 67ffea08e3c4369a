/*
 * Holds three public mutable int fields; the no-argument and single-int constructors both leave
 * every field at zero.
 */
package app.remoteconfig;

public final class IntTriple {
    public int first;
    public int second;
    public int third;

    public IntTriple() {
        this.first = 0;
        this.second = 0;
        this.third = 0;
    }

    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public IntTriple(int ignored) {}
}
