// Cases of SwitchAction that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 9, from method invoke
			case 9:
				Presenter presenter = (Presenter) this.target;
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