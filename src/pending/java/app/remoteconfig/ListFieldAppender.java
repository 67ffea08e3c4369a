/*
 * A layout operation that inserts a list of items into a NodeApplier from a start index. It reads
 * the start index from record slot 0 and the list from slot 1.
 */
package app.remoteconfig;

import java.util.List;

public final class ListFieldAppender extends LayoutSpec {

	public static final ListFieldAppender INSTANCE = new ListFieldAppender(0, 2, 1);

	@Override
	public final void layout(SampleRecord sampleRecord, NodeApplier nodeApplier, FieldMeasurer fieldMeasurer, ItemPlacer itemPlacer, PlaceContext placeContext) {
		int start = ((IntWrapper) sampleRecord.get(0)).value;
		List items = (List) sampleRecord.get(1);
		int size = items.size();
		for (int index = 0; index < size; index++) {
			Object item = items.get(index);
			// Each item goes at start plus its position and is notified right after. For start 3
			// and items a, b the calls are insertAt(3,a), notifyInserted(3,a), insertAt(4,b),
			// notifyInserted(4,b).
			nodeApplier.insertAt(start + index, item);
			nodeApplier.notifyInserted(start + index, item);
		}
	}

	public ListFieldAppender(int intCount, int objectCount, int variant) {
		super(intCount, objectCount, variant);
	}
}
