package app.remoteconfig

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants
import com.ne.services.android.navigation.testapp.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Written from its callers (ShareHelper.kt, SuspendTask's share block, StateSetter kind 6,
 * ContentClickHandler kind 1): the apps a share can go to, in the order the share code switches
 * on by ordinal. 1 (Instagram) gets the text copied to the clipboard first, 4 (Twitter) gets no
 * image, 11 (mail) goes through a mailto: chooser; 1, 2, 3, 4, 9 and 10 get hashtags.
 */
enum class SharePlatform(
    @JvmField val packageName: String,
    @JvmField val displayName: String,
    @JvmField val eventKey: String,
) {
    WHATSAPP("com.whatsapp", "WhatsApp", "whatsapp"),
    INSTAGRAM("com.instagram.android", "Instagram", "instagram"),
    FACEBOOK("com.facebook.katana", "Facebook", "facebook"),
    LINKEDIN("com.linkedin.android", "LinkedIn", "linkedin"),
    TWITTER("com.twitter.android", "Twitter", "twitter"),
    TELEGRAM("org.telegram.messenger", "Telegram", "telegram"),
    MESSENGER("com.facebook.orca", "Messenger", "messenger"),
    SIGNAL("org.thoughtcrime.securesms", "Signal", "signal"),
    VIBER("com.viber.voip", "Viber", "viber"),
    SNAPCHAT("com.snapchat.android", "Snapchat", "snapchat"),
    REDDIT("com.reddit.frontpage", "Reddit", "reddit"),
    MAIL_TO("com.google.android.gm", "Mail", "mail");

    /** The name the share events log (StateSetter kind 6). */
    @JvmField
    val label: String = displayName
}

/**
 * Written from its callers (ShareHelper.showShareDialogWithCallback, SuspendTask's share block):
 * an installed app a share can go to, with its label and icon (or an icon resource when there is
 * no app icon).
 */
data class ShareTarget(
    @JvmField val platform: SharePlatform,
    @JvmField val label: String,
    @JvmField val icon: Drawable?,
    @JvmField val iconRes: Int,
)

/**
 * Written from ShareHelper.showShareDialogWithCallback: its bottom sheet opens fully expanded
 * (kind 1, the only kind its caller makes).
 */
class ShareDialogShowListener(@JvmField val dialog: BottomSheetDialog, @JvmField val kind: Int) :
    DialogInterface.OnShowListener {
    override fun onShow(d: DialogInterface?) {
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}

/**
 * The share sheet of showShareDialogWithCallback (the body that R8 split into ContentLambda17
 * kind 11 and ContentClickHandler kind 1): the title and a grid of the share targets. A pick
 * starts the share (SuspendTask kind 1, which waits for the share image job first), tells the
 * caller which platform was chosen, closes the sheet and logs the share.
 */
@Composable
fun ShareTargetsContent(
    actionTextRes: Int,
    shareTargets: List<ShareTarget>,
    callback: ((SharePlatform) -> Unit)?,
    dialog: BottomSheetDialog,
    shareType: ShareType,
    job: Job?,
    shareDataRef: Ref.ObjectRef<ShareData>,
    context: Context,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(actionTextRes), style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(12.dp))
        LazyVerticalGrid(columns = GridCells.Fixed(4)) {
            items(shareTargets) { target ->
                Column(
                    Modifier.padding(8.dp).clickable {
                        val platform = target.platform
                        @Suppress("UNCHECKED_CAST")
                        CoroutineScope(Dispatchers.Main).launch(
                            block = SuspendTask(
                                job, platform, shareDataRef as Ref.ObjectRef<Any?>, context, shareType, target,
                                null, 1
                            ) as suspend CoroutineScope.() -> Unit
                        )
                        callback?.invoke(platform)
                        dialog.dismiss()
                        val bundle = AnalyticsConstants.getAnalyticsBundle(
                            shareType.displayName,
                            shareType.code + " " + platform.displayName,
                            shareType.code + "_" + platform.eventKey + " Opened"
                        )
                        logShareEvent("share_action", bundle)
                    },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val icon = target.icon
                    if (icon != null) {
                        Image(icon.toBitmap().asImageBitmap(), target.label, Modifier.size(40.dp))
                    } else {
                        Image(painterResource(target.iconRes), target.label, Modifier.size(40.dp))
                    }
                    Text(target.label, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}

/**
 * The map update share prompt inside ShareDialogContent's sheet: its rotating title and message,
 * a share button and a close button. Either button first marks the sheet as allowed to hide
 * ([isNotUpdating], which its confirmValueChange reads), then hides it; share logs the prompt's
 * share (as StateSetter kind 6 does) and runs [onShareClick], close runs [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShareDialogContentContainer(
    scope: CoroutineScope,
    sheetState: SheetState,
    onShareClick: () -> Unit,
    activity: LauncherActivity,
    onDismiss: () -> Unit,
    titleRes: Int,
    messageRes: Int,
    shareData: ShareData,
    isNotUpdating: MutableState<Boolean>,
) {
    Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(titleRes), style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
        Spacer(Modifier.height(8.dp))
        Text(stringResource(messageRes), style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
        Spacer(Modifier.height(16.dp))
        Row {
            TextButton({
                isNotUpdating.value = true
                scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
            }) { Text(stringResource(R.string.cancel_label)) }
            Spacer(Modifier.size(8.dp))
            Button({
                isNotUpdating.value = true
                val bundle = AnalyticsConstants.getAnalyticsBundle(
                    "Share Us(SU)", "SU Update Map(UM)", "SU_UM More Option Opened"
                )
                logShareEvent("share", bundle)
                scope.launch { sheetState.hide() }.invokeOnCompletion { onShareClick() }
            }) { Text(stringResource(R.string.share)) }
        }
    }
}
