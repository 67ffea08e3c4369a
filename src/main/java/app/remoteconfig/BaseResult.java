/*
 * Empty abstract base, with no fields or methods, for result types to extend.
 */
package app.remoteconfig;

public abstract class BaseResult {
}
