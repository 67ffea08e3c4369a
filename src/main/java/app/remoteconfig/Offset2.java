/*
 * Placement lambda for a layout with one measured child. invoke receives a
 * Placeable.PlacementScope, puts the stored Placeable at offset (0, 0) with zIndex 0, then returns
 * Unit. The kind value picks the call. placeRelative mirrors the position in right-to-left
 * layouts, place uses the absolute position, and placeWithLayer also places the child in its own
 * graphics layer.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;

public final class Offset2 implements Function1 {
    /**
     * Selects the placement call; only values 0 to 17 have their own cases.
     */
    public final int kind;
    public final Placeable measurer;

    /**
     * Parameters arrive as (measurer, kind), the reverse of the field order.
     */
    public Offset2(Placeable measurer, int kind) {
        super();
        this.kind = kind;
        this.measurer = measurer;
    }

    @Override
    public final Object invoke(Object scope) {
        int kind = this.kind;
        Placeable measurer = this.measurer;
        Unit unit = Unit.INSTANCE;
        // Kinds 0, 2, 7, 8, 10, 13, 14, 15 and 17 use placeRelative, and kind 11 uses
        // placeWithLayer. Kinds 1, 3, 4, 5, 6, 9, 12 and 16, plus any value outside 0 to 17, use
        // place.
        switch(kind) {
            case 0: {
                ((Placeable.PlacementScope) scope).placeRelative(measurer, 0, 0, 0f);
                break;
            }
            case 1: {
                ((Placeable.PlacementScope) scope).place(measurer, 0, 0, 0f);
                break;
            }
            case 2: {
                ((Placeable.PlacementScope) scope).placeRelative(measurer, 0, 0, 0f);
                break;
            }
            case 3: {
                // Kind 3 alone checks the scope first, throwing NullPointerException here when it
                // is null.
                scope.getClass();
                ((Placeable.PlacementScope) scope).place(measurer, 0, 0, 0f);
                break;
            }
            case 4: {
                ((Placeable.PlacementScope) scope).place(measurer, 0, 0, 0f);
                break;
            }
            case 5: {
                ((Placeable.PlacementScope) scope).place(measurer, 0, 0, 0f);
                break;
            }
            case 6: {
                ((Placeable.PlacementScope) scope).place(measurer, 0, 0, 0f);
                break;
            }
            case 7: {
                // placeRelative: in right-to-left layouts the child is mirrored against the parent width
                ((Placeable.PlacementScope) scope).placeRelative(measurer, 0, 0, 0f);
                break;
            }
            case 8: {
                ((Placeable.PlacementScope) scope).placeRelative(measurer, 0, 0, 0f);
                break;
            }
            case 9: {
                ((Placeable.PlacementScope) scope).place(measurer, 0, 0, 0f);
                break;
            }
            case 10: {
                ((Placeable.PlacementScope) scope).placeRelative(measurer, 0, 0, 0f);
                break;
            }
            case 11: {
                // zIndex and the layer block left at their defaults (an empty block).
                ((Placeable.PlacementScope) scope).placeWithLayer(this.measurer, 0, 0, 0f, layer -> Unit.INSTANCE);
                break;
            }
            case 12: {
                ((Placeable.PlacementScope) scope).place(measurer, 0, 0, 0f);
                break;
            }
            case 13: {
                ((Placeable.PlacementScope) scope).placeRelative(measurer, 0, 0, 0f);
                break;
            }
            case 14: {
                ((Placeable.PlacementScope) scope).placeRelative(measurer, 0, 0, 0f);
                break;
            }
            case 15: {
                ((Placeable.PlacementScope) scope).placeRelative(measurer, 0, 0, 0f);
                break;
            }
            case 16: {
                ((Placeable.PlacementScope) scope).place(measurer, 0, 0, 0f);
                break;
            }
            case 17: {
                ((Placeable.PlacementScope) scope).placeRelative(measurer, 0, 0, 0f);
                break;
            }
            default: {
                ((Placeable.PlacementScope) scope).place(measurer, 0, 0, 0f);
            }
        }

        // Every branch ends here, returning Unit because Function1 must produce a result.
        return unit;
    }
}
