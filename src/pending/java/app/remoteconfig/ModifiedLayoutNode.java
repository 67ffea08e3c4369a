/*
 * A layout-node wrapper that applies one ModifierNode to the wrapper it wraps. Intrinsic sizes and
 * measurement go to the modifier, which receives both this wrapper and the wrapped one, while
 * drawing goes straight to the wrapped wrapper. After each placement the layer is updated with the
 * wrapped wrapper's busy flag temporarily replaced by this one's. A delegate exists from
 * construction only when the composer node has a parent and is otherwise made on demand. Alignment
 * lines are read from the delegate's record when a delegate exists.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function1;

public final class ModifiedLayoutNode extends LayoutNodeWrapper {
    // Paint used to outline layout bounds when they are shown for debugging
    public static final DrawScope DEBUG_BOUNDS_PAINT;
    public NodeDelegate delegate;
    public ModifierNode modifier;

    static {
        DrawScope createPaint = ParcelReader.createPaint();
        int colorId = ArgbColor.ID;
        createPaint.setColor(ArgbColor.DEFAULT_COLOR);
        createPaint.setStrokeWidth(1.0f);
        createPaint.setStyle(1);
        DEBUG_BOUNDS_PAINT = createPaint;
    }

    public ModifiedLayoutNode(ComposerNode composerNode, ModifierNode modifier) {
        super(composerNode);
        this.modifier = modifier;
        this.delegate = composerNode.parent != null ? new NodeDelegate(this) : null;
        // A modifier whose node kind set has the 512 bit is logged, and construction then fails
        // with NullPointerException.
        if ((((Modifier3) modifier).node.kindSet & 512) != 0) {
            ErrorLogger.logError$default();
            throw null;
        }
    }

    public final void commitLayerChanges() {
        // A released wrapper skips all layer work.
        if (this.released) {
            return;
        }
        prepareLayers();
        IntrinsicScope wrapped = this.wrapped;
        wrapped.getClass();
        // The wrapped wrapper's busy flag is saved, replaced by this wrapper's flag for the layer
        // update, and then restored. The update therefore sees the outer state, and the wrapped
        // one is left unchanged afterwards.
        boolean z = wrapped.isBusy;
        wrapped.isBusy = this.isBusy;
        getLayer().update();
        wrapped.isBusy = z;
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        ModifierNode modifierNode = this.modifier;
        LayoutNodeWrapper wrapped = this.wrapped;
        wrapped.getClass();
        return modifierNode.maxIntrinsicHeight(this, wrapped, i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        ModifierNode modifierNode = this.modifier;
        LayoutNodeWrapper wrapped = this.wrapped;
        wrapped.getClass();
        return modifierNode.maxIntrinsicWidth(this, wrapped, i);
    }

    @Override
    public final ParamHolder measure(long j) {
        // Constraints are stored before the modifier measures. The modifier's result becomes this
        // wrapper's size, and finishMeasure runs only after that.
        setConstraints(j);
        ModifierNode modifierNode = this.modifier;
        LayoutNodeWrapper wrapped = this.wrapped;
        wrapped.getClass();
        setMeasuredSize(modifierNode.measure(this, wrapped, j));
        finishMeasure();
        return this;
    }

    public final void setModifier(ModifierNode modifier) {
        // A different modifier with the 512 bit is only logged, and the old one is kept. A
        // modifier equal to the current one is stored even if it has that bit.
        if (!modifier.equals(this.modifier) && (((Modifier3) modifier).node.kindSet & 512) != 0) {
            ErrorLogger.logError$default();
        } else {
            this.modifier = modifier;
        }
    }

    @Override
    public final void ensureDelegate() {
        // Wrappers built without a parent get their delegate here, the first time one is needed.
        if (this.delegate == null) {
            this.delegate = new NodeDelegate(this);
        }
    }

    @Override
    public final DelegateBase getDelegate() {
        return this.delegate;
    }

    @Override
    public final Modifier3 getModifierNode() {
        return ((Modifier3) this.modifier).node;
    }

    @Override
    public final void placeAt(long j, float f, Function1 resultCallback2) {
        // The two placeAt overloads differ only in which placement argument they pass. This one
        // passes its Function1 with a null ActionFunction3, the other the reverse, and both then
        // commit layer changes.
        placeSelf(j, f, resultCallback2, null);
        commitLayerChanges();
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        ModifierNode modifierNode = this.modifier;
        LayoutNodeWrapper wrapped = this.wrapped;
        wrapped.getClass();
        return modifierNode.minIntrinsicWidth(this, wrapped, i);
    }

    @Override
    public final void draw(DrawCanvas drawCanvas, ActionFunction3 actionFunction3) {
        LayoutNodeWrapper wrapped = this.wrapped;
        wrapped.getClass();
        wrapped.drawContent(drawCanvas, actionFunction3);
        // The outline is drawn only when layout bounds are shown and this wrapper's size differs
        // from the wrapped one's or the wrapped one is offset from the origin.
        if (((DebugSettings) DebugHelper.forNode(this.layoutNode)).getShowLayoutBounds()) {
            LayoutNodeWrapper wrapped2 = this.wrapped;
            if (wrapped2 != null && (!PackedSize2.areEqual(this.size, wrapped2.size) || !PackedValue.isEqual(wrapped2.offset, 0L))) {
                long j = this.size;
                // Width sits in the high 32 bits and height in the low 32. The 0.5 inset keeps the
                // 1-wide stroke inside the bounds, so a 100 by 40 size draws from (0.5, 0.5) to
                // (99.5, 39.5).
                drawCanvas.drawRect(0.5f, 0.5f, ((int) (j >> 32)) - 0.5f, ((int) (j & 4294967295L)) - 0.5f, DEBUG_BOUNDS_PAINT);
            }
        }
    }

    @Override
    public final void placeAt(long j, float f, ActionFunction3 actionFunction3) {
        placeSelf(j, f, null, actionFunction3);
        commitLayerChanges();
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        ModifierNode modifierNode = this.modifier;
        LayoutNodeWrapper wrapped = this.wrapped;
        wrapped.getClass();
        return modifierNode.minIntrinsicHeight(this, wrapped, i);
    }

    @Override
    public final int getAlignmentLine(AlignmentLine alignmentLine) {
        DelegateBase delegateBase = this.delegate;
        if (delegateBase != null) {
            WatchRecord watchRecord = delegateBase.record;
            int indexOf = watchRecord.indexOf(alignmentLine);
            // A line missing from the record yields Integer.MIN_VALUE. Without a delegate, the
            // line is calculated from this wrapper instead.
            return indexOf >= 0 ? watchRecord.values[indexOf] : Integer.MIN_VALUE;
        }
        return ReflectionUtil.calculateAlignmentLine(this, alignmentLine);
    }
}
