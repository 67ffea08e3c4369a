package app.remoteconfig;

/** What the map set-up screen asks of its view model ({@code MapInitViewModel.onAction}). */
public abstract class MapInitAction {
}
