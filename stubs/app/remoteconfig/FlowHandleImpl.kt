// Stand-in for an invented name: Compose's haptic feedback (HapticFeedback, whose platform class the
// decompiled code names FlowHandleImpl). Java can't call performHapticFeedback (its name is mangled
// for the value class HapticFeedbackType), so update hands the type's value on to it.
package app.remoteconfig

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

object FlowHandleImpl {
    @JvmStatic fun update(feedback: HapticFeedback, type: Int) = feedback.performHapticFeedback(HapticFeedbackType(type))
}
