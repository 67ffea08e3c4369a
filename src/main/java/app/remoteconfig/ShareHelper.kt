/*
 * Builds Android share intents for five kinds of content (app, route, place, own location,
 * finished trip) and shows the bottom sheets that offer them. showShareDialogWithCallback lists
 * every SharePlatform whose package is installed, plus a fixed mail entry, in a BottomSheetDialog.
 * When the data has no image path yet, it also starts a coroutine that works on a shared reference
 * to the share data. shareWithTarget assembles one ACTION_SEND intent from getShareSubject,
 * buildShareMessage and getShareFileUri and sends it to a single package. Several functions read
 * the share content selected in Preferences, so that selection must be stored before the dialog
 * opens, as shareTripCompleted does.
 */
package app.remoteconfig

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.FileProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper
import com.ne.services.android.navigation.testapp.R
import com.ne.services.android.navigation.testapp.activity.utils.ImageUtils
import com.ne.services.android.navigation.testapp.preferences.Preferences
import com.gartelor.services.android.navigation.ui.v5.navigationEndView.NavigationTripData
import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.remoteconfig.SuspendTask as Continuation2Impl

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShareDialogContent(
  activity: LauncherActivity,
  shareData: ShareData,
  scope: CoroutineScope = rememberCoroutineScope(),
  onShareClick: () -> Unit,
  onDismiss: () -> Unit
) {
  // cc is the count stored back for the next prompt: one more than the value read, wrapping to 0
  // after the fifth variant.
  var cc: Int
  // Defaults to the first variant, which the count-0 branch keeps unchanged.
  var isNotUpdatingTitle = R.string.text_app_share_for_map_update_title_one
  var isNotUpdatingMessage = R.string.text_app_share_for_map_update_message_one
  // The title and message rotate with every map download prompt
  when (remember { Preferences.getAppShareForMapDownloadsCount(activity) }) {
    // Worked cycle: a stored 0 shows variant one and stores 1, and the next prompt then reads 1,
    // shows variant two and stores 2. This continues until variant five resets the count to 0.
    0 -> {
      cc = 1
    }

    1 -> {
      cc = 2
      isNotUpdatingTitle = R.string.text_app_share_for_map_update_title_two
      isNotUpdatingMessage = R.string.text_app_share_for_map_update_message_two
    }

    2 -> {
      cc = 3
      isNotUpdatingTitle = R.string.text_app_share_for_map_update_title_three
      isNotUpdatingMessage = R.string.text_app_share_for_map_update_message_three
    }

    3 -> {
      cc = 4
      isNotUpdatingTitle = R.string.text_app_share_for_map_update_title_four
      isNotUpdatingMessage = R.string.text_app_share_for_map_update_message_four
    }

    else -> {
      // A stored value of 4 or more, and any negative value, shows the fifth variant and restarts
      // the cycle at 0.
      cc = 0
      isNotUpdatingTitle = R.string.text_app_share_for_map_update_title_five
      isNotUpdatingMessage = R.string.text_app_share_for_map_update_message_five
    }
  }
  // Written once when first composed, so recompositions do not advance the stored counter again.
  remember { Preferences.setAppShareForMapDownloadsCount(activity, cc) }
  // Stays false until the sheet is dismissed. While it is false, confirmValueChange rejects the
  // Hidden state, so a swipe or tap outside cannot hide the sheet on its own.
  val isNotUpdating = remember { mutableStateOf(false) }
  // Partial expansion is skipped, so the sheet is either fully expanded or hidden.
  val sheetState =
    rememberModalBottomSheetState(
      skipPartiallyExpanded = true,
      confirmValueChange = { it != SheetValue.Hidden || isNotUpdating.value })
  // The dismiss request sets the flag before calling onDismiss. The guard makes onDismiss run at
  // most once, and the flag also lets the sheet state accept Hidden from then on.
  ModalBottomSheet({
    if (!isNotUpdating.value) {
      isNotUpdating.value = true
      onDismiss()
    }
  }, sheetState = sheetState, dragHandle = {}) {
    // The container receives the flag and the sheet state, so it can close the sheet the same way.
    ShareDialogContentContainer(
      scope,
      sheetState,
      onShareClick,
      activity,
      onDismiss,
      isNotUpdatingTitle,
      isNotUpdatingMessage,
      shareData,
      isNotUpdating)
  }

  // Keyed on Unit, so show() is launched once when this composable enters composition, not on each
  // recomposition.
  LaunchedEffect(Unit) {
    scope.launch { sheetState.show() }
  }
}

