/*
 * Android ViewTranslationCallback for a view that must be a ContentCaptureHost, or the cast
 * throws. Each callback records a translation state on the view's content-capture manager, then
 * walks every occupied entry of its semantics-node map and calls node actions. Show turns
 * substitution on for nodes whose flag is FALSE, hide turns it off for nodes whose flag is TRUE,
 * and clear calls the clear action on any node that has a flag at all. All three return true
 * whatever the actions return.
 */
package app.remoteconfig;

import android.view.View;
import android.view.translation.ViewTranslationCallback;
import kotlin.jvm.functions.Function1;

public final class TranslationCallbacks implements ViewTranslationCallback {
    /**
     * Shared instance; the class has no other state.
     */
    public static final TranslationCallbacks instance = new TranslationCallbacks();

    public final boolean onClearTranslation(View view) {
        // Throws NullPointerException for a null view before anything else runs.
        view.getClass();
        ContentCaptureManager getContentCaptureManager;
        getContentCaptureManager = ((ContentCaptureHost) view).getContentCaptureManager$ui();
        getContentCaptureManager.getClass();
        // The state is written before the walk, so it changes even when the map has no entries.
        getContentCaptureManager.translationState = TranslationState.SHOW_ORIGINAL;
        MeasureScopeState nodes = getContentCaptureManager.semanticsNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        // length is the index of the last metadata word scanned. A 3-word array gives 1, so words
        // 0 and 1 are visited; with fewer than 2 words nothing is scanned.
        int length = metadata.length - 2;
        if (length >= 0) {
            int i = 0;
            // walk the occupied slots of the node map, eight metadata bytes per word
            while (true) {
                long j = metadata[i];
                // The mask has the top bit of each of the eight bytes set. The result equals the
                // mask only when every byte has its top bit set and its lowest bit clear; such
                // words are skipped without reading any slot.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // This counts the slots to read in the word: 8 while i < length, and 7 on the
                    // last word, because i - length is then 0 and ~0 >>> 31 is 1.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    int i3 = 0;
                    while (i3 < i2) {
                        // A low byte under 128 marks a filled slot. Shifting j right by 8 after
                        // each slot brings the next byte into place.
                        if ((j & 255) < 128) {
                            // The slot index is the word number times 8 plus the byte number, so
                            // word 2, byte 5 reads values[21].
                            ObjectSet objectSet = ((StateChange) values[(i << 3) + i3]).node.config.entries;
                            Object showing = objectSet.get(SemanticsPropertyKeys.SHOWING_SUBSTITUTION);
                            // Any non-null flag, TRUE or FALSE, makes the node a candidate for
                            // clearing.
                            if (showing != null) {
                                CallbackHolder callbackHolder = (CallbackHolder) objectSet.get(TranslationKeys.CLEAR_SUBSTITUTION);
                                if (callbackHolder != null) {
                                    ComposableContent action = (ComposableContent) callbackHolder.action;
                                    if (action != null) {
                                        Boolean bool2 = (Boolean) action.invoke();
                                    }
                                }
                            }
                        }
                        j >>= 8;
                        i3++;
                    }
                    // Only the final word reads fewer than 8 slots, so this ends the walk once it
                    // has been read.
                    if (i2 != 8) {
                        break;
                    }
                }
                // This check catches the case where the final word was skipped by the mask test,
                // which leaves i2 unset.
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return true;
    }

    /**
     * Uses the same walk as onClearTranslation, but only nodes whose flag equals TRUE are sent
     * FALSE through their show action.
     */
    public final boolean onHideTranslation(View view) {
        view.getClass();
        ContentCaptureManager getContentCaptureManager;
        getContentCaptureManager = ((ContentCaptureHost) view).getContentCaptureManager$ui();
        getContentCaptureManager.getClass();
        getContentCaptureManager.translationState = TranslationState.SHOW_ORIGINAL;
        MeasureScopeState nodes = getContentCaptureManager.semanticsNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        int length = metadata.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = metadata[i];
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    int i3 = 0;
                    while (i3 < i2) {
                        if ((j & 255) < 128) {
                            ObjectSet objectSet = ((StateChange) values[(i << 3) + i3]).node.config.entries;
                            Object showing = objectSet.get(SemanticsPropertyKeys.SHOWING_SUBSTITUTION);
                            // Nodes match only when areEqual reports the flag equal to TRUE.
                            if (ObjectEquality.areEqual(showing, Boolean.TRUE)) {
                                CallbackHolder callbackHolder = (CallbackHolder) objectSet.get(TranslationKeys.SHOW_SUBSTITUTION);
                                if (callbackHolder != null) {
                                    Function1 action = (Function1) callbackHolder.action;
                                    if (action != null) {
                                        Boolean valueOf = Boolean.FALSE;
                                        Boolean bool2 = (Boolean) action.invoke(valueOf);
                                    }
                                }
                            }
                        }
                        j >>= 8;
                        i3++;
                    }
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return true;
    }

    /**
     * Mirror of onHideTranslation: the state becomes SHOW_TRANSLATED, and nodes whose flag equals
     * FALSE get TRUE through their show action.
     */
    public final boolean onShowTranslation(View view) {
        view.getClass();
        ContentCaptureManager getContentCaptureManager;
        getContentCaptureManager = ((ContentCaptureHost) view).getContentCaptureManager$ui();
        getContentCaptureManager.getClass();
        getContentCaptureManager.translationState = TranslationState.SHOW_TRANSLATED;
        MeasureScopeState nodes = getContentCaptureManager.semanticsNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        int length = metadata.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = metadata[i];
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    int i3 = 0;
                    while (i3 < i2) {
                        if ((j & 255) < 128) {
                            ObjectSet objectSet = ((StateChange) values[(i << 3) + i3]).node.config.entries;
                            Object showing = objectSet.get(SemanticsPropertyKeys.SHOWING_SUBSTITUTION);
                            if (ObjectEquality.areEqual(showing, Boolean.FALSE)) {
                                CallbackHolder callbackHolder = (CallbackHolder) objectSet.get(TranslationKeys.SHOW_SUBSTITUTION);
                                if (callbackHolder != null) {
                                    Function1 action = (Function1) callbackHolder.action;
                                    if (action != null) {
                                        Boolean valueOf = Boolean.TRUE;
                                        Boolean bool2 = (Boolean) action.invoke(valueOf);
                                    }
                                }
                            }
                        }
                        j >>= 8;
                        i3++;
                    }
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return true;
    }
}
