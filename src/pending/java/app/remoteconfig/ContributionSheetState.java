/*
 * Immutable sheet state pairing a required phase with an optional prefill. It offers value
 * equality, hashing and a copy helper driven by a bitmask.
 */
package app.remoteconfig;

public final class ContributionSheetState extends LayerNode {
    public final SheetPhase currentSheetState;
    public final ContributionPrefill prefill;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContributionSheetState)) {
            return false;
        }
        ContributionSheetState other = (ContributionSheetState) o;
        if (!ObjectEquality.areEqual(this.currentSheetState, other.currentSheetState)) {
            return false;
        }
        return ObjectEquality.areEqual(this.prefill, other.prefill);
    }

    @Override
    public final int hashCode() {
        // Example: a phase hashing to 5 and a null prefill give 5 * 31 + 0 = 155.
        int h = this.currentSheetState.hashCode() * 31;
        ContributionPrefill prefillValue = this.prefill;
        return h + (prefillValue == null ? 0 : prefillValue.hashCode());
    }

    @Override
    public final String toString() {
        return "ContributionSheet(currentSheetState=" + this.currentSheetState + ", prefill=" + this.prefill + ')';
    }

    public ContributionSheetState(SheetPhase currentSheetState, ContributionPrefill prefill) {
        super();
        // Rejects a null phase with a NullPointerException; the prefill may be null.
        currentSheetState.getClass();
        this.currentSheetState = currentSheetState;
        this.prefill = prefill;
    }

    /**
     * Always starts in DefaultSheetPhase.INSTANCE; bit 2 of i drops the given prefill, so i = 2
     * yields a null prefill and i = 0 keeps it.
     */
    public ContributionSheetState(ContributionPrefill contributionPrefill, int i) {
        this(DefaultSheetPhase.INSTANCE, (i & 2) != 0 ? null : contributionPrefill);
    }

    /**
     * Bit 1 of i keeps the source's phase and bit 2 keeps its prefill; for example, i = 2 with a
     * new phase returns that phase with the source's prefill, while i = 3 returns an equal copy.
     */
    public static ContributionSheetState copy(ContributionSheetState contributionSheetState, SheetPhase sheetPhase, ContributionPrefill contributionPrefill, int i) {
        if ((i & 1) != 0) {
            sheetPhase = contributionSheetState.currentSheetState;
        }
        if ((i & 2) != 0) {
            contributionPrefill = contributionSheetState.prefill;
        }
        contributionSheetState.getClass();
        sheetPhase.getClass();
        return new ContributionSheetState(sheetPhase, contributionPrefill);
    }
}
