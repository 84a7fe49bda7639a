/*
 * Drives the second boss fight once per frame: after a 350-frame intro, each request for a new
 * attack picks one of three patterns at random (firing through the Spawner, sliding sideways, or
 * sweeping down and back up). The sliding and firing patterns also run a blink telegraph that sets
 * shootLeft and shootRight. update advances this state, moves spawned arrows and missiles and
 * re-lays the hit rectangles, and draw renders the same objects. setLevel sets rewards and resets
 * timers and flags; raising dying from outside switches update to a sinking death that pays out
 * the rewards.
 */
package com.solbelor.dragon.enemy;

import android.graphics.Rect;

import com.solbelor.dragon.GameData;
import com.solbelor.dragon.battle.BattleManager;
import com.solbelor.dragon.audio.SoundEffects;
import com.solbelor.dragon.data.ResultPanel;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.animation.FrameAnimation;
import com.solbelor.glengine.animation.FrameSequence;

import java.util.Iterator;

public final class Boss2 extends FrameAnimation
{

    //Offsets for the various gun positions from the boss's position, in pixels.
    private static final int smallShotOffsetX = (int)(25 * GLScreen.scaleX);
    private static final int smallShotOffsetY = (int)(15 * GLScreen.scaleY);
    private static final int bigShotOffsetX = (int)(110 * GLScreen.scaleX);
    private static final int bigShotOffsetY = (int)(100 * GLScreen.scaleY);
    private static final int laserOffsetX = (int)(10 * GLScreen.scaleX);
    private static final int laserOffsetY = (int)(60 * GLScreen.scaleY);
    private static final int gunOffsetX = (int)(180 * GLScreen.scaleX);
    private static final int gunOffsetY = (int)(30 * GLScreen.scaleY);
    /**
     * Horizontal range for the sideways pattern: once left leaves 180..600 scaled, the direction
     * is forced back inside.
     */
    private static final int minMoveX = (int)(180 * GLScreen.scaleX);
    private static final int maxMoveX = (int)(600 * GLScreen.scaleX);
    /**
     * Resting height: the boss starts here, and a sweep ends once top drops below it.
     */
    private static final int retreatY = (int)(250 * GLScreen.scaleY);
    /**
     * Both the downward sweep and the death sink stop once top passes this value.
     */
    private static final int attackTopY = (int)(500 * GLScreen.scaleY);
    /**
     * Same value as attackTopY; on the way back up, the first frame below it restarts the reverse
     * sequence once.
     */
    private static final int attackThresholdY = (int)(500 * GLScreen.scaleY);
    /**
     * Subtracted from the blink position to place the hint bubble.
     */
    private static int centerOffsetX = (int)(50 * GLScreen.scaleX);
    private static int centerOffsetY = (int)(40 * GLScreen.scaleY);
    //Offset and size of the body collision rectangle relative to the sprite's bounds.
    private static final int bodyRectLeft = (int)(20 * GLScreen.scaleX);
    private static final int bodyRectWidth = (int)(60 * GLScreen.scaleX);
    private static final int bodyRectTop = (int)(65 * GLScreen.scaleY);
    private static final int bodyRectHeight = (int)(80 * GLScreen.scaleY);
    private static final int headRectLeft = (int)(170 * GLScreen.scaleX);
    private static final int headRectWidth = (int)(70 * GLScreen.scaleX);
    private static final int headRectTop = (int)(30 * GLScreen.scaleY);
    private static final int headRectHeight = (int)(80 * GLScreen.scaleY);
    /**
     * Counts frames while no blink is active; above 100 a new telegraph starts.
     */
    protected int shotTimer;
    protected int idleTimer;
    protected int moveTimer;
    protected int sweepTimer;
    /**
     * 1 moves left, -1 moves right and 0 holds still, since each step subtracts moveDirection
     * times 2 from left.
     */
    protected int moveDirection;
    /**
     * Registered under keys 100, 200, 300 and 400, which setSequence and switchSequence use to
     * pick them.
     */
    private FrameSequence attackEffectA = null;
    private FrameSequence attackEffectB = null;
    private FrameSequence attackEffectC = null;
    private FrameSequence attackEffectD = null;
    /**
     * Set only by level 1; it makes every telegraph show the hint instead of only the first one.
     */
    private boolean easyMode = false;
    private boolean introActive = true;
    private int introTimer = 0;
    /**
     * Holds the last random roll so that the next roll differs from it; it starts with a random
     * value.
     */
    private int lastPattern = (int)(Math.random() * 100);
    /**
     * Cleared when the sweep starts climbing back, and set when the reverse sequence is restarted
     * below attackThresholdY.
     */
    private boolean bombDropped = false;
    public BlinkEffect blink = new BlinkEffect();
    /**
     * Region tested by containsPoint, taken from blink.getBounds() at construction.
     */
    protected Rect hitRect = new Rect();
    protected int shootMode = 0;
    /**
     * Phase 0 fires projectiles, 1 slides sideways and 2 sweeps; subPhase 0, 1 and 2 are the
     * descent, the wait and the climb of the sweep.
     */
    protected int phase = 2;
    protected int subPhase = 2;
    protected boolean patternStarted = false;
    /**
     * Set by a pattern when it finishes; the next update after the intro consumes it to choose a
     * new pattern.
     */
    protected boolean attackRequested = false;
    protected boolean shooting = false;
    protected int shootCounter = 0;
    public Rect bodyRect = new Rect();
    public Rect headRect = new Rect();
    /**
     * Raised by the telegraph, where shootMode 0 sets only shootRight and shootMode 1 only
     * shootLeft; whenever phase is neither 0 nor 1, update clears both after the pattern step.
     */
    public boolean shootLeft = false;
    public boolean shootRight = false;
    /**
     * This class only clears it (in setLevel); while it is true, update runs the death sequence
     * and draw shows only the body.
     */
    public boolean dying = false;
    public boolean deathStarted = false;
    public Spawner spawner = new Spawner();
    private HintBubble hint = new HintBubble();
    private boolean firstHint = true;
    public int levelScoreBase = 300;
    public int moneyGain = 10000;
    public int bonusReward = 100;
    public int extraGain = 10000;
    /**
     * Initialised from levelScoreBase, which is declared above it, so both start at 300.
     */
    public int levelHp = levelScoreBase;

