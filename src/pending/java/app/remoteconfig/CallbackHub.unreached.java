// Members of CallbackHub that no code in the tree calls; kept unchanged until a caller is found.
// field ERROR_REPORTER, read nowhere
    public static final ErrorReporter ERROR_REPORTER = new ErrorReporter();
// member CallbackHub(int type), called nowhere (the one creator, IAPHelper, passes itself: the Object constructor)
   /**
    * The type selects the holder's contents. Any unlisted type gets an AtomicInteger starting at
    * 0.
    */
   public CallbackHub(int type) {
      Object value;
      // The kind of holder depends on the requested callback type.
      switch (type) {
         case 8:
            value = new DelegateRegistry(9);
            break;
         case 13:
            value = new ConcurrentHashMap<>();
            break;
         case 17:
            value = new HashSet();
            break;
         case 24:
            value = new Handler(Looper.getMainLooper());
            break;
         default:
            value = new AtomicInteger(0);
      }

      this.holder = value;
   }
// member create (the IndicationNodeFactory role: its node wraps the holder of the int constructor's type 8, created nowhere; IndicationNodeFactory dropped from the implements clause)
   @Override
   public DelegatableNode create(InteractionSource guardianTimer) {
      Object value = this.holder;
      return new RegistryDelegate(1, (DelegateRegistry)value);
   }
