/*
 * Runs one battle screen: it builds the scene, moves and draws it each frame, turns touches into
 * arrow volleys, and sets levelFinished when a level is over. update checks every live enemy
 * against player arrows, magic missiles and ice bombs, pays out enemies that finish, repairs the
 * castle, and then runs the hit and castle-damage checks of the two bosses; draw paints the same
 * objects back to front, and both skip most of their work once levelFinished is set. Touches go
 * through onTouchDown, onTouchMove and onTouchUp in that order: down reaches the buttons and the
 * pause area, move aims, and up either ends as a button click or fires. Much state is shared
 * through static fields of GameData, Spawner and this class, such as gold, castle health, the
 * enemy list and the boss flags, and numberDisplay must finish before the timeline advances,
 * bosses act or the level can end.
 */
package com.solbelor.dragon.battle;

import android.graphics.Rect;

import com.solbelor.dragon.GameData;
import com.solbelor.dragon.weapon2.Bullet;
import com.solbelor.dragon.audio.SoundEffects;
import com.solbelor.dragon.button.BombButton;
import com.solbelor.dragon.button.FreezeButton;
import com.solbelor.dragon.button.ShieldButton;
import com.solbelor.dragon.button.SpeedButton;
import com.solbelor.dragon.button.Stage1Button;
import com.solbelor.dragon.button.Stage2Button;
import com.solbelor.dragon.button.Stage3Button;
import com.solbelor.dragon.button.StageIndicator;
import com.solbelor.dragon.control.GameStateController;
import com.solbelor.dragon.data.LevelTable;
import com.solbelor.dragon.data.ResultPanel;
import com.solbelor.dragon.data.WaveRunner;
import com.solbelor.dragon.enemy.Boss;
import com.solbelor.dragon.enemy.Boss2;
import com.solbelor.dragon.enemy.Lance;
import com.solbelor.dragon.enemy.Missile;
import com.solbelor.dragon.enemy.Missile2;
import com.solbelor.dragon.enemy.MissileGroup;
import com.solbelor.dragon.enemy.PuffManager;
import com.solbelor.dragon.enemy.Trail;
import com.solbelor.dragon.enemy2.Debris;
import com.solbelor.dragon.enemy2.DebrisManager;
import com.solbelor.dragon.enemy2.EffectManager;
import com.solbelor.dragon.enemy2.Enemy;
import com.solbelor.dragon.enemy2.Spawner;
import com.solbelor.dragon.enemy2.SpawnerManager;
import com.solbelor.dragon.enemy3.Bomb;
import com.solbelor.dragon.enemy3.EnemyGroup;
import com.solbelor.dragon.enemy3.EnemyManager;
import com.solbelor.dragon.enemy3.Sparkle;
import com.solbelor.dragon.spawn.PowerUpPanel;
import com.solbelor.dragon.particles.ParticleSystem;
import com.solbelor.dragon.pool.ArrowPool;
import com.solbelor.dragon.pool.DiedDragonPool;
import com.solbelor.dragon.pool.DragonPoolManager;
import com.solbelor.dragon.util.DebugLog;
import com.solbelor.dragon.sprite.Arrow;
import com.solbelor.dragon.sprite.Background;
import com.solbelor.dragon.sprite.BulletPool;
import com.solbelor.dragon.sprite.Cloud;
import com.solbelor.dragon.sprite.FloatingSprite;
import com.solbelor.dragon.sprite.Ground;
import com.solbelor.dragon.sprite.NumberDisplay;
import com.solbelor.dragon.sprite.PeriodicMover;
import com.solbelor.dragon.sprite.Shield;
import com.solbelor.dragon.sprite.Sky;
import com.solbelor.dragon.sprite.Tower;
import com.solbelor.dragon.sprite.TurretLeft;
import com.solbelor.dragon.sprite.Wall;
import com.solbelor.dragon.sprite.WaveSprite;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.screen.GLScreen;

import java.util.Iterator;
import java.util.List;

/**
 * The static boss fields and flags outlive any one instance, so startBossOne, startBossTwo and
 * resetBosses work without an instance; a new BattleManager replaces bossOne for levels 0 and 1
 * and bossTwo for level 0 only.
 */
public final class BattleManager {

    /**
     * Counts the frames in which the light magic trigger runs; only the first 49 of them
     * set lightTriggered.
     */
    public static int lightMagicCounter = 0;
    /**
     * bossOneActive/bossTwoActive mean a boss fight is under way; bossOneDone/bossTwoDone are
     * read when deciding whether the level is finished.
     */
    public static boolean bossOneActive = false;
    public static boolean bossOneDone = false;
    public static boolean bossTwoActive = false;
    public static boolean bossTwoDone = false;
    /**
     * Built in the constructor for levels 0 and 1; being static, it is shared by every instance
     * and by the static boss methods.
     */
    private static Boss bossOne;
    /**
     * Built only for level 0.
     */
    private static Boss2 bossTwo;
    private List<Bullet> enemyBullets;
    /**
     * healTimer counts frames since the last repair step (one every 12) and healCounter frames
     * since the last repair sound (one every 50); both go back to 0 when the castle is full.
     */
    private int healTimer;
    private int healCounter;
    /**
     * Each of the seven buttons gets every press and release; the normal, poison and dizzy
     * buttons' animations also decide when a volley of arrow type 1, 2 or 3 may fire. restart
     * replaces all seven.
     */
    private Stage1Button normalArrowButton      = new Stage1Button();
    private Stage2Button poisonArrowButton = new Stage2Button();
    private Stage3Button dizzyArrowButton      = new Stage3Button();
    private ShieldButton fireMagicButton = new ShieldButton();
    private SpeedButton iceMagicButton     = new SpeedButton();
    private FreezeButton windMagicButton  = new FreezeButton();
    private BombButton lightMagicButton      = new BombButton();
    public int stageProgress   = 0;
    private final int healAmount     = 12;
    private final int healInterval   = 50;
    protected boolean skillActive;
    /**
     * True from the first drag move (when touchEnabled holds) until release; draw shows the aim
     * trail only while it is set.
     */
    public boolean scrollStarted;
    /**
     * Once set, update and draw skip the battle itself; restart clears it.
     */
    public boolean levelFinished;
    protected boolean windTriggered;
    protected boolean lightTriggered;
    /**
     * Only gates scrollStarted in onTouchMove; dragging still turns the turrets when it is false.
     */
    public boolean touchEnabled = true;
    public final int modeLow;
    public final int modeHigh;
    private final int turretDelay  = 6;
    private final int touchOffset        = 50;
    /**
     * A press inside pauseArea sets pauseRequested, and the following release sends the pause
     * message.
     */
    private Rect pauseArea         = new Rect();
    private boolean pauseRequested = false;
    /**
     * Its isFinished result gates the timeline's advance, boss updates and drawing, and the level
     * end.
     */
    private NumberDisplay numberDisplay;
    /**
     * Null on level 2. Holds the effects spawned where arrows hit a boss; a boss that starts dying
     * clears it.
     */
    private PuffManager waveController;
    /**
     * Gets an effect at the enemy's position on each arrow hit.
     */
    private EffectManager blood;
    private Background backgroundLayer;
    private Ground groundLayer;
    private Cloud cloudLayer;
    private Sky skyLayer;
    private Shield shieldLayer;
    private WaveSprite playerLayer;
    private Tower towerLeft;
    private Tower towerRight;
    private TurretLeft turretLeft;
    private TurretLeft turretRight;
    private FloatingSprite healerLayer;
    private Wall wallLayer;
    private BulletPool bulletPool;
    /**
     * Aim preview: onTouchMove feeds it the angle and drag distance, and draw shows its trail.
     */
    private Arrow bulletView;
    private SpawnerManager enemyLayer;
    private List<Arrow> bulletList;
    private List<Enemy> enemyList;
    /**
     * Mover that picks up resting debris bodies; every use of it is skipped in training.
     */
    private PeriodicMover cannonLayer;
    private DebrisManager enemyPool;
    private List<Debris> enemyBodies;
    /**
     * Public; update advances it and lowers spawnCount once for each finished enemy.
     */
    public LevelTable timeline;
    private EnemyManager magicSpawner;
    private List<com.solbelor.dragon.enemy3.Missile> fireMissiles;
    private List<Bomb> iceBombs;
    /**
     * Gets a spawn at each point where an attack hits the castle.
     */
    private PowerUpPanel powerUpPanel;
    private StageIndicator comboBar;
    private EnemyGroup magicMen;
    private ParticleSystem snow;

