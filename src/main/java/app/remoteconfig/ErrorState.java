/*
 * Initialization status that carries an error message; equality, hashing and toString are all
 * based on that message alone.
 */
package app.remoteconfig;

public final class ErrorState extends InitializationStatus {
    public final String message;

    public ErrorState(String str) {
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // message must not be null, because equals, hashCode and toString all call methods on it.
        return (obj instanceof ErrorState) && this.message.equals(((ErrorState) obj).message);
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
