// Cases of CallbackAdapter that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                IconButtonKt.OutlinedIconButton((Function0) first, this.modifier, this.flag, (Shape) second, (IconButtonColors) third, (BorderStroke) fourth, (MutableInteractionSource) fifth, this.content, composer, d, 0);
                return unit;
// kind 1, from method invoke
            case 1:
                Composer composer1 = (Composer) obj;
                ((Integer) obj2).getClass();
                AndroidMenu_androidKt.DropdownMenuItem((Function2) second, (Function0) first, this.modifier, this.content, (Function2) third, this.flag, (MenuItemColors) fourth, (PaddingValues) fifth, null, composer1, d, 0);
                return unit;
// member CallbackAdapter(Function0, Modifier, boolean, Shape, IconButtonColors, BorderStroke, MutableInteractionSource, Function2, int) (fixes kind 0), called nowhere
    public CallbackAdapter(Function0 onClick, Modifier modifier, boolean flag, Shape shape, IconButtonColors colors, BorderStroke border, MutableInteractionSource padding, Function2 content, int changed) {
        // Variant 0 is the button render; the slot order here must match the casts in invoke case
        // 0.
        this.variant = 0;
        this.first = onClick;
        this.modifier = modifier;
        this.flag = flag;
        this.second = shape;
        this.third = colors;
        this.fourth = border;
        this.fifth = padding;
        this.content = content;
        this.changed = changed;
    }
// member CallbackAdapter(Function2, Function0, Modifier, Function2, Function2, boolean, MenuItemColors, PaddingValues, int) (fixes kind 1), called nowhere
    public CallbackAdapter(Function2 composable, Function0 action, Modifier modifier, Function2 content, Function2 trailing, boolean flag, MenuItemColors options, PaddingValues theme, int changed) {
        // Variant 1 is the menu render; note composable goes in second and action in first, the
        // reverse of the parameter order.
        this.variant = 1;
        this.second = composable;
        this.first = action;
        this.modifier = modifier;
        this.content = content;
        this.third = trailing;
        this.flag = flag;
        this.fourth = options;
        this.fifth = theme;
        this.changed = changed;
    }
