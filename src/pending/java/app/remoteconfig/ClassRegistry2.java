/*
 * Lookup interface that tests for a Class and returns its RegisteredType.
 */
package app.remoteconfig;

public interface ClassRegistry2 {
   RegisteredType getForClass(Class type)
      ;

   boolean hasClass(Class type)
      ;
}
