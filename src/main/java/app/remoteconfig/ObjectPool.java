/*
 * An object pool contract. offer hands an object in and returns a boolean, and take hands one out.
 */
package app.remoteconfig;

public interface ObjectPool {
   boolean offer(Object obj);

   Object take();
}
