/*
 * Loads sprites, sounds, music, textures and the gold shop, then posts message 500 so the Handler
 * can build GameStateController and MainMenu and set GameData.isMenuBuilt. Until that happens,
 * drawAnimation draws a background and a loading bar end that steps through three positions. After
 * it, update, the draw methods and touch input go to controller and mainMenu, and they depend on
 * both being non-null. onStateChanged maps engine states 1 to 4 onto exit, pause, start and
 * resume, and the drag gesture only reaches the controller in state 2.
 */
package com.solbelor.dragon.control;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;

import com.solbelor.bannerad.BannerAdManager;
import com.solbelor.bannerad.ExitListener;
import com.solbelor.common.AppHelper;
import com.solbelor.dragon.GameActivity;
import com.solbelor.dragon.GameData;
import com.solbelor.dragon.audio.MusicPlayer;
import com.solbelor.dragon.audio.SoundEffects;
import com.solbelor.dragon.battle.GoldShopMenu;
import com.solbelor.dragon.battle.MainMenu;
import com.solbelor.dragon.sprite.Arrow;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.dragon.weapon.SpriteIdsOne;
import com.solbelor.glengine.framework.game.GameController;
import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.ui.TouchEvent;
import com.solbelor.glengine.ui.UiManager;
import com.flurry.android.FlurryAgent;

/**
 * Scene for the game: loads resources off-screen, then hands update, draw and touch input to
 * controller and mainMenu once message 500 has been handled.
 */
public final class DragonGameScene extends GameController {
    private GameActivity activity;

    /**
     * Static, so it outlives the scene instance; initMusic starts the music only while this is
     * false, and onStart clears it so the next initMusic call starts the music again.
     */
    public static boolean musicLoaded = false;
    /**
     * One instance is reused for every event; set() overwrites its action and coordinates before
     * each dispatch.
     */
    private TouchEvent touchTracker = new TouchEvent();

    protected Point touchStart;
    protected Point touchCurrent;
    /**
     * Minimum drag length, in screen pixels, before the angle is updated. It is 15 from the
     * constructor and becomes 15 * scaleX after message 500, e.g. scaleX 2.0 gives 30.
     */
    protected int dragThreshold;

    /**
     * animFrame cycles 1, 2, 3 and only advances once frameTick exceeds frameInterval, so each
     * frame lasts 13 drawAnimation calls.
     */
    private int animFrame = 1;
    private int frameTick = 0;
    private final int frameInterval = 12;

    /**
     * A no-argument Handler binds to the Looper of the thread that creates the scene, so message
     * 500 from loadResources is handled on that thread.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            switch (msg.what) {
                // resources finished loading: build the game objects
                case 500:
                    controller = new GameStateController(activity,
                            DragonGameScene.this);
                    mainMenu = new MainMenu();
                    Arrow.initLayout();
                    dragThreshold = (int) (15.0f * GLScreen.scaleX);
                    // Shows the main panel and hides the sub panel now that MainMenu exists.
                    onResume();
                    // isMenuBuilt gates UI touch dispatch in onTouchEvent, so setting it here lets
                    // UiManager and GoldShopMenu get touches only after MainMenu has been built.
                    GameData.isMenuBuilt = true;
                    break;
            }
        }
    };

    /**
     * Stays null until message 500 is handled; update, drawGame, drawOverlay and the state-2 touch
     * paths dereference it.
     */
    public GameStateController controller = null;
    public MainMenu mainMenu = null;

    /**
     * Neither value is reset on ACTION_DOWN, so ACTION_UP reports whatever the latest ACTION_MOVE
     * computed.
     */
    protected int dragDistance = 0;
    protected float dragAngle = 0;

    public DragonGameScene(GameActivity activity) {
        super(activity);
        touchStart = new Point();
        touchCurrent = new Point();
        dragThreshold = 15;
        this.activity = activity;
    }

    @Override
    public final void onPause() {
        // In state 2 with difficulty 1, pausing swaps the main panel for the sub panel, which
        // onResume swaps back.
        if (state == 2 && GameData.difficulty == 1) {
            MainMenu.mainPanel.setVisible(false);
            MainMenu.subPanel.setVisible(true);
        }
        // Turning the running flag off before super.onPause(); onStart sets it back on.
        GameData.isRunning = false;
        super.onPause();
    }

