package app.remoteconfig;

import java.util.Arrays;
import java.util.List;

/** A problem the trip currently has; the set of them is the trip's warnings. */
public enum IssueKind {
    TooSlow,
    MissedDeparture,
    OffRoute,
    WrongLine,
    MissedStop,
    Cancelled,
    ConnectionAtRisk,
    ConnectionMissed;

    public static final List entries = Arrays.asList(values());
}
