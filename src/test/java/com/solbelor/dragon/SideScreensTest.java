/*
 * Checks the screens reached from the main menu, the result panel and the upgrade menu:
 * achievement tracking and its list page, the gold shop with its payment round trip, the offer
 * walls, help, more games, the game box and score submission. Each test starts a GameHost and taps
 * fixed screen points, mostly a button's drawn top-left plus 20 pixels. It then checks the
 * activity, intent, toast or record that the tap produced, and reads private fields by reflection.
 * stageCleared and upgradeMenu jump straight to the result panel (difficulty 2) and the upgrade
 * menu (difficulty 3) by setting state instead of playing. The host field must be set by the test
 * before either helper runs.
 */
package com.solbelor.dragon;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solbelor.database.WeaponStore;
import com.solbelor.dragon.battle.BattleManager;
import com.solbelor.dragon.control.DragonGameScene;
import com.solbelor.dragon.gamebox.DragonHighScore;
import com.solbelor.dragon.ice2.R;
import com.solbelor.gamebox.GameBoxLauncher;
import com.solbelor.glstub.RecordingGL;
import com.solbelor.offerwall.gl2d.OfferWallLauncher;
import com.solbelor.pay.PayInfo;
import com.solbelor.pay.PayUtil;
import com.solbelor.server.http.HttpRequestSender;
import com.solbelor.payment.global.Felpay;
import com.solbelor.util.prefs.PreferenceUtil;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Issue 7 jobs 1-4: achievements, gold shop, offer walls, help / more games / game box / score submit. */
@RunWith(RobolectricTestRunner.class)
public class SideScreensTest {
    /**
     * This is set by each test from GameHost.start before any helper reads it.
     */
    private GameHost host;

    /**
     * The scene's controller holds the battle in its renderer field and the achievement popup in
     * its tracker field.
     */
    private Object controller() {
        return ((DragonGameScene) host.scene).controller;
    }

    /** The battle's stage is cleared: the result panel. */
    private void stageCleared() throws Exception {
        ((BattleManager) GameHost.field(controller(), "renderer")).levelFinished = true;
        // Because levelFinished is set, the fight is skipped; frames are drawn until difficulty
        // reaches 2, the result panel, or until 10 seconds pass.
        host.frames(s -> GameData.difficulty == 2, 10000);
    }

    /** Continue (MainMenu continueButton 250,265, shown to a known player): the upgrade menu. */
    private void upgradeMenu() throws Exception {
        // Continue is shown to a known player, so isNewPlayer is cleared and one frame is drawn
        // before continue is tapped.
        GameData.isNewPlayer = false;
        host.frames(1);
        host.tap(260, 275);
        // Difficulty 3 confirms that the upgrade menu is showing.
        assertEquals(3, GameData.difficulty);
    }

