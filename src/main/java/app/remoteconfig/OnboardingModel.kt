// Written from its caller (OnboardingIapScreens.PremiumOnboardingScreen, the premium onboarding's
// purchase pager): the screen's model. The default model shows the one built-in premium page; the
// flat model is still loading (the details show a progress placeholder); the list model holds the
// loaded pages, one per premium offer.
package app.remoteconfig

/** The premium onboarding screen's model. */
sealed class OnboardingModel

/** No offers asked for: the built-in premium page only. */
object BasicModel : OnboardingModel()

/** The offers are loading. */
object FlatModel : OnboardingModel()

/** The loaded offers, one page each. */
class ListModel(@JvmField val pages: ArrayList<LocationState>) : OnboardingModel()
