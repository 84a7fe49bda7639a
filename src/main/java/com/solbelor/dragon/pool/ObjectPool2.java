/*
 * Keeps objects in an idle list, hands them out through obtain and takes them back through
 * release, while recycle only adds to the idle list. obtain returns null when nothing is idle, and
 * release accepts only objects that obtain handed out.
 */
package com.solbelor.dragon.pool;

import java.util.LinkedList;

public final class ObjectPool2<T>
{
	private LinkedList<T> idle = new LinkedList<T>();
	private LinkedList<T> active = new LinkedList<T>();

	/** Methods for holding pool objects */
	public final void recycle(T obj)
	{
		this.idle.add(obj);
	}
	
	public final boolean isEmpty()
	{
		return this.idle.size() == 0;
	}
	
	public final T obtain()
	{
		if (this.idle.size() != 0)
		{
			T item = this.idle.remove(0);
			this.active.add(item);
			
			return item;
		}
		else
		{
			return null;
		}
	}
	
	public final boolean release(T item)
	{
		boolean result = this.active.remove(item);
		if (result) 
		{
			this.idle.add(item);
		}
		return result;
	}
}
