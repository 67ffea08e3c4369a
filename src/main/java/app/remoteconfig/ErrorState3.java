/*
 * Holds the message of a failed load as a LoadState; equality and hash code depend only on that
 * message, so two error states with the same text compare equal and hash alike.
 */
package app.remoteconfig;

public final class ErrorState3 extends LoadState {
    public final String message;

    public ErrorState3(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ErrorState3) {
            return this.message.equals(((ErrorState3) obj).message);
        }
        return false;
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
