/*
 * Maps one argument to a result using a function chosen by the kind fixed at construction, so one
 * class stands in for many small callbacks. invoke switches on kind, and each case casts the
 * argument to the type it expects. Most cases return Unit.INSTANCE; the rest build a value such as
 * a chart, a capitalized string, a content transition, a Kotlin class or a pair. Any Throwable
 * raised in a case leaves invoke unchanged through sneakyThrow, checked ones included.
 */
package app.remoteconfig;

import android.content.Context;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;


import com.github.mikephil.charting.charts.LineChart;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.search.ui.compose.components.FastMatchItemKt;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

public final class LambdaDispatcher implements ValueMapper {
    /**
     * Selects which case of invoke runs, and stays the same for the object's life.
     */
    public final int kind;

    public LambdaDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Same as the one-argument constructor; the second argument is not stored.
     */
    public LambdaDispatcher(int kind, Object unused) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            // Kinds without a case (6, 7, 16 to 18, 25, 26, and any above 28 or below 0) fall to
            // default and return Unit.INSTANCE.
            switch(this.kind) {
                case 0:
                    Context context = (Context)arg;
                    // getClass here and in later cases throws NullPointerException on a null
                    // argument before any other work.
                    context.getClass();
                    return new LineChart(context);
                case 1:
                    // Cases 1, 2, 12, 13, 14, 15, 24 and 27 ignore the argument and only return
                    // Unit.INSTANCE.
                    Object scope1 = arg;
                    return Unit.INSTANCE;
                case 2:
                    Object scope2 = arg;
                    return Unit.INSTANCE;
                case 3:
                    String query = (String)arg;
                    return FastMatchItemKt.capitalizeFirst(query);
                case 4:
                    SemanticsPropertyReceiver statement4 = (SemanticsPropertyReceiver)arg;
                    statement4.getClass();
                    StatementOps.bindIndex(statement4, 0);
                    return Unit.INSTANCE;
                case 5:
                    String text = (String)arg;
                    text.getClass();
                    return Unit.INSTANCE;
                case 8:
                    SemanticsPropertyReceiver statement8 = (SemanticsPropertyReceiver)arg;
                    return Unit.INSTANCE;
                case 9:
                    SemanticsPropertyReceiver statement9 = (SemanticsPropertyReceiver)arg;
                    StatementOps.clearIndex(statement9, 0);
                    return Unit.INSTANCE;
                case 10:
                    // Returns this fixed long whatever the argument is.
                    return 500L;
                case 11:
                    // Identity: the argument comes back exactly as given, null included.
                    return arg;
                case 12:
                    Object scope12 = arg;
                    return Unit.INSTANCE;
                case 13:
                    Object scope13 = arg;
                    return Unit.INSTANCE;
                case 14:
                    Object event14 = arg;
                    return Unit.INSTANCE;
                case 15:
                    Object event15 = arg;
                    return Unit.INSTANCE;
                case 19:
                    RegionNode regionNode = (RegionNode)arg;
                    regionNode.getClass();
                    // A non-null RegionNode yields null, not Unit.INSTANCE.
                    return null;
                case 20:
                    AnimatedContentTransitionScope transitionScope = (AnimatedContentTransitionScope)arg;
                    transitionScope.getClass();
                    EnterTransition enter = Transitions.fadeIn(null, 3);
                    ExitTransition exit = Transitions.fadeOut(null, 3);
                    // togetherWith pairs the enter and exit transitions into the single transform
                    // that AnimatedContent uses.
                    return AnimatedContentKt.togetherWith(enter, exit);
                case 21:
                    Object modelEntry = arg;
                    modelEntry.getClass();
                    // Returns the KClass of the argument's runtime class, so a String argument
                    // gives String::class.
                    return Reflection.getOrCreateKotlinClass(modelEntry.getClass());
                case 22:
                    Object filterInput = arg;
                    filterInput.getClass();
                    // Accepts every non-null input.
                    return Boolean.TRUE;
                case 23:
                    SemanticsPropertyReceiver statement23 = (SemanticsPropertyReceiver)arg;
                    StatementOps.clearIndex(statement23, 0);
                    return Unit.INSTANCE;
                case 24:
                    Object scope24 = arg;
                    return Unit.INSTANCE;
                case 27:
                    Object scope27 = arg;
                    return Unit.INSTANCE;
                case 28:
                    List pair = (List)arg;
                    // Reads the first two list elements as Numbers and truncates them to int, so
                    // [3L, 7.9] gives 3 and 7; a list shorter than two throws
                    // IndexOutOfBoundsException.
                    return new UnorderedIntPair(((Number)pair.get(0)).intValue(), ((Number)pair.get(1)).intValue());
                default:
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw only satisfies the compiler's flow check
            // and the original Throwable propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as the IOException from getCanonicalFile) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // object is thrown as is.
        throw (T) thrown;
    }

}
