/*
 * Chooses between two content functions for a navigation scope holder. switching_field decides
 * whether the current or the previous destination entry is examined. In both modes, content is
 * used while a pop is in progress or the search box has focus, and changedContent is used
 * otherwise. The two branches reach the same decision, one of them written in negated form.
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class ConditionalContentSelector implements Function1 {
    /**
     * The value 0 reads holder.current(); any other value reads holder.previous().
     */
    public final int switching_field;
    public final Function1 changedContent;
    public final Function1 content;
    public final MutableState isSearchBoxFocused;
    public final ComposableNavigator stateHolder;

    public ConditionalContentSelector(ComposableNavigator composableNavigator, Function1 navComponentCapability, Function1 navStateExtractor, MutableState mutableState, int i) {
        this.switching_field = i;
        this.stateHolder = composableNavigator;
        this.content = navComponentCapability;
        this.changedContent = navStateExtractor;
        this.isSearchBoxFocused = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a ScopeHolderImpl, or the cast throws.
        ScopeHolder holder = (ScopeHolderImpl) obj;
        switch (this.switching_field) {
            case 0:
                AnimationData transitionNode = ((DestinationEntry) holder.current()).session;
                // A null session throws a NullPointerException here.
                transitionNode.getClass();
                int navNodesSize = AnimationData.sessionCount;
                // Walks the node's hierarchy without using the entries.
                Iterator it = ComposeIntArgs.childrenOf((TransitionNode) transitionNode).iterator();
                while (it.hasNext()) {
                    AnimationData next = (AnimationData) it.next();
                }
                // Either flag alone is enough, e.g. a pop in progress with the search box
                // unfocused still selects content.
                if (((Boolean) ((StateValue) this.stateHolder.isPopInProgress).getValue()).booleanValue() || ((Boolean) this.isSearchBoxFocused.getValue()).booleanValue()) {
                    return this.content.invoke(holder);
                }
                return this.changedContent.invoke(holder);
            default:
                AnimationData transitionNode2 = ((DestinationEntry) holder.previous()).session;
                transitionNode2.getClass();
                int navNodesSize2 = AnimationData.sessionCount;
                Iterator it2 = ComposeIntArgs.childrenOf((TransitionNode) transitionNode2).iterator();
                while (it2.hasNext()) {
                    AnimationData next2 = (AnimationData) it2.next();
                }
                // Both flags must be false for changedContent; otherwise content is used, the same
                // rule as in mode 0.
                if (!((Boolean) ((StateValue) this.stateHolder.isPopInProgress).getValue()).booleanValue() && !((Boolean) this.isSearchBoxFocused.getValue()).booleanValue()) {
                    return this.changedContent.invoke(holder);
                }
                return this.content.invoke(holder);
        }
    }
}
