// Library code that R8 merged into app.remoteconfig.TypedHolder (one holder serving many callback roles, type
// picking the role); the real libraries run it themselves. These members' lines stand
// here unchanged, each block under a line naming the library class it belongs to; TypedHolder keeps the app's
// roles (billing product callbacks, the consent form error, location and permission callbacks, the route finder
// refresh). No caller in the tree outside library copies uses these members. Not compiled.

// the Facebook SDK's dialog URI (type 5: fb.gg for the gaming actions, the dialog authority otherwise)
    /**
     * Type 5. A null parameters bundle becomes an empty one, so buildUri always receives a Bundle.
     */
    public TypedHolder(String action, Bundle parameters) {
        this.type = 5;
        if (parameters == null) {
            parameters = new Bundle();
        }
        // Only ordinals 1 and 2 map to action names; any other value reaches throw null and fails
        // with a NullPointerException.
        int[] types = EnumOrdinals.range(2);
        ArrayList<String> allowedList = new ArrayList<>(types.length);
        for (int t : types) {
            String name;
            if (t == 1) {
                name = "context_choose";
            } else if (t == 2) {
                name = "join_tournament";
            } else {
                throw null;
            }
            allowedList.add(name);
        }
        // Listed actions go to the "fb.gg" host with no version prefix. Every other action gets
        // the dialog authority and a path of the Graph API version + "/dialog/" + action.
        if (allowedList.contains(action)) {
            SdkSettings settings = SdkSettings.INSTANCE;
            this.payload = UriUtils.buildUri(String.format("%s", new Object[]{"fb.gg"}), "/dialog/".concat(action), parameters);
        } else {
            this.payload = UriUtils.buildUri(ServerHosts.getDialogAuthority(), SdkSettings.getGraphApiVersion() + "/dialog/" + action, parameters);
        }
    }

