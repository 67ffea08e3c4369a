// Members of ShareLocationUiKt that no code in the tree calls (their callers were lost); kept unchanged until a caller is found.
// member BitmapContent, called nowhere
    /**
     * Draws the bitmap's content on a surface coloured from the theme's primary palette entry.
     */
    public static final void BitmapContent(final Bitmap imageBitmap, final Supplier content, Composer composerParam, final int changed) {
        Composer composer = (Composer) composerParam;
        composer.startRestartGroup(693110198);
        int dirty;
        // The bitmap is compared only when the caller has not already set its state bits (mask 6).
        // The same applies to the content in mask 48.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(imageBitmap) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (!composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            boolean bitmapChanged = composer.changed(imageBitmap);
            Object remembered = composer.rememberedValue();
            // The wrapper is created again only when the bitmap instance changes, so
            // recompositions share one WrappedBitmap.
            if (bitmapChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new WrappedBitmap(imageBitmap);
                composer.updateRememberedValue(remembered);
            }
            WrappedBitmap image = (WrappedBitmap) remembered;
            SurfaceUi.surface(null, SurfaceAndEvents.rememberSurfaceStyle(1, 2, composer, 3126).value,
                    ColorUtil.contentColorFor(((ColorPalette) composer.consume(ThemeLocals.palette)).primary), 0L, 0.0f, 0.0f, null,
                    LambdaAndRules.rememberLambda(1704120913, new IndexedLambda(25, image, content), composer), composer, 12582912, 121);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ArgsRestartLambda(imageBitmap, content, changed, 24);
        }
    }
