/*
 * Falling food items kept in a list that every method locks before use, so spawning, drawing and
 * updating never interleave; updateAll() moves each item and, once one is collected, removes it
 * and adds 20 to both GameData.food and ResultPanel.bonus.
 */
package com.solbelor.dragon.sprite;

import com.solbelor.dragon.GameData;
import com.solbelor.dragon.data.ResultPanel;
import com.solbelor.dragon.pool.FoodPool;
import com.solbelor.glengine.render.GLSurface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemList
{
	private List<Food> items;

	public ItemList()
	{
		items = new ArrayList<Food>();
	}

	public final void spawn(int x)
	{
		Food food = FoodPool.getInstance().acquireFood();
		food.spawnAt(x);
		synchronized(items){
			items.add(food);
		}
	}

	public final void drawAll(GLSurface g)
	{
		synchronized(items){
			for(Food food : items){
				food.draw(g);
			}
		}
	}

	public final void updateAll()
	{
		Iterator<Food> iterator;
		synchronized(items){
			iterator = items.iterator();
			while(iterator.hasNext()){
				Food item = iterator.next();
				item.fall();

				// Removal goes through the iterator so the loop stays valid.
				if(item.collected){
					iterator.remove();
					GameData.food += 20;
					ResultPanel.bonus += 20;
				}
			}
		}
	}

	public final void clear()
	{
		if(items != null){
			synchronized(items){
				items.clear();
			}
		}
	}
}
