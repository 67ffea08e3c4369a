/*
 * Passes a ConfigMessage to the MessageBuilder2 constructor and adds nothing else.
 */
package app.remoteconfig;

public final class RouteConfig extends MessageBuilder2 {
    public RouteConfig(ConfigMessage routeConfig) {
        super(routeConfig);
    }
}
