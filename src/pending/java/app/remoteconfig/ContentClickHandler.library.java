// Library pieces of ContentClickHandler (R8 merged these one-argument lambdas of library classes into
// it; the real libraries run them themselves), not built (see stubs/README): case 0 foundation-layout
// BoxMeasurePolicy.measure_3p2s80s$lambda$4 (the box's placement of its children).
            case 0: {
                PlaceableItem[] placeables = (PlaceableItem[]) first;
                List measurables = (List) second;
                DirectionScope scope = (MeasuringScope) third;
                IntBox boxWidth = (IntBox) fourth;
                IntBox boxHeight = (IntBox) fifth;
                MeasurePolicy policy = (MeasurePolicy) sixth;
                PlacementContext placement = (PlacementContext) obj;
                int length = placeables.length;
                int measurableIndex = 0;
                // Placeables and measurables are walked in lockstep, so the measurables list must
                // hold at least as many entries as the placeables array.
                while (index < length) {
                    PlaceableItem placeable = placeables[index];
                    // Throws on a null placeable before any placement happens.
                    placeable.getClass();
                    BoxPlacement.placeInBox(placement, placeable, (MeasurableItem) measurables.get(measurableIndex),
                            scope.getLayoutDirection(), boxWidth.value, boxHeight.value, policy.alignment);
                    index++;
                    measurableIndex++;
                }
                return unit;
            }
