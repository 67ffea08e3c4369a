/*
 * Handles key events for a slider-like value and returns TRUE when the key is consumed. For event
 * type 2 it computes a new value from stepSize and sends it to onValueChange: arrow keys move one
 * step, page keys move a larger page step, and Home and End jump to the range ends, each with its
 * numpad variant. rtl swaps the single-step keys from Left and Right to Up and Down. Event type 1
 * only reports whether the same keys would be consumed, and a disabled handler consumes nothing.
 */
package app.remoteconfig;

import android.view.KeyEvent;

public final class KeyEventHandler implements Fn1 {
    public final boolean enabled;

    public final SliderRange range;

    public final int steps;

    /**
     * Makes direction -1, which negates single steps in both orientations and page steps when rtl
     * is set.
     */
    public final boolean reverse;

    public final Fn1 onValueChange;

    public final boolean rtl;

    /**
     * Serves as the base value that every arrow or page step is added to or subtracted from, not
     * as the step itself.
     */
    public final float stepSize;

    public KeyEventHandler(boolean value, SliderRange rangeDescription, int intervalList, boolean intervalSpec, Fn1 view, boolean rangeSet, float navigation) {
        this.enabled = value;
        this.range = rangeDescription;
        this.steps = intervalList;
        this.reverse = intervalSpec;
        this.onValueChange = view;
        this.rtl = rangeSet;
        this.stepSize = navigation;
    }

