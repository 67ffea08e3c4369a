// Cases and members of SurfaceComposables that no code in the tree creates or calls (their creators and callers were lost); kept unchanged until one is found.
// member renderSurface, called nowhere
    public static final void renderSurface(SurfaceMode surfaceMode, Function1 resultCallback2, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-10451254);
        // Each parameter gets its own bit slot: 4 or 2 for surfaceMode in bits 1-2, 32 or 16 for
        // the callback in bits 4-5, so a slot reading "changed" outweighs "unchanged".
        int changed = (composerImpl.changed(surfaceMode.ordinal()) ? 4 : 2) | i | (composerImpl.changedInstance(resultCallback2) ? 32 : 16);
        // Masking with 19 and comparing to 18 means work is skipped only when both parameter slots
        // say unchanged and the force bit is clear.
        if (composerImpl.shouldExecute((changed & 19) != 18, changed & 1)) {
            Surfaces.surface(PaddingUtils.fillMaxWidth(Modifier2.EMPTY, 1.0f), null, ColorUtils.fromScheme(((ThemeValues) composerImpl.consume(SharedStateKt.LocalContentSpec)).colors), 0L, 0.0f, 0.0f, null, IntUtils.composableLambda(452400869, new SurfaceLambda(surfaceMode, resultCallback2), composerImpl), composerImpl, 12582918, 122);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing read here can trigger recomposition, so no restart lambda is
        // stored.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SurfaceLambda(surfaceMode, resultCallback2, i));
        }
    }
