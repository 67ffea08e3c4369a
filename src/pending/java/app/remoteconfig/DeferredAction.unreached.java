// Cases of DeferredAction that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke
            case 0: {
                List messageList = (ArrayList) this.first;
                MessageSource messageSource = (MessageSource) this.second;
                Function0 supplier = (Function0) this.third;
                // Calls supplier once for each message beyond those in messageSource: 7 against 4
                // calls it 3 times. A zero or negative difference calls it never.
                int size = messageList.size() - messageSource.messages().size();
                for (int i = 0; i < size; i++) {
                    supplier.invoke();
                }
                return unit;
            }
// kind 1, from method invoke
            case 1: {
                Context context = (Context) this.first;
                ActionHost actionHost = (ActionHost) this.second;
                Function0 supplier = (Function0) this.third;
                // The first-launch flag is cleared before the map screen opens.
                Preferences.saveFirstLaunchOMNUser(context, false);
                actionHost.navigator.open(context, Screen.OPEN_MAP_SCREEN, new Wrapper(new Callback(24, supplier)));
                return unit;
            }
// kind 2, from method invoke
            case 2: {
                Context context = (Context) this.first;
                Host host = (Host) this.second;
                Function0 supplier = (Function0) this.third;
                // On first launch this navigates to onboarding; otherwise the supplier runs.
                if (Preferences.getFirstLaunchOMNUser(context)) {
                    host.controller.navigate("onboard_get_started_screen", Lambdas.navOptions(new Listener(29, host)));
                } else {
                    supplier.invoke();
                }
                return unit;
            }
// kind 4, from method invoke
            case 4: {
                Controller controller = (Controller) this.first;
                Source source = (Source) this.second;
                MutableState state = (MutableState) this.third;
                ((Field) controller.query).setValue("");
                controller.clear();
                // source and the stored action may each be null; whichever is null is skipped.
                if (source != null) {
                    ((Cancelable) source).cancel();
                }
                Function0 action = (Function0) state.getValue();
                if (action != null) {
                    action.invoke();
                }
                return unit;
            }
// kind 5, from method invoke
            case 5:
                CoroutineBuilders.launch((CoroutineScope) this.first, null, null, new Block((Holder2) this.second, null, 28), 3).onCompletion(new Callback2((Holder2) this.second, (ValueMapper) this.third, 3));
                return unit;
// kind 6, from method invoke
            case 6: {
                Anchor anchor = (Anchor) this.first;
                Store store = (Store) this.second;
                Lookup lookup = (Lookup) this.third;
                if (anchor != null) {
                    // Scrolls so the anchor's position becomes the offset: at offset 10 and
                    // position 25, it scrolls by 15.
                    store.scrollBy(store.positionOf(anchor) - store.offset);
                }
                List list = Search.collect(store, null, store.offset, null);
                MessageV2 last = (MessageV2) ListUtils.lastOrNull(list);
                Integer anchorId;
                if (last != null) {
                    anchorId = last.anchorId;
                } else {
                    anchorId = null;
                }
                List messageList = lookup.load(anchorId);
                // With an anchor id, the first loaded message is replaced by one carrying only its
                // id and that anchor id, and the rest follow unchanged. An empty load is left as
                // it is.
                if (anchorId != null && !messageList.isEmpty()) {
                    MessageV2 message = (MessageV2) ListUtils.first(messageList);
                    List rest = ListUtils.drop(messageList, 1);
                    messageList = ListUtils.plus(kotlin.collections.CollectionsKt.listOf(new MessageV2(message.id, null, anchorId)), rest);
                }
                // Unlike the other cases, this returns a Result: the collected items followed by
                // the loaded ones, plus the lookup cursor.
                return new Result(ListUtils.plus(list, messageList), lookup.cursor());
            }
// kind 7, from method invoke
            case 7:
                ((Function2) this.first).invoke((MeasuredSize) ((MutableState) this.second).getValue(), (LayoutPosition) ((MutableState) this.third).getValue());
                return unit;
// kind 9, from method invoke
            case 9:
                // Any mode other than Main runs the action stored in third.
                if (((StartMode) this.first) != StartMode.Main) {
                    ((Function0) this.third).invoke();
                } else {
                    ((Function0) this.second).invoke();
                }
                return unit;
// member DeferredAction(StartMode, Function0, Function0) (the kind 9 constructor), called nowhere
    /**
     * Kind 9 stores mainAction in second and otherAction in third, which is the reverse of the
     * parameter order.
     */
    public DeferredAction(StartMode startMode, Function0 otherAction, Function0 mainAction) {
        this.kind = 9;
        this.first = startMode;
        this.second = mainAction;
        this.third = otherAction;
    }
