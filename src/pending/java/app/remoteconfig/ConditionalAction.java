package app.remoteconfig;

/**
 * Runs first or second depending on useFirst; kind decides whether null actions are tolerated.
 */
public final class ConditionalAction implements Action4 {
    public final int kind;
    public final Action4 first;
    public final Action4 second;
    public final boolean useFirst;

    public ConditionalAction(boolean useFirst, Action4 first, Action4 second, int type) {
        this.kind = type;
        this.useFirst = useFirst;
        this.first = first;
        this.second =  second;
    }

    @Override
    public final Object invoke() {
        return switch (this.kind) {
            case 0 -> {
                // Kind 0 skips a null action silently.
                if (this.useFirst) {
                    if (this.first != null) {
                        this.first.invoke();
                    }
                } else if (this.second != null) {
                    this.second.invoke();
                }
                yield UnitValue.INSTANCE;
            }
            // Kinds 1 and other throw if the chosen action is null.
            case 1 -> {
                if (this.useFirst) {
                    this.first.invoke();
                } else {
                    this.second.invoke();
                }
                yield UnitValue.INSTANCE;
            }
            default -> {
                if (this.useFirst) {
                    this.first.invoke();
                } else {
                    this.second.invoke();
                }
                yield UnitValue.INSTANCE;
            }
        };
    }
}
