/*
 * Runnable that hands a finished candidate list to the finder's callback; the callback is read at
 * run time, not at creation, so a callback cleared in the meantime, as AddStopSheet.onDismiss
 * does, drops the result.
 */
package com.gartelor.services.android.navigation.ui.v5.addstop;

import java.util.ArrayList;

/**
 * Gọi callback.onFound với danh sách đã tính xong.
 */
public final class FoundNotifier implements Runnable {
    public final AddStopFinder finder;
    public final AddStopKind kind;
    public final ArrayList<AddStopCandidate> candidates;
    public FoundNotifier(AddStopFinder f, AddStopKind k, ArrayList<AddStopCandidate> c) { finder = f; kind = k; candidates = c; }
    @Override public final void run() {
        AddStopFinder.Callback cb = finder.callback;
        if (cb == null) return;
        cb.onFound(kind, candidates);
    }
}
