/*
 * Keeps one shot group per effect and spawns into the one selected by a numeric shot type; draw()
 * and update() pass through to all four groups in the same fixed order.
 */
package com.solbelor.dragon.spawn;

import com.solbelor.glengine.render.GLSurface;

public final class ShotController
{
	protected DownShotGroup fireGroup = new DownShotGroup();
	protected BackShotGroup iceGroup = new BackShotGroup();
	protected DiagonalShotGroup poisonGroup = new DiagonalShotGroup();
	protected FrontShotGroup dizzyGroup = new FrontShotGroup();

	public ShotController()
	{

	}

	public final void fire(int x, int y, int shotType)
	{
		// Only codes 2 to 5 spawn a shot; any other code, including 1, is ignored.
		switch(shotType){
			case 2:
				fireGroup.spawn(x, y);
				break;
			case 3:
				iceGroup.spawn(x, y);
				break;
			case 4:
				poisonGroup.spawn(x, y);
				break;
			case 5:
				dizzyGroup.spawn(x, y);
				break;
		}
	}

	public final void draw(GLSurface g)
	{
		fireGroup.draw(g);
		iceGroup.draw(g);
		poisonGroup.draw(g);
		dizzyGroup.draw(g);
	}

	public final void update()
	{
		fireGroup.update();
		iceGroup.update();
		poisonGroup.update();
		dizzyGroup.update();
	}
	
}
