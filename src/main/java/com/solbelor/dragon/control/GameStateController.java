/*
 * Runs the game as numbered states held in GameData.difficulty, and forwards each draw, update and
 * touch call to the part the current state owns: the battle renderer, the result panel or the
 * upgrade menu. Dialogs, ads, other screens and whole-game resets are posted as integer codes to
 * the static messageHandler, which the constructor installs; its cases rewrite shared GameData and
 * spawner state. update() moves the game between states: a fallen castle goes to 6, a finished
 * level goes to 2 after food is charged, and a win goes to 5. A committed upgrade in onTouchUp
 * returns state 3 to 1. Achievement tracking runs only while sessionActive is true, which the
 * new-game and retry codes turn on.
 */
package com.solbelor.dragon.control;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.solbelor.bannerad.app.AppLinks;
import com.solbelor.dragon.AchievementActivity;
import com.solbelor.dragon.GameActivity;
import com.solbelor.dragon.GameData;
import com.solbelor.dragon.achievement.AchievementManager;
import com.solbelor.dragon.achievement.AchievementPopup;
import com.solbelor.dragon.audio.MusicPlayer;
import com.solbelor.dragon.audio.SoundEffects;
import com.solbelor.dragon.battle.BattleManager;
import com.solbelor.dragon.data.LevelTable;
import com.solbelor.dragon.data.ResultPanel;
import com.solbelor.dragon.data.WaveRunner;
import com.solbelor.dragon.data.WaveSpawner;
import com.solbelor.dragon.dialog.FoodDialog;
import com.solbelor.dragon.dialog.GameOverDialog;
import com.solbelor.dragon.dialog.NewDialog;
import com.solbelor.dragon.dialog.RateDialog;
import com.solbelor.dragon.dialog.SignDialog;
import com.solbelor.dragon.dialog.SuccessDialog;
import com.solbelor.dragon.dialog.UpgradeDialog;
import com.solbelor.dragon.enemy2.BatSpawner;
import com.solbelor.dragon.enemy2.BatSpawner2;
import com.solbelor.dragon.enemy2.DroneSpawner;
import com.solbelor.dragon.enemy2.FireballSpawner;
import com.solbelor.dragon.enemy2.MineSpawner;
import com.solbelor.dragon.enemy2.ShotSpawner;
import com.solbelor.dragon.enemy2.SlimeSpawner;
import com.solbelor.dragon.enemy2.SpawnerManager;
import com.solbelor.dragon.enemy2.StoneSpawner;
import com.solbelor.dragon.gamebox.DragonHighScore;
import com.solbelor.dragon.ice2.R;
import com.solbelor.dragon.weapon.Entity;
import com.solbelor.gamebox.GameBoxInfo;
import com.solbelor.gamebox.GameBoxLauncher;
import com.solbelor.glengine.render.GLSurface;
import com.solbelor.stats.SessionStats;
import com.solbelor.util.AppVersion;

/**
 * Routes UI work through the static messageHandler and dispatches drawing, touch and per-frame
 * updates on GameData.difficulty: 1 battle, 2 result panel, 3 upgrade menu, 5 and 6 draw only.
 */
public final class GameStateController {
    /**
     * Package-private so the achievement listeners can show a popup through it; it is reset on new
     * game, retry and reload, and when the result panel is clicked.
     */
    AchievementPopup tracker = new AchievementPopup();

    /**
     * Set true only by codes 3000 (new game) and 2000 (retry), and false by codes 8 and 5000;
     * while it is false, update() skips the accuracy tier and achievement updates.
     */
    private boolean sessionActive = false;

    /**
     * Started, paused and resumed by the handler cases; its isReady() decides whether code 1000
     * does anything.
     */
    private DragonGameScene stateListener;
    /**
     * The Context passed to the constructor is cast here, so it must be a GameActivity or
     * construction throws ClassCastException.
     */
    private GameActivity activity;

