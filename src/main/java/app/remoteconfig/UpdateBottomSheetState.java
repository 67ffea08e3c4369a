/*
 * Value wrapper for one SheetValue: equality compares that value with ==, and hashing and the
 * string form come from it.
 */
package app.remoteconfig;

public final class UpdateBottomSheetState extends RemoteConfigBase {
    public final SheetValue sheetState;

    public UpdateBottomSheetState(SheetValue sheetState) {
        this.sheetState = sheetState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other || ((other instanceof UpdateBottomSheetState) && this.sheetState == ((UpdateBottomSheetState) other).sheetState)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // sheetState.hashCode() is called directly, so hashing needs a non-null sheetState.
        return this.sheetState.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateBottomSheetScaffoldState(sheetState=" + this.sheetState + ")";
    }
}