    @Override
    public final void onResume() {
        MainMenu.mainPanel.setVisible(true);
        MainMenu.subPanel.setVisible(false);
        super.onResume();
        // Cleared on resume and set again in onStart, so it is true only between a start and the
        // next resume.
        GameActivity.loaded = false;
    }

    @Override
    public final void onStart() {
        super.onStart();
        GameActivity.loaded = true;
        GameData.isRunning = true;
        musicLoaded = false;
        MainMenu.subPanel.setVisible(false);
        MainMenu.mainPanel.setVisible(false);
    }


    @Override
    public final void onStateChanged() {
        // State 3 starts play and hides ads, 4 resumes, 2 pauses with ads only at difficulty 1,
        // and 1 exits.
        switch (state) {
            case 3:
                onStart();
                GameData.activity.hideAds();
                break;

            case 4:
                onResume();
                break;

            case 2:
                if (GameData.difficulty == 1) {
                    onPause();
                    GameData.activity.showAds();
                }
                break;

            case 1:
                // The exit steps run only when BannerAdManager calls onExit; System.exit(0) then
                // ends the process after the stage is logged and resources are released.
                BannerAdManager.exit(new ExitListener() {
                    @Override
                    public final void onExit() {
                        FlurryAgent.logEvent("LEVEL " + GameData.stage);
                        AppHelper.onExit(activity);
                        activity.releaseResources();
                        System.exit(0);
                    }
                });
                break;
        }
    }

    @Override
    public final void initMusic() {
        if (!musicLoaded) {
            MusicPlayer.play();
            musicLoaded = true;
        }
    }

    @Override
    public final void update() {
        controller.update();
    }

    @Override
    public final void drawHud(GLSurface screen) {
        mainMenu.draw(screen);
    }

    @Override
    public final void drawGame(GLSurface screen) {
        controller.draw(screen);
        // Gold shop sprites are added after the controller draws, so they appear above the game.
        GoldShopMenu.addSprite(screen);
    }

    @Override
    public final void drawOverlay(GLSurface screen) {
        controller.draw(screen);
        // The UiManager root is drawn last, on top of the controller's output.
        UiManager.drawRoot(screen);
    }