    @Test
    public void achievements() throws Exception {
        host = GameHost.start();
        host.tap(260, 345); // MainMenu newGameButton (250,335)
        // The tracker is the achievement popup. Shots are fired until it becomes visible, for at
        // most 3000 tries.
        Object popup = GameHost.field(controller(), "tracker");
        for (int i = 0; !(Boolean) GameHost.field(popup, "visible") && i < 3000; i++) {
            host.touch(MotionEvent.ACTION_DOWN, 400, 200);
            // The drag varies with i through the two modulo terms. For example, i = 3 gives 80 +
            // 111 = 191 pixels right and 87 up, so successive shots sweep across power and angle.
            host.touch(MotionEvent.ACTION_MOVE, 400 + 80 + i * 37 % 120, 200 - i * 29 % 150);
            host.touch(MotionEvent.ACTION_UP, 400, 200);
            host.frames(12);
        }
        // The popup must have come from real play, so both the kill counter and the hit counter
        // must be positive.
        assertTrue(GameData.achievementKill > 0 && GameData.achievementHitArrows > 0);
        host.frames(s -> (Integer) GameHost.field(popup, "phase") == 1, 10000); // the first banner holds
        // Setting the four element counters to 1 should queue further achievements while the first
        // banner is still held.
        GameData.achievementFire = GameData.achievementIce = GameData.achievementWind = GameData.achievementLight = 1;
        host.frames(2);
        assertEquals(true, GameHost.field(popup, "visible"));
        assertTrue((Integer) GameHost.field(popup, "alphaValue") > 0); // the next one fades in
        boolean icon = false; // AchievementPopup icon at (100,40), GL y up
        // Each Draw holds x,y vertex pairs. The icon is found as a vertex at x 100 and y 440,
        // because GL y runs up from 480.
        for (RecordingGL.Draw d : host.gl.draws)
            for (int i = 0; i < d.xy.length; i += 2) icon |= d.xy[i] == 100f && d.xy[i + 1] == 480 - 40f;
        assertTrue(icon);
        stageCleared();
        host.tap(645, 375); // ResultPanel next (625,355)
        host.tap(747, 428); // WeaponUpgradeMenu start wave (727,408): saves
        // Starting the wave saves, and each achievement counter must then be stored as 0. The
        // default of -1 makes a missing key fail.
        for (String key : new String[] {"achivement_kill", "achivement_fire",
                "achivement_ice", "achivement_wind", "achivement_light"})
            assertEquals(key, 0, PreferenceUtil.getInt(host.activity, key, -1));
        host.tap(829, 25); // BattleManager pause area (top right 50x50)
        host.tap(361, 323); // pause panel quit (341,303: its parent was at -1,-1 when it was added)
        // State 1 is the main menu, the same state that start waits for.
        assertEquals(1, host.state());
        host.tap(710, 397); // MainMenu achievementButton (690,377)
        Intent next = shadowOf(host.activity).getNextStartedActivity();
        // The achievements page is built from the intent that the menu button started.
        AchievementActivity page = Robolectric.buildActivity(AchievementActivity.class, next).setup().get();
        ListView list = page.findViewById(R.id.list);
        ListAdapter adapter = list.getAdapter();
        List<String> done = Arrays.asList("First Blood", "Spark", "Chill", "Breeze", "Flash");
        // The list must hold 21 rows.
        assertEquals(21, adapter.getCount());
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            String title = ((TextView) row.findViewById(R.id.title)).getText().toString();
            // Each row's flag must be the adapter's own cupBitmap for the five achievements earned
            // above, and emptyCupBitmap for every other row, compared by identity.
            Object cup = ((BitmapDrawable) ((ImageView) row.findViewById(R.id.flag)).getDrawable()).getBitmap();
            assertSame(title, GameHost.field(adapter, done.contains(title) ? "cupBitmap" : "emptyCupBitmap"), cup);
        }
    }

    @Test
    public void goldShop() throws Exception {
        host = GameHost.start();
        upgradeMenu();
        host.tap(735, 170); // WeaponUpgradeMenu buy coins (715,150)
        host.tap(694, 218); // GoldShopMenu second pack (674,198)
        // The second pack must open Felpay. The intent must carry the product id, 150000 coins and
        // price 12, read back through PayUtil.fromIntent.
        Intent pay = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(Felpay.class.getName(), pay.getComponent().getClassName());
        PayInfo info = PayUtil.fromIntent(pay);
        assertEquals("ft_newdragon_1", info.productId);
        assertEquals(150000, info.quantity);
        assertEquals(12f, info.price, 0f);
        // Gold and saved gold are taken before payment, so each can be checked to grow by exactly
        // the pack's 150000.
        int gold = GameData.gold, saved = GameData.goldSave;
        Felpay felpay = Robolectric.buildActivity(Felpay.class, pay).setup().get();
        // Idling lets Felpay run its start-up. It must finish at once without crediting any gold.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(felpay.isFinishing());
        assertEquals(gold, GameData.gold);
        // The current count of sent requests marks where the payment report will appear.
        int reports = HttpRequestSender.sent.size();
        // answerPaid plays the success reply; the gold must be credited once the looper runs.
        felpay.answerPaid();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(gold + 150000, GameData.gold);
        for (int i = 0; i < 500 && HttpRequestSender.sent.size() == reports; i++) Thread.sleep(10); // reported on its own thread
        // The report is the first entry after the earlier count, and its JSON body must carry num
        // 12, the pack's price.
        String[] report = HttpRequestSender.sent.get(reports);
        assertEquals("submitPayment", report[0]);
        assertEquals(12, new JSONObject(report[1]).getDouble("num"), 0);
        // goldSave is zeroed and then reloaded, which checks that the credit was written to the
        // store.
        GameData.goldSave = 0;
        WeaponStore.loadWeapon();
        assertEquals(saved + 150000, GameData.goldSave);
    }

    @Test
    public void offerWalls() throws Exception {
        host = GameHost.start();
        // A known player's menu shows the offer wall button, and one frame applies the flag.
        GameData.isNewPlayer = false;
        host.frames(1);
        // currentActivity is cleared, so the assertion sees only the value that the tap sets.
        OfferWallLauncher.currentActivity = null;
        host.tap(741, 254); // MainMenu offerwallButton (721,234)
        assertSame(host.activity, OfferWallLauncher.currentActivity);
        // The launch also shows a toast whose view is an image made from offerwall_icon.
        ImageView icon = (ImageView) ShadowToast.getLatestToast().getView();
        assertEquals(R.drawable.offerwall_icon, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // currentActivity is cleared again, so the upgrade menu's get coins button is checked on
        // its own.
        OfferWallLauncher.currentActivity = null;
        upgradeMenu();
        host.tap(735, 275); // WeaponUpgradeMenu get coins (715,255)
        assertSame(host.activity, OfferWallLauncher.currentActivity);
    }

    @Test
    public void helpMoreGamesGameBoxSubmit() throws Exception {
        host = GameHost.start();
        host.tap(640, 398); // MainMenu helpButton (620,378)
        // Help must open an image with ACTION_VIEW, and its path must end in dragon_help.jpg or
        // dragon_help_zh.jpg.
        Intent help = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertTrue(help.getDataString().matches(".*/dragon_help(_zh)?\\.jpg"));
        // resumeMusic is cleared first, so a true value afterwards shows that the more-games tap
        // set it.
        GameData.resumeMusic = false;
        host.tap(50, 50); // MainMenu moreGamesButton (0,0)
        assertTrue(GameData.resumeMusic);
        assertEquals("market://details?id=" + host.activity.getPackageName(),
                shadowOf(host.activity).getNextStartedActivity().getDataString());
        host.tap(270, 425); // MainMenu gameBoxButton (250,405)
        // The game box page must receive this app's package name as an extra.
        Intent box = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(DragonHighScore.class.getName(), box.getComponent().getClassName());
        assertEquals(host.activity.getPackageName(), box.getStringExtra("package_name"));
        // A new game is started first, so that stageCleared has a battle to mark as finished.
        host.tap(260, 345); // MainMenu newGameButton (250,335)
        stageCleared();
        // GameBoxLauncher.sent records submitted scores. It is cleared and the score is forced to
        // 1234, so the submit tap must send exactly that one value.
        GameBoxLauncher.sent.clear();
        GameData.score = 1234;
        host.tap(495, 375); // ResultPanel submit (475,355)
        assertEquals(Arrays.asList(1234), GameBoxLauncher.sent);
    }
}
