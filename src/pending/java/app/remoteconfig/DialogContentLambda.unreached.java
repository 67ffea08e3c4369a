// Cases of DialogContentLambda that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 1, from method invoke
            case 1: {
                changed.getClass();
                LoadState.render(modifier, content, composer, ComposeUtils.updateChangedFlags(49));
                return unit;
            }

// member DialogContentLambda(Modifier, Function2, int, int) (the only constructor that selects kind 1), called nowhere

    public DialogContentLambda(Modifier modifier, Function2 content, int i, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.content = content;
    }
// the default branch's body, from method invoke (no creator selects a kind that falls to it: the one constructor sets variant 0); the arm keeps only its return
                changed.getClass();
                BuildersKt.render(modifier, content, composer, ComposeUtils.updateChangedFlags(49));
