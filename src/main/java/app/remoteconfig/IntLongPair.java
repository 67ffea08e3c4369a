/*
 * Immutable holder for one int and one long, both set once in the constructor.
 */
package app.remoteconfig;

public final class IntLongPair {
    public final int first;
    public final long second;


    public IntLongPair(int number, long secondNumber) {
        super();
        this.first = number;
        this.second = secondNumber;
    }

}
