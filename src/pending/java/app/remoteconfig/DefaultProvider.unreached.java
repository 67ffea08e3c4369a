// Cases of DefaultProvider that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// the import that only the moved kinds use (moved from DefaultProvider.java):
import okhttp3.android.AndroidDns;
// kind 8, from method invoke
            case 8:
                return AndroidDns.a();
// kind 15, from method invoke
            case 15:
                // The range starts at the lowest finite float, -Float.MAX_VALUE, and ends at zero.
                return new FloatRangeValue(-3.4028235E38F, 0.0F, 0.0F);
// the default branch's body, from method invoke (no creator selects a kind that falls to it: the creators pass 20, 21 and 23; kind 11 is the pending copy of AndroidUiDispatcher, library code); the default now returns unit
            // Any kind above 28 gets a fresh node, never a shared one.
            default:
                return new ComposerNode(2);
