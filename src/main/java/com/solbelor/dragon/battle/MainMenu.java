/*
 * Builds the title screen and the pause panel as one widget tree and hands that tree to UiManager.
 * init must run before draw, because it creates both panels hidden, places their buttons at scaled
 * design positions and attaches the listeners. Most buttons only post an empty message code to
 * GameStateController.messageHandler, pause the music and play the click sound, so the real screen
 * change happens in whatever handles those codes. On every call, draw works out which main-panel
 * buttons are visible from GameData.isNewPlayer and then draws the root.
 */
package com.solbelor.dragon.battle;

import com.solbelor.dragon.GameData;
import com.solbelor.dragon.audio.MusicPlayer;
import com.solbelor.dragon.audio.SoundEffects;
import com.solbelor.dragon.control.GameStateController;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.ui.AnimatedImage;
import com.solbelor.glengine.ui.CachedImage;
import com.solbelor.glengine.ui.RotatableCachedImage;
import com.solbelor.glengine.ui.TwoStateImage;
import com.solbelor.glengine.ui.UiManager;
import com.solbelor.glengine.ui.WidgetGroup;
import com.solbelor.glengine.ui.listener.ClickListener;
import com.flurry.android.FlurryAgent;

/**
 * These fields are public, and init creates both panels hidden.
 */
public final class MainMenu {
	public static CachedImage mainPanel;
	public static CachedImage subPanel;

	private static RotatableCachedImage moreGamesButton;
	private static TwoStateImage newGameButton;
	private static TwoStateImage continueButton;
	private static TwoStateImage gameBoxButton;
	private static TwoStateImage helpButton;
	private static TwoStateImage achievementButton;
	private static TwoStateImage trainButton;
	private static TwoStateImage offerwallButton;

	private static AnimatedImage soundToggle;
	private static TwoStateImage resumeButton;
	private static TwoStateImage quitButton;