// firebase-messaging NotificationParams (type 14: the gcm.n./gcm.notification. keys, localisation, light settings, vibrate timings, event time)
    /**
     * Type 14. The payload is a copy, so later puts or removes on the caller's bundle do not
     * change this holder. A null bundle throws.
     */
    public TypedHolder(Bundle bundle) {
        this.type = 14;
        if (bundle == null) {
            NullChecks.throwParameterIsNull("data");
            throw null;
        }
        this.payload = new Bundle(bundle);
    }
    /**
     * True when either the short "gcm.n.e" key or its long "gcm.notification.e" form holds exactly
     * "1". A null bundle throws.
     */
    public static boolean isNotification(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e"))
                || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }
    /**
     * Drops the 6-character "gcm.n." prefix for log messages, e.g. "gcm.n.title" becomes "title".
     * Other keys are returned unchanged.
     */
    public static String userFriendlyKey(String key) {
        return key.startsWith("gcm.n.") ? key.substring(6) : key;
    }
    /**
     * Returns a copy holding only "google.c.a."-prefixed keys and "from". Removal happens on the
     * copy while iterating the original, so iteration is not disturbed and the payload is
     * untouched.
     */
    public Bundle stripPrivateKeys() {
        Bundle b = new Bundle((Bundle) this.payload);
        for (String key : ((Bundle) this.payload).keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                b.remove(key);
            }
        }
        return b;
    }
    /**
     * True for "1" or "true" in any case. A missing key gives false.
     */
    public boolean getBoolean(String key) {
        String value = getString(key);
        return "1".equals(value) || Boolean.parseBoolean(value);
    }
    /**
     * Missing or empty values give null. Unparsable values are logged and also give null.
     */
    public Integer getInteger(String key) {
        String value = getString(key);
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                Log.w("NotificationParams", "Couldn't parse value of " + userFriendlyKey(key) + "(" + value + ") into an int");
                return null;
            }
        }
        return null;
    }
    /**
     * Missing or empty values give null. Malformed JSON is logged and gives null.
     */
    public JSONArray getJSONArray(String key) {
        String value = getString(key);
        if (!TextUtils.isEmpty(value)) {
            try {
                return new JSONArray(value);
            } catch (JSONException e) {
                Log.w("NotificationParams", "Malformed JSON for key " + userFriendlyKey(key) + ": " + value + ", falling back to default");
                return null;
            }
        }
        return null;
    }
    /**
     * Expects exactly [color, int, int]. Any invalid part makes the whole setting null.
     */
    public int[] getLightSettings() {
        JSONArray array = getJSONArray("gcm.n.light_settings");
        if (array == null) {
            return null;
        }
        int[] settings = new int[3];
        try {
            if (array.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            int parseColor = Color.parseColor(array.optString(0));
            // -16777216 is 0xFF000000; that parsed value is rejected. An unparsable color also
            // throws IllegalArgumentException from parseColor, which is caught below.
            if (parseColor == -16777216) {
                throw new IllegalArgumentException("Transparent color is invalid");
            }
            settings[0] = parseColor;
            // optInt yields 0 for entries that are not numbers.
            settings[1] = array.optInt(1);
            settings[2] = array.optInt(2);
            return settings;
        } catch (JSONException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " + array + ". Skipping setting LightSettings");
        } catch (IllegalArgumentException e) {
            Log.w("NotificationParams",
                    "LightSettings is invalid: " + array + ". " + e.getMessage() + ". Skipping setting LightSettings");
        }
        return null;
    }
    public Object[] getLocalizationArgs(String key) {
        // Each argument is taken as a string.
        JSONArray array = getJSONArray(key.concat("_loc_args"));
        if (array == null) {
            return null;
        }
        int length = array.length();
        String[] args = new String[length];
        for (int i = 0; i < length; i++) {
            args[i] = array.optString(i);
        }
        return args;
    }
    /**
     * Reads "<key>_loc_key", e.g. "gcm.n.title_loc_key".
     */
    public String getLocalizationKey(String key) {
        return getString(key.concat("_loc_key"));
    }
    public Long getEventTime() {
        String value = getString("gcm.n.event_time");
        if (!TextUtils.isEmpty(value)) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                Log.w("NotificationParams",
                        "Couldn't parse value of " + userFriendlyKey("gcm.n.event_time") + "(" + value + ") into a long");
                return null;
            }
        }
        return null;
    }
    /**
     * A literal value wins. Otherwise the "_loc_key" string resource is used, formatted with
     * "_loc_args" when present. Null is returned when no resource exists or a format argument is
     * missing.
     */
    public String getLocalizedString(Resources resources, String packageName, String key) {
        String value = getString(key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        String locKey = getLocalizationKey(key);
        if (TextUtils.isEmpty(locKey)) {
            return null;
        }
        int identifier = resources.getIdentifier(locKey, "string", packageName);
        // getIdentifier returns 0 when no such resource exists.
        if (identifier == 0) {
            Log.w("NotificationParams",
                    new StringBuilder(userFriendlyKey(key.concat("_loc_key"))).append(" resource not found: ").append(key)
                    .append(" Default value will be used.").toString());
            return null;
        }
        Object[] args = getLocalizationArgs(key);
        if (args == null) {
            return resources.getString(identifier);
        }
        try {
            return resources.getString(identifier, args);
        } catch (MissingFormatArgumentException e) {
            Log.w("NotificationParams",
                    "Missing format argument for " + userFriendlyKey(key) + ": " + Arrays.toString(args)
                    + " Default value will be used.", e);
            return null;
        }
    }
    /**
     * A "gcm.n." key absent from the bundle falls back to its "gcm.notification." form, but only
     * when that form is present.
     */
    public String getString(String key) {
        BaseBundle bundle = (Bundle) this.payload;
        // Fall back to the long "gcm.notification." form of a "gcm.n." key.
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            String longKey;
            if (!key.startsWith("gcm.n.")) {
                longKey = key;
            } else {
                longKey = key.replace("gcm.n.", "gcm.notification.");
            }
            if (bundle.containsKey(longKey)) {
                key = longKey;
            }
        }
        return bundle.getString(key);
    }
    public long[] getVibrateTimings() {
        JSONArray array = getJSONArray("gcm.n.vibrate_timings");
        if (array == null) {
            return null;
        }
        try {
            // At least two timings are required. optLong yields 0 for entries that are not
            // numbers.
            if (array.length() <= 1) {
                throw new JSONException("vibrateTimings have invalid length");
            }
            int length = array.length();
            long[] timings = new long[length];
            for (int i = 0; i < length; i++) {
                timings[i] = array.optLong(i);
            }
            return timings;
        } catch (JSONException | NumberFormatException e) {
            Log.w("NotificationParams",
                    "User defined vibrateTimings is invalid: " + array + ". Skipping setting vibrateTimings.");
            return null;
        }
    }

