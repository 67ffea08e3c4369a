// Library pieces of DispatchFunction2 (R8 merged these one-argument lambdas of library classes into it;
// the real libraries run them themselves), not built (see stubs/README): case 0 kotlin-stdlib
// AbstractCollection.toString$lambda$0, case 1 AbstractMap.toString$lambda$0, case 3 ui
// AlignmentLines.recalculate$lambda$0, case 5 ui AndroidComposeView$RootModifierNode.rulerLambda$lambda$0,
// case 14 foundation OldBorderModifierNode.drawWithCacheModifierNode$lambda$0, case 18 ui
// ComposeScrollCaptureCallback_androidKt.launchWithCancellationSignal$lambda$0, case 22 OkHttp
// DiskLruCache$newJournalWriter$faultHidingSink$1, case 25 ui-text EditProcessor's
// generateBatchErrorMessage lambda (toStringForLog inlined), case 8 foundation
// AndroidCursorHandle_androidKt.CursorHandle$lambda$0$0 (the cursor handle semantics), case 9 ui
// AndroidViewHolder.layoutNode$lambda$0$5 (the view holder's layout node density), case 13 material3
// TooltipStateImpl$show$cancellableShow$1 (its Function1 entry: create(continuation) of the show body).
// case 23 ui DragAndDropNode.onEnded$lambda$0 (event; target.onEnded, target and last child cleared).
// case 11 material3 BaseLinearWavyProgressNode$updateOffsetAnimation$1.invokeSuspend$lambda$0 (wave offset = value % 1).
// case 6 ui AndroidComposeViewAccessibilityDelegateCompat_androidKt.setTraversalValues$lambda$0 (map.containsKey(node.id)).
      case 0:
        CollectionWrapper receiver = (CollectionWrapper) obj2;
        // Comparing by identity prints a self-reference as a marker instead of recursing into the
        // collection's own string form.
        return obj == receiver ? "(this Collection)" : String.valueOf(obj);
      case 1:
        PersistentMapBase pair = (PersistentMapBase) obj2;
        Map.Entry entry = (Map.Entry) obj;
        entry.getClass();
        Object entry2 = entry.getKey();
        // Key and value are each checked against the map itself, so "k=(this Map)" is produced
        // rather than infinite recursion.
        StringBuilder keyBuilder = new StringBuilder(entry2 == pair ? "(this Map)" : String.valueOf(entry2))
            .append('=');
        Object entryValue = entry.getValue();
        return keyBuilder
            .append(entryValue != pair ? String.valueOf(entryValue) : "(this Map)")
            .toString();
      case 3:
        Accumulator functor = (Accumulator) obj2;
        Frame frame = (Frame) obj;
        // A depth of Integer.MAX_VALUE marks a frame to skip; nothing is accumulated for it.
        if (frame.depth() != Integer.MAX_VALUE) {
          // Dirty frame info is flushed first so the counts read below are current.
          if (frame.info().dirty) {
            frame.flush();
          }
          Iterator<Map.Entry<ActionHolder, Integer>> it =
              frame.info().counts.entrySet().iterator();
          while (it.hasNext()) {
            Map.Entry<ActionHolder, Integer> entry3 = it.next();
            functor.add(entry3.getKey(), entry3.getValue().intValue(), frame.node());
          }
          Node node2 = frame.node().outer;
          node2.getClass();
          // Walks outward from the frame's parent until the root's coordinator, adding each
          // level's line values; the root coordinator itself is not visited.
          for (Node node3 = node2; !node3.equals(functor.root.coordinator()); node3 = node3.outer) {
            for (ActionHolder path : functor.linesOf(node3).keySet()) {
              functor.add(path, functor.lineValue(node3, path), node3);
            }
            node3.outer.getClass();
          }
        }
        return unit;
      case 5:
        ComposeFocusHandler focusController = (ComposeFocusHandler) obj2;
        Renderer drawScope = (Renderer) obj;
        InsetsHost insetsOwner = focusController.owner;
        // Drawing is skipped entirely when no edge is visible.
        if (insetsOwner.getInsetsListener().visibleEdges.count() > 0) {
          long drawSize = drawScope.context().size();
          EdgeStateMap rectMap = insetsOwner.getInsetsListener().edgeStates;
          // The size packs width in the high 32 bits and height in the low 32, e.g.
          // 0x0000_0064_0000_00C8 gives width 100, height 200.
          int drawWidth = (int) (drawSize >> 32);
          int drawHeight = (int) (drawSize & 4294967295L);
          for (InsetsSide edge : InsetsUtils.EDGES) {
            Object state = rectMap.get(edge);
            state.getClass();
            EdgeRects rectEntry = (EdgeRects) state;
            InsetsUtils.drawEdge(
                drawScope, ((InsetsSideImpl) edge).startKey, rectEntry.startValue, drawWidth, drawHeight);
            // The inner first and second edge entries are drawn only while this edge's enabled
            // state is true; start and end are always drawn.
            if ((Boolean) ((StateCell) rectEntry.enabled).getValue()) {
              InsetsUtils.drawEdge(
                  drawScope, rectEntry.firstKey, rectEntry.firstValue, drawWidth, drawHeight);
              InsetsUtils.drawEdge(
                  drawScope, rectEntry.secondKey, rectEntry.secondValue, drawWidth, drawHeight);
            }
            InsetsUtils.drawEdge(
                drawScope, ((InsetsSideImpl) edge).endKey, rectEntry.endValue, drawWidth, drawHeight);
          }
          EventBuffer rectBatch = insetsOwner.getInsetsListener().pendingRects;
          if (rectBatch.isNotEmpty()) {
            SnapshotStateList list = insetsOwner.getInsetsListener().rectEdges;
            Object[] objArr = rectBatch.items;
            int i = rectBatch.count;
            // Pending rects are paired with rectEdges by index, so rectEdges must hold at least
            // count entries.
            for (int i2 = 0; i2 < i; i2++) {
              State entry4 = (MutableState) objArr[i2];
              InsetsEdge edge2 = (InsetsEdge) list.get(i2);
              Rect rect = (Rect) entry4.getValue();
              drawScope.set(edge2.leftKey(), rect.left);
              drawScope.set(edge2.topKey(), rect.top);
              drawScope.set(edge2.rightKey(), rect.right);
              drawScope.set(edge2.bottomKey(), rect.bottom);
            }
          }
        }
        return unit;
      case 14:
        BorderNode receiver3 = (BorderNode) obj2;
        CacheScope listener = (CacheScope) obj;
        float strokeWidthPx = receiver3.width;
        DrawBlockResult drawResult;
        // With a negative stroke or an empty area, only the fallback draw in the final else runs.
        if ((listener.density() * strokeWidthPx) >= 0.0f
            && SizeMath.minDimension(listener.params.size()) > 0.0f) {
          // A zero width still draws a one-pixel hairline; otherwise the pixel width is rounded
          // up.
          float strokeWidthPx2 = DpUtils.equal(receiver3.width, 0.0f)
              ? 1.0f
              : (float) Math.ceil(
                  listener.density() * receiver3.width);
          // The stroke is capped at half the smaller side, e.g. a 10x6 area caps a 5px stroke at
          // 3.
          float rectTopLeft2 = Math.min(strokeWidthPx2,
              (float) Math.ceil(SizeMath.minDimension(listener.params.size()) / 2.0f));
          float rectSize = rectTopLeft2 / 2.0f;
          // Packs the half-stroke as x and y float bits into one long, the top-left inset of the
          // stroke rectangle.
          long rectTopLeft = (long) Float.floatToRawIntBits(rectSize) << 32
              | Float.floatToRawIntBits(rectSize) & 4294967295L;
          long rectSize2 = (long) Float.floatToRawIntBits(
                  Float.intBitsToFloat((int) (listener.params.size() >> 32)) - rectTopLeft2) << 32
              | Float.floatToRawIntBits(
                  Float.intBitsToFloat((int) (listener.params.size() & 4294967295L)) - rectTopLeft2)
                  & 4294967295L;
          // True when the capped stroke covers the whole shape, in which case the outline is
          // filled rather than stroked.
          boolean isLargerThanBounds = rectTopLeft2 * 2.0f > SizeMath.minDimension(listener.params.size());
          ColorStandards paint = receiver3.shape.createOutline(
              listener.params.size(), listener.params.getLayoutDirection(), listener);
          if (paint instanceof ScopeWrapper) {
            PaintPainter belowCondition = receiver3.brush;
            ScopeWrapper outlinePath = (ScopeWrapper) paint;
            ShapePath sourcePath = outlinePath.provider;
            if (isLargerThanBounds) {
              drawResult = listener.drawWith(new CallbackAdapter2(12, outlinePath, belowCondition));
            } else {
              int solidColor = 0;
              BackgroundFilter solidBackground = null;
              if (belowCondition instanceof SolidColorBrush) {
                solidColor = 1;
                solidBackground = new BackgroundFilter(5, ArgbColor.withAlpha(((SolidColorBrush) belowCondition).color, 1.0f));
              }
              PackedPair bounds2 = sourcePath.bounds();
              float top = bounds2.top;
              float left = bounds2.left;
              BorderCache positionParams = receiver3.cache;
              // The cache, its path, image, canvas and draw scope are created lazily and reused
              // across draws.
              if (positionParams == null) {
                positionParams = new BorderCache();
                receiver3.cache = positionParams;
              }
              ShapePath pathBuilder = positionParams.path;
              if (pathBuilder == null) {
                pathBuilder = PathFactory.create();
                positionParams.path = pathBuilder;
              }
              pathBuilder.reset();
              ShapePath.addRect(pathBuilder, bounds2);
              pathBuilder.op(pathBuilder, sourcePath, 0);
              Ref.ObjectRef imageHolder = new Ref.ObjectRef();
              // The bitmap covers the outline bounds rounded up, with width in the high 32 bits
              // and height in the low 32.
              long bitmapSize = (long) (int) (float) Math.ceil(bounds2.right - left) << 32
                  | (int) (float) Math.ceil(bounds2.bottom - top) & 4294967295L;
              BitmapImage resizedImage = positionParams.image;
              CanvasWrapper cachedCanvas = positionParams.canvas;
              boolean colorSpaceChanged = false;
              ConfigHolder configHolder = null;
              if (resizedImage != null) {
                Bitmap.Config resizedCanvasDrawScope = resizedImage.bitmap.getConfig();
                resizedCanvasDrawScope.getClass();
                configHolder = new ConfigHolder(
                    BitmapUtils.toConfigCode(resizedCanvasDrawScope));
              }
              if (configHolder == null || configHolder.value != 0) {
                ConfigHolder configHolder2 = null;
                if (resizedImage != null) {
                  Bitmap.Config config = resizedImage.bitmap.getConfig();
                  config.getClass();
                  configHolder2 = new ConfigHolder(
                      BitmapUtils.toConfigCode(config));
                }
                if (configHolder2 != null && solidColor == configHolder2.value) {
                  colorSpaceChanged = true;
                }
              } else {
                colorSpaceChanged = true;
              }
              // The cached image is rebuilt when missing, smaller than the draw size, or when its
              // config check does not match.
              if (resizedImage == null || cachedCanvas == null
                  || Float.intBitsToFloat((int) (listener.params.size() >> 32)) > resizedImage.bitmap.getWidth()
                  || Float.intBitsToFloat((int) (listener.params.size() & 4294967295L))
                  > resizedImage.bitmap.getHeight()
                  || !colorSpaceChanged) {
                resizedImage = ImageFactory.createImage(
                    (int) (bitmapSize >> 32),
                    (int) (bitmapSize & 4294967295L),
                    solidColor);
                positionParams.image = resizedImage;
                cachedCanvas = new CanvasWrapper();
                Bitmap bitmap = BitmapUtils.asBitmap(resizedImage);
                cachedCanvas.canvas = new Canvas(bitmap);
                positionParams.canvas = cachedCanvas;
              }
              CanvasDrawScope cachedCanvasDrawScope = positionParams.drawScope;
              if (cachedCanvasDrawScope == null) {
                cachedCanvasDrawScope = new CanvasDrawScope();
                positionParams.drawScope = cachedCanvasDrawScope;
              }
              ConfigSnapshot drawParams = cachedCanvasDrawScope.drawContext;
              DrawState drawingState = cachedCanvasDrawScope.drawParams;
              long sizeLong = SizeConversions.toSize(bitmapSize);
              LayoutDir originalLayoutDirection = listener.params.getLayoutDirection();
              // The shared draw state is swapped to the cache canvas here and restored after
              // drawing so later draws see the original values.
              DensityInfo originalDensity = drawingState.density;
              LayoutDir originalLayoutDirection2 = drawingState.layoutDirection;
              CanvasTarget originalCanvas = drawingState.canvas;
              long originalSize = drawingState.size;
              drawingState.density = listener;
              drawingState.layoutDirection = originalLayoutDirection;
              drawingState.canvas = cachedCanvas;
              drawingState.size = sizeLong;
              cachedCanvas.save();
              PaintScope.fillRect(cachedCanvasDrawScope, ArgbColor.BASE_COLOR, 0L, sizeLong, 0.0f, 58);
              // Translating by the negative bounds origin puts the outline's top-left at the
              // bitmap's origin.
              float offsetX = -left;
              float offsetY = -top;
              ((MapCallback) drawParams.transform).translate(offsetX, offsetY);
              try {
                PaintScope.drawPathWith(cachedCanvasDrawScope, sourcePath, belowCondition, 0.0f,
                    Strokes.stroke(rectTopLeft2 * 2.0f, 0.0f, 0, 0, null, 30), 52);
                // Scaling each axis by (size+1)/size grows the fill by one pixel, e.g. 100 wide
                // gives 1.01.
                float scaleX = (Float.intBitsToFloat((int) (cachedCanvasDrawScope.size() >> 32)) + 1.0f)
                    / Float.intBitsToFloat((int) (cachedCanvasDrawScope.size() >> 32));
                float scaleY = (Float.intBitsToFloat((int) (cachedCanvasDrawScope.size() & 4294967295L)) + 1.0f)
                    / Float.intBitsToFloat((int) (cachedCanvasDrawScope.size() & 4294967295L));
                long pivot = cachedCanvasDrawScope.center();
                long savedState2 = drawParams.size();
                drawParams.canvas().save();
                try {
                  ((MapCallback) drawParams.transform).scale(pivot, scaleX, scaleY);
                  PaintScope.drawPathWith(cachedCanvasDrawScope, pathBuilder, belowCondition, 0.0f, null, 28);
                } finally {
                  // The finally blocks undo the scale and translate even if a draw throws.
                  drawParams.canvas().restore();
                  drawParams.setSize(savedState2);
                }
              } finally {
                ((MapCallback) drawParams.transform).translate(-offsetX, -offsetY);
              }
              cachedCanvas.restore();
              drawingState.density = originalDensity;
              drawingState.layoutDirection = originalLayoutDirection2;
              drawingState.canvas = originalCanvas;
              drawingState.size = originalSize;
              resizedImage.bitmap.prepareToDraw();
              imageHolder.element = resizedImage;
              drawResult = listener.drawWith(
                  new CachedBorderDraw(
                      bounds2, imageHolder, bitmapSize, solidBackground));
            }
          } else if (paint instanceof RoundRectWrapper) {
            PaintPainter belowCondition2 = receiver3.brush;
            CornerRect outlinePath2 = ((RoundRectWrapper) paint).rect;
            // Simple rounded rects use a direct stroked draw; others go through a cached path.
            if (RoundRectUtils.isSimple(outlinePath2)) {
              long roundRectWidth = outlinePath2.topLeftRadius;
              Stroke rectTopLeft3 = Strokes.stroke(rectTopLeft2, 0.0f, 0, 0, null, 30);
              drawResult = listener.drawWith(
                  new RoundRectBorderDraw(
                      isLargerThanBounds,
                      belowCondition2,
                      roundRectWidth,
                      rectSize,
                      rectTopLeft2,
                      rectTopLeft,
                      rectSize2,
                      rectTopLeft3));
            } else {
              BorderCache positionParams2 = receiver3.cache;
              if (positionParams2 == null) {
                positionParams2 = new BorderCache();
                receiver3.cache = positionParams2;
              }
              ShapePath cachedPath = positionParams2.path;
              if (cachedPath == null) {
                cachedPath = PathFactory.create();
                positionParams2.path = cachedPath;
              }
              cachedPath.reset();
              ShapePath.addRoundRect(cachedPath, outlinePath2);
              // Subtracting an inset rounded rect with shrunk radii leaves only the border ring;
              // when the stroke covers everything the full shape stays.
              if (!isLargerThanBounds) {
                ShapePath pathInset = PathFactory.create();
                float rectTopLeft4 = outlinePath2.width() - rectTopLeft2;
                float rectTopLeft23 = outlinePath2.height() - rectTopLeft2;
                long tl2 = CornerRadiusMath.shrink(outlinePath2.topLeftRadius, rectTopLeft2);
                long bl2 = CornerRadiusMath.shrink(outlinePath2.bottomLeftRadius, rectTopLeft2);
                long br2 = CornerRadiusMath.shrink(outlinePath2.bottomRightRadius, rectTopLeft2);
                long tr2 = CornerRadiusMath.shrink(outlinePath2.topRightRadius, rectTopLeft2);
                CornerRect insetRect2 = new CornerRect(rectTopLeft2, rectTopLeft2, rectTopLeft4, rectTopLeft23, tl2, bl2, tr2, br2);
                ShapePath.addRoundRect(pathInset, insetRect2);
                cachedPath.op(cachedPath, pathInset, 0);
              }
              drawResult = listener.drawWith(new CallbackAdapter2(11, cachedPath, belowCondition2));
            }
          } else if (paint instanceof RectOutline) {
            PaintPainter linePaint = receiver3.brush;
            // When the stroke covers the shape the rect is filled from the origin at full size;
            // otherwise it is stroked inset by half the stroke.
            long center = isLargerThanBounds ? 0L : rectTopLeft;
            long size = isLargerThanBounds ? listener.params.size() : rectSize2;
            DrawStyle style = isLargerThanBounds
                ? Fill.INSTANCE
                : Strokes.stroke(rectTopLeft2, 0.0f, 0, 0, null, 30);
            drawResult = listener.drawWith(new MapDrawAction(linePaint, center, size, style));
          } else {
            ErrorLogger.noMatch();
            drawResult = null;
          }
        } else {
          drawResult = listener.drawWith(new ActionDispatcher3(7));
        }
        return drawResult;
      case 18:
        CancellationSignal cancellationSignal = (CancellationSignal) obj2;
        // Only a non-null throwable cancels; normal completion leaves the signal alone.
        if (((Throwable) obj) != null) {
          cancellationSignal.cancel();
        }
        return unit;
      case 22:
        DiskLruCache diskLruCache = (DiskLruCache) obj2;
        IOException it6 = (IOException) obj;
        return DiskLruCache.a(diskLruCache, it6);
      case 25:
        ResultCallback3 current = (ResultCallback3) obj2;
        ResultCallback3 command = (ResultCallback3) obj;
        // The current command is marked with " > "; the others get three spaces to keep columns
        // aligned.
        String linePrefix = current == command ? " > " : "   ";
        String description;
        if (command instanceof CommitTextEdit) {
          CommitTextEdit commit = (CommitTextEdit) command;
          description = StringConcat.build(commit.annotated.text.length(), commit.newCursorPosition,
              "CommitTextCommand(text.length=", ", newCursorPosition=", ")");
        } else if (command instanceof ComposingTextEdit) {
          ComposingTextEdit composing = (ComposingTextEdit) command;
          description = StringConcat.build(composing.annotated.text.length(), composing.newCursorPosition,
              "SetComposingTextCommand(text.length=", ", newCursorPosition=", ")");
        } else if (command instanceof SelectionChange) {
          description = ((SelectionChange) command).toString();
        } else if (command instanceof SurroundingDelete) {
          description = ((SurroundingDelete) command).toString();
        } else if (command instanceof CodePointDelete) {
          description = ((CodePointDelete) command).toString();
        } else if (command instanceof RegionChange) {
          description = ((RegionChange) command).toString();
        } else if (command instanceof FinishComposingEdit) {
          description = "FinishComposingTextCommand()";
        } else if (command instanceof DeleteAllEdit) {
          description = "DeleteAllCommand()";
        } else {
          // Anonymous classes have no simple name, so a fixed placeholder is used.
          String simpleName = Reflection.getOrCreateKotlinClass(command.getClass()).getSimpleName();
          description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
        }
        return linePrefix.concat(description);
      case 8:
        TimeProvider buffer = (TimeProvider) obj2;
        ResultCallback5 externalInputEventHandler = (ResultCallback5) obj;
        Receiver receiver2 = TextRangeUtils.HANDLE_INFO_KEY;
        externalInputEventHandler.onResult(
            receiver2,
            new HandleInfo(
                HandleKind.Cursor,
                buffer.currentMillis(),
                MouseButton.Middle,
                true));
        return unit;
      case 9:
        ComposerNode node3 = (ComposerNode) obj2;
        DensityInfo newDensity = (DensityInfo) obj;
        node3.setDensity(newDensity);
        return unit;
      case 13:
        LoadController handle = (LoadController) obj2;
        Continuation hook = (Continuation) obj;
        return new DispatchSuspendFunction(5, handle);
      case 23:
        ArrayDequeBuffer aggregateScope = (ArrayDequeBuffer) obj2;
        TreeNode treeNode = (TreeNode) obj;
        // A detached node's subtree is skipped; an attached one continues the traversal.
        TraversalResult traversalResult = treeNode.node.isAttached
            ? TraversalResult.ContinueTraversal
            : TraversalResult.SkipSubtreeAndContinueTraversal;
        if (treeNode.node.isAttached) {
          TreeNode node4 = treeNode.pendingChild;
          if (node4 != null) {
            TraversalResult earlyExitStatus = TraversalResult.ContinueTraversal;
            DispatchFunction2 semanticsAggregator = new DispatchFunction2(23, aggregateScope);
            // The pending child is visited recursively with the same branch, and its children only
            // when it says continue.
            if (semanticsAggregator.invoke(node4) == earlyExitStatus) {
              ComposeHelpers.traverseChildren(node4, semanticsAggregator);
            }
          }
          // Pending links are cleared after handling so they are not visited again.
          treeNode.pendingChild = null;
          treeNode.pendingSibling = null;
        }
        return traversalResult;
