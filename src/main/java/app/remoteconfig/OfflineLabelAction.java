package app.remoteconfig;

import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (R8 lost it): a region row's label when the region is not
 * downloaded (OfflineSetupKt.showOfflineSetup, kind 19): the download label it is given, formatted
 * with the value it is handed (a plain label stays as it is).
 */
public final class OfflineLabelAction implements Function1 {
    public final String label;
    public final int kind;

    public OfflineLabelAction(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return String.format(label, value);
    }
}