// Tink AndroidKeystoreKmsClient (the keystore holder of type 2, generateNewAeadKey, hasKey with the 20 ms retry, the verified AndroidKeystoreAesGcm cipher) and the containers of the library types 13, 21, 22
    /**
     * Type 2 holds a loaded AndroidKeyStore, 13 a BoundedCache(500), 21 leaves payload null, 22 an
     * empty LinkedHashMap, and any other code an empty CopyOnWriteArrayList.
     */
    public TypedHolder(int type) {
        this.type = type;
        switch (type) {
            case 2:
                {
                    KeyStore instance;
                    try {
                        instance = KeyStore.getInstance("AndroidKeyStore");
                        // A KeyStore must be loaded before any alias lookup. AndroidKeyStore takes
                        // no stream, hence null.
                        instance.load(null);
                    } catch (GeneralSecurityException | IOException e) {
                        // Keystore setup failure is unchecked here, so constructing type 2 can
                        // throw IllegalStateException.
                        throw new IllegalStateException(e);
                    }
                    payload = instance;
                    return;
                }
            case 13:
                payload = new BoundedCache(500L);
                return;
            case 21:
                return;
            case 22:
                payload = new LinkedHashMap<>();
                return;
            default:
                payload = new CopyOnWriteArrayList<>();
                return;
        }
    }
    /**
     * Creates a 256-bit AES/GCM/NoPadding key under the derived alias. An existing key is never
     * overwritten; that case goes to the error path instead.
     */
    public static void generateKey(String keyId) throws GeneralSecurityException {
        TypedHolder manager = new TypedHolder(2);
        if (!manager.containsKey(keyId)) {
            String fullId = KeyUris.toAlias(keyId);
            KeyGenerator keyGen = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            // Purpose 3 = encrypt | decrypt
            KeyGenParameterSpec keySpec = new KeyGenParameterSpec.Builder(fullId, 3)
                    .setKeySize(256)
                    .setBlockModes("GCM")
                    .setEncryptionPaddings("NoPadding")
                    .build();
            keyGen.init(keySpec);
            keyGen.generateKey();
            return;
        }
        Errors.illegalArgument(Texts.concat("cannot generate a new key ", keyId, " because it already exists; please delete it with deleteKey() and try again"));
    }
    /**
     * Requires a type-2 holder. A NullPointerException from the keystore is treated as transient:
     * wait 20 ms, swap in a freshly loaded keystore, and retry once. A second failure propagates.
     */
    public synchronized boolean containsKey(String keyId) throws GeneralSecurityException {
        String fullId = KeyUris.toAlias(keyId);
        try {
            return ((KeyStore) this.payload).containsAlias(fullId);
        } catch (NullPointerException e) {
            Log.w("sz8", "Keystore is temporarily unavailable, wait 20ms, reinitialize Keystore and try again.");
            KeyStore newKs = null;
            try {
                Thread.sleep(20);
                newKs = KeyStore.getInstance("AndroidKeyStore");
                this.payload = newKs;
                newKs.load(null);
            } catch (IOException e2) {
                throw new GeneralSecurityException(e2);
            } catch (InterruptedException e3) {
            }
            return ((KeyStore) this.payload).containsAlias(fullId);
        }
    }
    /**
     * The cipher is returned only after 10 random bytes with empty AAD encrypt and decrypt back to
     * the same bytes. A mismatch throws KeyStoreException.
     */
    public synchronized KeystoreCipher getVerifiedCipher(String keyUri) throws GeneralSecurityException {
        KeystoreCipher cipher = new KeystoreCipher(KeyUris.toAlias(keyUri), (KeyStore) payload);
        // Round-trip a random message to make sure the key is usable.
        byte[] message = new byte[10];
        ((SecureRandom) RandomSource.THREAD_LOCAL.get()).nextBytes(message);
        byte[] aad = new byte[0];
        byte[] ciphertext;
        try {
            ciphertext = cipher.encrypt(message, aad);
        } catch (ProviderException | GeneralSecurityException e) {
            Log.w("l55", "encountered a potentially transient KeyStore error, will wait and retry", e);
            // The delay is 0..99 ms, since the cast truncates a value in [0, 100). An interrupt
            // only shortens the wait.
            long delay = (int) (Math.random() * 100.0);
            try {
                Thread.sleep(delay);
            } catch (InterruptedException e1) {}
            // Single retry; a second failure propagates to the caller.
            ciphertext = cipher.encrypt(message, aad);
        }
        if (!Arrays.equals(message, cipher.decrypt(ciphertext, aad))) {
            throw new KeyStoreException("cannot use Android Keystore: encryption/decryption of non-empty message and empty aad returns an incorrect result");
        }
        return cipher;
    }

