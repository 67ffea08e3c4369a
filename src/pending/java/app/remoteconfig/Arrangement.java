/*
 * Places children along one axis by writing each child's start offset into outPositions, with each
 * child starting where the previous one ends. Alignment 0 packs the children against the end
 * (printed as Bottom); any other value packs them from 0 (printed as Top).
 */
package app.remoteconfig;
import androidx.compose.ui.unit.Density;

public final class Arrangement implements Shape {
    public final int alignment;

    public Arrangement(int alignment) {
        this.alignment = alignment;
    }

    @Override // app.remoteconfig.Shape
    public final void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
        int alignment = this.alignment;
        int index = 0;
        switch (alignment) {
            case 0:
                int sumIndex = 0;
                int length = sizes.length;
                int total = 0;
                while (sumIndex < length) {
                    total += sizes[sumIndex];
                    sumIndex++;
                }
                int length2 = sizes.length;
                // The first child starts at the leftover space, which is negative when the sizes
                // add up to more than totalSize.
                int position = totalSize - total;
                int outIndex = 0;
                while (index < length2) {
                    int size = sizes[index];
                    outPositions[outIndex] = position;
                    position += size;
                    index++;
                    outIndex++;
                }
                return;
            default:
                int offset = 0;
                int length3 = sizes.length;
                int topIndex = 0;
                while (index < length3) {
                    int size = sizes[index];
                    outPositions[topIndex] = offset;
                    offset += size;
                    index++;
                    topIndex++;
                }
                return;
        }
    }

    @Override
    public final String toString() {
        // Only alignment 0 reads as Bottom; every other value prints as Top.
        switch (this.alignment) {
            case 0:
                return "Arrangement#Bottom";
            default:
                return "Arrangement#Top";
        }
    }
}
