/*
 * Immutable value holding a token string with its expiration and creation timestamps. It provides
 * value-based equality, hashing and a readable string form. Two results are equal only when the
 * token and both timestamps all match, and hashCode mixes the same three fields, so equal results
 * hash alike.
 */
package app.remoteconfig;

public final class InstallationTokenResult {
    public final long expirationTimestamp;
    public final long creationTimestamp;
    public final String token;

    public InstallationTokenResult(long expirationTimestamp, long creationTimestamp, String token) {
        this.token = token;
        this.expirationTimestamp = expirationTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstallationTokenResult) {
            InstallationTokenResult other = (InstallationTokenResult) obj;
            // equals is called on this.token, so the token must be non-null for the comparison to
            // run.
            if (this.token.equals(other.token)) {
                long otherExpiration = other.expirationTimestamp;
                long expiration = this.expirationTimestamp;
                if (expiration == otherExpiration && this.creationTimestamp == other.creationTimestamp) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed into the running value, which is then multiplied by 1000003; the
        // token goes first, starting from 1000003 itself.
        int hashCode = (this.token.hashCode() ^ 1000003) * 1000003;
        long expiration = this.expirationTimestamp;
        // A long is folded to an int by XORing its high 32 bits into its low 32 bits before it is
        // mixed in.
        int i = (hashCode ^ ((int) (expiration ^ (expiration >>> 32)))) * 1000003;
        long creation = this.creationTimestamp;
        // The last field is XORed in with no further multiply.
        return ((int) (creation ^ (creation >>> 32))) ^ i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InstallationTokenResult{token=");
        sb.append(this.token);
        sb.append(", tokenExpirationTimestamp=");
        sb.append(this.expirationTimestamp);
        sb.append(", tokenCreationTimestamp=");
        return CodeUtils2.appendLongAndString(sb, "}", this.creationTimestamp);
    }
}
