// Cases of SwitchingLambda that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 2, its constructor (it selects only this kind; no code calls it)
    public SwitchingLambda(Modifier second, ChildScope first, boolean flag, Function1 fifth, MutableInteractionSource sixth, Function2 third, Function2 fourth, int bits) {
        // Kind 2 is fixed here, so invoke always routes an instance built by this constructor to
        // case 2 and never to the default branch or case 1.
        this.kind = 2;
        this.second = second;
        this.first = first;
        this.flag = flag;
        this.fifth = fifth;
        this.sixth = sixth;
        this.third = third;
        this.fourth = fourth;
        this.bits = bits;
    }
// kinds 0 (the default branch), 2 and 1, from method invoke
            default: {
                // The branches share the same fields but cast them differently, so a field's name
                // says nothing about its role: fifth is a Shape here, a Function1 in kind 2 and a
                // ButtonStyle in kind 1.
                Modifier modifier = (Modifier) second;
                Function0 action = (Function0) first;
                Shape observer = (Shape) fifth;
                ButtonColors colors = (ButtonColors) third;
                MutableInteractionSource sessionScope = (MutableInteractionSource) sixth;
                Function2 content = (Function2) fourth;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // The lowest bit of bits is set before the value goes through updateChangedFlags,
                // and the result becomes the changed argument of the call.
                int changed = ComposeUtils.updateChangedFlags(bits | 1);
                BundleUtils.observedControl(modifier, action, flag, observer, colors, sessionScope, content, composer, changed);
                return unit;
            }
            /**
             * In kind 2, third and fourth are both Function2 content lambdas, and the stored flag
             * is passed as the boolean after childScope.
             */
            case 2: {
                Modifier modifier = (Modifier) second;
                ChildScope childScope = (ChildScope) first;
                Function1 callback = (Function1) fifth;
                MutableInteractionSource sessionScope = (MutableInteractionSource) sixth;
                Function2 content = (Function2) third;
                Function2 trailingContent = (Function2) fourth;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                int changed = ComposeUtils.updateChangedFlags(bits | 1);
                ChildScopeUi.render(modifier, childScope, flag, callback, sessionScope, content, trailingContent, composer, changed);
                return unit;
            }
            /**
             * Kind 1 passes the action before the modifier, which is the reverse of the default
             * branch, and it passes sixth as a BorderStroke rather than an interaction source.
             */
            case 1: {
                Function0 action = (Function0) first;
                Modifier modifier = (Modifier) second;
                ButtonStyle style = (ButtonStyle) fifth;
                ButtonColors colors = (ButtonColors) third;
                BorderStroke borderStroke = (BorderStroke) sixth;
                Function2 content = (Function2) fourth;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                int changed = ComposeUtils.updateChangedFlags(bits | 1);
                BundleUtils.borderedControl(action, modifier, flag, style, colors, borderStroke, content, composer, changed);
                return unit;
            }
