/*
 * A single-method contract that maps a MessageTarget and a TransformContext to a MessageTarget.
 */
package app.remoteconfig;

public interface ResultTransformer {

    public abstract MessageTarget transform(MessageTarget messageTarget, TransformContext options);
}
