package app.remoteconfig;

import kotlin.jvm.internal.Reflection;

public abstract class ViewModelFactories {

    public static final InitializerMap FACTORIES;

    static {
        // Registers a single initializer, for BackStackViewModel. FACTORIES is built once, when
        // the class loads.
        MultiRoleDelegate builder = new MultiRoleDelegate(12);
        MiscFunctions initializer = new MiscFunctions(11);
        builder.addInitializer(Reflection.getOrCreateKotlinClass(BackStackViewModel.class), initializer);
        FACTORIES = builder.getInitializers();
    }
}
