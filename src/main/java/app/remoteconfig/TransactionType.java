/*
 * Five transaction commands: end, rollback and three begin modes.
 */
package app.remoteconfig;

public enum TransactionType {
    END,
    ROLLBACK,
    BEGIN_EXCLUSIVE,
    BEGIN_IMMEDIATE,
    BEGIN_DEFERRED;
}
