// The default case of ActionFunction.invoke (kind 1, the AlignedNode constructor): foundation's WrapContentNode measure
// placement lambda (javap: WrapContentNode.measure_3p2s80s$lambda$0 places the placeable at alignmentCallback(size
// left over, layout direction)), library code which the real library runs; not built.
            default:
                AlignedNode alignedNode = (AlignedNode) obj4;
                ParamHolder paramHolder = (ParamHolder) obj3;
                DirectionScope directionScope = (LazyLayoutScope) obj2;
                LayoutRunner layoutRunner = (LayoutRunner) obj;
                Function2 suspendFunction2 = alignedNode.alignment;
                int width = paramHolder.width;
                // Remaining space is the container size (primary, secondary) minus the child size;
                // it is packed as width in the high 32 bits and height in the low 32.
                int dx = this.primary - width;
                int height = paramHolder.height;
                // The mask keeps a negative height difference from spilling sign bits into the
                // width half; for example dx 10 and dy -2 pack as 0x0000000AFFFFFFFE.
                long packedSize = (long) dx << 32 | this.secondary - height & 0xffffffffL;
                // The alignment turns the remaining space and layout direction into the packed
                // offset where the child is placed.
                LayoutRunner.place(layoutRunner, paramHolder, ((PackedValue) suspendFunction2.invoke(new PackedSize2(packedSize), directionScope.getLayoutDirection())).packed);
                return unit;

// Its constructor (only the library case uses it):
    public ActionFunction(AlignedNode source, int primary, ParamHolder item, int secondary, LazyLayoutScope scope) {
        this.kind = 1;
        this.first = source;
        this.primary = primary;
        this.second = item;
        this.secondary = secondary;
        this.third = scope;
    }
