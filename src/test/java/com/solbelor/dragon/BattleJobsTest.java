/*
 * Plays the whole game in Robolectric through GameHost. Each test starts it, taps screen points,
 * runs frames until a condition holds, and reads game objects by field name. Together they check
 * loading, new game, arrows, gold, buttons, debris, dragon placement and the game-over path.
 * GameData and Spawner.enemies are static and shared, so the tests set the fields they rely on
 * before acting. newGame and battle() are the common entry: newGame leaves a running stage with a
 * dragon near the edge, and battle() fetches its BattleManager.
 */
package com.solbelor.dragon;

import static org.junit.Assert.*;

import android.app.Dialog;

import com.solbelor.dragon.battle.BattleManager;
import com.solbelor.dragon.battle.MainMenu;
import com.solbelor.dragon.button.Button2;
import com.solbelor.dragon.control.DragonGameScene;
import com.solbelor.dragon.dialog.GameOverDialog;
import com.solbelor.dragon.dialog.NewDialog;
import com.solbelor.dragon.enemy2.Debris;
import com.solbelor.dragon.enemy2.Enemy;
import com.solbelor.dragon.enemy2.Spawner;
import com.solbelor.dragon.ice2.R;
import com.solbelor.dragon.pool.DiedDragonPool;
import com.solbelor.dragon.pool.DragonPoolManager;
import com.solbelor.dragon.sprite.Arrow;
import com.solbelor.dragon.sprite.NumberDisplay;
import com.solbelor.dragon.sprite.PeriodicMover;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glstub.RecordingGL;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Issue 6 jobs 1-5: launch, new game, aim and shoot, arrow and magic buttons, game over. */
@RunWith(RobolectricTestRunner.class)
public class BattleJobsTest {
    /**
     * Set by GameHost.start() at the start of every test, directly or through newGame; the helpers
     * all read it.
     */
    private GameHost host;

    /**
     * Fetched on each call, so it returns whatever the controller's renderer field holds at that
     * moment.
     */
    private BattleManager battle() throws Exception {
        return (BattleManager) GameHost.field(((DragonGameScene) host.scene).controller, "renderer");
    }

    /** New game from the main menu's new-game button (MainMenu: 250,335), until dragons are on screen. */
    private void newGame() throws Exception {
        host = GameHost.start();
        // With isNewPlayer true, the tap starts the stage directly; newGameThroughConfirm shows
        // that with false the same tap opens NewDialog first.
        GameData.isNewPlayer = true;
        // The tap lands 10 pixels inside the button's corner at 250,335.
        host.tap(260, 345);
        host.frames(s -> !Spawner.enemies.isEmpty() && Spawner.enemies.get(0).nearEdge, 60000);
    }

    @Test
    public void launch() throws Exception {
        host = GameHost.start();
        // Across all loading frames, first needs a vertex at x 523 drawn with a texture the GL
        // stub has uploaded, and moved needs any vertex at x 549; together they show the end cap
        // at two places.
        boolean first = false, moved = false;
        for (List<RecordingGL.Draw> frame : host.loading)
            for (RecordingGL.Draw d : frame)
                for (int i = 0; i < d.xy.length; i += 2) {
                    first |= d.xy[i] == 523f && host.gl.textures.contains(d.texture);
                    moved |= d.xy[i] == 549f;
                }
        assertTrue("loading bar end cap moves", first && moved);
        // The loader thread asked for one texture after another, each uploaded by the next GL frame.
        assertTrue(host.uploads.size() > 1 && !host.uploads.contains(0));
        // State 1 goes with the visible main panel, which gameOver also expects after going back
        // to the menu.
        assertEquals(1, host.state());
        assertEquals(true, GameHost.field(MainMenu.mainPanel, "visible"));
        assertEquals(5, GameImages.water4AttackFrames.length); // the flying dragon's flame, apart from its hit frames
    }