    public Boss2()
    {
    	// None of these four sequences registers a completion callback.
    	attackEffectA = new FrameSequence(GameImages.bossTwoSheet, 1, null);
        attackEffectB = new FrameSequence(GameImages.bossTwoHitSheet, 1, null);
        attackEffectC = new FrameSequence(GameImages.bossTwoAltSheet, 2, null);
        attackEffectD = new FrameSequence(GameImages.bossTwoAltReverseSheet, 2, null);

        //Add effects to sprite
        addSequence(100, attackEffectA);
        addSequence(200, attackEffectB);
        addSequence(300, attackEffectC);
        addSequence(400, attackEffectD);

        //Set initial state
        switchSequence(100);
        // Starts at x=500 scaled with top at retreatY, which the climb step relies on during the
        // first update.
        setLeft((int)(500 * GLScreen.scaleX));
        setTop(retreatY);

        //Initialize hitbox
        hitRect = blink.getBounds();

        // Lays out the body and head rectangles from the starting bounds, so they are valid before
        // the first update.
        layoutRects();
    }

    /**
     * Advances one frame. The pattern choice runs first, then the current pattern's step, then the
     * telegraph, then the spawned objects, and finally the rectangles and the hint follow the new
     * position.
     */
    public final void update()
    {
        if (!dying)
        {
            if (introActive)
            {
                //Get timer for introductory animation
                introTimer++;

                // The intro lasts 350 updates; until then no new pattern is chosen, but the
                // current phase still runs.
                if (introTimer >= 350)
                {
                    //End the introduction
                    introActive = false;
                }
            }
            else
            {
                //Get a timer for the duration between attack patterns
                idleTimer++;

                // Only a pending request picks a pattern; reaching 251 idle frames without one
                // just restarts the count.
                if (idleTimer > 250 || attackRequested)
                {
                    //Get a random attack
                    if (attackRequested)
                    {
                        //Generate a random value from 0 to 99
                        int randomAttack;

                        //Get attack
                        do
                        {
                            // Rolls 0..99 and rolls again while the result equals the previous
                            // roll, so the same pattern can still repeat with a different number.
                            randomAttack = (int)(Math.random() * 100);
                        }
                        while (lastPattern == randomAttack);

                        lastPattern = randomAttack;

                        // The thresholds split the roll into slide, fire and sweep; from stage 70
                        // upward the split is 55%, 40% and 5%.
                        int shootUpperLimit = 55;
                        int rippleUpperLimit = 95;

                        // Below stage 20 the split is 75%, 15% and 10%; from stage 20 to 69 it is
                        // 70%, 20% and 10%.
                        if (GameData.stage < 20)
                        {
                            shootUpperLimit = 75;
                            rippleUpperLimit = 90;
                        }
                        else if (GameData.stage < 70)
                        {
                            shootUpperLimit = 70;
                            rippleUpperLimit = 90;
                        }

                        // Example: a roll of 80 at stage 10 fails this range (80 >= 75) and lands
                        // in the firing range 75..89.
                        if (randomAttack >= 0 && randomAttack < shootUpperLimit)
                        {
                            //Move sideways
                            phase = 1;
                            setSequence(100);
                        }

                        if (randomAttack >= shootUpperLimit && randomAttack < rippleUpperLimit)
                        {
                            //Fire projectiles
                            phase = 0;
                            setSequence(200);
                        }

                        // A roll never exceeds 99, so the upper test always holds here; the three
                        // ranges cover 0..99 without gaps, so exactly one of them matches.
                        if (randomAttack >= rippleUpperLimit && randomAttack <= 100)
                        {
                            //Vertical sweep
                            phase = 2;
                            subPhase = 0;
                            setSequence(300);
                        }

                        attackRequested = false;
                    }

                    //Reset timer
                    idleTimer = 0;
                }
            }

            //Handle attacks
            switch (phase)
            {
                case 0:
                    //Check if the boss is currently shooting
                    if (shooting)
                    {
                        //Increment shot timer
                        shootCounter++;

                        // The spawn happens on a frame when shooting is false; the counter then
                        // runs 81 frames before a new pattern is requested.
                        if (shootCounter > 80)
                        {
                            //Reset the pattern timer
                            shootCounter = 0;

                            //Stop shooting
                            shooting = false;

                            //Request a new pattern
                            attackRequested = true;
                        }
                    }
                    else
                    {
                        //Determine what to shoot
                        int gunType = (int)(Math.random() * 3) + 1;

                        // gunType 1..3 is passed straight to Spawner: 1 spawns an arrow at the
                        // small-shot offset, while 2 and 3 use the big-shot offset for the charge
                        // meter or a missile.
                        switch (gunType)
                        {
                            case 1:
                                //Shoot short bullet
                                spawner.spawn(1, getLeft() + smallShotOffsetX, getTop() + smallShotOffsetY);
                                break;
                            case 2:
                                //Charge up big shot
                                spawner.spawn(2, getLeft() + bigShotOffsetX, getTop() + bigShotOffsetY);
                                break;
                            case 3:
                                //Shoot big shot
                                spawner.spawn(3, getLeft() + bigShotOffsetX, getTop() + bigShotOffsetY);
                                break;
                        }

                        //Enable flag to keep shooting
                        shooting = true;
                    }

                    break;

                case 1:
                    if (!patternStarted)
                    {
                        //Starting moving pattern
                        int nextDirection = (int)(Math.random() * 3);

                        // Each direction has a one-in-three chance, including 0, which leaves the
                        // boss in place while it is inside the range.
                        switch (nextDirection)
                        {
                            case 0:
                                moveDirection = 0;
                                break;
                            case 1:
                                moveDirection = 1;
                                break;
                            case 2:
                                moveDirection = -1;
                                break;
                        }

                        patternStarted = true;
                    }

                    //Step through the pattern
                    setLeft(getLeft() - moveDirection * 2);

                    // The range check runs after the step, so the boss can pass a limit by up to 2
                    // pixels before it turns back.
                    if (getLeft() < minMoveX)
                    {
                        moveDirection = -1;
                    }
                    else if (getLeft() > maxMoveX)
                    {
                        moveDirection = 1;
                    }

                    //Increment counter
                    moveTimer++;

                    // The slide lasts 101 frames before it requests a new pattern.
                    if (moveTimer > 100)
                    {
                        //Reset timer
                        moveTimer = 0;

                        //End the pattern
                        patternStarted = false;

                        //Switch attacks
                        attackRequested = true;
                    }

                    break;

                // Example starting from top 250 at scale 1: the descent takes 126 frames to reach
                // 502, the wait lasts 201 frames, and the climb ends when top first drops below
                // 250.
                case 2:
                    //Check for the next phase of attack
                    switch (subPhase)
                    {
                        //Move vertically until past the limit
                        case 0:
                            //Update position
                            setTop(getTop() + 2);

                            //Check if the sweep is done
                            if (getTop() > attackTopY)
                            {
                                //End the movement
                                subPhase = 1;
                            }

                            break;

                        //Wait a while before returning
                        case 1:
                            //Increment idle timer
                            sweepTimer++;

                            // After 201 waiting frames the reverse sequence starts and the climb
                            // begins.
                            if (sweepTimer > 200)
                            {
                                //Stop idling
                                subPhase = 2;

                                //Reset sweep timer
                                sweepTimer = 0;

                                //Switch to the reverse animation
                                setSequence(400);

                                //Reset bomb state
                                bombDropped = false;
                            }

                            break;

                        //Move back towards the start height
                        case 2:
                            //Update position
                            setTop(getTop() - 2);

                            // From 502 the climb reaches 500 on its first frame and 498 on its
                            // second, where the reverse sequence is restarted once.
                            if (getTop() < attackThresholdY)
                            {
                                //Below certain threshold
                                if (!bombDropped)
                                {
                                    //Restart the reverse animation
                                    setSequence(400);

                                    //Note that the bombs have been dropped
                                    bombDropped = true;
                                }
                            }

                            //Check if we've gone close enough
                            if (getTop() < retreatY)
                            {
                                //Request a new attack
                                attackRequested = true;

                                //Next attack is normal
                                if (introActive)
                                {
                                    // If the intro is still running (as on the first update after
                                    // construction, which starts here at retreatY), no new pattern
                                    // can be chosen, so switching to phase 1 keeps the boss
                                    // sliding instead of climbing further.
                                    phase = 1;
                                }

                                //Reset phase
                                setSequence(100);

                                //Open both fire
                                shootLeft = true;
                                shootRight = true;
                            }

                            break;
                    }

                    break;
            }

            //Handle other attack types

            //Generic shot
            if (phase == 1 || phase == 0)
            {
                //Update any related blinks
                blink.tick();

                //Get a timer before next shot
                if (!blink.active)
                {
                    // The count pauses while a telegraph plays, so a new one starts 101 counted
                    // frames after the previous one ends.
                    shotTimer++;
                }

                //Check if the counter is high enough
                if (shotTimer > 100)
                {
                    //Reset counter
                    shotTimer = 0;

                    //Start effect
                    blink.start();

                    //Determine what to use
                    shootMode = (int)(Math.random() * 2);

                    //Show effect
                    if (easyMode)
                    {
                        // In easy mode every telegraph shows the hint; otherwise only the first
                        // one after construction or setLevel does, through firstHint.
                        hint.show();
                    }
                    else if (firstHint)
                    {
                        hint.show();
                        firstHint = false;
                    }

                    // shootMode is an even roll between 0 and 1.
                    switch (shootMode)
                    {
                        case 0:
                            //Laser beam
                            shootLeft = false;
                            shootRight = true;
                            break;
                        case 1:
                            //Machine guns
                            shootLeft = true;
                            shootRight = false;
                            break;
                    }
                }

                //Set positions for all the effects
                if (blink.active)
                {
                    // The blink is repositioned on every frame it is active, so it tracks the
                    // moving boss at the chosen gun's offset.
                    switch (shootMode)
                    {
                        case 0:
                            //Laser
                            blink.setPosition(getLeft() + laserOffsetX, getTop() + laserOffsetY);
                            break;
                        case 1:
                            //Machine gun
                            blink.setPosition(getLeft() + gunOffsetX, getTop() + gunOffsetY);
                            break;
                    }
                }
            }
            else
            {
                //Disable shooting
                blink.stop();
                // The sweep phase ends the telegraph and lowers both shot flags.
                shootLeft = false;
                shootRight = false;
            }

            //Update spawned objects and remove the ones that are done
            Iterator<Arrow> arrowIterator = spawner.bullets.iterator();
            // Removing through the iterator drops finished projectiles while the list is being
            // walked; each remaining one is updated once per frame.
            while (arrowIterator.hasNext())
            {
                Arrow arrow = arrowIterator.next();
                arrow.update();
                if (arrow.finished)
                {
                    arrowIterator.remove();
                }
            }

            // Advances the charge meter's fade and hold phases, which decide whether the next type
            // 2 spawn launches a missile.
            spawner.chargeMeter.update();

            Iterator<Missile2> missileIterator = spawner.missiles.iterator();
            while (missileIterator.hasNext())
            {
                Missile2 missile = missileIterator.next();
                missile.update();
                if (missile.removable)
                {
                    missileIterator.remove();
                }
            }

            //Update collision boxes
            layoutRects();

            //Update the hint
            if (!blink.active)
            {
            	// The hint is hidden as soon as the telegraph is no longer active.
            	hint.hide();
            }

            // The hint follows the blink effect even while hidden, so it shows in place when next
            // revealed.
            hint.setPosition(blink.getX() - centerOffsetX, blink.getY() - centerOffsetY);
        }
        else
        {
            //Death animation
            if (!deathStarted)
            {
                //Switch effects
                setSequence(300);

                //Note that the death is starting
                deathStarted = true;
            }

            //Move the body
            setTop(getTop() + 2);

            // Example at scale 1: from top 250 the body sinks 2 pixels per frame and first exceeds
            // 500 after 126 frames.
            if (getTop() > attackTopY)
            {
                //Reset death process
                deathStarted = false;

                //Play sound
                SoundEffects.play(SoundEffects.DROP_IN_WATER);

                //Boss is defeated
                BattleManager.bossTwoDone = true;

                // The payout uses the values chosen by setLevel; level 1 adds 100 to food and to
                // the bonus, 10000 to gold and to the result score, and 10000 to the game score.
                GameData.food += bonusReward;
                ResultPanel.bonus += bonusReward;
                GameData.gold += moneyGain;
                ResultPanel.score += moneyGain;
                GameData.score += extraGain;
            }
        }
    }

