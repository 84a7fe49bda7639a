package com.solbelor.dragon;

import com.solbelor.dragon.battle.MainMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start command (README): starts the game as Android does and prints what it reached and shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        GameHost host = GameHost.start();
        // Runs a single frame before reading the scene state, the main panel's visible field and
        // RecordingGL's texture and draw lists.
        host.frames(1);
        System.out.println("scene state " + host.state() + " (1 = main menu), main panel visible: "
                + GameHost.field(MainMenu.mainPanel, "visible") + ", textures " + host.gl.textures.size()
                + ", GL draw calls in the last frame " + host.gl.draws.size());
    }
}
