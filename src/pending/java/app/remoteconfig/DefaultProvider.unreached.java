// Cases of DefaultProvider that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// the import that only the moved kinds use (moved from DefaultProvider.java):
import okhttp3.android.AndroidDns;
// kind 1, from method invoke
            case 1:
                return UUID.randomUUID().toString();
// kind 2, from method invoke
            case 2:
                // fail is expected to throw; the throw null after it only tells the compiler that
                // the case never returns.
                ComposeErrors.fail("LocalConfiguration");
                throw null;
// kind 3, from method invoke
            case 3:
                ComposeErrors.fail("LocalContext");
                throw null;
// kind 4, from method invoke
            case 4:
                ComposeErrors.fail("LocalImageVectorCache");
                throw null;
// kind 5, from method invoke
            case 5:
                ComposeErrors.fail("LocalResourceIdCache");
                throw null;
// kind 6, from method invoke
            case 6:
                ComposeErrors.fail("LocalView");
                throw null;
// kind 7, from method invoke
            case 7:
                // Kinds 7 and 10 return a UUID object, while kind 1 returns its string form.
                return UUID.randomUUID();
// kind 8, from method invoke
            case 8:
                return AndroidDns.a();
// kind 9, from method invoke
            case 9:
                return "DEFAULT_TEST_TAG";
// kind 10, from method invoke
            case 10:
                return UUID.randomUUID();
// kind 12, from method invoke
            case 12:
                return unit;
// kind 13, from method invoke
            case 13:
                return unit;
// kind 15, from method invoke
            case 15:
                // The range starts at the lowest finite float, -Float.MAX_VALUE, and ends at zero.
                return new FloatRangeValue(-3.4028235E38F, 0.0F, 0.0F);
// kind 16, from method invoke
            case 16:
                return 1.0F;
// kind 17, from method invoke
            case 17:
                {
                    // The int is read as a packed ARGB colour, with alpha in the top byte.
                    long color = ColorKt.Color(1308617531);
                    return ArgbColor.solid(color);
                }
// kind 18, from method invoke
            case 18:
                return null;
// the default branch's body, from method invoke (no creator selects a kind that falls to it: the creators pass 20, 21 and 23; kind 11 is the pending copy of AndroidUiDispatcher, library code); the default now returns unit
            // Any kind above 28 gets a fresh node, never a shared one.
            default:
                return new ComposerNode(2);
