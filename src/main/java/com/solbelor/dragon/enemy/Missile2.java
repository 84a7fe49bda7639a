package com.solbelor.dragon.enemy;

import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.display.GLScreen;
import com.solbelor.glengine.sprite.AnimatedSprite;
import com.solbelor.glengine.sprite.Animation;
import com.solbelor.glengine.sprite.AnimationListener;

/**
 * The large missile used by the second boss.
 */
public final class Missile2 extends AnimatedSprite
{

  /**
   * Static, so each new missile rewrites the speed and limit shared by all instances with the
   * current screen scale.
   */
  private static int horizontalSpeed;
  private static int fallLimit;
  private boolean triggered = false;
  public boolean finished = false;
  public int defaultY = 300;
  public boolean removable = false;
  /**
   * Starts at -1, and update() ignores that value; nothing moves until the idle animation's
   * listener sets state 101.
   */
  private int state = -1;
  private int stopX;

  private Animation idleEffect;
  private Animation fallEffect;
  private Animation explodeEffect;

    public Missile2(int startX, int startY)
    {
    	horizontalSpeed = (int)(28 * GLScreen.scaleX);
        fallLimit = (int)(220 * GLScreen.scaleY);
        stopX = (int)(35 * GLScreen.scaleX);

        idleEffect = new Animation(GameImages.bossTwoAttackSheet, 3, new AnimationListener()
        {
          @Override
          public final void onFinished()
          {
            //Start falling once the first animation has played
            state = 101;
            // Animation ids 100, 101 and 200 double as the state values used by update().
            playAnimation(101);
          }
        });

        fallEffect = new Animation(GameImages.bossTwoAttackSheet, 1, null);

        explodeEffect = new Animation(GameImages.bossTwoAttackAltSheet, 2, new AnimationListener()
        {
          @Override
          public final void onFinished()
          {
            // Horizontal flight waits until the explosion animation has finished playing once.
            triggered = true;
          }
        });

        addAnimation(100, idleEffect);
        addAnimation(101, fallEffect);
        addAnimation(200, explodeEffect);

        setAnimation(100);
        setX(startX);
        setY(startY);
  }

  public final void update()
  {
    if (state == 100)
    {
      //Not moving yet
      return;
    }

    if (state == 101)
    {
      //Falling downward
      setY(getY() - 5);

      if (getY() <= fallLimit)
      {
        state = 200;
        playAnimation(200);
      }

      return;
    }

    if (state == 200)
    {
      //Flying horizontally
      if (triggered)
      {
        setX(getX() - horizontalSpeed);

        // Only finished is set here; removable is never set in this class.
        if (getX() <= stopX)
        {
          //Missile has reached the left limit
          finished = true;
        }
      }
    }
  }
}
