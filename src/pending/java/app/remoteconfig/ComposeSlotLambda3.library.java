// Library pieces of ComposeSlotLambda3 (R8 merged these two-argument lambdas of library classes into it;
// the real libraries run them themselves), not built (see stubs/README): cases 0-6 are ui 1.13's
// AndroidView_androidKt lambdas (LifecycleHost is the AndroidView's LayoutNode, LoadState.toView its
// view-factory holder): updateViewHolderParams' layout direction, modifier, density, lifecycle owner and
// saved-state owner setters and AndroidView's update/release block setters; case 8 is kotlin-stdlib's
// CombinedContext.toString$lambda$0 (ChainedMap, the CombinedContext copy); case 9 is ui's
// CombinedModifier.toString$lambda$0. Those kinds fall to ComposeSlotLambda3's default branch.
import android.view.View;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;
            case 0: {
                LifecycleHost lifecycleHost = (LifecycleHost) object;
                LayoutDirection layoutDirection = (LayoutDirection) object2;
                View view = LoadState.toView(lifecycleHost);
                int ordinal = layoutDirection.ordinal();
                // Ordinal 0 keeps flag at 0 and ordinal 1 sets it to 1, which is the value passed
                // to setLayoutDirection; any other ordinal logs and returns null instead of Unit.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        ErrorLogger.logUnreachable();
                        return null;
                    }
                    flag = 1;
                }
                view.setLayoutDirection(flag);
                return unit;
            }
            case 1: {
                LifecycleHost lifecycleHost = (LifecycleHost) object;
                Function1 resultCallback2 = (Function1) object2;
                LoadState.toView(lifecycleHost).setUpdateBlock(resultCallback2);
                return unit;
            }
            case 2: {
                LifecycleHost lifecycleHost = (LifecycleHost) object;
                Function1 resultCallback2 = (Function1) object2;
                LoadState.toView(lifecycleHost).setReleaseBlock(resultCallback2);
                return unit;
            }
            case 3: {
                LifecycleHost lifecycleHost = (LifecycleHost) object;
                Modifier modifier = (Modifier) object2;
                LoadState.toView(lifecycleHost).setModifier(modifier);
                return unit;
            }
            case 4: {
                LifecycleHost lifecycleHost = (LifecycleHost) object;
                Density density = (Density) object2;
                LoadState.toView(lifecycleHost).setDensity(density);
                return unit;
            }
            case 5: {
                LifecycleHost lifecycleHost = (LifecycleHost) object;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) object2;
                LoadState.toView(lifecycleHost).setLifecycleOwner(lifecycleOwner);
                return unit;
            }
            case 6: {
                LifecycleHost lifecycleHost = (LifecycleHost) object;
                SavedStateOwner savedStateOwner = (SavedStateOwner) object2;
                LoadState.toView(lifecycleHost).setSavedStateRegistryOwner(savedStateOwner);
                return unit;
            }
            case 8: {
                String text = (String) object;
                ContextEntry entry = (ContextEntry) object2;
                // Both getClass calls throw NullPointerException on a null argument before any
                // joining happens.
                text.getClass();
                entry.getClass();
                // An empty accumulator yields the entry alone, so there is no leading separator;
                // for example "" with A gives "A", then "A" with B gives "A, B".
                return text.length() == 0 ? entry.toString() : new StringBuilder(text).append(", ").append(entry).toString();
            }
            case 9: {
                StringBuilder builder = (StringBuilder) object;
                ModifierElement element = (ModifierElement) object2;
                // The check is greater than 1, not greater than 0, so a builder seeded with a
                // single opening character gets no comma before its first element.
                if (builder.length() > 1) {
                    builder.append(", ");
                }
                return builder.append(element);
            }