// case 27: navigation3 runtime's entryProvider lookup (the entry registered for the screen's class, else "Unknown screen"; stubs/README's ComposeContentLambda11 case 6 row)
// (the local it assigns, declared at the top of DispatchFunction2.invoke in the first commit)
    NavEntry navEntry = null;
      case 27:
        EntryRegistry entryRegistry = (EntryRegistry) obj2;
        Object screen = obj;
        Object entry6 = entryRegistry.entries.get(Reflection.getOrCreateKotlinClass(screen.getClass()));
        RouteEntry definition = entry6 instanceof RouteEntry ? (RouteEntry) entry6 : null;
        entryRegistry.indexedEntries.get(screen);
        // An unregistered screen class is reported as a failure and null is returned.
        if (definition != null) {
          Object stateHolder = definition.stateFactory.invoke(screen);
          Map analyticsProvider = (Map) definition.argsFactory.invoke(screen);
          ComposableBlock content = definition.content;
          navEntry = new NavEntry(screen, stateHolder, analyticsProvider, content);
        } else {
          Objects.toString(screen);
          Logger3.fail("Unknown screen ".concat(String.valueOf(screen)));
        }
        return navEntry;
      case 11:
        AbstractProgressAnimator predicate = (AbstractProgressAnimator) obj2;
        Animatable pair2 = (Animatable) obj;
        // Only the fractional part is kept, e.g. 2.75 becomes 0.75, so progress wraps within [0,
        // 1); negative input stays negative.
        predicate.progressValue.set(
            ((Number) pair2.getValue()).floatValue() % 1.0f);
        return unit;
      case 6:
        IntKeyHashMap wrappedProps = (IntKeyHashMap) obj2;
        Coordinate2 set = (Coordinate2) obj;
        return wrappedProps.containsKey(set.key);
