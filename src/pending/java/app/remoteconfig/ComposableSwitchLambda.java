/*
 * Supplies many small Jetpack Compose content blocks through one callable object, with the block
 * fixed by the index given at construction. Every branch casts the composer and the Integer change
 * flags, asks the composer whether it must run, and then either emits its UI or calls
 * skipToGroupEnd. Most branches draw a string resource as text, some put an icon and a spacer
 * before the label, and others draw section headers, a progress bar, a benefit list, or content
 * that arrives as the receiver. Index 20 builds a licence browser: it loads the bundled licence
 * texts once through loadLicenses, keeps them and a selection state in the composer's remembered
 * slots, wires back handling to that selection, and hands the list to an animated switcher.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.ne.services.android.navigation.testapp.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * One Function3 type serves many small content blocks, chosen by caseIndex. Each call gets a
 * receiver, a composer and an Integer of change flags, and returns Unit.INSTANCE. Any index
 * without its own case, including negative ones and those above 28, renders the transit retry
 * label.
 */
public final class ComposableSwitchLambda implements Function3 {
    /**
     * Set once by the constructor and never changed, so each instance always renders the same
     * branch of invoke. The constructor accepts any int; values with no matching case fall to the
     * default branch.
     */
    public final int caseIndex;

    public ComposableSwitchLambda(int i) {
        this.caseIndex = i;
    }

