// Library pieces of MultiCallbackListener (R8 merged members of library classes into it; the real
// libraries run them themselves), not built (see stubs/README); javap against the served facebook-core:
// loadRulesFile is ModelManager$TaskHandler$Companion.execute$lambda-1 (List, File), the model file's
// FileDownloadTask callback, with Model.build and Utils.parseModelWeights inlined (RuleSet is Model,
// FloatTensor MTensor, ClassBlocklist CrashShieldHandler).
import com.facebook.appevents.internal.FileDownloadTask;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;
    @Override
    public final void loadRulesFile(File file) {
        // Target here is the list of rule entries to load once the shared tensor file has parsed.
        ArrayList arrayList = (ArrayList) this.target;
        HashMap hashMap = RuleSet.keyMapping;
        HashMap obj = null;
        if (!ClassBlocklist.blockedClasses.contains(TaggedPolicy.class)) {
            try {
                // File layout: 4-byte little-endian JSON length, JSON of tensor shapes, then float data
                InputStream inputStream = new FileInputStream(file);
                // available() is taken as the whole file size; the buffer is sized from it and
                // readFully fills exactly that many bytes.
                int available = inputStream.available();
                DataInputStream dataInputStream = new DataInputStream(inputStream);
                byte[] bytes = new byte[available];
                dataInputStream.readFully(bytes);
                dataInputStream.close();
                // Files under 4 bytes cannot hold the length header and leave obj null, so no
                // rules load.
                if (available >= 4) {
                    ByteBuffer header = ByteBuffer.wrap(bytes, 0, 4);
                    header.order(ByteOrder.LITTLE_ENDIAN);
                    int jsonLength = header.getInt();
                    // Tensor data starts right after the header and JSON, e.g. a 120-byte JSON
                    // puts the first float at byte 124.
                    int offset = jsonLength + 4;
                    if (available >= offset) {
                        JSONObject shapes = new JSONObject(new String(bytes, 4, jsonLength, TextCharsets.DEFAULT));
                        JSONArray names = shapes.names();
                        int length = names.length();
                        String[] keys = new String[length];
                        for (int k = 0; k < length; k++) {
                            keys[k] = names.getString(k);
                        }
                        // Keys are sorted so tensors are read from the data in name order, which
                        // the file layout must match regardless of JSON key order.
                        if (length > 1) {
                            Arrays.sort(keys);
                        }
                        HashMap parsed = new HashMap();
                        boolean complete = true;
                        for (int k = 0; k < length; k++) {
                            String key = keys[k];
                            if (key != null) {
                                JSONArray shapeArray = shapes.getJSONArray(key);
                                int dimensions = shapeArray.length();
                                int[] shape = new int[dimensions];
                                int count = 1;
                                for (int d = 0; d < dimensions; d++) {
                                    // Element count is the product of the dimensions, e.g. shape
                                    // [3, 4] gives 12 floats, 48 bytes; an empty shape gives 1.
                                    count *= shape[d] = shapeArray.getInt(d);
                                }
                                int byteCount = count * 4;
                                int end = offset + byteCount;
                                // A tensor running past the end of the file discards the whole
                                // parse, not just that tensor.
                                if (end > available) {
                                    complete = false;
                                    break;
                                }
                                ByteBuffer data = ByteBuffer.wrap(bytes, offset, byteCount);
                                data.order(ByteOrder.LITTLE_ENDIAN);
                                FloatTensor tensor = new FloatTensor(shape);
                                data.asFloatBuffer().get(tensor.data, 0, count);
                                parsed.put(key, tensor);
                                offset = end;
                            }
                        }
                        if (complete) {
                            obj = parsed;
                        }
                    }
                }
            } catch (Exception unused) {
            } catch (Throwable th) {
                ClassBlocklist.handleThrowable(TaggedPolicy.class, th);
            }
        }
        HashMap hashMap2 = null;
        if (obj != null) {
            HashMap hashMap3 = new HashMap();
            if (!ClassBlocklist.blockedClasses.contains(RuleSet.class)) {
                try {
                    hashMap = RuleSet.keyMapping;
                } catch (Throwable th2) {
                    ClassBlocklist.handleThrowable(RuleSet.class, th2);
                    hashMap = null;
                }
            } else {
                hashMap = null;
            }
            boolean mapped = true;
            // Keys found in keyMapping are renamed; a key mapped to null aborts the whole mapping,
            // while unmapped keys keep their name.
            for (Map.Entry entry : (Set<Map.Entry>) obj.entrySet()) {
                String str = (String) entry.getKey();
                if (hashMap.containsKey(entry.getKey())) {
                    str = (String) hashMap.get(entry.getKey());
                    if (str == null) {
                        mapped = false;
                        break;
                    }
                }
                hashMap3.put(str, entry.getValue());
            }
            if (mapped) {
                hashMap2 = hashMap3;
            }
        }
        RuleSet ruleSet = null;
        if (hashMap2 != null) {
            try {
                ruleSet = new RuleSet(hashMap2);
            } catch (Exception unused2) {
            }
        }
        // Each entry uses its local file if present or if it has no URL; otherwise the file is
        // downloaded first and loaded by the same delegate on completion.
        if (ruleSet != null) {
            int size = arrayList.size();
            int index = 0;
            while (index < size) {
                RuleEntry ruleEntry = (RuleEntry) arrayList.get(index);
                index++;
                // Local file name is name_version_rule built from the entry's name and version.
                String fileName = CommonUtils.appendSuffixed(ruleEntry.version, "_rule", new StringBuilder(ruleEntry.name).append('_'));
                String str2 = ruleEntry.ruleUrl;
                TaggedDelegate3 taggedDelegate3 = new TaggedDelegate3(19, ruleEntry, ruleSet);
                File file2 = new File(TaggedPolicy.getMlDirectory(), fileName);
                if (str2 == null || file2.exists()) {
                    taggedDelegate3.loadRulesFile(file2);
                } else {
                    FileDownloadTask fileDownloadTask = new FileDownloadTask(str2, file2, taggedDelegate3);
                    String[] strArr = new String[0];
                    fileDownloadTask.execute(strArr);
                }
            }
        }
    }


