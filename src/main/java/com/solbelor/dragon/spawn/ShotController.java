package com.solbelor.dragon.spawn;

import com.solbelor.glengine.render.GLSurface;

public final class ShotController
{
	protected DownShotGroup frontGroup = new DownShotGroup();
	protected BackShotGroup backGroup = new BackShotGroup();
	protected DiagonalShotGroup diagonalGroup = new DiagonalShotGroup();
	protected FrontShotGroup plainGroup = new FrontShotGroup();

	public ShotController()
	{

	}

	public final void fire(int x, int y, int shotType)
	{
		// Types 2 to 5 each pick one group; any other value spawns nothing.
		switch(shotType){
			case 2:
				frontGroup.spawn(x, y);
				break;
			case 3:
				backGroup.spawn(x, y);
				break;
			case 4:
				diagonalGroup.spawn(x, y);
				break;
			case 5:
				plainGroup.spawn(x, y);
				break;
		}
	}

	public final void draw(GLSurface g)
	{
		// Groups are drawn in this fixed order, so a later group's shots are drawn after an
		// earlier group's.
		frontGroup.draw(g);
		backGroup.draw(g);
		diagonalGroup.draw(g);
		plainGroup.draw(g);
	}

	public final void update()
	{
		frontGroup.update();
		backGroup.update();
		diagonalGroup.update();
		plainGroup.update();
	}
	
}
