/*
 * Animates a large missile that moves its top by -5 per update until it reaches fallLimit, then
 * plays a second sequence and, once that completes, slides left until it reaches stopX and sets
 * finished. state starts at -1, which update ignores, so nothing moves until the first sequence's
 * completion callback sets state 101.
 */
package com.solbelor.dragon.enemy;

import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.FrameAnimation;
import com.solbelor.glengine.animation.FrameSequence;
import com.solbelor.glengine.animation.AnimationCallback;

/**
 * The large missile used by the second boss.
 */
public final class Missile2 extends FrameAnimation
{

  private static int horizontalSpeed;
  private static int fallLimit;
  private boolean triggered = false;
  public boolean finished = false;
  public int defaultY = 300;
  public boolean removable = false;
  private int state = -1;
  private int stopX;

  private FrameSequence idleEffect;
  private FrameSequence fallEffect;
  private FrameSequence explodeEffect;

    public Missile2(int startX, int startY)
    {
    	// These statics are shared by all missiles and are rewritten on every construction.
    	horizontalSpeed = (int)(28 * GLScreen.scaleX);
        fallLimit = (int)(220 * GLScreen.scaleY);
        stopX = (int)(35 * GLScreen.scaleX);

        idleEffect = new FrameSequence(GameImages.bossTwoAttackSheet, 3, new AnimationCallback()
        {
          @Override
          public final void onComplete()
          {
            //Start falling once the first animation has played
            state = 101;
            setSequence(101);
          }
        });

        fallEffect = new FrameSequence(GameImages.bossTwoAttackSheet, 1, null);

        explodeEffect = new FrameSequence(GameImages.bossTwoAttackAltSheet, 2, new AnimationCallback()
        {
          @Override
          public final void onComplete()
          {
            triggered = true;
          }
        });

        addSequence(100, idleEffect);
        addSequence(101, fallEffect);
        addSequence(200, explodeEffect);

        switchSequence(100);
        setLeft(startX);
        setTop(startY);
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
      setTop(getTop() - 5);

      // Example at scale 1: a missile whose top starts at 400 reaches 220 after 36 updates and
      // switches to sequence 200.
      if (getTop() <= fallLimit)
      {
        state = 200;
        setSequence(200);
      }

      return;
    }

    if (state == 200)
    {
      //Flying horizontally
      if (triggered)
      {
        // At scale 1, a missile whose left starts at 610 needs 21 steps of 28 pixels to reach
        // stopX=35.
        setLeft(getLeft() - horizontalSpeed);

        if (getLeft() <= stopX)
        {
          //Missile has reached the left limit
          finished = true;
        }
      }
    }
  }
}
