package app.remoteconfig;

import com.google.android.gms.wearable.Node;
import com.ne.services.android.navigation.testapp.wearUtils.WearConnectionViewModel;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its callers (lost with R8): the click actions of one watch row
 * of the watch connection dialog (WearConnectionDialogKt.ConnectionStatusRow). Kind 0 (a watch
 * with the app: the row's button) opens the app on that watch; kind 1 (its switch) adds the watch
 * to the selected watches or takes it out; kind 2 (a watch without the app: the row's button)
 * opens the store page on that watch.
 */
public final class ConnectionLambda implements Function0 {
    public final WearConnectionViewModel viewModel;
    public final Node node;
    public final int kind;

    public ConnectionLambda(WearConnectionViewModel viewModel, Node node, int kind) {
        this.viewModel = viewModel;
        this.node = node;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                viewModel.wearConnectionUtils.openWearApp(node);
                break;
            case 1: {
                Set selected = new LinkedHashSet((Set) viewModel.getSelectedNodes().getValue());
                if (!selected.remove(node)) {
                    selected.add(node);
                }
                viewModel.wearConnectionUtils.updateSelectedNodes(selected);
                break;
            }
            default:
                viewModel.wearConnectionUtils.openPlayStoreOnWearDevicesWithoutApp(node);
                break;
        }
        return Unit.INSTANCE;
    }
}