	public static void init() {
		// Each init call builds a new tree and passes it to UiManager.setRoot.
		WidgetGroup root = new WidgetGroup();

		mainPanel = new CachedImage(GameImages.mainBackground);
		subPanel = new CachedImage(GameImages.pauseBackground);

		moreGamesButton = new RotatableCachedImage(GameImages.moreButton);
		newGameButton = new TwoStateImage(GameImages.newGameButtons[0],
				GameImages.newGameButtons[1]);
		continueButton = new TwoStateImage(GameImages.continueButtons[0],
				GameImages.continueButtons[1]);
		gameBoxButton = new TwoStateImage(GameImages.gameBoxButtons[0],
				GameImages.gameBoxButtons[1]);
		helpButton = new TwoStateImage(GameImages.helpButtons[0],
				GameImages.helpButtons[1]);
		achievementButton = new TwoStateImage(GameImages.achievementButtons[1],
				GameImages.achievementButtons[0]);

		trainButton = new TwoStateImage(GameImages.trainButtons[1],
				GameImages.trainButtons[0]);

		offerwallButton = new TwoStateImage(GameImages.tapjoyButton,
				GameImages.tapjoyPressedButton);

		// Positions are relative to mainPanel and scaled like the other design coordinates, and
		// the more-games image sits at the panel's corner.
		mainPanel.addChild(moreGamesButton, 0 * GLScreen.scaleX, 0 * GLScreen.scaleY);
		mainPanel.addChild(newGameButton, 250 * GLScreen.scaleX, 335 * GLScreen.scaleY);
		mainPanel.addChild(continueButton, 250 * GLScreen.scaleX, 265 * GLScreen.scaleY);
		mainPanel.addChild(gameBoxButton, 250 * GLScreen.scaleX, 405 * GLScreen.scaleY);
		mainPanel.addChild(helpButton, 620 * GLScreen.scaleX, 378 * GLScreen.scaleY);
		mainPanel.addChild(achievementButton, 690 * GLScreen.scaleX, 377 * GLScreen.scaleY);
		mainPanel
				.addChild(trainButton, 520 * GLScreen.scaleX, 372 * GLScreen.scaleY);
		mainPanel.addChild(offerwallButton, 721 * GLScreen.scaleX, 234 * GLScreen.scaleY);

		mainPanel.setVisible(false);
		root.addChild(mainPanel);

		// When stageSave equals 1, the continue and offerwall buttons start hidden. draw sets
		// their visibility from isNewPlayer on every frame, so this only holds until the first
		// draw.
		if (GameData.stageSave == 1) {
			continueButton.setVisible(false);
			offerwallButton.setVisible(false);
		}

		soundToggle = new AnimatedImage(GameImages.musicButtons);
		resumeButton = new TwoStateImage(GameImages.resumeButtons[0],
				GameImages.resumeButtons[1]);
		quitButton = new TwoStateImage(GameImages.quitButtons[0],
				GameImages.quitButtons[1]);

		subPanel.addChild(soundToggle, 388 * GLScreen.scaleX, 131 * GLScreen.scaleY);
		subPanel.addChild(resumeButton, 295 * GLScreen.scaleX, 224 * GLScreen.scaleY);
		subPanel.addChild(quitButton, 341 * GLScreen.scaleX, 303 * GLScreen.scaleY);
		subPanel.setVisible(false);
		// The pause panel is placed 140 by 90 design units into the root, and its own buttons are
		// offset from that point.
		root.addChild(subPanel, 140 * GLScreen.scaleX, 90 * GLScreen.scaleY);

		UiManager.setRoot(root);

		moreGamesButton.setListener(new ClickListener() {
			@Override
			public void onClick() {
				// This posts code 10 and pauses the music before the click sound plays.
				GameStateController.messageHandler.sendEmptyMessage(10);
				MusicPlayer.pause();
				SoundEffects.play(SoundEffects.BUTTON_PRESSED);
			}
		});
		newGameButton.setListener(new ClickListener() {
			@Override
			public void onClick() {
				// A new player sends code 3000 with the music paused, and anyone else sends code
				// 500 while the music keeps playing.
				if (GameData.isNewPlayer) {
					GameStateController.messageHandler.sendEmptyMessage(3000);
					MusicPlayer.pause();
				} else {
					GameStateController.messageHandler.sendEmptyMessage(500);
				}
				SoundEffects.play(SoundEffects.BUTTON_PRESSED);
			}
		});
		continueButton.setListener(new ClickListener() {
			@Override
			public void onClick() {
				GameStateController.messageHandler.sendEmptyMessage(2000);
				MusicPlayer.pause();
				SoundEffects.play(SoundEffects.BUTTON_PRESSED);
			}
		});
		gameBoxButton.setListener(new ClickListener() {
			@Override
			public void onClick() {
				GameStateController.messageHandler.sendEmptyMessage(11);
				MusicPlayer.pause();
				SoundEffects.play(SoundEffects.BUTTON_PRESSED);
			}
		});
		helpButton.setListener(new ClickListener() {
			@Override
			public void onClick() {
				GameStateController.messageHandler.sendEmptyMessage(6000);
				MusicPlayer.pause();
				SoundEffects.play(SoundEffects.BUTTON_PRESSED);
			}
		});
		achievementButton.setListener(new ClickListener() {
			@Override
			public void onClick() {
				GameStateController.messageHandler.sendEmptyMessage(12);
				MusicPlayer.pause();
				SoundEffects.play(SoundEffects.BUTTON_PRESSED);
			}
		});

		trainButton.setListener(new ClickListener() {
			@Override
			public void onClick() {
				GameStateController.messageHandler.sendEmptyMessage(5000);
				MusicPlayer.pause();
				SoundEffects.play(SoundEffects.BUTTON_PRESSED);
			}
		});

		offerwallButton.setListener(new ClickListener() {
			@Override
			public void onClick() {
				// Unlike the other buttons, this one opens the offer wall directly instead of
				// posting a message code.
				FlurryAgent.logEvent("CLICK offerwall in mainmenu");
				com.solbelor.offerwall.gl2d.OfferWallLauncher.show(GameData.activity, "");
				// resumeMusic is raised at the same time the music is paused.
				GameData.resumeMusic = true;
				MusicPlayer.pause();
				SoundEffects.play(SoundEffects.BUTTON_PRESSED);
			}
		});
		soundToggle.setListener(new ClickListener() {
			@Override
			public void onClick() {
				// isSfxEnabled and SoundEffects.enabled are flipped together so the two flags
				// always match, and the click sound plays after the change.
				if (GameData.isSfxEnabled) {
					GameData.isSfxEnabled = false;
					SoundEffects.enabled = false;
				} else {
					GameData.isSfxEnabled = true;
					SoundEffects.enabled = true;
				}
				SoundEffects.play(SoundEffects.BUTTON_PRESSED);
			}
		});
		quitButton.setListener(new ClickListener() {
			@Override
			public void onClick() {
				// Quit posts code 8 and resume posts code 4000, and neither pauses the music.
				GameStateController.messageHandler.sendEmptyMessage(8);
				SoundEffects.play(SoundEffects.BUTTON_PRESSED);
			}
		});

		resumeButton.setListener(new ClickListener() {
			@Override
			public void onClick() {
				GameStateController.messageHandler.sendEmptyMessage(4000);
				SoundEffects.play(SoundEffects.BUTTON_PRESSED);
			}
		});
	}

	public static void draw(GLSurface surface) {
		// New players see neither the continue, offerwall nor train button. Because this runs on
		// every draw, a change to isNewPlayer shows on the next frame.
		if (GameData.isNewPlayer) {
			continueButton.setVisible(false);
			offerwallButton.setVisible(false);
			trainButton.setVisible(false);
		} else {
			continueButton.setVisible(true);
			offerwallButton.setVisible(true);
			trainButton.setVisible(true);
		}
		// This draws the whole root, and the pause panel appears only once its own visibility has
		// been turned on, since init leaves it hidden.
		UiManager.drawRoot(surface);
	}
}