/**
 * Sends text, and an image when one exists, directly to the chosen platform's app without a
 * chooser.
 */
fun shareWithTarget(
  context: Context,
  shareType: ShareType,
  shareData: ShareData,
  shareTarget: ShareTarget
) {
  val subject = getShareSubject(context, shareType)
  val shareMessage = buildShareMessage(context, shareTarget.platform, shareType, shareData)
  val imageUri = getShareFileUri(context, shareData)

  val intent = Intent(Intent.ACTION_SEND)
  // Limiting the intent to one package means a missing app cannot fall back to another handler.
  // Instead, startActivity throws ActivityNotFoundException, which the catch below turns into a
  // toast.
  intent.setPackage(shareTarget.platform.packageName)

  // A null URI, meaning the share data has no image path, switches the intent to plain text.
  if (imageUri != null) {
    // Binary share: image + text
    intent.type = "image/*"
    // The read grant covers URIs in the intent's ClipData, so the image URI goes into ClipData as
    // well as EXTRA_STREAM.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    intent.putExtra(Intent.EXTRA_STREAM, imageUri)
    intent.clipData = ClipData.newRawUri("", imageUri)
  } else {
    // Text-only share
    intent.type = "text/plain"
  }

  // Subject and text are set in both cases, so image shares still carry the full message.
  intent.putExtra(Intent.EXTRA_SUBJECT, subject)
  intent.putExtra(Intent.EXTRA_TEXT, shareMessage)

  try {
    context.startActivity(intent)
  } catch (e: ActivityNotFoundException) {
    Toast.makeText(context, context.getString(R.string.toastMsg_tryagain), Toast.LENGTH_SHORT).show()
  }
}

/**
 * Turns decimal degrees into degrees, minutes and seconds with one decimal, followed by a
 * hemisphere letter.
 */
fun formatCoordinate(
  coordinate: Double,
  isLatitude: Boolean
): String {
  // The hemisphere letter carries the sign, so the numbers use the absolute value
  val absolute = abs(coordinate)
  // The whole value is rounded to tenths of a second before it is split, so carries reach minutes
  // and degrees and seconds never read 60.0. For example, 12.5 gives 450000 tenths: 12 degrees,
  // (450000/600)%60 = 30 minutes and 0.0 seconds.
  val totalTenths = Math.round(absolute * 36000.0)
  val degrees = totalTenths / 36000
  val minutes = (totalTenths / 600) % 60

  val direction =
    when {
      // Zero counts as north or east, and so does -0.0, because -0.0 >= 0.0 is true.
      isLatitude && coordinate >= 0.0 -> "N"
      isLatitude && coordinate < 0.0 -> "S"
      !isLatitude && coordinate >= 0.0 -> "E"
      else -> "W"
    }

  // Uses the default locale, so the decimal separator may be a comma.
  val seconds = String.format("%.1f", (totalTenths % 600) / 10.0)
  return "$degrees\u00B0$minutes'" + seconds + "\"$direction"
}

/**
 * Returns null when there is no image path, which makes shareWithTarget send text only.
 * getUriForFile throws IllegalArgumentException for a file outside the paths configured for the
 * provider whose authority is read here.
 */
fun getShareFileUri(context: Context, shareData: ShareData): Uri? {
  val filePath = shareData.imagePath
  return if (filePath != null) {
    val authority = context.resources.getString(R.string.file_sharing_authorities)
    FileProvider.getUriForFile(context, authority, File(filePath))
  } else null
}

/**
 * Exhaustive over the five share types; the result is passed to ShareTargetsContent as its action
 * text resource.
 */
fun getShareActionTextRes(shareType: ShareType): Int = when (shareType) {
  ShareType.APP_SHARE -> R.string.text_share_this_app_using
  ShareType.ROUTE_SHARE -> R.string.text_share_this_route_using
  ShareType.PLACES_SHARE -> R.string.text_share_this_place_using
  ShareType.MY_LOCATION_SHARE -> R.string.text_share_my_Location_using
  ShareType.TRIP_COMPLETED_SHARE -> R.string.text_share_this_trip_using
}

/**
 * Builds the message body for each share type from string resources joined with newlines. The
 * platform only changes which parts are included and in what order.
 */
