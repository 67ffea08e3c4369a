/*
 * Adapts a one-argument callback into a call on an eight-argument target. The incoming value goes
 * into one slot and null goes into the other seven. The index fixed at construction chooses both
 * the slot and the expected type. Indexes 0 to 3 send a String to slots five to eight. Indexes 4
 * to 6 send a Boolean to slots one to three. Any other index sends a String to slot four.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArgumentForwarder implements Function1 {
    /**
     * Values outside 0 to 6, negatives included, all reach the final branch. For example, index 9
     * with "abc" calls invokeEight with "abc" as the fourth argument.
     */
    public final int index;
    public final EightArgComposable target;

    public ArgumentForwarder(EightArgComposable eightArgComposable, int index) {
        this.index = index;
        this.target = eightArgComposable;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        if (i == 0) {
            String str = (String) obj;
            // getClass throws a NullPointerException on a null argument, so null never reaches the
            // target.
            str.getClass();
            this.target.invokeEight(null, null, null, null, str, null, null, null);
            // invokeEight's result is not used, and every branch returns Unit.
            return Unit.INSTANCE;
        } else if (i == 1) {
            String str2 = (String) obj;
            str2.getClass();
            this.target.invokeEight(null, null, null, null, null, str2, null, null);
            return Unit.INSTANCE;
        } else if (i == 2) {
            String str3 = (String) obj;
            str3.getClass();
            this.target.invokeEight(null, null, null, null, null, null, str3, null);
            return Unit.INSTANCE;
        } else if (i == 3) {
            String str4 = (String) obj;
            str4.getClass();
            this.target.invokeEight(null, null, null, null, null, null, null, str4);
            return Unit.INSTANCE;
        } else if (i == 4) {
            Boolean bool = (Boolean) obj;
            bool.getClass();
            this.target.invokeEight(bool, null, null, null, null, null, null, null);
            return Unit.INSTANCE;
        } else if (i == 5) {
            Boolean bool2 = (Boolean) obj;
            bool2.getClass();
            this.target.invokeEight(null, bool2, null, null, null, null, null, null);
            return Unit.INSTANCE;
        } else if (i == 6) {
            Boolean bool3 = (Boolean) obj;
            bool3.getClass();
            this.target.invokeEight(null, null, bool3, null, null, null, null, null);
            return Unit.INSTANCE;
        } else {
            String str5 = (String) obj;
            str5.getClass();
            this.target.invokeEight(null, null, null, str5, null, null, null, null);
            return Unit.INSTANCE;
        }
    }
}
