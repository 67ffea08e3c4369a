/*
 * Holds one TweenSpec, made at class load by ObjectEquality.tween(0, 0, null, 7), for shared use.
 */
package app.remoteconfig;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.animation.core.TweenSpec;

import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public abstract class ComposeHelpers {
    public static final TweenSpec DEFAULT_SHARED_FLOW = ObjectEquality.tween(0, 0, null, 7);
}
