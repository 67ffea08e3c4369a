/*
 * Shows a car screen telling the user to keep using the app on the phone, with one green button
 * that moves the display to the car. onGetTemplate builds a MessageTemplate from the message and
 * isButtonEnabled fields. switchToCarDisplay runs when the button is tapped: it changes both
 * fields, asks DisplayManager for DisplayType.Car, then calls invalidate so the host asks for a
 * fresh template. Nothing sets the flag back to true, so after the first tap the button stays
 * disabled for the life of this screen.
 */
package com.belrarix.auto.common;

import androidx.car.app.CarContext;
import androidx.car.app.Screen;
import androidx.car.app.model.Action;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.Header;
import androidx.car.app.model.MessageTemplate;
import androidx.car.app.model.Template;
import androidx.core.graphics.drawable.IconCompat;

import com.belrarix.auto.common.display.DisplayManager;
import com.belrarix.auto.common.display.DisplayType;

public final class MapPlaceholderScreen extends Screen {
    /**
     * Starts true, and only switchToCarDisplay changes it, to false, which greys out the action
     * the next time the template is built.
     */
    private boolean isButtonEnabled = true;
    /**
     * Body text of the MessageTemplate; it holds the phone prompt from the constructor until a tap
     * swaps in the switching message.
     */
    private String message;

    public MapPlaceholderScreen(CarContext carContext) {
        super(carContext);

        String string = carContext.getString(R.string.app_use_in_phone);

        this.message = string;
    }

    private void switchToCarDisplay() {
        // Both fields are updated before invalidate, so the rebuilt template already shows the new
        // text and the disabled button.
        isButtonEnabled = false;
        String string = getCarContext().getString(R.string.switching_to_car_message);

        this.message = string;

        DisplayManager.Companion.from().changeDisplay(DisplayType.Car);

        // invalidate makes the host call onGetTemplate again; without it the old text and the
        // enabled button would stay on screen.
        invalidate();
    }

    @Override
    public Template onGetTemplate() {
        Header actionStrip = new Header.Builder()
                .setStartHeaderAction(Action.APP_ICON)
                .setTitle(getCarContext().getString(R.string.text_app_name))
                .build();

        CarIcon icon = new CarIcon.Builder(IconCompat.createWithResource(getCarContext(), R.drawable.ic_phone_android_24)).build();

        Action action = new Action.Builder()
                .setTitle(getCarContext().getString(R.string.continue_in_car))
                .setBackgroundColor(CarColor.GREEN)
                .setEnabled(isButtonEnabled)
                .setOnClickListener(() -> switchToCarDisplay())
                .build();

        MessageTemplate messageTemplate = new MessageTemplate.Builder(message)
                .setHeader(actionStrip)
                .setIcon(icon)
                .addAction(action)
                .build();

        return messageTemplate;
    }
}
