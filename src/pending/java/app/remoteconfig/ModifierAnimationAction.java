/*
 * One callback class whose kind, fixed at construction, picks how the current value of state is
 * applied. Kind 0 fills a DrawingScope with a stored color. Every other kind treats the state
 * value as a Number and sets scale, alpha, translation or rotation on a LayerScope. The caller
 * must pass the scope type that matches kind, since each branch casts obj directly.
 */
package app.remoteconfig;

import kotlin.Unit;

public final class ModifierAnimationAction implements ValueMapper {
    public final int kind;
    /**
     * Read on every invoke, so each call uses the value at that moment. The scale branches read it
     * twice, once per axis.
     */
    public final Collection2 state;

    public ModifierAnimationAction(Collection2 collection2, int i) {
        this.kind = i;
        this.state = collection2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Collection2 collection2 = this.state;
        switch (i) {
            case 0:
                DrawingScope scope = (DrawingScope) obj;
                // For kind 0 the state must hold a ColorValue, and its packed long is compared
                // against ColorValue.UNSPECIFIED.
                long j = ((ColorValue) collection2.getValue()).value;
                // only paint when a color is set
                if (!LongComparisons.areEqual(j, ColorValue.UNSPECIFIED)) {
                    // Only the color varies between calls; the other arguments are fixed
                    // constants.
                    DrawingScope.fillRect(scope, j, 0L, 0L, 0.0f, 126);
                }
                return unit;
            case 1:
                LayerScope layer = (LayerScope) obj;
                // Throws NullPointerException on a null scope before any property is set.
                layer.getClass();
                // Kinds 1, 2, 9, 10 and 11 all set an equal scale on both axes from the raw value.
                layer.setScaleX(((Number) collection2.getValue()).floatValue());
                layer.setScaleY(((Number) collection2.getValue()).floatValue());
                return unit;
            case 2:
                LayerScope layer2 = (LayerScope) obj;
                layer2.getClass();
                layer2.setScaleX(((Number) collection2.getValue()).floatValue());
                layer2.setScaleY(((Number) collection2.getValue()).floatValue());
                return unit;
            case 3:
                LayerScope layer3 = (LayerScope) obj;
                layer3.getClass();
                // Kinds 3, 5 and 17 copy the value straight into alpha.
                layer3.setAlpha(((Number) collection2.getValue()).floatValue());
                return unit;
            case 4:
                LayerScope layer4 = (LayerScope) obj;
                layer4.getClass();
                // Scale grows slightly with the value: 1 gives 1.02, and 0 leaves it at 1.
                layer4.setScaleX(1.0f + (((Number) collection2.getValue()).floatValue() * 0.02f));
                layer4.setScaleY(1.0f + (((Number) collection2.getValue()).floatValue() * 0.02f));
                return unit;
            case 5:
                LayerScope layer5 = (LayerScope) obj;
                layer5.getClass();
                layer5.setAlpha(((Number) collection2.getValue()).floatValue());
                return unit;
            case 6:
                LayerScope layer6 = (LayerScope) obj;
                layer6.getClass();
                // the low 32 bits of the packed size hold the second dimension
                layer6.setTranslationY(Float.intBitsToFloat((int) (4294967295L & layer6.size)) * (1.0f - ((Number) collection2.getValue()).floatValue()));
                return unit;
            case 7:
                LayerScope layer7 = (LayerScope) obj;
                layer7.getClass();
                // Value 1 turns the layer 24 degrees; kind 8 does the same with the opposite sign.
                layer7.setRotationZ(((Number) collection2.getValue()).floatValue() * 24.0f);
                return unit;
            case 8:
                LayerScope layer8 = (LayerScope) obj;
                layer8.getClass();
                layer8.setRotationZ((-((Number) collection2.getValue()).floatValue()) * 24.0f);
                return unit;
            case 9:
                LayerScope layer9 = (LayerScope) obj;
                layer9.getClass();
                layer9.setScaleX(((Number) collection2.getValue()).floatValue());
                layer9.setScaleY(((Number) collection2.getValue()).floatValue());
                return unit;
            case 10:
                LayerScope layer10 = (LayerScope) obj;
                layer10.getClass();
                layer10.setScaleX(((Number) collection2.getValue()).floatValue());
                layer10.setScaleY(((Number) collection2.getValue()).floatValue());
                return unit;
            case 11:
                LayerScope layer11 = (LayerScope) obj;
                layer11.getClass();
                layer11.setScaleX(((Number) collection2.getValue()).floatValue());
                layer11.setScaleY(((Number) collection2.getValue()).floatValue());
                return unit;
            case 12:
                LayerScope layer12 = (LayerScope) obj;
                layer12.getClass();
                // Both terms scale with density. At density 2 and value 1 the offset is -40 - 20 =
                // -60, and at value 0 it is -40.
                layer12.setTranslationY((-(layer12.density.getDensity() * 20.0f)) - (((Number) collection2.getValue()).floatValue() * (layer12.density.getDensity() * 10.0f)));
                return unit;
            case 13:
                LayerScope layer13 = (LayerScope) obj;
                layer13.getClass();
                // Alpha drops from 0.35 at value 0 to 0.2 at value 1.
                layer13.setAlpha(0.35f - (((Number) collection2.getValue()).floatValue() * 0.15f));
                return unit;
            case 14:
                LayerScope layer14 = (LayerScope) obj;
                layer14.getClass();
                layer14.setRotationZ(((Number) collection2.getValue()).floatValue());
                return unit;
            case 15:
                LayerScope layer15 = (LayerScope) obj;
                layer15.getClass();
                // Inverse of kinds 3, 5 and 17: a value of 0.25 gives alpha 0.75.
                layer15.setAlpha(1.0f - ((Number) collection2.getValue()).floatValue());
                return unit;
            case 16:
                LayerScope layer16 = (LayerScope) obj;
                layer16.getClass();
                // Alpha never falls below 0.55 at value 0 and reaches 1.0 at value 1.
                layer16.setAlpha((((Number) collection2.getValue()).floatValue() * 0.45f) + 0.55f);
                return unit;
            case 17:
                LayerScope layer17 = (LayerScope) obj;
                layer17.getClass();
                layer17.setAlpha(((Number) collection2.getValue()).floatValue());
                return unit;
            default:
                // Any kind outside 0–17, negative ones included, lands here and uses the value
                // directly as rotation, the same as kind 14.
                LayerScope layer18 = (LayerScope) obj;
                layer18.getClass();
                layer18.setRotationZ(((Number) collection2.getValue()).floatValue());
                return unit;
        }
    }
}
