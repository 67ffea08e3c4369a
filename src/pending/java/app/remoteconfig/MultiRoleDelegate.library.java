// Library pieces of MultiRoleDelegate (R8 merged members of library classes into it; the real
// libraries run them themselves), not built (see stubs/README); javap against the served jars:
// dispatchUpdate, findViewHolderForLayoutPosition, onItemRangeChanged, onItemRangeInserted and
// onItemRangeMoved are recyclerview 1.3.2's RecyclerView$6 (AdapterHelper.Callback: dispatchUpdate,
// findViewHolder, markViewHoldersUpdated, offsetPositionsForAdd, offsetPositionsForMove);
// parseSettings is firebase-crashlytics' SettingsJsonParser.parseSettingsJson; the (arcModes,
// timePoints, values) constructor is animation-core 1.13's ArcSpline constructor.
// onCloseMenu and onOpenSubMenu are appcompat's ActionMenuPresenter$PopupPresenterCallback (the MenuPresenterCallback
// role), getOrRequestState ui-text 1.13's DefaultImpl.getFontLoadState (EmojiCompat's load state as a State); javap.
// apply is fragment's Fragment$7.apply (the activity result registry of the host or activity; the ValueFunction
// role), build Glide 4.16's ResourceLoader$StreamFactory.build, query ThumbFetcher$VideoThumbnailQuery.query (the
// ThumbnailLookup role; projectionData is its PATH_PROJECTION); javap.
import android.content.ContentResolver;
import android.content.res.Resources;
import android.database.Cursor;
import java.io.InputStream;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Collections;
import org.json.JSONException;
    public void dispatchUpdate(AdapterUpdate op) {
        RecyclerView recyclerView = (RecyclerView)this.target;

        // Only commands 1, 2, 4 and 8 reach the layout; every other value is ignored.
        switch (op.command) {
            case 1:
                recyclerView.n.j0(op.positionStart, op.itemCount);
                break;
            case 2:
                recyclerView.n.m0(op.positionStart, op.itemCount);
                break;
            case 3:
            case 5:
            case 6:
            case 7:
            default:
                break;
            case 4:
                recyclerView.n.o0(recyclerView, op.positionStart, op.itemCount);
                break;
            case 8:
                recyclerView.n.l0(op.positionStart, op.itemCount);
        }
    }

    /**
     * Finds the attached, non-removed view holder at the given position. A holder whose view is
     * hidden is only remembered and never returned.
     */
    public ItemViewHolder findViewHolderForLayoutPosition(int position) {
        RecyclerView outerInstance = (RecyclerView)target;
        ItemViewHolder vh = null;

        for (int i = 0, childCount = outerInstance.f.getUnfilteredChildCount(); i < childCount; i++) {
            var holder = RecyclerView.P(outerInstance.f.getUnfilteredChildAt(i));
            if (holder != null && !holder.isRemoved() && holder.position == position) {
                if (((ArrayList) outerInstance.f.hiddenViews).contains(holder.itemView)) {
                    // A hidden match is held back and the search continues; a later hidden match
                    // replaces it.
                    vh = holder;
                } else {
                    return holder;
                }
            }
        }

        if (vh != null) {
            if (!((ArrayList) outerInstance.f.hiddenViews).contains(vh.itemView)) {
                return vh;
            }

            if (RecyclerView.D0) {
                Log.d("RecyclerView", "assuming view holder cannot be find because it is hidden");
            }
        }

        return null;
    }

    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        RecyclerView outerInstance = (RecyclerView)target;
        int childCount = outerInstance.f.getUnfilteredChildCount();
        // The affected range is half-open. With positionStart 3 and itemCount 2, positions 3 and 4
        // are marked.
        int positionEnd = positionStart + itemCount;

        for (int i = 0; i < childCount; i++) {
            View child = outerInstance.f.getUnfilteredChildAt(i);
            ItemViewHolder holder = RecyclerView.P(child);

            if (holder != null && !holder.shouldIgnore() && holder.position >= positionStart && holder.position < positionEnd) {
                holder.addFlags(2);

                // A null payload sets flag 1024. Once that flag is set, later payloads for the
                // holder are not collected.
                if (payload == null) holder.addFlags(1024);
                else if ((holder.flags & 1024) == 0)
                {
                    // The list is created lazily, and unmodifiablePayloads is a read-only view of
                    // that same list, so later adds show through it.
                    if (holder.payloads == null) {
                        holder.payloads = new ArrayList<>();
                        holder.unmodifiablePayloads = Collections.unmodifiableList(holder.payloads);
                    }

                    holder.payloads.add(payload);
                }

                ((ItemLayoutParams)child.getLayoutParams()).insetsDirty = true;
            }
        }

        ViewRecycler recycler = outerInstance.c;
        ArrayList cachedViews = recycler.cachedViews;

        // Walks from the end so that, if recycleCachedViewAt drops entry i, the entries still to
        // visit keep their indexes.
        for(int i = cachedViews.size() - 1; i >= 0; --i) {
            ItemViewHolder holder = (ItemViewHolder)cachedViews.get(i);
            if (holder != null) {
                int pos = holder.position;
                if (pos >= positionStart && pos < positionEnd) {
                    holder.addFlags(2);
                    recycler.recycleCachedViewAt(i);
                }
            }
        }

        outerInstance.l0 = true;
    }

    public void onItemRangeInserted(int positionStart, int itemCount) {
        RecyclerView outerInstance = (RecyclerView)target;
        for (int i = 0, childCount = outerInstance.f.getUnfilteredChildCount(); i < childCount; i++) {
            ItemViewHolder holder = RecyclerView.P(outerInstance.f.getUnfilteredChildAt(i));
            // Every holder at or after positionStart shifts by itemCount. Inserting 3 items at 5
            // moves a holder at 5 to 8 and leaves one at 4 unchanged.
            if (holder != null && !holder.shouldIgnore() && holder.position >= positionStart)
            {
                if (RecyclerView.D0) {
                    Log.d("RecyclerView", "offsetPositionRecordsForInsert attached child " + i + " holder " + holder + " now at position " + (holder.position + itemCount));
                }

                holder.offsetPosition(itemCount, false);
                outerInstance.h0.f = true;
            }

        }

        ViewRecycler recycler = outerInstance.c;
        ArrayList cachedViews = recycler.cachedViews;
        int cachedCount = cachedViews.size();

        // cachedCount is read once, which relies on offsetPosition leaving the cache list's size
        // unchanged.
        for(int i = 0; i < cachedCount; ++i) {
            ItemViewHolder cached = (ItemViewHolder)cachedViews.get(i);
            if (cached != null && cached.position >= positionStart) {
                if (RecyclerView.D0) {
                    Log.d("RecyclerView", "offsetPositionRecordsForInsert cached " + i + " holder " + cached + " now at position " + (cached.position + itemCount));
                }

                cached.offsetPosition(itemCount, false);
            }
        }

        outerInstance.requestLayout();
        outerInstance.k0 = true;
    }

    /**
     * The holder at fromPosition jumps straight to toPosition, and every holder between them
     * shifts by one toward the gap. Moving 2 to 5 puts 2 at 5 and shifts 3..5 to 2..4. Moving 5 to
     * 2 puts 5 at 2 and shifts 2..4 to 3..5.
     */
    public void onItemRangeMoved(int fromPosition, int toPosition) {
        RecyclerView outerInstance = (RecyclerView)target;
        int childCount = outerInstance.f.getUnfilteredChildCount();
        int tempToPosition = fromPosition;
        int tempFromPosition = toPosition;
        byte type = 1;

        if (fromPosition < toPosition) {
            tempToPosition = toPosition;
            tempFromPosition = fromPosition;
            type = -1;
        }

        for (int i = 0; i < childCount; i++) {
            ItemViewHolder holder = RecyclerView.P(outerInstance.f.getUnfilteredChildAt(i));
            if (holder != null)
            {
                int position = holder.position;
                if (position >= tempFromPosition && position <= tempToPosition) {
                    if (RecyclerView.D0) {
                        Log.d("RecyclerView", "offsetPositionRecordsForMove attached child " + i + " holder " + holder);
                    }

                    if (holder.position == fromPosition) {
                        holder.offsetPosition(toPosition - fromPosition, false);
                    } else {
                        holder.offsetPosition(type, false);
                    }

                    outerInstance.h0.f = true;
                }
            }
        }

        ViewRecycler recycler = outerInstance.c;
        ArrayList<?> cachedViews = recycler.cachedViews;

        // The cached views use the same inclusive range and the same direction as the attached
        // children.
        if (fromPosition < toPosition) {
            tempFromPosition = fromPosition;
            tempToPosition = toPosition;
        } else {
            tempFromPosition = toPosition;
            tempToPosition = fromPosition;
            type = 1;
        }

        int count = cachedViews.size();

        for (int i = 0; i < count; i++) {
            ItemViewHolder holder = (ItemViewHolder) cachedViews.get(i);

            if (holder != null) {
                int position = holder.position;
                if (position >= tempFromPosition && position <= tempToPosition)
                {
                    if (position == fromPosition) {
                        holder.offsetPosition(toPosition - fromPosition, false);
                    } else {
                        holder.offsetPosition(type, false);
                    }

                    if (RecyclerView.D0) {
                        Log.d("RecyclerView", "offsetPositionRecordsForMove cached child " + i + " holder " + holder);
                    }
                }
            }

        }

        outerInstance.requestLayout();
        outerInstance.k0 = true;
    }

    public Settings parseSettings(JSONObject json) throws JSONException
    {
        // A missing settings_version throws JSONException. Only version 3 has its own transform;
        // any other version is logged and falls back to the default transform.
        final int settingsVersion = json.getInt("settings_version");
        SettingsTransform settingsJsonTransform;

        switch (settingsVersion) {
            case 3:
                settingsJsonTransform = new SettingsSupport(17);
                break;
            default:
                Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.", null);
                settingsJsonTransform = new DefaultSettingsTransform(10);
                break;
        }

        // target must be a SettingsSupport, or the cast throws.
        return settingsJsonTransform.buildFromJson((SettingsSupport)target, json);
    }

    /**
     * Builds one row of ArcPiece per segment between consecutive time points. With timePoints of
     * length 3 there are 2 segments. values needs at least timePoints.length rows, and arcModes
     * needs at least numSources entries.
     */
    public MultiRoleDelegate(int[] arcModes, float[] timePoints, float[][] values) {
        kind = 5;
        int numSources = timePoints.length - 1;
        ArcPiece[][] arcs = new ArcPiece[numSources][];
        int flip = 1;
        int next;
        int mode = 1;
        for (int index = 0; index < numSources; index = next) {
            switch (arcModes[index]) {
                case 0: mode = 3; break;
                case 1: flip = 1; mode = flip; break;
                case 2: flip = 2; mode = flip; break;
                case 3:
                    // Mode 3 alternates flip between 1 and 2, starting from the last flip seen.
                    // With modes [3, 3, 3] the segments get 2, 1, 2. An unknown mode keeps the
                    // previous segment's mode.
                    flip = flip == 1 ? 2 : 1;
                    mode = flip;
                    break;
                case 4: mode = 4; break;
                case 5: mode = 5; break;
                default: break;
            }
            float[] startValues = values[index];
            next = index + 1;
            float[] endValues = values[next];
            float startTime = timePoints[index];
            float endTime = timePoints[next];
            // Each ArcPiece takes one (x, y) pair from the start and end rows. Rows of length 4
            // give 2 pieces, built from values 0-1 and 2-3.
            ArcPiece[] segmentArcs = new ArcPiece[(startValues.length / 2) + (startValues.length % 2)];
            for (int pair = 0; pair < segmentArcs.length; pair++) {
                int i = pair * 2;
                segmentArcs[pair] = new ArcPiece(mode, startTime, endTime, startValues[i], startValues[i + 1], endValues[i], endValues[i + 1]);
            }
            arcs[index] = segmentArcs;
        }
        target = arcs;
    }
    @Override
    public void onCloseMenu(MenuModel menuItem, boolean b) {
        // A sub-menu closes its whole root menu before the callback is told.
        if (menuItem instanceof SubMenuModel) ((SubMenuModel)menuItem).parentMenu.getRootMenu().close(false);
        var presenter = (androidx.appcompat.widget.b)target;
        MenuPresenterCallback callback = presenter.e;
        if (callback != null) callback.onCloseMenu(menuItem, b);
    }

    @Override
    public boolean onOpenSubMenu(MenuModel menuItem) {
        var presenter = (androidx.appcompat.widget.b)this.target;
        // Returns false without notifying the callback when menuItem is the presenter's c. Any
        // other item must be a SubMenuModel, or the cast throws.
        if (menuItem != presenter.c) {
            presenter.y = ((SubMenuModel)menuItem).itemData.id;
            MenuPresenterCallback callback = presenter.e;
            if (callback != null) return callback.onOpenSubMenu(menuItem);
        }

        return false;
    }

    public Collection2 getOrRequestState() {
        var loader = EmojiLoader.get();
        // When the load state is already 1, a fixed true state is returned and no callback is
        // registered. Otherwise the returned state starts at false and is handed to the init
        // callback.
        if (loader.getLoadState() == 1) return new FixedState(true);
        MutableFlagState state = androidx.compose.runtime.e.e(false);
        loader.registerInitCallback(new InitCallbackBridge(state, this));
        return state;
    }
    @Override
    public Object apply(Object input) {
        var fragment = (androidx.fragment.app.b)target;
        FragmentHostBridge host = fragment.t;
        return host != null ? host.activity.getActivityResultRegistry() : fragment.requireActivity().getActivityResultRegistry();
    }

    @Override
    public DataLoader build(LoaderRegistry multiModelLoaderFactory) {
        return new ResourceIdLoader((Resources)this.target, multiModelLoaderFactory.build(Uri.class, InputStream.class));
    }

    @Override
    public Cursor query(Uri uri) {
        var args = new String[] {(uri.getLastPathSegment())};
        // kind = 1 matches MediaStore.Video.Thumbnails.MINI_KIND. The video id is bound as a
        // selection argument instead of being concatenated into the SQL.
        return((ContentResolver)this.target).query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, projectionData, "kind = 1 AND video_id = ?", args, null);
    }


