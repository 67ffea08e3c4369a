// Library pieces of FlagDefaults (R8 merged these members of library classes into it; the real
// libraries run them themselves), not built (see stubs/README): facebook-core
// InAppPurchaseSkuDetailsWrapper.Companion.getOrCreateInstance (loadSkuDetailsParams) and
// Logger.Companion (log, registerAccessToken: "ACCESS_TOKEN_REMOVED"), Tink's cipher engine factory
// (getInstance), ui ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.installFor, Glide's
// asset file descriptor loader factory (createLoader), Lottie's integer value parser (scaleDimension),
// MapLibre geojson's default CoordinateShifter (shiftLonLat, shiftLonLatAlt, unshiftPoint), and
// play-services-measurement's flag suppliers (getFlagValue, kinds 23 to 29), window's display density
// lambda (toDpf, the HeightProvider role); FlagDefaults no longer implements HeightProvider, ValueSource,
// CoordinateShifter, CipherFactory and Listener3 (the measurement flag supplier).
// import com.nemaps.geojson.Point;
// import com.nemaps.geojson.shifter.CoordinateShifter;
    public static SkuParamsReflection loadSkuDetailsParams() {
        Class paramsClass = ReflectionUtils.findClass("com.android.billingclient.api.SkuDetailsParams");
        Class builderClass = ReflectionUtils.findClass("com.android.billingclient.api.SkuDetailsParams$Builder");
        SkuParamsReflection result = null;
        // Returns null when the billing classes or any of the four builder methods cannot be
        // found, so callers must handle a missing billing library.
        if (paramsClass != null && builderClass != null) {
            Method newBuilder = ReflectionUtils.findMethod(paramsClass, "newBuilder");
            Method setType = ReflectionUtils.findMethod(builderClass, "setType", String.class);
            Method setSkusList = ReflectionUtils.findMethod(builderClass, "setSkusList", List.class);
            Method build = ReflectionUtils.findMethod(builderClass, "build");
            if (newBuilder != null && setType != null && setSkusList != null && build != null) {
                SkuParamsReflection created = new SkuParamsReflection();
                created.paramsClass = paramsClass;
                created.builderClass = builderClass;
                created.newBuilder = newBuilder;
                created.setType = setType;
                created.setSkusList = setSkusList;
                created.build = build;
                // The write and the read are guarded separately, so if the class gets marked as
                // crashing by the first step, the second is skipped and null is returned.
                if (!CrashShield.crashingClasses.contains(SkuParamsReflection.class)) {
                    try {
                        SkuParamsReflection.instance = created;
                    } catch (Throwable e1) {
                        CrashShield.handleThrowable(SkuParamsReflection.class, e1);
                    }
                }
                if (!CrashShield.crashingClasses.contains(SkuParamsReflection.class)) {
                    try {
                        result = SkuParamsReflection.instance;
                    } catch (Throwable e1) {
                        CrashShield.handleThrowable(SkuParamsReflection.class, e1);
                    }
                }
            }
        }
        return result;
    }

    // Only checks the tag for null and takes the SDK lock; nothing is written.
    public static void log(LogCategory category, String tag, String format, Object... args) {
        // Throws NullPointerException for a null tag before anything else happens.
        tag.getClass();
        synchronized (SdkState.LOCK) {}
    }

    @Override
    public Object getInstance(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // A null provider means the platform's default provider lookup.
        if (provider == null) {
            return Cipher.getInstance(transformation);
        }
        return Cipher.getInstance(transformation, provider);
    }

    @Override
    public Disposer installFor(ComposeHostView view) {
        // An attached view needs a lifecycle owner now; a detached one defers setup to an attach
        // listener.
        if (view.isAttachedToWindow()) {
            LifecycleHolder owner = ViewTrees.findLifecycleOwner(view);
            if (owner != null) {
                return LifecycleDisposal.disposeWithLifecycle(view, owner.getLifecycle());
            }
            // Reaching here is a setup error: a ComposeHostView attached without a lifecycle
            // owner.
            Errors.illegalState("View tree for " + view + " has no ViewTreeLifecycleOwner");
            Failures.unreachable();
            return null;
        }
        Holder disposerHolder = new Holder();
        AttachListener listener = new AttachListener(view, 3, disposerHolder);
        view.addOnAttachStateChangeListener(listener);
        // The detach action is stored after the listener is added so the returned disposer can
        // remove that same listener.
        disposerHolder.value = new DetachAction(6, view, listener);
        return new HolderDisposer(disposerHolder, 1);
    }

    @Override
    public DataLoader createLoader(LoaderRegistry registry) {
        return new AssetLoader(registry.build(Uri.class, AssetFileDescriptor.class), 0);
    }

    @Override
    public Object scaleDimension(JsonReader2 jsonReader, float f) {
        // Rounds the parsed float after scaling, e.g. 1.4 with scale 2 gives 3.
        return Math.round(JsonParserUtils.parseFloat(jsonReader) * f);
    }

    // Makes the logger print a placeholder instead of the given token.
    public void registerAccessToken(String token) {
        synchronized (this) {
            token.getClass();
            synchronized (SdkState.LOCK) {}
            synchronized (this) {
                // Replacement is done under the instance lock; a null token throws before the map
                // is touched.
                LogRedactions.REPLACEMENTS.put(token, "ACCESS_TOKEN_REMOVED");
            }
        }
    }

    @Override
    public List shiftLonLat(double d, double d2) {
        return Arrays.asList(new Double[]{d, d2});
    }

    @Override
    public List shiftLonLatAlt(double d, double d2, double d3) {
        // A NaN altitude is treated as absent, giving a two-element list.
        if (Double.isNaN(d3)) {
            return Arrays.asList(new Double[]{d, d2});
        }
        return Arrays.asList(new Double[]{d, d2, d3});
    }

    @Override
    public List unshiftPoint(Point point) {
        return point.coordinates();
    }

    @Override
    public Object getFlagValue() {
        switch (this.kind) {
            case 23:
                {
                    List flags = FlagList.FLAGS;
                    StringFlagValue current = (StringFlagValue) StringFlagSupplier.INSTANCE.delegate.value;
                    // current and flags are read but not used; the flag value comes from
                    // StringFlagValue.FLAG.
                    return (String) StringFlagValue.FLAG.get();
                }
            case 24:
                {
                    List flags = FlagList.FLAGS;
                    StateHolder4.INSTANCE.get();
                    return (String) ThemeHolder.theme.stringFlag(78, "measurement.upload.url", "https://app-measurement.com/a").get();
                }
            case 25:
                {
                    List flags = FlagList.FLAGS;
                    StateHolder4.INSTANCE.get();
                    // Default is 600000 ms, that is 10 minutes.
                    return (Long) ThemeHolder.theme.longFlag(48, "measurement.sgtm.upload.min_delay_after_background", 600000L).get();
                }
            case 26:
                {
                    List flags = FlagList.FLAGS;
                    StateHolder4.INSTANCE.get();
                    // Default is 604800000 ms, that is 7 days.
                    return (Long) ThemeHolder.theme.longFlag(34, "measurement.upload.refresh_blacklisted_config_interval", 604800000L)
                            .get();
                }
            case 27:
                {
                    List flags = FlagList.FLAGS;
                    TestFlagState.INSTANCE.get();
                    // The test flag defaults to -1.
                    return (Long) TestFlags.factory.longFlag(4, "measurement.test.long_flag", -1L).get();
                }
            case 28:
                {
                    List flags = FlagList.FLAGS;
                    StateHolder4.INSTANCE.get();
                    return (String) ThemeHolder.theme.stringFlag(56, "measurement.rb.attribution.uri_authority", "google-analytics.com")
                            .get();
                }
            default:
                {
                    List flags = FlagList.FLAGS;
                    StateHolder4.INSTANCE.get();
                    return (Boolean) ThemeHolder.theme.booleanFlag(31, "measurement.config.notify_trigger_uris_on_backgrounded", true).get();
                }
        }
    }

    @Override
    public List unshiftPoint(List list) {
        return list;
    }
    @Override
    public float toDpf(Context context) {
        // Returns the display density (pixels per dp), e.g. 2.0 on a 320 dpi screen.
        return context.getResources().getDisplayMetrics().density;
    }
