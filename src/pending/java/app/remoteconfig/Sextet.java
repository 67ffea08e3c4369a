/*
 * A value holder of six slots, with field-by-field equality and hashing. copy$default builds a new
 * instance that swaps only the first slot and shares the other five.
 */
package app.remoteconfig;


public final class Sextet {
    public final Slot first;
    public final Slot second;
    public final Slot third;
    public final Slot fourth;
    public final Slot fifth;
    public final Slot sixth;

    @Override
    public final boolean equals(Object object) {
        // The same reference is equal at once; otherwise every one of the six slots must match
        // through ObjectEquality.equals.
        if (this != object) {
            if (!(object instanceof Sextet)) return false;
            Sextet other = (Sextet) object;
            if (!ObjectEquality.equals(this.first, other.first)) return false;
            if (!ObjectEquality.equals(this.second, other.second)) return false;
            if (!ObjectEquality.equals(this.third, other.third)) return false;
            if (!ObjectEquality.equals(this.fourth, other.fourth)) return false;
            if (!ObjectEquality.equals(this.fifth, other.fifth)) return false;
            if (!ObjectEquality.equals(this.sixth, other.sixth)) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier polynomial over the six hash codes that wraps on int overflow. With
        // every slot hashing to 1, the result is 29583456.
        int n = (((((this.first.hashCode() * 31 + this.second.hashCode()) * 31 + this.third.hashCode()) * 31 + this.fourth.hashCode()) * 31 + this.fifth.hashCode()) * 31 + this.sixth.hashCode());
        return n;
    }

    public Sextet(final Slot slot, final Slot slot2, final Slot slot3, final Slot slot4, final Slot slot5, final Slot slot6) {
        this.first = slot;
        this.second = slot2;
        this.third = slot3;
        this.fourth = slot4;
        this.fifth = slot5;
        this.sixth = slot6;
    }

    /**
     * Only the first slot is replaced, so the result equals object except in that position, and
     * object itself is left unchanged.
     */
    public static Sextet copy$default(Sextet object, Replacement replacement) {
        final Slot second = object.second;
        final Slot third = object.third;
        final Slot fourth = object.fourth;
        final Slot fifth = object.fifth;
        final Slot sixth = object.sixth;
        return new Sextet(replacement, second, third, fourth, fifth, sixth);
    }
}
