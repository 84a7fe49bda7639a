package com.solbelor.dragon.enemy;

import com.solbelor.dragon.audio.SoundEffects;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.animation.AnimFrames;

import java.util.ArrayList;
import java.util.List;

/**
 * Factory class responsible for creating projectiles (arrows and missiles) for the boss.
 */
public final class Spawner
{

  /**
   * Active arrow projectiles.
   */
  public List<Arrow> bullets = new ArrayList<Arrow>();

  /**
   * Active large missiles.
   */
  public List<Missile2> missiles = new ArrayList<Missile2>();

  /**
   * Overlay that must be showing before a type 2 attack launches a large missile.
   */
  public ChargeMeter chargeMeter = new ChargeMeter();

  protected AnimFrame[] arrowFrames = null;
  protected AnimFrame[] missileFrames = null;

  /**
   * Both frame arrays are cut once here and shared by every projectile this spawner creates.
   */
  public Spawner()
  {
    arrowFrames = AnimFrames.createFrames(GameImages.bossOneAttackAltFrames, 2);
    missileFrames = AnimFrames.createFrames(GameImages.bossOneAttackTwoFrames,
                        new int[]{5, 5, 4, 4, 7});
  }

  /**
   * Spawns a new projectile of the given type.
   *
   * <p>Behaviour depends on {@code type}:
   * <ul>
   * <li><b>1 – arrow:</b> a single projectile is added to {@link #bullets}.</li>
   * <li><b>2 – missile:</b> the charge meter is started if it is idle; if it was already showing, a large missile is added to {@link #missiles}.</li>
   * <li><b>3 – big gun:</b> a large missile is added directly, without the charge meter.</li>
   * </ul>
   *
   * @param type     projectile type selector (see above for mapping)
   * @param startX   world X position where the object will appear
   * @param startY   world Y position where the object will appear
   */
  public final void spawn(int type, int startX, int startY)
  {
    switch (type)
    {
      // Arrow – fire a single projectile
      case 1:
        Arrow arrow = new Arrow(arrowFrames, startX, startY);
        bullets.add(arrow);
        SoundEffects.play(SoundEffects.NORMAL_ATTACK);
        break;

      // Big gun – skip the charge meter and launch the large missile directly
      case 3:
        Missile2 missile3 = new Missile2(startX, startY);
        missiles.add(missile3);
        SoundEffects.play(SoundEffects.ATTACK3);
        break;

      // Charged attack – starts the charge meter, or launches the large missile while it is showing
      case 2:
        // The first type 2 request only starts the meter; a missile launches on a type 2 request
        // that arrives while the meter is still showing.
        if (!chargeMeter.startIfIdle())
        {
          // The meter was already showing, so launch the missile
          Missile2 missile2 = new Missile2(startX, startY);
          missiles.add(missile2);
          SoundEffects.play(SoundEffects.ATTACK3);
        }

        // Plays on every type 2 request, so a launch plays ATTACK3 and NORMAL_ATTACK together.
        SoundEffects.play(SoundEffects.NORMAL_ATTACK);
        break;

      // Any other type spawns nothing and plays no sound.
      default:
        // Unknown type, do nothing
        break;
    }
  }
}
