/*
 * Wraps one arbitrary result object so that equality, hashing and the text form all come from that
 * field: two wrappers match exactly when their results compare equal through
 * ObjectEquality.areEqual, and a null result hashes to 0.
 */
package app.remoteconfig;

public final class AsyncTypefaceResult {

    public final Object result;

    public AsyncTypefaceResult(Object result) {
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof AsyncTypefaceResult)) return false;
        Object that = ((AsyncTypefaceResult) other).result;
        return ObjectEquality.areEqual(this.result, that);
    }

    @Override
    public final int hashCode() {
        return result == null ? 0 : result.hashCode();
    }

    @Override
    public final String toString() {
        return "AsyncTypefaceResult(result=" + result + ")";
    }
}
