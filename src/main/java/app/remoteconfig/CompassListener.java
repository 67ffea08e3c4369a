package app.remoteconfig;

/**
 * Written from its implementer (CompassActivity) and the compass screen's lambdas that call it: the
 * compass screen's actions (north reference, target or north mode, recalibration, the chosen target,
 * back).
 */
public interface CompassListener {
    void onMagneticNorthSelected();

    void onTrueNorthSelected();

    void onToggleNorthReference();

    void onTargetMode();

    void onNorthMode();

    void onRecalibrate();

    void onTargetSelected(int index);

    void onBack();
}
