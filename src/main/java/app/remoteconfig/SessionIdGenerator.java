package app.remoteconfig;

import java.util.UUID;

/**
 * Written from its callers: the id of a navigation session, which its route and search requests
 * (and a feedback upload) carry.
 */
public final class SessionIdGenerator {

    private SessionIdGenerator() {
    }

    public static String generate() {
        return UUID.randomUUID().toString();
    }
}
