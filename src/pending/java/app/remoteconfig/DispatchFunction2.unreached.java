// Cases of DispatchFunction2 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 12, from method invoke
      case 12:
        TaskSource type = (TaskSource) arg;
        Continuation it3 = (Continuation) value;
        return new DispatchSuspendFunction(4, type);
// kind 15, from method invoke
      case 15:
        NodeInstance bodyFn = (BoundsRequestNode) arg;
        PackedPair point = (PackedPair) value;
        // Nothing is launched on a detached node.
        if (bodyFn.isAttached) {
          ColorScheme2.launch(bodyFn.coroutineScope(), null, null, new NodeCoroutineBlock(bodyFn, point, null, 8), 3);
        }
        return unit;
// kind 17, from method invoke
      case 17:
        RadiusState radius = (RadiusState) arg;
        DrawScope2 $this$drawRoundRect = (DrawScope2) value;
        $this$drawRoundRect.getClass();
        $this$drawRoundRect.setRadius(radius.state.value());
        return unit;
// kind 19, from method invoke
      case 19:
        ViewScope viewScope = (ViewScope) arg;
        ComposeScopeArgs it5 = (ComposeScopeArgs) value;
        ViewTag viewTag = viewScope.viewTag;
        // The tag is created once and cached on the scope.
        if (viewTag == null) {
          viewTag = new ViewTag(viewScope.view);
          viewScope.viewTag = viewTag;
        }
        return viewTag;
// kind 20, from method invoke
      case 20:
        ErrorState errorState = (ErrorState) arg;
        kotlin.Lazy resource = errorState.lazyResource;
        Throwable resourceLoader = (Throwable) value;
        if (resourceLoader != null) {
          errorState.events.offer(new FailureEvent(resourceLoader));
        }
        // The resource is closed only if it was ever created, so closing never forces it to load.
        if (resource.isInitialized()) {
          ((Resource) resource.getValue()).close();
        }
        return unit;
// kind 24, from method invoke
      case 24:
        ElementPredicate matcher = (ElementPredicate) arg;
        Element currentElement = (Element) value;
        if (currentElement instanceof MatchableElement) {
          return ((Boolean) matcher.invoke(currentElement)).booleanValue();
        }
        return true;
// kind 26, from method invoke
      case 26:
        CameraScrollController cameraScrollController = (CameraScrollController) arg;
        DensityInfo it7 = (DensityInfo) value;
        it7.getClass();
        // Only the low 32 bits of the packed offset are kept.
        long targetOffset = IntUtils.roundToPacked(cameraScrollController.computeTargetOffset()) & 4294967295L;
        return new PackedValue(targetOffset);
// kind 28, from method invoke
      case 28:
        OfflineBundlesState bundle2 = (OfflineBundlesState) arg;
        ListItem onStepComplete = (ListItem) value;
        onStepComplete.getClass();
        bundle2.update(onStepComplete.key(), onStepComplete.value());
        return unit;
