/*
 * Drives the game through GameHost under Robolectric to check what lasts beyond a screen or a
 * process: the rate and sign-up prompts after cleared stages, a saved stage, gold, food, castle
 * level and achievement carried into a second start, the home-screen widget reading the saved
 * stage, and music and sound effects following pause, resume and the sound toggle. Each test
 * starts its own host and writes GameData statics directly to skip play. It then taps screen
 * points that hit game buttons and reads private fields by reflection. clearStage is the shared
 * step: it fires real aimed shots at live dragons until GameData.difficulty leaves 1, which the
 * tests take as the end of the stage.
 */
package com.solbelor.dragon;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.solbelor.dragon.achievement.Achievement;
import com.solbelor.dragon.achievement.AchievementManager;
import com.solbelor.dragon.audio.MusicPlayer;
import com.solbelor.dragon.audio.SoundEffects;
import com.solbelor.dragon.battle.BattleManager;
import com.solbelor.dragon.battle.MainMenu;
import com.solbelor.dragon.control.DragonGameScene;
import com.solbelor.dragon.dialog.RateDialog;
import com.solbelor.dragon.dialog.SignDialog;
import com.solbelor.dragon.enemy2.Enemy;
import com.solbelor.dragon.ice2.FirstPage;
import com.solbelor.dragon.ice2.R;
import com.solbelor.dragon.widget.DragonWidget;
import com.solbelor.server.http.HttpRequestSender;
import com.solbelor.util.prefs.PreferenceUtil;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;

/** Issue 7 jobs 5-8: rate and sign-up prompts, a saved game across a restart, the widget, music and sound. */
@RunWith(RobolectricTestRunner.class)
public class PersistenceTest {
    @Test
    public void ratePromptThenSignUp() throws Exception {
        GameHost h = GameHost.start();
        GameData.isNewPlayer = true;
        h.tap(260, 345); // new game
        // The stage is forced just before clearing, so the stage that ends is the one after which
        // RateDialog is expected.
        GameData.stage = 5;
        clearStage(h);
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate instanceof RateDialog && rate.isShowing());
        rate.findViewById(R.id.new_dialog_yes_button).performClick();
        // The yes button must start an activity whose data is the store page of this package, and
        // must store is_rated as true.
        assertEquals("market://details?id=com.solbelor.dragon.ice2", shadowOf(h.activity).getNextStartedActivity().getDataString());
        assertTrue(PreferenceUtil.getBoolean(h.activity, "is_rated", false));

        h.tap(635, 365); // result panel: next
        // This is set one below the stage wanted, because the start-wave tap steps the stage on by
        // one.
        GameData.stage = 13;
        h.tap(737, 418); // upgrade menu: start wave, stage 14
        clearStage(h);
        Dialog sign = ShadowDialog.getLatestDialog();
        assertTrue(sign instanceof SignDialog && sign.isShowing());
        sign.findViewById(R.id.new_dialog_yes_button).performClick();
        Intent form = shadowOf(h.activity).getNextStartedActivity();
        // The sign-up page is built from the intent the dialog started, so the form tested is the
        // one the game opens.
        SignUp page = Robolectric.buildActivity(SignUp.class, form).setup().get();
        ((EditText) page.findViewById(R.id.email)).setText("ann@example.com");
        ((EditText) page.findViewById(R.id.first_name)).setText("Ann");
        ((EditText) page.findViewById(R.id.last_name)).setText("Lee");
        page.findViewById(R.id.submit).performClick();
        // The request may not yet be recorded when submit returns, so this polls
        // HttpRequestSender.sent for up to 10 seconds. Each entry holds the request name at index
        // 0 and the body at index 1, and the match is on the email in the body.
        long end = System.currentTimeMillis() + 10000;
        String sent = null;
        while (sent == null && System.currentTimeMillis() < end) {
            // The loop iterates a toArray snapshot rather than the live list, and any entry added
            // meanwhile is seen on the next pass.
            for (String[] s : HttpRequestSender.sent.toArray(new String[0][])) {
                if (s[1].contains("ann@example.com")) sent = s[0] + " " + s[1];
            }
        }
        // The request name must be submitEMS, and the JSON body must carry the first and last
        // names typed above.
        assertTrue(sent, sent.startsWith("submitEMS") && sent.contains("\"firstName\":\"Ann\"") && sent.contains("\"lastName\":\"Lee\""));

