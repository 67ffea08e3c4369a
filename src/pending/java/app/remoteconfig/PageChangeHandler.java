/*
 * Decides whether an incoming value goes straight to a handler or whether the pager is first
 * scrolled to the target page. page and currentPage are captured when the handler is built. The
 * comparison therefore uses those snapshot values rather than reading the pager at call time.
 */
package app.remoteconfig;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Forwards a value to the block when the page is already current; otherwise
 * launches a scroll of the pager state to that page.
 * The kind parameter selects the value type handled.
 */
public final class PageChangeHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0 expects a SavedPlacesEvent, and any other value expects a
     * Boolean.
     */
    public final int kind;
    public final int page;
    public final int currentPage;
    public final Function1 block;
    public final CoroutineScope scope;
    public final ScreenController pagerState;

    public PageChangeHandler(int page, int currentPage, Function1 block, CoroutineScope scope, ScreenController pagerState, int kind) {
        this.kind = kind;
        this.page = page;
        this.currentPage = currentPage;
        this.block = block;
        this.scope = scope;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object result = Unit.INSTANCE;

        ScreenController pagerState = this.pagerState;
        CoroutineScope scope = this.scope;
        Function1 block = this.block;
        int currentPage = this.currentPage;
        int page = this.page;

        switch (kind) {
            case 0: {
                SavedPlacesEvent event = (SavedPlacesEvent) obj;
                Intrinsics.checkNotNullParameter(event, "event");
                if (page == currentPage) {
                    block.invoke(event);
                } else {
                    // Here the launched job becomes the return value. Every other path returns
                    // Unit.
                    result = CoroutineBuilders.launch(scope, null, null, new ScrollToItemState(pagerState, page, null, 2), 3);
                }
                break;
            }
            default: {
                Boolean isVertical = (Boolean) obj;
                Intrinsics.checkNotNullParameter(isVertical, "isVertical");
                if (page == currentPage) {
                    block.invoke(isVertical);
                } else {
                    CoroutineBuilders.launch(scope, null, null, new ScrollToItemState(pagerState, page, null, 4), 3);
                }
                break;
            }
        }

        return result;
    }
}
