package com.ne.services.android.navigation.testapp.demo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (R8 lost the body): the coroutine block
 * that DemoAppViewModel.loadNavigationCompletedShareContent launches on the view model's scope
 * (decompiled as {@code new LambdaDispatcher(13, this)}, a name clash with the built ValueMapper).
 * It is handed only the view model and nothing it loads is named anywhere, so in its plainest form
 * it completes without doing anything.
 */
public final class NavigationShareContentLoader implements Function2 {
    public final DemoAppViewModel viewModel;

    public NavigationShareContentLoader(DemoAppViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
