package app.remoteconfig;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Stand-in for an invented name: the layout node's companion (ComposeUiNode.Companion), which the
 * decompiled code reads under many field names only to null-check it (`.getClass()`) before it
 * emits a layout node.
 */
public final class ComposerDefaults {
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion companion = COMPANION;
    public static final ComposeUiNode.Companion Companion = COMPANION;
    public static final ComposeUiNode.Companion instance = COMPANION;
    public static final ComposeUiNode.Companion INSTANCE = COMPANION;
    public static final ComposeUiNode.Companion defaults = COMPANION;
    public static final ComposeUiNode.Companion nullCheck = COMPANION;
    public static final ComposeUiNode.Companion nodeCompanion = COMPANION;
    public static final ComposeUiNode.Companion NODE_COMPANION = COMPANION;
    public static final ComposeUiNode.Companion DEFAULT = COMPANION;
    public static final ComposeUiNode.Companion shared = COMPANION;
    public static final ComposeUiNode.Companion defaultsHolder = COMPANION;
    public static final ComposeUiNode.Companion NODE_INFO = COMPANION;
    public static final ComposeUiNode.Companion DefaultSetter = COMPANION;
    public static final ComposeUiNode.Companion DEFAULT_MODIFIER = COMPANION;

    private ComposerDefaults() {
    }
}
