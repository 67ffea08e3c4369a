/*
 * A no-argument callback that performs one navigation step on a NavController, chosen by kind, for
 * setup and business-details screens. A kind either navigates to a named route, pops the back
 * stack or calls SetupScreenKt2.dismissIfComplete. Kind 9 and any unknown kind reach the default
 * branch, which also calls dismissIfComplete. Every branch returns Unit.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.Iterator;
import kotlin.Unit;

public final class SwitchAction implements Function0 {

	public final int kind;
	/**
	 * Typed Object but cast to NavController in every branch, so any other type throws
	 * ClassCastException.
	 */
	public final Object target;

	public SwitchAction(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke() {
		Unit result;
		switch (this.kind) {
			// Kinds 11 and 13 act exactly like the default branch.
			case 11:
				SetupScreenKt2.dismissIfComplete((NavController) this.target);
				result = Unit.INSTANCE;
				break;
			case 12:
				((NavController) this.target).navigate("permission_request_screen");
				result = Unit.INSTANCE;
				break;
			case 13:
				SetupScreenKt2.dismissIfComplete((NavController) this.target);
				result = Unit.INSTANCE;
				break;
			// Kinds 0, 2, 4, 6, 7, 10 and 12 navigate to named routes, with 4 and 7 both going to
			// business_more_info. Kinds 1, 3, 5 and 8 pop the back stack.
			case 0:
				((NavController) this.target).navigate("business_contact");
				result = Unit.INSTANCE;
				break;
			case 1:
				((NavController) this.target).popBackStack();
				result = Unit.INSTANCE;
				break;
			case 2:
				((NavController) this.target).navigate("business_choose_map");
				result = Unit.INSTANCE;
				break;
			case 3:
				((NavController) this.target).popBackStack();
				result = Unit.INSTANCE;
				break;
			case 4:
				((NavController) this.target).navigate("business_more_info");
				result = Unit.INSTANCE;
				break;
			case 5:
				((NavController) this.target).popBackStack();
				result = Unit.INSTANCE;
				break;
			case 6:
				((NavController) this.target).navigate("business_location");
				result = Unit.INSTANCE;
				break;
			case 7:
				((NavController) this.target).navigate("business_more_info");
				result = Unit.INSTANCE;
				break;
			case 8:
				((NavController) this.target).popBackStack();
				result = Unit.INSTANCE;
				break;
			case 10:
				((NavController) this.target).navigate("onboarding_screen");
				result = Unit.INSTANCE;
				break;
			default:
				SetupScreenKt2.dismissIfComplete((NavController) this.target);
				result = Unit.INSTANCE;
				break;
		}
		return result;
	}
}
