/*
 * A SheetChange value that carries one SheetState and compares by it alone. equals and hashCode
 * both delegate to sheetState, so two instances holding equal states match as map keys and in
 * comparisons. toString prints that state inside the class name.
 */
package app.remoteconfig;

public final class UpdateContributionSheet extends SheetChange {
    public final SheetState sheetState;

    public UpdateContributionSheet(SheetState sheetState) {
        this.sheetState = sheetState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            boolean areEqual;
            if (o instanceof UpdateContributionSheet) {
                UpdateContributionSheet other = (UpdateContributionSheet)o;
                areEqual = sheetState.equals(other.sheetState);
            } else {
                areEqual = false;
            }

            return areEqual;
        }
    }

    @Override
    public int hashCode() {
        return this.sheetState.hashCode();
    }

    @Override
    public String toString() {
        return "UpdateContributionSheet(sheetState=" + this.sheetState + ")";
    }
}
