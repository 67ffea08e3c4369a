// Case 0 of ComposeLambda4.invoke: the leading icon lambda of a foundation text context menu item (TaskDispatcher3's
// context menu case creates it), library code which the real library runs; not built.
            case 0: {
                long color = ArgbColor.valueOf(first);
                Composer composer = (Composer) second;
                int i2 = ((Number) third).intValue();
                // The color is compared only when the caller left its bits undetermined; it uses 4
                // for changed and 2 for unchanged.
                if ((i2 & 6) == 0) {
                    i2 |= ((Composer) composer).changed(color) ? 4 : 2;
                }
                // 18 (0x12) means the color is unchanged and no forced run is requested, which
                // skips the render.
                boolean shouldRun = (i2 & 0x13) != 18 ? true : z;
                int force = i2 & 1;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(shouldRun, force)) {
                    // The color's flag bits are shifted left by 3 into the second parameter slot
                    // of render.
                    ColorContent.render(((ThemeSpec) obj).content, color, composer2, i2 << 3 & 0x70);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
