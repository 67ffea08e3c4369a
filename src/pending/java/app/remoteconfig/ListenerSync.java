package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

/**
 * A task that drops a key once no current navigation entry carries it as its content key. When the
 * key was in the removable set and is not excluded, it calls every listener callback with that
 * key. Entries and listeners are both read from Compose MutableState when execute runs.
 */
public final class ListenerSync implements Task {

	public final Object key;

	public final Set removable;

	public final Set excluded;

	public final MutableState sourceFlow;

	public final MutableState listenerFlow;

	public ListenerSync(Object key, Set removable, Set excluded, MutableState sourceFlow, MutableState listenerFlow) {
		this.key = key;
		this.removable = removable;
		this.excluded = excluded;
		this.sourceFlow = sourceFlow;
		this.listenerFlow = listenerFlow;
	}

	@Override
	public final void execute() {
		ArrayList keys;
		List entries = (List) this.sourceFlow.getValue();
		// Random-access lists are walked by index; others by iterator, with capacity from
		// CollectionUtils.capacityFor.
		if (entries instanceof RandomAccess) {
			keys = new ArrayList(entries.size());
			int size = entries.size();
			for (int i = 0; i < size; i++) {
				keys.add(((NavEntry) entries.get(i)).contentKey);
			}
		} else {
			ArrayList collected = new ArrayList(CollectionUtils.capacityFor(entries, 10));
			Iterator it = entries.iterator();
			while (it.hasNext()) {
				collected.add(((NavEntry) it.next()).contentKey);
			}
			keys = collected;
		}
		Object key = this.key;
		// Callbacks run only if the key is absent from the entries, removable.remove returned true
		// and the key is not excluded. The removal still happens when the key is excluded.
		if ((keys.contains(key) ? false : this.removable.remove(key)) && !this.excluded.contains(key)) {
			List listeners = (List) this.listenerFlow.getValue();
			if (!(listeners instanceof RandomAccess)) {
				// Listener lists without random access are iterated front to back over the result
				// of ListUtils.snapshotOf.
				Iterator listenerIterator = ListUtils.snapshotOf(listeners).iterator();
				while (listenerIterator.hasNext()) {
					((ListenerEntry) listenerIterator.next()).callback.invoke(key);
				}
				return;
			}
			// Random-access listener lists are called from the last index down to 0, the reverse
			// of the other branch.
			for (int index = listeners.size() - 1; -1 < index; index--) {
				((ListenerEntry) listeners.get(index)).callback.invoke(key);
			}
		}
	}
}
