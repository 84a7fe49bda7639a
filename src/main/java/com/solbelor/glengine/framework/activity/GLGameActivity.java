/*
 * Runs the game full screen with a fixed 854 by 480 design size, then leaves setup to the subclass
 * through initGame. Subclasses must assign glView there, because onPause and onResume call it
 * without a null check; exitGame also expects gameController to be set. Pause and resume go to the
 * GL view, Back goes to the controller, and destroying the activity tears down the scene manager
 * and ends the process.
 */
package com.solbelor.glengine.framework.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.font.SceneManager;
import com.solbelor.glengine.framework.game.GameController;
import com.solbelor.glengine.framework.view.ReplicaGLView;

/**
 * The activity class for initializing the game settings and exiting the game.
 */
public abstract class GLGameActivity extends Activity
{
    protected GameController gameController;
    protected ReplicaGLView  glView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before any content view is set, which
        // is why this comes before initGame.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The design size is set before initGame, so anything the subclass builds there already
        // sees it.
        GLScreen.designWidth = 854;
        GLScreen.designHeight = 480;
        initGame();
    }

    /**
     * The method for initializing the game and the game controller.
     */
    protected abstract void initGame();

    @Override
    public void onPause()
    {
        super.onPause();
        glView.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        glView.onResume();
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    /**
     * Exit game.
     */
    public final void exitGame()
    {
        // The renderer checks these flags, so clearing them marks the game as neither loaded nor
        // running.
        gameController.started = false;
        gameController.initialized = false;
        finish();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        SceneManager.destroy();
        System.exit(0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean result = true;

        // Search returns true without calling the default handler, so nothing else reacts to it.
        if (keyCode == KeyEvent.KEYCODE_SEARCH)
        {
            // the search key is consumed without any action
        }
        else if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // Back always returns true, which suppresses the default Back handling; a press before
            // initGame assigns a controller is silently consumed.
            if (this.gameController != null)
            {
                this.gameController.onBackPressed();
            }

        }
        else
        {
            result = super.onKeyDown(keyCode, event);
        }

        return result;
    }
}
