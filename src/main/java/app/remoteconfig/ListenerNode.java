package app.remoteconfig;

import java.util.concurrent.Executor;

public final class ListenerNode {

  /**
   * Shared sentinel with no task and no executor.
   */
  public static final ListenerNode EMPTY = new ListenerNode(null, null);
  /**
   * Nodes are chained through next, which is the only mutable field.
   */
  public ListenerNode next;
  public final Runnable task;
  public final Executor executor;

  public ListenerNode(Runnable task, Executor executor) {
    this.task = task;
    this.executor = executor;
  }
}
