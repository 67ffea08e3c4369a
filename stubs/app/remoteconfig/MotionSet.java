package app.remoteconfig;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.MotionScheme;

/**
 * Part of the theme stand-in (SharedStateKt.kt's ThemeValues.motion): material3's standard
 * MotionScheme, which MaterialTheme provides by default (its companion's standard()). spatialSpec and defaultSpec are its
 * default spatial spec, fastSpec and slowSpec its fast and slow ones; effectsSpec and colorSpec its
 * default effects spec (a colour change is an effect), fastEffectsSpec its fast one. Under the
 * duration names that the onboarding screens read (ThemeValues.dimensions): emphasizedSpec and
 * longSpec the slow spatial spec, mediumSpec and standardSpec the default one, shortSpec the fast one.
 */
public final class MotionSet {
    private final MotionScheme scheme;

    private MotionSet(MotionScheme scheme) {
        this.scheme = scheme;
    }

    public static MotionSet standard() {
        return new MotionSet(MotionScheme.Companion.standard());
    }

    public FiniteAnimationSpec spatialSpec() {
        return scheme.defaultSpatialSpec();
    }

    public FiniteAnimationSpec defaultSpec() {
        return scheme.defaultSpatialSpec();
    }

    public FiniteAnimationSpec fastSpec() {
        return scheme.fastSpatialSpec();
    }

    public FiniteAnimationSpec slowSpec() {
        return scheme.slowSpatialSpec();
    }

    public FiniteAnimationSpec slow() {
        return scheme.slowSpatialSpec();
    }

    public FiniteAnimationSpec medium() {
        return scheme.defaultSpatialSpec();
    }

    public FiniteAnimationSpec fast() {
        return scheme.fastSpatialSpec();
    }

    public FiniteAnimationSpec effectsSpec() {
        return scheme.defaultEffectsSpec();
    }

    public FiniteAnimationSpec colorSpec() {
        return scheme.defaultEffectsSpec();
    }

    /** The search field's trailing button transition: its fade (the default effects spec). */
    public FiniteAnimationSpec primarySpec() {
        return scheme.defaultEffectsSpec();
    }

    /** The search field's trailing button transition: its scale (the default spatial spec). */
    public FiniteAnimationSpec secondarySpec() {
        return scheme.defaultSpatialSpec();
    }

    public FiniteAnimationSpec fastEffectsSpec() {
        return scheme.fastEffectsSpec();
    }

    public FiniteAnimationSpec emphasizedSpec() {
        return scheme.slowSpatialSpec();
    }

    public FiniteAnimationSpec longSpec() {
        return scheme.slowSpatialSpec();
    }

    public FiniteAnimationSpec mediumSpec() {
        return scheme.defaultSpatialSpec();
    }

    public FiniteAnimationSpec standardSpec() {
        return scheme.defaultSpatialSpec();
    }

    /** The pin lift's spring (LocationPinComponents): the default spatial spec. */
    public FiniteAnimationSpec springSpec() {
        return scheme.defaultSpatialSpec();
    }

    /** A press's scale feedback (NearbyComposables): the fast spatial spec. */
    public FiniteAnimationSpec pressSpec() {
        return scheme.fastSpatialSpec();
    }

    /** Content that appears (a list replacing its loading state): the default effects spec. */
    public FiniteAnimationSpec enterSpec() {
        return scheme.defaultEffectsSpec();
    }

    /** Content that disappears: the fast effects spec. */
    public FiniteAnimationSpec exitSpec() {
        return scheme.fastEffectsSpec();
    }

    public FiniteAnimationSpec shortSpec() {
        return scheme.fastSpatialSpec();
    }

    /** The map set-up bar's progress (SetupScreenKt's animateFloatAsState): the default spatial spec. */
    public FiniteAnimationSpec progressSpec() {
        return scheme.defaultSpatialSpec();
    }

    /** The map set-up step label's change (SetupScreenKt's AnimatedContent): the default effects spec. */
    public FiniteAnimationSpec contentTransform() {
        return scheme.defaultEffectsSpec();
    }
}