// Further library members: mergeState is compose runtime 1.13's
// Snapshot.Companion.registerApplyObserver (javap: under the snapshot lock applyObservers becomes
// applyObservers.plus(observer); SharedStateHolder is SnapshotKt, ApplyObserver its Function2);
// registerRolloutsSubscriber is firebase-crashlytics' RemoteConfig rollouts subscriber registration
// (a later firebase-crashlytics than the served 18.4.3: its "Registering RemoteConfig Rollouts
// subscriber" log; the RolloutsSubscriber role, dropped from the implements clause).
    public final void mergeState() {
        ApplyObserver applyObserver = (ApplyObserver) this.target;
        // The observer list is replaced under the shared lock rather than mutated, so readers
        // holding the old list are unaffected.
        synchronized (SharedStateHolder.lock) {
            SharedStateHolder.applyObservers = ListUtils.withElement(SharedStateHolder.applyObservers, applyObserver);
        }
    }

    @Override
    public final void registerRolloutsSubscriber(Provider deferredProvider) {
        RolloutsListener rolloutsListener = (RolloutsListener) this.target;
        EventChannel eventChannel = ((RemoteConfigInteropImpl) ((RemoteConfigInterop) deferredProvider.get())).getComponent().subscriptionsHandler;
        ((Set) eventChannel.subscribers).add(rolloutsListener);
        Task pendingTask = ((ConfigCache) eventChannel.configSource).getActive();
        pendingTask.addOnSuccessListener((Executor) eventChannel.executor, new DelegatingListener(eventChannel, pendingTask, rolloutsListener, 14));
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }

// onSuccess (types 15, 16 and the default) is wear-remote-interactions 1.2.0's RemoteActivityHelper Task
// success listeners (R8's lambda classes androidx.wear.remote.interactions.b and .c; javap: RemoteActivityHelper
// adds them with addOnSuccessListener); SuccessCallback dropped from the implements clause.
    @Override
    public final void onSuccess(Object obj) {
        switch (this.type) {
            // Types 15 and the default both use the b interaction; only 16 uses c.
            case 15:
                ((androidx.wear.remote.interactions.b) this.target).invoke(obj);
                return;
            case 16:
                ((androidx.wear.remote.interactions.c) this.target).invoke(obj);
                return;
            default:
                ((androidx.wear.remote.interactions.b) this.target).invoke(obj);
                return;
        }
    }

// onCheckedChange (Toggle.OnCheckedChangeListener, target a PanModeListener): car-app's
// NavigationTemplate.Builder.lambda$setPanModeListener$0 (javap of the served car-app jar: the pan mode toggle's
// listener calls PanModeListener.onPanModeChanged); Toggle.OnCheckedChangeListener dropped from the implements clause
    @Override
    public final void onCheckedChange(boolean z) {
        NavigationTemplate.Builder.a((PanModeListener) this.target, z);
    }
