package app.remoteconfig;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.Iterator;
import kotlin.Unit;

public final class SwitchAction implements Function0 {

	public final int kind;
	public final Presenter presenter;

	public SwitchAction(Presenter presenter, int kind) {
		this.kind = kind;
		this.presenter = presenter;
	}

	@Override
	public final Object invoke() {
		Unit result;
		switch (this.kind) {
			case 0:
				Presenter.logEvent(this.presenter, "business_contact");
				result = Unit.INSTANCE;
				break;
			case 1:
				this.presenter.refresh();
				result = Unit.INSTANCE;
				break;
			case 2:
				Presenter.logEvent(this.presenter, "business_choose_map");
				result = Unit.INSTANCE;
				break;
			case 3:
				this.presenter.refresh();
				result = Unit.INSTANCE;
				break;
			case 4:
				Presenter.logEvent(this.presenter, "business_more_info");
				result = Unit.INSTANCE;
				break;
			case 5:
				this.presenter.refresh();
				result = Unit.INSTANCE;
				break;
			case 6:
				Presenter.logEvent(this.presenter, "business_location");
				result = Unit.INSTANCE;
				break;
			case 7:
				Presenter.logEvent(this.presenter, "business_more_info");
				result = Unit.INSTANCE;
				break;
			case 8:
				this.presenter.refresh();
				result = Unit.INSTANCE;
				break;
			case 9:
				Presenter presenter = this.presenter;
				Toggleable toggleable = presenter.toggleView;
				boolean enabled;
				if (!presenter.hasStops) {
					enabled = false;
				} else {
					PointerState pointerState = this.presenter.state.pointers;
					if (pointerState == null || !pointerState.isEmpty()) {
						// Enabled only when more than one entry is not a placeholder.
						Iterator it = pointerState.iterator();
						int count = 0;
						while (it.hasNext()) {
							if (!(((DrawScope) it.next()).content instanceof Placeholder)) {
								count++;
								if (count < 0) {
									CollectionUtils.throwCountOverflow();
									throw null;
								}
							}
						}
						enabled = count > 1;
					} else {
						enabled = false;
					}
				}
				toggleable.setEnabled(enabled);
				result = Unit.INSTANCE;
				break;
			case 10:
				Presenter.logEvent(this.presenter, "onboarding_screen");
				result = Unit.INSTANCE;
				break;
			case 11:
				SetupScreenKt2.dismissIfComplete(this.presenter);
				result = Unit.INSTANCE;
				break;
			case 12:
				Presenter.logEvent(this.presenter, "permission_request_screen");
				result = Unit.INSTANCE;
				break;
			case 13:
				SetupScreenKt2.dismissIfComplete(this.presenter);
				result = Unit.INSTANCE;
				break;
			default:
				SetupScreenKt2.dismissIfComplete(this.presenter);
				result = Unit.INSTANCE;
				break;
		}
		return result;
	}
}
