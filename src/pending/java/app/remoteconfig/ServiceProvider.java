/*
 * Builds one of three dependencies each time get() is called, chosen by kind. Kind 0 makes a
 * client from default API settings, a coroutine scope and the context. Kind 1 makes a
 * ProcessIdentity2, and any other kind makes a RepositoryScope. Each one uses the injector's
 * instance and the wrapped provider's value.
 */
package app.remoteconfig;

import android.content.Context;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.sync.Mutex;

public final class ServiceProvider implements LogSink2 {
	// selects which dependency get() builds
	public final int kind;
	public final LogSink2 provider;
	public final Injector injector;

	/**
	 * Kind is fixed at 2 here, so get() always takes the RepositoryScope branch.
	 */
	public ServiceProvider(LogSink2 provider, Injector injector) {
		this.kind = 2;
		this.provider = provider;
		this.injector = injector;
	}

	@Override
	public final Object get() {
		int i = kind;
		Injector injector = this.injector;
		LogSink2 provider = this.provider;

		switch (i) {
			case 0:
				// injector.instance is cast to Context in kinds 0 and 1 but to CoroutineContext in
				// the default branch. A mismatch between kind and instance fails with
				// ClassCastException.
				Context context = (Context) injector.instance;
				CoroutineContext coroutineContext = (CoroutineContext) provider.get();
				// Both values are null-checked before the client and its scope are built.
				context.getClass();
				coroutineContext.getClass();
					return ClientFactory.create(ApiSettings.DEFAULT, new MapTapListener(2, new Mutex(7)), CoroutineUtilsKt.createScope(coroutineContext), new NavigationAction(context, 5));
			case 1:
				return new ProcessIdentity2((Context) injector.instance,
						(Settings2) provider.get());
			default:
				return new RepositoryScope(
						(Repository)provider.get(),
						(CoroutineContext) injector.instance
				);
		}
	}

	public ServiceProvider(Injector injector, LogSink2 provider, int kind) {
		this.kind = kind;
		this.injector = injector;
		this.provider = provider;
	}
}
