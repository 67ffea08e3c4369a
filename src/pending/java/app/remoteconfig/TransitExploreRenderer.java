/*
 * Renders one fixed piece of transit screen content each time it is invoked with a Composer and
 * change flags. The integer given at construction chooses the piece. Every case follows the same
 * steps: unbox the flags, cast the Composer, ask composer.shouldExecute whether to compose, then
 * either emit its text, header, title, icon row, divider, spacer or empty state, or call
 * skipComposition. Several ids render identical content, and any id outside 0 to 28 falls to the
 * default retry text. No state changes between calls, so invoking twice with the same flags
 * repeats the same calls.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Composable content lambdas of the transit screens; caseId picks the content to render.
public final class TransitExploreRenderer implements Function3 {
    /**
     * Fixed per instance; values 0 to 28 have their own case, and every other value, including
     * negatives, behaves like case 3.
     */
    public final int caseId;

    /**
     * No range check here; an out-of-range id only shows up as the default branch when invoke
     * runs.
     */
    public TransitExploreRenderer(int i) {
        this.caseId = i;
    }

    /**
     * The first argument is never read. The third must be a non-null Integer, or unboxing throws.
     * The second must be a Composer, or the cast throws. Every branch returns
     * Unit.INSTANCE, whether it composed or skipped.
     */
    @Override
    public final Object invoke(Object first, Object second, Object changedFlags) {
        // Copied to locals once; the same ModifierRoot.INSTANCE starts every size and padding
        // chain below.
        int caseId = this.caseId;
        ModifierRoot modifier = ModifierRoot.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Each case is its own block, so changed and composer can be redeclared in every one, and
        // every case ends in return, so none falls through into the next.
        switch (caseId) {
            case 0: {
                // Unboxing happens before the cast, so a null flag fails before the Composer is
                // looked at.
                int changed = (Integer) changedFlags;
                Composer composer = (Composer) second;
                // Mask 0x11 keeps bits 0 and 4. Flags 16 give 16, so the first argument is false
                // and bit 0 is 0; flags 17 give 17 and flags 0 give 0, both making it true. Every
                // case below uses this same test.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Icon, spacer and label are composed in this order; the icon and the spacer
                    // both size the root modifier, with Dimensions.iconSize and
                    // Dimensions.iconSpacing, and the icon gets 48 and 8 as its trailing ints.
                    IconViews.icon(R.drawable.omn_ic_map, null, PaddingUtils.size(modifier, Dimensions.iconSize), 0L,
                            composer, 48, 8);
                    // Spacer takes the Composer first and the modifier second, the reverse of the
                    // icon and text calls, where the Composer comes after the content.
                    Spacers.spacer(composer, PaddingUtils.size(modifier, Dimensions.iconSpacing));
                    TextViews.text(ResourceStrings.get(composer, R.string.route_transit_explore_route_details), null,
                            0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // Reached when shouldExecute returns false; none of the three calls above is
                    // made.
                    composer.skipComposition();
                }
                return unit;
            }
            case 1: {
                int changed = (Integer) changedFlags;
                Composer composer = (Composer) second;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Section header for the near-you list with padding from Paddings.symmetric
                    // with 16 and 4, the same values case 4 uses.
                    SectionHeaders.header(0, 0, ResourceStrings.get(composer, R.string.route_transit_explore_near_you),
                            composer, Paddings.symmetric(modifier, 16.0F, 4.0F));
                } else {
                    composer.skipComposition();
                }
                return unit;
            }
            case 2: {
                int changed = (Integer) changedFlags;
                Composer composer = (Composer) second;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Same header call as case 1, but the padding is given as four separate values
                    // 16, 12, 16 and 4 through Paddings.each.
                    SectionHeaders.header(0, 0, ResourceStrings.get(composer, R.string.route_transit_explore_all_lines),
                            composer, Paddings.each(modifier, 16.0F, 12.0F, 16.0F, 4.0F));
                } else {
                    composer.skipComposition();
                }
                return unit;
            }
            case 3: {
                int changed = (Integer) changedFlags;
                Composer composer = (Composer) second;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Retry label for the explore screen; cases 5 and 27 and the default branch
                    // make this exact same call.
                    TextViews.text(ResourceStrings.get(composer, R.string.route_transit_explore_retry), null, 0L, 0L,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipComposition();
                }
                return unit;
            }
            case 4: {
                int changed = (Integer) changedFlags;
                Composer composer = (Composer) second;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Departures header, built exactly like case 1 apart from the string.
                    SectionHeaders.header(0, 0, ResourceStrings.get(composer, R.string.route_transit_explore_departures),
                            composer, Paddings.symmetric(modifier, 16.0F, 4.0F));
                } else {
                    composer.skipComposition();
                }
                return unit;
            }
            case 5: {
                int changed = (Integer) changedFlags;
                Composer composer = (Composer) second;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Same call as case 3 under another id.
                    TextViews.text(ResourceStrings.get(composer, R.string.route_transit_explore_retry), null, 0L, 0L,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipComposition();
                }
                return unit;
            }
            case 6: {
                int changed = (Integer) changedFlags;
                Composer composer = (Composer) second;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Retry label from the navigation strings rather than the explore ones; case 7
                    // repeats it exactly.
                    TextViews.text(ResourceStrings.get(composer, R.string.transit_nav_retry), null, 0L, 0L, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipComposition();
                }
                return unit;
            }
            case 7: {
                int changed = (Integer) changedFlags;
                Composer composer = (Composer) second;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Identical to case 6; editing one does not change the other.
                    TextViews.text(ResourceStrings.get(composer, R.string.transit_nav_retry), null, 0L, 0L, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipComposition();
                }
                return unit;
            }
            case 8: {
                int changed = (Integer) changedFlags;
                Composer composer = (Composer) second;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Plain label with the trailing values 0, 0, 262142 shared by most text cases;
                    // case 14 shows the same string with different ones.
                    TextViews.text(ResourceStrings.get(composer, R.string.transit_nav_other_ways), null, 0L, 0L, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipComposition();
                }
                return unit;
            }
            case 9: {
                int changed = (Integer) changedFlags;
                Composer composer = (Composer) second;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextViews.text(ResourceStrings.get(composer, R.string.transit_nav_done), null, 0L, 0L, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipComposition();
                }
                return unit;
            }
            case 10: {
                int changed = (Integer) changedFlags;
                Composer composer = (Composer) second;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Unlike the plain labels, this call passes 2, false, 1 in place of 0, false,
                    // 0 and ends with 24960 and 241662; cases 12, 13 and 14 use the same values.
                    TextViews.text(ResourceStrings.get(composer, R.string.transit_nav_start_walk), null, 0L, 0L, null,
                            0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
                } else {
                    composer.skipComposition();
                }
                return unit;
            }
            case 11: {
                int changed = (Integer) changedFlags;
                Composer composer = (Composer) second;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // End label; cases 15 and 19 make the same call.
                    TextViews.text(ResourceStrings.get(composer, R.string.route_transit_end), null, 0L, 0L, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipComposition();
                }
                return unit;
            }
            case 12: {
                int changed = (Integer) changedFlags;
                Composer composer = (Composer) second;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Same styled text call as case 10, with the on-board string.
                    TextViews.text(ResourceStrings.get(composer, R.string.transit_nav_on_board), null, 0L, 0L, null,
                            0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
                } else {
                    composer.skipComposition();
                }
                return unit;
            }
            case 13: {
                int changed = (Integer) changedFlags;
                Composer composer = (Composer) second;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Same styled text call as case 10, with the got-off string.
                    TextViews.text(ResourceStrings.get(composer, R.string.transit_nav_got_off), null, 0L, 0L, null,
                            0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
                } else {
                    composer.skipComposition();
                }
                return unit;
            }
            case 14: {
                int changed = (Integer) changedFlags;
                Composer composer = (Composer) second;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Same string as case 8 but with the styled arguments of case 10, so the two
                    // cases do not make the same call.
                    TextViews.text(ResourceStrings.get(composer, R.string.transit_nav_other_ways), null, 0L, 0L, null,
                            0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
                } else {
                    composer.skipComposition();
                }
                return unit;
            }
            case 15: {
                int changed = (Integer) changedFlags;
                Composer composer = (Composer) second;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Repeats case 11 exactly.
                    TextViews.text(ResourceStrings.get(composer, R.string.route_transit_end), null, 0L, 0L, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipComposition();
                }
                return unit;
            }
            case 16: {
                int changed = (Integer) changedFlags;
                Composer composer = (Composer) second;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // SectionTitles.title takes the resource id itself, so no ResourceStrings
                    // lookup happens here; cases 17 and 18 work the same way.
                    SectionTitles.title(R.string.transit_nav_service_alerts, composer, 0);
                } else {
                    composer.skipComposition();
                }
                return unit;
            }
            case 17: {
                int changed = (Integer) changedFlags;
                Composer composer = (Composer) second;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Stops title, same call shape as case 16.
                    SectionTitles.title(R.string.transit_nav_stops, composer, 0);
                } else {
                    composer.skipComposition();
                }
                return unit;
            }
            case 18: {
                int changed = (Integer) changedFlags;
                Composer composer = (Composer) second;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Journey title; case 21 shows the same string as a padded section header
                    // instead.
                    SectionTitles.title(R.string.route_transit_journey, composer, 0);
                } else {
                    composer.skipComposition();
                }
                return unit;
            }
            case 19: {
                int changed = (Integer) changedFlags;
                Composer composer = (Composer) second;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Third copy of the end label from case 11.
                    TextViews.text(ResourceStrings.get(composer, R.string.route_transit_end), null, 0L, 0L, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipComposition();
                }
                return unit;
            }
            case 20: {
                int changed = (Integer) changedFlags;
                Composer composer = (Composer) second;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Plain label with the keep-going string and the common trailing values.
                    TextViews.text(ResourceStrings.get(composer, R.string.transit_nav_keep_going), null, 0L, 0L, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipComposition();
                }
                return unit;
            }
            case 21: {
                int changed = (Integer) changedFlags;
                Composer composer = (Composer) second;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Header padded through Paddings.symmetricWithDefaults with 16, 0 and 2,
                    // unlike the plain symmetric padding of cases 1 and 4.
                    SectionHeaders.header(0, 0, ResourceStrings.get(composer, R.string.route_transit_journey), composer,
                            Paddings.symmetricWithDefaults(modifier, 16.0F, 0.0F, 2));
                } else {
                    composer.skipComposition();
                }
                return unit;
            }
            case 22: {
                int changed = (Integer) changedFlags;
                Composer composer = (Composer) second;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Passes 1 where the plain labels pass 0 and ends with 24576 and 245758; it
                    // differs from the plain labels in those three values only.
                    TextViews.text(ResourceStrings.get(composer, R.string.simulate), null, 0L, 0L, null, 0L, null,
                            null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245758);
                } else {
                    composer.skipComposition();
                }
                return unit;
            }
            case 23: {
                int changed = (Integer) changedFlags;
                Composer composer = (Composer) second;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Show-journeys label with the common trailing values.
                    TextViews.text(ResourceStrings.get(composer, R.string.route_transit_show_journeys), null, 0L, 0L,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipComposition();
                }
                return unit;
            }
            case 24: {
                int changed = (Integer) changedFlags;
                Composer composer = (Composer) second;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Divider with no modifier argument; case 26 is the same.
                    ListDecorations.divider(composer, 0);
                } else {
                    composer.skipComposition();
                }
                return unit;
            }
            case 25: {
                int changed = (Integer) changedFlags;
                Composer composer = (Composer) second;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Only case that calls ListDecorations.spacer, which, like divider, takes just
                    // the Composer and 0.
                    ListDecorations.spacer(composer, 0);
                } else {
                    composer.skipComposition();
                }
                return unit;
            }
            case 26: {
                int changed = (Integer) changedFlags;
                Composer composer = (Composer) second;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Same divider as case 24.
                    ListDecorations.divider(composer, 0);
                } else {
                    composer.skipComposition();
                }
                return unit;
            }
            case 27: {
                int changed = (Integer) changedFlags;
                Composer composer = (Composer) second;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Fourth copy of the explore retry label from case 3.
                    TextViews.text(ResourceStrings.get(composer, R.string.route_transit_explore_retry), null, 0L, 0L,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipComposition();
                }
                return unit;
            }
            case 28: {
                int changed = (Integer) changedFlags;
                Composer composer = (Composer) second;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Empty state for a departure list with no trips, built from the
                    // departure-board drawable and the no-trips string, with 384 and 24 as
                    // trailing ints.
                    EmptyStates.show(R.drawable.omn_ic_departure_board,
                            ResourceStrings.get(composer, R.string.route_transit_explore_no_trips), "", null, null,
                            composer, 384, 24);
                } else {
                    composer.skipComposition();
                }
                return unit;
            }
            default: {
                // Any id above 28 or below 0 lands here and draws the explore retry label, so a
                // bad id shows text instead of failing.
                int changed = (Integer) changedFlags;
                Composer composer = (Composer) second;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextViews.text(ResourceStrings.get(composer, R.string.route_transit_explore_retry), null, 0L, 0L,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipComposition();
                }
                return unit;
            }
        }
    }
}