    /**
     * Reports a hit only while a telegraph is active and the point lies inside hitRect; otherwise
     * every point misses.
     */
    public final boolean containsPoint(int x, int y)
    {
        if (blink.active)
        {
            return hitRect.contains(x, y);
        }
        else
        {
            return false;
        }
    }

    @Override
    public final void draw(GLSurface surface)
    {
        // While the boss is alive, the layers are drawn in this order: sprite, blink, arrows,
        // charge meter, missiles and hint; during death only the sprite is drawn.
        if (!dying)
        {
            //Draw sprite
            super.draw(surface);

            //Draw the blink
            blink.draw(surface);

            //Draw bullets, the charge meter and missiles
            for (Arrow arrow : spawner.bullets)
            {
                arrow.draw(surface);
            }

            spawner.chargeMeter.draw(surface);

            for (Missile2 missile : spawner.missiles)
            {
                missile.draw(surface);
            }

            //Draw the hint
            hint.draw(surface);
        }
        else
        {
            super.draw(surface);
        }
    }

    /**
     * Rebuilds the body and head rectangles from the current bounds plus scaled offsets; at scale
     * 1 with bounds at (500, 250), the body spans x 520..580 and y 315..395, and the head spans x
     * 670..740 and y 280..360.
     */
    private void layoutRects()
    {
        bodyRect.left = getBounds().left + bodyRectLeft;
        bodyRect.right = bodyRect.left + bodyRectWidth;
        bodyRect.top = getBounds().top + bodyRectTop;
        bodyRect.bottom = bodyRect.top + bodyRectHeight;

        headRect.left = getBounds().left + headRectLeft;
        headRect.right = headRect.left + headRectWidth;
        headRect.top = getBounds().top + headRectTop;
        headRect.bottom = headRect.top + headRectHeight;
    }

