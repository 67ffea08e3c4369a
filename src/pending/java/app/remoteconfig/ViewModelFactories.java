/*
 * Builds one shared ViewModelProvider.Factory when the class loads. It registers a single
 * initializer for BackStackViewModel, backed by a MiscFunctions instance built with 11, so no
 * other view model class can be created through this factory.
 */
package app.remoteconfig;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import kotlin.jvm.internal.Reflection;

public abstract class ViewModelFactories {

    public static final ViewModelProvider.Factory FACTORIES;

    static {
        InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
        MiscFunctions initializer = new MiscFunctions(11);
        builder.addInitializer(Reflection.getOrCreateKotlinClass(BackStackViewModel.class), (kotlin.jvm.functions.Function1) initializer::invoke);
        FACTORIES = builder.build();
    }
}
