/*
 * Executor subtype that declares no members of its own.
 */
package app.remoteconfig;

import java.util.concurrent.Executor;

public interface TaskExecutor2 extends Executor {}
