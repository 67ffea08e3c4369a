// Library pieces of Lambda (R8 merged these one-argument lambdas of library classes into it; the
// real libraries run them themselves), not built (see stubs/README): cases 0-14 are ui-text 1.13's
// Saver restorers (SaversKt / Savers_androidKt: ClickableSaver, LineHeightStyleSaver and its
// Alignment, Trim and Mode savers, AnnotationRangeSaver, UrlAnnotationSaver, VerbatimTtsAnnotationSaver,
// ParagraphStyleSaver, SpanStyleSaver, PlatformParagraphStyle, EmojiSupportMatch, LineBreak,
// TextMotion and its Linearity savers); cases 22 and 23 are animation-core's
// VectorConvertersKt.OffsetToVector$lambda$0 / $lambda$1. Those kinds fall to Lambda's default branch.
import java.util.List;
import java.util.Objects;
import androidx.compose.ui.unit.TextUnit;
            case 0: {
                // Throws NullPointerException at once on null input, before any cast.
                obj.getClass();
                List list = (List) obj;
                Object savedTag = list.get(0);
                String tag = savedTag != null ? (String) savedTag : null;
                // A null saved tag throws here rather than building an EndSpan without a tag.
                tag.getClass();
                Object savedStyles = list.get(1);
                // A saved FALSE or null stands for "no styles" and restores as null; anything else
                // goes through the text field state restorer.
                TextFieldState dh = ObjectEquality.areEqual(savedStyles, Boolean.FALSE) || savedStyles == null ? null : (TextFieldState) ((Function1) Savers.textFieldStateSaver.restorer).invoke(savedStyles);
                return new EndSpan(tag, dh, null);
            }
            case 1: {
                obj.getClass();
                List list2 = (List) obj;
                // Layout: 0 alignment, 1 trim, 2 mode. All three are required, and a null entry
                // throws at its getClass check.
                Object savedAlignment = list2.get(0);
                ObjectEquality.areEqual(savedAlignment, Boolean.FALSE);
                LineAlignment alignment = savedAlignment != null ? (LineAlignment) Savers.lineAlignmentSaver.restorer.invoke(savedAlignment) : null;
                alignment.getClass();
                float freeMem = alignment.value;
                Object savedTrim = list2.get(1);
                ObjectEquality.areEqual(savedTrim, Boolean.FALSE);
                LineTrim trim = savedTrim != null ? (LineTrim) Savers.lineTrimSaver.restorer.invoke(savedTrim) : null;
                trim.getClass();
                int mildExceptionMode = trim.value;
                Object savedMode = list2.get(2);
                ObjectEquality.areEqual(savedMode, Boolean.FALSE);
                LineMode mode = savedMode != null ? (LineMode) Savers.lineModeSaver.restorer.invoke(savedMode) : null;
                mode.getClass();
                int moduleVersion = mode.value;
                return new LineHeightConfig(freeMem, mildExceptionMode, moduleVersion);
            }
            case 2: {
                obj.getClass();
                float floatValue = (Float) obj;
                LineAlignment.validate(floatValue);
                return new LineAlignment(floatValue);
            }
            case 3:
                obj.getClass();
                return new LineTrim(((Integer) obj).intValue());
            case 4: {
                obj.getClass();
                // Layout: 0 kind, 1 item, 2 start, 3 end, 4 tag. The item is decoded last because
                // its restorer depends on the kind.
                List list3 = (List) obj;
                Object savedKind = list3.get(0);
                AnnotationKind annotationKind = savedKind != null ? (AnnotationKind) savedKind : null;
                annotationKind.getClass();
                Object savedStart = list3.get(2);
                Integer startValue = savedStart != null ? (Integer) savedStart : null;
                startValue.getClass();
                int start = startValue.intValue();
                Object savedEnd = list3.get(3);
                Integer endValue = savedEnd != null ? (Integer) savedEnd : null;
                endValue.getClass();
                int end = endValue.intValue();
                Object savedTag = list3.get(4);
                String tag = savedTag != null ? (String) savedTag : null;
                tag.getClass();
                AnnotationRange unitsOfMeasurement;
                // The case numbers follow AnnotationKind ordinals, so reordering that enum changes
                // which restorer decodes the item.
                switch (annotationKind.ordinal()) {
                    case 0: {
                        Object savedItem = list3.get(1);
                        ParagraphSpec paragraph = ObjectEquality.areEqual(savedItem, Boolean.FALSE) || savedItem == null ? null : (ParagraphSpec) ((Function1) Savers.paragraphSpecSaver.restorer).invoke(savedItem);
                        paragraph.getClass();
                        unitsOfMeasurement = new AnnotationRange(tag, start, end, paragraph);
                        break;
                    }
                    case 1: {
                        Object savedItem = list3.get(1);
                        SpanSpec span = ObjectEquality.areEqual(savedItem, Boolean.FALSE) || savedItem == null ? null : (SpanSpec) ((Function1) Savers.spanSpecSaver.restorer).invoke(savedItem);
                        span.getClass();
                        unitsOfMeasurement = new AnnotationRange(tag, start, end, span);
                        break;
                    }
                    case 2: {
                        Object savedItem = list3.get(1);
                        UrlTag urlTag = ObjectEquality.areEqual(savedItem, Boolean.FALSE) || savedItem == null ? null : (UrlTag) ((Function1) Savers.urlTagSaver.restorer).invoke(savedItem);
                        urlTag.getClass();
                        unitsOfMeasurement = new AnnotationRange(tag, start, end, urlTag);
                        break;
                    }
                    case 3: {
                        Object savedItem = list3.get(1);
                        VerbatimTag verbatimTag = ObjectEquality.areEqual(savedItem, Boolean.FALSE) || savedItem == null ? null : (VerbatimTag) ((Function1) Savers.verbatimTagSaver.restorer).invoke(savedItem);
                        verbatimTag.getClass();
                        unitsOfMeasurement = new AnnotationRange(tag, start, end, verbatimTag);
                        break;
                    }
                    case 4: {
                        Object savedItem = list3.get(1);
                        UrlLink urlLink = ObjectEquality.areEqual(savedItem, Boolean.FALSE) || savedItem == null ? null : (UrlLink) ((Function1) Savers.urlLinkSaver.restorer).invoke(savedItem);
                        urlLink.getClass();
                        unitsOfMeasurement = new AnnotationRange(tag, start, end, urlLink);
                        break;
                    }
                    case 5: {
                        Object savedItem = list3.get(1);
                        EndSpan endSpan = ObjectEquality.areEqual(savedItem, Boolean.FALSE) || savedItem == null ? null : (EndSpan) ((Function1) Savers.endSpanSaver.restorer).invoke(savedItem);
                        endSpan.getClass();
                        unitsOfMeasurement = new AnnotationRange(tag, start, end, endSpan);
                        break;
                    }
                    // Plain strings are stored raw and need no restorer.
                    case 6: {
                        Object savedItem = list3.get(1);
                        String text = savedItem != null ? (String) savedItem : null;
                        text.getClass();
                        unitsOfMeasurement = new AnnotationRange(tag, start, end, new StringTag(text));
                        break;
                    }
                    // An unknown ordinal is reported and this kind returns null.
                    default:
                        ErrorLogger.reportUnexpected();
                        unitsOfMeasurement = null;
                        break;
                }
                return unitsOfMeasurement;
            }
            case 5:
                obj.getClass();
                return new LineMode(((Integer) obj).intValue());
            case 6: {
                // A null string throws through requireNonNull.
                String text = obj != null ? (String) obj : null;
                return new UrlTag(Objects.requireNonNull(text));
            }
            case 7: {
                String text = obj != null ? (String) obj : null;
                return new VerbatimTag(Objects.requireNonNull(text));
            }
            case 8: {
                obj.getClass();
                // Layout: 0 align, 1 direction, 2 line height, 3 indent, 4 platform options, 5
                // line height config, 6 line break, 7 hyphens, 8 motion. Indent, platform options,
                // line height config and motion may be null; the rest are required.
                List list4 = (List) obj;
                Object savedAlign = list4.get(0);
                ObjectEquality.areEqual(savedAlign, Boolean.FALSE);
                TextAlignValue textAlign = savedAlign != null ? (TextAlignValue) Savers.textAlignSaver.restorer.invoke(savedAlign) : null;
                textAlign.getClass();
                int align = textAlign.value;
                Object savedDirection = list4.get(1);
                ObjectEquality.areEqual(savedDirection, Boolean.FALSE);
                TextDirectionValue textDirection = savedDirection != null ? (TextDirectionValue) Savers.textDirectionSaver.restorer.invoke(savedDirection) : null;
                textDirection.getClass();
                int direction = textDirection.value;
                Object savedLineHeight = list4.get(2);
                ObjectEquality.areEqual(savedLineHeight, Boolean.FALSE);
                TextUnit lineHeightUnit = savedLineHeight != null ? (TextUnit) Savers.textUnitSaver.restorer.invoke(savedLineHeight) : null;
                lineHeightUnit.getClass();
                long lineHeight = lineHeightUnit.packedValue;
                Object savedIndent = list4.get(3);
                IndentStyle textStyle = ObjectEquality.areEqual(savedIndent, Boolean.FALSE) || savedIndent == null ? null : (IndentStyle) ((Function1) Savers.textIndentSaver.restorer).invoke(savedIndent);
                Object savedPlatformStyle = list4.get(4);
                PlatformParagraphOptions platformStyle = ObjectEquality.areEqual(savedPlatformStyle, Boolean.FALSE) || savedPlatformStyle == null ? null : (PlatformParagraphOptions) ((Function1) ColorMath.platformParagraphSaver.restorer).invoke(savedPlatformStyle);
                Object savedLineHeightStyle = list4.get(5);
                LineHeightConfig lineHeightStyle = ObjectEquality.areEqual(savedLineHeightStyle, Boolean.FALSE) || savedLineHeightStyle == null ? null : (LineHeightConfig) ((Function1) Savers.lineHeightConfigSaver.restorer).invoke(savedLineHeightStyle);
                Object savedLineBreak = list4.get(6);
                LineBreakValue lineBreakValue = ObjectEquality.areEqual(savedLineBreak, Boolean.FALSE) || savedLineBreak == null ? null : (LineBreakValue) ((Function1) ColorMath.lineBreakSaver.restorer).invoke(savedLineBreak);
                lineBreakValue.getClass();
                int lineBreak = lineBreakValue.value;
                Object savedHyphens = list4.get(7);
                ObjectEquality.areEqual(savedHyphens, Boolean.FALSE);
                HyphensValue hyphensValue = savedHyphens != null ? (HyphensValue) Savers.hyphensSaver.restorer.invoke(savedHyphens) : null;
                hyphensValue.getClass();
                int hyphens = hyphensValue.value;
                Object savedMotion = list4.get(8);
                TextMotionValue textMotion = ObjectEquality.areEqual(savedMotion, Boolean.FALSE) || savedMotion == null ? null : (TextMotionValue) ((Function1) ColorMath.textMotionSaver.restorer).invoke(savedMotion);
                return new ParagraphSpec(align, direction, lineHeight, textStyle, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion);
            }
            case 9: {
                obj.getClass();
                // Layout: 0 color, 1 font size, 2 weight, 3 style, 4 synthesis, 6 feature
                // settings, 7 letter spacing, 8 baseline shift, 9 transform, 10 locales, 11
                // background, 12 decoration, 13 shadow. Index 5 is never read.
                List list5 = (List) obj;
                Object savedColor = list5.get(0);
                ObjectEquality.areEqual(savedColor, Boolean.FALSE);
                Object color;
                if (savedColor != null) {
                    // A saved FALSE stands for an unspecified color
                    if (savedColor.equals(Boolean.FALSE)) {
                        color = ArgbColor.box(ArgbColor.UNSPECIFIED);
                    } else {
                        // Any saved color other than FALSE must be an Integer, or the cast throws
                        // ClassCastException.
                        color = ArgbColor.box(CoroutineBuilders.colorFromInt((Integer) savedColor));
                    }
                } else {
                    color = null;
                }
                // A null color entry throws here, so a missing color is not the same as an
                // unspecified one.
                color.getClass();
                long colorValue = ArgbColor.valueOf(color);
                Object savedFontSize = list5.get(1);
                Function1 textUnitRestorer = Savers.textUnitSaver.restorer;
                ObjectEquality.areEqual(savedFontSize, Boolean.FALSE);
                TextUnit fontSizeUnit = savedFontSize != null ? (TextUnit) textUnitRestorer.invoke(savedFontSize) : null;
                fontSizeUnit.getClass();
                long fontSize = fontSizeUnit.packedValue;
                Object savedFontWeight = list5.get(2);
                FontWeightValue fontWeight = ObjectEquality.areEqual(savedFontWeight, Boolean.FALSE) || savedFontWeight == null ? null : (FontWeightValue) ((Function1) Savers.fontWeightSaver.restorer).invoke(savedFontWeight);
                Object savedFontStyle = list5.get(3);
                FontStyleValue fontStyle = ObjectEquality.areEqual(savedFontStyle, Boolean.FALSE) || savedFontStyle == null ? null : (FontStyleValue) ((Function1) Savers.fontStyleSaver.restorer).invoke(savedFontStyle);
                Object savedFontSynthesis = list5.get(4);
                FontSynthesisValue fontSynthesis = ObjectEquality.areEqual(savedFontSynthesis, Boolean.FALSE) || savedFontSynthesis == null ? null : (FontSynthesisValue) ((Function1) Savers.fontSynthesisSaver.restorer).invoke(savedFontSynthesis);
                Object savedFeatureSettings = list5.get(6);
                String fontFeatureSettings = savedFeatureSettings != null ? (String) savedFeatureSettings : null;
                Object savedLetterSpacing = list5.get(7);
                ObjectEquality.areEqual(savedLetterSpacing, Boolean.FALSE);
                TextUnit letterSpacingUnit = savedLetterSpacing != null ? (TextUnit) textUnitRestorer.invoke(savedLetterSpacing) : null;
                letterSpacingUnit.getClass();
                long letterSpacing = letterSpacingUnit.packedValue;
                Object savedBaselineShift = list5.get(8);
                BaselineShiftValue baselineShift = ObjectEquality.areEqual(savedBaselineShift, Boolean.FALSE) || savedBaselineShift == null ? null : (BaselineShiftValue) ((Function1) Savers.baselineShiftSaver.restorer).invoke(savedBaselineShift);
                Object savedTransform = list5.get(9);
                TextGeometricTransform textGeometricTransform = ObjectEquality.areEqual(savedTransform, Boolean.FALSE) || savedTransform == null ? null : (TextGeometricTransform) ((Function1) Savers.textGeometricTransformSaver.restorer).invoke(savedTransform);
                Object savedLocaleList = list5.get(10);
                LocaleListValue localeList = ObjectEquality.areEqual(savedLocaleList, Boolean.FALSE) || savedLocaleList == null ? null : (LocaleListValue) ((Function1) Savers.localeListSaver.restorer).invoke(savedLocaleList);
                Object savedBackground = list5.get(11);
                ObjectEquality.areEqual(savedBackground, Boolean.FALSE);
                Object color2;
                // Background follows the same rule as the text color: FALSE means unspecified and
                // null throws.
                if (savedBackground != null) {
                    if (savedBackground.equals(Boolean.FALSE)) {
                        color2 = ArgbColor.box(ArgbColor.UNSPECIFIED);
                    } else {
                        color2 = ArgbColor.box(CoroutineBuilders.colorFromInt((Integer) savedBackground));
                    }
                } else {
                    color2 = null;
                }
                color2.getClass();
                long backgroundValue = ArgbColor.valueOf(color2);
                Object savedDecoration = list5.get(12);
                TextDecorationValue textDecoration = ObjectEquality.areEqual(savedDecoration, Boolean.FALSE) || savedDecoration == null ? null : (TextDecorationValue) ((Function1) Savers.textDecorationSaver.restorer).invoke(savedDecoration);
                Object savedShadow = list5.get(13);
                ShadowValue shadow = ObjectEquality.areEqual(savedShadow, Boolean.FALSE) || savedShadow == null ? null : (ShadowValue) ((Function1) Savers.shadowSaver.restorer).invoke(savedShadow);
                // The value at index 5 is skipped, and null is passed in that position.
                return new SpanSpec(colorValue, fontSize, fontWeight, fontStyle, fontSynthesis, null, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, backgroundValue, textDecoration, shadow, 49184);
            }
            case 10: {
                obj.getClass();
                List list6 = (List) obj;
                // Layout: 0 enabled flag, 1 emoji match. Both are required.
                Object savedEnabled = list6.get(0);
                Boolean enabledValue = savedEnabled != null ? (Boolean) savedEnabled : null;
                enabledValue.getClass();
                boolean enabled = enabledValue.booleanValue();
                Object savedMatch = list6.get(1);
                EmojiMatchValue color3 = ObjectEquality.areEqual(savedMatch, Boolean.FALSE) || savedMatch == null ? null : (EmojiMatchValue) ((Function1) ColorMath.emojiMatchSaver.restorer).invoke(savedMatch);
                color3.getClass();
                return new PlatformParagraphOptions(color3.value, enabled);
            }
            case 11:
                obj.getClass();
                return new EmojiMatchValue(((Integer) obj).intValue());
            case 12:
                obj.getClass();
                return new LineBreakValue(((Integer) obj).intValue());
            case 13: {
                obj.getClass();
                List list7 = (List) obj;
                // Layout: 0 linearity, 1 flag. Both are required.
                Object savedLinearity = list7.get(0);
                MotionLinearity space = ObjectEquality.areEqual(savedLinearity, Boolean.FALSE) || savedLinearity == null ? null : (MotionLinearity) ((Function1) ColorMath.motionLinearitySaver.restorer).invoke(savedLinearity);
                space.getClass();
                int componentType = space.value;
                Object savedFlag = list7.get(1);
                Boolean flag = savedFlag != null ? (Boolean) savedFlag : null;
                flag.getClass();
                return new TextMotionValue(componentType, flag.booleanValue());
            }
            case 14:
                obj.getClass();
                return new MotionLinearity(((Integer) obj).intValue());
            case 22: {
                MapLocation location = (MapLocation) obj;
                // The high 32 bits hold x and the low 32 bits hold y. For example,
                // 0x3f80000040000000 gives x = 1.0 and y = 2.0.
                long packed = location.packedValue;
                Vector2 vector;
                // 0x7fc000007fc00000 (two NaN floats) marks an unspecified location
                if ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
                    float x = Float.intBitsToFloat((int) (packed >> 32));
                    float y = Float.intBitsToFloat((int) (location.packedValue & 0xffffffffL));
                    vector = new Vector2(x, y);
                } else {
                    vector = VectorDefaults.UNSPECIFIED;
                }
                return vector;
            }
            case 23: {
                Vector2 vector = (Vector2) obj;
                float x = vector.x;
                float y = vector.y;
                // This is the inverse of kind 22. Masking y stops its sign extension from
                // overwriting x, and raw bits keep NaN payloads unchanged.
                long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                return new MapLocation(packed);
            }
// case 26: its only creator is DispatchTask.library.java (ListUtils2.forEach(new Lambda(26), listeners)), a
// library case, so this predicate is that library's own code.
            case 26:
                obj.getClass();
                // Returns true for every non-null item; a null item throws.
                return true;
