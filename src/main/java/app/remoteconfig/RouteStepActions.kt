// Written from its caller (ClickAction2, the clicks of RouteScreenContent's route step preview and
// route summary): the actions these buttons hand to the screen's callback, beside the route sheet's
// OnInstructionSelected.
package app.remoteconfig

/** The step preview's previous button: the instruction before the shown one. */
object PreviousInstructionAction : SavedPlacesEvent()

/** The step preview's next button: the instruction after the shown one. */
object NextInstructionAction : SavedPlacesEvent()

/** The route summary's details button. */
object RouteDetailsAction : SavedPlacesEvent()

/** The route summary's start button. */
object StartRouteAction : SavedPlacesEvent()
