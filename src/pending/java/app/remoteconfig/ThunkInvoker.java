package app.remoteconfig;

public final class ThunkInvoker implements Action4 {
    public final int $r8$classId;
    public final Action4 block;

    public ThunkInvoker(int i, Action4 action4) {
        this.$r8$classId = i;
        this.block = action4;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.block.invoke();
                return Unit.INSTANCE;
            default:
                this.block.invoke();
                return Unit.INSTANCE;
        }
    }
}