    /**
     * Sets up the scene once per battle. Order counts: the buttons from the field initializers and
     * magicSpawner must exist before resetSpawnersAndButtons runs, and timeline must exist before
     * startLevel reads it.
     */
    public BattleManager() {
        this.modeLow = 0;
        this.modeHigh = 1;

        // pause button area in the top right corner
        pauseArea.left = (int) (GLScreen.realWidth - 50 * GLScreen.scaleX);
        pauseArea.right = (int) (GLScreen.realWidth);
        pauseArea.top = 0;
        pauseArea.bottom = (int) (50 * GLScreen.scaleY);
        this.numberDisplay = new NumberDisplay();
        this.numberDisplay.reset();
        // Level 2 gets no waveController, and restart checks the same level index before clearing
        // it.
        if (GameData.levelIndex != 2) {
            this.waveController = new PuffManager();
        }
        this.blood = new EffectManager();
        this.backgroundLayer = new Background();
        this.groundLayer = new Ground();
        this.cloudLayer = new Cloud();
        this.skyLayer = new Sky();
        this.shieldLayer = new Shield();
        this.playerLayer = new WaveSprite();
        this.towerLeft = new Tower();
        // Tower and turret positions are base coordinates scaled to the screen; with scaleX 2, for
        // example, the left tower sits at x 128.
        this.towerLeft.setPosition((int) (64 * GLScreen.scaleX), (int) (268 * GLScreen.scaleY));
        this.towerRight = new Tower();
        this.towerRight.setPosition((int) (70 * GLScreen.scaleX), (int) (327 * GLScreen.scaleY));
        this.turretLeft = new TurretLeft();
        this.turretLeft.setPosition((int) (82 * GLScreen.scaleX), (int) (265 * GLScreen.scaleY));
        this.turretRight = new TurretLeft();
        this.turretRight.setPosition((int) (88 * GLScreen.scaleX), (int) (325 * GLScreen.scaleY));
        this.healerLayer = new FloatingSprite();
        this.wallLayer = new Wall();
        this.bulletPool = new BulletPool();
        this.bulletView = new Arrow();
        this.enemyLayer = new SpawnerManager();
        // bulletList and bulletPool.projectiles are one list, as are enemyBodies and
        // enemyPool.pieces below, so code that locks on either name locks the same object.
        this.bulletList = this.bulletPool.projectiles;
        // enemyList is the static Spawner.enemies, shared with everything else that reads or fills
        // that list.
        this.enemyList = Spawner.enemies;
        this.cannonLayer = new PeriodicMover();
        this.enemyPool = new DebrisManager();
        this.enemyBodies = this.enemyPool.pieces;
        this.timeline = new LevelTable();
        this.magicSpawner = new EnemyManager();
        // The missile and bomb lists are fetched once here; update removes spent entries straight
        // from them.
        this.fireMissiles = this.magicSpawner.getMissiles();
        this.iceBombs = this.magicSpawner.getBombs();
        this.powerUpPanel = new PowerUpPanel();
        this.comboBar = new StageIndicator();
        this.magicMen = new EnemyGroup();
        // magicSpawner and the buttons must be built before this call, because it clears and resets
        // them.
        resetSpawnersAndButtons();
        // The bosses are static: level 0 builds both, level 1 only the first, and level 2 builds
        // none here.
        switch (GameData.levelIndex) {
            case 0:
                bossOne = new Boss();
                bossTwo = new Boss2();
                break;
            case 1:
                bossOne = new Boss();
                break;
            case 2:
                break;
        }
        // startLevel runs before snow is built, which is why draw checks snow for null.
        startLevel();
        this.snow = new ParticleSystem();
    }

    /**
     * Prepares the timeline for GameData.stage, which counts from 1: stage 5 sets currentWave to
     * 4, while stage 0 leaves currentWave as it was. Each wave runner is reset so earlier progress
     * is dropped.
     */
    public final void startLevel() {
        LevelTable timeline = this.timeline;
        if (GameData.stage > 0) {
            timeline.currentWave = (GameData.stage - 1);
        }
        for (WaveRunner waveRunner : timeline.waves) {
            waveRunner.reset();
        }
        timeline.firstRun = true;
        timeline.finished = false;
        // Worked example: with 128 waves and stage 16, stageProgress is 128 - 16 + 1 = 113; with
        // stage 1 it equals waveCount.
        this.stageProgress = this.timeline.waveCount - GameData.stage + 1;
    }

