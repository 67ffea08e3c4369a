/*
 * Navigator registered under the name "activity". It keeps the first Activity found among the
 * contexts produced from the given context, and uses it only for up-navigation, by finishing it.
 */
package app.remoteconfig;

import android.app.Activity;
import android.content.Context;

import java.util.Iterator;

@NavigatorName("activity")
public class HostActivityNavigator extends NavigatorBase {

    public final Activity mHostActivity;

    public HostActivityNavigator(Context context) {
        super();
        Context baseContext = context;
        baseContext.getClass();
        // Walks the context sequence built with ContextMatcher(3) and keeps the first Activity;
        // mHostActivity stays null when none is found.
        Iterator iterator = SequenceUtils.generate(baseContext, new ContextMatcher(3)).iterator();
        Object match = null;
        while (true) {
            if (!iterator.hasNext()) break;
            Object nextMatch = iterator.next();
            Context result = (Context) nextMatch;
            if (result instanceof Activity) {
                match = nextMatch;
                break;
            }
        }
        this.mHostActivity = (Activity) match;
    }

    @Override
    public final SessionListener createDestination() {
        return new TaggedKey(this);
    }

    @Override
    public final SessionListener navigate(SessionListener destination) {
        SessionListener destination2 = (TaggedKey) destination;
        StringBuilder target = new StringBuilder("Destination ");
        // Every navigate call fails, with a message of the form "Destination <id> does not have an
        // Intent set."
        String target2 = CommonUtils.appendToBuilder(destination2.target.id, " does not have an Intent set.", target);
        throw new IllegalStateException(target2.toString());
    }

    @Override
    public final boolean navigateUp() {
        // Without a host Activity there is nothing to finish, so up-navigation reports false.
        if (this.mHostActivity == null) return false;

        this.mHostActivity.finish();
        return true;
    }
}
