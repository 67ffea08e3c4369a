package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (SearchSheetKt.SearchSheet's BackHandler; missing from the first commit):
 * a system back on the search sheet calls the back action the sheet was given. The page and the
 * close action it also holds are what the sheet keys it on.
 */
public final class BackCallback implements Function0 {
    public final SearchSheetPage page;
    public final Function0 onBack;
    public final Function0 onClose;

    public BackCallback(SearchSheetPage page, Function0 onBack, Function0 onClose) {
        this.page = page;
        this.onBack = onBack;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke() {
        onBack.invoke();
        return Unit.INSTANCE;
    }
}
