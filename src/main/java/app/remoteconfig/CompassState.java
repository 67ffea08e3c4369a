package app.remoteconfig;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Written from its callers: the compass screen's state. CompassActivity writes it (its `viewState`:
 * headings, the info lines, the sensor status and field strength, the places to aim at, the needles'
 * angles, north mode, target mode) and the compass screen (CompassContent, CompassContentLambda)
 * reads it; each value is a snapshot state, so the screen recomposes when the activity changes it.
 * Target mode is the activity's navigating flag (onTargetMode turns it on), and the targets are the
 * places that the activity lists.
 */
public final class CompassState {

    /** A needle of the dial: its angle in degrees, turned by {@link #update}. */
    public static final class Needle {
        public final MutableFloatState angle = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);

        public void update(float degrees) {
            angle.setFloatValue(degrees);
        }
    }

    private final Needle headingNeedle = new Needle();
    private final Needle targetNeedle = new Needle();
    private final MutableState<String> firstInfo = state("");
    private final MutableState<String> secondInfo = state("");
    private final MutableState<String> thirdInfo = state("");
    private final MutableState<String> heading = state("");
    private final MutableState<String> headingValue = state("");
    private final MutableState<String> headingDirection = state("");
    private final MutableState<String> trueHeading = state("");
    private final MutableState<String> targetHeading = state("");
    private final MutableState<String> magneticFieldText = state("");
    private final MutableState<Object> status = state(null);
    private final MutableState<StatusLevel> magneticLevel = state(StatusLevel.Normal);
    public final MutableState<StatusLevel> targetStatus = state(StatusLevel.Good);
    private final MutableState<Boolean> magneticNorth = state(Boolean.TRUE);
    private final MutableState<Boolean> trueNorthToggle = state(Boolean.FALSE);
    private final MutableState<Boolean> navigating = state(Boolean.FALSE);
    private final MutableState<Integer> selectedIndex = state(0);
    private final MutableState<List<Integer>> placeIcons = state(Collections.emptyList());
    /** The places to aim at (their names), read by the screen as its targets. */
    public final MutableState<List<String>> targets = state(Collections.emptyList());
    /**
     * The states as the compass screen's cards read them (CompassScreenContent, ComposeContentLambda
     * case 1's heading header): the target's heading and status, the field strength and its level,
     * the sensors' accuracy, the heading's value and direction.
     */
    public final MutableState<String> targetDirection = targetHeading;
    public final MutableState<String> magneticField = magneticFieldText;
    public final MutableState<StatusLevel> magneticStatus = magneticLevel;
    public final MutableState<Object> calibration = status;
    public final MutableState<String> title = headingValue;
    public final MutableState<String> subtitle = headingDirection;

    private static <T> MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public Needle getHeadingNeedle() { return headingNeedle; }
    public Needle getTargetNeedle() { return targetNeedle; }

    public String getFirstInfo() { return firstInfo.getValue(); }
    public void setFirstInfo(String value) { firstInfo.setValue(value); }
    public String getSecondInfo() { return secondInfo.getValue(); }
    public void setSecondInfo(String value) { secondInfo.setValue(value); }
    public String getThirdInfo() { return thirdInfo.getValue(); }
    public void setThirdInfo(String value) { thirdInfo.setValue(value); }

    public String getHeading() { return heading.getValue(); }
    public void setHeading(String value) { heading.setValue(value); }
    public String getHeadingValue() { return headingValue.getValue(); }
    public void setHeadingValue(String value) { headingValue.setValue(value); }
    public String getHeadingDirection() { return headingDirection.getValue(); }
    public void setHeadingDirection(String value) { headingDirection.setValue(value); }
    public String getTrueHeading() { return trueHeading.getValue(); }
    public void setTrueHeading(String value) { trueHeading.setValue(value); }
    public String getTargetHeading() { return targetHeading.getValue(); }
    public void setTargetHeading(String value) { targetHeading.setValue(value); }
    public String getMagneticFieldText() { return magneticFieldText.getValue(); }
    public void setMagneticFieldText(String value) { magneticFieldText.setValue(value); }

    /** The sensors' accuracy, as CompassSensorManager reports it. */
    public Object getStatus() { return status.getValue(); }
    public void setStatus(Object value) { status.setValue(value); }
    public StatusLevel getMagneticLevel() { return magneticLevel.getValue(); }
    public void setMagneticLevel(StatusLevel value) { magneticLevel.setValue(value); }
    public StatusLevel getTargetStatus() { return targetStatus.getValue(); }
    public void setTargetStatus(StatusLevel value) { targetStatus.setValue(value); }

    public boolean isMagneticNorth() { return magneticNorth.getValue(); }
    public void setMagneticNorth(boolean value) { magneticNorth.setValue(value); }
    public boolean isTrueNorthToggle() { return trueNorthToggle.getValue(); }
    /** The heading header shows its first label (magnetic north) unless true north is toggled on. */
    public boolean isStart() { return !trueNorthToggle.getValue(); }
    public void setTrueNorthToggle(boolean value) { trueNorthToggle.setValue(value); }

    /** Whether the compass aims at a target (the activity's navigating flag). */
    public boolean isActive() { return navigating.getValue(); }
    public boolean isTargetMode() { return navigating.getValue(); }
    public void setNavigating(boolean value) { navigating.setValue(value); }

    public int getSelectedIndex() { return selectedIndex.getValue(); }
    public void setSelectedIndex(int value) { selectedIndex.setValue(value); }
    public List<String> getPlaceNames() { return targets.getValue(); }
    public void setPlaceNames(ArrayList<String> names) { targets.setValue(names); }
    public List<Integer> getPlaceIcons() { return placeIcons.getValue(); }
    public void setPlaceIcons(ArrayList<Integer> icons) { placeIcons.setValue(icons); }
}