fun buildShareMessage(
  context: Context,
  platform: SharePlatform,
  shareType: ShareType,
  shareData: ShareData
): String {
  val isTwitterShare = platform == SharePlatform.TWITTER
  val isFacebookShare = platform == SharePlatform.FACEBOOK
  val appStoreUrl = context.resources.getString(R.string.store_url)
  val appName = context.getString(R.string.app_name)

  // Every branch yields a string; the trip branch returns from the function directly.
  return when (shareType) {
    ShareType.APP_SHARE -> {
      // Twitter shares keep only the store link
      val fullAppStoreUrl = if (isTwitterShare) appStoreUrl else
        "$appStoreUrl\n\n ${context.resources.getString(R.string.apple_app_store_omn_app_link)}"
      // Selected content from Preferences, when set, replaces the built-in header, feature and
      // info lines with its own text and hashtags.
      val selectedContent = Preferences.getAppShareContentSelected(context)
      if (selectedContent == null) {
        val msgHeader = context.getString(R.string.text_intent_message_share_app, appName)
        val separator = if (isTwitterShare) "\n" else
          "\n\n${context.getString(R.string.text_intent_message_share_feature_one)}\n${context.getString(R.string.text_intent_message_share_feature_two)}"
        val devices = context.getString(R.string.text_intent_message_share_feature_devices)
        val infoOne = context.getString(R.string.text_intent_message_share_info_one)
        val hashtags = getShareHashtags(platform, null)
        "$msgHeader$separator\n$devices\n\n\uD83D\uDCF2 " +
          "$fullAppStoreUrl\n\n" +
          "$infoOne\n\n" +
          hashtags
      } else {
        "${selectedContent.content}\n\n\uD83D\uDCF2 " +
          "$fullAppStoreUrl\n\n" +
          getShareHashtags(platform, selectedContent.hashtags)
      }
    }

    ShareType.ROUTE_SHARE -> {
      val routingInfo = shareData.routeLink

      val msgHeader = context.getString(R.string.text_intent_message_share_app_route, appName)

      // For Twitter the separator is empty, so route shares there carry neither the feature lines
      // nor the store link.
      val separator = if (isTwitterShare) "" else
        "\n\n${context.getString(R.string.text_intent_message_share_feature_route)}\n" +
          context.getString(R.string.text_intent_message_share_feature_devices) +
          "\n\n\uD83D\uDCF2 " +
          appStoreUrl

      // The route link and the closing info line are joined into one block; Twitter gets the link
      // without the info line.
      val quickLinkSection = "\n\n" +
        context.getString(R.string.text_intent_message_share_quick_link_route) +
        "\n\uD83D\uDEE3\uFE0F $routingInfo" +
        if (isTwitterShare) "" else
          "\n\n${context.getString(R.string.text_intent_message_share_info_one)}"

      val hashtags = "\n\n" + getShareHashtags(platform, null)

      // Facebook places the route link block right after the header, ahead of the feature and
      // store section, while the other platforms place it after that section.
      if (isFacebookShare) {
        "$msgHeader$quickLinkSection$separator$hashtags"
      } else {
        "$msgHeader$separator$quickLinkSection$hashtags"
      }
    }

    ShareType.PLACES_SHARE -> {
      val latitude = shareData.latitude
      val longitude = shareData.longitude
      val address = shareData.name
      // The name parameter is added only for a non-blank name and is percent-encoded, so "Main St"
      // becomes "&name=Main%20St".
      val encodedAddress =
        address?.takeIf { it.isNotBlank() }?.let { "&name=" + Uri.encode(it) } ?: ""

      // Coordinates here use Double.toString, which writes a dot separator in every locale.
      val quickLinkUri: String =
        "https://maps.example/share?type=loc&lat=$latitude&lon=$longitude$encodedAddress"
      val appDownloadLink: String =
        "https://compass.example/compass?lat=$latitude&lon=$longitude"

      val msgHeader = context.getString(R.string.text_intent_message_share_app_place, appName) +
        if (isTwitterShare) "" else
          "\n\n${context.getString(R.string.text_intent_message_share_feature_place)}\n" +
            context.getString(R.string.text_intent_message_share_feature_devices) +
            "\n\n\uD83D\uDCF2 " +
            appStoreUrl

      // A null name leaves the place line with only its prefix.
      val placeName = address ?: ""

      val addressInfo = if (isTwitterShare) "" else
        "\n$latitude, $longitude"

      // The DMS pair appears in brackets under the decimal pair, for example [12°30'0.0"N
      // 0°0'0.4"W].
      val latitudeDms = formatCoordinate(latitude, true)
      val longitudeDms = formatCoordinate(longitude, false)

      val parentAddress = shareData.address

      // The address block is dropped for a null address and an empty one alike.
      val parentAddressPart = if (parentAddress != null && parentAddress.isNotEmpty()) {
        "\n\n${context.getString(R.string.text_intent_message_share_address)}\n$parentAddress"
      } else ""

      val commonPart = "\n\n\uD83D\uDEA9 $placeName$addressInfo\n[$latitudeDms $longitudeDms]$parentAddressPart"

      // Twitter gets only the bare quick link; other platforms also get the label, the second link
      // and the info line.
      val quickLinkSection = if (isTwitterShare) "\n\n\uD83D\uDCCC $quickLinkUri" else
        "\n\n" +
          context.getString(R.string.text_intent_message_share_quick_link_place) +
          "\n\uD83D\uDCCC $quickLinkUri" +
          "\n\n\uD83E\uDDED " +
          appDownloadLink +
          "\n\n" +
          context.getString(R.string.text_intent_message_share_info_one)

      val hashtags = "\n\n" + getShareHashtags(platform, null)

      // Facebook without an image gets the place details only
      if (isFacebookShare && shareData.imagePath == null) {
        "$commonPart$quickLinkSection$hashtags"
      } else {
        "$msgHeader$commonPart$quickLinkSection$hashtags"
      }
    }

    ShareType.MY_LOCATION_SHARE -> {
      val latitude = shareData.latitude
      val longitude = shareData.longitude
      val description = shareData.description
      val quickLinkUri: String =
        "https://maps.example/share?type=loc&lat=$latitude&lon=$longitude"
      val appDownloadLink: String =
        "https://compass.example/compass?lat=$latitude&lon=$longitude"

      val msgHeader = context.getString(R.string.text_intent_message_share_app_my_location, appName)

      val separator = if (isTwitterShare) "" else
        "\n\n${context.getString(R.string.text_intent_message_share_feature_place)}\n" +
          context.getString(R.string.text_intent_message_share_feature_devices) +
          "\n\n\uD83D\uDCF2 " +
          appStoreUrl

      val detailHeader = context.getString(R.string.text_intent_message_share_my_location_detail)
      // The decimal coordinates use the default locale, so unlike the links they may show a comma.
      // Five decimals resolve to roughly one metre.
      val latitudeFormatted = String.format("%.5f", latitude)
      val longitudeFormatted = String.format("%.5f", longitude)
      val latitudeDms: String = formatCoordinate(latitude, true)
      val longitudeDms: String = formatCoordinate(longitude, false)
      // Shows the accuracy in metres with one decimal, so 12.34 becomes 12.3m. It is omitted for
      // Twitter and when the accuracy is exactly 0.0.
      val speedInfo = if (isTwitterShare || shareData.accuracy == 0.0) "" else
        "\n\uD83C\uDFAF ${String.format("%.1f", shareData.accuracy)}m"
      val parentAddress = shareData.address
      val parentAddressPart = if (parentAddress != null && parentAddress.isNotEmpty()) {
        "\n\n${context.getString(R.string.text_intent_message_share_address)}\n$parentAddress"
      } else ""

      val commonPart = "\n\n$detailHeader\n" +
        "$latitudeFormatted, $longitudeFormatted\n[" +
        "$latitudeDms $longitudeDms]" +
        speedInfo +
        parentAddressPart

      // The description follows the links and appears only in the full layout. Twitter never gets
      // it, and the Facebook layout without an image leaves it out as well.
      val descriptionPart = if (!isTwitterShare && description != null && description.isNotEmpty()) {
        "\n\n${context.getString(R.string.text_intent_message_share_description)}\n$description"
      } else ""

      val quickLinkSection = if (isTwitterShare) "\n\n\uD83D\uDCCC $quickLinkUri" else
        ("\n\n" +
          context.getString(R.string.text_intent_message_share_quick_link_place) +
          "\n\uD83D\uDCCC $quickLinkUri" +
          "\n\n\uD83E\uDDED " +
          appDownloadLink +
          "\n\n" +
          context.getString(R.string.text_intent_message_share_info_one))

      val hashtags = "\n\n" + getShareHashtags(platform, null)

      // Same rule as for places: Facebook without an image loses the header and store section.
      if (isFacebookShare && shareData.imagePath == null) {
        commonPart + quickLinkSection + hashtags
      } else {
        msgHeader + separator + commonPart + quickLinkSection + descriptionPart + hashtags
      }
    }

    ShareType.TRIP_COMPLETED_SHARE -> {
      // Non-Twitter shares get a second store link after the first, built the same way as in
      // APP_SHARE.
      val fullAppStoreUrlForTrip = if (isTwitterShare) appStoreUrl else
        "$appStoreUrl\n\n ${context.resources.getString(R.string.apple_app_store_omn_app_link)}"
      val selectedContent =
        Preferences.getAppShareContentSelected(context)

      // With trip data, the message is a trip summary; without it, the branch falls back to the
      // APP_SHARE wording.
      val tripCompletedDetail = shareData.tripData

      if (tripCompletedDetail != null) {

        val singleLineTripCompletedMessageHeader = context.getString(
          R.string.text_intent_message_share_app_trip_completed, appName)

        val tripSummaryHeader = context.getString(R.string.text_intent_message_share_trip_summary)

        // Each stat line is added only when its value is non-null, so a trip with only a distance
        // gives a one-line summary.
        val distance = if (tripCompletedDetail.distance != null) "\n${
          context.getString(
            R.string.text_intent_message_share_distance
          )
        } ${tripCompletedDetail.distance}" else ""

        val duration = if (tripCompletedDetail.duration != null) "\n${
          context.getString(
            R.string.text_intent_message_share_duration
          )
        } ${tripCompletedDetail.duration}" else ""

        val avgSpeed = if (tripCompletedDetail.averageSpeed != null) "\n${
          context.getString(
            R.string.text_intent_message_share_avg_speed
          )
        } ${tripCompletedDetail.averageSpeed}" else ""

        // A non-null badge adds a fixed label; the badge value itself is not printed.
        val ecoDriver = if (tripCompletedDetail.badge != null) "\n${
          context.getString(
            R.string.text_intent_message_share_eco_driver
          )
        }" else ""

        val tripInfo = context.getString(R.string.text_intent_message_share_trip_info)

        val downloadNowText = context.getString(R.string.text_intent_message_share_download_now, appName)

        // Selected content contributes only its hashtags to the trip summary, never its text.
        val hashtags = if (selectedContent == null) {
          "\n\n" + getShareHashtags(platform, null)
        } else
          "\n\n" + getShareHashtags(platform, selectedContent.hashtags)

        // The explicit return leaves buildShareMessage from inside the when branch.
        return singleLineTripCompletedMessageHeader +
          "\n\n$tripSummaryHeader$distance$duration$avgSpeed$ecoDriver" +
          "\n\n$tripInfo" +
          "\n\n$downloadNowText" +
          "\n\n\uD83D\uDCF2 $fullAppStoreUrlForTrip$hashtags"

      } else {
        // Same text as APP_SHARE in both the default and the selected-content case, using
        // fullAppStoreUrlForTrip as the store link.
        if (selectedContent == null) {
          val msgHeader = context.getString(R.string.text_intent_message_share_app, appName)
          val separator = if (isTwitterShare) "\n" else
            "\n\n${context.getString(R.string.text_intent_message_share_feature_one)}\n${context.getString(R.string.text_intent_message_share_feature_two)}"
          val devices = context.getString(R.string.text_intent_message_share_feature_devices)
          val infoOne = context.getString(R.string.text_intent_message_share_info_one)
          val hashtags = getShareHashtags(platform, null)
          return "$msgHeader$separator\n$devices\n\n\uD83D\uDCF2 $fullAppStoreUrlForTrip\n\n$infoOne\n\n$hashtags"
        } else
          return "${selectedContent.content}\n\n\uD83D\uDCF2 $fullAppStoreUrlForTrip\n\n${
            getShareHashtags(
              platform,
              selectedContent.hashtags
            )
          }"
      }
    }
  }
}

