package com.belrarix.gpsdrivingroute.activity;
import android.hardware.SensorEventListener;
import android.preference.PreferenceManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import com.zentatec.ngx.map.maplistener.SKAnnotationListener;
import com.zentatec.ngx.map.maplistener.SKMapActionListener;
import com.zentatec.ngx.map.maplistener.SKMapInternationalisationListener;
import com.zentatec.ngx.map.maplistener.SKMapScreenshotListener;
import com.zentatec.ngx.map.maplistener.SKMapSurfaceCreatedListener;
import com.zentatec.ngx.map.maplistener.SKMapTapListener;
import com.zentatec.ngx.map.maplistener.SKPOIListener;
import com.zentatec.ngx.map.maplistener.SKPanListener;
import com.zentatec.ngx.map.maplistener.SKZoomListener;
import com.zentatec.ngx.navigation.SKAdvisorSettings;
import com.zentatec.ngx.poitracker.SKPOITrackerListener;
import com.zentatec.ngx.positioner.SKCurrentPositionListener;
import com.zentatec.ngx.routing.SKRouteManager;
import com.zentatec.ngx.sdktools.navigationui.SKToolsNavigationListener;
import com.zentatec.ngx.util.SKDistanceUnitType;
import com.zentatec.ngx.util.SKLanguage;
import com.belrarix.gpsdrivingroute.application.VMMapApplication;
import com.belrarix.gpsdrivingroute.helper.ConnectivityReceiver;
import com.belrarix.gpsdrivingroute.placeselectionhelper.OnStartDragListener;
import com.belrarix.gpsdrivingroute.vmtriptrackingui.VMToolsTripTrackerListener;

