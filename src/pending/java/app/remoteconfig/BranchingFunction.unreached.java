// Cases of BranchingFunction that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke
            case 0:
                {
                    // Draws a white-ringed dot filled with the given colour.
                    RouteMapOverlay overlay = (RouteMapOverlay) target;
                    float density = overlay.context.getResources().getDisplayMetrics().density;
                    // The dot is 14 dp across, for example 42 px at density 3. The white ring is
                    // about 2 dp wide, because the inner circle's radius is 2.5 dp smaller than
                    // the outer one's.
                    int size = IntUtils.roundToInt(14.0F * density);
                    Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                    bitmap.getClass();
                    Canvas canvas = new Canvas(bitmap);
                    float center = size / 2.0F;
                    Paint paint = new Paint(1);
                    paint.setColor(-1);
                    canvas.drawCircle(center, center, center - density / 2.0F, paint);
                    paint.setColor(number);
                    canvas.drawCircle(center, center, center - density * 2.5F, paint);
                    return overlay.toDrawable(bitmap);
                }
// kind 1, from method invoke
            case 1:
                {
                    ChoiceDialog dialog = (ChoiceDialog) target;
                    DialogHandle handle = dialog.handle;
                    if (handle != null) {
                        handle.dismiss();
                    }
                    // The dialog is dismissed before the click is reported.
                    dialog.onClick(null, number);
                    return Unit.INSTANCE;
                }
// kind 3, from method invoke
            case 3:
                {
                    Function0 pageCount = (Function0) target;
                    return PagerStateKt.PagerState(number, 0.0F, pageCount);
                }
// kind 4, from method invoke
            case 4:
                {
                    Iterator iterator = ((EntryProvider) target).getState().entries.iterator();
                    Object o;
                    do {
                        // This is a linear search for the first entry with a matching id. When no
                        // entry matches, the result is null rather than a position.
                        if (!iterator.hasNext()) {
                            o = null;
                            break;
                        }
                        o = iterator.next();
                    } while (((EntryInfo) o).id != number);
                    EntryInfo entry = (EntryInfo) o;
                    return entry != null ? Integer.valueOf(entry.position) : none;
                }
// kind default (its one creator passes 2; the kind-3 constructor is called by no code), from method invoke; its body (the arm keeps only a return)
                return ((ItemStore) ((ContentHolder) target).delegate).items.itemAt(number);
