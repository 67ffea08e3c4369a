// Members and cases of TaggedDelegate3 that no code in the tree creates or calls (leads 23:05, 23:25); kept unchanged until a creator is found.
// onCancel's default arm (a (gy7, TaskDispatcher4) kind: no creator in the tree hands TaggedDelegate3 a TaskDispatcher4), from method onCancel
            default -> {
                gy7 cancellable = (gy7) this.primary;
                TaskDispatcher4 taskDispatcher4 = (TaskDispatcher4) this.secondary;
                // The operation is cancelled before the dispatcher runs.
                cancellable.cancel();
                taskDispatcher4.run();
            }
// member queryProductsInfo, called only by the Play Billing library copies (the billing ProductDetailsResponseListener role, s21); the built GmsIAP stand-in answers products itself
    public void queryProductsInfo(StatusResult status, ItemListHolder2 items) {
        ((GmsIAP) this.primary).handleProductDetailsResponse((OnProductsInfoCallback) this.secondary, status, items);
    }

// member onUpdate (the UpdateListener role: two update listeners told in turn), created by no code (no creator hands TaggedDelegate3 two UpdateListeners); UpdateListener dropped from the implements clause
    @Override
    public void onUpdate(UpdateState updateState) {
        // Both listeners receive every update, first before second. An exception from first stops
        // second from running.
        UpdateListener first = (UpdateListener) this.primary;
        UpdateListener second = (UpdateListener) this.secondary;
        first.onUpdate(updateState);
        second.onUpdate(updateState);
    }

