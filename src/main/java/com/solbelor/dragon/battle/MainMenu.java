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

public final class MainMenu {
	public static CachedImage mainPanel;
	public static CachedImage subPanel;

	private static RotatableCachedImage playButton;
	private static TwoStateImage modeButton;
	private static TwoStateImage storeButton;
	private static TwoStateImage missionButton;
	private static TwoStateImage rankingButton;
	private static TwoStateImage shopButton;
	private static TwoStateImage inventoryButton;
	private static TwoStateImage offerwallButton;

	private static AnimatedImage soundToggle;
	private static TwoStateImage optionsButton;
	private static TwoStateImage helpButton;

	public static void init() {
		WidgetGroup root = new WidgetGroup();

		mainPanel = new CachedImage(GameImages.mainBackground);
		subPanel = new CachedImage(GameImages.pauseBackground);

		playButton = new RotatableCachedImage(GameImages.moreButton);
		modeButton = new TwoStateImage(GameImages.newGameButtons[0],
				GameImages.newGameButtons[1]);
		storeButton = new TwoStateImage(GameImages.continueButtons[0],
				GameImages.continueButtons[1]);
		missionButton = new TwoStateImage(GameImages.gameBoxButtons[0],
				GameImages.gameBoxButtons[1]);
		rankingButton = new TwoStateImage(GameImages.helpButtons[0],
				GameImages.helpButtons[1]);
		shopButton = new TwoStateImage(GameImages.achievementButtons[1],
				GameImages.achievementButtons[0]);

		inventoryButton = new TwoStateImage(GameImages.trainButtons[1],
				GameImages.trainButtons[0]);

		offerwallButton = new TwoStateImage(GameImages.tapjoyButton,
				GameImages.tapjoyPressedButton);

		mainPanel.addChild(playButton, 0 * GLScreen.scaleX, 0 * GLScreen.scaleY);
		mainPanel.addChild(modeButton, 250 * GLScreen.scaleX, 335 * GLScreen.scaleY);
		mainPanel.addChild(storeButton, 250 * GLScreen.scaleX, 265 * GLScreen.scaleY);
		mainPanel.addChild(missionButton, 250 * GLScreen.scaleX, 405 * GLScreen.scaleY);
		mainPanel.addChild(rankingButton, 620 * GLScreen.scaleX, 378 * GLScreen.scaleY);
		mainPanel.addChild(shopButton, 690 * GLScreen.scaleX, 377 * GLScreen.scaleY);
		mainPanel
				.addChild(inventoryButton, 520 * GLScreen.scaleX, 372 * GLScreen.scaleY);
		mainPanel.addChild(offerwallButton, 721 * GLScreen.scaleX, 234 * GLScreen.scaleY);

		mainPanel.setVisible(false);
		root.addChild(mainPanel);

		if (GameData.stageSave == 1) {
			storeButton.setVisible(false);
			offerwallButton.setVisible(false);
		}

		soundToggle = new AnimatedImage(GameImages.musicButtons);
		optionsButton = new TwoStateImage(GameImages.resumeButtons[0],
				GameImages.resumeButtons[1]);
		helpButton = new TwoStateImage(GameImages.quitButtons[0],
				GameImages.quitButtons[1]);

		subPanel.addChild(soundToggle, 388 * GLScreen.scaleX, 131 * GLScreen.scaleY);
		subPanel.addChild(optionsButton, 295 * GLScreen.scaleX, 224 * GLScreen.scaleY);
		subPanel.addChild(helpButton, 341 * GLScreen.scaleX, 303 * GLScreen.scaleY);
		subPanel.setVisible(false);
		root.addChild(subPanel, 140 * GLScreen.scaleX, 90 * GLScreen.scaleY);

		UiManager.setRoot(root);

		playButton.setListener(new ClickListener() {
			@Override
			public void onClick() {
				GameStateController.messageHandler.sendEmptyMessage(10);
				MusicPlayer.pause();
				SoundEffects.play(SoundEffects.BUTTON_PRESSED);
			}
		});
		modeButton.setListener(new ClickListener() {
			@Override
			public void onClick() {
				if (GameData.isNewPlayer) {
					GameStateController.messageHandler.sendEmptyMessage(3000);
					MusicPlayer.pause();
				} else {
					GameStateController.messageHandler.sendEmptyMessage(500);
				}
				SoundEffects.play(SoundEffects.BUTTON_PRESSED);
			}
		});
		storeButton.setListener(new ClickListener() {
			@Override
			public void onClick() {
				GameStateController.messageHandler.sendEmptyMessage(2000);
				MusicPlayer.pause();
				SoundEffects.play(SoundEffects.BUTTON_PRESSED);
			}
		});
		missionButton.setListener(new ClickListener() {
			@Override
			public void onClick() {
				GameStateController.messageHandler.sendEmptyMessage(11);
				MusicPlayer.pause();
				SoundEffects.play(SoundEffects.BUTTON_PRESSED);
			}
		});
		rankingButton.setListener(new ClickListener() {
			@Override
			public void onClick() {
				GameStateController.messageHandler.sendEmptyMessage(6000);
				MusicPlayer.pause();
				SoundEffects.play(SoundEffects.BUTTON_PRESSED);
			}
		});
		shopButton.setListener(new ClickListener() {
			@Override
			public void onClick() {
				GameStateController.messageHandler.sendEmptyMessage(12);
				MusicPlayer.pause();
				SoundEffects.play(SoundEffects.BUTTON_PRESSED);
			}
		});

		inventoryButton.setListener(new ClickListener() {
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
				FlurryAgent.logEvent("CLICK offerwall in mainmenu");
				com.solbelor.offerwall.gl2d.OfferWallLauncher.show(GameData.activity, "");
				GameData.resumeMusic = true;
				MusicPlayer.pause();
				SoundEffects.play(SoundEffects.BUTTON_PRESSED);
			}
		});
		soundToggle.setListener(new ClickListener() {
			@Override
			public void onClick() {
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
		helpButton.setListener(new ClickListener() {
			@Override
			public void onClick() {
				GameStateController.messageHandler.sendEmptyMessage(8);
				SoundEffects.play(SoundEffects.BUTTON_PRESSED);
			}
		});

		optionsButton.setListener(new ClickListener() {
			@Override
			public void onClick() {
				GameStateController.messageHandler.sendEmptyMessage(4000);
				SoundEffects.play(SoundEffects.BUTTON_PRESSED);
			}
		});
	}

	public static void draw(GLSurface surface) {
		if (GameData.isNewPlayer) {
			storeButton.setVisible(false);
			offerwallButton.setVisible(false);
			inventoryButton.setVisible(false);
		} else {
			storeButton.setVisible(true);
			offerwallButton.setVisible(true);
			inventoryButton.setVisible(true);
		}
		UiManager.drawRoot(surface);
	}
}
