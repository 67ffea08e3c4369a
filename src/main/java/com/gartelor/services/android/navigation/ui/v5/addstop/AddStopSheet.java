/*
 * Bottom sheet that lets the user pick a stop to add to the current route, filtered by kind.
 * onViewCreated takes a Search and a route from the Host, builds an AddStopFinder and the chip
 * row, and then requestCandidates starts one search for each selected kind that is neither cached
 * nor failed. Each finder callback either stores its list in candidatesByKind or marks the kind in
 * failedKinds. refreshPlaces then redraws the progress, the message or up to ten sorted rows from
 * those two collections. Results stay cached for the life of the sheet, so switching chips reuses
 * them, and onDismiss detaches the finder callback and the host.
 */
package com.gartelor.services.android.navigation.ui.v5.addstop;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvenor.nenativemap.search.Search;
import com.gartelor.services.android.navigation.ui.v5.R;
import com.gartelor.services.android.navigation.v5.utils.LocaleUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;

import androidx.core.content.ContextCompat;
import app.remoteconfig.AddStopClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.remoteconfig.DialogShowListener;
import androidx.core.content.res.ResourcesCompat;
import app.remoteconfig.CandidateComparator;

import app.remoteconfig.KindChipClickListener;
import app.remoteconfig.RetryClickListener;

/**
 * Sheet chọn điểm thêm vào lộ trình. Thứ tự: hàng chip loại (Tất cả + các loại) → tiến trình →
 * danh sách điểm gợi ý.
 */
public class AddStopSheet extends BottomSheetDialogFragment {
    public static final String TAG = "AddStopSheet";

    /**
     * Supplies the navigation context the sheet needs; addStopSearch and addStopRoute must both
     * return non-null, or the sheet dismisses itself when its view is created.
     */
    public interface Host {
        Search addStopSearch();
        AddStopRoute addStopRoute();
        boolean isAddStopNight();
        /** Người dùng chọn một điểm. */
        void onAddStopPicked(AddStopCandidate candidate);
        String addStopDestination();
    }

    /**
     * Set only by newInstance and cleared in onDismiss; a null host also makes onViewCreated
     * dismiss the sheet.
     */
    public Host host;
    public AddStopRoute route;
    /**
     * Created in onViewCreated once search and route are known; onDismiss checks it for null
     * because the sheet can be dismissed before it is built.
     */
    public AddStopFinder finder;
    /**
     * Selects secondaryColors instead of primaryColors for the row icons.
     */
    public boolean night;

    public LinearLayout kindsLayout;
    public View progressView;
    public View messageView;
    public TextView messageText;
    public LinearLayout placesLayout;

    public AddStopKind selectedKind = null; // null = Tất cả
    /**
     * Results per kind, including empty lists; a present key means that kind is finished and is
     * not searched again.
     */
    public final EnumMap<AddStopKind, List<AddStopCandidate>> candidatesByKind = new EnumMap<>(AddStopKind.class);
    /**
     * Kinds whose search failed; requestCandidates skips them, and refreshPlaces uses them to
     * choose the failure text and show the retry button.
     */
    public final EnumSet<AddStopKind> failedKinds = EnumSet.noneOf(AddStopKind.class);

