// Members of LocationOverlayKt that no code in the tree calls; kept unchanged until a caller is found.
// member getValueFloat, called nowhere
	public static final float getValueFloat(final l27 floatState) {
		return floatState.j();
	}
// member setEnabledState, called nowhere
	public static final void setEnabledState(final tv4 mutableState, final boolean value) {
		mutableState.setValue(value);
	}
// member setVisibleState, called nowhere
	public static final void setVisibleState(final tv4 mutableState, final boolean value) {
		mutableState.setValue(value);
	}
// member OverlayTitle, called nowhere
	public static final void OverlayTitle(final yi2 title, final yi2 actorSetRespondedTrue, uw0 composer, final int i) {
		yj2 composerImpl = (yj2) composer;
		composerImpl.g0(-1074717099);
		int dirty = i | (composerImpl.i(title) ? 4 : 2) | (composerImpl.i(actorSetRespondedTrue) ? 32 : 16);
		// Mask 19 covers the low bit of both slots; 18 means neither argument reported a change.
		if (composerImpl.V(dirty & 1, (dirty & 19) != 18)) {
			long contentDark = ((dn4) composerImpl.k(gn4.b)).a;
			long onSurfaceVariant = k95.f(contentDark);
			d91.a(
					title,
					hn4.s(2143701149, new CallbackLambda(20, actorSetRespondedTrue), composerImpl),
					null, null,
					OverlaySingletons.dialogIcon, OverlaySingletons.dialogTitle, OverlaySingletons.dialogText,
					pa6.a(28.0f),
					onSurfaceVariant, 0L, 0L, 0L, null,
					composerImpl,
					(dirty & 14) | 0x1b6030,
					0,
					15884);
		} else {
			composerImpl.Y();
		}
		j16 scopeUpdateScope = composerImpl.v();
		if (scopeUpdateScope != null) {
			scopeUpdateScope.d = new CallbackPairLambda(i, 6, title, actorSetRespondedTrue);
		}
	}
