/*
 * Turns the map-setup view model's state into car-screen templates: a status message while setup
 * runs or fails, or a pane for choosing offline bundles to update. The constructor observes the
 * state so that each change invalidates the screen, and onGetTemplate then reads the current
 * value. A loading message is shown while there is no state yet. The bundle pane keeps a local set
 * of selected codes, which is synced against the state's available list on each build and changed
 * by parked-only row actions. Skip and continue both run the optional completion callback and then
 * finish the screen; continue first sends the chosen bundles to the view model.
 */
package com.belrarix.auto.common.setup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.car.app.CarContext;
import androidx.car.app.Screen;
import androidx.car.app.model.Action;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.Header;
import androidx.car.app.model.MessageTemplate;
import androidx.car.app.model.Pane;
import androidx.car.app.model.PaneTemplate;
import androidx.car.app.model.ParkedOnlyOnClickListener;
import androidx.car.app.model.Row;
import androidx.car.app.model.Template;
import androidx.core.graphics.drawable.IconCompat;

import com.belrarix.auto.common.R;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.bundle_downloader.region.Tiles;
import com.belrarix.bundle_downloader.utils.ProgressType;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import app.remoteconfig.ErrorLogger;
import app.remoteconfig.ListUtils;
import app.remoteconfig.DispatchClickListener;
import app.remoteconfig.ScreenClickListener;
import app.remoteconfig.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Base setup screen for map initialization and offline bundles.
 */
public final class MapBaseSetupScreen extends Screen {
    /**
     * Supplies the state read on each rebuild and receives the retry and update events.
     */
    private final MapSetupViewModel viewModel;
    /**
     * Codes of the checked bundles, held by the screen rather than the state so they survive
     * rebuilds; insertion order is kept.
     */
    private final LinkedHashSet<String> selectedBundleCodes;
    /**
     * True once a non-empty bundle list has preselected every bundle; it is reset when the list
     * becomes empty, so the next non-empty list preselects everything again.
     */
    private boolean isSelectionInitialized;
    /**
     * May be null; notifyCompleted checks for it before invoking.
     */
    private final Function0 onSetupCompleted;

    public MapBaseSetupScreen(
            @NonNull CarContext carContext,
            @NonNull MapSetupViewModel viewModel,
            @Nullable Function0 onSetupCompleted
    ) {
        super(carContext);
        this.viewModel = viewModel;
        this.onSetupCompleted = onSetupCompleted;
        this.selectedBundleCodes = new LinkedHashSet<>();
        // The host asks for a new template only on invalidate, so each new state invalidates.
        viewModel.getState().observe(this, state -> invalidate());
    }

    @NonNull
    @Override
    public Template onGetTemplate() {
        // The current value is read here rather than the observed one, so the template reflects
        // the latest state at rebuild time.
        MapSetupState state = viewModel.getState().getValue();
        if (state != null) {
            Template template = null;
            // Any view type other than the two bundle types, including VIEW_TYPE_INITIALIZE, gets
            // the status template.
            switch (state.getViewType()) {
                case VIEW_TYPE_BUNDLE_LIST:
                case VIEW_TYPE_BUNDLE_UPDATE:
                    template = buildBundlePaeTemplate(state);
                    break;
                case VIEW_TYPE_INITIALIZE:
                default:
                    template = buildStatusTemplate(state);
                    break;
            }
            if (template != null) return template;
        }

        // Reached only while the state has no value yet, for example before the view model first
        // emits.
        return new MessageTemplate.Builder(getCarContext().getString(R.string.initalizing))
                .setHeader(createHeader(getCarContext().getString(R.string.text_app_name)))
                .setLoading(true)
                .build();
    }