    @Test
    public void newGameThroughConfirm() throws Exception {
        host = GameHost.start();
        // With isNewPlayer false, the new-game tap must open the confirm dialog instead of
        // starting at once.
        GameData.isNewPlayer = false;
        host.tap(260, 345);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NewDialog && dialog.isShowing());
        dialog.findViewById(R.id.new_dialog_yes_button).performClick();
        // After the click, two frames run; the state must then be 2 and the stage reset to 1.
        host.frames(2);
        assertEquals(2, host.state());
        assertEquals(1, GameData.stage);
        NumberDisplay banner = (NumberDisplay) GameHost.field(battle(), "numberDisplay");
        assertFalse(banner.isFinished());
        // No dragon appears while the stage banner shows: the list is still empty when it
        // finishes, and dragons arrive only after that.
        host.frames(s -> banner.isFinished(), 20000);
        assertTrue(Spawner.enemies.isEmpty());
        host.frames(s -> Spawner.enemies.size() > 1, 60000);
    }

    private Enemy alive() {
        // Returns the first dragon in spawn-list order that is alive and near the edge, or null
        // when there is none.
        for (Enemy e : Spawner.enemies) if (!e.dead && e.nearEdge) return e;
        return null;
    }

    @Test
    public void aimAndShoot() throws Exception {
        newGame();
        // Three arrows per volley, each 4 degrees above the one before, so the asserts expect 30,
        // 34 and 38 degrees, all at power 150.
        GameData.arrowOneNum = 3;
        int gold = GameData.gold, score = GameData.score;
        host.shoot(150, 30);
        List<Arrow> arrows = (List<Arrow>) GameHost.field(GameHost.field(battle(), "bulletPool"), "projectiles");
        assertEquals(3, arrows.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(30f + 4 * i, arrows.get(i).angleDeg, 0.5f);
            assertEquals(150, arrows.get(i).power, 1);
        }
        // The volley of three costs 20 gold.
        assertEquals(gold - 20, GameData.gold);
        int paid = GameData.gold;
        // Up to 100 volleys are fired. paid records the gold right after each shot, and the loop
        // ends once the gold rises above it, which needs the game to credit gold during the 12
        // frames.
        for (int i = 0; GameData.gold <= paid && i < 100; i++) {
            host.frames(s -> alive() != null, 20000);
            host.shootAt(alive().getBounds());
            paid = GameData.gold;
            host.frames(12);
        }
        // A hit, a gold gain and a score gain must all have happened.
        assertTrue(GameData.achievementHitArrows > 0 && GameData.gold > paid && GameData.score > score);
    }

    /** An arrow-type button, then volleys of that type until one reaches a dragon. */
    private void arrowType(int x, int kind, Button2 button) throws Exception {
        // Repeats until some dragon shows the arrow's effect: poisoned for kind 2, dizzy for kind
        // 3.
        for (boolean reached = false; !reached; ) {
            // The tap waits until the button's cooldown is over and a target is present.
            host.frames(s -> button.animation.ready && alive() != null, 20000);
            host.tap(x + 10, 435);
            assertEquals(kind, GameData.arrowType);
            int gold = GameData.gold;
            host.shootAt(alive().getBounds());
            // The shot costs 10 gold, starts the button's cooldown and sets the arrow type back to
            // 1.
            assertEquals(gold - 10, GameData.gold);
            assertFalse(button.animation.ready);
            assertEquals(1, GameData.arrowType);
            host.frames(12);
            for (Enemy e : Spawner.enemies) reached |= kind == 2 ? e.poisoned : e.dizzy;
        }
    }

    /** A magic button once a dragon is within reach of the falling fire and ice, until the magic reaches it. */
    private void magic(int x, String button, GameHost.Until reached) throws Exception {
        // Waits until a living dragon's left edge is under x 450.
        host.frames(s -> alive() != null && alive().getBounds().left < 450, 60000);
        int gold = GameData.gold;
        host.tap(x + 10, 435);
        // Each magic costs 50 gold when tapped, and its button then cools down.
        assertEquals(gold - 50, GameData.gold);
        assertFalse(((Button2) GameHost.field(battle(), button)).animation.ready);
        host.frames(reached, 20000);
    }

    @Test
    public void arrowAndMagicButtons() throws Exception {
        newGame();
        GameData.arrowOneNum = 2;
        GameData.arrowPower = GameData.fireMagicPower = GameData.iceMagicPower = 1; // the stage's dragons stay for every button
        GameData.poisonArrowPower = 10;
        GameData.dizzyArrowPower = 25;
        GameData.isPoisonArrowUnlocked = GameData.isDizzyArrowUnlocked = true;
        // Taps land at x+10, y 435: poison at 410 and dizzy at 490, then fire, ice, wind and light
        // at 250, 170, 90 and 10.
        arrowType(410, 2, (Button2) GameHost.field(battle(), "poisonArrowButton"));
        arrowType(490, 3, (Button2) GameHost.field(battle(), "dizzyArrowButton"));
        // Levels and unlock flags are set for all four magic kinds before their buttons are
        // tapped.
        GameData.fireMagicLevel = GameData.iceMagicLevel = GameData.windMagicLevel = GameData.lightMagicManLevel = 1;
        GameData.windMagicPower = 10;
        GameData.isFireMagicUnlocked = GameData.isIceMagicUnlocked = GameData.isWindMagicUnlocked = true;
        GameData.isLightMagicEnabled = true;
        // The wind and light counters are saved here, so the final assert can see both rise.
        int wind = GameData.achievementWind, light = GameData.achievementLight;
        magic(250, "fireMagicButton", s -> GameData.achievementFire > 0);
        magic(170, "iceMagicButton", s -> GameData.achievementIce > 0);
        magic(90, "windMagicButton", s -> Spawner.enemies.stream().anyMatch(e -> e.pushed));
        // Light counts as reached once the kill counter passes this saved value.
        int kills = GameData.achievementKill;
        magic(10, "lightMagicButton", s -> GameData.achievementKill > kills);
        assertTrue("wind and light counted for the achievements", GameData.achievementWind > wind && GameData.achievementLight > light);
    }

    /** The hauler stops at a landed piece and holds it, past a piece's lifetime, until it carries it off for food. */
    @Test
    @SuppressWarnings("unchecked")
    public void haulerHoldsDebris() throws Exception {
        newGame();
        // A large castle HP keeps the long wait from ending in game over, which gameOver reaches
        // at 1 HP.
        GameData.castleCurrentHp = 100000;
        GameData.pickTime = 600; // longer than the 500 ticks a piece lies
        List<Debris> pieces = (List<Debris>) GameHost.field(battle(), "enemyBodies");
        PeriodicMover hauler = (PeriodicMover) GameHost.field(battle(), "cannonLayer");
        // With its health at 0, the first dragon leaves a falling piece in enemyBodies.
        Spawner.enemies.get(0).health = 0;
        host.frames(s -> !pieces.isEmpty() && !pieces.get(0).falling, 20000);
        Debris piece = pieces.get(0);
        // Moves the landed piece so that its center lines up with the hauler's center.
        piece.positionX = hauler.getBounds().centerX() - GameImages.dieDragonImage.getWidth() / 2; // its landed width
        host.frames(s -> hauler.paused, 2000);
        int food = GameData.food;
        // 550 frames run past the 500 ticks, yet the held piece must stay listed and unexpired.
        host.frames(550);
        assertTrue(hauler.paused && pieces.contains(piece) && !piece.expired);
        host.frames(s -> !hauler.paused, 5000);
        // Carrying the piece off must add at least 20 food.
        assertTrue(GameData.food >= food + 20);
    }

    /** Each piece from the pool, new or reused, falls from 450 to its rest height 430 while it shrinks. */
    @Test
    public void debrisFallsToRest() throws Exception {
        host = GameHost.start();
        for (int life = 0; life < 25; life++) { // the pool holds 20: later lives reuse pieces
            // Acquire may return a new or a reused piece; either one must start from the same
            // height.
            Debris piece = DiedDragonPool.getInstance().acquireDiedDragon();
            piece.update();
            // After one update the top is 449, one step below the 450 start.
            assertEquals(449, piece.bounds.top);
            // The cap of 1000 updates ends the loop even if falling never clears.
            for (int i = 0; piece.falling && i < 1000; i++) piece.update();
            assertEquals(430, piece.bounds.top);
            DiedDragonPool.getInstance().release(piece);
        }
    }

    /** At twice the design size, dragons 5-8 (ground, dashing, ghost, flying) stop inside their bands, twice the design ones. */
    @Test
    public void dragonBandsAtScaleTwo() throws Exception {
        host = GameHost.start();
        DragonPoolManager pools = DragonPoolManager.getInstance(); // its dragons are built at 854x480
        // Min and max x for types 5 to 8, read at 2*type-10 and 2*type-9. Type 5 uses 280 and 420,
        // so at scale two its x must lie in 560..840.
        int[] band = {280, 420, 300, 460, 320, 460, 320, 460};
        GLScreen.setSize(1708, 960);
        try {
            for (int type = 5; type <= 8; type++) {
                Enemy e = pools.getDragon(type);
                // Types 5 and 6 are checked by their target x, and types 7 and 8 by their current
                // x.
                int x = type < 7 ? (Integer) GameHost.field(e, "targetX") : e.getX();
                assertTrue("dragon " + type + " at " + x, x >= 2 * band[2 * type - 10] && x <= 2 * band[2 * type - 9]);
                // Each dragon goes back to the pool with the type it was taken for.
                e.type = type;
                pools.recycleDragon(e);
            }
        } finally {
            // Restoring 854x480 in finally keeps the doubled size out of later tests, even when an
            // assert fails.
            GLScreen.setSize(854, 480);
        }
    }

    @Test
    public void gameOver() throws Exception {
        newGame();
        // Waits until dragons have damaged the castle, then leaves it one hit point.
        host.frames(s -> GameData.castleCurrentHp < 1000, 60000);
        GameData.castleCurrentHp = 1;
        // The test waits for difficulty 6, then expects the game-over dialog to be showing.
        host.frames(s -> GameData.difficulty == 6, 60000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof GameOverDialog && dialog.isShowing());
        dialog.findViewById(R.id.gameover_dialog_button).performClick();
        // After the dialog's button and two frames, the game must be back at the menu, with
        // difficulty reset to 1.
        host.frames(2);
        assertEquals(1, host.state());
        assertEquals(1, GameData.difficulty);
        assertEquals(true, GameHost.field(MainMenu.mainPanel, "visible"));
    }
}
