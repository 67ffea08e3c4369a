package com.gartelor.services.android.navigation.ui.v5.utils;

/**
 * No members are declared; the final modifier only prevents subclassing.
 */
public final class MapUtils {
}
