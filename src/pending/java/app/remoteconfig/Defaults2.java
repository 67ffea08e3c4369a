/*
 * Exposes CounterFactory.DEFAULT as an implicitly static final interface constant.
 */
package app.remoteconfig;

public interface Defaults2 {

    public CounterFactory defaultValue = CounterFactory.DEFAULT;
}
