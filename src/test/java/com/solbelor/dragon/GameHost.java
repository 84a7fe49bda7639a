package com.solbelor.dragon;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.solbelor.dragon.ice2.FirstPage;
import com.solbelor.dragon.sprite.Arrow;
import com.solbelor.glengine.framework.game.GameController;
import com.solbelor.glengine.framework.view.ReplicaGLView;
import com.solbelor.glengine.texture.GLContextManager;
import com.solbelor.glstub.RecordingGL;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The host's part of a start: Android (Robolectric) builds the pages, the GL thread is played with the GL stand-in. */
public final class GameHost {
    public final RecordingGL gl = new RecordingGL();
    public GameActivity activity;
    public ReplicaGLView view;
    public GameController scene;
    /** The GL draws of each frame drawn while loading (state 0). */
    public final java.util.List<java.util.List<RecordingGL.Draw>> loading = new java.util.ArrayList<>();
    /** For each frame that began with a texture waiting for upload: how many textures that frame uploaded. */
    public final java.util.List<Integer> uploads = new java.util.ArrayList<>();

    /** Launcher page, its play button, the activity it starts, then GL frames until the main menu shows. */
    public static GameHost start() throws Exception {
        // Robolectric's MediaPlayer shadow needs media info for every data source. An empty one
        // for any source lets the game's music load.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        GameData.difficulty = 1; // as in a new process: an earlier test may have left another screen
        FirstPage page = Robolectric.buildActivity(FirstPage.class).setup().get();
        button((ViewGroup) page.findViewById(android.R.id.content), "Play").performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        GameHost host = new GameHost();
        host.activity = Robolectric.buildActivity(GameActivity.class, next).setup().get();
        host.view = (ReplicaGLView) field(host.activity, "glView");
        host.scene = (GameController) field(host.activity, "gameController");
        ReplicaGLView.RenderCallback renderer = host.renderer();
        renderer.onSurfaceCreated(host.gl);
        // Every tap coordinate in the tests assumes this 854x480 surface. GL y runs up, so screen
        // y maps to 480 minus y.
        renderer.onSurfaceChanged(host.gl, 854, 480);
        // State 1 is the main menu. Only frames drawn in state 0 are kept in loading.
        host.frames(s -> s.started && host.state() == 1, 60000);
        return host;
    }

    public interface Until {
        boolean done(GameController scene) throws Exception;
    }

    /** Draws frames on this (GL) thread while the main looper idles, until the condition holds. */
    public void frames(Until until, long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        // The condition is tested before each frame, so one that already holds draws nothing. The
        // deadline is checked only between frames.
        while (!until.done(scene)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out in state " + state());
            frame();
        }
    }

    public void frames(int count) throws Exception {
        for (int i = 0; i < count; i++) frame();
    }

    private void frame() throws Exception {
        // Cleared first, so after any frame gl.draws holds that frame's draws only.
        gl.draws.clear();
        // Both are sampled before drawing, so the frame that ends loading still counts as a
        // loading frame.
        boolean load = state() == 0, pending = GLContextManager.getInstance().hasPendingUploads();
        int textures = gl.textures.size();
        renderer().onDrawFrame(gl);
        if (load) loading.add(new java.util.ArrayList<>(gl.draws));
        // Textures after minus textures before: 12 before and 15 after records 3.
        if (pending) uploads.add(gl.textures.size() - textures);
        // Runs what the frame posted to the main thread, such as dialogs and activity starts,
        // before the next check.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(1);
    }

    public int state() throws Exception {
        return (Integer) field(scene, "state");
    }

    public ReplicaGLView.RenderCallback renderer() throws Exception {
        return (ReplicaGLView.RenderCallback) field(view, "callback");
    }

    /** A touch as Android delivers it to the GL view. */
    public void touch(int action, float x, float y) throws Exception {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void tap(float x, float y) throws Exception {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        frames(2);
    }

    /** A drag from (400,200) by the given power and angle, and its release. */
    public void shoot(int power, double angle) throws Exception {
        touch(MotionEvent.ACTION_DOWN, 400, 200);
        // Screen y grows downward, so a positive angle aims up. Power 100 at 90 degrees moves to
        // (400,100).
        touch(MotionEvent.ACTION_MOVE, 400 + (float) (power * Math.cos(Math.toRadians(angle))),
                200 - (float) (power * Math.sin(Math.toRadians(angle))));
        touch(MotionEvent.ACTION_UP, 400, 200);
    }

    /** Aims with the game's own arrow flight so that an arrow passes through the target, then shoots; false if none does. */
    public boolean shootAt(Rect target) throws Exception {
        // 29 powers by 116 angles gives 3364 candidates of up to 40 steps each. The first hit
        // wins, lowest power first.
        for (int p = 60; p <= 200; p += 5)
            for (int a = -30; a <= 85; a++) {
                Arrow t = new Arrow();
                t.power = p;
                t.angleDeg = a;
                t.fire();
                for (int k = 0; k < 40 && !t.outOfBounds; k++) {
                    t.update();
                    t.advanceTime();
                    // Only the sampled positions are tested, not the path between them.
                    if (target.contains(t.posX, t.posY)) {
                        shoot(p, a);
                        return true;
                    }
                }
            }
        return false;
    }

    static Button button(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button && text.contentEquals(((Button) child).getText())) return (Button) child;
            // Depth-first, so the first matching button in child order is returned, or null.
            if (child instanceof ViewGroup && button((ViewGroup) child, text) != null) return button((ViewGroup) child, text);
        }
        return null;
    }

    static Object field(Object target, String name) throws Exception {
        // getDeclaredField does not see a superclass's private fields, so each class up the chain
        // is tried, most derived first.
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}
