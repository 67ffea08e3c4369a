/*
 * Enumerates five thread states: holding a CPU, blocking, parking, dormant and terminated.
 */
package app.remoteconfig;

public enum ThreadState {
    CPU_ACQUIRED,
    BLOCKING,
    PARKING,
    DORMANT,
    TERMINATED
}
