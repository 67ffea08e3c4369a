// Cases of TaggedInvoker that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 2, from method invoke
            case 2: {
                // Kind 2 casts the three stored values to the callee's parameter types, so a value
                // of any other type throws ClassCastException here, before anything is called.
                Modifier modifier = (Modifier) first;
                androidx.compose.ui.Alignment calculator = (androidx.compose.ui.Alignment) second;
                Function3 function = (Function3) third;
                Composer composerState = (Composer) composer;
                ((Integer) changed).getClass();
                // The lowest bit of firstInt is set before ComposeUtils.display, so firstInt 6
                // becomes 7, while secondInt passes through unchanged as the last argument.
                ModifierComposables.show(modifier, calculator, function, composerState, ComposeUtils.display(firstInt | 1), this.secondInt);
                return unit;
            }
// kind 3, from method invoke
            case 3: {
                // Kind 3 has the same shape, casting first, second and third in order to a layout,
                // a callback and a render state.
                LayoutSpec layout = (LayoutSpec) first;
                Function1 callback = (Function1) second;
                RenderState renderState = (RenderState) third;
                Composer composerState = (Composer) composer;
                ((Integer) changed).getClass();
                RouteLayoutHelper.RegisterConfigStringProcessors(layout, callback, renderState, composerState, ComposeUtils.display(firstInt | 1), this.secondInt);
                return unit;
            }
// kind 4, from method invoke
            case 4: {
                // Unlike the other kinds, kind 4 casts only second and third; first and firstInt
                // go to the callee uncast, and the flag word comes from secondInt.
                InfoState infoState = (InfoState) second;
                Function2 content = (Function2) third;
                Composer composerState = (Composer) composer;
                ((Integer) changed).getClass();
                // For example, secondInt 4 becomes 5 before display, and no separate secondInt
                // argument follows it.
                int flags = ComposeUtils.display(secondInt | 1);
                FloatUtil.showPanelContent(this.first, this.firstInt, infoState, content, composerState, flags);
                return unit;
            }
// kind 7, from method invoke
            case 7: {
                // Kind 7 needs first to be a String.
                String text = (String) first;
                Modifier modifier = (Modifier) second;
                Routes routes = (Routes) third;
                Composer composerState = (Composer) composer;
                ((Integer) changed).getClass();
                RouteTypes.show(text, modifier, routes, composerState, ComposeUtils.display(firstInt | 1), this.secondInt);
                return unit;
            }
// kind 9, from method invoke
            case 9: {
                // Kind 9 returns unit after the call, like every case shown here.
                RoutePreview routePreview = (RoutePreview) first;
                Function1 callback = (Function1) second;
                RenderState renderState = (RenderState) third;
                Composer composerState = (Composer) composer;
                ((Integer) changed).getClass();
                RouteInstructionsComposables.RenderRouteCard(routePreview, callback, renderState, composerState, ComposeUtils.display(firstInt | 1), this.secondInt);
                return unit;
            }
