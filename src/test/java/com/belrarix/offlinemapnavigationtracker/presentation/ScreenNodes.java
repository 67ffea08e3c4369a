package com.belrarix.offlinemapnavigationtracker.presentation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import android.view.Choreographer;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import kotlin.coroutines.ContinuationInterceptor;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import app.remoteconfig.ComposeScreens;
import com.belrarix.bundle_downloader.region.FileRegionSnapshotSource;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.bundle_downloader.region.RegionRepository;
import com.belrarix.bundle_downloader.utils.StorageUtils;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.jvm.functions.Function0;
import org.robolectric.RuntimeEnvironment;

/** Test helper for the screens the main map opens: time passing, and the clickable rows by their text. */
public final class ScreenNodes {
    private ScreenNodes() {
    }

    /**
     * Compose keeps the main thread's UI dispatcher across the tests of one run, with an earlier test's
     * Choreographer and its flags of posts that the earlier test's end dropped:
     * set back, this test's frames run (animations, layout).
     */
    public static void freshUiDispatcher() throws Exception {
        AndroidUiDispatcher main = (AndroidUiDispatcher) AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        Choreographer choreographer = Choreographer.getInstance();
        set(main, "choreographer", choreographer);
        set(main, "scheduledTrampolineDispatch", false);
        set(main, "scheduledFrameDispatch", false);
        set(main.getFrameClock(), "choreographer", choreographer);
    }

    private static void set(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /**
     * The main map's base data as a finished download leaves it (its styles and a font) in the app's files, and the
     * system's animations off (the home page's typing hint then shows still: its caret blinks forever otherwise, and
     * the paused looper never idles).
     */
    public static void baseMapData() throws Exception {
        android.provider.Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(),
                "animator_duration_scale", 0f);
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        String style = "{\"version\":8,\"sources\":{},\"layers\":[]}";
        for (String name : new String[] {"base/day.yaml", "base/day.json", "base/dark.json", "fonts/font.pbf"}) {
            File file = new File(files, name);
            file.getParentFile().mkdirs();
            Files.writeString(file.toPath(), style);
        }
    }

    /** The regions catalog's file and what it held before the test (null: none), put back by putTheRegionsBack. */
    private static File regions;
    private static byte[] regionsBefore;