/**
 * Picks an image path for the share. App shares look for a stored promotion image, trip shares use
 * a path produced from the bitmap, and any other case uses a randomly chosen fallback.
 */
suspend fun getShareImagePath(
  context: Context,
  shareType: ShareType,
  bitmap: Bitmap?
): String? {
  var filePath: String? = null

  if (shareType == ShareType.APP_SHARE) {
    val selectedContent =
      Preferences.getAppShareContentSelected(context)
    if (selectedContent != null) {
      val url = selectedContent.imageUrl
      // The file name is the part after the last slash, so a URL ending in /promo/a.png gives
      // a.png; a URL with no slash is used whole.
      val lastSlashIndex = url.lastIndexOf('/')
      val filename = if (lastSlashIndex != -1) {
        url.substring(lastSlashIndex + 1, url.length)
      } else {
        url
      }
      val imageFile = ImageUtils.getPromotionImageFile(context, filename)
      // Only an image already on disk is used and nothing is fetched here, so a missing file falls
      // through to the fallback.
      if (imageFile.exists()) {
        filePath = imageFile.absolutePath
      }
    }
  } else if (shareType == ShareType.TRIP_COMPLETED_SHARE) {
    if (bitmap != null) {
      // Runs on the IO dispatcher. The lambda's result is cast to String? and becomes the path, so
      // a null result also leads to the fallback.
      filePath = withContext(
        Dispatchers.IO,
        ConfigSuspendLambda(
          context,
          bitmap,
          null,
          7
        ) as suspend CoroutineScope.() -> Any?
      ) as String?
    }
  }

  if (filePath != null) {
    return filePath
  } else {
    // No own image available: use a random fallback image
    val selectedFallback = ShareFallback.entries.toTypedArray().random()
    // The chosen fallback entry goes to the same lambda class with a different code, also on IO,
    // and its result is returned as is.
    return withContext(
      Dispatchers.IO,
      ConfigSuspendLambda(
        context,
        selectedFallback,
        null,
        8
      ) as suspend CoroutineScope.() -> Any?
    ) as String?
  }
}