    @NonNull
    private Template buildStatusTemplate(@NonNull MapSetupState state) {
        // Template: show big message on success after INITALIZATION done
        if (state.isMapSetupCompleted()) {
            // Completion is checked before any alert, so a completed state shows this message even
            // if an alert is also set.
            Action action = new Action.Builder()
                    .setTitle(getCarContext().getString(R.string.text_continue))
                    .setBackgroundColor(CarColor.GREEN)
                    .setOnClickListener(new ScreenClickListener(1, this))
                    .build();
            return new MessageTemplate.Builder(getCarContext().getString(R.string.initalization_completed))
                    .setHeader(createHeader(getCarContext().getString(R.string.text_app_name)))
                    .setIcon(new CarIcon.Builder(IconCompat.createWithResource(getCarContext(), R.drawable.ic_download_done_24)).build())
                    .addAction(action)
                    .build();
        }

        AlertState alertState = state.getAlertState();
        // Template: show big message on failure during INITALIZATION
        boolean hasAlert = alertState != null && alertState.getMapSetupAlertType() != null
                && alertState.getMapSetupAlertType() != MapSetupAlertType.ALERT_TYPE_NONE;

        // Without an alert, an empty progress title becomes the initializing text; with an alert,
        // the title is kept as is and only an empty one becomes the failure text on the next line.
        String title = hasAlert ? state.getProgressTitle() : state.getProgressTitle().length() > 0 ? state.getProgressTitle() : getCarContext().getString(R.string.initalizing);
        if (hasAlert && title.length() == 0) {
            title = getCarContext().getString(R.string.onboard_map_initializing_failed);
        }

        // With an alert, the description is the alert details; otherwise a progress value of 42
        // with a progress type other than NONE gives "42%", and a value of 0 falls back to the
        // progress details.
        String description = hasAlert ? alertState.getDetails() : state.getProgressType() != ProgressType.NONE && state.getProgressValue() > 0 ? state.getProgressValue() + "%" : state.getProgressDetails();
        // A blank description repeats the title, so the message body is never blank.
        if (StringUtils.isBlank(description)) description = title;

        MessageTemplate.Builder builder = new MessageTemplate.Builder(description).setHeader(createHeader(title));
        if (hasAlert) {
            // The failed step's event runs from the Retry action.
            MapSetupEvent retryEvent = retryActionFor(alertState.getMapSetupAlertType());
            // Null for ALERT_TYPE_NONE or an unexpected type, in which case the failure message
            // shows with no action and no loading indicator.
            if (retryEvent != null) {
                builder.addAction(createAction(R.string.text_retry, CarColor.RED, () -> {
                    viewModel.onEvent(retryEvent);
                    return Unit.INSTANCE;
                }));
            }
        } else {
            // Loading is set only without an alert, so a failure shows its message and Retry.
            builder.setLoading(true);
        }

        return builder.build();
    }

    @NonNull
    private Template buildBundlePaeTemplate(@NonNull MapSetupState state) {
        List<RegionNode> bundles = state.getUpdateAvailableList();
        // Must run before the loop below reads selectedBundleCodes to set each radio icon.
        syncSelectionWithState(state);

        Pane.Builder paneBuilder = new Pane.Builder();
        // An empty list still gets the Skip and Continue actions added below.
        if (bundles.isEmpty()) {
            paneBuilder.addRow(new Row.Builder().setTitle(getCarContext().getString(R.string.no_bundle_found)).build());
        } else {
            for (RegionNode bundle : bundles) {
                boolean isChecked = selectedBundleCodes.contains(bundle.getCode());
                List<Tiles> tilesList = bundle.getTiles();
                String sizeText;
                // The size is the first tile's file size; it shows "--" when the tiles list is
                // null or empty, the first tile is null, or its size is blank.
                if (tilesList != null) {
                    Tiles tile = (Tiles) ListUtils.firstOrNull(tilesList);
                    String size = null;
                    if (tile != null) {
                        size = tile.getFileSize();
                    }
                    sizeText = size != null && !StringUtils.isBlank(size) ? size : "--";
                } else {
                    sizeText = "--";
                }

                paneBuilder.addRow(new Row.Builder()
                        .setTitle(bundle.getName())
                        .addText(getCarContext().getString(R.string.auto_map_size, sizeText))
                        .addAction(new Action.Builder()
                                .setIcon(new CarIcon.Builder(IconCompat.createWithResource(
                                        getCarContext(),
                                        isChecked
                                                ? R.drawable.ic_radio_button_checked
                                                : R.drawable.ic_radio_button_unchecked
                                )).build())
                                .setOnClickListener(ParkedOnlyOnClickListener.create(() -> {
                                    // Runs only while the car is parked, and redraws through
                                    // invalidate in toggleBundle.
                                    toggleBundle(bundle);
                                }))
                                .build())
                        .build());
            }
        }

        // Skip sends no event to the view model; it only notifies completion and closes the
        // screen.
        paneBuilder.addAction(createAction(R.string.skip, CarColor.BLUE, () -> {
            notifyCompleted(this);
            finish();
            return Unit.INSTANCE;
        }));
        paneBuilder.addAction(createAction(R.string.cotinue_update, CarColor.GREEN, () -> {
            // Filtering the list captured at build time keeps the state's order rather than click
            // order, and bundles without a code are never sent.
            List<RegionNode> availableBundles = bundles;
            // The selected bundles are handed to the view model, which queues their updates
            List<RegionNode> selected = availableBundles
                    .stream()
                    .filter(b -> b.getCode() != null)
                    .filter(b -> selectedBundleCodes.contains(b.getCode()))
                    .collect(Collectors.toList());
            // The event is sent before the callback and finish, so the view model gets the
            // selection before the screen closes.
            viewModel.onEvent(new MapSetupEvent.UpdateDownloadedOfflineMap(selected));
            notifyCompleted(this);
            finish();
            return Unit.INSTANCE;
        }));

        return new PaneTemplate.Builder(paneBuilder.build())
                .setHeader(new Header.Builder()
                        .setStartHeaderAction(Action.APP_ICON)
                        .setTitle(getCarContext().getString(
                                com.belrarix.bundle_downloader.R.string.offline_bundle_update_available))
                        .build())
                .build();
    }

