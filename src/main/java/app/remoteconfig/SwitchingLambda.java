/*
 * Compose lambda object whose three constructors record up to eight captured values and a kind
 * code of 0, 1 or 3. When invoked with a Composer and a changed int, it recasts the fields to the
 * weather-content argument types, calls WeatherUi.WeatherContent and returns Unit. The kind-0 and
 * kind-1 constructors put button arguments such as a modifier, colors, a shape or a border into
 * the same generic slots.
 */
package app.remoteconfig;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.ButtonColors;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.BorderStroke;


import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchingLambda implements Function2 {
    public final int kind;
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean flag;
    public final Object sixth;
    public final int bits;

    /**
     * Weather layout: the arguments are stored so that invoke, reading first, second, fifth,
     * third, sixth, flag, fourth, reproduces this parameter order exactly.
     */
    public SwitchingLambda(Function0 first, WeatherUiState second, Function0 fifth, Function0 third, Function0 sixth, boolean flag, Function0 fourth, int bits) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.sixth = sixth;
        this.flag = flag;
        this.fourth = fourth;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int bits = this.bits;
        Object fourth = this.fourth;
        Object sixth = this.sixth;
        Object third = this.third;
        Object fifth = this.fifth;
        boolean flag = this.flag;
        Object second = this.second;
        Object first = this.first;
        // The only case has an empty body, so every kind continues to the casts below.
        switch (kind) {
            case 3: 
        }
        Function0 firstAction = (Function0) first;
        WeatherUiState weatherData = (WeatherUiState) second;
        Function0 secondAction = (Function0) fifth;
        Function0 thirdAction = (Function0) third;
        Function0 fourthAction = (Function0) sixth;
        Function0 fifthAction = (Function0) fourth;
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // The lowest bit of the stored bits is set before ComposeUtils.updateChangedFlags is
        // called; for example, a stored 6 is passed as 7.
        int changed = ComposeUtils.updateChangedFlags(bits | 1);
        WeatherUi.WeatherContent(firstAction, weatherData, secondAction, thirdAction, fourthAction, flag, fifthAction, composer, changed);
        return unit;
    }
    /**
     * Kind 1 captures a click function, modifier, flag, ButtonStyle, colors, border and a content
     * function.
     */
    public SwitchingLambda(Function0 first, Modifier second, boolean flag, ButtonStyle fifth, ButtonColors third, BorderStroke sixth, Function2 fourth, int bits) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.fifth = fifth;
        this.third = third;
        this.sixth = sixth;
        this.fourth = fourth;
        this.bits = bits;
    }
    /**
     * Kind 0 takes the modifier first, a Shape in place of ButtonStyle and an interaction source
     * in place of a border.
     */
    public SwitchingLambda(Modifier second, Function0 first, boolean flag, Shape fifth, ButtonColors third, MutableInteractionSource sixth, Function2 fourth, int bits) {
        this.kind = 0;
        this.second = second;
        this.first = first;
        this.flag = flag;
        this.fifth = fifth;
        this.third = third;
        this.sixth = sixth;
        this.fourth = fourth;
        this.bits = bits;
    }
}
