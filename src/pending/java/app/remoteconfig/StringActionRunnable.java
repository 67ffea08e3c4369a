/*
 * Stores a Timeline, a string and a kind code, and run hands the string to one Timeline method
 * chosen by the kind: apply for 0, revert for 1, commit otherwise.
 */
package app.remoteconfig;

public final class StringActionRunnable implements Task2 {
    public final int kind;
    public final Timeline target;
    public final String value;

    public StringActionRunnable(Timeline timeline, String str, int i) {
        this.kind = i;
        this.target = timeline;
        this.value = str;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.apply(this.value);
                return;
            case 1:
                this.target.revert(this.value);
                return;
            // Any kind other than 0 or 1, including negative values, ends up here.
            default:
                this.target.commit(this.value);
                return;
        }
    }
}
