// Library code that R8 merged into app.remoteconfig.CallbackHolder; the real libraries run it themselves.
// These lines stand here unchanged, each block under a line naming the library
// class it belongs to; CallbackHolder keeps the app's roles.  Not compiled.

// datastore-preferences' protobuf ManifestSchemaFactory: its default MessageInfoFactory (the constructor's default case below)
    public static final DefaultMessageInfo defaultInstance = new DefaultMessageInfo(1);

// compose animation-core's VectorizedSpringSpec animations: one FloatSpringSpec per dimension (the Animations interface; get(index) below)

    /**
     * One spring spec per value in the buffer, all sharing the same two parameters.
     */
    public CallbackHolder(float f6, float f7, FloatArrayBuffer floatArrayBuffer) {
        this.type = 27;
        int size = floatArrayBuffer.size();
        SpringFloatSpec[] specs = new SpringFloatSpec[size];
        for (int i = 0; i < size; i++) {
            specs[i] = new SpringFloatSpec(f6, f7, floatArrayBuffer.getFloat(i));
        }
        this.target = specs;
    }


// Tink's AndroidKeystoreAesGcm: the key from the Android keystore by alias (its message 'Keystore cannot load the key with ID'); encrypt/decrypt below
    /**
     * The key is looked up by alias with no password. A missing alias yields null, which is
     * reported as InvalidKeyException.
     */
    public CallbackHolder(String str, KeyStore keyStore) throws InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
        this.type = 3;
        this.target = (SecretKey) keyStore.getKey(str, null);
        if (this.target == null) {
            throw new InvalidKeyException("Keystore cannot load the key with ID: ".concat(str));
        }
    }


// datastore-preferences' protobuf ManifestSchemaFactory (the constructor's default case below)
        ProtoFactory factory;
        MessageInfoSource descriptorFactory;

// compose ui's DepthSortedSet: its TreeSet of layout nodes ordered by depth (javap androidx.compose.ui.node.DepthSortedSet; add/remove/toString below)
            case 10:
                DialPool dialPool = DialComposables.dialPool;
                this.target = new NodeTreeSet(dialPool);
                break;

// datastore-preferences' protobuf ManifestSchemaFactory: CompositeMessageInfoFactory of GeneratedMessageInfoFactory and DescriptorMessageInfoFactory (the class name it loads)
            default:
                factory = ProtoFactory.INSTANCE;

                // Prefers the descriptor-based factory when it is on the classpath.
                try {
                    // The descriptor factory is loaded by reflection. If the class or its method
                    // is missing, defaultInstance is used instead.
                    Class s = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory");
                    descriptorFactory = (MessageInfoSource) s.getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception e) {
                    descriptorFactory = defaultInstance;
                }

                // fallback is listed first, then the descriptor-based or default source.
                MessageInfoSource[] infos = new MessageInfoSource[]{DefaultMessageInfo.fallback, descriptorFactory};
                MessageSchemaSet messageSchemaSet = new MessageSchemaSet();
                messageSchemaSet.infos = infos;
                Charset charset = ProtoInternals.UTF_8;
                this.target = messageSchemaSet;
                break;

// compose animation-core's Animations.get(index) (VectorizedSpringSpec above); appcompat's ToolbarActionBar menu callback onMenuItemSelected
    @Override
    public FloatSpec get(int index) {
        // index must be below the size of the buffer passed to the constructor.
        return ((SpringFloatSpec[]) this.target)[index];
    }

    @Override
    public boolean onMenuItemClick(AppMenu appMenu, MenuItem menuItem) {
        return false;
    }

