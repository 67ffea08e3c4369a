/*
 * Creates view models in one of three ways chosen by the mode given at construction, and the
 * payload's type depends on that mode: 0 expects a Context, 1 a ViewModelComponentBuilderImpl, and
 * any other value an Initializer array. Mode 0 builds a retained component from the application's
 * entry point and pairs it with a holder of the extras. Mode 1 builds a view-model component
 * carrying a SavedStateHandle and resolves the class through the plain or the assisted map. Other
 * modes run the first initializer whose key matches the class.
 */
package app.remoteconfig;

import android.content.Context;

import com.ne.services.android.navigation.testapp.RetainedComponentBuilderImpl;
import com.ne.services.android.navigation.testapp.RetainedComponentImpl;
import com.ne.services.android.navigation.testapp.ViewModelComponentBuilderImpl;
import com.ne.services.android.navigation.testapp.ViewModelComponentImpl;

import java.io.Closeable;
import java.util.Arrays;
import kotlin.jvm.functions.Function1;

public final class ViewModelFactoryImpl implements ViewModelFactory2 {
    public final int mode;
    public final Object payload;

    public ViewModelFactoryImpl(int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final BaseViewModel create(Class modelClass, CreationExtras extras) {
        int mode = this.mode;
        BaseViewModel viewModel = null;
        Object value = this.payload;
        boolean hasExtras = false;
        switch (mode) {
            case 0:
                // Retained component view model built from the application's entry point
                SatelliteModeController holder = new SatelliteModeController();
                // busy is true exactly when extras were supplied.
                if (extras != null) {
                    hasExtras = true;
                }
                holder.busy = hasExtras;
                holder.extras = extras;
                Context context = (Context) value;
                // Throws NullPointerException if the payload is null.
                context.getClass();
                // The entry point is looked up on the application context, so the retained
                // component is built from the app-wide singleton component whichever Context was
                // passed.
                RetainedComponentBuilderImpl retainedBuilder = (RetainedComponentBuilderImpl) ((RetainedComponentBuilderProvider) EntryPoints.get(RetainedComponentBuilderProvider.class, Preconditions5.checkNotNull(context.getApplicationContext()))).retainedComponentBuilder();
                retainedBuilder.getClass();
                RetainedComponentImpl retainedComponent = new RetainedComponentImpl(retainedBuilder.singletonComponent);
                return new RetainedComponentViewModel(retainedComponent, holder);
            case 1:
                // Looks the model up in the plain and the assisted view model maps
                MainThreadCallbackSet lifecycleCallbacks = new MainThreadCallbackSet();
                EmptyMarker4 componentBuilder = (EmptyMarker4) value;
                SavedStateHandle savedStateHandle = CoroutineBuilders.savedStateHandleOf(extras);
                ViewModelComponentBuilderImpl builderImpl = (ViewModelComponentBuilderImpl) componentBuilder;
                builderImpl.getClass();
                ViewModelComponentImpl viewModelComponent = new ViewModelComponentImpl(builderImpl.singletonComponent, builderImpl.activityRetainedComponent, savedStateHandle);
                ValueProvider3 provider = (ValueProvider3) ((ViewModelEntryPoint) EntryPoints.get(ViewModelEntryPoint.class, viewModelComponent)).getHiltViewModelMap().get(modelClass);
                // extras is dereferenced without a check, so it must be non-null in this mode.
                Function1 creationCallback = (Function1) extras.get(CreationExtrasKeys.creationCallback);
                Object assistedFactory = ((ViewModelEntryPoint) EntryPoints.get(ViewModelEntryPoint.class, viewModelComponent)).getHiltViewModelAssistedMap().get(modelClass);
                // Outcomes: no assisted factory but a callback gives a log and null; neither map
                // entry gives a log and null; only a plain provider gives provider.get(); both
                // entries throw AssertionError; an assisted factory without a callback gives a log
                // and null; with a callback, the callback receives the factory.
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        Logger3.log("Found creation callback but class ", modelClass.getName(), " does not have an assisted factory specified in @HiltViewModel.");
                        return viewModel;
                    } else if (provider == null) {
                        Logger3.log("Expected the @HiltViewModel-annotated class ", modelClass.getName(), " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                        return viewModel;
                    } else {
                        viewModel = (BaseViewModel) provider.get();
                    }
                } else if (provider != null) {
                    throw new AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                } else if (creationCallback == null) {
                    Logger3.log("Found @HiltViewModel-annotated class ", modelClass.getName(), " using @AssistedInject but no creation callback was provided in CreationExtras.");
                    return viewModel;
                } else {
                    viewModel = (BaseViewModel) creationCallback.invoke(assistedFactory);
                }
                // Registers the callback set's close on the view model, so the set is closed
                // together with the view model's other closeables.
                viewModel.addCloseable((Closeable) lifecycleCallbacks::close);
                return viewModel;
            default:
                // Uses the initializer registered for the requested class
                extras.getClass();
                RouteKey key = RouteKeyFactory.forClass(modelClass);
                Initializer[] initializers = (Initializer[]) value;
                // A linear scan over a copy of the array; the first initializer with an equal key
                // wins, and later duplicates are never reached.
                Initializer[] copy = Arrays.copyOf(initializers, initializers.length);
                int length = copy.length;
                int i = 0;
                Initializer match;
                while (true) {
                    if (i >= length) {
                        match = null;
                        break;
                    }
                    match = copy[i];
                    if (match.key.equals(key)) {
                        break;
                    } else {
                        i++;
                    }
                }
                Function1 callback = match != null ? match.callback : null;
                BaseViewModel result = callback != null ? (BaseViewModel) callback.invoke(extras) : null;
                // No matching initializer and a callback returning null lead to the same path:
                // Failures.throwIllegalArgument with the key's name.
                if (result != null) {
                    viewModel = result;
                } else {
                    Failures.throwIllegalArgument(StringConcat.stringPlus("No initializer set for given class ", key.getName()));
                }
                return viewModel;
        }
    }
}