public class StandardRouteActivity extends AppCompatActivity implements SKCurrentPositionListener, SKPOITrackerListener, SKToolsNavigationListener, SensorEventListener, SKMapActionListener,
        SKPOIListener, SKPanListener, SKZoomListener, SKAnnotationListener, SKMapTapListener, SKMapSurfaceCreatedListener, SKMapScreenshotListener,
        SKMapInternationalisationListener, VMToolsTripTrackerListener, ActionBar.OnNavigationListener, OnStartDragListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * These fields are static, so every instance shares them, and the last call to setMapLanguage
     * wins.
     */
    public static SKLanguage mapLanguageCode;
    public static String appLanguageCode;
    public static String adviserVoiceCode;
    public static String ttsLanguageCode;
    public static SKAdvisorSettings.SKAdvisorLanguage adviserLanguageCode;
    public SKDistanceUnitType appDistanceUnitFormat = SKDistanceUnitType.DISTANCE_UNIT_KILOMETER_METERS;
    private VMMapApplication vmMapApplication;


    /**
     * Precondition: appLanguageCode must be set first, because a switch on a null String throws
     * NullPointerException. The method writes all four static language fields, so they always
     * reflect the latest call.
     */
    private void setMapLanguage() {
        // Languages without their own map language keep the English map
        mapLanguageCode = SKLanguage.LANGUAGE_EN;
        adviserLanguageCode = SKAdvisorSettings.SKAdvisorLanguage.LANGUAGE_EN;
        // Voice and TTS codes start as the app code, and the cases below override them only where
        // the advisor's voice name differs, such as "ko" becoming "kor".
        adviserVoiceCode = appLanguageCode;
        ttsLanguageCode = appLanguageCode;

        switch (appLanguageCode) {
            case "de": {
                mapLanguageCode = SKLanguage.LANGUAGE_DE;
                adviserLanguageCode = SKAdvisorSettings.SKAdvisorLanguage.LANGUAGE_DE;
                break;
            }
            case "en": {
                mapLanguageCode = SKLanguage.LANGUAGE_EN;
                adviserLanguageCode = SKAdvisorSettings.SKAdvisorLanguage.LANGUAGE_EN;
                break;
            }
            // Regional variants change only the advisor language. The map keeps the English
            // default set above, so "en_us", "es_sa" and "fr_ca" show an English map.
            case "en_us": {
                adviserLanguageCode = SKAdvisorSettings.SKAdvisorLanguage.LANGUAGE_EN_US;
                break;
            }
            case "es": {
                mapLanguageCode = SKLanguage.LANGUAGE_ES;
                adviserLanguageCode = SKAdvisorSettings.SKAdvisorLanguage.LANGUAGE_ES;
                break;
            }
            case "es_sa": {
                adviserLanguageCode = SKAdvisorSettings.SKAdvisorLanguage.LANGUAGE_ES_SA;
                break;
            }
            case "fr": {
                mapLanguageCode = SKLanguage.LANGUAGE_FR;
                adviserLanguageCode = SKAdvisorSettings.SKAdvisorLanguage.LANGUAGE_FR;
                break;
            }
            case "fr_ca": {
                adviserLanguageCode = SKAdvisorSettings.SKAdvisorLanguage.LANGUAGE_FR_CAN;
                // The Canadian French voice is named "fr_can", not the app code "fr_ca".
                adviserVoiceCode = "fr_can";
                break;
            }
            case "hu": {
                adviserLanguageCode = SKAdvisorSettings.SKAdvisorLanguage.LANGUAGE_HU;
                break;
            }
            case "it": {
                mapLanguageCode = SKLanguage.LANGUAGE_IT;
                adviserLanguageCode = SKAdvisorSettings.SKAdvisorLanguage.LANGUAGE_IT;
                break;
            }
            case "ru": {
                mapLanguageCode = SKLanguage.LANGUAGE_RU;
                adviserLanguageCode = SKAdvisorSettings.SKAdvisorLanguage.LANGUAGE_RU;
                break;
            }
            case "tr": {
                mapLanguageCode = SKLanguage.LANGUAGE_TR;
                adviserLanguageCode = SKAdvisorSettings.SKAdvisorLanguage.LANGUAGE_TR;
                break;
            }
            case "nl": {
                adviserLanguageCode = SKAdvisorSettings.SKAdvisorLanguage.LANGUAGE_NL;
                break;
            }
            case "pt": {
                adviserLanguageCode = SKAdvisorSettings.SKAdvisorLanguage.LANGUAGE_PT;
                break;
            }
            case "sv": {
                adviserLanguageCode = SKAdvisorSettings.SKAdvisorLanguage.LANGUAGE_SV;
                break;
            }
            // These languages are recognised but have no advisor language of their own. They keep
            // the English advisor while voice and TTS stay on the app code, for example "th" and
            // "th".
            case "in": {
                break;
            }
            case "th": {
                break;
            }
            case "ko": {
                adviserVoiceCode = "kor";
                break;
            }
            case "vi": {
                break;
            }
            case "da": {
                adviserLanguageCode = SKAdvisorSettings.SKAdvisorLanguage.LANGUAGE_DA;
                break;
            }
            case "hi": {
                break;
            }
            case "zh": {
                adviserVoiceCode = "ch_can";
                break;
            }
            case "ja": {
                adviserVoiceCode = "jap";
                break;
            }
            case "pl": {
                adviserLanguageCode = SKAdvisorSettings.SKAdvisorLanguage.LANGUAGE_PL;
                break;
            }
            case "ro": {
                adviserLanguageCode = SKAdvisorSettings.SKAdvisorLanguage.LANGUAGE_RO;
                break;
            }
            // Unlike the no-op cases, an unknown code also resets voice and TTS to "en", so no
            // unsupported code reaches the advisor.
            default: {
                adviserLanguageCode = SKAdvisorSettings.SKAdvisorLanguage.LANGUAGE_EN;
                adviserVoiceCode = "en";
                ttsLanguageCode = "en";
                break;
            }
        }
    }

    /**
     * Reads adviserLanguageCode and adviserVoiceCode, so setMapLanguage must run before this.
     * Otherwise the advisor gets whatever values were left from an earlier call, or null.
     */
    public void settingsAudioAdvices() {
        SKAdvisorSettings advisorSettings = new SKAdvisorSettings();
        advisorSettings.setLanguage(adviserLanguageCode);
        // Both paths hang off the map resources directory. A directory "/res" gives "/res/Advisor"
        // for the config and "/res/Advisor/Languages" for the resources.
        advisorSettings.setAdvisorConfigPath(vmMapApplication.getMapResourcesDirPath() + "/Advisor");
        advisorSettings.setResourcePath(vmMapApplication.getMapResourcesDirPath() + "/Advisor/Languages");
        advisorSettings.setAdvisorVoice(adviserVoiceCode);
        advisorSettings.setAdvisorType(SKAdvisorSettings.SKAdvisorType.TEXT_TO_SPEECH);
        SKRouteManager.getInstance().setAdvisorSettings(advisorSettings);
    }


    public void setAppDistanceUnitFormat() {
        // A missing preference reads as "0", the kilometre/metre format, which matches the field's
        // initial value.
        String distanceUnitFormat = PreferenceManager.getDefaultSharedPreferences(this).getString("pref_distance_format", "0");
        // Any value other than "0", "1" or "2" matches no case and leaves the previous unit
        // unchanged.
        switch (distanceUnitFormat) {
            case "0":
                appDistanceUnitFormat = SKDistanceUnitType.DISTANCE_UNIT_KILOMETER_METERS;
                break;
            case "1":
                appDistanceUnitFormat = SKDistanceUnitType.DISTANCE_UNIT_MILES_FEET;
                break;
            case "2":
                appDistanceUnitFormat = SKDistanceUnitType.DISTANCE_UNIT_MILES_YARDS;
                break;
        }
    }



}
