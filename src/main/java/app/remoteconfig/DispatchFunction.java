/*
 * Packs several small callbacks into one Function1: invoke switches on kind, casts target and
 * input to the types that kind expects, and returns that case's result. Kind 11 starts saving a
 * chosen language and switches the app locales, and 12 compares two language items. Kinds 0 and 22
 * hand back a view, 5 and 13 delegate to the target, 17 returns the target as a constant, and any
 * other kind returns Unit. Neither field changes after construction.
 */
package app.remoteconfig;

import androidx.compose.runtime.DisposableEffectScope;
import kotlinx.coroutines.CoroutineScope;

import androidx.appcompat.app.AppCompatDelegate;

import androidx.core.os.LocaleListCompat;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import androidx.compose.animation.core.AnimationScope;

import androidx.compose.ui.focus.FocusState;

import androidx.compose.ui.graphics.vector.PathBuilder;

import androidx.compose.runtime.MutableState;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.location.Location;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.datastore.core.CorruptionException;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MapView;
import com.belrarix.auto.common.FreeDriveScreen;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One callback type multiplexed by kind; target holds the receiver for that kind and its type must
 * match what invoke casts it to.
 */
public final class DispatchFunction implements Function1 {
    /**
     * Selects the branch in invoke; only 0, 5, 11, 12, 13, 17 and 22 have behavior, and every
     * other value yields Unit.
     */
    public final int kind;

    public final Object target;

    public DispatchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        Object output = null;
        float throttleRatio = 0.0F;
        int supplyCount = 0;
        boolean initialState = true;
        FocusState nextFocus = null;
        ViewGroup refHolder = null;
        Object resultRef = null;
        Unit outcome = Unit.INSTANCE;
        Object target = this.target;
        // Each case casts target and input to fixed types, so a mismatched kind and target fail with
        // ClassCastException at invoke time.
        switch (kind) {
            case 11: {
                LanguageViewModel languageViewModel = (LanguageViewModel) target;
                LanguageItem languageToLog = (LanguageItem) input;
                // A null item fails here with NullPointerException, before any coroutine is
                // launched or any locale is changed.
                languageToLog.getClass();
                LanguageAction localAction = new LanguageAction(languageToLog);
                CoroutineScope viewModelScope = ViewModelScopes.scopeOf(languageViewModel);
                LaunchFactory1 settingsManager = new LaunchFactory1(localAction, languageViewModel, null, 13);
                // The work runs on Dispatchers.Default and launch returns without waiting, so the
                // locale below is set while that work may still be running.
                CoroutineBuilders.launch(viewModelScope, Dispatchers.getDefault(), null, settingsManager, 2);
                LocaleListCompat languageTag = LocaleListCompat.forLanguageTags(languageToLog.data.tag);
                languageTag.getClass();
                // Applies the item's language tag app-wide, then logs the locales AppCompat
                // reports afterwards.
                AppCompatDelegate.setApplicationLocales(languageTag);
                Log.i("LanguageSelectionViewModel", "Local List: " + AppCompatDelegate.getApplicationLocales());
                return outcome;
            }
            case 12: {
                LanguageItem languageOption = (LanguageItem) target;
                LanguageItem candidateOption = (LanguageItem) input;
                candidateOption.getClass();
                // Equality is tested from the input side, so the result is Boolean.TRUE exactly
                // when the input item equals the stored one.
                boolean isSame = candidateOption.equals(languageOption);
                output = Boolean.valueOf(isSame);
                return output;
            }
            case 0: {
                View view = (WebView) target;
                ((Context) input).getClass();
                // Detaches the WebView from its ViewGroup parent so the returned view can be
                // attached elsewhere, since ViewGroup.addView rejects a child that still has a
                // parent. A parent that is null or not a ViewGroup leaves the view untouched.
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    refHolder = (ViewGroup) parent;
                    resultRef = refHolder;
                }
                if (resultRef != null) {
                    refHolder.removeView(view);
                }
                return view;
            }
            case 5: {
                FreeDriveScreen freeDriveScreen = (FreeDriveScreen) target;
                return FreeDriveScreen.applyNorthSelected(freeDriveScreen, (CameraMode) input);
            }
            case 13: {
                return ((UnitConverter) target).toPixels((Integer) input);
            }
            case 17: {
                ((Integer) input).getClass();
                return target;
            }
            case 22: {
                MapView view = (MapView) target;
                ((Context) input).getClass();
                return view;
            }
            default: {
                return outcome;
            }
        }
    }
}
