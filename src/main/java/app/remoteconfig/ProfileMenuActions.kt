// Written from its caller (ProfileScreens.ProfileMenu, the profile screen's menu): the menu's
// actions that the navigation drawer has no action for. The menu hands each click to its callback
// as a SavedPlacesEvent, the same actions the drawer hands to the main map's view model
// (DrawerMenu.kt); these four are the menu's own entries.
package app.remoteconfig

/** The offline maps entry was clicked. */
object OfflineMapsAction : SavedPlacesEvent()

/** The pair device entry was clicked. */
object PairDeviceAction : SavedPlacesEvent()

/** The more apps entry was clicked. */
object MoreAppsAction : SavedPlacesEvent()

/** The delete account entry was clicked. */
object DeleteAccountAction : SavedPlacesEvent()
