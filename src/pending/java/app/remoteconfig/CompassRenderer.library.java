// Library piece of CompassRenderer (R8 merged material3's LoadingIndicator draw lambda into it: the
// morph's path at the progress, translated to the centre, drawn in the colour; material3's
// LoadingIndicatorKt.LoadingIndicatorImpl lambda takes the same progress, path, matrix and colour).
// Its creator is ManeuverAction kind 0 (pending). Not built; kept unchanged.
// mode 0: constructor
    public CompassRenderer(Path path, PathSource vector, Function0 onColor, float[] container, long offset) {
        this.mode = 0;
        this.primary = path;
        this.secondary = vector;
        this.tertiary = onColor;
        this.quaternary = container;
        this.offset = offset;
    }

// mode 0, from method invoke
            case 0:
                Path path = (Path) window;
                PathSource vector = (PathSource) textMeasurer;
                Function0 onColor = (Function0) labelStyle;
                // Reused matrix buffer; it is reset to identity before each translate so earlier
                // transforms never accumulate.
                float[] container = (float[]) directionStyle;
                DrawScope pathScope = (DrawScope) obj;
                path.reset();
                StringResources.fillPath(vector, ((Number) onColor.invoke()).floatValue(), path);
                DrawScopes.resetMatrix(container);
                // Packed size: high 32 bits hold width float bits, low 32 bits height.
                DrawScopes.translateMatrix(container, Float.intBitsToFloat((int) (DrawScopes.size(pathScope) >> 32)), Float.intBitsToFloat((int) (DrawScopes.size(pathScope) & 4294967295L)), 4);
                DrawScopes.transform(path, container);
                DrawScopes.drawPath(pathScope, path, this.offset, null, 60);
                return unit;
