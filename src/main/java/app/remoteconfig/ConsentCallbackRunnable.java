package app.remoteconfig;

import com.belrarix.ads.consent.VMSOnConsentFormDismissedListener;
import com.belrarix.ads.consent.VMSOnConsentFormLoadStatusListener;
import com.belrarix.ads.consent.VMSOnConsentInfoUpdateStatusListener;

/**
 * Written from its caller (AdsConsentHelper, which posts it on the consent manager's handler): the
 * answer of the ads consent stand-in, where no consent form exists. Kind 2: the form closed without
 * an error; kind 3: no form could be loaded; kind 4: the consent information is up to date.
 */
public final class ConsentCallbackRunnable implements Runnable {
    public final int kind;
    public final Object callback;

    public ConsentCallbackRunnable(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ((VMSOnConsentFormDismissedListener) callback).onConsentFormDismissed(0, null);
                break;
            case 3:
                ((VMSOnConsentFormLoadStatusListener) callback).onConsentFormLoadFailure(0, null);
                break;
            default:
                ((VMSOnConsentInfoUpdateStatusListener) callback).onConsentInfoUpdateSuccess();
                break;
        }
    }
}
