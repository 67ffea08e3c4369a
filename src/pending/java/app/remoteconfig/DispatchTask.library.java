// Library pieces of DispatchTask (R8 merged these no-argument lambdas of library classes into it; the
// real libraries run them themselves), not built (see stubs/README): case 5 datastore-preferences
// PreferenceDataStoreFactory$create$delegate$1, cases 7 and 8 OkHttp RealWebSocket's scheduled writer
// tasks, case 9 ui RectManager.dispatchLambda$lambda$0 (OnPositionedDispatcher), case 10 okio
// ResourceFileSystem$roots$2, case 13 window SafeWindowExtensionsProvider.isWindowExtensionsValid$lambda$0,
// case 14 runtime-saveable SaveableHolder.valueProvider$lambda$0, case 27 runtime
// SnapshotStateObserver.sendNotifications$lambda$0, case 24 ui-text ShaderBrushSpan.shaderState$lambda$0,
// case 17 savedstate SavedStateRegistryController$Companion.create$lambda$0 (the Recreator observer).
                case 5:
                    File file = (File) ((TaskInvoker2) payload).invoke();
                    String name = file.getName();
                    name.getClass();
                    // Only the part after the last dot counts as the extension.
                    // "a.b.preferences_pb" passes, while a name with no dot yields "" and fails.
                    int dotIndex = StringUtils.lastIndexOf(name, '.', 0, 6);
                    File absoluteFile;
                    if ((dotIndex != -1 ? name.substring(dotIndex + 1, name.length()) : "").equals("preferences_pb")) {
                        absoluteFile = file.getAbsoluteFile();
                    } else {
                        // If fail returns instead of throwing, this branch yields null.
                        ErrorFormat.fail("File extension for file: ", file, " does not match required extension for Preferences file: preferences_pb");
                        absoluteFile = null;
                    }
                    return absoluteFile;
                case 7:
                    return RealWebSocket.b((RealWebSocket) payload);
                case 8:
                    return RealWebSocket.a((WebSocketWriter) payload);
                case 9:
                    PositionedDispatcher dispatcher = (PositionedDispatcher) payload;
                    // pending is cleared before dispatch, so a request made during dispatch can be
                    // scheduled again. The trace section is closed even if dispatch throws.
                    dispatcher.pending = null;
                    Trace.beginSection("OnPositionedDispatch");
                    try {
                        dispatcher.dispatchPositioned();
                        return Unit.INSTANCE;
                    } finally {
                        Trace.endSection();
                    }
                // Lists class-path roots. Directory roots come first, then jar roots, and each
                // group keeps the class loader's order.
                case 10:
                    ClassPathScanner scanner = (ClassPathScanner) payload;
                    ClassLoader loader = scanner.loader;
                    FileSystem fileSystem = scanner.fileSystem;

                    Enumeration<URL> dirUrls = loader.getResources("");
                    dirUrls.getClass();
                    ArrayList<URL> dirUrlList = Collections.list(dirUrls);
                    dirUrlList.getClass();
                    ArrayList<ValuePair> dirRoots = new ArrayList<>();
                    int dirIndex = 0;
                    int dirCount = dirUrlList.size();
                    while (dirIndex < dirCount) {
                        URL dirUrl = dirUrlList.get(dirIndex++);
                        dirUrl.getClass();
                        ValuePair root = null;
                        // Only file: URLs become directory roots. Other protocols are skipped.
                        if (ObjectEquality.equal(dirUrl.getProtocol(), "file")) {
                            String separator = Stringable.SEPARATOR;
                            Stringable path = Object.fromFile(new File(dirUrl.toURI()));
                            root = new ValuePair(fileSystem, path);
                        }
                        if (root != null) {
                            dirRoots.add(root);
                        }
                    }

                    Enumeration<URL> jarUrls = loader.getResources("META-INF/MANIFEST.MF");
                    jarUrls.getClass();
                    ArrayList<URL> jarUrlList = Collections.list(jarUrls);
                    jarUrlList.getClass();
                    ArrayList<ValuePair> jarRoots = new ArrayList<>();
                    int jarIndex = 0;
                    int jarCount = jarUrlList.size();
                    while (jarIndex < jarCount) {
                        URL jarUrl = jarUrlList.get(jarIndex++);
                        jarUrl.getClass();
                        String url = jarUrl.toString();
                        url.getClass();
                        ValuePair root = null;
                        // A jar URL looks like "jar:file:/x.jar!/META-INF/MANIFEST.MF". The text
                        // between the "jar:" prefix and "!" is the jar's file URI. A URL with no
                        // "!" is skipped.
                        if (StringsKt.startsWith(url, "jar:file:", false)) {
                            int bang = StringUtils.indexOf(6, url, "!");
                            if (bang != -1) {
                                Stringable jar = Object.fromFile(new File(URI.create(url.substring(4, bang))));

                                SeekableSource source = fileSystem.openReadOnly(jar);
                                ZipFileSystem zipFileSystem = null;
                                try {
                                    long size = source.size();
                                    // The end-of-central-directory record is at least 22 bytes, so
                                    // a smaller file cannot be a zip.
                                    long eocdCandidate = size - 22L;
                                    if (eocdCandidate < 0L) {
                                        throw new IOException("not a zip: size=" + source.size());
                                    }
                                    // The record may be followed by a comment of up to 65535
                                    // bytes, so the search reaches back at most 65535 + 22 = 65557
                                    // bytes from the end.
                                    long minOffset = Math.max(size - 65558L, 0L);
                                    // Scan backwards for the end of central directory record
                                    do {
                                        Segment buffer = source.newSource(eocdCandidate);
                                        ZipReader reader = new ZipReader(buffer);
                                        EndOfCentralDirectory eocd = null;
                                        int commentLength = 0;
                                        try {
                                            if (reader.readInt() == 101010256) {
                                                int diskNumber = reader.readShort() & 0xffff;
                                                int centralDirectoryDiskNumber = reader.readShort() & 0xffff;
                                                long entryCountOnDisk = reader.readShort() & 0xffff;
                                                long entryCount = reader.readShort() & 0xffff;
                                                // Multi-disk archives are rejected. Entry counts
                                                // must match and both disk numbers must be 0.
                                                if (entryCountOnDisk != entryCount || diskNumber != 0 || centralDirectoryDiskNumber != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                reader.skip(4L);
                                                long centralDirectoryOffset = reader.readInt() & 0xffffffffL;
                                                commentLength = reader.readShort() & 0xffff;
                                                EndOfCentralDirectory endOfCentralDirectory = new EndOfCentralDirectory(entryCountOnDisk, centralDirectoryOffset, commentLength);
                                                // The comment is read past so the whole record has
                                                // been consumed before the reader closes.
                                                reader.skipBytes(commentLength);
                                                eocd = endOfCentralDirectory;
                                            }
                                        } finally {
                                            reader.close();
                                        }
                                        if (eocd != null) {
                                            // Zip64 end of central directory locator
                                            long locatorOffset = eocdCandidate - 20L;
                                            if (locatorOffset > 0L) {
                                                Segment locatorBuffer = source.newSource(locatorOffset);
                                                ZipReader zipReader = new ZipReader(locatorBuffer);
                                                try {
                                                    if (zipReader.readInt() == 117853008) {
                                                        int disk = zipReader.readInt();
                                                        long eocd64Offset = zipReader.readLong();
                                                        if (zipReader.readInt() != 1 || disk != 0) {
                                                            throw new IOException("unsupported zip: spanned");
                                                        }
                                                        Segment eocd64Buffer = source.newSource(eocd64Offset);
                                                        ZipReader eocd64Reader = new ZipReader(eocd64Buffer);
                                                        EndOfCentralDirectory eocd64;
                                                        try {
                                                            int sig = eocd64Reader.readInt();
                                                            if (sig != 101075792) {
                                                                throw new IOException("bad zip: expected " + ZipUtils.hex(101075792) + " but was " + ZipUtils.hex(sig));
                                                            }
                                                            eocd64Reader.skip(12L);
                                                            int diskNumber = eocd64Reader.readInt();
                                                            int centralDirectoryDiskNumber = eocd64Reader.readInt();
                                                            long entryCountOnDisk = eocd64Reader.readLong();
                                                            long entryCount = eocd64Reader.readLong();
                                                            if (entryCountOnDisk != entryCount || diskNumber != 0 || centralDirectoryDiskNumber != 0) {
                                                                throw new IOException("unsupported zip: spanned");
                                                            }
                                                            eocd64Reader.skip(8L);
                                                            long centralDirectoryOffset = eocd64Reader.readLong();
                                                            // The comment length is carried over from the 32-bit
                                                            // record, because the Zip64 record does not hold it.
                                                            eocd64 = new EndOfCentralDirectory(entryCountOnDisk, centralDirectoryOffset, commentLength);
                                                        } catch (Throwable e0) {
                                                            try {
                                                                eocd64Reader.close();
                                                            } catch (Throwable e1) {
                                                                ThrowableUtils.addSuppressed(e0, e1);
                                                            }
                                                            throw e0;
                                                        }
                                                        eocd64Reader.close();
                                                        eocd = eocd64;
                                                    }
                                                } catch (Throwable e0) {
                                                    try {
                                                        zipReader.close();
                                                    } catch (Throwable e1) {
                                                        ThrowableUtils.addSuppressed(e0, e1);
                                                    }
                                                    throw e0;
                                                }
                                                zipReader.close();
                                            }
                                            ArrayList entries = new ArrayList<>();
                                            Segment centralDirectoryBuffer = source.newSource(eocd.centralDirectoryOffset);
                                            ZipReader centralDirectoryReader = new ZipReader(centralDirectoryBuffer);
                                            try {
                                                long entries2 = eocd.entryCount;
                                                long index = 0L;
                                                while (index < entries2) {
                                                    ZipEntry2 entry = ZipUtils.readCentralEntry(centralDirectoryReader);
                                                    // Every local header must come before the central
                                                    // directory. An entry pointing at or past it marks
                                                    // the archive as corrupt.
                                                    if (entry.localHeaderOffset >= eocd.centralDirectoryOffset) {
                                                        throw new IOException("bad zip: local file header offset >= central directory offset");
                                                    }
                                                    if (ZipFilter.accepts(entry.name)) {
                                                        entries.add(entry);
                                                    }
                                                    index++;
                                                }
                                            } catch (Throwable e0) {
                                                try {
                                                    centralDirectoryReader.close();
                                                } catch (Throwable e1) {
                                                    ThrowableUtils.addSuppressed(e0, e1);
                                                }
                                                throw e0;
                                            }
                                            centralDirectoryReader.close();
                                            LinkedHashMap map = ZipUtils.toMap(entries);
                                            zipFileSystem = new ZipFileSystem(jar, fileSystem, map);
                                            // The first valid record found while scanning
                                            // backwards wins.
                                            break;
                                        }
                                        eocdCandidate--;
                                    } while (eocdCandidate >= minOffset);
                                    if (zipFileSystem == null) {
                                        throw new IOException("not a zip: end of central directory signature not found");
                                    }
                                } catch (Throwable openError) {
                                    if (source != null) {
                                        try {
                                            source.close();
                                        } catch (Throwable e1) {
                                            ThrowableUtils.addSuppressed(openError, e1);
                                        }
                                    }
                                    throw openError;
                                }
                                // On success the source is closed here, and errors from closing
                                // are ignored.
                                try {
                                    source.close();
                                } catch (Throwable ignored) {
                                }
                                Stringable rootPath = ClassPathScanner.ROOT;
                                root = new ValuePair(zipFileSystem, rootPath);
                            }
                        }
                        if (root != null) {
                            jarRoots.add(root);
                        }
                    }
                    return ListUtils.plus(dirRoots, jarRoots);
                case 13:
                    // Tests whether the window extensions provider has a public
                    // getWindowExtensions method that returns WindowExtensions. A missing class or
                    // method throws rather than returning false.
                    ClassLoader classLoader = (ClassLoader) ((ColorConstants) payload).classLoader;
                    Class<?> loadedClass = classLoader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    loadedClass.getClass();
                    Method declaredMethod = loadedClass.getDeclaredMethod("getWindowExtensions", new Class[0]);
                    Class<?> loadedClass2 = classLoader.loadClass("androidx.window.extensions.WindowExtensions");
                    loadedClass2.getClass();
                    declaredMethod.getClass();
                    return (declaredMethod.getReturnType().equals(loadedClass2) && Modifier.isPublic(declaredMethod.getModifiers()));
                case 14:
                    DerivedValue derivedValue = (DerivedValue) payload;
                    DerivedState derived = derivedValue.state;
                    Object value = derivedValue.value;
                    if (value != null) {
                        return derived.calculate(derivedValue, value);
                    }
                    Logger3.warn("Value should be initialized");
                    return null;
                case 27:
                    // Drains the watch sets under the lock. The running flag stops re-entry while
                    // the handlers run, and the outer loop repeats while the state is still dirty.
                    LockedState lockedState = (LockedState) payload;
                    do {
                        synchronized (lockedState.lock) {
                            if (!lockedState.running) {
                                lockedState.running = true;
                                try {
                                    HandlerList handlerList = lockedState.handlers;
                                    Object[] elements = handlerList.elements;
                                    int count = handlerList.count;
                                    for (int index = 0; index < count; index++) {
                                        SlotState slotState = (SlotState) elements[index];
                                        WatchSet watchSet = slotState.watched;
                                        Function1 listener = slotState.callback;
                                        Object[] keys = watchSet.keys;
                                        long[] control = watchSet.control;
                                        // The control array holds 8 one-byte slot flags per long,
                                        // plus one trailing word. lastIndex is the final group
                                        // that holds real slots.
                                        final int lastIndex = control.length - 2;
                                        if (lastIndex >= 0) {
                                            for (int chunk = 0; chunk >= 0; chunk++) {
                                                long slot = control[chunk];
                                                // The whole group is skipped when all 8 slots are
                                                // empty or deleted.
                                                if (((slot & ((~slot) << 7)) & -9187201950435737472L) != -9187201950435737472L) {
                                                    // Every group scans 8 slots except the last one,
                                                    // which scans 7.
                                                    final int bitOffset = 8 - (~(chunk - lastIndex) >>> 31);
                                                    for (int bit = 0; bit < bitOffset; bit++) {
                                                        // A control byte below 0x80 marks a full slot, and
                                                        // its key sits at chunk*8 + bit.
                                                        if ((255 & slot) < 128) {
                                                            listener.invoke(keys[(chunk << 3) + bit]);
                                                        }
                                                        slot >>= 8;
                                                    }
                                                    if (bitOffset != 8) {
                                                        break;
                                                    }
                                                }
                                                if (chunk == lastIndex) {
                                                    break;
                                                }
                                            }
                                        }
                                        // Each set is cleared once its keys have been reported, so
                                        // a key fires once per drain.
                                        watchSet.clear();
                                    }
                                } finally {
                                    lockedState.running = false;
                                }
                            }
                        }
                    } while (lockedState.isDirty());
                    return Unit.INSTANCE;
                case 24:
                    BrushTextStyle brushTextStyle = (BrushTextStyle) payload;
                    // If the size is unspecified, no shader is made, which avoids creating one for
                    // an unmeasured size.
                    return (((Timestamp) ((MutableState) brushTextStyle.sizeState).getValue()).packed == 9205357640488583168L || Timestamp.isUnspecified(((Timestamp) ((MutableState) brushTextStyle.sizeState).getValue()).packed)) ? null : brushTextStyle.brush.createShader(((Timestamp) ((MutableState) brushTextStyle.sizeState).getValue()).packed);
                case 17:
                    LifecycleOwner owner = (LifecycleOwner) payload;
                    owner.getLifecycle().addObserver(new LifecycleObserverAdapter2(0, owner));
                    return Unit.INSTANCE;
// case 26: runtime's invalidation lambda (a RecomposeScopeImpl's owner invalidate(scope, null), internal runtime API)
                case 26:
                    ClickableState clickableState = (ClickableState) payload;
                    if (!ObjectEquality.equal(null, clickableState.key)) {
                        ListUtils2.forEach(new Lambda(26), clickableState.listeners);
                        ScopeUpdateScope composerScope = clickableState.owner;
                        if (composerScope != null) {
                            RequestHandler handler = composerScope.handler;
                            if (handler != null) {
                                handler.createRequest(composerScope, null);
                            }
                        }
                    }
                    return Unit.INSTANCE;
// The former default: a compose layout node remeasure lambda (animations marked visible, LayoutNode requestRemeasure/requestLookaheadRemeasure, internal ui API)
                default:
                    // When the owner's item count has changed since lastCount, every animation in
                    // the set is marked visible and the node is invalidated.
                    Provider2 provider = (Provider2) payload;
                    Fragment2 fragment2 = provider.get();
                    ComposerNode node2 = fragment2.node;
                    int descendants = ((HandlerList) ((Lazy) node2.getOwner()).items).count;
                    if (fragment2.lastCount != descendants) {
                        ObjectSet set = fragment2.set;
                        Object[] values = set.elements;
                        long[] control = set.control;
                        final int lastIndex = control.length - 2;
                        if (lastIndex >= 0) {
                            for (int chunk = 0; chunk >= 0; chunk++) {
                                long slot = control[chunk];
                                if (((slot & ((~slot) << 7)) & -9187201950435737472L) != -9187201950435737472L) {
                                    final int bitOffset = 8 - (~(chunk - lastIndex) >>> 31);
                                    for (int bit = 0; bit < bitOffset; bit++) {
                                        if ((255 & slot) < 128) {
                                            ((AnimationParams) values[(chunk << 3) + bit]).visible = true;
                                        }
                                        slot >>= 8;
                                    }
                                    if (bitOffset != 8) {
                                        break;
                                    }
                                }
                                if (chunk == lastIndex) {
                                    break;
                                }
                            }
                        }
                        // An attached node is marked dirty unless a dirty mark is already pending.
                        // A detached node gets a recompose scheduled instead.
                        if (node2.owner != null) {
                            if (!node2.pending.dirty) {
                                ComposerNode.markDirty(node2, false, 7);
                            }
                        } else if (!node2.isAttached()) {
                            ComposerNode.scheduleRecompose(node2, false, 7);
                        }
                    }
                    return Unit.INSTANCE;
// case 12: its only creator is ActionFunction2.library.java (DispatchTask(12, taskDispatcher4)), a library
// case, so this Runnable hand-off is that library's own code.
                case 12:
                    ((Runnable) payload).run();
                    return Unit.INSTANCE;
// kind 6: firebase-sessions' ProcessDataManagerImpl myUuid lazy (a later firebase-sessions than the served 1.0.2: the process's UUID from its UuidGenerator, Settings2); its only creator is ProcessIdentity2, the copy of that ProcessDataManagerImpl (myPid, the lazy process name and UUID), made by the Dagger provider copies
                case 6:
                    ((Settings2) payload).getClass();
                    UUID uuid = UUID.randomUUID();
                    uuid.getClass();
                    String uuidString = uuid.toString();
                    uuidString.getClass();
                    return uuidString;
