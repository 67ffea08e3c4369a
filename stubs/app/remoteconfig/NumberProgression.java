package app.remoteconfig;

import java.util.Iterator;

/** Stand-in for Kotlin's IntProgression: first, last (reached by step) and step. */
public class NumberProgression implements Iterable {
    public final int first;
    public final int last;
    public final int step;

    public NumberProgression(int start, int endInclusive, int step) {
        this.first = start;
        this.last = RangeMath.progressionLast(start, endInclusive, step);
        this.step = step;
    }

    @Override
    public Iterator iterator() {
        return new ProgressionIterator(first, last, step);
    }
}