    /**
     * Sets level-specific HP, score, and money values for this boss fight
     * and resets the fight state.
     * 
     * @param level the boss level
     */
    public final void setLevel(int level)
    {
        // Levels 1 to 8 are recognised; any other value keeps the current rewards but still runs
        // the reset below.
        switch (level)
        {
            case 1:
                easyMode = true;
                levelHp = 300;
                levelScoreBase = 300;
                bonusReward = 100;
                moneyGain = 10000;
                extraGain = 10000;
                break;
            case 2:
                easyMode = false;
                levelHp = 1500;
                levelScoreBase = 1500;
                bonusReward = 500;
                moneyGain = 35000;
                extraGain = 35000;
                break;
            case 3:
                easyMode = false;
                levelHp = 3000;
                levelScoreBase = 3000;
                bonusReward = 800;
                moneyGain = 60000;
                extraGain = 60000;
                break;
            case 4:
                easyMode = false;
                levelHp = 4500;
                levelScoreBase = 4500;
                bonusReward = 1000;
                moneyGain = 80000;
                extraGain = 80000;
                break;
            case 5:
                easyMode = false;
                levelHp = 6000;
                levelScoreBase = 6000;
                bonusReward = 1200;
                moneyGain = 120000;
                extraGain = 120000;
                break;
            case 6:
                easyMode = false;
                levelHp = 8000;
                levelScoreBase = 8000;
                bonusReward = 1800;
                moneyGain = 160000;
                extraGain = 160000;
                break;
            case 7:
                easyMode = false;
                levelHp = 12000;
                levelScoreBase = 12000;
                bonusReward = 2400;
                moneyGain = 180000;
                extraGain = 180000;
                break;
            case 8:
                easyMode = false;
                levelHp = 16000;
                levelScoreBase = 16000;
                bonusReward = 2600;
                moneyGain = 200000;
                extraGain = 200000;
                break;
        }

        //Reset everything
        introTimer = 0;
        // The reset restores the intro and the starting phase 2, subPhase 2 state, but not the
        // boss position, lastPattern, bombDropped, the blink or the hint's visibility.
        introActive = true;
        firstHint = true;
        dying = false;
        shotTimer = 0;
        idleTimer = 0;
        moveTimer = 0;
        sweepTimer = 0;
        shootMode = 0;
        phase = 2;
        subPhase = 2;
        patternStarted = false;
        attackRequested = false;
        shooting = false;
        shootLeft = false;
        shootRight = false;
        shootCounter = 0;
        //Reset child objects
        if (spawner.bullets != null)
        {
            // The lists are cleared rather than replaced, so the Spawner keeps the same list
            // objects.
            spawner.bullets.clear();
        }
        // reset leaves the meter inactive with phase 1, so the next type 2 spawn starts a fresh
        // fade-in.
        spawner.chargeMeter.reset();
        if (spawner.missiles != null)
        {
            spawner.missiles.clear();
        }
    }
}