        // A fresh launcher page must now offer a Sign up button that opens the same component as
        // the dialog's form.
        FirstPage first = Robolectric.buildActivity(FirstPage.class).setup().get();
        GameHost.button((ViewGroup) first.findViewById(android.R.id.content), "Sign up").performClick();
        assertEquals(form.getComponent(), shadowOf(first).getNextStartedActivity().getComponent());
    }

    @Test
    public void savedGameSurvivesRestart() throws Exception {
        GameHost h = GameHost.start();
        GameData.isNewPlayer = true;
        h.tap(260, 345); // new game
        clearStage(h); // the first kill completes the first achievement
        h.tap(635, 365); // result panel: next
        h.tap(60, 60); // upgrade menu: castle max hp
        h.tap(560, 445); // upgrade
        h.tap(737, 418); // start next wave
        // This is captured after the upgrade has spent gold, in the same order as the string
        // compared after the restart.
        String saved = "2 " + GameData.gold + " " + GameData.food + " 1";
        assertEquals(2, GameData.stage);
        assertEquals(1, GameData.castleLevel);
        // The save fields and flags are zeroed before the second start, so the values checked
        // afterwards must come back through the game's own loading rather than from what this run
        // left in GameData.
        GameData.stageSave = GameData.goldSave = GameData.foodSave = GameData.castleLevelSave = 0;
        GameData.isNewPlayer = true;
        AchievementManager.resetData(h.activity);

        GameHost again = GameHost.start();
        // The continue button must be visible after the restart, because a save now exists.
        assertEquals(true, GameHost.field(GameHost.field(new MainMenu(), "continueButton"), "visible"));
        again.tap(260, 275); // continue
        // Difficulty 3 is the value the other tests see on the upgrade menu, which continue leads
        // to.
        assertEquals(3, GameData.difficulty);
        assertEquals(saved, GameData.stageSave + " " + GameData.gold + " " + GameData.food + " " + GameData.castleLevel);
        // Exactly one achievement, the one the first kill completed, must still be done after the
        // restart.
        int done = 0;
        for (Achievement a : AchievementManager.getAllAchievements()) done += a.done ? 1 : 0;
        assertEquals(1, done);
    }

    @Test
    public void widgetShowsSavedStage() throws Exception {
        GameHost h = GameHost.start();
        GameData.isNewPlayer = false; // a saved game at stage 8
        GameData.stageSave = 8;
        // One frame lets the menu take up the changed flags before continue is tapped.
        h.frames(1);
        h.tap(260, 275); // continue: the upgrade menu before stage 8
        h.tap(737, 418); // start next wave
        AppWidgetManager manager = AppWidgetManager.getInstance(h.activity);
        // Robolectric's widget manager creates a DragonWidget with its layout, and the view it
        // returns is the one read here.
        View widget = shadowOf(manager).getViewFor(shadowOf(manager).createWidget(DragonWidget.class, R.layout.widget));
        // The score text must be the letter L followed by the saved stage.
        assertEquals("L8", ((TextView) widget.findViewById(R.id.score)).getText().toString());
        widget.findViewById(R.id.btn).performClick();
        // The start is read from the application, not the activity, because the widget's button is
        // not tied to the game activity.
        assertEquals(FirstPage.class.getName(), shadowOf(h.activity.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void musicAndSoundEffects() throws Exception {
        DragonGameScene.musicLoaded = false; // as in a fresh process
        GameHost h = GameHost.start();
        // The player is read from a new MusicPlayer, so the test expects the field to hold the
        // same player for every instance.
        MediaPlayer music = (MediaPlayer) GameHost.field(new MusicPlayer(), "player");
        assertTrue(music.isPlaying());
        // onPause stands in for leaving by Home; music must stop there and play again on onResume.
        h.activity.onPause(); // Home
        assertFalse(music.isPlaying());
        h.activity.onResume();
        assertTrue(music.isPlaying());
        // The shadow records which sound resources were played. It is cleared here so that only
        // later taps count.
        ShadowSoundPool sounds = shadowOf((SoundPool) GameHost.field(new SoundEffects(), "soundPool"));
        sounds.clearPlayed();
        GameData.isNewPlayer = true;
        h.tap(260, 345); // new game
        assertTrue(sounds.wasResourcePlayed(R.raw.button_pressed));
        h.tap(830, 25); // pause
        // The record is cleared after the pause panel opens, so the toggle's own click is the only
        // sound that can be recorded.
        sounds.clearPlayed();
        h.tap(400, 150); // sound toggle: effects off
        assertFalse(sounds.wasResourcePlayed(R.raw.button_pressed));
        h.tap(400, 150); // effects on
        assertTrue(sounds.wasResourcePlayed(R.raw.button_pressed));
    }

    /** Shoots at a live dragon until the stage is cleared. */
    @SuppressWarnings("unchecked")
    static void clearStage(GameHost h) throws Exception {
        // The battle sits in the controller's renderer field, and its enemyList is the live list
        // read on every frame.
        BattleManager bm = (BattleManager) GameHost.field(((DragonGameScene) h.scene).controller, "renderer");
        List<Enemy> enemies = (List<Enemy>) GameHost.field(bm, "enemyList");
        h.frames(s -> {
            // Each frame shoots once, at the first live dragon for which shootAt finds an aim. A
            // snapshot array is iterated because the list can change while shots are taken.
            for (Enemy e : enemies.toArray(new Enemy[0]))
                if (!e.dead && h.shootAt(e.getBounds())) break;
            // Leaving difficulty 1 marks the end of the stage, and 120 seconds bound the wait.
            return GameData.difficulty != 1;
        }, 120000);
    }
}