/**
 * App and trip shares prefer the mail subject of the selected content; the other types use fixed
 * subjects that include the app name.
 */
fun getShareSubject(
  context: Context,
  shareType: ShareType
): String {
  val appName = context.getString(R.string.app_name)

  return when (shareType) {
    ShareType.APP_SHARE -> {
      val selectedContent = Preferences.getAppShareContentSelected(context)
      selectedContent?.mailSubject ?: context.getString(R.string.text_intent_subject_share_app, appName)
    }
    ShareType.ROUTE_SHARE -> context.getString(R.string.text_intent_subject_share_app_route, appName)
    ShareType.PLACES_SHARE -> context.getString(R.string.text_intent_subject_share_app_place, appName)
    ShareType.MY_LOCATION_SHARE -> context.getString(R.string.text_intent_subject_share_app_my_location, appName)
    ShareType.TRIP_COMPLETED_SHARE -> {
      val selectedContent = Preferences.getAppShareContentSelected(context)
      selectedContent?.mailSubject ?: context.getString(R.string.text_intent_subject_share_app, appName)
    }
  }
}

/**
 * The choice follows SharePlatform.ordinal, so reordering or inserting enum entries changes which
 * platforms receive hashtags.
 */
fun getShareHashtags(platform: SharePlatform, hashtags: List<String>?): String {
  // Only some platforms, by declaration order, get hashtags
  return when (platform.ordinal) {
    1, 2, 3, 4, 9, 10 -> {
      if (hashtags == null) {
        "#OMN #OfflineMaps #OfflineNavigation #NavigationApp #Free #AndroidAuto #ElevationTool #MapTool"
      } else {
        // A custom list is joined with a space after each tag, so ["#a", "#b"] gives "#a #b " and
        // an empty list gives an empty string; a null list gives the built-in set.
        var joined = ""
        for (hashtag in hashtags) {
          joined = "$joined$hashtag "
        }
        joined
      }
    }

    0, 5, 6, 7, 8, 11 -> {
      ""
    }

    else -> {
      // Reached only for an ordinal outside 0 to 11.
      throw NoWhenBranchMatchedException()
    }
  }
}

