/*
 * Aggregate interface combining Kotlin two-, three- and four-argument function types with several
 * listener and marker interfaces; it adds no members.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public interface CompositeEventListener extends Function2, Function3,
        Function4, EventListenerPart, EventListenerExtension, PlaceSearchCallback, EightArgComposable,
        ExtensionMarker {
}
