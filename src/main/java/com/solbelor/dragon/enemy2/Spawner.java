/*
 * Holds the static list of active enemies that spawn methods append to.
 */
package com.solbelor.dragon.enemy2;

import java.util.ArrayList;
import java.util.List;

public abstract class Spawner
{
	// active enemies
	public static List<Enemy> enemies = new ArrayList<Enemy>();
}