// case 2 foundation AddTextContextMenuDataComponentsWithContextNode._init_$lambda$0 (the builder called with
// the node's current local; NodeValueWrapper is its element's copy), case 4 ui's key-focus node lambda
// (created only by ComposeFocusHandler, the copy of that node), case 7 ui
// AndroidComposeViewAccessibilityDelegateCompat_androidKt.setTraversalValues$lambda$1 (the node and the
// resources), case 10 navigation3's entry key match (NavEntry is navigation3 runtime's copy).
      case 2:
        NodeImpl node = (NodeImpl) obj2;
        TextLayoutData text = (TextLayoutData) obj;
        node.callback.invoke(text, SnapshotUtils.currentValue(node, NodeKeys.KEY));
        return unit;
      case 4:
        Converter converter = (Converter) obj2;
        Visitor serializationBuilder = (Visitor) obj;
        return serializationBuilder.visit(converter.value);
      case 7:
        Resources resources = (Resources) obj2;
        Coordinate2 firstTriple = (Coordinate2) obj;
        return ComposeHelpers.resolve(firstTriple, resources);
      case 10:
        NavEntry newRootEntry = (NavEntry) obj2;
        NavEntry entry5 = (NavEntry) obj;
        return ObjectEquality.areEqual(entry5.key, newRootEntry.key);
