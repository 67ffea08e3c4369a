// Cases of SwitchAction that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke
			case 0:
				((NavController) this.presenter).navigate("business_contact");
				result = Unit.INSTANCE;
				break;
// kind 1, from method invoke
			case 1:
				((NavController) this.presenter).popBackStack();
				result = Unit.INSTANCE;
				break;
// kind 2, from method invoke
			case 2:
				((NavController) this.presenter).navigate("business_choose_map");
				result = Unit.INSTANCE;
				break;
// kind 3, from method invoke
			case 3:
				((NavController) this.presenter).popBackStack();
				result = Unit.INSTANCE;
				break;
// kind 4, from method invoke
			case 4:
				((NavController) this.presenter).navigate("business_more_info");
				result = Unit.INSTANCE;
				break;
// kind 5, from method invoke
			case 5:
				((NavController) this.presenter).popBackStack();
				result = Unit.INSTANCE;
				break;
// kind 6, from method invoke
			case 6:
				((NavController) this.presenter).navigate("business_location");
				result = Unit.INSTANCE;
				break;
// kind 7, from method invoke
			case 7:
				((NavController) this.presenter).navigate("business_more_info");
				result = Unit.INSTANCE;
				break;
// kind 8, from method invoke
			case 8:
				((NavController) this.presenter).popBackStack();
				result = Unit.INSTANCE;
				break;
// kind 9, from method invoke
			case 9:
				Presenter presenter = (Presenter) this.presenter;
				Toggleable toggleable = presenter.toggleView;
				boolean enabled;
				if (!presenter.hasStops) {
					enabled = false;
				} else {
					PointerState pointerState = presenter.state.pointers;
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
// kind 10, from method invoke
			case 10:
				((NavController) this.presenter).navigate("onboarding_screen");
				result = Unit.INSTANCE;
				break;