/**
 * Passes the event name and bundle to the shared analytics helper instance.
 */
fun logShareEvent(eventName: String, bundle: Bundle) {
  AnalyticsHelper.getInstance().logEvent(eventName, bundle)
}

/**
 * Same sheet, with no callback for the chosen platform.
 */
fun showShareDialog(context: Context, shareType: ShareType, shareData: ShareData) {
  showShareDialogWithCallback(context, shareType, shareData, null)
}

/**
 * Collects the installed share targets, then shows them in a view-based BottomSheetDialog hosting
 * Compose content.
 */
fun showShareDialogWithCallback(
  context: Context,
  shareType: ShareType,
  shareData: ShareData,
  callback: ((SharePlatform) -> Unit)?
) {
  // Holds the current share data; replaced once the share image is ready
  val shareDataRef = Ref.ObjectRef<ShareData>()
  // The same ref goes to the background task and to ShareTargetsContent, so the content reads
  // whatever data the ref holds when it uses it.
  shareDataRef.element = shareData
  var job: Job? = null

  // The task starts only when there is no image path yet; otherwise job stays null and the data is
  // used as given.
  if (shareData.imagePath == null) {
    // This is a new main-thread scope not tied to any lifecycle; the returned Job is the only
    // handle to the task, and it is passed to the dialog content.
    job = CoroutineScope(Dispatchers.Main).launch(
      block = Continuation2Impl(
        shareData,
        shareDataRef,
        context,
        shareType,
        null,
        2
      ) as suspend CoroutineScope.() -> Unit
    )
  }

  val actionTextRes = getShareActionTextRes(shareType)

  val shareTargets = ArrayList<ShareTarget>()
  // Targets follow SharePlatform declaration order, and a platform is listed only when
  // getApplicationInfo finds its package.
  SharePlatform.entries.forEach { platform ->
    var shareTarget: ShareTarget? = null
    try {
      val packageManager = context.packageManager
      // API 33 added the ApplicationInfoFlags overload; older versions take int flags.
      val applicationInfo = if (Build.VERSION.SDK_INT >= 33)
        packageManager
          .getApplicationInfo(
            platform.packageName,
            PackageManager.ApplicationInfoFlags.of(0L)
          )
      else
        packageManager
          .getApplicationInfo(platform.packageName, 0)

      shareTarget = ShareTarget(
        platform,
        packageManager.getApplicationLabel(
          applicationInfo
        ) as String,
        packageManager.getApplicationIcon(applicationInfo),
        R.drawable.baseline_mail_outline_24
      )
    } catch (_: PackageManager.NameNotFoundException) {
    }

    if (shareTarget != null) {
      shareTargets.add(shareTarget)
    }

    // MAIL_TO gets a fixed "Mail" entry with no icon at its place in the order, whether or not its
    // package lookup succeeded.
    if (platform == SharePlatform.MAIL_TO) {
      shareTargets.add(ShareTarget(SharePlatform.MAIL_TO, "Mail", null, R.drawable.baseline_mail_outline_24))
    }
  }
  // The dialog itself is passed into the Compose content so the content can refer to it.
  val dialog = BottomSheetDialog(context)
  val composeView = ComposeView(context)
  composeView.setContent {
    ShareTargetsContent(
      actionTextRes,
      shareTargets,
      callback,
      dialog,
      shareType,
      job,
      shareDataRef,
      context
    )
  }
  dialog.setContentView(composeView)
  dialog.setOnShowListener(ShareDialogShowListener(dialog, 1))
  dialog.show()
}

