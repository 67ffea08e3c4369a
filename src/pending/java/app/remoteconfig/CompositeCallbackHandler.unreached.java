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

