/*
 * Composable function object that stores up to six captured values and an int, then on
 * invoke(composer, flags) casts them back and makes the call chosen by kind. The typed
 * constructors each fix kind to 1, 3, 4, 5, 6 or 7; the generic constructor takes kind from the
 * caller and is the only route to 0 and 2. Some constructors store their arguments into fields out
 * of name order, but each call reads the fields back so the target receives the values in the
 * order the matching constructor took them.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function7;

public final class DispatchingLambda implements Function2 {
    // kind selects the composable call made by invoke
    public final int kind;
    /**
     * For kinds 0 to 4 this is the base of the flags passed on; for 5 and 6 it is the first
     * argument to layoutContent, and for 7 the second argument to weatherRow.
     */
    public final int changed;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 5: arguments are stored so layoutContent later receives them in this parameter order.
     */
    public DispatchingLambda(int changed, Function2 first, Function2 third, Function2 second, Function2 fourth, MutableStateDelegate fifth, Function2 sixth) {
        this.kind = 5;
        this.changed = changed;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                BusinessSharedUiState uiState = (BusinessSharedUiState) this.first;
                Function2 sharedContent = (Function2) this.second;
                Function0 firstAction = (Function0) this.third;
                Function0 secondAction = (Function0) this.fourth;
                Function0 thirdAction = (Function0) this.fifth;
                Function0 fourthAction = (Function0) this.sixth;
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set before normalizing, so the called content runs rather than being
                // skipped.
                BusinessSharedScreen.content(uiState, sharedContent, firstAction, secondAction, thirdAction, fourthAction, composer, ComposeUtils.normalizeFlags(changed | 1));
                return unit;
            case 1:
                // The first field holds the function to call, and the other five fields become its
                // leading arguments.
                Function7 lambda = (Function7) this.first;
                Object firstArg = this.second;
                Boolean flag = (Boolean) this.third;
                Object secondArg = this.fourth;
                Object thirdArg = this.fifth;
                Object fourthArg = this.sixth;
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                lambda.invoke(firstArg, flag, secondArg, thirdArg, fourthArg, composer, (ComposeUtils.normalizeFlags(changed) | 1));
                return unit;
            case 2:
                Modifier modifier = (Modifier) this.first;
                ValueHandler valueHandler = (ValueHandler) this.second;
                ShapeSpec shape = (ShapeSpec) this.third;
                Modifier3 modifier3 = (Modifier3) this.fourth;
                ComposerKey key = (ComposerKey) this.fifth;
                Function2 layoutBody = (Function2) this.sixth;
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SnapshotUtils.renderLayout(modifier, valueHandler, shape, modifier3, key, layoutBody, composer, ComposeUtils.normalizeFlags(changed | 1));
                return unit;
            case 3:
                String title = (String) this.first;
                Modifier rowModifier = (Modifier) this.second;
                String secondText = (String) this.fifth;
                Function0 firstClick = (Function0) this.third;
                String thirdText = (String) this.sixth;
                Function0 secondClick = (Function0) this.fourth;
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                BufferedWrite.renderRow(title, rowModifier, secondText, firstClick, thirdText, secondClick, composer, ComposeUtils.normalizeFlags(changed | 1));
                return unit;
            case 4:
                SearchSheetState sheetState = (SearchSheetState) this.first;
                MainMapCommonUiState mapUiState = (MainMapCommonUiState) this.second;
                SearchSheetConfig sheetConfig = (SearchSheetConfig) this.fourth;
                Function0 dismissAction = (Function0) this.third;
                Function1 firstCallback = (Function1) this.fifth;
                Function1 secondCallback = (Function1) this.sixth;
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SearchSheetKt.searchSheet(sheetState, mapUiState, sheetConfig, dismissAction, firstCallback, secondCallback, composer, ComposeUtils.normalizeFlags(changed | 1));
                return unit;
            case 5:
                Function2 firstContent = (Function2) this.first;
                Function2 secondContent = (Function2) this.third;
                Function2 firstSlot = (Function2) this.second;
                Function2 secondSlot = (Function2) this.fourth;
                MutableStateDelegate stateDelegate = (MutableStateDelegate) this.fifth;
                Function2 thirdSlot = (Function2) this.sixth;
                composer = (Composer) obj;
                // Kind 5 is the only case that reads the flags: low bits equal to 2 mean unchanged
                // and not forced, so the group is skipped. Flags 2 skip, while 3 or 0 render.
                int intValue = (Integer) obj2;
                boolean shouldRender = (intValue & 3) != 2;
                int skipBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRender, skipBit)) {
                    BundleUtils.layoutContent(this.changed, firstContent, secondContent, firstSlot, secondSlot, stateDelegate, thirdSlot, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 6:
                Function2 leadingContent = (Function2) this.first;
                Function2 trailingContent = (Function2) this.third;
                Function2 leadingSlot = (Function2) this.second;
                Function2 trailingSlot = (Function2) this.fourth;
                ComposeLambdaHolder lambdaHolder = (ComposeLambdaHolder) this.fifth;
                Function2 lastSlot = (Function2) this.sixth;
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 6 ignores the incoming flags and always passes normalized 1.
                int restartFlags = ComposeUtils.normalizeFlags(1);
                BundleUtils.layoutContent(this.changed, leadingContent, trailingContent, leadingSlot, trailingSlot, lambdaHolder, lastSlot, composer, restartFlags);
                return unit;
            default:
                String label = (String) this.first;
                String secondLabel = (String) this.second;
                String thirdLabel = (String) this.third;
                Modifier weatherModifier = (Modifier) this.fourth;
                AccentColor accentColor = (AccentColor) this.fifth;
                String lastLabel = (String) this.sixth;
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 7 also passes fixed flags; the stored int goes in as ordinary data.
                int weatherFlags = ComposeUtils.normalizeFlags(1);
                WeatherScreensKt.weatherRow(label, this.changed, secondLabel, thirdLabel, weatherModifier, accentColor, lastLabel, composer, weatherFlags);
                return unit;
        }
    }

    /**
     * Kind 6 layout: same field placement as kind 5, with a ComposeLambdaHolder in the fifth slot.
     */
    public DispatchingLambda(int changed, Function2 first, Function2 third, Function2 second, Function2 fourth, ComposeLambdaHolder fifth, Function2 sixth, int variant) {
        this.kind = 6;
        this.changed = changed;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * The only constructor that takes kind from its caller, and so the one used for kinds 0 and 2.
     */
    public DispatchingLambda(Object first, Object second, Object third, Object fourth, Object fifth, LambdaFunction sixth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
    }

    /**
     * Kind 7 weather row: changed is stored as data, not as flags.
     */
    public DispatchingLambda(String first, int changed, String second, String third, Modifier fourth, AccentColor fifth, String sixth, int variant) {
        this.kind = 7;
        this.first = first;
        this.changed = changed;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Kind 3 row: the two click actions go into third and fourth, and the later labels into fifth
     * and sixth.
     */
    public DispatchingLambda(String first, Modifier second, String fifth, Function0 third, String sixth, Function0 fourth, int changed) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.sixth = sixth;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Kind 1: first must be a seven-argument function by the time invoke runs, since case 1 casts
     * it to Function7.
     */
    public DispatchingLambda(Function2 first, Object second, Boolean third, Object fourth, Object fifth, Object sixth, int changed) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
    }

    /**
     * Kind 4 search sheet: the dismiss action is stored in third and the config in fourth.
     */
    public DispatchingLambda(SearchSheetState first, MainMapCommonUiState second, SearchSheetConfig fourth, Function0 third, Function1 fifth, Function1 sixth, int changed) {
        this.kind = 4;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
    }
}
