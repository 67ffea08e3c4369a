// Written from its caller (TaskDispatcher3 case 22, the navigation drawer's item click): the drawer's
// entries that have no class of their own in the tree, and the action each click hands to the main
// map's view model (MapSearchViewModel.dispatch). The settings, compass, community, maps API and
// tracker entries are SettingsItem, CompassItem, CommunityCategory, MapsApiStyle and TrackerAppEntry;
// the settings and share clicks hand on SingletonHolder and NoOpHolder.
package app.remoteconfig

class ProfileItem(titleRes: Int, iconRes: Int, accent: AccentColor?, highlighted: Boolean) :
    CategoryBase(titleRes, iconRes, accent, highlighted)

class HelpItem(titleRes: Int, iconRes: Int, accent: AccentColor?, highlighted: Boolean) :
    CategoryBase(titleRes, iconRes, accent, highlighted)

class FeedbackItem(titleRes: Int, iconRes: Int, accent: AccentColor?, highlighted: Boolean) :
    CategoryBase(titleRes, iconRes, accent, highlighted)

class ShareItem(titleRes: Int, iconRes: Int, accent: AccentColor?, highlighted: Boolean) :
    CategoryBase(titleRes, iconRes, accent, highlighted)

class RateItem(titleRes: Int, iconRes: Int, accent: AccentColor?, highlighted: Boolean) :
    CategoryBase(titleRes, iconRes, accent, highlighted)

class PrivacyItem(titleRes: Int, iconRes: Int, accent: AccentColor?, highlighted: Boolean) :
    CategoryBase(titleRes, iconRes, accent, highlighted)

/** The profile entry was clicked. */
object ProfileAction : SavedPlacesEvent()

/** The compass entry was clicked: the compass opens at the current location. */
object CompassAction : SavedPlacesEvent()

object HelpAction : SavedPlacesEvent()

object FeedbackAction : SavedPlacesEvent()

object RateAction : SavedPlacesEvent()

object PrivacyAction : SavedPlacesEvent()

object CommunityAction : SavedPlacesEvent()

object MapsApiAction : SavedPlacesEvent()

object TrackerAction : SavedPlacesEvent()
