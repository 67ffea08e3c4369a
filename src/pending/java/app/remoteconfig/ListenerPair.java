/*
 * Holds two listeners and rejects null for either one, because getClass throws on null; the
 * constructor takes the second listener first.
 */
package app.remoteconfig;

public final class ListenerPair {
    public final FirstListener first;
    public final SecondListener second;

    public ListenerPair(SecondListener listener2, FirstListener listener) {
        listener.getClass();
        listener2.getClass();
        this.first = listener;
        this.second = listener2;
    }
}
