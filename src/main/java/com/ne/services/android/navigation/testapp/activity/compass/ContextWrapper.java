/*
 * Builds a context whose resources resolve with a given locale, and sets the process default
 * locale list to that same locale.
 */
package com.ne.services.android.navigation.testapp.activity.compass;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;

public class ContextWrapper extends android.content.ContextWrapper
{

    public ContextWrapper(Context base)
    {
        super(base);
    }
    public static ContextWrapper setApplicationLanguage(Context ctx){
        // Always forces English, whatever the device setting.
        return wrap(ctx, new Locale("en"));
    }

    public static ContextWrapper wrap(Context ctx, Locale newLocale)
    {
        Context context = ctx;
        Configuration config = context.getResources().getConfiguration();
        config.setLocale(newLocale);
        LocaleList localeList = new LocaleList(newLocale);
        // Changes the process-wide default, so later Locale lookups elsewhere in the app also see
        // this locale.
        LocaleList.setDefault(localeList);
        config.setLocales(localeList);
        // The new locale takes effect only through the returned context, which is then wrapped and
        // handed back.
        context = context.createConfigurationContext(config);
        return new ContextWrapper(context);
    }
}