    /**
     * The selection lives only in this screen, so invalidate is what makes the radio icons change.
     */
    private void toggleBundle(@NonNull RegionNode bundle) {
        if (selectedBundleCodes.contains(bundle.getCode())) {
            selectedBundleCodes.remove(bundle.getCode());
        } else {
            selectedBundleCodes.add(bundle.getCode());
        }
        invalidate();
    }

    /**
     * For example, a first list {A,B} selects both; if the user unchecks B, a later list {A,C}
     * keeps only A and leaves C unchecked; an empty list clears everything and re-arms
     * preselection.
     */
    private void syncSelectionWithState(@Nullable MapSetupState state) {
        if (state == null) return;

        List<RegionNode> bundles = state.getUpdateAvailableList();
        Iterable<?> codesIterable;
        ArrayList arrayList;
        codesIterable = bundles;
        arrayList = new ArrayList<>();
        // Bundles with a null code are left out, so they can never count as available or selected.
        for (Object item : codesIterable) {
            String code = ((RegionNode) item).getCode();
            if (code != null) {
                arrayList.add(code);
            }
        }
        Set<String> availableBundleCodes = ListUtils.toSet(arrayList);
        if (availableBundleCodes.isEmpty()) {
            selectedBundleCodes.clear();
            isSelectionInitialized = false;
        } else if (!isSelectionInitialized) {
            // Removing stale codes before adding every current one leaves exactly the available
            // set selected.
            selectedBundleCodes.retainAll(availableBundleCodes);
            selectedBundleCodes.addAll(availableBundleCodes);
            isSelectionInitialized = true;
        } else {
            // Keep only still available selections
            selectedBundleCodes.retainAll(availableBundleCodes);
        }
    }

    @Nullable
    private MapSetupEvent retryActionFor(@NonNull MapSetupAlertType alertType) {
        // Maps each failure type to the event that repeats the failed step.
        switch (alertType) {
            case ALERT_TYPE_NONE:
                return null;
            case ALERT_TYPE_MAP_INIT_UPDATE_CHECK_FAILED:
                return MapSetupEvent.MapInitUpdateCheckRetry.INSTANCE;
            case ALERT_TYPE_MAP_INIT_DOWNLOAD_FAILED:
                return MapSetupEvent.MapInitDownloadRetry.INSTANCE;
            case ALERT_TYPE_REGION_FILE_DOWNLOAD_FAILED:
                return MapSetupEvent.RegionFileDownloadRetry.INSTANCE;
            case ALERT_TYPE_FONT_FILE_DOWNLOAD_FAILED:
                return MapSetupEvent.FontFileDownloadRetry.INSTANCE;
            case ALERT_TYPE_OFFLINE_BUNDLE_DOWNLOAD_FAILED:
                // Uses the latest state; if it records no failed bundle, the action closes the
                // alert instead of retrying.
                MapSetupState state = viewModel.getState().getValue();
                RegionNode bundle = state != null
                        ? state.getDownloadFailedOfflineBundle()
                        : null;
                return bundle != null
                        ? new MapSetupEvent.BundleDownloadRetry(bundle)
                        : MapSetupEvent.CloseAlertDialog.INSTANCE;
            default:
                // An unmapped type is logged and returns null, so no Retry action is shown.
                ErrorLogger.unexpectedBranch();
                break;
        }
        return null;
    }

    private @NonNull Header createHeader(@NonNull String title) {
        return new Header.Builder()
                .setStartHeaderAction(Action.APP_ICON)
                .setTitle(title)
                .build();
    }

    /**
     * Every action built here fires only while the car is parked, with onClick handed to
     * DispatchClickListener.
     */
    private @NonNull Action createAction(
            @StringRes int titleResId,
            @NonNull CarColor backgroundColor,
            @NonNull Function0 onClick
    ) {
        return new Action.Builder()
                .setTitle(getCarContext().getString(titleResId))
                .setBackgroundColor(backgroundColor)
                .setOnClickListener(ParkedOnlyOnClickListener.create(new DispatchClickListener(2, onClick)))
                .build();
    }

    /**
     * Lets code outside this screen fire the same null-checked completion callback.
     */
    public static void notifySetupCompleted(@NonNull MapBaseSetupScreen screen) {
        notifyCompleted(screen);
    }

    /**
     * Does nothing when no callback was given; otherwise the callback runs again on each call.
     */
    private static void notifyCompleted(@NonNull MapBaseSetupScreen screen) {
        if (screen.onSetupCompleted != null) {
            screen.onSetupCompleted.invoke();
        }
    }

}
