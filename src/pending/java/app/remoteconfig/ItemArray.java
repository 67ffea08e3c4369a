/*
 * Holds an array of stages as a Marker10, keeping the array reference it is given.
 */
package app.remoteconfig;

public final class ItemArray implements Marker10 {

  public final Stage[] stages;

  public ItemArray(Stage[] stages) {
    this.stages = stages;
  }
}
