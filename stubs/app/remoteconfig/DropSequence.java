package app.remoteconfig;

import kotlin.sequences.Sequence;

/** Stand-in for Kotlin's internal DropSequence (a sequence without its first count elements), whose fields the decompiled iterator reads. */
public final class DropSequence {
    public final Sequence sequence;
    public final int count;

    public DropSequence(Sequence sequence, int count) {
        this.sequence = sequence;
        this.count = count;
    }
}
