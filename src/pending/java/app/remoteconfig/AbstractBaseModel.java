/*
 * Abstract subtype of ModelBase that adds no members of its own.
 */
package app.remoteconfig;

public abstract class AbstractBaseModel extends ModelBase {
}