// Further library members: onCanceled, onFailure(Exception) and onSuccess(Object) with the
// kind-7 CountDownLatch are play-services-tasks 18.2's zzad (javap: Tasks.await's latch listener);
// their default branches and the LastLocationHolder constructor are MapLibre 11.8's
// LocationComponent$LastLocationEngineCallback (javap: a WeakReference to the component, onSuccess
// keeps a non-null last location, onFailure logs "Failed to obtain last location update" under
// Mbgl-LocationComponent). TaskSuccessListener, TaskFailureListener, TaskCanceledListener and
// LocationResultCallback dropped from the implements clause.
    @Override
    public void onCanceled() {
        ((CountDownLatch)target).countDown();
    }

    @Override
    public void onFailure(Exception e) {
        switch (kind) {
            case 7:
                ((CountDownLatch)target).countDown();
                break;

            default:
                Log.e("Mbgl-LocationComponent", "Failed to obtain last location update", e);
                break;
        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 7:
                ((CountDownLatch)target).countDown();
                break;
            default:
                var engineResult = (EngineLocationResult)result;
                // target holds a WeakReference, so a collected holder simply drops the result. A
                // null location leaves the holder's previous lastLocation in place.
                var wrLocationEngineCallback = ((LastLocationHolder)((WeakReference<?>)target).get());

                if (wrLocationEngineCallback != null) {
                    var location = engineResult.getLastLocation();
                    if (location != null) wrLocationEngineCallback.lastLocation = location;
                }
                break;
        }
    }

    public MultiRoleDelegate(LastLocationHolder holder) {
        kind = 15;
        // Held weakly so this delegate does not keep the holder alive.
        target = new WeakReference<>(holder);
    }

    // firebase-messaging's Store(Context) constructor (javap: the no-backup marker check, "App restored, clearing state"):
    // the (Context, int) constructor's kind 26.
            case 26: {
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                target = sharedPreferences;
                // The no-backup directory is not restored from backup. A missing marker next to
                // non-empty preferences therefore means the preferences came from a restore, and
                // they are cleared.
                File noBackupFilesDir = context.getNoBackupFilesDir();
                File marker = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
                if (!marker.exists()) {
                    try {
                        // If createNewFile returns false, the marker appeared in the meantime and
                        // the preferences are left alone. An IOException is only logged, and the
                        // preferences are kept.
                        if (marker.createNewFile()) {
                            boolean empty;
                            synchronized (this) {
                                empty = sharedPreferences.getAll().isEmpty();
                            }
                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state");
                                synchronized (this) {
                                    // commit() writes synchronously, so the cleared state is on
                                    // disk before the constructor returns.
                                    sharedPreferences.edit().clear().commit();
                                }
                            }
                        }
                    } catch (IOException e) {
                        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                            Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                        }
                    }
                }
                return;
            }

    // lifecycle-viewmodel's InitializerViewModelFactoryBuilder (javap: addInitializer, build; its map): the (int)
    // constructor's kind 12, addInitializer and getInitializers.
            case 12:
                target = new LinkedHashMap<>();
                return;
    public void addInitializer(KClass clazz, InitializerFunction initializer) {
        Map initializers = (LinkedHashMap) target;
        // Keys are unique, so a second initializer for the same clazz fails instead of replacing
        // the first. LinkedHashMap keeps insertion order, and getInitializers returns the entries
        // in that order.
        if (!initializers.containsKey(clazz)) {
            initializers.put(clazz, new InitializerEntry(clazz, initializer));
            return;
        }
        Checks.fail(TextUtil.concat("A `initializer` with the same `clazz` has already been added: ", clazz.getQualifiedName(), "."));
    }

    public InitializerFactory getInitializers() {
        Collection values = ((LinkedHashMap)this.target).values();

        // The returned array is a snapshot. Initializers added later do not appear in it, although
        // the entries themselves are shared.
        InitializerEntry[] entries = (InitializerEntry[]) values.toArray(new InitializerEntry[0]);
        return new InitializerFactory(2, (InitializerEntry[]) Arrays.copyOf(entries, entries.length));
    }

    // Guava's Joiner.appendTo(Appendable, Iterator) (javap: the separator field between parts).
    /**
     * target is the separator. It goes only between parts, so parts a, b, c with ", " give "a, b,
     * c". An empty iterator appends nothing, and a null part throws NullPointerException.
     */
    public void appendJoined(StringBuilder out, Iterator parts) {
        try {
            if (parts.hasNext()) {
                Object part = parts.next();
                Objects.requireNonNull(part);
                ((Appendable)out).append(part instanceof CharSequence ? (CharSequence)part : part.toString());

                while (parts.hasNext()) {
                    ((Appendable)out).append((String)this.target);
                    part = parts.next();
                    Objects.requireNonNull(part);
                    ((Appendable)out).append(part instanceof CharSequence ? (CharSequence)part : part.toString());
                }
            }
        } catch (IOException e) {
            // StringBuilder is appended through Appendable, whose signature declares IOException.
            // Any such exception is rethrown unchecked.
            Unchecked.rethrow(e);
        }
    }

