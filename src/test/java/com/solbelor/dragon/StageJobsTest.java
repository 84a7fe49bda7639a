/*
 * Plays stages of the battle through GameHost and checks what follows: the food dialog and result
 * panel at stage end, the upgrade menu's costs, conditions and effects, continuing a saved game,
 * the first boss with its lite dialog, training, and pause and the back key. Taps are aimed from
 * GameImages texture regions placed at each button's drawn position, and state is read through gsc
 * and GameHost.field. playStage and savedGame move the game forward by writing GameData and enemy
 * health directly instead of fighting. drawnAt checks on-screen text by counting vertex blocks in
 * the last frame's recorded GL draws, and ExitAd captures the listener the back key passes to
 * BannerAdManager.exit.
 */
package com.solbelor.dragon;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.widget.TextView;

import com.solbelor.bannerad.BannerAdManager;
import com.solbelor.bannerad.ExitListener;
import com.solbelor.database.WeaponStore;
import com.solbelor.dragon.battle.BattleManager;
import com.solbelor.dragon.battle.MainMenu;
import com.solbelor.dragon.control.DragonGameScene;
import com.solbelor.dragon.enemy.Boss;
import com.solbelor.dragon.enemy2.Enemy;
import com.solbelor.dragon.enemy2.Spawner;
import com.solbelor.dragon.ice2.R;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.texture.TextureRegion;
import com.solbelor.glstub.RecordingGL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/** Issue 6 jobs 6-11: stage end, upgrade menu, boss, continue, training, pause and back key. */
@RunWith(RobolectricTestRunner.class)
public class StageJobsTest {
    /** Taps the middle of a button drawn with region r at (x, y). */
    static void tap(GameHost host, TextureRegion r, float x, float y) throws Exception {
        // Dividing by 2f gives a half-pixel centre for odd sizes instead of truncating.
        host.tap(x + r.getWidth() / 2f, y + r.getHeight() / 2f);
    }

    /**
     * Reads a field of the scene's controller, such as renderer (the battle) or one of its
     * dialogs.
     */
    static Object gsc(GameHost host, String name) throws Exception {
        return GameHost.field(((DragonGameScene) host.scene).controller, name);
    }

    /** The main menu's new game, then the stage's dragons die in the battle until the stage ends. */
    static void playStage(GameHost host, int food) throws Exception {
        // The new game button is drawn at 250,335, so this tap lands at its centre.
        tap(host, GameImages.newGameButtons[0], 250, 335);
        // Food is written once the new game has begun, so the stage ends with the chosen amount.
        GameData.food = food;
        host.frames(s -> {
            // Every frame zeroes the health of all spawned dragons, until difficulty leaves 1.
            for (Enemy e : Spawner.enemies) e.health = 0;
            return GameData.difficulty != 1;
        }, 60000);
    }

    @Test
    public void stageCleared() throws Exception {
        GameHost host = GameHost.start();
        playStage(host, 5);
        // With 5 food the stage ends at difficulty 6 with the food dialog. The dialog's button
        // returns to the main menu, state 1.
        assertEquals(6, GameData.difficulty);
        Dialog food = (Dialog) gsc(host, "foodDialog");
        assertTrue(food.isShowing());
        food.findViewById(R.id.food_dialog_button).performClick();
        host.frames(1);
        assertEquals(1, host.state());
        // With 600 food the result panel shows (difficulty 2), and 5 food is taken per person; for
        // example, 10 people leave 550.
        playStage(host, 600);
        assertEquals(2, GameData.difficulty);
        assertEquals(600 - GameData.people * 5, GameData.food);
        // Next leads on to the upgrade menu, difficulty 3.
        tap(host, GameImages.stageNextButtons[0], 625, 355);
        assertEquals(3, GameData.difficulty);
    }

    /** Glyphs or images drawn in the last frame whose top-left is at screen (x0..x1, y). */
    static int drawnAt(GameHost host, float x0, float x1, float y) {
        int n = 0;
        // Each glyph or image is a block of 12 floats, six x,y pairs. The x of its first vertex is
        // compared with the range, and the y of its third vertex with 480 - y, because GL y runs
        // upward. For example, y 410 matches a stored 70.
        for (RecordingGL.Draw d : host.gl.draws)
            for (int i = 0; i + 11 < d.xy.length; i += 12)
                if (d.xy[i] >= x0 && d.xy[i] < x1 && d.xy[i + 5] == 480 - y) n++;
        return n;
    }

