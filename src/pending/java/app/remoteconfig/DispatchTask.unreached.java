// Cases of DispatchTask that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 1, from method invoke
                case 1:
                    TargetHolder holder = (TargetHolder) payload;
                    return holder.owner.resolve(holder.target);
// kind 3, from method invoke
                case 3:
                    return ((ConfigHost) payload).load();
// kind 4, from method invoke
                case 4:
                    return Surface2.resolve((Surface2) payload);
// kind 15, from method invoke
                case 15:
                    Saver saver = ((SaverHolder) payload).saver;
                    if (saver != null) {
                        // Starts with an empty bundle. An empty result is reported as null, so
                        // nothing is stored.
                        Bundle bundle = BundleUtils.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
                        saver.save(bundle);
                        return bundle.isEmpty() ? null : bundle;
                    }
                    return null;
// kind 16, from method invoke
                case 16:
                    return CoroutineBuilders.get((ViewTree) payload);
// kind 18, from method invoke
                case 18:
                    TextLayoutHolder holder1 = (TextLayoutHolder) payload;
                    ConfigKey key = (ConfigKey) SnapshotUtils.find(holder1, ReferentialPolicy.KEY);
                    holder1.layoutResult = key;
                    TextLayoutData layoutData = null;
                    if (key != null) {
                        layoutData = new TextLayoutData(key.context, key.source, key.timeoutMillis, key.options);
                    }
                    holder1.layoutData = layoutData;
                    return Unit.INSTANCE;
// kind 19, from method invoke
                case 19:
                    FocusState focusState = (FocusState) payload;
                    AnimationOwner animationOwner = focusState.owner;
                    // With no owner, duration is reset to 0.
                    focusState.duration = animationOwner != null ? animationOwner.getTime() : 0L;
                    return Unit.INSTANCE;
// kind 21, from method invoke
                case 21:
                    ModifierNode node = (ModifierNode) payload;
                    return SnapshotUtils.wrap(node, node.owner);
// kind 25, from method invoke
                case 25:
                    return androidx.compose.runtime.e.e((String) ((MutableState) (MutableState) ((LocationState) payload).lastEvent).getValue());
// kind 28, from method invoke
                case 28:
                    View view = View.inflate((LauncherActivity) ((DbHolder) payload).activity, R.layout.splash_screen_view, null);
                    view.getClass();
                    return (ViewGroup) view;
