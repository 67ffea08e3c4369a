// Members of CompositeCallbackHandler that no code in the tree calls (their callers were lost); kept unchanged until a caller is found.
// member dismissDialog, called nowhere
    public void dismissDialog() {
        AppDialog dialog = (AppDialog) this.payload;
        if (dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Throwable ignored) {

            }
        }
    }
// member onFailed(int), JunctionViewListener role (created nowhere: the creators in the tree make kinds 6 and 9 only)
    @Override
    public void onFailed(int errorCode) {
        ((ValueMapper) this.payload).invoke(new JunctionImageFailed(errorCode));
    }
// member onSelectItem, OnSearchItemSelectListener role (created nowhere)
    @Override
    public void onSelectItem(VMSearchData vmSearchData) {
        ((PlaceSelectionView) payload).autoCompleteSearchView.hideSoftKeyboard();
        ((PlaceSelectionView) payload).postDelayed(new DeferredRunnable(this, false, vmSearchData, 12), 100L);
    }
// member onSingleTapConfirmed, SingleTapListener role (created nowhere)
    @Override
    public boolean onSingleTapConfirmed(float f, float f2) {
        MapTapHandler tapHandler = (MapTapHandler) payload;
        // The tap is consumed here and the work runs in a coroutine.
        CoroutineBuilders.launch(tapHandler.coroutineScope, null, null, new TapSuspendBlock(tapHandler, f, f2, null, 1), 3);
        return true;
    }
// member onSingleTapUp, SingleTapListener role (created nowhere)
    @Override
    public boolean onSingleTapUp(float f, float f2) {
        // Returns false, so a plain tap-up is not consumed.
        return false;
    }
// member onSuccess(int), JunctionViewListener role (created nowhere)
    @Override
    public void onSuccess(int imageType) {
        ((ValueMapper) this.payload).invoke(new JunctionImageLoaded(imageType));
    }
