/*
 * Timeout nodes live in a heap array, and each node's index field tracks its slot. siftUp places a
 * node by shifting parents down along its path. remove fills the emptied slot with the last node,
 * then sifts that node up or down.
 */
package app.remoteconfig;

// Binary min-heap of nodes ordered by their timeout, stored from index 1
public final class TimeoutQueue
{
	public int size;
	public TimeoutNode[] heap;

	public final void siftUp(TimeoutNode insertNode, int index)
	{
		while (true)
		{
			// The parent of slot i is i >> 1, so from slot 5 the walk visits 2, then 1, and stops
			// when the parent index reaches 0.
			int parentIndex = index >> 1;
			if (parentIndex == 0)
				break;

			TimeoutNode parent = this.heap[parentIndex];
			parent.getClass();

			long diff = insertNode.getTimeoutAt$okio() - parent.getTimeoutAt$okio();

			// Order comes from the sign of comparing 0 with the timeout difference. A result at or
			// below 0 leaves the node below this parent.
			int compare = ObjectEquality.compare(0L, diff);

			if (compare <= 0)
				break;

			parent.index = index;
			this.heap[index] = parent;
			index = parentIndex;
		}
		this.heap[index] = insertNode;
		insertNode.index = index;
	}

	public final void remove(TimeoutNode node)
	{
		int index = node.index;
		// An index of -1 marks a node that is not queued; it is logged and nothing changes.
		if (index == -1)
		{
			Logger3.log("Failed requirement.");
		}
		else
		{
			int lastIndex = this.size;
			TimeoutNode lastNode = this.heap[lastIndex];
			lastNode.getClass();
			node.index = -1;
			this.heap[lastIndex] = null;
			// Size shrinks before sifting, so the vacated last slot is not treated as a child.
			this.size = lastIndex - 1;

			if (node == lastNode)
				return;

			long nodeTime = node.getTimeoutAt$okio();
			long lastNodeTime = lastNode.getTimeoutAt$okio();

			int compare1 = ObjectEquality.compare(0L, lastNodeTime - nodeTime);

			if (compare1 == 0)
			{
				this.heap[index] = lastNode;
				lastNode.index = index;
			}
			else if (compare1 < 0)
			{
				int parentIndex = index;
				while (true)
				{
					// The children of slot i are 2i and 2i+1, so with a hole at 2 and size 7 they
					// are 4 and 5. On a tie the right child is chosen.
					int childIndex = parentIndex << 1;
					int rightChildIndex = 1 + childIndex;

					TimeoutNode smallestChild;
					if (rightChildIndex <= this.size)
					{
						smallestChild = this.heap[childIndex];
						smallestChild.getClass();

						TimeoutNode rightChild = this.heap[rightChildIndex];
						rightChild.getClass();

						long smallestTime = smallestChild.getTimeoutAt$okio();
						long rightTime = rightChild.getTimeoutAt$okio();

						long compare2 = rightTime - smallestTime;
						int compare3 = ObjectEquality.compare(0L, compare2);

						if (compare3 >= 0)
							smallestChild = rightChild;
					}
					else if (childIndex <= this.size)
					{
						smallestChild = this.heap[childIndex];
						smallestChild.getClass();
					}
					else
					{
						break;
					}

					long childTime = smallestChild.getTimeoutAt$okio();
					long lastTime2 = lastNode.getTimeoutAt$okio();

					long diff = childTime - lastTime2;
					int compare4 = ObjectEquality.compare(0L, diff);

					if (compare4 > 0)
					{
						int oldIndex = smallestChild.index;
						smallestChild.index = parentIndex;
						this.heap[parentIndex] = smallestChild;
						parentIndex = oldIndex;
					}
					else
						break;
				}
				this.heap[parentIndex] = lastNode;
				lastNode.index = parentIndex;
			}
			else
			{
				siftUp(lastNode, index);
			}
		}
	}
}
