// Cases of TaskDispatcher2 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 1, from method invoke
                case 1:
                    ((ActionHandle) this.target).execute();
                    return Unit.INSTANCE;
// kind 2, from method invoke
                case 2:
                    PackedOffset value = (PackedOffset) ((MutableState) ((OffsetHolder) this.target).offsetState).getValue();
                    long packed = value.packedValue;
                    return value;
// kind 3, from method invoke
                case 3:
                    CoroutineUtilsKt.cancel(((ScopeOwner) this.target).scope, null);
                    return Unit.INSTANCE;
// kind 4, from method invoke
                case 4:
                    OfferSheetActions.run((OfferSheet) this.target);
                    return Unit.INSTANCE;
// kind 5, from method invoke
                case 5:
                    return ((FrameSource) this.target).getSource();
// kind 7, from method invoke
                case 7:
                    return new ArrayWrapper(1, (Object[]) this.target);
// kind 8, from method invoke
                case 8:
                    ((ValueBox) this.target).content.getClass();
                    throw new ClassCastException();
// kind 12, from method invoke
                case 12:
                    Function0 action4 = ((ClickableElement) this.target).onClick;
                    if (action4 != null) {
                        action4.invoke();
                    }
                    return Boolean.TRUE;
// kind 15, from method invoke
                case 15:
                    return ConnectPlan.b((Handshake) this.target);
// kind 16, from method invoke
                case 16:
                    return ((DatabaseOverride) this.target).openDatabase(":memory:");
// kind 17, from method invoke
                case 17:
                    return ((MapPickerState) this.target).resolveKey();
// kind 18, from method invoke
                case 18:
                    return new RangeSliderState((Orientation) this.target, 0.0f);
// kind 19, from method invoke
                case 19:
                    ((ClosableResource) this.target).close();
                    return Unit.INSTANCE;
// kind 22, from method invoke
                case 22:
                    ((LatchHolder) this.target).latch.await();
                    return Unit.INSTANCE;
// kind 23, from method invoke
                case 23:
                    return ((Number) ((AnimatedValue2) this.target).currentValue()).floatValue();
// kind 24, from method invoke
                case 24:
                    ((SheetController) this.target).requestClose();
                    return Unit.INSTANCE;
// kind 27, from method invoke
                case 27:
                    return Http2Connection.n((Http2Connection) this.target);
// kind 28, from method invoke
                case 28:
                    ItemSource itemSource = (ItemSource) this.target;
                    // Any source other than a list counts as a single item.
                    return itemSource instanceof ListItemSource ? Integer.valueOf(((ListItemSource) itemSource).items.size()) : 1;
// kind default (the last kind; its one creator, AboutUsPage, makes kind 0 only), from method invoke; its body (the arm keeps only its return)
                    Context context5 = ((InAppUpdateManager) this.target).context;
                    ShaderHolder holder;
                    // Lazily builds one shared holder under the class lock so concurrent callers
                    // get the same instance; the application context is preferred so the cache
                    // does not keep an activity alive.
                    synchronized (StringResources.class) {
                        holder = StringResources.cached;
                        if (holder == null) {
                            Context applicationContext = context5.getApplicationContext();
                            if (applicationContext != null) {
                                context5 = applicationContext;
                            }
                            holder = StringResources.cached = new ShaderHolder(new NavigationRatingHandler(context5, false));
                        }
                    }
                    return (UpdateManager) ((Provider) holder.provider).get();
// import of the moved kind 15 (okhttp 5's ConnectPlan)
import okhttp3.internal.connection.ConnectPlan;
