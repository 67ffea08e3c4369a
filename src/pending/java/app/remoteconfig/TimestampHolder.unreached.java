// Cases and members of TimestampHolder that no code in the tree creates or calls (their creators and callers were lost); kept unchanged until one is found.
// member TimestampHolder(Listener2), called nowhere
    /**
     * Only checks the fetcher; the argument is not stored, so lastUpdated starts at zero either
     * way.
     */
    public TimestampHolder(Listener2 fetcher) {
        Preconditions5.n(fetcher);
    }