    /**
     * Paints back to front, so each call covers what came before; the backdrop, stats and
     * numberDisplay are drawn even after levelFinished, everything else only during play.
     */
    public final void draw(GLSurface canvas) {
        Background backgroundLayer = this.backgroundLayer;
        Background.drawBackdrop(canvas);
        StatsRenderer.draw(canvas);
        this.numberDisplay.draw(canvas);
        if (!this.levelFinished) {
            this.wallLayer.draw(canvas);
            this.groundLayer.draw(canvas);
            this.cloudLayer.draw(canvas);
            this.skyLayer.draw(canvas);
            Background.water.draw(canvas);
            this.shieldLayer.draw(canvas);
            this.turretLeft.draw(canvas);
            this.towerLeft.draw(canvas);
            this.playerLayer.draw(canvas);
            // The second tower and turret appear only once arrow two is unlocked, as in
            // startHitFlash, which flashes them only then.
            if (GameData.isArrowTwoUnlocked) {
                this.turretRight.draw(canvas);
                this.towerRight.draw(canvas);
            }
            // The aim trail shows only during a drag (scrollStarted is set in onTouchMove and
            // cleared in onTouchUp) and only on stage 1.
            if ((this.scrollStarted) && (GameData.stage == 1) && (this.bulletView != null)) {
                this.bulletView.drawTrail(canvas);
            }
            SpawnerManager enemyLayer = this.enemyLayer;
            // Enemies are read straight from Spawner.enemies without a lock, unlike the arrows and
            // debris below.
            for (Enemy enemy : Spawner.enemies) {
                enemy.draw(canvas);
            }
            this.blood.draw(canvas);
            this.powerUpPanel.draw(canvas);
            BulletPool bulletPool = this.bulletPool;
            // Locked because update removes spent arrows from this same list under the same lock.
            synchronized (bulletPool.projectiles) {
                for (Arrow arrow : bulletPool.projectiles) {
                    arrow.draw(canvas);
                }
            }
            // Each debris piece is drawn with the same dead dragon image stretched to its bounds;
            // update adds pieces under this lock.
            synchronized (enemyPool.pieces) {
                for (Debris debris : enemyPool.pieces) {
                    canvas.drawRegionRect(GameImages.dieDragonImage, null, debris.bounds, null);
                }
            }
            this.healerLayer.draw(canvas);
            this.magicSpawner.draw(canvas);
            this.magicMen.draw(canvas);
            if (!GameData.isTraining) {
                this.cannonLayer.draw(canvas);
            }
            // A boss is drawn under the same three conditions under which update runs it: it
            // exists, its fight is active, and numberDisplay has finished.
            if ((bossOne != null) && (bossOneActive) && (this.numberDisplay.isFinished())) {
                bossOne.draw(canvas);
            }
            if ((bossTwo != null) && (bossTwoActive) && (this.numberDisplay.isFinished())) {
                bossTwo.draw(canvas);
            }
            // waveController, which holds the effects spawned where arrows hit a boss, is drawn
            // only on stages that are multiples of 16 up to 128. On level 0, stages 16, 48 and 80
            // tie it to bossOne and 32, 64 and 96 to bossTwo; on level 1, stages 16, 48, 80, 112
            // and 128 tie it to bossOne; level 2 never draws it. Every other stage skips it.
            switch (GameData.stage) {
                case 16:
                    switch (GameData.levelIndex) {
                        case 0:
                        case 1:
                            if (!bossOne.dying) {
                                this.waveController.draw(canvas);
                            }
                            break;
                        case 2:
                            break;
                    }
                    break;
                case 32:
                    switch (GameData.levelIndex) {
                        case 0:
                            if (!bossTwo.dying) {
                                this.waveController.draw(canvas);
                            }
                            break;
                        case 1:
                        case 2:
                            break;
                    }
                    break;
                case 48:
                    switch (GameData.levelIndex) {
                        case 0:
                        case 1:
                            if (!bossOne.dying) {
                                this.waveController.draw(canvas);
                            }
                            break;
                        case 2:
                            break;
                    }
                    break;
                case 64:
                    switch (GameData.levelIndex) {
                        case 0:
                            if (!bossTwo.dying) {
                                this.waveController.draw(canvas);
                            }
                            break;
                        case 1:
                        case 2:
                            break;
                    }
                    break;
                case 80:
                    switch (GameData.levelIndex) {
                        case 0:
                        case 1:
                            if (!bossOne.dying) {
                                this.waveController.draw(canvas);
                            }
                            break;
                        case 2:
                            break;
                    }
                    break;
                case 96:
                    switch (GameData.levelIndex) {
                        case 0:
                            if (!bossTwo.dying) {
                                this.waveController.draw(canvas);
                            }
                            break;
                        case 1:
                        case 2:
                            break;
                    }
                    break;
                case 112:
                    switch (GameData.levelIndex) {
                        case 0:
                            // At stages 112 and 128 on level 0 both bosses may be fighting, so the
                            // effects stay while at least one of them is not dying.
                            if ((!bossOne.dying) || (!bossTwo.dying)) {
                                this.waveController.draw(canvas);
                            }
                            break;
                        case 1:
                            if (!bossOne.dying) {
                                this.waveController.draw(canvas);
                            }
                            break;
                        case 2:
                            break;
                    }
                    break;
                case 128:
                    switch (GameData.levelIndex) {
                        case 0:
                            if ((!bossOne.dying) || (!bossTwo.dying)) {
                                this.waveController.draw(canvas);
                            }
                            break;
                        case 1:
                            if (!bossOne.dying) {
                                this.waveController.draw(canvas);
                            }
                            break;
                        case 2:
                            break;
                    }
                    break;
            }
            // Buttons, comboBar and snow come last so they sit above the battlefield.
            this.normalArrowButton.draw(canvas);
            this.poisonArrowButton.draw(canvas);
            this.dizzyArrowButton.draw(canvas);
            this.fireMagicButton.draw(canvas);
            this.iceMagicButton.draw(canvas);
            this.windMagicButton.draw(canvas);
            this.lightMagicButton.draw(canvas);
            this.comboBar.draw(canvas);
            if (this.snow != null) {
                this.snow.render(canvas);
            }
        }
    }

