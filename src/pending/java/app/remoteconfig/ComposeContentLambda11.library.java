// Library code that R8 merged into app.remoteconfig.ComposeContentLambda11; the real libraries run it themselves.
// These lines stand here unchanged, each block under a line naming the library
// class it belongs to; ComposeContentLambda11 keeps the app's roles.  Not compiled.

// foundation's text context menu: the remembered ContextMenuScope cleared, built and shown (its internal clear$foundation_release / Content$foundation_release)
            case 5: {
                Function1 buildMenu = (Function1) first;
                ContextMenuColors colors = (ContextMenuColors) second;
                ModifierExtensions scope = (ModifierExtensions) obj;
                Composer uiComposer = (Composer) obj2;
                int changed = (Integer) obj3;
                boolean shouldRun = (changed & 0x11) != 16;
                int skipBit = changed & 1;
                Composer composer = (Composer) uiComposer;
                if (composer.shouldExecute(shouldRun, skipBit)) {
                    // The menu scope is remembered once, and its items are cleared and rebuilt on
                    // every recomposition. Without the clear, items would pile up on each pass.
                    Object cached = composer.rememberedValue();
                    if (cached == empty) {
                        cached = new ContextMenuScope();
                        composer.updateRememberedValue(cached);
                    }
                    ContextMenuScope menuScope = (ContextMenuScope) cached;
                    menuScope.clear$foundation_release();
                    buildMenu.invoke(menuScope);
                    menuScope.Content$foundation_release(colors, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

// navigation3's NavDisplay entry content: a decorated NavEntry rendered through its holder (NavEntry.java is navigation3 runtime's NavEntry copy; the app makes no entries of its own: DispatchFunction2's case 27 is navigation3's entryProvider, 'Unknown screen')
            case 6: {
                NavEntryHolder holder = (NavEntryHolder) first;
                NavEntry entry = (NavEntry) second;
                Composer uiComposer = (Composer) obj2;
                int changed = (Integer) obj3;
                boolean shouldRun = (changed & 0x11) != 16;
                int skipBit = changed & 1;
                Composer composer = (Composer) uiComposer;
                if (composer.shouldExecute(shouldRun, skipBit)) {
                    // Tag 6 does not read obj, so the scope argument is ignored here.
                    holder.content.render(entry, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }


// ui-text's typeface span setter (SpannableExtensions' setFontAttributes lambda: the font family, weight, style and synthesis resolved by the font loader into a TypefaceSpan); the default case
            default: {
                // The default branch covers every tag outside 0 to 28. It sets a typeface span
                // over [start, end) of the Spannable.
                Spannable spannable = (Spannable) first;
                SpanFontContext fontContext = (SpanFontContext) second;
                RangeSpec rangeSpec = (RangeSpec) obj;
                int start = (Integer) obj2;
                int end = (Integer) obj3;
                SharedHelpers fontFamily = rangeSpec.fontFamily;
                SharedHelpers2 weight = rangeSpec.fontWeight;
                // A missing weight falls back to normal, a missing style to 0, and a missing
                // synthesis to 65535, which goes to the font loader as the synthesis value.
                SharedHelpers2 resolvedWeight = weight == null ? SharedHelpers2.normal : weight;
                SharedHelpers3 fontStyle = rangeSpec.fontStyle;
                int styleValue = fontStyle != null ? fontStyle.value : zero;
                SharedHelpers4 synthesis = rangeSpec.fontSynthesis;
                int synthesisValue = synthesis != null ? synthesis.value : 65535;
                TypefaceHost host = (TypefaceHost) fontContext.owner;
                AvailabilityCheck result = ((FontLoader) host.fontLoader).resolve(fontFamily, resolvedWeight, styleValue, synthesisValue);
                Typeface typeface;
                // When the result is not a ValueWithFlag, it is pushed onto host.resolvedState,
                // replacing the older state, before its value is read. A ValueWithFlag result is
                // read directly without being stored.
                if (!(result instanceof ValueWithFlag)) {
                    Cache2 previous = host.resolvedState;
                    Object value = (host.resolvedState = new Cache2(result, previous)).value;
                    value.getClass();
                    typeface = (Typeface) value;
                } else {
                    Object value = ((ValueWithFlag) result).value;
                    value.getClass();
                    typeface = (Typeface) value;
                }
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
                // range does not take the typeface.
                spannable.setSpan(new TypefaceSpanCompat(1, typeface), start, end, 33);
                return unit;
            }

// foundation's PagerDefaults.flingBehavior snap-bound lambda (javap: PagerDefaults.flingBehavior$lambda$1$0(PagerState, LayoutDirection, float, float, float, float)); case 20 and its method
            case 20:
                return resolveSwipeTarget(obj, obj2, obj3);

    // Picks the snap target from the fling velocity and the current page offset.
    private final Object resolveSwipeTarget(Object obj, Object obj2, Object obj3) {
        ScreenController screenController = (ScreenController) this.first;
        LayoutDirection layoutDirection = (LayoutDirection) this.second;
        float velocity = (Float) obj;
        float lowerBound = (Float) obj2;
        float upperBound = (Float) obj3;
        boolean forward = ColorMath.isForwardFling(screenController, velocity);
        Orientation orientation = screenController.layoutInfo().orientation;
        Orientation vertical = Orientation.Vertical;
        int direction = 0;
        // On a horizontal pager with a non-Ltr layout direction the forward sense is flipped, so a
        // swipe that moves toward lower pages on screen still counts as forward.
        if (orientation != vertical && layoutDirection != LayoutDirection.Ltr) {
            if (!forward) {
                forward = true;
            } else {
                forward = false;
            }
        }
        int pageSize = screenController.layoutInfo().pageSize;
        float offset;
        // A page size of 0 would divide by zero and give NaN or infinity, so the offset is forced
        // to 0 instead.
        if (pageSize == 0) {
            offset = 0.0f;
        } else {
            offset = ColorMath.scrolledOffset(screenController) / pageSize;
        }
        // This keeps only the fractional part of the page offset and keeps its sign, because the
        // cast to int truncates toward zero. For example, 2.7 gives 0.7 and -1.3 gives -0.3.
        float fraction = offset - (int) offset;
        PixelDensity density = screenController.density;
        // A fling counts only at or above 400 dp/s once converted to pixels. A slower fling leaves
        // direction at 0, and the choice then comes from position alone.
        if (!(Math.abs(velocity) < density.toPx(400.0f))) {
            if (velocity > 0.0f) {
                direction = 1;
            } else {
                direction = 2;
            }
        }
        if (direction == 0) {
            // Once the page is more than half scrolled, a forward drag settles on the upper
            // target. Otherwise the lower target is kept.
            if (Math.abs(fraction) > 0.5f) {
                if (forward) {
                    lowerBound = upperBound;
                }
            } else {
                float absOffset = Math.abs(offset);
                PixelDensity density1 = screenController.density;
                SnapPosition snapPosition = SnapPositions.defaultPosition;
                // The threshold is the smaller of 56 dp and half a page, taken as a fraction of
                // the page size including spacing. For example, 56 dp of 1000 px gives about 0.15
                // at density 2.75. Past the threshold the drag direction decides the target;
                // before it, the nearer of the two bounds wins.
                if (absOffset >= Math.abs(Math.min(density1.toPx(56.0f), screenController.pageSizeWithSpacing() / 2.0f) / screenController.pageSizeWithSpacing()) ? forward
                        : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                    lowerBound = upperBound;
                }
            }
        } else if (direction != 1) {
            if (direction != 2) {
                lowerBound = 0.0f;
            }
        } else {
            lowerBound = upperBound;
        }
        return lowerBound;
    }

