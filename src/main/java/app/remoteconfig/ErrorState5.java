/*
 * A UI state holding an error message. Equality and hash code depend only on that message, which
 * must be non-null for both, and toString builds Error(message=…) with CodeUtils2.concatThree.
 */
package app.remoteconfig;

public final class ErrorState5 extends UiState {

    public final String message;

    public ErrorState5(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorState5)) return false;
        ErrorState5 errorState5 = (ErrorState5) other;
        return this.message.equals(errorState5.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return CodeUtils2.concatThree("Error(message=", this.message, ")");
    }
}