    public static AddStopSheet newInstance(Host h) {
        AddStopSheet sheet = new AddStopSheet();
        sheet.host = h;
        return sheet;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 2 = DialogFragment.STYLE_NO_FRAME
        setStyle(2, com.gartelor.services.android.navigation.ui.v5.R.style.AppBottomSheetDialogTheme);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = (Dialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogShowListener(dialog, 0));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(com.gartelor.services.android.navigation.ui.v5.R.layout.add_stop_sheet_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Search search = host != null ? host.addStopSearch() : null;
        route = host != null ? host.addStopRoute() : null;

        if (search == null || route == null) {
            // Không có ngữ cảnh dẫn đường.
            dismissAllowingStateLoss();
            return;
        }

        night = host.isAddStopNight();
        // The finder searches along the route using the language code of the device locale, for
        // example "vi" for a Vietnamese locale.
        finder = new AddStopFinder(search, route, new LocaleUtils().inferDeviceLocale(requireContext()).getLanguage());

        TextView subtitle = view.findViewById(com.gartelor.services.android.navigation.ui.v5.R.id.addStopSubtitle);
        String dest = host.addStopDestination();
        // A null or blank destination uses the unnamed subtitle; otherwise the trimmed name is
        // formatted into add_stop_subtitle.
        subtitle.setText(dest != null && !dest.trim().isEmpty()
                ? getString(com.gartelor.services.android.navigation.ui.v5.R.string.add_stop_subtitle, dest.trim())
                : getString(com.gartelor.services.android.navigation.ui.v5.R.string.add_stop_subtitle_unnamed));

        kindsLayout = view.findViewById(com.gartelor.services.android.navigation.ui.v5.R.id.addStopKinds);
        progressView = view.findViewById(com.gartelor.services.android.navigation.ui.v5.R.id.addStopProgress);
        messageView = view.findViewById(com.gartelor.services.android.navigation.ui.v5.R.id.addStopMessage);
        messageText = view.findViewById(com.gartelor.services.android.navigation.ui.v5.R.id.addStopMessageText);
        placesLayout = view.findViewById(com.gartelor.services.android.navigation.ui.v5.R.id.addStopPlaces);
        View retry = view.findViewById(com.gartelor.services.android.navigation.ui.v5.R.id.addStopRetry);
        retry.setSelected(true);
        retry.setOnClickListener(new RetryClickListener(this));

        // Chips and the first request come after all view fields are bound, because createKindChip
        // and refreshPlaces read them.
        populateKindChips();
        requestCandidates();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Huỷ cuộc tìm đang chạy và bỏ callback tham chiếu sheet.
        if (finder != null) {
            finder.callback = null;
            // Removes this finder from every pending list while holding the lock of the shared
            // static map.
            synchronized (AddStopFinder.pendingFinders) {
                for (List<AddStopFinder> list : AddStopFinder.pendingFinders.values()) list.remove(finder);
            }
        }
        host = null;
    }

    public final void populateKindChips() {
        // Rebuilds the whole row, so the selected state and colours of each chip are recomputed
        // from selectedKind.
        kindsLayout.removeAllViews();
        // The "All" chip (null kind) comes first, followed by one chip for each AddStopKind
        // constant in declaration order.
        kindsLayout.addView(createKindChip(null));
        for (AddStopKind kind : AddStopKind.values()) kindsLayout.addView(createKindChip(kind));
    }

    /**
     * Builds one chip 40dp high; a null kind means "All", has no icon and is the selected chip
     * while selectedKind is null.
     */
    public final TextView createKindChip(AddStopKind kind) {
        Context context = requireContext();
        TextView chip = new TextView(context);
        chip.setBackgroundResource(com.gartelor.services.android.navigation.ui.v5.R.drawable.bg_add_stop_chip);
        chip.setGravity(android.view.Gravity.CENTER_VERTICAL);
        chip.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 14);
        chip.setTypeface(ResourcesCompat.getFont(context, com.gartelor.services.android.navigation.ui.v5.R.font.plus_jakarta_sans_medium));
        chip.setText(getString(kind == null ? com.gartelor.services.android.navigation.ui.v5.R.string.add_stop_all : kind.labelResId));

        // The All chip has no icon, so it gets 16dp of start padding; icon chips use 8dp because
        // the icon and its 8dp gap fill the rest of the space.
        int start = toPixels(kind == null ? 16 : 8);
        int end = toPixels(16);
        chip.setPaddingRelative(start, 0, end, 0);

        boolean selected = kind == selectedKind;
        chip.setSelected(selected);

        // The text colour comes from a theme attribute; tv.data holds the resolved colour, and the
        // same colour tints the icon so the two match.
        int txt = selected
                ? com.gartelor.services.android.navigation.ui.v5.R.attr.navigationViewSummaryOnTonalColor
                : com.gartelor.services.android.navigation.ui.v5.R.attr.navigationViewPrimaryText;
        android.util.TypedValue tv = new android.util.TypedValue();
        requireContext().getTheme().resolveAttribute(txt, tv, true);
        int color = tv.data;
        chip.setTextColor(color);

        if (kind != null) {
            Drawable icon = ContextCompat.getDrawable(context, kind.iconResId);
            if (icon != null) {
                // mutate() gives this chip its own drawable state, so setting bounds and tint does
                // not change other users of the same icon resource.
                Drawable bound = icon.mutate();
                bound.setBounds(0, 0, toPixels(18), toPixels(18));
                chip.setCompoundDrawablesRelative(bound, null, null, null);
                chip.setCompoundDrawablePadding(toPixels(8));
                chip.setCompoundDrawableTintList(ColorStateList.valueOf(color));
            }
        }

        chip.setOnClickListener(new KindChipClickListener(this, kind));

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, toPixels(40));
        lp.setMarginEnd(toPixels(8));
        chip.setLayoutParams(lp);
        return chip;
    }

    /**
     * Converts dp to pixels with rounding; at density 2.75, 16dp gives 44 and 18dp gives 49.5,
     * which rounds to 50.
     */
    public final int toPixels(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Starts at most one search per selected kind on each call and skips any kind with a cached
     * result or a recorded failure.
     */
    public final void requestCandidates() {
        for (AddStopKind kind : selectedKinds()) {
            // Bỏ qua loại đã có kết quả HOẶC đã thất bại.
            if (candidatesByKind.containsKey(kind) || failedKinds.contains(kind)) continue;
            finder.find(kind, new AddStopFinder.Callback() {
                // Both callbacks record the outcome before redrawing, so refreshPlaces already
                // sees the kind as finished.
                @Override public void onFound(AddStopKind k, List<AddStopCandidate> cs) {
                    candidatesByKind.put(k, cs); refreshPlaces();
                }
                @Override public void onFailed(AddStopKind k) {
                    failedKinds.add(k); refreshPlaces();
                }
            });
        }
        // Runs immediately so that cached rows, the spinner or a message appear before any
        // callback arrives, even when no new search was started.
        refreshPlaces();
    }

    public final void refreshPlaces() {
        // Callbacks can arrive after the view is gone or before it is bound; this guard turns them
        // into no-ops in those cases.
        if (!isAdded() || placesLayout == null) return;
        ArrayList<AddStopCandidate> candidates = new ArrayList<>();
        boolean loading = false;
        boolean failed = false;
        // A kind with a result adds its rows; otherwise a failed kind sets failed, and any other
        // kind is still pending and sets loading. For example, under All with three kinds where
        // one returned 4 rows, one failed and one is pending, this gives 4 candidates with failed
        // and loading both true.
        for (AddStopKind kind : selectedKinds()) {
            List<AddStopCandidate> result = candidatesByKind.get(kind);
            if (result != null) candidates.addAll(result);
            else if (failedKinds.contains(kind)) failed = true;
            else loading = true;
        }

        // The merged results are ordered by CandidateComparator and cut to the first 10, so one
        // kind's rows can be dropped entirely when other kinds rank higher.
        Collections.sort(candidates, new CandidateComparator(1));
        if (candidates.size() > 10) candidates = new ArrayList<>(candidates.subList(0, 10));

        placesLayout.removeAllViews();
        // The spinner shows only while something is pending and nothing can be listed yet; in the
        // example above, the 4 rows show with no spinner and no message.
        progressView.setVisibility(loading && candidates.isEmpty() ? View.VISIBLE : View.GONE);
        if (loading && candidates.isEmpty()) { messageView.setVisibility(View.GONE); return; }

        // When there is nothing to list and nothing pending, the failed text and the retry button
        // appear if any selected kind failed; otherwise the "none" text appears without retry. One
        // failed kind therefore shows the failed text even if the other kinds returned empty
        // lists.
        if (candidates.isEmpty()) {
            messageView.setVisibility(View.VISIBLE);
            messageText.setText(failed ? com.gartelor.services.android.navigation.ui.v5.R.string.add_stop_failed
                    : com.gartelor.services.android.navigation.ui.v5.R.string.add_stop_none);
            messageView.findViewById(com.gartelor.services.android.navigation.ui.v5.R.id.addStopRetry)
                    .setVisibility(failed ? View.VISIBLE : View.GONE);
            return;
        }

        messageView.setVisibility(View.GONE);
        for (int index = 0; index < candidates.size(); index++) {
            AddStopCandidate candidate = candidates.get(index);
            int total = candidates.size();
            View itemView = LayoutInflater.from(requireContext()).inflate(
                    com.gartelor.services.android.navigation.ui.v5.R.layout.add_stop_item_layout, placesLayout, false);

            // The rows form one rounded group: the first row gets 16dp top corners, the last gets
            // 16dp bottom corners and the rest use 4dp, so a single row gets 16dp on all four
            // corners.
            float topRadius = index == 0 ? toPixels(16) : toPixels(4);
            float bottomRadius = index == total - 1 ? toPixels(16) : toPixels(4);
            GradientDrawable background = new GradientDrawable();
            android.util.TypedValue bgTv = new android.util.TypedValue();
            requireContext().getTheme().resolveAttribute(
                    com.gartelor.services.android.navigation.ui.v5.R.attr.navigationViewAddStopRowColor, bgTv, true);
            background.setColor(bgTv.data);
            // GradientDrawable radii are x/y pairs for top-left, top-right, bottom-right and
            // bottom-left, so the first four values are the top corners.
            background.setCornerRadii(new float[]{topRadius, topRadius, topRadius, topRadius,
                    bottomRadius, bottomRadius, bottomRadius, bottomRadius});
            itemView.setBackground(background);
            // Removes the top margin of the first row; inflating with placesLayout as the parent
            // gives the margin-capable layout params this cast needs.
            if (index == 0) {
                ((ViewGroup.MarginLayoutParams) itemView.getLayoutParams()).topMargin = 0;
            }

            // The title is prefixed with its 1-based position in sorted order, an empty detail
            // falls back to the kind's label, and adds is formatted into add_stop_adds.
            ImageView icon = itemView.findViewById(com.gartelor.services.android.navigation.ui.v5.R.id.addStopItemIcon);
            GradientDrawable iconBg = new GradientDrawable();
            iconBg.setShape(GradientDrawable.OVAL);
            AddStopKind itemKind = candidate.kind;
            // Night mode uses the kind's secondary palette; index 2 fills the oval behind the icon
            // and index 3 tints the icon.
            int[] colors = night ? itemKind.secondaryColors : itemKind.primaryColors;
            iconBg.setColor(colors[2]);
            icon.setBackground(iconBg);
            icon.setImageResource(itemKind.iconResId);
            icon.setImageTintList(ColorStateList.valueOf(colors[3]));

            ((TextView) itemView.findViewById(com.gartelor.services.android.navigation.ui.v5.R.id.addStopItemTitle))
                    .setText(getString(com.gartelor.services.android.navigation.ui.v5.R.string.add_stop_item, index + 1, candidate.title));
            ((TextView) itemView.findViewById(com.gartelor.services.android.navigation.ui.v5.R.id.addStopItemDetail))
                    .setText(candidate.detail.isEmpty() ? getString(itemKind.labelResId) : candidate.detail);
            ((TextView) itemView.findViewById(com.gartelor.services.android.navigation.ui.v5.R.id.addStopItemAdds))
                    .setText(getString(com.gartelor.services.android.navigation.ui.v5.R.string.add_stop_adds, candidate.adds));

            itemView.setOnClickListener(new AddStopClickListener(this, candidate));
            placesLayout.addView(itemView);
        }
    }

    /**
     * A null selectedKind (All) expands to AddStopKind.prefetchKinds rather than every constant,
     * so a kind that has a chip but is not in that list is searched only when its own chip is
     * selected.
     */
    public final ArrayList<AddStopKind> selectedKinds() {
        ArrayList<AddStopKind> kinds = new ArrayList<>();
        if (selectedKind == null) kinds.addAll(AddStopKind.prefetchKinds);
        else kinds.add(selectedKind);
        return kinds;
    }

}
