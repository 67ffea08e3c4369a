// Library piece of PreferencesSyncCoroutine (R8 merged datastore-preferences'
// SharedPreferencesMigrationKt$getMigrationFunction$1 into it; the real library runs it itself; it reads
// SharedPreferencesView's private prefs and keySet), not built (see stubs/README): label 2, its invoke and its body.
            case 2:
                PreferenceSnapshot preferenceSnapshot = (PreferenceSnapshot) obj2;
                PreferencesSyncCoroutine syncCoroutine = new PreferencesSyncCoroutine(3, (Continuation) obj3, 2);
                syncCoroutine.argA = (PreferenceFile) obj;
                syncCoroutine.argB = preferenceSnapshot;
                return syncCoroutine.invokeSuspend(unit);
        if (i == 2) {
            ResultKt.throwOnFailure(obj);
            PreferenceFile file = (PreferenceFile) this.argA;
            PreferenceSnapshot preferenceSnapshot = (PreferenceSnapshot) this.argB;
            // Keys already in the snapshot take priority; only prefs absent from it are copied
            // over.
            Iterable iterable = (Iterable) preferenceSnapshot.asMap().keySet();
            ArrayList list = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                list.add(((PreferenceKey) it.next()).name);
            }
            Map<String, ?> all = file.sharedPrefs.getAll();
            all.getClass();
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            Iterator it2 = all.entrySet().iterator();
            while (it2.hasNext()) {
                Map.Entry entry = (Map.Entry) it2.next();
                String key = (String) entry.getKey();
                Set set = file.allowedKeys;
                // A null allowedKeys means every SharedPreferences key is migrated.
                if (set == null || set.contains(key)) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            LinkedHashMap linkedHashMap2 = new LinkedHashMap(MapUtil.mapCapacity(linkedHashMap.size()));
            for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                Object key = entry2.getKey();
                Object value = entry2.getValue();
                // String sets are turned into lists here, so the Set branch at the end never
                // matches values that took this path.
                if (value instanceof Set) {
                    value = ListUtils.toList((Iterable) value);
                }
                linkedHashMap2.put(key, value);
            }
            LinkedHashMap linkedHashMap3 = new LinkedHashMap();
            for (Map.Entry entry3 : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                if (!list.contains((String) entry3.getKey())) {
                    linkedHashMap3.put(entry3.getKey(), entry3.getValue());
                }
            }
            PreferenceSnapshot preferenceSnapshot2 = new PreferenceSnapshot(new LinkedHashMap(preferenceSnapshot.asMap()), false);
            for (Map.Entry entry4 : (Set<Map.Entry>) linkedHashMap3.entrySet()) {
                String key = (String) entry4.getKey();
                Object value2 = entry4.getValue();
                // Values of types the snapshot cannot hold are silently dropped.
                if (value2 instanceof Boolean) {
                    key.getClass();
                    preferenceSnapshot2.put(new PreferenceKey(key), value2);
                } else if (value2 instanceof Float) {
                    key.getClass();
                    preferenceSnapshot2.put(new PreferenceKey(key), value2);
                } else if (value2 instanceof Integer) {
                    key.getClass();
                    preferenceSnapshot2.put(new PreferenceKey(key), value2);
                } else if (value2 instanceof Long) {
                    key.getClass();
                    preferenceSnapshot2.put(new PreferenceKey(key), value2);
                } else if (value2 instanceof String) {
                    key.getClass();
                    preferenceSnapshot2.put(new PreferenceKey(key), value2);
                } else if (value2 instanceof Set) {
                    key.getClass();
                    preferenceSnapshot2.put(new PreferenceKey(key), (Set) value2);
                }
            }
            // The result is a new snapshot built with the flag true.
            return new PreferenceSnapshot(new LinkedHashMap(preferenceSnapshot2.asMap()), true);
        }
