// Members of MultiRoleDelegate that no code in the tree calls (their callers were lost); kept unchanged until a caller is found.
// member pool, called nowhere
    public static final Pool pool = new Pool(6);
// kind 14, from constructor MultiRoleDelegate(int) (created nowhere)
            case 14:
                target = new GrowableArray(new ArrayEntry[16]);
                return;
// default kind (other than 7, 8, 14, 18), from constructor MultiRoleDelegate(int) (created nowhere; only kind 8 is created)
            default: {
                DefaultPrefsProvider provider = DefaultPrefsProvider.INSTANCE;
                target = LazyKt.lazy(provider);
                return;
            }
// member constructor MultiRoleDelegate(ParentScope, TargetHandler, ExtraConfig) (kind 29), called nowhere
    public MultiRoleDelegate(ParentScope scope, TargetHandler handler, ExtraConfig config) {
        kind = 29;
        target = handler;
    }

// member constructor MultiRoleDelegate(TextView) (kind 9), called nowhere
    public MultiRoleDelegate(TextView view) {
        kind = 9;
        target = new TextViewHelper(view);
    }

// member constructor MultiRoleDelegate(long[]) (kind 25), called nowhere
    public MultiRoleDelegate(long[] initialValues) {
        kind = 25;
        LongArrayList list;
        if (initialValues != null) {
            // The input is copied, so later changes to the caller's array do not reach the list. A
            // null array gives an empty list.
            long[] copy = Arrays.copyOf(initialValues, initialValues.length);
            list = new LongArrayList(copy.length);
            int insertAt = list.size;
            if (insertAt >= 0) {
                if (copy.length != 0) {
                    int required = copy.length + insertAt;
                    long[] values = list.values;
                    if (values.length < required) {
                        // Capacity grows to the larger of the required size and 1.5 times the
                        // current one. Capacity 4 needing 5 becomes 6.
                        values = Arrays.copyOf(values, Math.max(required, (values.length * 3) / 2));
                        list.values = values;
                    }
                    int currentSize = list.size;
                    if (insertAt != currentSize) {
                        ArrayCopy.copyInto(values, values, copy.length + insertAt, insertAt, currentSize);
                    }
                    ArrayCopy.copyInto(copy, values, insertAt, 0, copy.length);
                    list.size += copy.length;
                }
            } else {
                IndexErrors.throwIndexOutOfBounds("");
                throw null;
            }
        } else {
            list = new LongArrayList();
        }
        target = list;
    }