    @Override
    public final Object invoke(Object arg0) {
        KeyEvent keyEvent = ((KeyEventWrapper) arg0).nativeEvent;
        // Returns before reading the event type, so a disabled handler never calls onValueChange.
        if (!this.enabled) {
            return Boolean.FALSE;
        }
        int keyEventType = InputSupport.eventType(keyEvent);
        boolean rtl = this.rtl;
        // Only type 2 changes the value; other types fall through to the checks below.
        if (keyEventType == 2) {
            SliderRange range = this.range;
            // abs keeps the span positive even when end is below start; a range from 10 to 0 gives
            // a span of 10.
            float span = Math.abs(((Number) range.getEnd()).floatValue() - ((Number) range.getStart()).floatValue());
            int steps = this.steps;
            int intervals;
            // steps 4 gives 5 intervals, so a span of 10 yields a step of 2; steps 0 or below
            // gives 100 intervals, so a span of 1 yields 0.01.
            if (steps > 0) {
                intervals = steps + 1;
            } else {
                intervals = 100;
            }
            float step = span / intervals;
            int direction;
            if (reverse) {
                direction = -1;
            } else {
                direction = 1;
            }
            // Home and End are checked before any arrow or page key and send the raw range start
            // or end, without coerceToRange.
            boolean home = Keys.matches(KeyCodes.toKey(keyEvent.getKeyCode()), Keys.HOME);
            Fn1 onValueChange = this.onValueChange;
            if (!home && !Keys.matches(KeyCodes.toKey(keyEvent.getKeyCode()), Keys.NUMPAD_HOME)) {
                if (!Keys.matches(KeyCodes.toKey(keyEvent.getKeyCode()), Keys.END)
                        && !Keys.matches(KeyCodes.toKey(keyEvent.getKeyCode()), Keys.NUMPAD_END)) {
                    float stepSize = this.stepSize;
                    // With rtl set, Down adds one direction-signed step and Up subtracts it, while
                    // Page Down adds the page step times direction and Page Up subtracts it.
                    if (rtl) {
                        long key = KeyCodes.toKey(keyEvent.getKeyCode());
                        if (!Keys.matches(key, Keys.UP) && !Keys.matches(key, Keys.NUMPAD_UP)) {
                            if (!Keys.matches(key, Keys.DOWN) && !Keys.matches(key, Keys.NUMPAD_DOWN)) {
                                if (!Keys.matches(key, Keys.PAGE_UP) && !Keys.matches(key, Keys.NUMPAD_PAGE_UP)) {
                                    if (!Keys.matches(key, Keys.PAGE_DOWN) && !Keys.matches(key, Keys.NUMPAD_PAGE_DOWN)) {
                                        return Boolean.FALSE;
                                    }
                                    // The page step is clamp(intervals / 10, 1, 10) steps: 5
                                    // intervals give 0 by integer division, clamped to 1, and 100
                                    // intervals give 10.
                                    onValueChange.invoke(RangeMath.coerceToRange(RangeMath.clamp(intervals / 10, 1, 10) * direction * step + stepSize, range));
                                    return Boolean.TRUE;
                                }
                                onValueChange.invoke(RangeMath.coerceToRange(stepSize - RangeMath.clamp(intervals / 10, 1, 10) * direction * step, range));
                                return Boolean.TRUE;
                            }
                            onValueChange.invoke(RangeMath.coerceToRange(direction * step + stepSize, range));
                            return Boolean.TRUE;
                        }
                        onValueChange.invoke(RangeMath.coerceToRange(stepSize - direction * step, range));
                        return Boolean.TRUE;
                    }
                    long key = KeyCodes.toKey(keyEvent.getKeyCode());
                    // Without rtl, Right adds one direction-signed step and Left subtracts it; the
                    // page keys add or subtract the page step without applying direction.
                    if (!Keys.matches(key, Keys.RIGHT) && !Keys.matches(key, Keys.NUMPAD_RIGHT)) {
                        if (!Keys.matches(key, Keys.LEFT) && !Keys.matches(key, Keys.NUMPAD_LEFT)) {
                            if (!Keys.matches(key, Keys.PAGE_UP) && !Keys.matches(key, Keys.NUMPAD_PAGE_UP)) {
                                if (!Keys.matches(key, Keys.PAGE_DOWN) && !Keys.matches(key, Keys.NUMPAD_PAGE_DOWN)) {
                                    return Boolean.FALSE;
                                }
                                onValueChange.invoke(RangeMath.coerceToRange(stepSize - RangeMath.clamp(intervals / 10, 1, 10) * step, range));
                                return Boolean.TRUE;
                            }
                            onValueChange.invoke(RangeMath.coerceToRange(RangeMath.clamp(intervals / 10, 1, 10) * step + stepSize, range));
                            return Boolean.TRUE;
                        }
                        onValueChange.invoke(RangeMath.coerceToRange(stepSize - direction * step, range));
                        return Boolean.TRUE;
                    }
                    onValueChange.invoke(RangeMath.coerceToRange(direction * step + stepSize, range));
                    return Boolean.TRUE;
                }
                onValueChange.invoke(range.getEnd());
                return Boolean.TRUE;
            }
            onValueChange.invoke(range.getStart());
            return Boolean.TRUE;
        }
        // For type 1, TRUE is returned for exactly the keys that type 2 acts on in the current
        // orientation, and onValueChange is not called.
        if (keyEventType == 1) {
            if (rtl) {
                long key = KeyCodes.toKey(keyEvent.getKeyCode());
                if (!Keys.matches(key, Keys.UP) && !Keys.matches(key, Keys.NUMPAD_UP)
                        && !Keys.matches(key, Keys.DOWN) && !Keys.matches(key, Keys.NUMPAD_DOWN)
                        && !Keys.matches(key, Keys.HOME) && !Keys.matches(key, Keys.NUMPAD_HOME)
                        && !Keys.matches(key, Keys.END) && !Keys.matches(key, Keys.NUMPAD_END)
                        && !Keys.matches(key, Keys.PAGE_UP) && !Keys.matches(key, Keys.NUMPAD_PAGE_UP)
                        && !Keys.matches(key, Keys.PAGE_DOWN) && !Keys.matches(key, Keys.NUMPAD_PAGE_DOWN)) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
            long key = KeyCodes.toKey(keyEvent.getKeyCode());
            if (!Keys.matches(key, Keys.RIGHT) && !Keys.matches(key, Keys.NUMPAD_RIGHT)
                    && !Keys.matches(key, Keys.LEFT) && !Keys.matches(key, Keys.NUMPAD_LEFT)
                    && !Keys.matches(key, Keys.HOME) && !Keys.matches(key, Keys.NUMPAD_HOME)
                    && !Keys.matches(key, Keys.END) && !Keys.matches(key, Keys.NUMPAD_END)
                    && !Keys.matches(key, Keys.PAGE_UP) && !Keys.matches(key, Keys.NUMPAD_PAGE_UP)
                    && !Keys.matches(key, Keys.PAGE_DOWN) && !Keys.matches(key, Keys.NUMPAD_PAGE_DOWN)) {
                return Boolean.FALSE;
            }
            return Boolean.TRUE;
        }
        // Every other event type is left unconsumed.
        return Boolean.FALSE;
    }
}
