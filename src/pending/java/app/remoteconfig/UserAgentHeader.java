/*
 * Fixes the token string for the given versions at construction. On each getUserAgent call it
 * appends tokens for whatever the registry's shared HashSet holds at that moment, reading the set
 * under a lock on the set itself.
 */
package app.remoteconfig;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Builds a string of space-separated "name/version" tokens from a fixed set of versions, followed
 * by the versions currently held in a registry.
 */
public final class UserAgentHeader {
    public final String userAgent;
    public final LibraryVersionRegistry registry;

    public UserAgentHeader(Set versions, LibraryVersionRegistry registry) {
        // The fixed part is formatted once and reused by every getUserAgent call.
        userAgent = toUserAgent(versions);
        this.registry = registry;
    }

    /**
     * Tokens follow the set's iteration order, and no separator follows the last one. For {a/1,
     * b/2} the result is "a/1 b/2"; an empty set gives an empty string.
     */
    public static String toUserAgent(Set versions) {
        StringBuilder builder = new StringBuilder();
        Iterator iterator = versions.iterator();
        while (iterator.hasNext()) {
            ProductVersion version = (ProductVersion) iterator.next();
            builder.append(version.name);
            builder.append('/');
            builder.append(version.version);
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    public final String getUserAgent() {
        LibraryVersionRegistry registry = this.registry;
        Set registered;
        synchronized ((HashSet) registry.versions) {
            // unmodifiableSet wraps the registry's set as a read-only view, not a copy.
            registered = Collections.unmodifiableSet((HashSet) registry.versions);
        }
        boolean empty = registered.isEmpty();
        String userAgent = this.userAgent;
        // With no registered versions the fixed string is returned without a trailing space.
        if (empty) {
            return userAgent;
        }
        StringBuilder builder = new StringBuilder(userAgent).append(' ');
        Set current;
        synchronized ((HashSet) registry.versions) {
            // The set is wrapped again under the lock before its tokens are appended after the
            // space.
            current = Collections.unmodifiableSet((HashSet) registry.versions);
        }
        return builder.append(toUserAgent(current)).toString();
    }
}