/**
 * Logs that the trip share was shown, then opens the share sheet for a finished trip.
 */
fun shareTripCompleted(activity: Context, tripData: NavigationTripData) {
  val analyticsBundle = AnalyticsConstants.getAnalyticsBundle(
    "Share Us(SU)",
    "SU Trip Completed(TC)",
    "SU_TC Showed"
  )
  logShareEvent("share", analyticsBundle)
  val appShareContentForTripCompleted = Preferences.getAppShareContentForTripCompleted(activity)
  // The trip content is stored as the selected content even when it is null, and before the dialog
  // opens. This order matters because buildShareMessage, getShareSubject and getShareImagePath
  // read that selection back.
  Preferences.setAppShareContentSelected(activity, appShareContentForTripCompleted)

  if (appShareContentForTripCompleted != null) {
    // Records which trip content was used.
    logShareEvent("share", AnalyticsConstants.getAnalyticsBundle(
      "Share Content(SC)",
      "SC Used for Update(UU)",
      "SC_UU " + appShareContentForTripCompleted.id
    ))
  }

  // Only tripData is named; the other ShareData fields take the class defaults.
  val shareData = ShareData(tripData = tripData)
  val q1 = ActionDispatcher4(activity, 2)
  showShareDialogWithCallback(activity, ShareType.TRIP_COMPLETED_SHARE, shareData, q1 as (SharePlatform) -> Unit)
}
