// Cases of DispatchingFunction that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 3, from method invoke
            case 3: {
                ChildScope scope = (ChildScope) payload;
                PackedIntSize size = (PackedIntSize) d;
                // The size packs width in the high 32 bits and height in the low 32 bits.
                int width = (int) (size.packedValue >> 32);
                scope.measuredWidth.setIntValue(width);
                int height = (int) (size.packedValue & 0xffffffffL);
                scope.measuredHeight.setIntValue(height);
                return Unit.INSTANCE;
            }
// kind 4, from method invoke
            case 4:
                return ((EventConsumer) payload).consume(GeneralUtils.convertPosition(((InputEvent) d).position));
// kind 9, from method invoke
            case 9: {
                CallbackTarget target = (CallbackTarget) payload;
                ((Function1) d).invoke(target);
                return Unit.INSTANCE;
            }
// kind 13, from method invoke
            case 13: {
                TriangleStyle style = (TriangleStyle) payload;
                DrawingScope scope = (DrawingScope) d;
                androidx.compose.ui.graphics.Path path = androidx.compose.ui.graphics.AndroidPath_androidKt.Path();
                // Draws a downward triangle: top-left, top-right, then bottom centre.
                path.moveTo(0.0F, 0.0F);
                path.lineTo(Float.intBitsToFloat((int) (scope.getSize() >> 32)), 0.0F);
                path.lineTo(Float.intBitsToFloat((int) (scope.getSize() >> 32)) / 2.0F,
                        Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)));
                path.close();
                DrawingScope.drawPathDefault(scope, path, style.brush, null, 60);
                return Unit.INSTANCE;
            }
// kind 15, from method invoke
            case 15: {
                ListEntry entry = (ListEntry) payload;
                EntryLabelFormatter formatter = (EntryLabelFormatter) d;
                LabelSettings settings = (LabelSettings) LabelSettingsStore.CURRENT.settings.getValue();
                String subtitle;
                String title;
                // Produces an accessibility-style label, joined as "title. subtitle" when a
                // subtitle is present.
                if (entry instanceof ListEntryWithDottedSubtitle) {
                    ValuePair labels = formatter.formatLabels(entry, settings);
                    title = (String) labels.first;
                    result = title;
                    subtitle = (String) labels.second;
                    // Only the part before the first " · " separator of the subtitle is kept.
                    int separator = subtitle.indexOf(" \u00b7 ");
                    if (separator != -1) {
                        subtitle = subtitle.substring(0, separator);
                    }
                    if (StringsKt.isBlank(subtitle)) {
                        return result;
                    }
                } else {
                    if (entry instanceof TitleOnlyEntry) {
                        return (String) formatter.formatLabels(entry, settings).first;
                    }
                    if (!(entry instanceof ListEntryWithSubtitle)) {
                        if (entry instanceof PlainTitleEntry) {
                            return (String) formatter.formatLabels(entry, settings).first;
                        }
                        if (entry instanceof SimpleTitleEntry) {
                            return (String) formatter.formatLabels(entry, settings).first;
                        }
                        if (entry instanceof BasicTitleEntry) {
                            return (String) formatter.formatLabels(entry, settings).first;
                        }
                        if (entry instanceof OptionalTitleEntry) {
                            if (((OptionalTitleEntry) entry).hasTitle()) {
                                result = (String) formatter.formatLabels(entry, settings).first;
                            }
                            return result;
                        }
                        if (ObjectEquality.areEqual(entry, DefaultEntry.INSTANCE)) {
                            return (String) formatter.formatLabels(entry, settings).first;
                        }
                        // Entry types listed here have no label and return null; any other type is
                        // treated as unreachable.
                        if (!(entry instanceof SilentEntry) && !(entry instanceof HiddenEntry) && !(entry instanceof BlankEntry)
                                && !(entry instanceof UnlabeledEntry) && !(entry instanceof DecorativeEntry) && !(entry instanceof SpacerEntry)) {
                            BranchErrors.unreachable();
                        }
                        return result;
                    }
                    ValuePair labels = formatter.formatLabels(entry, settings);
                    title = (String) labels.first;
                    result = title;
                    subtitle = (String) labels.second;
                    if (StringsKt.isBlank(subtitle)) {
                        return result;
                    }
                }
                result = StringJoin.concat(title, ". ", subtitle);
                return result;
            }
// kind 16, from method invoke
            case 16: {
                PresetLabel preset = (PresetLabel) payload;
                return preset.label;
            }
// kind 17, from method invoke
            case 17: {
                ActionTarget target = (ActionTarget) payload;
                ComposableContent content = (ComposableContent) d;
                return new PairedDispatchFunction(4, target, content);
            }
// kind 18, from method invoke
            case 18: {
                ToggleStateOwner owner = (ToggleStateOwner) payload;
                Boolean value = (Boolean) d;
                ((WritableState) owner.toggleState).setValue(value);
                return Unit.INSTANCE;
            }
            // Every kind not handled above is treated as the Wear case and shows a toast.
// kind 3, its constructor (it selects only this kind; no code calls it)
    /**
     * Kind 3: writes measured sizes into the child scope; density and state are not kept.
     */
    public DispatchingFunction(Density density, ChildScope childScope, State valueState) {
        this.kind = 3;
        this.payload = childScope;
    }