// work-runtime StartStopTokens (remove by work spec id, remove, tokenFor)
    /**
     * Removes every entry whose key id equals `id`, whatever its generation, and returns the
     * removed tokens in insertion order. Matches are collected first because removing from the map
     * while iterating its entry set would throw ConcurrentModificationException. A null id throws.
     */
    public List removeMatching(String id) {
        id.getClass();
        LinkedHashMap<WorkGenerationalId, StartStopToken> entries = (LinkedHashMap<WorkGenerationalId, StartStopToken>) this.payload;
        LinkedHashMap<WorkGenerationalId, StartStopToken> removed = new LinkedHashMap<>();
        for (Map.Entry<WorkGenerationalId, StartStopToken> entry : entries.entrySet()) {
            StartStopToken value = entry.getValue();
            if (ObjectEquality.areEqual(((WorkGenerationalId) entry.getKey()).getWorkSpecId(), id)) {
                removed.put((WorkGenerationalId) entry.getKey(), (StartStopToken) value);
            }
        }
        for (WorkGenerationalId key : removed.keySet()) {
            entries.remove(key);
        }
        return new ArrayList<>(removed.values());
    }
    /**
     * A null key throws before the map is touched. Returns null when no entry exists.
     */
    public StartStopToken remove2(WorkGenerationalId key) {
        key.getClass();
        return (StartStopToken) ((LinkedHashMap<WorkGenerationalId, StartStopToken>) this.payload).remove(key);
    }
    /**
     * Stored null values count as absent and are replaced by a new token.
     */
    public StartStopToken getOrCreate(WorkGenerationalId key) {
        LinkedHashMap<WorkGenerationalId, StartStopToken> map = (LinkedHashMap<WorkGenerationalId, StartStopToken>) this.payload;
        Object value = map.get(key);
        if (value == null) {
            value = new StartStopToken((WorkGenerationalId) key);
            map.put(key, (StartStopToken) value);
        }
        return (StartStopToken) value;
    }

// recyclerview's ChildHelper callback (removeViewAt with dispatchChildDetached, package-private)
    /**
     * Detach callbacks run while the child is still attached. When no child exists at that
     * position they are skipped, but removeViewAt is still called.
     */
    public void removeChildAt(int position) {
        RecyclerView recyclerView = (RecyclerView) this.payload;
        View child = recyclerView.getChildAt(position);
        if (child != null) {
            recyclerView.dispatchChildDetached(child);
            child.clearAnimation();
        }
        recyclerView.removeViewAt(position);
    }