    /**
     * Body of index 26: a map icon, a spacer and the route-details label, laid out in that order.
     * The receiver is ignored. Icon size and gap come from the shared Dimens values, so this block
     * matches the other icon-plus-label branches such as 14, 16, 17 and 18.
     */
    private Object transitRouteDetailsLabel(Object receiver, Object composerArg, Object changedArg) {
        int changed = (Integer) changedArg;
        Composer composer = (Composer) composerArg;
        // The first argument is false only when the masked flags equal 16. For example, changed =
        // 16 gives 16 & 0x11 = 16, so the composer may skip; changed = 1 gives 1, so the block
        // runs.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            IconImage.icon(R.drawable.omn_ic_map, null, PaddingUtils.size(base, Dimens.iconSize), 0L, composer, 48, 8);
            Spacers.spacer(composer, PaddingUtils.size(base, Dimens.iconSpacing));
            TextComposables.text(CacheFactory.stringResource(composer, R.string.route_transit_explore_route_details), null,
                    0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            // Reached when nothing needs redrawing. Skipping to the group end keeps the composer's
            // slot position in step with the previous composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of index 28: an "all lines" section header with uneven padding of 16, 12, 16 and 4.
     * Index 27 draws a similar header with symmetric padding of 16 and 4. The receiver is ignored.
     */
    private Object transitAllLinesHeader(Object receiver, Object composerArg, Object changedArg) {
        int changed = (Integer) changedArg;
        Composer composer = (Composer) composerArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            SectionHeaders.header(0, 0, CacheFactory.stringResource(composer, R.string.route_transit_explore_all_lines),
                    composer, PaddingModifiers.paddingEach(EmptyModifier.INSTANCE, 16.0F, 12.0F, 16.0F, 4.0F));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Reads the bundled third-party licences; each metadata line is "offset:length name",
    // pointing into the licence text resource. Any failure yields an empty list.
    private static List loadLicenses(Context context) {
        // Starts as the empty list, and stays the return value on every early exit and on every
        // failure caught below.
        Object licenses = EmptyLists.empty;
        Object result;
        try {
            Resources resources = context.getResources();
            int metadataId = resources.getIdentifier("third_party_license_metadata", "raw",
                    context.getPackageName());
            int licensesId = resources.getIdentifier("third_party_licenses", "raw", context.getPackageName());
            // getIdentifier returns 0 when no resource with that name exists, so an app built
            // without either raw file gets an empty list. In that case no stream is opened.
            if (metadataId == 0 || licensesId == 0) {
                return (List) licenses;
            }
            // The whole licence text is read into memory first, because every metadata entry is
            // resolved as a byte slice of this one array.
            InputStream stream = resources.openRawResource(licensesId);
            byte[] bytes;
            try {
                bytes = StreamUtils.readBytes(stream);
            } catch (Throwable e) {
                Closeables.closeFinally(stream, e);
                throw e;
            }
            stream.close();
            InputStream metadataStream = resources.openRawResource(metadataId);
            Charset charset = TextCharsets.utf8;
            InputStreamReader reader = new InputStreamReader(metadataStream, charset);
            // Metadata is decoded as UTF-8 and read with an 8192-character buffer into a list of
            // lines, before any parsing takes place.
            ArrayList lines = BufferedReadWriteFiles.readLines(new BufferedReader(reader, 8192));
            ArrayList entries = new ArrayList<>();
            int size = lines.size();
            int index = 0;
            while (index < size) {
                String line = (String) lines.get(index);
                index++;
                // Splits the line at the space position returned here. A negative result means
                // there is no name part, and the line is dropped by the check below.
                int spaceIndex = StringUtils.indexOf(line, ' ', 0, 6);
                // Takes the text before the space and splits it on ':'. When there is no space,
                // substring(0, 0) is passed instead, so the split never reads past the string.
                List parts = StringUtils.split(line.substring(0, spaceIndex < 0 ? 0 : spaceIndex), new char[]{':'});
                ImageState entry = null;
                // Worked example: "0:1024 Some Library" gives spaceIndex 6, prefix "0:1024", and
                // parts ["0", "1024"], so offset is 0 and length is 1024.
                if (spaceIndex >= 0 && parts.size() == 2) {
                    Integer offset = StringsKt.toIntOrNull((String) parts.get(0));
                    if (offset != null) {
                        Integer length = StringsKt.toIntOrNull((String) parts.get(1));
                        // The slice must start at or after 0 and end inside the byte array. Lines
                        // that fail this check, or that hold non-numeric parts, are skipped one by
                        // one, and the rest of the file still loads.
                        if (length != null && offset >= 0 && offset + length <= bytes.length) {
                            // The name is the trimmed text after the space, and the body is the
                            // UTF-8 decoding of bytes[offset, offset + length). For the example
                            // above, this is "Some Library" paired with the first 1024 bytes.
                            entry = new ImageState(StringUtils.trim(line.substring(spaceIndex + 1)).toString(),
                                    new String(bytes, offset, length, TextCharsets.utf8));
                        }
                    }
                }
                if (entry != null) {
                    entries.add(entry);
                }
            }
            // Keep only the first entry per licence name.
            HashSet names = new HashSet<>();
            ArrayList unique = new ArrayList<>();
            int entryCount = entries.size();
            int entryIndex = 0;
            while (entryIndex < entryCount) {
                Object entry = entries.get(entryIndex);
                entryIndex++;
                // HashSet.add returns false for a name already seen, so a later duplicate is
                // dropped even if it points at a different slice.
                if (names.add(((ImageState) entry).name)) {
                    unique.add(entry);
                }
            }
            // The deduplicated list is sorted with the given comparator. Its result becomes the
            // returned list only if nothing above threw.
            result = CollectionUtils.sortedWith(unique, new IndexedComparator(26));
        } catch (Throwable e) {
            // Any Throwable, including one rethrown from the read step, is wrapped here instead of
            // escaping into composition.
            result = new FailureResult(e);
        }
        // A wrapped failure leaves licenses at the empty list, so callers never see an exception
        // or a partial result.
        if (!(result instanceof FailureResult)) {
            licenses = result;
        }
        return (List) licenses;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Created once for all branches, and used as the base modifier by the icon, spacer,
        // padding and progress-bar calls below.
        EmptyModifier base = EmptyModifier.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                {
                    RowScope scope = (RowScope) receiver;
                    int changed = (Integer) changedArg;
                    Composer composer = (Composer) composerArg;
                    // Bits 1 and 2 both clear means the caller has not reported whether the
                    // receiver changed, so the composer is asked: 4 for changed, 2 for unchanged.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    // With a receiver in play, the mask also covers bit 2. For example, changed =
                    // 16 with an unchanged scope becomes 18, and 18 & 0x13 = 18, so skipping is
                    // allowed. A changed scope gives 20, which masks to 16, so the text is
                    // redrawn.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // The modifier comes from the row scope given as the receiver, so this
                        // label takes its layout from the row that hosts it.
                        Modifier modifier = scope.modifier();
                        String label = CacheFactory.stringResource(composer,
                                R.string.on_board_iap_premium_subscription_prepaid_button);
                        // Reads the current theme from the composition local, and uses its button
                        // text style so the label matches other button text.
                        TextStyleSpec style = ((ThemeValues) composer.consume(SharedStateKt.localContentSpec))
                                .typography.buttonStyle;
                        TextComposables.text(label, modifier, 0L, 0L, null, 0L, null, new TextAlignValue(3), 0L, 0,
                                false, 0, 0, style, composer, 0, 0, 130044);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Indexes 1 to 5, 7, 9, 13, 23 and the default branch follow one pattern: a
                    // single string resource drawn as plain text, with every other text option
                    // left at its default.
                    int changed = (Integer) changedArg;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        TextComposables.text(CacheFactory.stringResource(composer, R.string.results_filters_clear_all),
                                null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int changed = (Integer) changedArg;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        TextComposables.text(CacheFactory.stringResource(composer, R.string.results_filters_clear), null,
                                0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int changed = (Integer) changedArg;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        TextComposables.text(CacheFactory.stringResource(composer, R.string.snap_feed_report), null, 0L,
                                0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int changed = (Integer) changedArg;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        TextComposables.text(CacheFactory.stringResource(composer, R.string.retry_label), null, 0L, 0L,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int changed = (Integer) changedArg;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        TextComposables.text(CacheFactory.stringResource(composer,
                                com.belrarix.search.ui.R.string.add_missing_place), null, 0L, 0L, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ColumnContentScope scope = (ColumnContentScope) receiver;
                    int changed = (Integer) changedArg;
                    Composer composer = (Composer) composerArg;
                    // Same receiver check as index 0, this time for the column scope that receives
                    // this note.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        String note = CacheFactory.stringResource(composer, R.string.results_moved_note);
                        // The same local is consumed twice, once for the note text style and once
                        // for the note color. Both therefore come from the same theme.
                        ContentSpecLocal local = SharedStateKt.localContentSpec;
                        TextStyleSpec style = ((ThemeValues) composer.consume(local)).typography.noteStyle;
                        long color = ((ThemeValues) composer.consume(local)).colors.noteColor;
                        // The column scope's applyModifier wraps padding of 4, 0, 4 and 8, and the
                        // themed color is passed in as the text color.
                        TextComposables.text(note, ColumnContentScope.applyModifier(scope,
                                PaddingModifiers.paddingEachDefaults(EmptyModifier.INSTANCE, 4.0F, 0.0F, 4.0F, 8.0F, 2)),
                                color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    int changed = (Integer) changedArg;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        TextComposables.text(CacheFactory.stringResource(composer, R.string.onboard_common_not_now), null,
                                0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    int changed = (Integer) changedArg;
                    Composer composer = (Composer) composerArg;
                    // Renders nothing. The composer is still told to skip when allowed, so a
                    // skipped call leaves its group in the same state as the other branches.
                    if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    int changed = (Integer) changedArg;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Shows the same OK label as index 13. The two instances draw identical
                        // content under different indexes.
                        TextComposables.text(CacheFactory.stringResource(composer, R.string.ok_label), null, 0L, 0L,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    int changed = (Integer) changedArg;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // A progress bar that fills the full width, inset by 24 horizontally and 4
                        // vertically, with every other option passed as a default.
                        Div.progressBar(PaddingModifiers.paddingSymmetric(PaddingUtils.fillMaxWidth(base, 1.0F), 24.0F,
                                4.0F), 0L, 0L, null, null, 0.0F, 0.0F, 0.0F, 0.0F, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    int changed = (Integer) changedArg;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Pairs a cloud-off icon with the offline-limited caption, padded 24
                        // horizontally and 4 vertically.
                        RemoteConfigComposables.iconCaption(R.drawable.omn_ic_cloud_off,
                                CacheFactory.stringResource(composer, R.string.search_offline_limited),
                                PaddingModifiers.paddingSymmetric(base, 24.0F, 4.0F), 0L, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    int changed = (Integer) changedArg;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Draws the benefit list from a shared table of text ids, so the content
                        // changes only when that table changes.
                        IapComposablesKt.BenefitList(IapComposablesKt.benefitTextIds, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    int changed = (Integer) changedArg;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        TextComposables.text(CacheFactory.stringResource(composer, R.string.ok_label), null, 0L, 0L,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    int changed = (Integer) changedArg;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Icon, spacer and label in sequence. The label passes a text alignment
                        // value like index 15, so the two buy-or-continue choices share one
                        // alignment.
                        IconImage.icon(IconKind.buyPremium, null, PaddingUtils.size(base, Dimens.iconSize), 0L, composer,
                                48, 8);
                        Spacers.spacer(composer, PaddingUtils.size(base, Dimens.iconSpacing));
                        TextComposables.text(CacheFactory.stringResource(composer, R.string.text_buy_premium), null, 0L,
                                0L, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, composer, 0, 0,
                                261118);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    int changed = (Integer) changedArg;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        TextComposables.text(CacheFactory.stringResource(composer, R.string.text_continue_with_ads), null,
                                0L, 0L, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, composer, 0, 0,
                                261118);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    int changed = (Integer) changedArg;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        IconImage.icon(R.drawable.omn_ic_report, null, PaddingUtils.size(base, Dimens.iconSize), 0L,
                                composer, 48, 8);
                        Spacers.spacer(composer, PaddingUtils.size(base, Dimens.iconSpacing));
                        // Same report label as index 3, but with an icon first and extra text
                        // options set through the trailing flag arguments.
                        TextComposables.text(CacheFactory.stringResource(composer, R.string.snap_feed_report), null, 0L,
                                0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245758);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    int changed = (Integer) changedArg;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        IconImage.icon(IconKind.retry, null, PaddingUtils.size(base, Dimens.iconSize), 0L, composer, 48,
                                8);
                        Spacers.spacer(composer, PaddingUtils.size(base, Dimens.iconSpacing));
                        TextComposables.text(CacheFactory.stringResource(composer, R.string.retry_label), null, 0L, 0L,
                                null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245758);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    int changed = (Integer) changedArg;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        IconImage.icon(R.drawable.omn_ic_add_circle, null, PaddingUtils.size(base, Dimens.iconSize), 0L,
                                composer, 48, 8);
                        Spacers.spacer(composer, PaddingUtils.size(base, Dimens.iconSpacing));
                        TextComposables.text(CacheFactory.stringResource(composer, R.string.route_add_stop), null, 0L,
                                0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    ContentLambda content = (ContentLambda) receiver;
                    int changed = (Integer) changedArg;
                    Composer composer = (Composer) composerArg;
                    if ((changed & 6) == 0) {
                        // The receiver is a content lambda, so it is compared with
                        // changedInstance, which checks the instance, rather than changed.
                        changed |= composer.changedInstance(content) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // Passes on only bits 1 to 3 of the flags, which carry the receiver's
                        // change state, when invoking the wrapped content with the same composer.
                        content.invoke(composer, changed & 0xe);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    Callback onBack = (Callback) receiver;
                    int changed = (Integer) changedArg;
                    Composer composer = (Composer) composerArg;
                    if ((changed & 6) == 0) {
                        // Same result as the other receiver checks, written with the condition
                        // inverted: 4 when the back callback instance changed, 2 when it did not.
                        changed |= !composer.changedInstance(onBack) ? 2 : 4;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // Reads the Android context from the composition, which loadLicenses needs
                        // to reach the app's resources.
                        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                        // Remembered slots are matched by call order, so the four rememberedValue
                        // reads below must stay in this order on every composition. Reordering
                        // them would hand one slot's stored value to another.
                        Object licenses = composer.rememberedValue();
                        SlotMarker empty = Composer.Companion.getEmpty();
                        // The empty marker appears only on the first composition. Licence files
                        // are therefore read once per place in the composition, and later
                        // recompositions reuse the stored list.
                        if (licenses == empty) {
                            licenses = loadLicenses(context);
                            composer.updateRememberedValue(licenses);
                        }
                        List list = (List) licenses;
                        Object selectedState = composer.rememberedValue();
                        if (selectedState == empty) {
                            // Creates the selection holder from null and stores it, so the
                            // selection survives recomposition.
                            selectedState = androidx.compose.runtime.e.e(null);
                            composer.updateRememberedValue(selectedState);
                        }
                        StateHolder selected = (StateHolder) selectedState;
                        // Re-read on every composition, so back handling follows the current
                        // selection state.
                        boolean hasSelection = selected.getValue() != null;
                        Object clearSelection = composer.rememberedValue();
                        if (clearSelection == empty) {
                            // Stored once, so the same callback instance, tied to the selection
                            // holder, is handed to back handling each time.
                            clearSelection = new StateAction(selected, 5);
                            composer.updateRememberedValue(clearSelection);
                        }
                        // Registers the stored callback with hasSelection as an argument, so back
                        // handling always receives whether a licence is currently selected.
                        BackHandling.register(48, 0, composer, (Callback) clearSelection, hasSelection);
                        ImageState value = (ImageState) selected.getValue();
                        Object onDismiss = composer.rememberedValue();
                        if (onDismiss == empty) {
                            onDismiss = new IndexedCallback(5);
                            composer.updateRememberedValue(onDismiss);
                        }
                        // The selected entry is the switcher's value, and "licence" is passed as a
                        // label. The list content is wrapped by ComposableLambdas.remember with a
                        // fixed key, and gets the loaded list, the back callback and the selection
                        // holder.
                        AnimatedSwitcher.show(value, null, (ItemCallback) onDismiss, null, "licence", null,
                                ComposableLambdas.remember(-483676073, new LicenseListContent(list, onBack, selected, 1),
                                        composer), composer, 1597824, 42);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                // This case accepts only a null receiver. Any other receiver goes to
                // Failures.fail, and null is returned instead of Unit.
                if (receiver == null) {
                    int changed = (Integer) changedArg;
                    Composer composer = (Composer) composerArg;
                    if ((changed & 6) == 0) {
                        // The receiver is always null here, so this records whether the composer
                        // reports null as changed, using the same 4 or 2 scheme.
                        changed |= composer.changed(null) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // Forwards only the receiver bits of the flags to the content renderer, as
                        // index 19 does.
                        NullScopeContent.render(composer, changed & 0xe);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                Failures.fail();
                return null;
            case 22:
                {
                    int changed = (Integer) changedArg;
                    Composer composer = (Composer) composerArg;
                    // Like index 8, this branch draws nothing and only lets the composer skip its
                    // group.
                    if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    int changed = (Integer) changedArg;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The close label comes from a separate module's R class, and is drawn as
                        // plain text.
                        TextComposables.text(CacheFactory.stringResource(composer,
                                com.belrarix.auto.common.R.string.close), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    int changed = (Integer) changedArg;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The apply label uses the theme's button style. This change in the style
                        // argument also changes the last flag value passed to text.
                        TextComposables.text(CacheFactory.stringResource(composer, R.string.apply), null, 0L, 0L, null,
                                0L, null, null, 0L, 0, false, 0, 0,
                                ((ThemeValues) composer.consume(SharedStateKt.localContentSpec)).typography.buttonStyle,
                                composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    int changed = (Integer) changedArg;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // This icon uses a fixed size of 18 and a spacer 8 wide, rather than the
                        // shared Dimens values used by the other icon-plus-label branches.
                        IconImage.icon(R.drawable.omn_ic_departure_board, null, PaddingUtils.size(base, 18.0F), 0L,
                                composer, 432, 8);
                        Spacers.spacer(composer, PaddingUtils.width(base, 8.0F));
                        TextComposables.text(CacheFactory.stringResource(composer, R.string.route_transit_explore), null,
                                0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                // Delegates to the helper with the unchanged arguments. The helper's result,
                // always Unit, is returned directly.
                return transitRouteDetailsLabel(receiver, composerArg, changedArg);
            case 27:
                {
                    int changed = (Integer) changedArg;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Section header padded 16 horizontally and 4 vertically.
                        SectionHeaders.header(0, 0,
                                CacheFactory.stringResource(composer, R.string.route_transit_explore_near_you), composer,
                                PaddingModifiers.paddingSymmetric(base, 16.0F, 4.0F));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 28:
                // Delegates to the helper that draws the all-lines header.
                return transitAllLinesHeader(receiver, composerArg, changedArg);
            default:
                {
                    // Reached for every index outside 0 to 28, as well as any other value passed
                    // to the constructor.
                    int changed = (Integer) changedArg;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        TextComposables.text(CacheFactory.stringResource(composer, R.string.route_transit_explore_retry),
                                null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