// Firebase Crashlytics' CrashlyticsController send-reports continuation (its log message); appcompat's ToolbarActionBar MenuBuilderCallback.onMenuModeChange (panel 108)
    @Override
    public PendingTask then(Object obj) {
        // With null settings, cached reports are not sent. Otherwise reports are prepared, sent on
        // the background executor, and only then marked as handled.
        AppSettingsData settings = (AppSettingsData) obj;
        ReportSubmitTask task = (ReportSubmitTask) this.target;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return TaskHelpers.forResult(null);
        }
        ReportController controller = (ReportController) task.controller;
        SessionFilter sessionFilter = ReportController.sessionFilter;
        controller.prepareReports();
        controller.reportCoordinator.sendReports(null, (BackgroundExecutor) controller.backgroundWorker.executor);
        controller.unsentReportsHandled.trySetResult(null);
        return TaskHelpers.forResult(null);
    }

    @Override
    public void onPanelPrepared(AppMenu supportMenu) {
        // If the overflow menu is showing, the panel is reported closed. Otherwise it is opened
        // only when onPreparePanel accepts it.
        boolean overflowShowing = ((PanelHost) this.target).decorToolbar.toolbar.isOverflowMenuShowing();
        Window.Callback c2 = ((PanelHost) this.target).callback;
        if (overflowShowing) {
            c2.onPanelClosed(108, supportMenu);
        } else if (c2.onPreparePanel(0, null, supportMenu)) {
            c2.onMenuOpened(108, supportMenu);
        }
    }

// compose ui's DepthSortedSet.toString
            case 10:
                return ((NodeTreeSet) this.target).toString();

// Tink's AndroidKeystoreAesGcm decrypt / decryptInternal retry / encrypt
    public byte[] decrypt(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
        // 28 bytes is a 12-byte IV plus a 16-byte tag, the size of an empty plaintext. Anything
        // shorter cannot be valid.
        if (bArr.length < 28) {
            ErrorLogger.raise("ciphertext too short");
            return null;
        }
        // The first 12 bytes are the IV, the rest is ciphertext plus tag.
        GCMParameterSpec gCMParameterSpec = new GCMParameterSpec(128, bArr, 0, 12);
        Cipher c2 = Cipher.getInstance("AES/GCM/NoPadding");
        // Mode 2 is Cipher.DECRYPT_MODE. The associated data must equal the bytes used at
        // encryption, or doFinal throws AEADBadTagException.
        c2.init(2, (SecretKey) this.target, gCMParameterSpec);
        c2.updateAAD(bArr2);
        return c2.doFinal(bArr, 12, bArr.length - 12);
    }

    public byte[] decryptWithRetry(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
        try {
            return decrypt(bArr, bArr2);
        } catch (ProviderException | GeneralSecurityException e) {
            Log.w("r35", "encountered a potentially transient KeyStore error, will wait and retry", e);
            // Waits a random 0–99 ms and retries once; a second failure propagates to the caller.
            long delay = (int) (Math.random() * 100.0);
            try {
                Thread.sleep(delay);
            } catch (InterruptedException ignored) {
            }
            return decrypt(bArr, bArr2);
        }
    }

    public byte[] encrypt(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
        // 2147483619 is Integer.MAX_VALUE minus 28, so adding room for the IV and tag cannot
        // overflow the array size.
        if (bArr.length > 2147483619) {
            ErrorLogger.raise("plaintext too long");
            return null;
        }
        // Output layout: 12-byte IV, then the ciphertext, then the 16-byte tag.
        byte[] bArr3 = new byte[bArr.length + 12 + 16];
        Cipher c2 = Cipher.getInstance("AES/GCM/NoPadding");
        // Mode 1 is Cipher.ENCRYPT_MODE. No IV is passed, so the provider generates one, and it is
        // read back below.
        c2.init(1, (SecretKey) this.target);
        c2.updateAAD(bArr2);
        c2.doFinal(bArr, 0, bArr.length, bArr3, 12);
        // The IV is placed first, which is where decrypt reads it from.
        System.arraycopy(c2.getIV(), 0, bArr3, 0, 12);
        return bArr3;
    }

// compose ui's DepthSortedSet.add ('DepthSortedSet.add called on an unattached node')
    public void addNode(ComposerNode node) {
        // Only attached nodes may be added or removed.
        if (!node.isAttached()) {
            Assertions.illegalState("DepthSortedSet.add called on an unattached node");
        }
        ((NodeTreeSet) this.target).add(node);
    }

// compose ui's DepthSortedSet.remove
    public boolean removeNode(ComposerNode node) {
        if (!node.isAttached()) {
            Assertions.illegalState("DepthSortedSet.remove called on an unattached node");
        }
        return ((NodeTreeSet) this.target).remove(node);
    }

