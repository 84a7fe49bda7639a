/*
 * Animates a one-at-a-time achievement banner: show loads the text and restarts the fade, update
 * steps through a fade-in, hold and fade-out cycle once per call, and draw renders the text and
 * icon at the current alpha. Positions are shared static values that stay zero until initLayout
 * runs.
 */
package com.solbelor.dragon.achievement;

import com.solbelor.dragon.GameData;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.render.DrawEffect;
import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.screen.GLScreen;

public final class AchievementPopup
{
	private static int iconX;
	private static int iconY;
	private static int textX;
	private static int textY;
	
	private String titleText;
	private String contentText;
	
	private boolean visible = false;
	
	private DrawEffect alpha = new DrawEffect();
	
	private int alphaValue = 0;
	
	private int phase = 0;
	
	private int holdTimer = 0;
	
	public final void show(Achievement a)
	{
		visible = true;
		
		// A new show starts its own fade-in, whatever phase the previous banner was in.
		phase = 0;
		holdTimer = 0;
		titleText = a.title.toUpperCase();
		contentText = a.info;
		alpha.setAlpha(0);
		alphaValue = 0;
	}
	
	public static void initLayout()
	{
		iconX = (int)(100 * GLScreen.scaleX);
		iconY = (int)(40 * GLScreen.scaleY);
		textX = iconX + (int)(110 * GLScreen.scaleX);
		textY = iconY + (int)(30 *GLScreen.scaleY);
	}
	
	public final void draw(GLSurface g)
	{
		if(visible)
		{
			alpha.setAlpha(alphaValue);
			
			// Chinese mode draws the info text with its own font; otherwise the upper-cased title
			// is drawn.
			if(GameData.isChinese)
			{
				g.drawText(contentText, textX, textY, GameImages.achieveFontZh, alpha);
			}
			else
			{
				g.drawText(titleText, textX, textY, GameImages.achieveFont, alpha);
			}
			g.drawRegion(GameImages.achievementIcon, iconX, iconY, alpha);
		}
	}
	
	public final void update()
	{
		if(visible)
		{
			if(phase == 0)
			{
				// Alpha climbs by 5 from 0 to 255 in 51 calls, and the next call moves on to the
				// hold.
				if(alphaValue <= 250)
				{
					alphaValue += 5;
				}
				else
				{
					phase++;
				}
			}
			else if(phase == 1)
			{
				holdTimer++;
				
				if(holdTimer >= 50)
				{
					holdTimer = 0;
					
					phase++;
				}
			}
			else if(phase == 2)
			{
				// Alpha falls from 255 to 0 in 51 calls, and one more call ends the cycle.
				if(alphaValue >= 5)
				{
					alphaValue -= 5;
				}
				else
				{
					phase++;
				}
			}
		}
		
		// Checked outside the visible test, so a finished banner is hidden in that same call and
		// phase is re-armed at 0.
		if(phase == 3)
		{
			visible = false;
			
			phase = 0;
		}
	}
	
	public final void reset()
	{
		phase = 0;
		holdTimer = 0;
		alphaValue = 0;
		visible = false;
	}
}