    static String dialogText() {
        // text_up is the message view of the latest dialog, where the upgrade menu reports a
        // refused upgrade.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_up)).getText().toString();
    }

    @Test
    public void upgradeMenu() throws Exception {
        GameHost host = GameHost.start();
        playStage(host, 600);
        tap(host, GameImages.stageNextButtons[0], 625, 355);
        // Nothing is drawn at the name position until a node is selected.
        assertEquals(0, drawnAt(host, 52, 53, 410));
        host.tap(31 + 57, 38 + 23); // castle hit points node
        assertTrue(drawnAt(host, 52, 53, 410) > 0); // name
        // One glyph is expected at the level position, the single digit 0.
        assertEquals(1, drawnAt(host, 140, 160, 445)); // level 0
        assertEquals(3, drawnAt(host, 585, 700, 408)); // cost 500
        // 700 gold pays the 500 cost once, and the 200 left cannot pay the next level, which must
        // bring up the not-enough-gold message.
        GameData.gold = 700;
        TextureRegion up = GameImages.upgradeButtonPressed;
        tap(host, up, 540, 431);
        assertEquals(1, GameData.castleLevel);
        assertEquals(200, GameData.gold);
        tap(host, up, 540, 431);
        assertEquals(1, GameData.castleLevel);
        assertEquals(host.activity.getString(R.string.upgrade_gold_not_enough_up), dialogText());
        // Plenty of gold is given, so the refusal below comes from the unbuilt parent rather than
        // from the cost.
        GameData.gold = 5000;
        host.tap(385 + 57, 38 + 23); // hauler crew, its parent hauler speed not built
        tap(host, up, 540, 431);
        assertEquals(0, GameData.pickLevel);
        assertEquals(host.activity.getString(R.string.upgrade_condition_not_enough_up), dialogText());
        // Repair must bring 500 up to 600, and food must add 50. Together they cost 1500 of the
        // 5000.
        GameData.castleCurrentHp = 500;
        host.tap(736 + 57, 38 + 23); // repair
        tap(host, up, 540, 431);
        assertEquals(600, GameData.castleCurrentHp);
        int food = GameData.food;
        host.tap(736 + 57, 87 + 23); // food
        tap(host, up, 540, 431);
        assertEquals(food + 50, GameData.food);
        assertEquals(3500, GameData.gold);
        // These three upgrades together cost 3400, taking 3500 down to 100.
        for (int[] node : new int[][] {{31, 87}, {208, 87}, {385, 136}}) { // forge, repairman, poison arrow cooldown
            host.tap(node[0] + 57, node[1] + 23);
            tap(host, up, 540, 431);
        }
        assertEquals(100, GameData.gold);
        tap(host, GameImages.nextWeaponButtonPressed, 727, 408); // start next wave
        // Starting the wave returns to battle at difficulty 1, on stage 2.
        assertEquals(1, GameData.difficulty);
        assertEquals(2, GameData.stage);
        // The bought cooldown must show up as a 9000 ms animation on the battle's poison arrow
        // button.
        Object poison = GameHost.field(gsc(host, "renderer"), "poisonArrowButton");
        assertEquals(9000L, GameHost.field(GameHost.field(poison, "animation"), "duration"));
        // stageSave is zeroed and then reloaded, which checks that starting the wave saved stage
        // 2.
        GameData.stageSave = 0;
        WeaponStore.loadWeapon();
        assertEquals(2, GameData.stageSave);
    }

    /** A saved game (the fields WeaponStore.loadWeapon fills), then the main menu's continue. */
    static void continueAt(GameHost host, int stage) throws Exception {
        // The continue button is drawn at 250,265.
        savedGame(host, stage);
        tap(host, GameImages.continueButtons[0], 250, 265);
    }

    static void savedGame(GameHost host, int stage) throws Exception {
        // The save starts from reset values, then only the fields read by continue are set; one
        // frame lets the menu show continue.
        GameData.resetGameData();
        GameData.stageSave = stage;
        GameData.isNewPlayer = false;
        host.frames(1);
    }

    @Test
    public void continueSavedGame() throws Exception {
        GameHost host = GameHost.start();
        continueAt(host, 5);
        // State 2 is the battle scene, which shows the upgrade menu at difficulty 3. The stage
        // sits one below the save.
        assertEquals(2, host.state());
        assertEquals(3, GameData.difficulty);
        assertEquals(4, GameData.stage); // start wave steps it on to the saved stage
    }

