/*
 * Builds a browsable About row whose tap runs the given Function0 through DispatchClickListener.
 * ParkedOnlyOnClickListener passes the tap on only while the car is parked, so links don't open
 * while the car is moving.
 */
package com.belrarix.auto.common;

import androidx.car.app.model.ParkedOnlyOnClickListener;
import androidx.car.app.model.Row;

import app.remoteconfig.DispatchClickListener;

import kotlin.jvm.functions.Function0;

public final class AboutUsScreenKt {

    static final Row createAboutUsAction(String title, Function0 openLink) {
        Row.Builder builder = new Row.Builder();
        builder.setTitle(title);
        builder.setBrowsable(true);
        builder.setOnClickListener(ParkedOnlyOnClickListener.create(new DispatchClickListener(0, openLink)));
        Row rowBuild = builder.build();
        return rowBuild;
    }

    private static final void createAboutUsAction$lambda$0$0(Function0 openLink) {
        openLink.invoke();
    }
}
