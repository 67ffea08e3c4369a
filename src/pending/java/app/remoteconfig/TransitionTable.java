/*
 * Builds a static map from packed pairs of slot indices to transition objects. The map has an
 * identity transition from FIRST to itself and a pair transition in each direction between FIRST
 * and SECOND.
 */
package app.remoteconfig;

public abstract class TransitionTable {
    public static final TransitionMap transitions;

    static {
        TransitionSlot transitionState = TransferFunctions.FIRST;
        int i = transitionState.index;
        IdentityTransition identityTransition = new IdentityTransition(transitionState, transitionState, 1);
        int i2 = transitionState.index;
        TransitionSlot transitionState2 = TransferFunctions.SECOND;
        int i3 = transitionState2.index;
        PairTransition pairTransition = new PairTransition(transitionState, transitionState2, 0);
        int i4 = transitionState2.index;
        PairTransition pairTransition2 = new PairTransition(transitionState2, transitionState, 0);
        TransitionMap transitionMap = EmptyTransitions.EMPTY;
        TransitionMap table = new TransitionMap();
        // Each key packs two state indices, one of them shifted left by six bits.
        table.put(i | (i << 6), identityTransition);
        // The low six bits hold the first slot passed to the transition and the upper bits hold
        // the second, e.g. indices 1 and 2 would give 2 << 6 | 1 = 129.
        table.put((i3 << 6) | i2, pairTransition);
        // This key mirrors the one above, so the two directions between FIRST and SECOND never
        // collide as long as each index is below 64.
        table.put((i2 << 6) | i4, pairTransition2);
        transitions = table;
    }
}
