/*
 * Shows a car-app message screen with an app-icon header, the app name as its title, and two green
 * buttons. Each button runs its stored callback when tapped. A null callback makes the button a
 * no-op, and no code here closes the screen, so any navigation away is up to the callbacks. Note
 * the main constructor's parameter order: the positive title comes before the negative title, but
 * the negative callback comes before the positive callback.
 */
package com.belrarix.auto.common.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.car.app.CarContext;
import androidx.car.app.Screen;
import androidx.car.app.model.Action;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.Header;
import androidx.car.app.model.MessageTemplate;
import androidx.car.app.model.Template;

import com.belrarix.auto.common.R;

import app.remoteconfig.BaseMarker;
import kotlin.jvm.functions.Function0;

public final class ExitMessageScreen extends Screen {

    private final String message;
    private final String negativeActionTitle;
    private final String positiveActionTitle;
    private final Function0 negativeAction;
    private final Function0 positiveAction;

    public ExitMessageScreen(@NonNull final CarContext carContext,
                             @NonNull final String message,
                             @NonNull final String positiveActionTitle,
                             @NonNull final String negativeActionTitle,
                             @Nullable final Function0 negativeAction,
                             @Nullable final Function0 positiveAction) {
        super(carContext);

        this.message = message;
        this.positiveActionTitle = positiveActionTitle;
        this.negativeActionTitle = negativeActionTitle;
        this.negativeAction = negativeAction;
        this.positiveAction = positiveAction;
    }

    // Bits 0x10 and 0x20 of the mask replace the given actions with null.
    public ExitMessageScreen(CarContext carContext, String message, String positiveActionTitle,
                             String negativeActionTitle, Function0 negativeAction, Function0 positiveAction,
                             int defaultsMask, BaseMarker marker) {
        // Example: a mask of 0x30 builds a screen where both buttons do nothing. The marker
        // argument is not used.
        this(carContext, message, positiveActionTitle, negativeActionTitle,
                (defaultsMask & 0x10) != 0 ? null : negativeAction,
                (defaultsMask & 0x20) != 0 ? null : positiveAction);
    }

    @NonNull
    @Override
    public Template onGetTemplate() {
        // The message becomes the template body, and the header is set separately below.
        final MessageTemplate.Builder builder = new MessageTemplate.Builder(message);

        final Header.Builder header = new Header.Builder();
        // The title comes from the text_app_name string resource, resolved through the screen's
        // CarContext at render time.
        header.setStartHeaderAction(Action.APP_ICON)
                .setTitle(getCarContext().getString(R.string.text_app_name));

        builder.setHeader(header.build());

        // The negative button is added first, so it is listed ahead of the positive one in the
        // template.
        builder.addAction(new Action.Builder()
                .setTitle(negativeActionTitle)
                .setBackgroundColor(CarColor.GREEN)
                .setOnClickListener(() -> {
                    // The null check lets a button exist without a callback instead of throwing on
                    // tap.
                    if (negativeAction != null) {
                        negativeAction.invoke();
                    }
                })
                .build());

        builder.addAction(new Action.Builder()
                .setTitle(positiveActionTitle)
                .setBackgroundColor(CarColor.GREEN)
                .setOnClickListener(() -> {
                    if (positiveAction != null) {
                        positiveAction.invoke();
                    }
                }).build());

        return builder.build();
    }
}
