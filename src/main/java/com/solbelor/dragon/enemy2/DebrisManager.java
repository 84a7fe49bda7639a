/*
 * Advances every debris piece each update while holding a lock on the list. Expired pieces are
 * removed and returned to DiedDragonPool. Pieces that are not held are flagged expired once their
 * tick passes the lifetime.
 */
package com.solbelor.dragon.enemy2;

import com.solbelor.dragon.GameData;
import com.solbelor.dragon.pool.DiedDragonPool;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DebrisManager
{
	public List<Debris> pieces = null;

	private final int normalLifetime = 500;
	private final int fastLifetime = 75;		// lifetime in training

	public DebrisManager()
	{
		pieces = new ArrayList<Debris>();
	}

	public final void update()
	{
		synchronized (pieces)
		{
			Iterator<Debris> iter = pieces.iterator();
			Debris piece;

			while (iter.hasNext())
			{
				piece = iter.next();
				piece.update();

				// A piece flagged below is removed on the next pass, after one more update. Held
				// pieces skip the lifetime check.
				if (piece.expired)
				{
					iter.remove();
					DiedDragonPool.getInstance().release(piece);
					continue;
				}

				if (!piece.held)
				{
					if (GameData.isTraining)
					{
						// In training, pieces expire after 75 ticks instead of 500.
						if (piece.tick  > fastLifetime)
						{
							piece.expired = true;
						}
					}
					else if (piece.tick > normalLifetime)
					{
						piece.expired = true;
					}
				}
			}
		}
	}
}
