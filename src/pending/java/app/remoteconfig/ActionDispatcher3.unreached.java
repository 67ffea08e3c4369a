// Cases of ActionDispatcher3 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 2, from method invoke
            case 2:
                ToastScope showToast = (ToastScope) obj;
                ActivityOptionsBase.showToast(showToast);
                return unit;
// kind 3, from method invoke
            case 3:
                ToastScope showToast2 = (ToastScope) obj;
                showToast2.cancelToast();
                return unit;
// kind 4, from method invoke (the creators pass 7, in DispatchFunction2.library.java, and 8)
            case 4:
                DrawCacheScope drawWithCache = (DrawCacheScope) obj;
                // The upper 32 bits of the packed size give the first component; the cast keeps
                // only those bits.
                drawWithCache.setProperty(DrawProperty.width, (int) (drawWithCache.getSize().getPackedValue() >> 32));
                drawWithCache.setProperty(DrawProperty.offset, 0.0f);
                return unit;
