/*
 * Adds no behavior of its own; it only passes its SpecSource to the SpecBase constructor.
 */
package app.remoteconfig;

public final class RouteInstructionsSpec extends SpecBase {

    public RouteInstructionsSpec(SpecSource source) {
        super(source);
    }
}
