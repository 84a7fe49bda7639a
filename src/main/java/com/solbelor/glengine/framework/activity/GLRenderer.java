/*
 * Drives an OpenGL ES 1.x view through the renderer callbacks. The controller flags coordinate the
 * GL thread, the loader thread and the activity: initializing, then initialized, then started.
 * Creating the surface sets fixed-function state and creates the texture, queue and scene
 * singletons. The first size change also starts loading on InitThread. A pause invalidates GL
 * resources and sets needsReload, so the next surface creation reloads textures. Each frame
 * uploads pending textures, deletes queued ones, then updates and draws under renderLock.
 */
package com.solbelor.glengine.framework.activity;

import android.content.Context;
import android.opengl.GLU;
import android.view.MotionEvent;

import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.render.GLStateUtil;
import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.texture.GLContextManager;
import com.solbelor.glengine.texture.RenderQueue;
import com.solbelor.glengine.font.SceneManager;
import com.solbelor.glengine.framework.game.GameController;
import com.solbelor.glengine.framework.view.ReplicaGLView;
import com.solbelor.glengine.ui.text.UIManager;

import javax.microedition.khronos.opengles.GL10;

/**
 * The renderer class for initializing the game when the OpenGL surface is set up, set the view, handle the draw commands and handle the touch event.
 */
public final class GLRenderer implements ReplicaGLView.RenderCallback
{
    private Context         context;
    private GameController  gameController;
    private GLSurface       glSurface;
    private Object          renderLock;
    private boolean         needsReload;

    /**
     * The initialize thread class for initializing the game when the OpenGL
     * surface is first set up.
     */
    final class InitThread extends Thread
    {
        /**
         * The method for initializing the game when the OpenGL surface is
         * first set up.
         */
        @Override
        public final void run()
        {
            // initialized is set only after loadGame returns, and onDrawFrame watches it to flip
            // started.
            if (!gameController.initialized)
            {
                gameController.loadGame();
                gameController.initialized = true;
            }
        }
    }

    /**
     * The constructor of the renderer.
     * 
     * @param context
     *            the context of the activity
     * @param gameController
     *            the game controller
     */
    public GLRenderer(Context context, GameController gameController)
    {
        renderLock = new Object();
        needsReload = false;
        this.context = context;
        this.gameController = gameController;

    }

    @Override
    public final void onSurfaceCreated(GL10 gl)
    {
        // A pause before loading finishes still resets state here, but needsReload stays true
        // until a creation happens after loading.
        if (!gameController.initialized || needsReload)
        {
            GLStateUtil.resetState(gl);
            gl.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);

            gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_FASTEST);
            gl.glShadeModel(GL10.GL_FLAT);
            gl.glDisable(GL10.GL_LIGHTING);
            gl.glDisable(GL10.GL_DITHER);
            gl.glDisable(GL10.GL_DEPTH_TEST);
            gl.glDisable(GL10.GL_MULTISAMPLE);

            gl.glEnable(GL10.GL_BLEND);
            // Source alpha scales only the destination, so this blend expects colours already
            // multiplied by their alpha.
            gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);

            RenderQueue.init();
            GLContextManager.init();
            SceneManager.create();
        }

        if (gameController.initialized && needsReload)
        {
            GLContextManager.getInstance().reloadAll(gl, context);
            SceneManager.getInstance().reloadTextures(gl);
            needsReload = false;
        }
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height)
    {
        // The size is stored before the zero-height clamp, so GLScreen can receive a height of 0.
        GLScreen.setSize(width, height);

        if (height == 0)
        {
            // A zero height would make the orthographic projection's top equal its bottom, which
            // is degenerate.
            height = 1;
        }

        gl.glViewport(0, 0, width, height);

        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        // One unit maps to one pixel with the origin at the bottom left; on an 854 by 480 surface,
        // (854, 480) is the top-right corner.
        GLU.gluOrtho2D(gl, 0, width, 0, height);

        // The wrapper is rebuilt on every size change; onDrawFrame uses it and needs this callback
        // to have run first.
        glSurface = GLSurface.create(gl);

        // initializing stops a second size change during loading from starting another thread. The
        // UI manager and onSurfaceReady run on the GL thread before loading begins.
        if (!gameController.initialized && !gameController.initializing)
        {
            gameController.initializing = true;
            UIManager.instance = new UIManager();
            gameController.onSurfaceReady(context, glSurface);
            new InitThread().start();
        }
    }

    @Override
    public final void onSurfacePaused()
    {
        GLContextManager.getInstance().invalidateAll();

        final SceneManager batchManager = SceneManager.getInstance();

        // The scene manager may not exist yet if the pause comes before any surface creation.
        if (batchManager != null)
        {
            batchManager.clearAll();
        }

        this.needsReload = true;
    }

    @Override
    public final void onDrawFrame(GL10 gl)
    {
        boolean uploaded = false;

        if (GLContextManager.getInstance().hasPendingUploads())
        {
            GLContextManager.getInstance().uploadPending(gl);
            // Remembered so signal runs only on frames that did pending loads, after the
            // frame is drawn.
            uploaded = true;
        }

        // This becomes true on the first frame after loading completes, so started never runs
        // ahead of initialized.
        if (gameController.initialized && !gameController.started)
        {
            gameController.started = (!gameController.started);
        }

        // Deletions run after this frame's uploads and before drawing.
        GLContextManager.getInstance().deleteTextures(gl);

        synchronized (renderLock)
        {
            gameController.updateState();
            GL10 surfaceGL = glSurface.getGl();
            surfaceGL.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
            surfaceGL.glMatrixMode(GL10.GL_MODELVIEW);
            surfaceGL.glLoadIdentity();
            // Batches are cleared before the controller queues draws; drawTo then submits them.
            RenderQueue.getInstance().resetBatches();
            gameController.draw(glSurface);
            RenderQueue.getInstance().drawTo(glSurface);
        }

        if (uploaded)
        {
            GLContextManager.getInstance().signal();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionevent)
    {
        gameController.onTouchEvent(motionevent);
        return false;
    }
}