    /**
     * One frame of battle logic. The order is: enemy collisions and payouts, level-end check,
     * castle repair, debris pickup, updating each sprite, firing pending magic, then boss one and
     * boss two. Flags set late in one frame, such as windTriggered, are therefore applied in the
     * enemy loop of the next.
     */
    public final void update() {
        // The display scrolls every frame, even after the level is finished; the timeline only
        // advances once the display has finished.
        this.numberDisplay.scroll();
        if (this.numberDisplay.isFinished()) {
            this.timeline.advance();
        }
        // After the level is finished only the scrolling and timeline steps above still run.
        if (!this.levelFinished) {
            // An explicit iterator lets finished enemies be removed in the middle of the loop
            // without a ConcurrentModificationException.
            Iterator<Enemy> enemyIterator = this.enemyList.iterator();
            while (enemyIterator.hasNext()) {
                Enemy enemy = enemyIterator.next();
                // Dead enemies skip every hit check and their own bullets, but still reach the
                // finished check below.
                if (!enemy.dead) {
                    synchronized (this.bulletList) {
                        Iterator<Arrow> arrowIterator = this.bulletList.iterator();
                        while (arrowIterator.hasNext()) {
                            Arrow arrow = arrowIterator.next();
                            // An arrow counts once: deflected arrows and arrows already spent this
                            // frame (outOfBounds) are skipped, so one arrow cannot damage two
                            // enemies. The hit test is the arrow's point inside the enemy's
                            // bounds.
                            if ((!arrow.deflected) && (!arrow.outOfBounds) &&
                                    (enemy.getBounds().contains(arrow.posX, arrow.posY))) {
                                if (!GameData.isTraining) {
                                    GameData.achievementHitArrows += 1;
                                }
                                enemy.health -= arrow.damage;
                                // Effect types 0 and 1 only deal damage. Type 2 poisons, and type 3
                                // makes the enemy dizzy for dizzyArrowPower frames, with
                                // dizzyEffectShown cleared so the effect restarts.
                                switch (arrow.kind) {
                                    case 0:
                                    case 1:
                                        break;
                                    case 2:
                                        enemy.poisoned = true;
                                        break;
                                    case 3:
                                        enemy.dizzy = true;
                                        enemy.dizzyDuration = GameData.dizzyArrowPower;
                                        enemy.dizzyEffectShown = false;
                                }
                                SoundEffects.play(SoundEffects.SHOOT_IN);
                                // Marking the arrow spent both stops further hits and lets the
                                // cleanup loop later in update return it to ArrowPool.
                                arrow.outOfBounds = true;
                                this.blood.addEffect(enemy.getX(), enemy.getY());
                            }
                        }
                    }
                    // Fire missiles hit on rectangle overlap and are removed at once, so each
                    // missile damages only the first live enemy it overlaps in list order; the
                    // enemy hit gets effectPending set.
                    Iterator<com.solbelor.dragon.enemy3.Missile> missileIterator = this.fireMissiles.iterator();
                    while (missileIterator.hasNext()) {
                        com.solbelor.dragon.enemy3.Missile missile = missileIterator.next();
                        if (Rect.intersects(missile.getBounds(), enemy.getBounds())) {
                            enemy.health -= missile.damage;
                            enemy.effectPending = true;
                            missileIterator.remove();
                            if (!GameData.isTraining) {
                                GameData.achievementFire += 1;
                            }
                        }
                    }
                    // An ice bomb works like a missile: it is used up on the first enemy it
                    // touches, and it also freezes the enemy for iceMagicPower frames.
                    Iterator<Bomb> bombIterator = this.iceBombs.iterator();
                    while (bombIterator.hasNext()) {
                        Bomb bomb = bombIterator.next();
                        if (Rect.intersects(bomb.getBounds(), enemy.getBounds())) {
                            enemy.health -= bomb.damage;
                            // A new bomb hit sets freezeDuration to iceMagicPower rather than
                            // adding to it, and clearing freezeEffectShown restarts the freeze
                            // effect.
                            enemy.freezeDuration = GameData.iceMagicPower;
                            enemy.frozen = true;
                            enemy.freezeEffectShown = false;
                            bombIterator.remove();
                            if (!GameData.isTraining) {
                                GameData.achievementIce += 1;
                            }
                        }
                    }
                    // Both flags were set by the magic triggers near the end of the previous
                    // update, and they only apply to enemies flagged nearEdge.
                    if ((this.windTriggered) && (enemy.nearEdge)) {
                        enemy.pushed = true;
                        enemy.pushSpeed = Sparkle.pushSpeed;
                    }
                    if ((this.lightTriggered) && (enemy.nearEdge)) {
                        // 10000 damage drives any enemy with at most 10000 health to 0 or below,
                        // so the death check just below kills it in the same frame.
                        enemy.health -= 10000;
                    }
                    // Health is clamped to 0 so later reads never see a negative value; dead only
                    // stops collisions, and removal waits for the enemy's finished flag.
                    if (enemy.health <= 0) {
                        if (!GameData.isTraining) {
                            GameData.achievementKill += 1;
                        }
                        enemy.health = 0;
                        enemy.dead = true;
                        SoundEffects.play(SoundEffects.DRAGON_DIE);
                    }
                    // enemyBullets holds the current enemy's bullet list for this loop.
                    this.enemyBullets = enemy.attackPattern.bullets;
                    for (Bullet bullet : this.enemyBullets) {
                        // A bullet flagged dead costs the castle its power, spawns the panel
                        // effect at the bullet, starts the hit flash and is marked hit.
                        if (bullet.dead) {
                            GameData.castleCurrentHp -= bullet.power;
                            this.powerUpPanel.spawn(bullet.getX(), bullet.getY());
                            startHitFlash();
                            SoundEffects.play(SoundEffects.CASTLE_ATTACK);
                            bullet.hit = true;
                        }
                    }
                }
                // A finished enemy is taken off the list, returned to its pool and paid out:
                // goldReward goes to the result score and to gold, and scoreReward goes to the game
                // score. spawnCount falls by one, and a debris body is dropped where the enemy
                // stood.
                if (enemy.finished) {
                    // Removal goes through the iterator so the outer loop can go on.
                    enemyIterator.remove();
                    DragonPoolManager.getInstance().recycleDragon(enemy);
                    ResultPanel.score += enemy.goldReward;
                    GameData.gold += enemy.goldReward;
                    GameData.score += enemy.scoreReward;
                    // spawnCount drives the level end when no boss is active: once it reaches 0
                    // the check after this loop can finish the level.
                    this.timeline.spawnCount -= 1;
                    DebrisManager enemyPool = this.enemyPool;
                    int x = enemy.getX();
                    // Only positionX is set here; the debris list is locked because draw reads it.
                    Debris debris = DiedDragonPool.getInstance().acquireDiedDragon();
                    debris.positionX = x;
                    synchronized (enemyPool.pieces) {
                        enemyPool.pieces.add(debris);
                    }
                }
            }
            // Both magic flags last for one pass over the enemy list and are cleared here, so a
            // wind or light cast reaches only the enemies present in that pass.
            this.windTriggered = false;
            this.lightTriggered = false;
            // A boss fight ends the level once every active boss has its done flag set and the
            // display has finished. With no boss active, the level ends when no spawned enemies
            // remain outside training.
            if ((bossOneActive) && (bossTwoActive)) {
                if ((bossOneDone) && (bossTwoDone) && (this.numberDisplay.isFinished())) {
                    this.levelFinished = true;
                    bossOneActive = false;
                    bossTwoActive = false;
                }
            } else if (bossOneActive) {
                if ((bossOneDone) && (this.numberDisplay.isFinished())) {
                    this.levelFinished = true;
                    bossOneActive = false;
                }
            } else if (bossTwoActive) {
                if ((bossTwoDone) && (this.numberDisplay.isFinished())) {
                    this.levelFinished = true;
                    bossTwoActive = false;
                }
            } else if ((!GameData.isTraining) && (this.timeline.spawnCount <= 0) && (this.numberDisplay
                    .isFinished())) {
                this.levelFinished = true;
            }
            // slowly repair the castle while it is damaged
            if ((GameData.isRepairUpgraded) && (GameData.castleCurrentHp < GameData.castleMaxHp)) {
                this.healerLayer.bobbing = true;
                // Worked example: with repairSpeed 5 and health 90 of 100, health becomes 95 on
                // the 12th frame and 100 on the 24th, where the clamp below stops the healing and
                // resets both counters. The repair sound runs on its own 50-frame count.
                this.healTimer += 1;
                this.healCounter += 1;
                if (this.healTimer >= 12) {
                    GameData.castleCurrentHp += GameData.repairSpeed;
                    this.healTimer = 0;
                }
                if (this.healCounter >= 50) {
                    this.healCounter = 0;
                    SoundEffects.play(SoundEffects.REPAIR);
                }
                // The clamp also catches overshoot: 98 + 5 becomes 100.
                if (GameData.castleCurrentHp >= GameData.castleMaxHp) {
                    GameData.castleCurrentHp = GameData.castleMaxHp;
                    this.healerLayer.bobbing = false;
                    this.healTimer = 0;
                    this.healCounter = 0;
                }
            }
            // pick the first resting body that lies under the mover
            if (!GameData.isTraining && !this.cannonLayer.paused) {
                synchronized (this.enemyBodies) {
                    Iterator<Debris> debrisIterator = this.enemyBodies.iterator();
                    while (debrisIterator.hasNext()) {
                        Debris debris = debrisIterator.next();
                        // A body qualifies when it is not falling and its center is within 2
                        // pixels (strictly under 3) of the mover's center; the first match is
                        // held, the mover pauses, and this scan is skipped while the mover stays
                        // paused.
                        if (!debris.falling && Math.abs(debris.bounds.centerX() -
                                this.cannonLayer.getBounds().centerX()) < 3) {
                            this.cannonLayer.setTarget(debris);
                            debris.held = true;
                            this.cannonLayer.paused = true;
                            break;
                        }
                    }
                }
            }
            this.blood.update();
            this.groundLayer.update();
            this.cloudLayer.update();
            this.skyLayer.update();
            this.shieldLayer.update();
            this.turretLeft.update();
            this.turretRight.update();
            this.towerLeft.update();
            this.towerRight.update();
            this.playerLayer.update();
            this.powerUpPanel.update();
            BulletPool bulletPool = this.bulletPool;
            // Spent arrows are removed and given back to ArrowPool; the continue keeps a released
            // arrow from being updated.
            synchronized (bulletPool.projectiles) {
                Iterator<Arrow> arrowIterator = bulletPool.projectiles.iterator();
                while (arrowIterator.hasNext()) {
                    Arrow arrow = arrowIterator.next();
                    if (arrow.outOfBounds) {
                        arrowIterator.remove();
                        ArrowPool.getInstance().release(arrow);
                        continue;
                    }
                    arrow.update();
                    arrow.advanceTime();
                }
            }
            this.enemyPool.update();
            SpawnerManager enemyLayer = this.enemyLayer;
            // Enemies move after the collision checks, so this frame's hits use the positions from
            // the previous update.
            for (Enemy enemy : Spawner.enemies) {
                enemy.update();
            }
            this.healerLayer.update();
            this.wallLayer.update();
            // The mover only runs outside training, as in draw and the debris pickup above.
            if (!GameData.isTraining) {
                this.cannonLayer.update();
            }
            // Fire and ice run on every frame their cast and unlock flags both hold; each calls
            // onEvent and then trigger with the magic's number, 1 for fire and 2 for ice.
            if ((GameData.isFireMagicCast) && (GameData.isFireMagicUnlocked)) {
                this.magicSpawner.onEvent(1);
                this.magicSpawner.trigger(1);
            }
            if ((GameData.isIceMagicCast) && (GameData.isIceMagicUnlocked)) {
                this.magicSpawner.onEvent(2);
                this.magicSpawner.trigger(2);
            }
            // Clearing isWindMagicCast makes this trigger fire only once, while the other magic
            // triggers fire every frame their conditions hold.
            if ((GameData.isWindMagicCast) && (GameData.isWindMagicUnlocked)) {
                // Unlike fire, ice and light, wind calls only trigger, not onEvent.
                this.magicSpawner.trigger(3);
                this.windTriggered = true;
                GameData.isWindMagicCast = false;
            }
            // Light is gated by isLightMagicEnabled rather than an unlock flag.
            if ((GameData.isLightMagicCast) && (GameData.isLightMagicEnabled)) {
                this.magicSpawner.onEvent(4);
                this.magicSpawner.trigger(4);
                this.lightMagicCounter += 1;
                if (this.lightMagicCounter < 50) {
                    this.lightTriggered = true;
                }
            }
            this.magicSpawner.update();
            // Boss one runs only while it exists, its fight is active and numberDisplay has
            // finished. It stops updating once bossOneDone is set, and all its hit and damage
            // checks stop once it is dying.
            if ((bossOne != null) && (bossOneActive) && (this.numberDisplay.isFinished())) {
                if (!bossOneDone) {
                    bossOne.update();
                }
                if (!bossOne.dying) {
                    synchronized (this.bulletList) {
                        Iterator<Arrow> arrowIterator = this.bulletList.iterator();
                        while (arrowIterator.hasNext()) {
                            Arrow arrow = arrowIterator.next();
                            // Only arrows not yet deflected can hit the body or shoot down
                            // missiles; the lance and zone checks below apply to every arrow.
                            if (!arrow.deflected) {
                                if (bossOne.containsPoint(arrow.posX, arrow.posY)) {
                                    if (!GameData.isTraining) {
                                        GameData.achievementHitArrows += 1;
                                    }
                                    arrow.outOfBounds = true;
                                    // Each hit spends the arrow, lowers hp by the arrow's damage,
                                    // spawns an effect into waveController at the arrow and starts
                                    // the blink.
                                    bossOne.hp -= arrow.damage;
                                    this.waveController.spawn(arrow.posX, arrow.posY);
                                    SoundEffects.play(SoundEffects.SHOOT_IN);
                                    bossOne.blink.onHit();
                                }
                                for (MissileGroup missileGroup : bossOne.attackManager.missileGroups) {
                                    for (Missile missile : missileGroup.missiles) {
                                        // A missile can be shot down only after it has ended and
                                        // before it is finished; shooting it down marks it
                                        // finished and spends the arrow.
                                        if ((missile.ended) && (!missile.finished) &&
                                                (missile
                                                        .getBounds().contains(arrow.posX, arrow.posY))) {
                                            if (!GameData.isTraining) {
                                                GameData.achievementHitArrows += 1;
                                            }
                                            missile.finished = true;
                                            arrow.outOfBounds = true;
                                        }
                                    }
                                }
                            }
                            // Any arrow touching a lance is deflected, and the sound plays only on
                            // the frame it first turns; outside training the hit counter still
                            // rises on every frame of contact.
                            for (Lance lance : bossOne.attackManager.lances) {
                                if (lance.getBounds().contains(arrow.posX, arrow.posY)) {
                                    if (!arrow.deflected) {
                                        SoundEffects.play(SoundEffects.ARROW_BACK);
                                    }
                                    if (!GameData.isTraining) {
                                        GameData.achievementHitArrows += 1;
                                    }
                                    arrow.deflected = true;
                                }
                            }
                            // While bossOne is attacking, arrows inside the static Boss.zoneRect
                            // are turned back as well; deflected arrows then skip every body and
                            // enemy hit check.
                            if ((bossOne.attacking) && (Boss.zoneRect.contains(arrow.posX, arrow.posY))) {
                                if (!arrow.deflected) {
                                    SoundEffects.play(SoundEffects.ARROW_BACK);
                                }
                                arrow.deflected = true;
                            }
                        }
                    }
                    // Reaching 0 hp sets dying and clears the hit effects; the castle checks below
                    // still run in this same frame.
                    if (bossOne.hp <= 0) {
                        bossOne.dying = true;
                        this.waveController.clear();
                    }
                    // Local alias of the static bossOne, the same object.
                    Boss bossOne = BattleManager.bossOne;
                    // Boss attacks that reach the castle cost health and are then marked finished:
                    // an arrived missile costs its health, a lance off screen its speed, and an
                    // ended trail its lifetime. Trail hits are shown at the fixed x
                    // Trail.leftInset.
                    for (MissileGroup missileGroup : bossOne.attackManager.missileGroups) {
                        for (Missile missile : missileGroup.missiles) {
                            if (missile.arrived) {
                                GameData.castleCurrentHp -= missile.health;
                                this.powerUpPanel.spawn(missile.getX(), missile.getY());
                                startHitFlash();
                                SoundEffects.play(SoundEffects.CASTLE_ATTACK);
                                missile.finished = true;
                            }
                        }
                    }
                    for (Lance lance : bossOne.attackManager.lances) {
                        if (lance.outOfScreen) {
                            GameData.castleCurrentHp -= lance.speed;
                            this.powerUpPanel.spawn(lance.getX(), lance.getY());
                            startHitFlash();
                            SoundEffects.play(SoundEffects.CASTLE_ATTACK);
                            lance.finished = true;
                        }
                    }
                    for (Trail trail : bossOne.attackManager.trails) {
                        if (trail.ended) {
                            GameData.castleCurrentHp -= trail.lifetime;
                            this.powerUpPanel.spawn(Trail.leftInset, trail.getY());
                            startHitFlash();
                            SoundEffects.play(SoundEffects.CASTLE_ATTACK);
                            trail.finished = true;
                        }
                    }
                }
            }
            // Boss two follows the same gates as boss one, with levelHp as its health.
            if ((bossTwo != null) && (bossTwoActive) && (this.numberDisplay.isFinished())) {
                if (!bossTwoDone) {
                    bossTwo.update();
                }
                if (!bossTwo.dying) {
                    synchronized (this.bulletList) {
                        Iterator<Arrow> arrowIterator = this.bulletList.iterator();
                        while (arrowIterator.hasNext()) {
                            Arrow arrow = arrowIterator.next();
                            if ((!arrow.deflected) && (bossTwo.containsPoint(arrow.posX, arrow.posY))) {
                                if (!GameData.isTraining) {
                                    GameData.achievementHitArrows += 1;
                                }
                                arrow.outOfBounds = true;
                                bossTwo.levelHp -= arrow.damage;
                                this.waveController.spawn(arrow.posX, arrow.posY);
                                SoundEffects.play(SoundEffects.SHOOT_IN);
                                bossTwo.blink.onHit();
                                // A hit on the body sets both shootLeft and shootRight on the
                                // boss.
                                bossTwo.shootLeft = true;
                                bossTwo.shootRight = true;
                            }
                            // Arrows touching any of boss two's bullets are deflected, with the
                            // sound only on the frame the arrow first turns.
                            for (com.solbelor.dragon.enemy.Arrow boss2Arrow : bossTwo.spawner
                                    .bullets) {
                                if (boss2Arrow.getBounds().contains(arrow.posX, arrow.posY)) {
                                    if (!arrow.deflected) {
                                        SoundEffects.play(SoundEffects.ARROW_BACK);
                                    }
                                    if (!GameData.isTraining) {
                                        GameData.achievementHitArrows += 1;
                                    }
                                    arrow.deflected = true;
                                }
                            }
                        }
                    }
                    // At 0 levelHp the boss starts dying and the hit effects are cleared; the
                    // castle checks below still run this frame.
                    if (bossTwo.levelHp <= 0) {
                        bossTwo.dying = true;
                        this.waveController.clear();
                    }
                    // Boss two's bullets that leave the screen cost their speed and are marked
                    // finished; finished missiles cost defaultY and are marked removable.
                    for (com.solbelor.dragon.enemy.Arrow boss2Arrow : bossTwo.spawner.bullets) {
                        if (boss2Arrow.outOfScreen) {
                            GameData.castleCurrentHp -= boss2Arrow.speed;
                            this.powerUpPanel.spawn(boss2Arrow.getX(), boss2Arrow.getY());
                            startHitFlash();
                            SoundEffects.play(SoundEffects.CASTLE_ATTACK);
                            boss2Arrow.finished = true;
                        }
                    }
                    for (Missile2 missile2 : bossTwo.spawner.missiles) {
                        if (missile2.finished) {
                            GameData.castleCurrentHp -= missile2.defaultY;
                            this.powerUpPanel.spawn(missile2.getLeft(), missile2.getTop());
                            startHitFlash();
                            SoundEffects.play(SoundEffects.CASTLE_ATTACK);
                            missile2.removable = true;
                        }
                    }
                }
            }
            // The same stage and level table as in draw decides when waveController updates, so
            // the effects only move on the stages where they are drawn.
            switch (GameData.stage) {
                case 16:
                    switch (GameData.levelIndex) {
                        case 0:
                        case 1:
                            if (!bossOne.dying) {
                                this.waveController.update();
                            }
                            break;
                        case 2:
                            break;
                    }
                    break;
                case 32:
                    switch (GameData.levelIndex) {
                        case 0:
                            if (!bossTwo.dying) {
                                this.waveController.update();
                            }
                        case 1:
                        case 2:
                            break;
                    }
                    break;
                case 48:
                    switch (GameData.levelIndex) {
                        case 0:
                        case 1:
                            if (!bossOne.dying) {
                                this.waveController.update();
                            }
                            break;
                        case 2:
                            break;
                    }
                    break;
                case 64:
                    switch (GameData.levelIndex) {
                        case 0:
                            if (!bossTwo.dying) {
                                this.waveController.update();
                            }
                            break;
                        case 1:
                        case 2:
                            break;
                    }
                    break;
                case 80:
                    switch (GameData.levelIndex) {
                        case 0:
                        case 1:
                            if (!bossOne.dying) {
                                this.waveController.update();
                            }
                            break;
                        case 2:
                            break;
                    }
                    break;
                case 96:
                    switch (GameData.levelIndex) {
                        case 0:
                            if (!bossTwo.dying) {
                                this.waveController.update();
                            }
                            break;
                        case 1:
                        case 2:
                            break;
                    }
                    break;
                case 112:
                    switch (GameData.levelIndex) {
                        case 0:
                            if ((!bossOne.dying) || (!bossTwo.dying)) {
                                this.waveController.update();
                            }
                            break;
                        case 1:
                            if (!bossOne.dying) {
                                this.waveController.update();
                            }
                            break;
                        case 2:
                            break;
                    }
                    break;
                case 128:
                    switch (GameData.levelIndex) {
                        case 0:
                            if ((!bossOne.dying) || (!bossTwo.dying)) {
                                this.waveController.update();
                            }
                            break;
                        case 1:
                            if (!bossOne.dying) {
                                this.waveController.update();
                            }
                            break;
                        case 2:
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * A press hides both towers and switches playerLayer to its base drawing until release; each
     * button gets the press point, and a press in the pause area is remembered.
     */
    public final void onTouchDown(int x, int y) {
        if (!this.levelFinished) {
            this.towerLeft.hidden = true;
            this.playerLayer.useBaseDraw = true;
            this.towerRight.hidden = true;
            this.normalArrowButton.onTouchDown(x, y);
            this.poisonArrowButton.onTouchDown(x, y);
            this.dizzyArrowButton.onTouchDown(x, y);
            this.fireMagicButton.onTouchDown(x, y);
            this.iceMagicButton.onTouchDown(x, y);
            this.windMagicButton.onTouchDown(x, y);
            this.lightMagicButton.onTouchDown(x, y);
            // A pause needs the press to start inside the area; the message itself goes out on
            // release.
            if (this.pauseArea.contains(x, y)) {
                this.pauseRequested = true;
                DebugLog.error("----", "pause pressed");
            }
        }
    }

    /**
     * On release the scene returns to its resting look, a pending pause is sent, and the touch
     * then either ends as a button click or fires a volley.
     */
    public final void onTouchUp(int x, float baseAngle) {
        if (!this.levelFinished) {
            this.turretLeft.frameIndex = 0;
            this.turretRight.frameIndex = 0;
            this.towerLeft.hidden = false;
            this.towerRight.hidden = false;
            this.playerLayer.useBaseDraw = false;
            this.scrollStarted = false;
            if (this.pauseRequested) {
                // The pause message goes out wherever the finger lifts, as long as the press began
                // in the area.
                GameStateController.messageHandler.sendEmptyMessage(1000);
                this.pauseRequested = false;
                DebugLog.error("----", "pause up");
            }
            this.normalArrowButton.onTouchUp();
            this.poisonArrowButton.onTouchUp();
            this.dizzyArrowButton.onTouchUp();
            this.fireMagicButton.onTouchUp();
            this.iceMagicButton.onTouchUp();
            this.windMagicButton.onTouchUp();
            this.lightMagicButton.onTouchUp();
            // If any button reports a click, all click flags are cleared and no arrows fire, so
            // tapping a button never also shoots.
            if ((this.normalArrowButton.clicked) || (this.dizzyArrowButton.clicked) || (this.poisonArrowButton
                            .clicked) ||
                    (this.fireMagicButton.clicked) || (this.iceMagicButton.clicked) || (this.windMagicButton
                            .clicked) || (this.lightMagicButton.clicked)) {
                this.normalArrowButton.clicked = false;
                this.dizzyArrowButton.clicked = false;
                this.poisonArrowButton.clicked = false;
                this.fireMagicButton.clicked = false;
                this.iceMagicButton.clicked = false;
                this.windMagicButton.clicked = false;
                this.lightMagicButton.clicked = false;
            } else {
                // fire a fan of arrows, each one a few degrees apart, capped near 90 degrees
                switch (GameData.arrowType) {
                    case 1:
                        // A volley fires only when the matching button's animation is ready;
                        // starting the animation after firing blocks the next volley until it is
                        // ready again.
                        if (this.normalArrowButton.animation.ready) {
                            float tempAngle = baseAngle;
                            int i = 0;
                            for (;;) {
                                if (i >= GameData.arrowOneNum) {
                                    break;
                                }
                                // Worked example: baseAngle 80 and arrowOneNum 4 give 80, 84, 88,
                                // and then 92, which is over 90 and becomes 90 - 3 * 5 = 75.
                                float f1 = i * 4 + baseAngle;
                                if (f1 - 90.0F > 1.0E-05F) {
                                    f1 = 90 - i * 5;
                                }
                                // The third argument matches the arrow type of this case; the
                                // fourth is 1 in the arrowOneNum loop and 2 in the arrowTwoNum
                                // loop.
                                this.bulletPool.spawn(x, f1, 1, 1);
                                i++;
                            }
                            // The second loop restarts its offsets from the same base angle, so
                            // both groups fan out over the same angles.
                            for (i = 0; i < GameData.arrowTwoNum; i++) {
                                float f2 = i * 4 + tempAngle;
                                if (f2 - 90.0F > 1.0E-05F) {
                                    f2 = 90 - i * 5;
                                }
                                this.bulletPool.spawn(x, f2, 1, 2);
                            }
                            if (!GameData.isTraining) {
                                // One arrow is free: 3 first-group and 2 second-group arrows cost
                                // 10 * (3 - 1 + 2) = 40 gold; training costs nothing.
                                GameData.gold -= 10 * (GameData.arrowOneNum - 1 +
                                        GameData.arrowTwoNum);
                            }
                            SoundEffects.play(SoundEffects.SHOOT);
                            this.normalArrowButton.animation.start();
                        }
                        break;
                    case 2:
                        if (this.poisonArrowButton.animation.ready) {
                            float tempAngle = baseAngle;
                            int i = 0;
                            for (;;) {
                                if (i >= GameData.arrowOneNum) {
                                    break;
                                }
                                float f3 = i * 4 + baseAngle;
                                if (f3 - 90.0F > 1.0E-05F) {
                                    f3 = 90 - i * 5;
                                }
                                this.bulletPool.spawn(x, f3, 2, 1);
                                i++;
                            }
                            for (i = 0; i < GameData.arrowTwoNum; i++) {
                                float f4 = i * 4 + tempAngle;
                                if (f4 - 90.0F > 1.0E-05F) {
                                    f4 = 90 - i * 5;
                                }
                                this.bulletPool.spawn(x, f4, 2, 2);
                            }
                            if (!GameData.isTraining) {
                                GameData.gold -= 10 * (GameData.arrowOneNum - 1 +
                                        GameData.arrowTwoNum);
                            }
                            SoundEffects.play(SoundEffects.SHOOT);
                            this.poisonArrowButton.animation.start();
                            // Poison lasts one volley: arrowType falls back to 1 after firing.
                            GameData.arrowType = 1;
                        }
                        break;
                    case 3:
                        if (this.dizzyArrowButton.animation.ready) {
                            float tempAngle = baseAngle;
                            int i = 0;
                            for (;;) {
                                if (i >= GameData.arrowOneNum) {
                                    break;
                                }
                                float f5 = i * 4 + baseAngle;
                                if (f5 - 90.0F > 1.0E-05F) {
                                    f5 = 90 - i * 5;
                                }
                                this.bulletPool.spawn(x, f5, 3, 1);
                                i++;
                            }
                            for (i = 0; i < GameData.arrowTwoNum; i++) {
                                float f6 = i * 4 + tempAngle;
                                if (f6 - 90.0F > 1.0E-05F) {
                                    f6 = 90 - i * 5;
                                }
                                this.bulletPool.spawn(x, f6, 3, 2);
                            }
                            if (!GameData.isTraining) {
                                GameData.gold -= 10 * (GameData.arrowOneNum - 1 +
                                        GameData.arrowTwoNum);
                            }
                            SoundEffects.play(SoundEffects.SHOOT);
                            this.dizzyArrowButton.animation.start();
                            // Dizzy likewise falls back to type 1 after one volley.
                            GameData.arrowType = 1;
                        }
                        break;
                }
                // Runs after every release that was not a button click, even when no volley fired;
                // negative gold is clamped to 0 and message 333 is sent.
                if (GameData.gold <= 0) {
                    GameData.gold = 0;
                    GameStateController.messageHandler.sendEmptyMessage(333);
                }
            }
        }
    }

    /**
     * Drag input: the turrets follow the angle, and the aim preview takes the angle as its angle
     * and the drag distance x as its power (and its type).
     */
    public final void onTouchMove(int x, float baseAngle) {
        // The turrets follow the aim on every move, even when touchEnabled is false; that flag
        // only gates scrollStarted and so the trail.
        this.turretLeft.angle = baseAngle;
        this.turretRight.angle = baseAngle;
        if (this.touchEnabled) {
            this.scrollStarted = true;
        }
        if (this.bulletView != null) {
            this.bulletView.angleDeg = baseAngle;
            this.bulletView.power = x;
            this.bulletView.kind = x;
            this.bulletView.fire();
        }
    }

    /**
     * Integer division maps the level to a frame: 0 to 14 give 0, 15 to 29 give 1, 44 gives 2.
     * onTouchUp sets both back to 0.
     */
    public final void setWindLevel(int windLevel) {
        this.turretLeft.frameIndex = (windLevel / 15);
        this.turretRight.frameIndex = (windLevel / 15);
    }

    /**
     * Sets a timer of 6 on each scene part whose own flag is false (visible, hidden or active,
     * depending on the type; playerLayer and healerLayer use remaining), so parts whose flag is
     * set keep their current state.
     */
    private void startHitFlash() {
        if (!this.groundLayer.visible) {
            this.groundLayer.timer = 6;
        }
        if (!this.cloudLayer.visible) {
            this.cloudLayer.timer = 6;
        }
        if (!this.skyLayer.visible) {
            this.skyLayer.timer = 6;
        }
        if (!this.shieldLayer.hidden) {
            this.shieldLayer.timer = 6;
        }
        if (!this.towerLeft.active) {
            this.towerLeft.timer = 6;
        }
        if (!this.playerLayer.active) {
            this.playerLayer.remaining = 6;
        }
        if (!this.turretLeft.visible) {
            this.turretLeft.timer = 6;
        }
        // The right tower and turret take part only when arrow two is unlocked, as in draw.
        if (GameData.isArrowTwoUnlocked) {
            if (!this.towerRight.active) {
                this.towerRight.timer = 6;
            }
            if (!this.turretRight.visible) {
                this.turretRight.timer = 6;
            }
        }
        if (!this.healerLayer.active) {
            this.healerLayer.remaining = 6;
        }
    }

    /**
     * Resets the battle for a retry. The timeline and the boss flags are not touched here;
     * startLevel and resetBosses cover those.
     */
    public final void restart() {
        // New buttons read the cooldown times that the upgrade menu may have changed.
        this.normalArrowButton = new Stage1Button();
        this.poisonArrowButton = new Stage2Button();
        this.dizzyArrowButton = new Stage3Button();
        this.fireMagicButton = new ShieldButton();
        this.iceMagicButton = new SpeedButton();
        this.windMagicButton = new FreezeButton();
        this.lightMagicButton = new BombButton();
        // Called after the buttons are replaced so the new ones get their animations stopped too.
        resetSpawnersAndButtons();
        // enemyList is the static Spawner.enemies, so this empties the shared enemy list;
        // enemyBodies and bulletList are the same lists as enemyPool.pieces and
        // bulletPool.projectiles, so the second clear of each finds it empty.
        if (this.enemyList != null) {
            this.enemyList.clear();
        }
        if (this.enemyPool.pieces != null) {
            this.enemyPool.pieces.clear();
        }
        if (this.enemyBodies != null) {
            this.enemyBodies.clear();
        }
        this.cannonLayer.reset();
        this.levelFinished = false;
        this.healerLayer.bobbing = false;
        this.blood.clear();
        // waveController does not exist on level 2.
        if (GameData.levelIndex != 2) {
            this.waveController.clear();
        }
        if (this.bulletList != null) {
            this.bulletList.clear();
        }
        if (this.bulletPool.projectiles != null) {
            this.bulletPool.projectiles.clear();
        }
    }

    /**
     * Clears pending magic missiles and bombs and stops the animation of all seven buttons; the
     * constructor and restart both call it once the buttons exist.
     */
    private void resetSpawnersAndButtons() {
        this.magicSpawner.clear();
        this.dizzyArrowButton.animation.stop();
        this.normalArrowButton.animation.stop();
        this.poisonArrowButton.animation.stop();
        this.fireMagicButton.animation.stop();
        this.iceMagicButton.animation.stop();
        this.windMagicButton.animation.stop();
        this.lightMagicButton.animation.stop();
    }

    /**
     * Resetting numberDisplay matters beyond drawing: its isFinished result gates the timeline,
     * the bosses and the level end.
     */
    public final void resetDisplay() {
        this.numberDisplay.reset();
    }

    /**
     * Draws the stats without an instance; draw makes the same call each frame.
     */
    public static void drawStats(GLSurface canvas) {
        StatsRenderer.draw(canvas);
    }

    /**
     * Starts the first boss fight and clears its done flag. The flags are set even when no boss
     * exists, in which case the level cannot end until bossOneDone is set elsewhere.
     */
    public static void startBossOne(int level) {
        bossOneActive = true;
        bossOneDone = false;
        if (bossOne != null) {
            bossOne.setLevel(level);
        }
    }

    /**
     * Clears all four boss flags, so with no boss active the level end falls back to the
     * spawnCount rule in update.
     */
    public static void resetBosses() {
        bossOneActive = false;
        bossOneDone = false;
        bossTwoActive = false;
        bossTwoDone = false;
    }

    /**
     * Mirror of startBossOne for the second boss: the fight starts and bossTwoDone is cleared even
     * if bossTwo was never built, and setLevel gets the level only when it exists.
     */
    public static void startBossTwo(int level) {
        bossTwoActive = true;
        bossTwoDone = false;
        if (bossTwo != null) {
            bossTwo.setLevel(level);
        }
    }
}