    /**
     * Each dialog is built once in the constructor and reused; the handler dismisses one if it is
     * already showing and then shows it again.
     */
    private UpgradeDialog resultDialog;
    private FoodDialog foodDialog;
    private NewDialog newGameDialog;
    private SuccessDialog successDialog;
    private GameOverDialog gameOverDialog;
    private RateDialog rateDialog;
    private SignDialog signDialog;

    /**
     * Plain alert shown for code 900; its OK button posts code 8, which returns to state 1.
     */
    private Dialog liteDialog;

    /**
     * Drawn and positioned in state 3, and committed on touch-up; codes 3000, 2000 and 5000 reset
     * it.
     */
    protected Entity upgradeMenu;
    /**
     * Runs the battle in state 1 and is also drawn in states 5 and 6; onTouchUp extends the wave
     * list in its timeline.
     */
    protected BattleManager renderer;
    protected ResultPanel resultPanel;

    public GameStateController(Context pContext, DragonGameScene pListener) {
        stateListener = pListener;
        activity = (GameActivity) pContext;

        resultDialog = new UpgradeDialog(pContext);
        foodDialog = new FoodDialog(pContext);
        newGameDialog = new NewDialog(pContext);
        rateDialog = new RateDialog(pContext);
        signDialog = new SignDialog(pContext);
        successDialog = new SuccessDialog(pContext);
        gameOverDialog = new GameOverDialog(pContext);
        AlertDialog.Builder builder = new AlertDialog.Builder(pContext);
        builder.setTitle(R.string.lite_title);
        builder.setMessage(R.string.lite_content);
        // The click reads the static messageHandler when the button is pressed, which is after the
        // assignment below has run.
        builder.setPositiveButton(pContext.getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        messageHandler.sendEmptyMessage(8);
                    }
                });
        liteDialog = builder.create();

        // A Handler made with no arguments is bound to the Looper of the thread running the
        // constructor, so every case below runs on that thread; each new controller replaces the
        // static handler.
        messageHandler = new Handler() {
            @Override
            public final void handleMessage(Message msg) {
                switch (msg.what) {
                // Sent by the lite dialog's OK button: returns to state 1 and ends the tracked
                // session; gold and score are backed up only after training.
                case 8:
                    GameData.difficulty = 1;
                    GameStateController.this.sessionActive = false;
                    GameData.activity.hideAds();
                    if (GameData.isTraining) {
                        GameData.backupGoldAndScore();
                    }
                    GameStateController.this.stateListener.onResume();
                    break;
                // Reload saved data and return to state 1 with isTraining true and no active
                // session, so update() skips achievement tracking until a new game or retry.
                case 5000:
                    GameData.loadGameData();
                    GameStateController.this.upgradeMenu.reset();
                    GameData.difficulty = 1;
                    GameStateController.this.renderer.restart();
                    GameStateController.this.renderer.startLevel();
                    GameData.isLoaded = true;
                    GameData.isTraining = true;
                    GameStateController.this.sessionActive = false;
                    FireballSpawner.scaleDown();
                    SlimeSpawner.scaleDown();
                    BatSpawner2.scaleDown();
                    BatSpawner.scaleDown();
                    DroneSpawner.scaleDown();
                    ShotSpawner.scaleDown();
                    StoneSpawner.scaleDown();
                    MineSpawner.scaleDown();
                    GameStateController.this.tracker.reset();
                    WaveSpawner.reset();
                    GameStateController.this.renderer.resetDisplay();
                    BattleManager.resetBosses();
                    GameStateController.this.stateListener.onStart();
                    GameData.activity.hideSecondAd();
                    break;
                // Shows ads and pauses the scene only if the listener reports it is ready;
                // otherwise the message is dropped.
                case 1000:
                    if (GameStateController.this.stateListener.isReady()) {
                        GameData.activity.showAds();
                        GameStateController.this.stateListener.onPause();
                    }
                    break;
                // Reverses code 1000: hides the ads and starts the scene again.
                case 4000:
                    GameData.activity.hideAds();
                    GameStateController.this.stateListener.onStart();
                    break;
                // Codes 500, 600, 400, 5555, 5566 and 300 follow one pattern: dismiss the dialog
                // if it is showing, show it again, and print any exception instead of letting it
                // escape the handler.
                case 500:
                    try {
                        if (GameStateController.this.newGameDialog.isShowing()) {
                            GameStateController.this.newGameDialog.dismiss();
                        }
                        GameStateController.this.newGameDialog.show();
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    break;
                case 600:
                    try {
                        if (GameStateController.this.foodDialog.isShowing()) {
                            GameStateController.this.foodDialog.dismiss();
                        }
                        GameStateController.this.foodDialog.show();
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    break;
                case 400:
                    try {
                        if (GameStateController.this.successDialog.isShowing()) {
                            GameStateController.this.successDialog.dismiss();
                        }
                        GameStateController.this.successDialog.show();
                        // Inside the try, so the music starts only if showing the success dialog
                        // did not throw.
                        MusicPlayer.play();
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    break;
                // The help image is chosen by isChinese; resumeMusic is set whether or not the
                // viewer could be started, so the assignment in catch is repeated by the one after
                // it.
                case 6000:
                    try {
                        Uri uri = GameData.isChinese ? Uri
                                .parse("http://www.studio.example/gamebox/dragon_help_zh.jpg")
                                : Uri
                                        .parse("http://www.studio.example/gamebox/dragon_help.jpg");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        GameStateController.this.activity.startActivity(intent);
                    } catch (Exception e4) {
                        e4.printStackTrace();
                        GameData.resumeMusic = true;
                    }
                    GameData.resumeMusic = true;
                    break;
                case 5555:
                    try {
                        if (GameStateController.this.rateDialog.isShowing()) {
                            GameStateController.this.rateDialog.dismiss();
                        }
                        GameStateController.this.rateDialog.show();
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    break;
                case 5566:
                    try {
                        if (GameStateController.this.signDialog.isShowing()) {
                            GameStateController.this.signDialog.dismiss();
                        }
                        GameStateController.this.signDialog.show();
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    break;
                case 300:
                    try {
                        if (GameStateController.this.gameOverDialog.isShowing()) {
                            GameStateController.this.gameOverDialog.dismiss();
                        }
                        GameStateController.this.gameOverDialog.show();
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    break;
                // Cases 200, 100, 111, 222 and 333 share resultDialog and differ only in the
                // message number 1 to 5; only 200 and 100 play the no-upgrade sound, and only 333
                // sets isOutOfGold.
                case 200:
                    try {
                        if (GameStateController.this.resultDialog.isShowing()) {
                            GameStateController.this.resultDialog.dismiss();
                        }
                        GameStateController.this.resultDialog.showMessage(1);
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    // Outside the try, so the sound plays even when the dialog could not be shown.
                    SoundEffects.play(SoundEffects.NO_UPGRADE);
                    break;
                case 100:
                    try {
                        if (GameStateController.this.resultDialog.isShowing()) {
                            GameStateController.this.resultDialog.dismiss();
                        }
                        GameStateController.this.resultDialog.showMessage(2);
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    SoundEffects.play(SoundEffects.NO_UPGRADE);
                    break;
                case 111:
                    try {
                        if (GameStateController.this.resultDialog.isShowing()) {
                            GameStateController.this.resultDialog.dismiss();
                        }
                        GameStateController.this.resultDialog.showMessage(3);
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    break;
                case 222:
                    try {
                        if (GameStateController.this.resultDialog.isShowing()) {
                            GameStateController.this.resultDialog.dismiss();
                        }
                        GameStateController.this.resultDialog.showMessage(4);
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    break;
                case 333:
                    // Set before the try, so the out-of-gold flag holds even if the dialog fails
                    // to show.
                    GameData.isOutOfGold = true;
                    try {
                        if (GameStateController.this.resultDialog.isShowing()) {
                            GameStateController.this.resultDialog.dismiss();
                        }
                        GameStateController.this.resultDialog.showMessage(5);
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    break;
                // Starts a new game. Achievement data is reset and a fresh listener routes unlocks
                // to the popup tracker, then game data, session stats and every spawner are reset
                // before the level restarts.
                case 3000:
                    MusicPlayer.pause();
                    AchievementManager.resetData(activity);
                    AchievementManager
                            .setListener(new NewGameAchievementListener(
                                    GameStateController.this));
                    GameData.isGameWon = false;
                    GameData.resetGameData();
                    SessionStats.reset();
                    GameData.isTraining = false;
                    SpawnerManager.resetAll();
                    GameStateController.this.upgradeMenu.reset();
                    GameStateController.this.renderer.restart();
                    GameStateController.this.renderer.startLevel();
                    GameData.isLoaded = true;
                    GameStateController.this.renderer.resetDisplay();
                    GameStateController.this.stateListener.onStart();
                    // Runs after resetGameData, so the spawners take the difficulty of the reset
                    // stage rather than the one before.
                    SpawnerManager.setDifficulty(GameData.stage);
                    BattleManager.resetBosses();
                    GameStateController.this.sessionActive = true;
                    GameStateController.this.tracker.reset();
                    // In this file only this case sets touchEnabled back to true; update() clears
                    // it once the timeline passes wave 0.
                    GameStateController.this.renderer.touchEnabled = true;
                    GameData.isNewPlayer = true;
                    // The new-player flag is set and then saved at once.
                    GameData.saveNewPlayerFlag();
                    GameData.activity.hideSecondAd();
                    break;
                // Retry: state is loaded from save, the stage steps back one but never below 1,
                // and the screen is set to 3 so the upgrade menu runs before battle resumes.
                case 2000:
                    MusicPlayer.pause();
                    AchievementManager.loadState(activity);
                    AchievementManager
                            .setListener(new RetryAchievementListener(
                                    GameStateController.this));
                    // The save is loaded before the step back, so the stage is counted from the
                    // saved value: a save at stage 10 retries stage 9, and a save at stage 1 stays
                    // at 1.
                    GameData.loadGameData();
                    GameStateController.this.upgradeMenu.reset();
                    if (GameData.stage > 1) {
                        GameData.stage--;
                    }
                    GameData.difficulty = 3;
                    GameStateController.this.renderer.restart();
                    GameStateController.this.renderer.startLevel();
                    GameData.isLoaded = true;
                    GameStateController.this.renderer.resetDisplay();
                    GameStateController.this.stateListener.onStart();
                    GameData.isTraining = false;
                    SpawnerManager.resetAll();
                    // Runs after the decrement, so the spawners match the stage being retried.
                    SpawnerManager.setDifficulty(GameData.stage);
                    GameStateController.this.sessionActive = true;
                    GameStateController.this.tracker.reset();
                    GameData.activity.hideSecondAd();
                    break;
                // Loads the saved achievement state, then opens the achievement screen and marks
                // the music to resume.
                case 12:
                    AchievementManager.loadState(activity);
                    Intent intent = new Intent(activity,
                            AchievementActivity.class);
                    GameStateController.this.activity.startActivity(intent);
                    GameData.resumeMusic = true;
                    break;
                // Opens the high-score screen and passes this app's package name under the
                // "package_name" extra.
                case 11:
                    Intent intent2 = new Intent(activity,
                            DragonHighScore.class);
                    intent2.putExtra("package_name", GameBoxInfo
                            .getPackageName(activity));
                    activity.startActivity(intent2);
                    break;
                // Sent from update() in the lite build at stage 16; show failures are printed and
                // ignored.
                case 900:
                    try {
                        liteDialog.show();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    break;
                // Opens this app's own package through AppLinks and marks the music to resume.
                case 10:
                    AppLinks.openApp(activity,
                            activity.getPackageName());
                    GameData.resumeMusic = true;
                    break;
                // Reads msg.arg1, which sendEmptyMessage leaves at 0, so a sender needs a Message
                // with arg1 set to choose what to launch.
                case 13:
                    new GameBoxLauncher(activity)
                            .launch(activity, msg.arg1);
                    break;
                default:
                    break;
                }
            }
        };
        // These three are created after the handler is installed; the handler cases that use them
        // depend on this constructor having returned first.
        upgradeMenu = new Entity();
        renderer = new BattleManager();
        resultPanel = new ResultPanel();
    }

    /**
     * Draws only the current state. States 2 and 3 draw the stats over the panel or menu, states 5
     * and 6 show the battle without the achievement popup, and any other value draws nothing.
     */
    public final void draw(GLSurface pGl) {
        switch (GameData.difficulty) {
        case 1:
            renderer.draw(pGl);
            tracker.draw(pGl);
            break;
        case 2:
            resultPanel.render(pGl);
            BattleManager.drawStats(pGl);
            break;
        case 3:
            upgradeMenu.draw(pGl);
            BattleManager.drawStats(pGl);
            break;
        case 5:
            renderer.draw(pGl);
            break;
        case 6:
            renderer.draw(pGl);
            break;
        default:
            break;
        }
    }

    /**
     * Touch-downs matter only in states 1 to 3; in state 3 a touch-down only moves the menu, and
     * the change is committed on touch-up.
     */
    public final void onTouchDown(int pX, int pY) {
        switch (GameData.difficulty) {
        case 1:
            renderer.onTouchDown(pX, pY);
            break;
        case 2:
            resultPanel.onTouch(pX, pY);
            break;
        case 3:
            upgradeMenu.setPosition(pX, pY);
            break;
        default:
            break;
        }
    }

    /**
     * In state 3 a touch-up commits the upgrade menu's change, moves to the next wave and
     * returns to state 1.
     */
    public final void onTouchUp(int pX, float pY) {
        // In state 2 a touch-up clicks the result panel and clears the popup; states other than 1
        // to 3 ignore it.
        switch (GameData.difficulty) {
        case 1:
            renderer.onTouchUp(pX, pY);
            break;
        case 2:
            resultPanel.handleClick();
            tracker.reset();
            break;
        case 3:
            upgradeMenu.update();
            // If the menu reports no change, the state stays at 3 and the game waits for another
            // touch-up.
            if (upgradeMenu.changed) {
                renderer.restart();
                LevelTable mTimeline = renderer.timeline;
                mTimeline.firstRun = true;
                // The wave index advances only while it is below waveCount - 1, so it cannot pass
                // the end of the list: with waveCount 127 and currentWave 126 it stays at 126.
                if (mTimeline.currentWave < mTimeline.waveCount - 1) {
                    mTimeline.currentWave++;
                }
                if (mTimeline.currentWave >= 127) {
                    // past the last wave: append random copies of waves 80..126
                    if (!GameData.endlessWavesAdded) {
                        // endlessWavesAdded works as a one-time flag: the first time, stage - 120 waves
                        // are appended (for example 8 at stage 128, none at 120 or below); after
                        // that one per advance.
                        for (int index, i = 0, max = GameData.stage
                                - 120; i < max; i++) {
                            // Math.random() lies in [0, 1), so this gives [80, 127) and truncates
                            // to an index from 80 to 126; for example, 0.5 gives 103.5, which
                            // becomes 103.
                            index = (int) (Math.random() * 47.0 + 80.0);
                            WaveRunner w = mTimeline.waves.get(index);
                            w.reset();
                            mTimeline.waves.add(w);
                            // waveCount grows with each appended wave, so the bound on currentWave
                            // lets later advances move into the appended waves.
                            mTimeline.waveCount++;
                        }
                        GameData.endlessWavesAdded = true;
                    } else {
                        int index;
                        // Same index range of 80 to 126; after the one-time batch, a single wave
                        // is appended on each advance.
                        index = (int) (Math.random() * 47.0 + 80.0);
                        WaveRunner w = mTimeline.waves.get(index);
                        w.reset();
                        mTimeline.waves.add(w);
                        mTimeline.waveCount++;
                    }
                }
                renderer.resetDisplay();
                GameData.difficulty = 1;
                // Cleared so that the next visit to state 3 waits for a fresh change before
                // leaving.
                upgradeMenu.changed = false;
            }
            break;
        default:
            break;
        }
    }

    /**
     * Forwarded to the renderer in every state, unlike touch-down and touch-up.
     */
    public final void onTouchMove(int pX, float pY) {
        renderer.onTouchMove(pX, pY);
    }

    /**
     * The castle check runs before the state dispatch, so a fallen castle is caught whatever state
     * the game is in.
     */
    public final void update() {
        // Achievement accuracy tier from 0 to 3; it stays 0 unless the arrow checks below raise
        // it.
        int n = 0;
        // Negative health is clamped, for example -5 becomes 0, so later readers never see a value
        // below zero.
        if (GameData.castleCurrentHp <= 0) {
            GameData.castleCurrentHp = 0;
            if (GameData.difficulty != 6) {
                messageHandler.sendEmptyMessage(300);
            }
            // The state is set after the check, so the game-over dialog is posted once: the next
            // call already sees state 6 and sends nothing.
            GameData.difficulty = 6;
        }
        switch (GameData.difficulty) {
        case 1:
            // leaving this block early skips the win check and the battle update
            stageFlow: {
                if (this.renderer.levelFinished) {
                    GameData.activity.showSecondAd();
                    // In the lite build, finishing stage 16 posts the lite dialog and leaves the
                    // block while difficulty stays 1, so the result panel, the win check and the
                    // battle update are all skipped.
                    if (AppVersion.isLite() && GameData.stage == 16) {
                        messageHandler
                                .sendEmptyMessage(900);
                        break stageFlow;
                    } else {
                        GameData.difficulty = 2;
                        // Upkeep is 5 per person and the extra value is ten times that: 4 people
                        // cost 20 food, with an extra value of 200.
                        ResultPanel.foodUpkeep = GameData.people * 5;
                        ResultPanel.extraValue = 10 * ResultPanel.foodUpkeep;
                        GameData.food -= ResultPanel.foodUpkeep;
                        // With 15 food and an upkeep of 20, food would fall to -5. It is clamped
                        // to 0, the food dialog is posted and the game moves to state 6, and
                        // stageProgress is not decremented.
                        if (GameData.food <= 0) {
                            GameData.food = 0;
                            messageHandler
                                    .sendEmptyMessage(600);
                            GameData.difficulty = 6;
                            break stageFlow;
                        } else {
                            // Stages divisible by 5 prompt rating until rated; otherwise stages
                            // divisible by 7 prompt signing up until done, so at most
                            // one prompt per stage (stage 35 gets only the rating one).
                            if (!GameData.isRated && GameData.stage % 5 == 0) {
                                messageHandler
                                        .sendEmptyMessage(5555);
                            } else if (!GameData.isSignedUp
                                    && GameData.stage % 7 == 0) {
                                messageHandler
                                        .sendEmptyMessage(5566);
                            }
                            renderer.stageProgress--;
                            ResultPanel.digitsDirty = true;
                        }
                    }
                }
                // A win hands control to the success dialog in state 5 and skips the battle
                // update.
                if (GameData.isGameWon) {
                    messageHandler
                            .sendEmptyMessage(400);
                    GameData.difficulty = 5;
                } else {
                    // Touch on the renderer is switched off once the timeline is past wave 0.
                    if (renderer.timeline.currentWave > 0) {
                        renderer.touchEnabled = false;
                    }
                    renderer.update();
                }
            }
            // This check runs even when the labeled block was left early, but only in state 1,
            // because it sits inside that case.
            if (this.sessionActive) {
                // Both counts must be nonzero; a zero total would make the division below throw.
                if (GameData.achievementHitArrows != 0
                        && GameData.achievementTotalArrows != 0) {
                    // Integer percentage that rounds down: 30 hits out of 40 arrows gives 75, and
                    // 29 out of 40 gives 72.
                    int percent = 100 * GameData.achievementHitArrows / GameData.achievementTotalArrows;
                    if (GameData.stage >= 33 && percent >= 75) {
                        n = 1;
                    }
                    // Later checks override earlier ones. At stage 81 with 72 percent, the first
                    // check fails because it needs 75, the second gives 2 and the third gives 3.
                    // At stage 40 with 80 percent, only the first check applies and n is 1.
                    if (GameData.stage >= 65 && percent >= 70) {
                        n = 2;
                    }
                    if (GameData.stage >= 81 && percent >= 70) {
                        n = 3;
                    }
                }
                AchievementManager.updateAchievements(
                        GameData.achievementKill, n,
                        GameData.achievementFire, GameData.achievementIce,
                        GameData.achievementWind, GameData.achievementLight);
                this.tracker.update();
                break;
            }
            break;
        default:
            break;
        }
    }

    /**
     * Starts bosses only at stages 16, 32 and so on up to 128, passing the stage divided by 16
     * (stage 48 passes 3). levelIndex 1 always starts boss one. levelIndex 0 starts boss two at
     * 32, 64 and 96, and both bosses at 112 and 128. Any other stage or levelIndex starts nothing.
     */
    public static void selectStage(int selLevel) {
        switch (selLevel) {
        case 16:
            switch (GameData.levelIndex) {
            case 0:
                BattleManager.startBossOne(1);
                break;

            case 1:
                BattleManager.startBossOne(1);
                break;
            }
            break;
        case 32:
            switch (GameData.levelIndex) {
            case 0:
                BattleManager.startBossTwo(2);
                break;

            case 1:
                BattleManager.startBossOne(2);
                break;
            }
            break;
        case 48:
            switch (GameData.levelIndex) {
            case 0:
                BattleManager.startBossOne(3);
                break;

            case 1:
                BattleManager.startBossOne(3);
                break;
            }
            break;
        case 64:
            switch (GameData.levelIndex) {
            case 0:
                BattleManager.startBossTwo(4);
                break;

            case 1:
                BattleManager.startBossOne(4);
                break;
            }
            break;
        case 80:
            switch (GameData.levelIndex) {
            case 0:
                BattleManager.startBossOne(5);
                break;

            case 1:
                BattleManager.startBossOne(5);
                break;
            }
            break;
        case 96:
            switch (GameData.levelIndex) {
            case 0:
                BattleManager.startBossTwo(6);
                break;

            case 1:
                BattleManager.startBossOne(6);
                break;
            }
            break;
        case 112:
            switch (GameData.levelIndex) {
            case 0:
                BattleManager.startBossOne(7);
                BattleManager.startBossTwo(7);
                break;

            case 1:
                BattleManager.startBossOne(7);
                break;
            }
            break;
        case 128:
            switch (GameData.levelIndex) {
            case 0:
                BattleManager.startBossOne(8);
                BattleManager.startBossTwo(8);
                break;

            case 1:
                BattleManager.startBossOne(8);
                break;
            }
            break;
        default:
            break;
        }
    }

    /**
     * Null until the first controller is constructed; because it is static, any code can post
     * codes to it without holding a controller.
     */
    public static Handler messageHandler;
}
