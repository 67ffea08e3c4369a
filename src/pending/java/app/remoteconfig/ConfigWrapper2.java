/*
 * Passes a ConfigMessage to the MessageBuilder2 constructor and adds nothing else.
 */
package app.remoteconfig;

public final class ConfigWrapper2 extends MessageBuilder2 {
    public ConfigWrapper2(ConfigMessage configWrapper) {
        super(configWrapper);
    }
}
