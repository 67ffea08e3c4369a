package app.remoteconfig

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * The semantics of a section title row (SectionContent kind 3): the title and the subtitle read
 * out together. [kind] is the index the caller passes (2, the only one it uses).
 */
class TextSemanticsAction(private val title: String, private val subtitle: String?, val kind: Int) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = listOfNotNull(title, subtitle).joinToString(", ")
    }
}