    @Override
    public final void onTouchEvent(MotionEvent event) {
        int touchX = (int) event.getX();
        int touchY = (int) event.getY();

        touchTracker.set(event.getAction(), touchX, touchY);

        boolean forbidden = false;

        // Until the menu is built, touches skip UI dispatch and go straight to the gesture code.
        if (GameData.isMenuBuilt) {
            // The non-short-circuit | makes both UiManager and GoldShopMenu see every touch even
            // when the first one reports it consumed.
            forbidden = UiManager.dispatchTouch(touchTracker)
                    | GoldShopMenu.onTouch(touchTracker);
        }

        if (!forbidden) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (state == 2) {
                        touchStart.set(touchX, touchY);
                        controller.onTouchDown(touchX, touchY);
                    }
                    break;

                case MotionEvent.ACTION_MOVE:
                    if (state == 2) {
                        touchCurrent.set(touchX, touchY);

                        // only update the angle once the finger moved past the threshold
                        double dxSquared = Math.pow(
                                Math.abs(touchCurrent.x - touchStart.x), 2);
                        // Euclidean distance from touchStart, truncated to int; with dx 10 and dy
                        // 10 it is 14, which does not exceed the threshold of 15.
                        if ((int) Math.sqrt(Math.pow(
                                Math.abs(touchCurrent.y - touchStart.y), 2)
                                + dxSquared) > dragThreshold) {
                            // Any drag that does not move right gets a fixed angle: 90 when the
                            // finger moved up (screen y decreased), otherwise -90.
                            if (touchCurrent.x <= touchStart.x) {
                                if (touchCurrent.y < touchStart.y) {
                                    dragAngle = 90f;
                                } else {
                                    dragAngle = -90f;
                                }
                            } else {
                                double distance = Math.sqrt(Math
                                        .pow((touchCurrent.x - touchStart.x), 2)
                                        + Math.pow(
                                                (touchCurrent.y - touchStart.y),
                                                2));
                                // The angle in degrees is asin(dy / distance), negated because
                                // screen y grows downward; dx 30 and dy -30 give asin(-0.707) =
                                // -45, so the angle is 45.
                                dragAngle = -(float) (180
                                        * (Math.asin((touchCurrent.y - touchStart.y)
                                                / distance)) / Math.PI);
                            }
                        }
                        // Drag length is converted to unscaled units by dividing by scaleX, then
                        // capped at 200; 300 pixels at scaleX 1.5 gives 200.
                        dragDistance = (int) (Math.sqrt(Math.pow(
                                Math.abs(touchStart.x - touchCurrent.x), 2)
                                + Math.pow(Math.abs(touchStart.y - touchCurrent.y), 2))
                                / GLScreen.scaleX);

                        if (dragDistance > 200) {
                            dragDistance = 200;
                        }

                        // The wind level is set from the same capped distance before the
                        // controller receives the move.
                        controller.renderer.setWindLevel(dragDistance);
                        controller.onTouchMove(dragDistance, dragAngle);
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    if (state == 2) {
                        // The release hands over the last computed distance and angle, which the
                        // controller receives for the whole gesture.
                        controller.onTouchUp(dragDistance, dragAngle);
                    }
                    break;
            }
        }
    }

    @Override
    public final void loadResources() {
        long timeTemp = System.currentTimeMillis();
        // The first block catches any Exception and the second only OutOfMemoryError; either
        // failure calls exitGame and returns before message 500 is posted.
        try {
            SpriteIdsOne.init(activity.getApplicationContext());
            SoundEffects.init(activity.getApplicationContext());
            MusicPlayer.init(activity.getApplicationContext());
            // Elapsed time uses integer division, so 1800 ms is logged as 1 s.
            Log.e("sean", "music = " + (System.currentTimeMillis() - timeTemp)
                    / 1000 + " s");
        } catch (Exception ex) {
            System.err.println("error in init sound && string");
            activity.exitGame();
            return;
        }

        long imgTemp = System.currentTimeMillis();
        try {
            GameImages.loadGameTextures(activity.getApplicationContext());
            GoldShopMenu.init(activity);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            System.err.println("error in init image");
            activity.exitGame();
            return;
        }
        Log.e("sean",
                "image = " + (System.currentTimeMillis() - imgTemp) / 1000
                        + " s");
        if (messageHandler != null) {
            // Posting last means the Handler builds the controller and menu only after all
            // textures and the gold shop are loaded.
            messageHandler.sendEmptyMessage(500);
        }
    }

    @Override
    public final void loadTextures(Context context, GLSurface screen) {
        GameImages.loadLoadingScreen(screen, context);
    }

    @Override
    public final void drawAnimation(GLSurface screen) {
        frameTick++;

        if (frameTick > frameInterval) {
            frameTick = 0;
            animFrame++;

            if (animFrame > 3) {
                animFrame = 1;
            }
        }

        screen.drawRegion(GameImages.mainBackground, 0, 0);
        // Positions are in a base layout and scaled per axis, so the bar keeps its relative place
        // at any screen size.
        screen.drawRegion(GameImages.loadingBar, 291 * GLScreen.scaleX, 352 * GLScreen.scaleY);

        // The bar end moves through x = 523, 549 and 576 as animFrame goes from 1 to 3; default
        // draws the first position.
        switch (animFrame) {
            case 1:
                screen.drawRegion(GameImages.loadingBarEnd, 523 * GLScreen.scaleX, 378
                        * GLScreen.scaleY);
                break;

            case 2:
                screen.drawRegion(GameImages.loadingBarEnd, 549 * GLScreen.scaleX, 378
                        * GLScreen.scaleY);
                break;

            case 3:
                screen.drawRegion(GameImages.loadingBarEnd, 576 * GLScreen.scaleX, 378
                        * GLScreen.scaleY);
                break;

            default:
                screen.drawRegion(GameImages.loadingBarEnd, 523 * GLScreen.scaleX, 378
                        * GLScreen.scaleY);
                break;
        }
    }
}
