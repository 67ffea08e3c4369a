package app.remoteconfig;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Written from its callers (the first commit lacks it): a pager's page count, R8's merge of the
 * pageCount lambdas. Kind 0 (the contribution onboarding's slides) and kind 4 (the place sheet's
 * tabs) count their list. Kind 28 (the premium onboarding's model) is not written: its model class
 * is missing.
 */
public final class PageCountLambda implements Function0 {
    public final Object pages;
    public final int kind;

    public PageCountLambda(Object pages, int kind) {
        this.pages = pages;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ((List) this.pages).size();
    }
}