// Play services: a RemoteCall sending a telemetry/status request over the binder (accept(client, completion)) and a GmsClient connection-result listener
    @Override
    public void accept(Object obj, Object obj2) throws RemoteException {
        int i = type;
        TaskCompletion taskCompletion = (TaskCompletion) obj2;
        switch (i) {
            case 28:
                ClientInterface proxy = (TelemetryServiceProxy) ((NotificationTelemetryClient) obj).getService();
                zab request = (zab) this.target;
                Parcel obtain = Parcel.obtain();
                obtain.writeInterfaceToken(proxy.descriptor);
                ParcelWriter.writeRequest(obtain, request);
                try {
                    // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is needed. The parcel is
                    // recycled even if transact throws.
                    proxy.binder.transact(1, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
                // The result is set right after the one-way send, without waiting for the service.
                taskCompletion.setResult(null);
                return;
            default:
                ServiceClient client = (ClientHolder) obj;
                ResultForwarder resultForwarder = new ResultForwarder(0, taskCompletion);
                StatusCallback statusCallback = new StatusCallback(resultForwarder);
                ServiceBinderProxy serviceBinder = (ServiceBinder) client.getService();
                PendingIntent pendingIntent = (PendingIntent) this.target;
                Parcel obtainParcel = serviceBinder.obtainParcel();
                ParcelUtils.writeParcelable(obtainParcel, pendingIntent);
                obtainParcel.writeStrongBinder(statusCallback);
                // One-way call; the outcome arrives later through statusCallback.
                serviceBinder.transactOneWay(73, obtainParcel);
                return;
        }
    }

    @Override
    public void onConnectionResult(ConnectionResult connectionResult) {
        // A zero code is handled as success. Any other code goes to the optional callback.
        boolean isSuccess = connectionResult.b == 0;
        ServiceClient serviceClient = (ServiceClient) this.target;
        if (isSuccess) {
            serviceClient.finish(null, serviceClient.lastError());
            return;
        }
        ConnectionCallback connectionCallback = serviceClient.callback;
        if (connectionCallback != null) {
            connectionCallback.onResult(connectionResult);
        }
    }

// Lottie's NetworkFetcher.fromInputStream(context, url, stream, contentType, cacheKey) (javap: the same signature)
    public AnimationResult parseAnimation(Context context, String str, InputStream inputStream, String str2, String str3) throws IOException {
        AnimationResult animationResult;
        SourceType sourceType;
        AnimationCache cacheManager = (AnimationCache) this.target;
        // A missing content type is treated as JSON.
        if (str2 == null) {
            str2 = "application/json";
        }
        // Zip is chosen by content type or by a ".lottie" path with the query string stripped.
        // Gzip is chosen by content type or ".tgs". Everything else is parsed as JSON.
        if (!str2.contains("application/zip") && !str2.contains("application/x-zip") && !str2.contains("application/x-zip-compressed") && !str.split("\\?")[0].endsWith(".lottie")) {
            if (str2.contains("application/gzip") || str2.contains("application/x-gzip") || str.split("\\?")[0].endsWith(".tgs")) {
                Trace.begin();
                SourceType fileExtension = SourceType.GZIP;
                // Without a cache key the stream is parsed directly. With one, it is first written
                // to a temporary cache file and parsed from that file.
                if (str3 == null) {
                    GZIPInputStream gzipStream = new GZIPInputStream(inputStream);
                    HashMap cache = LottieParser.taskCache;
                    animationResult = LottieParser.parse(CanvasKt.readerOf(gzipStream), null);
                } else {
                    File writeToCache = cacheManager.writeToCache(str, inputStream, fileExtension);
                    GZIPInputStream gzipStream = new GZIPInputStream(new FileInputStream(writeToCache));
                    HashMap cache = LottieParser.taskCache;
                    animationResult = LottieParser.parse(CanvasKt.readerOf(gzipStream), str);
                }

                sourceType = fileExtension;
            } else {
                Trace.begin();
                SourceType fileExtension2 = SourceType.JSON;
                if (str3 == null) {
                    HashMap cache = LottieParser.taskCache;
                    animationResult = LottieParser.parse(CanvasKt.readerOf(inputStream), null);
                } else {
                    FileInputStream fileStream = new FileInputStream(cacheManager.writeToCache(str, inputStream, fileExtension2).getAbsolutePath());
                    HashMap cache = LottieParser.taskCache;
                    animationResult = LottieParser.parse(CanvasKt.readerOf(fileStream), str);
                }

                sourceType = fileExtension2;
            }

        } else {
            Trace.begin();
            sourceType = SourceType.ZIP;
            if (str3 == null) {
                animationResult = LottieParser.parseZip(context, new ZipInputStream(inputStream), null);
            } else {
                File writeToCache2 = cacheManager.writeToCache(str, inputStream, sourceType);
                animationResult = LottieParser.parseZip(context, new ZipInputStream(new FileInputStream(writeToCache2)), str);
            }
        }
        // Promote the temporary cache file once the composition parsed successfully.
        if (str3 != null && animationResult.composition != null) {
            // The temporary file name is rebuilt so that ".temp" can be stripped to give the final
            // name.
            String fileName = AnimationCache.buildCacheFileName(str, sourceType, true);
            File file = new File(cacheManager.getLottieCacheDir(), fileName);
            String absolutePath = file.getAbsolutePath();
            File file2 = new File(absolutePath.replace(".temp", ""));
            boolean rename = file.renameTo(file2);
            file2.toString();
            Trace.begin();
            // A failed rename is only logged; the parsed result is still returned.
            if (!rename) {
                Trace.warn("Unable to rename cache file " + file.getAbsolutePath() + " to " + file2.getAbsolutePath() + ".");
            }
        }
        return animationResult;
    }

// Lottie's NetworkFetcher constructor (its cache manager; the fetcher is dropped)
    public CallbackHolder(AnimationCache animationCache, TaggedPolicy taggedPolicy) {
        this.type = 0;
        this.target = animationCache;
    }

// androidx.core's DifferentialMotionFlingTarget.stopDifferentialMotionFling of NestedScrollView (its DifferentialMotionFlingTargetImpl: the scroller aborted; javap) and of RecyclerView (stopScroll)
    public void stopScroll() {
        switch (this.type) {
            // Type 18 holds a NestedScrollView; every other type is treated as a RecyclerView.
            case 18:
                ((NestedScrollView) this.target).d.abortAnimation();
                return;
            default:
                ((RecyclerView) this.target).t0();
                return;
        }
    }

// androidx.core's AccessibilityNodeProviderCompat() constructor (AccessibilityNodeProviderApi26 from API 26, else Api19; javap)
            case 2:
                // API 26 and later gets a different callback implementation.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.target = new ModernCallback(this);
                } else {
                    this.target = new LegacyCallback(this);
                }
                break;

// androidx.core's AccessibilityNodeProviderCompat defaults: addExtraDataToAccessibilityNodeInfo, createAccessibilityNodeInfo, findFocus, performAction (javap)
    public void onCustomAction(int i, NodeInfo nodeInfo, String str, Bundle bundle) {
    }

    public NodeInfo getFragment(int i) {
        return null;
    }

    public NodeInfo getTab(int i) {
        return null;
    }

    public boolean onCommand(int i, int i10, Bundle bundle) {
        return false;
    }

// a library handler's holder (type 14, ResultHandler: an R8 merge of Play Billing/Firebase handlers, a library copy; no case 14 and no caller in the tree: the lib part's finding)
    public CallbackHolder(ResultHandler resultHandler) {
        this.type = 14;
        resultHandler.getClass();
        this.target = resultHandler;
    }


// ui-graphics' PathParser.pathStringToNodes (javap: FastFloatParserKt.nextFloat returns the end index and the float's bits packed in one long, as FloatUtils.nextFloat here; the holder's float array is the parser's nodeData; no caller in the tree)
    // Parses SVG path data into path nodes, using holder.target as the growing float buffer.
    public static ArrayList parsePath(CallbackHolder holder, String str) {
        ArrayList arrayList = new ArrayList<>();
        int length = str.length();
        int index;
        // Characters at or below space (code 32) are trimmed from the start here and from the end
        // by the next loop, so whitespace at either end never reaches the parser.
        for (index = 0; index < length && ObjectEquality.compare(str.charAt(index), 32) <= 0; index++) {
        }
        for (; length > index && ObjectEquality.compare(str.charAt(length - 1), 32) <= 0; length--) {
        }
        int count = 0;
        while (index < length) {
            int next;
            char command;
            while (true) {
                next = index + 1;
                command = str.charAt(index);
                int lower = command | 0x20;
                // OR-ing 0x20 folds upper case onto lower case. The product is at most 0 exactly
                // when the letter lies between 'a' (97) and 'z' (122). 'e' (101) is excluded so
                // that an exponent inside a number is not read as a command.
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break;
                }
                // If the scan reaches the last character without finding a command letter, command
                // becomes '\0' and the rest of the string is skipped.
                if (next >= length) {
                    command = '\0';
                    break;
                }
                index = next;
            }
            if (command != '\0') {
                int lower = command | 0x20;
                // 'z' and 'Z' take no numbers, so argument parsing is skipped for them.
                if (lower != 122) {
                    for (; next < length && ObjectEquality.compare(str.charAt(next), 32) <= 0; next++) {
                    }
                    boolean isArc = lower == 97;
                    count = 0;
                    float value;
                    do {
                        long packed;
                        // Arc flags are single characters and may be written without separators.
                        if (isArc && 3 <= count && count < 5) {
                            // Indices 3 and 4 of the first arc are the large-arc and sweep flags.
                            // Reading only one character lets "a1 1 0 011 1" yield 0, 1 and 1 as
                            // separate values.
                            packed = FloatUtils.nextFloat(next, Math.min(next + 1, length), str);
                        } else {
                            packed = FloatUtils.nextFloat(next, length, str);
                        }
                        // nextFloat returns the end index in the high 32 bits and the float's raw
                        // bits in the low 32 bits.
                        next = (int) (packed >>> 32);
                        value = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                        // NaN means no number could be read at next, which also ends the argument
                        // loop.
                        if (!Float.isNaN(value)) {
                            float[] values = (float[]) holder.target;
                            int newCount = count + 1;
                            values[count] = value;
                            // holder.target must already be a non-empty float array. It is doubled
                            // as soon as it fills, so values[count] always has room on the next
                            // write; for example, a 4-slot buffer becomes 8 slots after the fourth
                            // value.
                            if (newCount >= values.length) {
                                System.arraycopy(values, 0, holder.target = new float[newCount * 2], 0, values.length);
                            }
                            count = newCount;
                        }
                        // Whitespace and commas both separate numbers.
                        for (; next < length && (ObjectEquality.compare(str.charAt(next), 32) <= 0 || str.charAt(next) == ','); next++) {
                        }
                    } while (next < length && !Float.isNaN(value));
                }
                float[] values = (float[]) holder.target;
                int pairIndex = 2;
                switch (command) {
                    case 'A': {
                        // Only complete groups of 7 values become nodes; for example, 9 values
                        // give one arc and the last 2 are dropped. The other commands follow the
                        // same rule with their own group size.
                        int last = count - 7;
                        for (int j = 0; j <= last; j += 7) {
                            arrayList.add(new PathNode.ArcTo(values[j], values[j + 1], values[j + 2], Float.compare(values[j + 3], 0.0F) != 0,
                                    Float.compare(values[j + 4], 0.0F) != 0, values[j + 5], values[j + 6]));
                        }
                        break;
                    }
                    case 'C': {
                        int last = count - 6;
                        for (int j = 0; j <= last; j += 6) {
                            arrayList.add(new PathNode.CurveTo(values[j], values[j + 1], values[j + 2], values[j + 3], values[j + 4], values[j + 5]));
                        }
                        break;
                    }
                    case 'H': {
                        int last = count - 1;
                        for (int j = 0; j <= last; j++) {
                            arrayList.add(new PathNode.HorizontalTo(values[j]));
                        }
                        break;
                    }
                    case 'L': {
                        int last = count - 2;
                        for (int j = 0; j <= last; j += 2) {
                            arrayList.add(new PathNode.LineTo(values[j], values[j + 1]));
                        }
                        break;
                    }
                    case 'M': {
                        int last = count - 2;
                        // The first pair becomes the move; each further pair becomes an implicit
                        // line-to, as SVG path syntax defines.
                        if (last >= 0) {
                            arrayList.add(new PathNode.MoveTo(values[0], values[1]));
                            for (; pairIndex <= last; pairIndex += 2) {
                                arrayList.add(new PathNode.LineTo(values[pairIndex], values[pairIndex + 1]));
                            }
                        }
                        break;
                    }
                    case 'Q': {
                        int last = count - 4;
                        for (int j = 0; j <= last; j += 4) {
                            arrayList.add(new PathNode.QuadTo(values[j], values[j + 1], values[j + 2], values[j + 3]));
                        }
                        break;
                    }
                    case 'S': {
                        int last = count - 4;
                        for (int j = 0; j <= last; j += 4) {
                            arrayList.add(new PathNode.ReflectiveCurveTo(values[j], values[j + 1], values[j + 2], values[j + 3]));
                        }
                        break;
                    }
                    case 'T': {
                        int last = count - 2;
                        for (int j = 0; j <= last; j += 2) {
                            arrayList.add(new PathNode.ReflectiveQuadTo(values[j], values[j + 1]));
                        }
                        break;
                    }
                    case 'V': {
                        int last = count - 1;
                        for (int j = 0; j <= last; j++) {
                            arrayList.add(new PathNode.VerticalTo(values[j]));
                        }
                        break;
                    }
                    case 'Z':
                    case 'z': {
                        arrayList.add(PathNode.Close.INSTANCE);
                        break;
                    }
                    case 'a': {
                        int last = count - 7;
                        for (int j = 0; j <= last; j += 7) {
                            arrayList.add(new PathNode.RelativeArcTo(values[j], values[j + 1], values[j + 2], Float.compare(values[j + 3], 0.0F) != 0,
                                    Float.compare(values[j + 4], 0.0F) != 0, values[j + 5], values[j + 6]));
                        }
                        break;
                    }
                    case 'c': {
                        int last = count - 6;
                        for (int j = 0; j <= last; j += 6) {
                            arrayList.add(new PathNode.RelativeCurveTo(values[j], values[j + 1], values[j + 2], values[j + 3], values[j + 4], values[j + 5]));
                        }
                        break;
                    }
                    case 'h': {
                        int last = count - 1;
                        for (int j = 0; j <= last; j++) {
                            arrayList.add(new PathNode.RelativeHorizontalTo(values[j]));
                        }
                        break;
                    }
                    case 'l': {
                        int last = count - 2;
                        for (int j = 0; j <= last; j += 2) {
                            arrayList.add(new PathNode.RelativeLineTo(values[j], values[j + 1]));
                        }
                        break;
                    }
                    case 'm': {
                        int last = count - 2;
                        if (last >= 0) {
                            arrayList.add(new PathNode.RelativeMoveTo(values[0], values[1]));
                            for (; pairIndex <= last; pairIndex += 2) {
                                arrayList.add(new PathNode.RelativeLineTo(values[pairIndex], values[pairIndex + 1]));
                            }
                        }
                        break;
                    }
                    case 'q': {
                        int last = count - 4;
                        for (int j = 0; j <= last; j += 4) {
                            arrayList.add(new PathNode.RelativeQuadTo(values[j], values[j + 1], values[j + 2], values[j + 3]));
                        }
                        break;
                    }
                    case 's': {
                        int last = count - 4;
                        for (int j = 0; j <= last; j += 4) {
                            arrayList.add(new PathNode.RelativeReflectiveCurveTo(values[j], values[j + 1], values[j + 2], values[j + 3]));
                        }
                        break;
                    }
                    case 't': {
                        int last = count - 2;
                        for (int j = 0; j <= last; j += 2) {
                            arrayList.add(new PathNode.RelativeReflectiveQuadTo(values[j], values[j + 1]));
                        }
                        break;
                    }
                    case 'v': {
                        int last = count - 1;
                        for (int j = 0; j <= last; j++) {
                            arrayList.add(new PathNode.RelativeVerticalTo(values[j]));
                        }
                        break;
                    }
                    default:
                        throw new IllegalArgumentException("Unknown command for: " + command);
                }
                // next points past the last consumed number, so scanning resumes at the following
                // command.
                index = next;
            } else {
                index = next;
            }
        }
        return arrayList;
    }