    /** Stage 16, the first boss: the lite build ends there with the lite dialog, whose OK goes back to the menu. */
    @Test
    public void bossStage() throws Exception {
        GameHost host = GameHost.start();
        continueAt(host, 16);
        tap(host, GameImages.nextWeaponButtonPressed, 727, 408); // start wave: stage 16
        assertEquals(16, GameData.stage);
        // bossOneActive is a static flag on BattleManager, and it must be set once stage 16
        // starts.
        assertTrue(BattleManager.bossOneActive);
        GameData.castleCurrentHp = 100000; // the castle outlasts a long fight
        Boss boss = (Boss) GameHost.field(gsc(host, "renderer"), "bossOne");
        // gold[0] holds the previous frame's gold, and gold[1] counts frames where gold rose by at
        // least 10000. Exactly one such rise is expected, from the boss kill.
        int[] gold = {GameData.gold, 0};
        AlertDialog lite = (AlertDialog) gsc(host, "liteDialog");
        host.frames(s -> {
            Rect spot = boss.blink.getBounds();
            // Shots are aimed only while the blink spot is active, using its bounds as the target.
            if (boss.blink.active) host.shootAt(spot);
            if (GameData.gold - gold[0] >= 10000) gold[1]++; // the level 1 boss pays 10000
            gold[0] = GameData.gold;
            return lite.isShowing();
        }, 60000);
        assertTrue(boss.hp <= 0);
        assertEquals(1, gold[1]);
        // The lite dialog's OK must return to the main menu: state 1, with mainPanel visible.
        lite.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.frames(2);
        assertEquals(1, host.state());
        assertEquals(true, GameHost.field(MainMenu.mainPanel, "visible"));
    }

    @Test
    public void training() throws Exception {
        GameHost host = GameHost.start();
        savedGame(host, 1);
        // Train button index 1, drawn at 520,372, goes straight into battle, state 2.
        tap(host, GameImages.trainButtons[1], 520, 372);
        assertEquals(2, host.state());
        // The first wave's totalSpawns sets the count to beat. Killing five more than that checks
        // that training keeps spawning.
        int stageSpawns = ((BattleManager) gsc(host, "renderer")).timeline.waves.get(0).totalSpawns;
        int[] kills = {0};
        host.frames(s -> {
            for (Enemy e : Spawner.enemies) if (e.health > 0) {
                e.health = 0;
                kills[0]++;
            }
            return kills[0] > stageSpawns + 5;
        }, 60000);
        // Play is still at difficulty 1, TRAIN is drawn as five glyphs at the top right, and no
        // kill counts toward achievements.
        assertEquals(1, GameData.difficulty);
        assertEquals(5, drawnAt(host, 764, 854, 5)); // TRAIN
        assertEquals(0, GameData.achievementKill);
    }

    /**
     * A Robolectric shadow that replaces BannerAdManager.exit and only keeps the listener it
     * receives, so the test can see which object asked to exit.
     */
    @Implements(value = BannerAdManager.class, isInAndroidSdk = false)
    public static class ExitAd {
        static ExitListener listener;

        @Implementation
        protected static void exit(ExitListener l) {
            listener = l;
        }
    }

    @Test
    @Config(shadows = ExitAd.class, instrumentedPackages = "com.solbelor.bannerad")
    public void pauseAndBackKey() throws Exception {
        GameHost host = GameHost.start();
        tap(host, GameImages.newGameButtons[0], 250, 335);
        // The top-right corner is the pause area. State 3 is the paused scene, with
        // MainMenu.subPanel shown.
        host.tap(830, 20); // top-right corner
        assertEquals(3, host.state());
        assertTrue((Boolean) GameHost.field(MainMenu.subPanel, "visible"));
        tap(host, GameImages.resumeButtons[0], 295, 224); // added to the pause panel before it was placed
        assertEquals(2, host.state());
        host.tap(830, 20);
        tap(host, GameImages.quitButtons[0], 341, 303);
        assertEquals(1, host.state());
        tap(host, GameImages.newGameButtons[0], 250, 335);
        // The same ACTION_DOWN back event is sent each time: in battle it pauses, and while paused
        // it resumes.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        host.activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(3, host.state());
        host.activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(2, host.state());
        host.tap(830, 20);
        tap(host, GameImages.quitButtons[0], 341, 303);
        // On the main menu, back must call BannerAdManager.exit. The listener is cleared first, so
        // the check sees only this call.
        ExitAd.listener = null;
        host.activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(DragonGameScene.class, ExitAd.listener.getClass().getEnclosingClass()); // run by the real ad manager
    }
}
