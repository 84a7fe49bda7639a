package com.solbelor.dragon;

import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;

import com.flurry.android.FlurryAgent;
import com.solbelor.database.WeaponStore;
import com.solbelor.dragon.achievement.AchievementManager;
import com.solbelor.dragon.audio.MusicPlayer;
import com.solbelor.dragon.battle.GoldPackReceiver;
import com.solbelor.dragon.control.DragonGameScene;
import com.solbelor.dragon.ice2.R;
import com.solbelor.glengine.framework.activity.GLGameActivity;
import com.solbelor.glengine.framework.activity.GLRenderer;
import com.solbelor.glengine.framework.view.ReplicaGLView;

/**
 * The game's screen: the GL view that shows DragonGameScene, under two ad containers (the main
 * ad on top, the second ad of the result and upgrade screens at the bottom).
 */
public class GameActivity extends GLGameActivity {
    public static boolean loaded = false;

    private View mainAd;
    private View secondAd;

    @Override
    protected void initGame() {
        GameData.init(this, this);
        // The saved stage must be loaded before the main menu is built.
        WeaponStore.open(this);
        WeaponStore.loadWeapon();
        // The scene is built only after the weapons and achievement steps are restored.
        AchievementManager.restoreSteps(this);
        gameController = new DragonGameScene(this);
        glView = new ReplicaGLView(this);
        glView.setRenderCallback(new GLRenderer(this, gameController));
        setContentView(R.layout.game);
        ((ViewGroup) findViewById(R.id.game)).addView(glView, 0);
        mainAd = findViewById(R.id.ad_top);
        secondAd = findViewById(R.id.ad_bottom);
        // Gold is credited when the payment plug-in broadcasts this action; see GoldPackReceiver.
        registerReceiver(new GoldPackReceiver(), new IntentFilter("com.solbelor.payment.return"));
    }

    /**
     * The music pauses while the game is in the background, as it does for another screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        // This is set on every pause, even when no music was playing, so onResume always starts
        // the music.
        GameData.resumeMusic = true;
        MusicPlayer.pause();
    }

    /**
     * Music paused for another screen or the background comes back with the game.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (GameData.resumeMusic) {
            GameData.resumeMusic = false;
            MusicPlayer.play();
        }
    }

    public void showAds() {
        setAdVisibility(mainAd, View.VISIBLE);
    }

    public void hideAds() {
        setAdVisibility(mainAd, View.GONE);
    }

    public void showSecondAd() {
        setAdVisibility(secondAd, View.VISIBLE);
    }

    public void hideSecondAd() {
        setAdVisibility(secondAd, View.GONE);
    }

    /**
     * Entering the upgrade screen.
     */
    public void startGame() {
        showSecondAd();
    }

    public void onIntroEnd() {
        // The bottom ad shown by startGame stays until the intro ends.
        hideSecondAd();
    }

    public void startStage() {
        // The event name carries the stage, e.g. stage 3 logs "START 3".
        FlurryAgent.logEvent("START " + GameData.stage);
    }

    public void releaseResources() {
        MusicPlayer.stop();
    }

    // The GL thread calls some of these, so the views are changed on the UI thread.
    private void setAdVisibility(final View ad, final int visibility) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ad.setVisibility(visibility);
            }
        });
    }
}
