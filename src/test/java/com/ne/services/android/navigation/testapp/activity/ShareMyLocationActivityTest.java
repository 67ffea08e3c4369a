/*
 * Drives the share-my-location screen under Robolectric with a GPS location passed in its intent.
 * One test reads the place card, then follows the share sheet's Mail row to the chooser intent it
 * starts. The other fakes a camera app whose OK result carries no photo and checks the retry
 * toast. The two private helpers work as a pair: one finds a Compose owner in a dialog's view
 * tree, the other finds the click action of that owner's node with a given text. Setup and
 * teardown keep the file provider's storage root and its static cache per test.
 */
package com.ne.services.android.navigation.testapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.Owner;
import androidx.core.content.FileProvider;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function0;

import app.remoteconfig.ComposeScreens;
import com.belrarix.offlinemapnavigationtracker.presentation.ScreenNodes;
import com.ne.services.android.navigation.testapp.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareMyLocationActivityTest {

    /** As on a device, the app's external files (the shared photo's folder) lie under external storage, the file provider's root. */
    @Before
    public void setUp() {
        // Passing null to the public-directory lookup yields the top of external storage, so the
        // external storage root and that folder are the same path here.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
    }

    /** The file provider keeps its roots, found in this test's folders, in a static cache. */
    @After
    public void tearDown() {
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /**
     * The location travels as a parcelable extra under the key the screen reads, and the test
     * checks it both on screen and in the shared text.
     */
    @Test
    public void sharingByMailSendsTheLocation() throws Exception {
        Location location = new Location("gps");
        // Its seconds round up to a whole minute, which carries into the degrees
        location.setLatitude(12.99999);
        // Worked value: 0.2707° is 16.242', so 16' and 14.52", shown as 14.5".
        location.setLongitude(80.2707);
        location.setAccuracy(5f);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareMyLocationActivity.class)
                .putExtra("currentLocation", location);
        // setup() takes the activity through create, start and resume; unlike the other screens it
        // is not made visible.
        ShareMyLocationActivity activity = Robolectric.buildActivity(ShareMyLocationActivity.class, intent).setup().get();
        // Runs the main looper's posted work so the composition settles before its texts are read.
        shadowOf(Looper.getMainLooper()).idle();

        // The screen's where card shows the place, and its bar's share button shares it
        List<String> texts = ScreenNodes.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("Where you are", "Latitude / longitude", "12.99999 / 80.2707", "5 m")));
        // The bar's share button is found by its content description, not by any shown text.
        ScreenNodes.clickDescribed(activity, "Share my location");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet is a separate dialog window, so its Compose owner is searched from that
        // dialog's decor view, not from the activity.
        Function0 mail = clickOf(composeOwner(sheet.getWindow().getDecorView()), "Mail");
        // A null here means no node in the sheet both shows exactly "Mail" and has a click action.
        assertNotNull(mail);
        mail.invoke();
        Intent sent = null;
        // Polls up to 50 times at 100 ms, about five seconds. The sleep gives work off the main
        // thread time to finish, and idling delivers whatever it posted back.
        for (int i = 0; i < 50 && sent == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            sent = shadowOf(activity).getNextStartedActivity();
        }

        // The mail share goes through the system chooser, limited to mail apps (a mailto: SENDTO)
        assertEquals(Intent.ACTION_CHOOSER, sent.getAction());
        // The chooser wraps the real share intent in its EXTRA_INTENT extra; that inner intent is
        // the one checked from here on.
        sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("12.99999") && text.contains("80.2707"));
        // The bracketed degrees-minutes-seconds form follows the decimal one and shows both
        // carries worked out above.
        assertTrue(text, text.contains("[13°0'0.0\"N 80°16'14.5\"E]"));
    }

    /** The camera app comes back with OK but wrote no photo: the screen asks to try again (it does not crash). */
    @Test
    public void aCameraThatWroteNoPhotoAsksToTryAgain() throws Exception {
        // The phone has a camera, and a camera app that takes the capture intent
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        // Without the camera feature and a matching activity the capture intent would resolve to
        // nothing, so the camera path would not start.
        shadowOf(packages).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(packages).addActivityIfNotPresent(camera);
        // The DEFAULT category is needed for an implicit capture intent to match this filter.
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(packages).addIntentFilterForActivity(camera, capture);
        Location location = new Location("gps");
        location.setLatitude(52.52);
        location.setLongitude(13.405);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareMyLocationActivity.class)
                .putExtra("currentLocation", location);
        ShareMyLocationActivity activity = Robolectric.buildActivity(ShareMyLocationActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The Add card's camera button, its one button that has no label
        ScreenNodes.draw(activity);
        // Takes the first clickable node with no description, text or editable text, and stops
        // there; a second unlabelled button earlier in the order would be clicked instead.
        for (SemanticsNode node : ComposeScreens.nodes(activity, true)) {
            AccessibilityAction click = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            if (click != null && !node.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())
                    && !node.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                    && !node.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText())) {
                ((Function0) click.getAction()).invoke();
                break;
            }
        }
        // The camera launch must go through startActivityForResult, or this lookup finds nothing.
        Intent capturing = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capturing.getAction());
        // RESULT_OK with null data stands for a camera that reported success without writing the
        // photo file.
        shadowOf(activity).receiveResult(capturing, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        // The screen answers with its try-again toast rather than failing on the missing file.
        assertEquals(activity.getString(R.string.toastMsg_tryagain), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * Owner found, or null when the tree has none.
     */
    private static Owner composeOwner(View view) {
        if (view instanceof Owner) {
            return (Owner) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Owner found = composeOwner(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Matching is exact and case-sensitive against each text entry; nodes that have text but no
     * click action, or the reverse, are skipped. Returns null when nothing matches.
     */
    private static Function0 clickOf(Owner owner, String label) {
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(owner.getSemanticsOwner(), true, false)) {
            List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            AccessibilityAction click = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            if (texts != null && click != null) {
                for (AnnotatedString text : texts) {
                    if (text.getText().equals(label)) {
                        return (Function0) click.getAction();
                    }
                }
            }
        }
        return null;
    }
}
