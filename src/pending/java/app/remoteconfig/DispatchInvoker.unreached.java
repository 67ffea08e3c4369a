// Cases of DispatchInvoker that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// import used only by the moved arms below (NewCarSession)
import com.belrarix.auto.common.setup.NewCarSession;
// kind 0, from method invoke
            case 0:
                return FloatPairCache.from(((CoroutineScope) object).getCoroutineContext());
// kind 3, from method invoke
            case 3: {
                ConfigRequest configRequest = ((ConfigRequestHolder) object).request;
                // True when the request is disabled or ready; i is 0, so otherwise false.
                return !configRequest.isEnabled() || configRequest.isReady() ? true : i != 0;
            }
// kind 6, from method invoke
            case 6:
                return ((DisplayState) ((MutableState) ((PanelModel) object).state).getValue()).value;
// kind 18, from method invoke
            case 18:
                return ((SheetState) object).getTargetValue() != SheetValue.Hidden ? true : i != 0;
// kind 26, from method invoke
            case 26:
                return ((FlagHolder) object).flag;
// kind 27, from method invoke
            case 27:
                return ((ValueNode) object).current();
// kind default (any kind but 13, 17, 21, 24, 28: its creators pass only those), from method invoke; its body (the arm keeps only its return)
                StateSource source = (StateSource) object;
                return new StateObserver(source);
