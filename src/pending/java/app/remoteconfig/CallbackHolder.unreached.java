// Members of CallbackHolder that no code in the tree calls (their callers were lost); kept unchanged until a caller is found.
// member CallbackHolder(Context, ArrayList) (type 25), called nowhere
    /**
     * Keeps a sorted set of package prefixes. A name that starts with a stored prefix is not
     * added, and a stored name that starts with the new one is removed.
     */
    public CallbackHolder(Context context, ArrayList arrayList) {
        this.type = 25;
        TreeSet<String> treeSet = new TreeSet<>();
        this.target = treeSet;
        treeSet.clear();
        HashSet<String> hashSet = new HashSet<>();
        hashSet.addAll(arrayList);
        if (context != null) {
            // When a context is given, the app's own package name is always part of the set.
            hashSet.add(context.getApplicationContext().getPackageName());
        }
        for (String str : hashSet) {
            boolean shouldAdd = true;
            Iterator<String> it = treeSet.iterator();
            while (it.hasNext()) {
                String prefix = it.next();
                if (str.startsWith(prefix)) {
                    shouldAdd = false;
                    continue;
                }
                if (prefix.startsWith(str)) {
                    it.remove();
                }
                // The scan stops at the first stored entry that does not cover the new name.
                break;
            }
            if (shouldAdd) {
                treeSet.add(str);
            }
        }
    }
// member CallbackHolder(ServiceClient) (type 5), called nowhere
    public CallbackHolder(ServiceClient serviceClient) {
        this.type = 5;
        Objects.requireNonNull(serviceClient);
        this.target = serviceClient;
    }
// member CallbackHolder(Context) (type 12), called nowhere
    public CallbackHolder(Context context) {
        this.type = 12;
        FileHelper fileHelper = new FileHelper(context, false);
        this.target = fileHelper;
    }
// member CallbackHolder(int) (types 6, 19, 24), called nowhere
    public CallbackHolder(int i) {
        this.type = i;
        switch (i) {
            case 6:
                this.target = new ArrayDeque(0);
                break;
            case 19:
                break;
            case 24:
                this.target = new Object();
                Handler handler = new Handler(Looper.getMainLooper(), new MainLooperCallback(1, this));
                break;
        }
    }
// member recycle(RequestSlot) (the type 6 pool), called nowhere
    /**
     * Key and value are cleared before the slot goes back to the pool, so pooled slots hold no
     * references. Synchronized so that concurrent returns to the deque do not interleave.
     */
    public synchronized void recycle(RequestSlot stack) {
        stack.key = null;
        stack.value = null;
        ((ArrayDeque) this.target).offer(stack);
    }
