package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (RouteItemContent, the avatar credits' two buttons): opens the credited
 * work's page (link 0) or its licence's page (link 1) in the browser.
 */
public final class AvatarCreditAction implements Function0 {
    public final UrlLauncher launcher;
    public final AvatarCredit credit;
    public final int link;

    public AvatarCreditAction(UrlLauncher launcher, AvatarCredit credit, int link) {
        this.launcher = launcher;
        this.credit = credit;
        this.link = link;
    }

    @Override
    public Object invoke() {
        launcher.openUrl(link == 0 ? credit.workUrl : credit.licenseUrl);
        return Unit.INSTANCE;
    }
}
