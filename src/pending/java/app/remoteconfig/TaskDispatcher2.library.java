// Library code that R8 merged into app.remoteconfig.TaskDispatcher2 (a switch on kind); the real libraries
// run it themselves. These cases' lines stand here unchanged, each under a
// line naming the library class it belongs to; TaskDispatcher2 keeps the app's cases and the removed kinds fall to its
// default branch (no caller in the build creates them). Not compiled.

// invoke(), kind 14: compose ui's window size lambda on androidx.window's WindowMetricsCalculator (lib's request: WindowMetricsProvider)
                case 14:
                    ViewScope viewScope = (ViewScope) this.target;
                    View view = viewScope.view;
                    if (PackedSize2.isEqual(0L, 0L)) {
                        Context context = view.getContext();
                        Context context2 = context;
                        // Unwraps ContextWrapper layers until an Activity, InputMethodService or
                        // Application is found; a non-wrapper or a null base context ends the
                        // search with nothing found.
                        while (true) {
                            if (context2 instanceof ContextWrapper) {
                                if ((context2 instanceof Activity) || (context2 instanceof InputMethodService) || (context2 instanceof Application)) {
                                    foundContext = context2;
                                    break;
                                }
                                Context baseContext = ((ContextWrapper) context2).getBaseContext();
                                if (baseContext == null) {
                                    break;
                                }
                                context2 = baseContext;
                            } else {
                                foundContext = null;
                                break;
                            }
                        }
                        if (foundContext != null) {
                            WindowMetricsProvider.companion.getClass();
                            WindowMetricsDefaults defaults = WindowMetricsDefaults.INSTANCE;
                            MetricsConfig config = WindowMetricsDefaults.config;
                            config.getClass();
                            int sdkInt = Build.VERSION.SDK_INT;
                            // The metrics source follows the platform level: API 34 and up, API 30
                            // and up, otherwise the legacy path.
                            BoundsRect bounds = (sdkInt >= 34 ? Api34WindowMetrics.INSTANCE : sdkInt >= 30 ? Api30WindowMetrics.INSTANCE : LegacyWindowMetrics.INSTANCE).computeMetrics(foundContext, config.options).bounds;
                            int width = bounds.toRect().width();
                            // Packs width and height into one long.
                            long size = 0xffffffffL & bounds.toRect().height() | (long) width << 32;
                            return new LongPair(size, LoadState.density(foundContext).toDpSize(CanvasKt.intSizeToSize(size)));
                        }
                        // When no window context is found, the size comes from the configuration's
                        // dp values converted to pixels instead.
                        Configuration configuration = context.getResources().getConfiguration();
                        Density density = LoadState.density(context);
                        long dpSize = DpSizeFactory.of(configuration.screenWidthDp, configuration.screenHeightDp);
                        long pxSize = density.toSize(dpSize);
                        int widthPx = (int) Float.intBitsToFloat((int) (pxSize >> 32));
                        // Converts the float size to an int size packed into one long.
                        long sizePx = (int) Float.intBitsToFloat((int) (pxSize & 0xffffffffL)) & 0xffffffffL | (long) widthPx << 32;
                        return new LongPair(sizePx, dpSize);
                    }
                    // Without the zero check passing, a zero size is returned with its dp
                    // equivalent.
                    return new LongPair(0L, LoadState.density(view.getContext()).toDpSize(CanvasKt.intSizeToSize(0L)));

// invoke(), kind 25: androidx.sqlite's FrameworkSQLiteOpenHelper lazy delegate (lib's request: LazySqliteOpenHelper)
                case 25:
                    SQLiteOpenHelper helper;
                    LazySqliteOpenHelper lazySqliteOpenHelper = (LazySqliteOpenHelper) this.target;
                    Context context4 = lazySqliteOpenHelper.context;
                    String str = lazySqliteOpenHelper.databaseName;
                    // Only a named database with useNoBackup goes under the no-backup directory; a
                    // null name keeps the helper's default handling.
                    if (str != null && lazySqliteOpenHelper.useNoBackup) {
                        File noBackupFilesDir = context4.getNoBackupFilesDir();
                        Objects.requireNonNull(noBackupFilesDir);
                        helper = new FrameworkOpenHelper(context4, new File(noBackupFilesDir, str).getAbsolutePath(), new ArrayDequeBuffer(13), lazySqliteOpenHelper.callback, lazySqliteOpenHelper.encrypted);
                    } else {
                        helper = new FrameworkOpenHelper(context4, lazySqliteOpenHelper.databaseName, new ArrayDequeBuffer(13), lazySqliteOpenHelper.callback, lazySqliteOpenHelper.encrypted);
                    }
                    helper.setWriteAheadLoggingEnabled(lazySqliteOpenHelper.writeAheadLoggingEnabled);
                    return helper;

// invoke(), kind 21: datastore-core 1.1.1 FileStorage$createConnection$2 (the file's path removed from activeFiles under activeFilesLock; javap)
                case 21:
                    File file = (File) this.target;
                    // Removal holds the registry lock so it cannot interleave with other users of
                    // activePaths.
                    synchronized (FileLockRegistry.LOCK) {
                        FileLockRegistry.activePaths.remove(file.getAbsolutePath());
                    }
                    return Unit.INSTANCE;
