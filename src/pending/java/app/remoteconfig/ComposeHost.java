/*
 * Attaches composable content to a container view and returns the holder that owns the
 * composition. The first call in the process starts frame delivery once: a coroutine on the main
 * dispatcher is fed through a channel, and a dispatcher is registered as an observer. Each call
 * then reuses or creates a `ComposeView`, links it to the view scope, reuses or creates the
 * `LifecycleHolder` stored in the view's tag, sets the new content and installs a frame-end
 * scheduler.
 */
package app.remoteconfig;

import androidx.compose.ui.platform.ComposeView;

import android.view.View;
import android.view.ViewGroup;

import com.belrarix.offlinemapnavigationtracker.R;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.Channel;
import kotlin.coroutines.CoroutineContext;

public abstract class ComposeHost {
    public static final LifecycleHolder setContent(ComposeContainer container, ViewScope viewScope, Function2 content) {
        // The `compareAndSet` lets only one caller win the switch from false to true, so the
        // channel, coroutine and observer are set up once even with concurrent calls.
        boolean wasFalse = InitGuard.started.compareAndSet(false, true);
        if (wasFalse) {
            Channel framesChannel = DimensionPresets.createChannel(1, 6, null);
            ColorScheme2.launch(ViewAnimationUtils.scopeOf((CoroutineContext) AndroidUiDispatcher.main.getValue()), null, null, new InitCoroutine(framesChannel, null, 19), 3);
            DispatchFunction dispatcher = new DispatchFunction(6, framesChannel);
            // The observer list is replaced with a new list that includes the dispatcher, under
            // the shared lock, before observers are notified.
            synchronized (SlotTableHolder.lock) {
                SlotTableHolder.observers = ListUtils.plusElement(SlotTableHolder.observers, dispatcher);
            }
            SlotTableHolder.notifyObservers();
        }
        ComposeView composeView = null;
        // An existing view is reused only when the first child is a `ComposeView`; otherwise a new
        // one is created below.
        if (container.getChildCount() > 0) {
            View firstChild = container.getChildAt(0);
            ComposeView existingView = firstChild instanceof ComposeView ? (ComposeView) firstChild : null;
            if (existingView != null) {
                existingView.setComposeViewContext(viewScope);
                composeView = existingView;
            }
        } else {
            container.removeAllViews();
        }

        if (composeView == null) {
            composeView = new ComposeView(container.getContext(), viewScope);
            container.addView(composeView.getView(), wrapContentParams);
        }
        composeView.setComposeViewContext(viewScope);
        // When the container already has a compose context, the scope's usage count is raised and
        // the view records that it did so during init.
        if (container.getComposeViewContext$ui() != null) {
            viewScope.incrementUsage();
            composeView.setComposeViewContextIncrementedDuringInit$ui(true);
        }
        Object tag = composeView.getTag(R.id.wrapped_composition_tag);
        LifecycleHolder tracker = tag instanceof LifecycleHolder ? (LifecycleHolder) tag : null;
        // The holder is kept in the view's tag, so repeated calls on the same view reuse one
        // composition and only swap its content.
        if (tracker == null) {
            ComposerNode parentContext = composeView.getRoot();
            RootAdapter rootWrapper = new RootAdapter(parentContext);
            DataHandler dispatchCallback = viewScope.getParentContext();
            CoroutineScopeHolder renderer = new CoroutineScopeHolder(dispatchCallback, rootWrapper);
            tracker = new LifecycleHolder(composeView, renderer);
            composeView.setTag(R.id.wrapped_composition_tag, tracker);
        }

        tracker.setContent(content);
        DataHandler dispatchCallback = viewScope.getParentContext();
        composeView.setFrameEndScheduler$ui(new FrameEndScheduler(dispatchCallback));
        return tracker;
    }

    public static final ViewGroup.LayoutParams wrapContentParams = new ViewGroup.LayoutParams(-2, -2);
}
