// Cases of ComposeLambdaDispatcher3 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke
            case 0: {
                ValuePair pair = (ValuePair) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // Marks whether the argument changed since the last composition
                if ((changed & 6) == 0) {
                    // Bits 1 and 2 of changed (mask 6) describe the first parameter; when they are
                    // both zero the caller gave no stability info, so the composer is asked. 4
                    // marks the argument as changed and 2 as unchanged.
                    int changedBit;
                    if (composer.changed(pair)) {
                        changedBit = 4;
                    } else {
                        changedBit = 2;
                    }
                    changed |= changedBit;
                }
                // (changed & 19) != 18 is true unless the first parameter is known unchanged (bits
                // 2) with bit 16 set and bit 1 clear, so the body only reruns when needed;
                // otherwise the group is skipped as a whole.
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    // The pair carries the night flag first and the size name second; a
                    // non-Boolean first value would fail the cast.
                    boolean isNight = (Boolean) pair.first;
                    String sizeName = (String) pair.second;
                    int drawableId;
                    if (ObjectEquality.isEqual(sizeName, "small")) {
                        if (isNight) {
                            drawableId = R.drawable.map_appearance_small_night;
                        } else {
                            drawableId = R.drawable.map_appearance_small;
                        }
                    } else if (ObjectEquality.isEqual(sizeName, "large")) {
                        if (isNight) {
                            drawableId = R.drawable.map_appearance_large_night;
                        } else {
                            drawableId = R.drawable.map_appearance_large;
                        }
                    } else if (isNight) {
                        drawableId = R.drawable.map_appearance_regular_night;
                    } else {
                        drawableId = R.drawable.map_appearance_regular;
                    }
                    // The two trailing ints are the changed and default flags passed to
                    // MapIconRenderer.render; they must stay in step with which arguments are
                    // given as null or defaults here.
                    MapIconRenderer.render(IconResources.getDrawable(drawableId, composer, 0), null, PaddingUtils.FILL,
                            null, ColorStyle.DEFAULT, 0.0f, null, composer, 25016, 104);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
// kind 16, from method invoke
            case 16: {
                ListItemState listItemState = (ListItemState) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if ((changed & 6) == 0) {
                    int changedBit;
                    if (composer.changed(listItemState)) {
                        changedBit = 4;
                    } else {
                        changedBit = 2;
                    }
                    changed |= changedBit;
                }
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    // The list item receives the same first-parameter bits, so its own skip check
                    // reuses the change result found here.
                    TabsKt.listItem(listItemState, null, null, composer, changed & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }