/*
 * An item pool: take moves an item from the free list to the used list, and recycleAll moves every
 * used item back to the free list for reuse.
 */
package com.solbelor.glengine.util;

import java.util.LinkedList;

public final class RecyclingQueue<T> {
	private LinkedList<T> free = new LinkedList<T>();
	private LinkedList<T> used = new LinkedList<T>();

	public final void add(T item) {
		free.add(item);
	}

	public final boolean isEmpty() {
		return free.size() == 0;
	}

	public final T take() {
		T item;
		if (free.size() == 0) {
			// take returns null when no free item is left, and isEmpty reports the same condition.
			item = null;
		} else {
			item = free.remove(0);
			used.add(item);
		}

		return item;
	}

	public final void recycleAll() {
		while (used.size() != 0) {
			free.add(used.remove(0));
		}
	}
}
