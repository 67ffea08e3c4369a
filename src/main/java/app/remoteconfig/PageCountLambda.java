package app.remoteconfig;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Written from its callers (the first commit lacks it): a pager's page count, R8's merge of the
 * pageCount lambdas. Kind 0 (the contribution onboarding's slides) and kind 4 (the place sheet's
 * tabs) count their list. Kind 28 (the premium onboarding's model) counts the loaded pages of a
 * ListModel; the other models show the one built-in page.
 */
public final class PageCountLambda implements Function0 {
    public final Object pages;
    public final int kind;

    public PageCountLambda(Object pages, int kind) {
        this.pages = pages;
        this.kind = kind;
    }

    public PageCountLambda(int kind, OnboardingModel model) {
        this(model, kind);
    }

    @Override
    public final Object invoke() {
        if (this.kind == 28) {
            return this.pages instanceof ListModel ? ((ListModel) this.pages).pages.size() : 1;
        }
        return ((List) this.pages).size();
    }
}
