/*
 * Encodes the region download lifecycle as a pure function from a current phase and an event to
 * the next phase, where null means the move is refused; allows is a yes/no wrapper over next.
 * Nothing is stored, so callers keep the current phase themselves and apply each returned phase.
 */
package com.belrarix.bundle_downloader.region;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.remoteconfig.ErrorLogger;

/**
 * The download state machine: every legal move and the phase it leads to.
 */
public final class RegionDownloadTransitions {

    public static final RegionDownloadTransitions INSTANCE = new RegionDownloadTransitions();

    private RegionDownloadTransitions() { }

    /**
     * Pure transition function.
     *
     * @return the phase {@code event} leads to from {@code from}, or `null` when
     *         the move is not allowed. Nothing is mutated.
     */
    @Nullable
    public static RegionDownloadPhase next(@NonNull RegionDownloadPhase from,
                                           @NonNull RegionDownloadEvent event) {
        switch (event) {
            case ENQUEUE:
                // ENQUEUE restarts from idle or finished phases, COMPLETED included, so a
                // downloaded region can be queued again; a second enqueue while queued or
                // downloading is refused.
                switch (from) {
                    case NOT_DOWNLOADED:
                    case CANCELLED:
                    case FAILED:
                    case COMPLETED:
                        return RegionDownloadPhase.QUEUED;
                    case QUEUED:
                    case DOWNLOADING:
                        return null;
                    default:
                        break;
                }
                // Any phase not listed above reaches this log call and is refused.
                ErrorLogger.logUnexpected();
                return null;

            case START:
                switch (from) {
                    case QUEUED:
                    // START while already downloading keeps DOWNLOADING, so a repeated start is
                    // accepted rather than refused.
                    case DOWNLOADING:
                        return RegionDownloadPhase.DOWNLOADING;
                    default:
                        return null;
                }

            // Progress is valid only mid-download and never changes the phase.
            case PROGRESS:
                return from == RegionDownloadPhase.DOWNLOADING
                        ? RegionDownloadPhase.DOWNLOADING : null;

            case COMPLETE:
                return from == RegionDownloadPhase.DOWNLOADING
                        ? RegionDownloadPhase.COMPLETED : null;

            case FAIL:
                return from == RegionDownloadPhase.DOWNLOADING
                        ? RegionDownloadPhase.FAILED : null;

            case CANCEL:
                // Cancel only interrupts active work; idle or finished phases refuse it.
                switch (from) {
                    case QUEUED:
                    case DOWNLOADING:
                        return RegionDownloadPhase.CANCELLED;
                    default:
                        return null;
                }

            case RESET:
                // RESET is accepted from every phase.
                return RegionDownloadPhase.NOT_DOWNLOADED;
        }
        // An event with no case above is logged and refused.
        ErrorLogger.logUnexpected();
        return null;
    }

    /** @return {@code true} when {@code event} is a legal move from {@code from}. */
    public static boolean allows(@NonNull RegionDownloadPhase from,
                                 @NonNull RegionDownloadEvent event) {
        // For example, allows(COMPLETED, CANCEL) is false because next returns null for that pair.
        return next(from, event) != null;
    }
}
