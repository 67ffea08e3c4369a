/*
 * Draw node that overlays press feedback on its content. onAttach launches a coroutine in the
 * node's scope. draw paints the content first, then covers the full size with a black rectangle at
 * 30% alpha when pressed, or 10% when hovered or focused.
 */
package app.remoteconfig;

public final class PressableState extends NodeInstance implements DrawNode {
    public final NodeKey host;
    public boolean focused;
    public boolean hovered;
    public boolean pressed;

    public PressableState(NodeKey visibilityObserver) {
        this.host = visibilityObserver;
    }

    @Override
    public final void onAttach() {
        CoroutineBuilders.launch(getCoroutineScope(), null, null,
                new PressStateLambda(this, null, 4), 3);
    }

    @Override
    public final void draw(DrawScope intVal) {
        intVal.drawContent();
        DrawScopeCanvas asyncOp = intVal.canvas;
        // The pressed state wins over hover and focus, so the two overlays never stack.
        if (this.pressed) {
            DrawScopeCanvas.drawRect(intVal, ArgbColor.withAlpha(ArgbColor.BLACK, 0.3f), 0L, asyncOp.size(), 0.0f, 122);
        } else if (this.hovered || this.focused) {
            DrawScopeCanvas.drawRect(intVal, ArgbColor.withAlpha(ArgbColor.BLACK, 0.1f), 0L, asyncOp.size(), 0.0f, 122);
        }
    }
}
