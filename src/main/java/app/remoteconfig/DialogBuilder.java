/*
 * Collects dialog settings in public fields and chained setters, then show() turns them into a
 * full-screen translucent ComponentDialog. The dialog's content is a ComposeView driven by
 * MapOverlayLambda, which gets this builder, the dialog, a shared BooleanHolder and the returned
 * MapCallback. show() first finds the hosting activity by unwrapping the context and refuses to
 * show if that activity is finishing or destroyed. It then makes the window edge-to-edge with
 * transparent system bars copied from the activity's light or dark look. It returns null whenever
 * the dialog cannot be shown.
 */
package app.remoteconfig;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.activity.ComponentDialog;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class DialogBuilder {
    public int iconResId;
    public boolean centerContent;
    public boolean showCloseButton;
    public boolean stackedButtons;
    public String title;
    public CharSequence message;
    public CharSequence primaryLabel;
    public Runnable primaryAction;
    public CharSequence secondaryLabel;
    public Runnable secondaryAction;
    public String checkboxLabel;
    public boolean checkboxChecked;
    public int icon;
    public Function2 customContent;
    public Runnable onDismiss;
    public Runnable onCancel;
    public boolean destructive;
    public final Context context;
    public AccentColor color;
    public boolean cancelable;
    // Written from the callers: a spinner before the message (progress dialogs), a dialog with no
    // card of its own (the overlay shown while an ad opens), an emphasized primary button.
    public boolean showProgress;
    public boolean transparent;
    public boolean emphasized;

    /**
     * The context must be non-null; getClass throws NullPointerException otherwise. Defaults are a
     * blue accent and a cancelable dialog.
     */
    public DialogBuilder(Context context) {
        context.getClass();
        this.context = context;
        this.color = AccentColor.Blue;
        this.cancelable = true;
    }

    /**
     * The label must be non-null. The action may be null, which leaves the button with nothing to
     * run.
     */
    public final void setSecondaryAction(Runnable action, String label) {
        label.getClass();
        this.secondaryLabel = label;
        this.secondaryAction = action;
    }

    public final DialogBuilder setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public final DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * Same contract as setSecondaryAction: a non-null label is required and a null action is
     * allowed.
     */
    public final void setPrimaryAction(Runnable action, String label) {
        label.getClass();
        this.primaryLabel = label;
        this.primaryAction = action;
    }

    // The chained setters below are written from their callers (CompassActivity, the download
    // and notification prompts): positive is the primary button, negative the secondary one.
    public final DialogBuilder setIcon(int iconResId, AccentColor color) {
        this.iconResId = iconResId;
        this.color = color;
        return this;
    }

    public final DialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public final DialogBuilder setContent(Function2 content) {
        this.customContent = content;
        return this;
    }

    public final DialogBuilder setPositiveAction(Runnable action, String label) {
        setPrimaryAction(action, label);
        return this;
    }

    public final DialogBuilder setNegativeAction(Runnable action, String label) {
        setSecondaryAction(action, label);
        return this;
    }

    public final DialogBuilder setOnDismissListener(Function0 listener) {
        // The Function0 is adapted to a Runnable. Passing null removes any earlier dismiss
        // listener.
        this.onDismiss = listener == null ? null : listener::invoke;
        return this;
    }

    public final DialogBuilder setTransparent(boolean transparent) {
        this.transparent = transparent;
        return this;
    }

    public final MapCallback show() {
        Context current;
        // The original context is kept for creating the dialog, while current walks down the
        // wrapper chain.
        Context context = current = this.context;
        Activity activity;
        // Walk the wrapper chain to find the hosting activity, if any
        while (true) {
            if (current instanceof Activity) {
                activity = (Activity) current;
                break;
            }
            if (!(current instanceof ContextWrapper)) {
                activity = null;
                break;
            }
            current = ((ContextWrapper) current).getBaseContext();
            // A wrapper whose base context is null stops the walk with a NullPointerException.
            current.getClass();
        }
        // With no activity in the chain, such as an application context, the dialog is still
        // attempted. Only a dying activity short-circuits to null.
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return null;
        }
        ComponentDialog dialogHost = new ComponentDialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        // One flag controls both back-press cancel and outside-touch cancel.
        dialogHost.setCancelable(this.cancelable);
        dialogHost.setCanceledOnTouchOutside(this.cancelable);
        MapCallback mapCallback = new MapCallback(dialogHost);
        BooleanHolder valueRef = new BooleanHolder();
        // The ComposeView uses the dialog's own themed context, not the builder's context.
        ComposeView composeView = new ComposeView(Objects.requireNonNull(dialogHost.getContext()));
        MapOverlayLambda mapOverlayLambda = new MapOverlayLambda(this, dialogHost, valueRef, mapCallback, 0);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(733357926, true, mapOverlayLambda));
        dialogHost.setContentView(composeView, new ViewGroup.LayoutParams(-1, -1));
        Window window = dialogHost.getWindow();
        if (window != null) {
            // A transparent window background lets the Compose content draw its own card over the
            // dimmed screen.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(-1, -1);
            // Flag 2 is FLAG_DIM_BEHIND, which makes the 0.32 dim amount below take effect.
            window.addFlags(2);
            window.setDimAmount(0.32F);
            window.setWindowAnimations(android.R.style.Animation_Dialog);
            WindowCompat.setDecorFitsSystemWindows(window, false);
            // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, needed for the transparent
            // bar colours set next to be drawn.
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(0);
            window.setNavigationBarColor(0);
            int sdkInt = Build.VERSION.SDK_INT;
            // From API 29 the system would otherwise add a contrast scrim behind the transparent
            // bars.
            if (sdkInt >= 29) {
                window.setStatusBarContrastEnforced(false);
                window.setNavigationBarContrastEnforced(false);
            }
            if (sdkInt >= 30) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // Mode 3 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS, so the full-screen content can
                // extend into cutout areas.
                attributes.layoutInDisplayCutoutMode = 3;
                window.setAttributes(attributes);
            }
            if (activity != null) {
                Window activityWindow = activity.getWindow();
                if (activityWindow != null) {
                    activityWindow.getDecorView();
                    int activitySdkInt = Build.VERSION.SDK_INT;
                    WindowInsetsControllerCompat activityInsets;
                    if (activitySdkInt >= 35) {
                        activityInsets = new WindowInsetsControllerCompat(activityWindow, activityWindow.getDecorView());
                    } else if (activitySdkInt >= 30) {
                        activityInsets = new WindowInsetsControllerCompat(activityWindow, activityWindow.getDecorView());
                    } else if (activitySdkInt >= 26) {
                        activityInsets = new WindowInsetsControllerCompat(activityWindow, activityWindow.getDecorView());
                    } else {
                        activityInsets = new WindowInsetsControllerCompat(activityWindow, activityWindow.getDecorView());
                    }
                    window.getDecorView();
                    int dialogSdkInt = Build.VERSION.SDK_INT;
                    WindowInsetsControllerCompat dialogInsets;
                    if (dialogSdkInt >= 35) {
                        dialogInsets = new WindowInsetsControllerCompat(window, window.getDecorView());
                    } else if (dialogSdkInt >= 30) {
                        dialogInsets = new WindowInsetsControllerCompat(window, window.getDecorView());
                    } else if (dialogSdkInt >= 26) {
                        dialogInsets = new WindowInsetsControllerCompat(window, window.getDecorView());
                    } else {
                        dialogInsets = new WindowInsetsControllerCompat(window, window.getDecorView());
                    }
                    // Match the system bar appearance of the hosting activity
                    dialogInsets.setAppearanceLightNavigationBars(activityInsets.isAppearanceLightNavigationBars());
                    dialogInsets.setAppearanceLightStatusBars(activityInsets.isAppearanceLightStatusBars());
                }
            }
        }
        // Listeners are read once, here. Changing onDismiss or onCancel after show() does not
        // affect the dialog already shown.
        Runnable dismissAction = this.onDismiss;
        if (dismissAction != null) {
            dialogHost.setOnDismissListener(dialog -> dismissAction.run());
        }
        Runnable cancelAction = this.onCancel;
        if (cancelAction != null) {
            dialogHost.setOnCancelListener(dialog -> cancelAction.run());
        }
        try {
            dialogHost.show();
            return mapCallback;
        } catch (WindowManager.BadTokenException ignored) {
            return null;
        }
    }
}