    /**
     * The catalog as the file that the app's region repository (a singleton, kept from the JVM's first Application)
     * reads, and the regions of these codes downloaded.
     */
    public static void downloadedRegions(String catalog, String... codes) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RegionRepository repository = RegionRepository.getInstance(app);
        Field source = RegionRepository.class.getDeclaredField("source");
        source.setAccessible(true);
        regions = ((FileRegionSnapshotSource) source.get(repository)).file();
        regions.getParentFile().mkdirs();
        regionsBefore = regions.isFile() ? Files.readAllBytes(regions.toPath()) : null;
        Files.writeString(regions.toPath(), catalog);
        if (!await(() -> repository.catalogBlocking() != null
                && !repository.catalogBlocking().byCode(codes[codes.length - 1]).isEmpty())) {
            throw new AssertionError("no catalog");
        }
        List<RegionNode> nodes = new ArrayList<>();
        for (String code : codes) {
            nodes.add(repository.catalogBlocking().byCode(code).get(0));
        }
        StorageUtils.getInstance().setDownloadedRegions(app, nodes);
    }

    /** No region downloaded, and the regions catalog's file as it was before downloadedRegions. */
    public static void putTheRegionsBack() throws Exception {
        StorageUtils.getInstance().setDownloadedRegions(RuntimeEnvironment.getApplication(), new ArrayList<>());
        if (regionsBefore != null) {
            Files.write(regions.toPath(), regionsBefore);
        } else if (regions != null) {
            regions.delete();
        }
        regions = null;
        regionsBefore = null;
    }

    /** The first view of the type in the tree under v, depth first; null when none. */
    public static <T> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) {
            return cls.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets the main looper run for the given time (animations, posted work), in 100 ms steps. */
    public static void pass(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** Lets time pass until the condition holds (work on background threads), at most ten seconds. */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            pass(100);
        }
        return condition.getAsBoolean();
    }

    /**
     * Draws the window once (as a frame does): compose lays out what the last recomposition added
     * when it draws, so the nodes read after it have their places.
     */
    public static void draw(Activity activity) {
        draw(activity.getWindow().getDecorView());
    }

    /** Draws the window whose root view this is (a dialog's), or the view alone, once: the picture drawn. */
    public static Bitmap draw(View root) {
        Bitmap drawn = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(drawn));
        return drawn;
    }

    /** The texts that the screen shows. */
    public static List<String> texts(Activity activity) {
        draw(activity);
        return ComposeScreens.texts(ComposeScreens.nodes(activity, false));
    }

    /** Clicks the index-th clickable node (in the tree's order) whose merged texts include the text. */
    public static void click(Activity activity, String text, int index) {
        draw(activity);
        List<Function0> matches = new ArrayList<>();
        ViewGroup composeView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        Owner owner = (Owner) composeView.getChildAt(0);
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(owner.getSemanticsOwner(), true, false)) {
            AccessibilityAction action = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            if (action != null && ComposeScreens.texts(List.of(node)).contains(text)) {
                matches.add((Function0) action.getAction());
            }
        }
        matches.get(index).invoke();
    }

    /** Clicks the clickable node whose merged content descriptions include the description (an icon button). */
    public static void clickDescribed(Activity activity, String description) {
        draw(activity);
        for (SemanticsNode node : ComposeScreens.nodes(activity, true)) {
            AccessibilityAction action = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            List<String> described = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
            if (action != null && described != null && described.contains(description)) {
                ((Function0) action.getAction()).invoke();
                return;
            }
        }
        throw new AssertionError("nothing described " + description);
    }

    /** The bounds in the window of the first node (merged) that shows the text or is described by it, once a frame laid it out. */
    public static Rect bounds(Activity activity, String text) {
        draw(activity);
        for (SemanticsNode node : ComposeScreens.nodes(activity, true)) {
            List<String> described = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
            if (ComposeScreens.texts(List.of(node)).contains(text) || described != null && described.contains(text)) {
                return node.getBoundsInRoot();
            }
        }
        throw new AssertionError("nothing reads " + text);
    }

    /** A finger's tap (down, then up) at this point of the window, as a user's touch reaches the screen. */
    public static void touch(Activity activity, float x, float y) {
        touch(activity.getWindow().getDecorView(), x, y);
    }

    /** A finger's tap at this point of the window whose root view this is (a dialog's or a popup's). */
    public static void touch(View root, float x, float y) {
        press(root, x, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A finger's tap at the middle of what shows the text (or is described by it). */
    public static void touchText(Activity activity, String text) {
        Rect at = bounds(activity, text);
        touch(activity, (at.getLeft() + at.getRight()) / 2, (at.getTop() + at.getBottom()) / 2);
    }

    /** A finger's tap with no time let pass after it (idling livelocks while a Compose menu is open): see runTasks. */
    public static void press(View root, float x, float y) {
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Runs this many of the main looper's tasks, where idling it would livelock (a Compose menu open). */
    public static void runTasks(int count) {
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    /** A finger's tap at the middle of the view, through its window (the activity's, a dialog's or a sheet's). */
    public static void touchCentre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        touch(view.getRootView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    /** A finger's drag through the window, in ten moves; it stops before it lifts. */
    public static void drag(Activity activity, float x, float fromY, float toY) throws InterruptedException {
        drag(activity.getWindow().getDecorView(), x, fromY, toY);
    }

    /** A finger's drag through the window whose root view this is (a dialog's). */
    public static void drag(View root, float x, float fromY, float toY) throws InterruptedException {
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int step = 1; step <= 10; step++) {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 20, MotionEvent.ACTION_MOVE, x, fromY + step * (toY - fromY) / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 400, MotionEvent.ACTION_UP, x, toY, 0));
        pass(1000);
    }

    /** The semantics nodes (merged) of the compose content in a window's root view (a dialog's or a popup's); none when it has none. */
    public static List<SemanticsNode> windowNodes(View root) {
        Owner owner = owner(root);
        return owner == null ? List.of() : new ArrayList<>(SemanticsOwnerKt.getAllSemanticsNodes(owner.getSemanticsOwner(), true, false));
    }

    /** The root views of the windows now added, the activity's first, then its dialogs' and popups'. */
    public static List<View> windowRoots() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        return new ArrayList<>((List<View>) views.get(instance));
    }

    /** Clicks the first clickable node whose merged texts include the text, in the window of the root view. */
    public static void clickIn(View root, String text) {
        for (SemanticsNode node : windowNodes(root)) {
            AccessibilityAction action = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            if (action != null && ComposeScreens.texts(List.of(node)).contains(text)) {
                ((Function0) action.getAction()).invoke();
                return;
            }
        }
        throw new AssertionError("nothing reads " + text);
    }

    private static Owner owner(View view) {
        if (view instanceof Owner) {
            return (Owner) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Owner owner = owner(((ViewGroup) view).getChildAt(i));
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }
}
