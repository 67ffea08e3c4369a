/*
 * Handles the init callback of a TextToSpeech engine and sets up a language for the requested
 * locale. The engine sits in holder and is compared with TtsManager.activeEngine, so a callback
 * for an engine that is no longer active does nothing. On success, the locale is applied when the
 * engine supports it. Otherwise the other installed engines are tried in sorted order through a
 * FallbackTtsInitListener, or, when there are none, the engine's default locale is applied.
 */
package app.remoteconfig;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final ValueHolder holder;
    public final Locale locale;
    public final Context context;

    public TtsInitListener(ValueHolder holder, Locale le, Context ctx) {
        this.holder = holder;
        this.locale = le;
        this.context = ctx;
    }


    @Override
    public final void onInit(int statusCode) {
        Locale localeSnapshot = this.locale;
        TextToSpeech engine = TtsManager.activeEngine;
        Object initial = holder.value;
        // An empty holder throws through throwUninitialized, and every later read of holder
        // repeats this check.
        if (initial == null) {
            ObjectEquality.throwUninitialized("created");
            throw null;
        }
        TextToSpeech current = (TextToSpeech) initial;
        // A stale callback: a newer engine has replaced this one.
        if (engine != current) return;
        if (statusCode != TextToSpeech.SUCCESS) {
            // A failed init clears the shared active engine.
            TtsManager.activeEngine = null;
            return;
        }

        boolean hasLang;
        try {
            // isLanguageAvailable returns 0 or more when the language is supported and a negative
            // code otherwise; an exception counts as unsupported.
            hasLang = current.isLanguageAvailable(localeSnapshot) >= 0;
        } catch (RuntimeException ignored) {
            hasLang = false;
        }

        if (hasLang) {
            Object c = holder.value;
            if (c == null) {
                ObjectEquality.throwUninitialized("created");
                throw null;
            }
            TtsManager.applyLanguage((TextToSpeech) c, localeSnapshot, context);
            return;
        }

        Object c = holder.value;
        if (c == null) {
            ObjectEquality.throwUninitialized("created");
            throw null;
        }

        // The default engine lacks the language: look for another installed engine.
        TextToSpeech created = (TextToSpeech) c;
        String defaultPackage = created.getDefaultEngine();
        List<TextToSpeech.EngineInfo> engines = created.getEngines();
        ArrayList<String> names = new ArrayList<>(CollectionSizes.sizeOrDefault(engines, 10));
        for (TextToSpeech.EngineInfo info : engines) {
            names.add(info.name);
        }

        ArrayList<String> withoutDefault = new ArrayList<>();
        for (String name : names) {
            if (!ObjectEquality.areEqual(name, defaultPackage)) withoutDefault.add(name);
        }

        List<String> sorted = ListOps.sortedWith(withoutDefault, new IndexedComparator(9));

        if (sorted.isEmpty()) {
            Object c0 = holder.value;
            if (c0 == null) {
                ObjectEquality.throwUninitialized("created");
                throw null;
            }

            TextToSpeech failingEngine = (TextToSpeech) c0;
            Locale fallback = TtsManager.defaultLocale(failingEngine);
            TtsManager.applyLanguage(failingEngine, fallback, context);
            return;
        }

        Object pending = holder.value;
        if (pending == null) {
            ObjectEquality.throwUninitialized("created");
            throw null;
        }

        TextToSpeech eng = (TextToSpeech) pending;
        String pkg = (String) ListOps.first(sorted);
        Context ctx = context;
        ValueHolder holderRef = new ValueHolder();
        // The new engine's listener gets the original engine, the sorted engine names and a fresh
        // holder. The holder is set only after the constructor returns, because the engine does
        // not yet exist while its listener is being built.
        holderRef.value = new TextToSpeech(ctx, new FallbackTtsInitListener(eng, holderRef, localeSnapshot, ctx, sorted), pkg);
    }

}
