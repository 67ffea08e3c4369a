/*
 * Three named modes, declared in the order deferred, immediate, exclusive, with no fields or
 * behavior.
 */
package app.remoteconfig;

public enum TransactionMode {
    DEFERRED,
    IMMEDIATE,
    EXCLUSIVE
}
