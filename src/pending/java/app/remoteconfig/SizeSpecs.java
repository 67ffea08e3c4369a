/*
 * Builds two Modifier constants once during static initialisation. Each chains a draw step, a
 * semantics block with mergeDescendants set to true, and padding. They differ in the lambda
 * variant, 1 or 2, and in which of the two padding arguments gets 10.
 */
package app.remoteconfig;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

public abstract class SizeSpecs {
    public static final Modifier horizontalSizeSpec;
    public static final Modifier verticalSizeSpec;

    static {
        {
            Modifier modifier = Modifier2.INSTANCE;
            Modifier m = PaddingModifier2.padding(
                    SemanticsModifierKt.semantics(ColorMath.draw(modifier, new ComposeLambdaDispatcher3(1)), true, new PropertiesLambda(1)), 10.0f, 0.0f, 2);
            horizontalSizeSpec = m;
        }
        {
            Modifier modifier2 = Modifier2.INSTANCE;
            Modifier m2 = PaddingModifier2.padding(
                    SemanticsModifierKt.semantics(ColorMath.draw(modifier2, new ComposeLambdaDispatcher3(2)), true, new PropertiesLambda(2)), 0.0f, 10.0f, 1);
            verticalSizeSpec = m2;
        }
    }
}