// compose-runtime's snapshot observation manager (runAndWatch, promote to multi-channel)
    /**
     * Runs `block` with reads recorded for `owner`, then commits the recorded subscriptions. A
     * disposed manager (null payload) fails immediately.
     */
    public Object runWithPromotedSubscriptions(WatchOwner owner, Function0 block) {
        if ((SubscriptionManager) this.payload == null) {
            StateChecks.fail("Called runAndWatch on a manager that has been disposed of");
        }
        SubscriptionManager current = (SubscriptionManager) this.payload;
        // A single-channel manager asked to watch another channel is replaced by a multi-channel one.
        if (current instanceof SingleChannelManager) {
            SingleChannelManager single = (SingleChannelManager) current;
            ChannelId channel = single.channel;
            if (channel != null && !channel.equals(owner)) {
                MultiChannelManager multi = new MultiChannelManager();
                ChannelId existing = single.channel;
                if (existing == null) {
                    StateChecks.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
                }
                PackedSet subscriptionSet = single.subscriptionSet;
                ArrayList pending = multi.subscriptions;
                // A null set means the single manager holds exactly one subscription directly.
                if (subscriptionSet == null) {
                    Object subscription = single.subscription;
                    subscription.getClass();
                    pending.add(new ChannelSubscription(subscription, existing));
                } else {
                    Object[] elements = subscriptionSet.elements;
                    long[] metadata = subscriptionSet.metadata;
                    // Groups 0..last are scanned and the final metadata word is not. For example,
                    // 3 words give groups 0 and 1.
                    int last = metadata.length - 2;
                    if (last >= 0) {
                        int group = 0;
                        // Walk the packed metadata words; a byte below 0x80 marks an occupied slot.
                        while (true) {
                            long word = metadata[group];
                            // The constant equals 0x8080808080808080. A group is skipped when
                            // every byte has bit 7 set and bit 6 clear.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Evaluates to 8 for groups before `last` and 7 for `last` itself,
                                // because ~(group - last) is negative only when group == last.
                                int slots = 8 - (~(group - last) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        // Slot `slot` of group `group` maps to element index group
                                        // * 8 + slot.
                                        Object element = elements[(group << 3) + slot];
                                        pending.add(new ChannelSubscription(element, existing));
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == last) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // The new manager is committed before the old one is disposed, and the payload is
                // swapped only after both steps.
                multi.commit();
                single.dispose();
                this.payload = multi;
            }
        }
        // Re-read because promotion may have replaced the payload.
        SubscriptionManager manager = (SubscriptionManager) this.payload;
        manager.getClass();
        Function1 readObserver = manager.readObserverFor(owner);
        Snapshot snapshot = Snapshot.Companion.getCurrent().takeNestedSnapshot(readObserver);
        manager.beginWatch(owner);
        Object result;
        try {
            // The previous snapshot is restored before the nested one is disposed, including when
            // `block` throws.
            Snapshot previous = snapshot.makeCurrent();
            try {
                result = block.invoke();
            } finally {
                Snapshot.Companion.restoreCurrent(previous);
            }
        } finally {
            snapshot.dispose();
        }
        // Reached only when `block` returns normally; an exception skips the commit.
        manager.commit();
        return result;
    }

// foundation LazyGridState prefetch (schedule one prefetch per line span)
    /**
     * Schedules one prefetch per line span of `groupIndex`. A missing layout yields an empty list.
     */
    public ArrayList collectItems(int groupIndex) {
        ArrayList result = new ArrayList<>();
        LazyGridModel model = (LazyGridModel) this.payload;
        Snapshot options = Snapshot.Companion.getCurrentThreadSnapshot();
        Function1 previousMapper = options != null ? options.getReadObserver() : null;
        // Layout reads here must not register as observed state. The previous scope is restored in
        // finally even if scheduling throws.
        Snapshot token = Snapshot.Companion.makeCurrentNonObservable(options);
        try {
            // The cached layout is used when present; otherwise the derived layout state is read.
            GridLayoutResult snapshot = model.hasLayout ? model.layout : (GridLayoutResult) ((DerivedValue) model.layoutState).getValue();
            if (snapshot != null) {
                MutableInt pinned = new MutableInt();
                // One counter, starting at 1, is shared by every completion scheduled in this
                // call.
                pinned.value = 1;
                List data = (List) snapshot.lineSpans.invoke(groupIndex);
                int size = data.size();
                for (int i = 0; i < size; i++) {
                    ValuePair pos = (ValuePair) data.get(i);
                    Prefetcher adapterFactory = model.prefetcher;
                    int groupIndexInSnapshot = ((Number) pos.first).intValue();
                    long scrollOffset = ((PackedConstraints) pos.second).value;
                    StateSaver key = LazyGridModel.SAVER;
                    result.add(adapterFactory.schedule(groupIndexInSnapshot, scrollOffset, false,
                            new PrefetchCompletion(null, pinned, data, groupIndex, snapshot)));
                }
            }
        } finally {
            Snapshot.Companion.restoreNonObservable(options, token, previousMapper);
        }
        return result;
    }

// play-services RemoteCall bodies (type 27: TelemetryLoggingClient's log; default: the location client's PendingIntent call)
    @Override
    public void accept(Object client, Object source) throws RemoteException {
        int type = this.type;
        TaskCompletionSource taskSource = (TaskCompletionSource) source;
        switch (type) {
            case 27:
                {
                    RemoteServiceProxy proxy = (TelemetryServiceProxy) ((TelemetryClient) client).getService();
                    TelemetryData data = (TelemetryData) this.payload;
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(proxy.descriptor);
                    ParcelUtils.writeParcelable(parcel, data);
                    try {
                        // Transaction code 1 with flag 1 (IBinder.FLAG_ONEWAY) and no reply
                        // parcel. The parcel is recycled even if transact throws.
                        proxy.remote.transact(1, parcel, null, 1);
                    } finally {
                        parcel.recycle();
                    }
                    // The task completes as soon as the one-way call is sent, without any result
                    // from the service.
                    taskSource.setResult(null);
                    return;
                }
            default:
                {
                    ServiceClient serviceClient = (LocationServiceClient) client;
                    ResultForwarder forwarder = new ResultForwarder(taskSource);
                    PendingIntent pendingIntent = (PendingIntent) this.payload;
                    // A null PendingIntent fails here before any parcel is written.
                    MiscUtils.checkNotNull(pendingIntent, "PendingIntent must be specified.");
                    CallbackStub stub = new CallbackStub(forwarder);
                    ServiceProxy serviceProxy = (LocationServiceProxy) serviceClient.getService();
                    Parcel parcel = serviceProxy.obtainData();
                    ParcelWriter.writeParcelable(parcel, pendingIntent);
                    parcel.writeStrongBinder(stub);
                    // One-way call: `forwarder` completes the task later, when the stub is called
                    // back.
                    serviceProxy.transactOneway(69, parcel);
                    return;
                }
        }
    }

// foundation/animation: the decay fling (performFling), the spring holder of type 25 and its per-index spec
    public TypedHolder(float x, float y) {
        this.type = 25;
        this.payload = new FloatSpring(x, y);
    }
    @Override
    public Object performFling(FlingScope scope, Float targetOffset, Float initialVelocity, Function1 onFrame,
            SuspendContinuation continuation) {
        // Decay starts at 0 with the given velocity.
        float target = targetOffset.floatValue();
        float velocity = initialVelocity.floatValue();
        AnimState state = AnimStates.create(0.0F, velocity, 28);
        // The sign comes from the velocity and the magnitude from the target. For example, target
        // -120 with velocity 800 gives 120.
        float abs = Math.abs(target);
        Object result = DecayAnimations.animateDecay(scope, Math.signum(velocity) * abs, target, state,
                (DecaySpec) payload, onFrame, continuation);
        // A suspension marker is passed through unchanged so the caller can resume later.
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return (AnimResult) result;
    }
    @Override
    public FloatSpec get(int index) {
        // The index is ignored, so every index shares the same spring.
        return (FloatSpring) payload;
    }

// Glide: DefaultImageHeaderParser's StreamReader (readUInt16, readUInt8, read, skip), ByteBufferRewinder, ResourceLoader's factory, ThumbFetcher's ImageThumbnailQuery
    /**
     * Single-column projection used by query(Uri) for thumbnail lookups.
     */
    public static final String[] dataColumns = {"_data"};
    @Override
    public int readUInt16() throws IOException {
        // Big-endian: the first byte read is the high byte. For example, 0x01 then 0x02 gives 258.
        int high = readUInt8() << 8;
        return readUInt8() | high;
    }
    @Override
    public Loader build(LoaderRegistry registry) {
        return new ResourceIdLoader((Resources) payload, registry.build(Uri.class, AssetFileDescriptor.class));
    }
    @Override
    public Object rewind() {
        ByteBuffer buffer = (ByteBuffer) this.payload;
        ((Buffer) buffer).position(0);
        return buffer;
    }
    @Override
    public int read(byte[] buffer, int length) throws IOException {
        int offset = 0;
        int count = 0;
        for (; offset < length; offset += count) {
            count = ((InputStream) payload).read(buffer, offset, length - offset);
            if (count == -1) {
                break;
            }
        }
        if (offset == 0 && count == -1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        return offset;
    }
    @Override
    public short readUInt8() throws IOException {
        int read = ((InputStream) payload).read();
        if (read == -1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        return (short) read;
    }
    @Override
    public Cursor query(Uri uri) {
        // The last path segment of `uri` is bound as the image id.
        String[] args = {uri.getLastPathSegment()};
        return ((ContentResolver) payload)
                .query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, dataColumns, "kind = 1 AND image_id = ?", args, null);
    }
    @Override
    public long skip(long total) throws IOException {
        InputStream stream = (InputStream) this.payload;
        if (total < 0L) {
            return 0L;
        }
        long remaining;
        long skip;
        for (remaining = total; remaining > 0L; remaining -= skip) {
            skip = stream.skip(remaining);
            if (skip <= 0L) {
                // skip() made no progress; read a byte to detect end of stream
                if (stream.read() == -1) {
                    break;
                }
                skip = 1L;
            }
        }
        return total - remaining;
    }

// the class line as it stood, with the library roles' interfaces (BufferRewinder, HeaderReader, FlingHandler, LoaderFactory, RemoteCall, FloatSpecs, ThumbnailLookup)
public class TypedHolder implements OnSuccessListener, OnProductsInfoCallback, BufferRewinder, HeaderReader,
        PermissionCallback, ConsentCallback, FlingHandler, LoaderFactory, OnErrorReportListener, Continuation,
        RemoteCall, FloatSpecs, ThumbnailLookup, OnFailureListener {
// the import of Glide's StreamReader (readUInt8, read)
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;

// Glide ByteBufferRewinder.cleanup (empty)
    @Override
    public void release() {}
