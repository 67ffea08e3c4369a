/*
 * Abstract base that adds nothing to AbstractComponent; subclasses inherit its behaviour
 * unchanged.
 */
package app.remoteconfig;

public abstract class BaseComponent extends AbstractComponent {
}
