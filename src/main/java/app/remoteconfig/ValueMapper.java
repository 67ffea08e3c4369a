/*
 * Kotlin function type that maps one object to another, usable wherever a kotlin.Function is
 * expected.
 */
package app.remoteconfig;

public interface ValueMapper extends kotlin.Function {
  Object invoke(Object input);
}
