/*
 * Abstract subclass of DescriptorBase that adds no members of its own.
 */
package app.remoteconfig;

public abstract class BaseDescriptor extends DescriptorBase {
}
