/*
 * Pool base: the constructor has the subclass create count objects, and acquire creates one more
 * when the store is empty before it obtains one.
 */
package com.solbelor.dragon.pool;

public abstract class ObjectPool<T> {
	protected ObjectPool2<T> pool = new ObjectPool2<T>();

	public T acquire() {
		if (this.pool.isEmpty()) {
			this.createObject();
		}

		return (this.pool.obtain());
	}

	public final void release(T aDrag) {
		this.pool.release(aDrag);
	}

	protected abstract void createObject();

	/**
	 * This runs before any subclass field initializer or constructor body, so createObject must
	 * not rely on subclass instance fields.
	 */
	public ObjectPool(int count) {
		for (int i = 0; i < count; i++) {
			this.createObject();
		}
	}
}
