/*
 * Carries an error message and cause as a value. Equality and hashing use both fields, and either
 * field may be null.
 */
package app.remoteconfig;

public final class ConfigurationFailure extends FcmError {
    public final Throwable cause;
    public final String message;

    public ConfigurationFailure(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigurationFailure)) {
            return false;
        }
        ConfigurationFailure changesApplied = (ConfigurationFailure) obj;
        if (!ObjectEquality.equal(this.message, changesApplied.message)) {
            return false;
        }
        if (!ObjectEquality.equal(this.cause, changesApplied.cause)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.message;
        // A null field counts as 0, so a failure with no message and no cause hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Throwable th = this.cause;
        return hashCode + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final String toString() {
        return "Configuration(message=" + this.message + ", cause=" + this.cause + ")";
    }
}
