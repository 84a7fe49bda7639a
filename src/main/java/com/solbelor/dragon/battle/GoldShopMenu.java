/*
 * Builds a checkout overlay with four gold-pack buy buttons and a close button, and turns a pack
 * press into a payment Intent. init must run first, because it creates every widget, lays the
 * widgets out, hides the overlay and attaches the listeners. Each pack listener reads its gold
 * amount and price from row packIndex of GameData.levelThresholds and formats localized title and
 * description strings. It then fills a PayInfo, starts the Felpay activity, hides the overlay and
 * logs a FlurryAgent event. showMenu, hideMenu, addSprite and onTouch all act on the static menu
 * image, so calling any of them before init throws a NullPointerException.
 */
package com.solbelor.dragon.battle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.solbelor.dragon.GameActivity;
import com.solbelor.dragon.GameData;
import com.solbelor.dragon.audio.SoundEffects;
import com.solbelor.dragon.ice2.R;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.ui.CachedImage;
import com.solbelor.glengine.ui.TouchEvent;
import com.solbelor.glengine.ui.TwoStateImage;
import com.solbelor.glengine.ui.listener.ClickListener;
import com.solbelor.pay.PayUtil;
import com.solbelor.payment.global.Felpay;
import com.flurry.android.FlurryAgent;

import java.text.MessageFormat;

/**
 * All state is static, so the class is used without instances and one overlay exists per process.
 */
public final class GoldShopMenu {
	/**
	 * init sets this to the activity passed in, but the listeners read init's final parameter,
	 * which shadows this field inside init.
	 */
	private static Activity activity;
	private static TwoStateImage gold50kButton;
	private static TwoStateImage gold150kButton;
	private static TwoStateImage gold350kButton;
	private static TwoStateImage gold2mButton;
	private static TwoStateImage closeButton;

	/**
	 * Root of the overlay, with the buttons as its children, so drawing and touch handling both go
	 * through this one image.
	 */
	private static CachedImage menu;

	public static void init(final GameActivity activity) {
		// All four buy buttons reuse the same two images, so only their position and listener tell
		// them apart.
		menu = new CachedImage(GameImages.checkoutBackground);
		gold50kButton = new TwoStateImage(GameImages.buyButtonZero,
				GameImages.buyButtonOne);
		gold150kButton = new TwoStateImage(GameImages.buyButtonZero,
				GameImages.buyButtonOne);
		gold350kButton = new TwoStateImage(GameImages.buyButtonZero,
				GameImages.buyButtonOne);
		gold2mButton = new TwoStateImage(GameImages.buyButtonZero,
				GameImages.buyButtonOne);
		closeButton = new TwoStateImage(GameImages.chaButtonOne,
				GameImages.chaButtonTwo);

		// Offsets are design coordinates scaled by GLScreen.scaleX and scaleY, so with scaleX 1.5
		// an x of 674 becomes 1011. The packs stack at one x, with rows 86 to 88 units apart, and
		// the close button sits on the top edge.
		menu.addChild(gold50kButton, 674 * GLScreen.scaleX, 112 * GLScreen.scaleY);
		menu.addChild(gold150kButton, 674 * GLScreen.scaleX, 198 * GLScreen.scaleY);
		menu.addChild(gold350kButton, 674 * GLScreen.scaleX, 287 * GLScreen.scaleY);
		menu.addChild(gold2mButton, 674 * GLScreen.scaleX, 375 * GLScreen.scaleY);
		menu.addChild(closeButton, 790 * GLScreen.scaleX, 0 * GLScreen.scaleY);
		// The overlay stays hidden until showMenu is called.
		menu.setVisible(false);

		GoldShopMenu.activity = activity;

		gold50kButton.setListener(new ClickListener() {
			@Override
			public void onClick() {
				SoundEffects.play(SoundEffects.BUTTON_PRESSED);
				// coinBonus takes the pack index, which is 0 here and 1 to 3 for the larger packs.
				// It is set before the payment starts, even if the launch later fails.
				GameData.coinBonus = 0;
				int packIndex = 0;
				// Column 0 of the row is the gold amount, truncated to int, and column 1 is the
				// price, passed on as a float.
				int gold = (int) GameData.levelThresholds[packIndex][0];
				float price = GameData.levelThresholds[packIndex][1];
				// MessageFormat formats numbers with the default locale's grouping, so a gold
				// value of 50000 reads 50,000 in an English locale. The title takes only the gold,
				// and the description takes the gold and then the price.
				String title = MessageFormat
						.format(activity.getString(R.string.buy_gold_title),
								gold);
				String description = MessageFormat.format(
						activity.getString(R.string.buy_gold_desc), gold,
						price);
				com.solbelor.pay.PayInfo payInfo = new com.solbelor.pay.PayInfo();
				{
					payInfo.packageName = activity.getPackageName();
					payInfo.productName = title;
					payInfo.description = description;
					payInfo.quantity = gold;
					payInfo.price = price;
					payInfo.productIndex = packIndex;
					// The product id is the prefix plus the index, which gives ft_newdragon_0 for
					// this pack.
					payInfo.productId = "ft_newdragon_" + packIndex;
				}
				Context context = activity;
				if (context != null) {
					try {
						// PayConfig.init runs on every click, before get copies the config into
						// payInfo.
						com.solbelor.pay.PayConfig.init();
						payInfo.config = com.solbelor.pay.PayConfig.get();
						// The Intent built from payInfo is pointed at the Felpay activity by
						// explicit class.
						Intent intent = PayUtil.toIntent(payInfo);
						intent.setClass(context, Felpay.class);
						context.startActivity(intent);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// The overlay hides and the event is logged whether or not the payment activity
				// started.
				hideMenu();
				FlurryAgent.logEvent("CLICK 50000_gold");
			}
		});
		gold150kButton.setListener(new ClickListener() {
			@Override
			public void onClick() {
				SoundEffects.play(SoundEffects.BUTTON_PRESSED);
				// This follows the same flow as the first pack but with index 1, so the product id
				// ends in _1.
				GameData.coinBonus = 1;
				int packIndex = 1;
				int gold = (int) GameData.levelThresholds[packIndex][0];
				float price = GameData.levelThresholds[packIndex][1];
				String title = MessageFormat
						.format(activity.getString(R.string.buy_gold_title),
								gold);
				String description = MessageFormat.format(
						activity.getString(R.string.buy_gold_desc), gold,
						price);
				com.solbelor.pay.PayInfo payInfo = new com.solbelor.pay.PayInfo();
				{
					payInfo.packageName = activity.getPackageName();
					payInfo.productName = title;
					payInfo.description = description;
					payInfo.quantity = gold;
					payInfo.price = price;
					payInfo.productIndex = packIndex;
					payInfo.productId = "ft_newdragon_" + packIndex;
				}
				Context context = activity;
				if (context != null) {
					try {
						com.solbelor.pay.PayConfig.init();
						payInfo.config = com.solbelor.pay.PayConfig.get();
						Intent intent = PayUtil.toIntent(payInfo);
						intent.setClass(context, Felpay.class);
						context.startActivity(intent);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				hideMenu();
				// The logged event name is fixed text and does not come from the levelThresholds
				// row.
				FlurryAgent.logEvent("CLICK 150000_gold");
			}
		});
		gold350kButton.setListener(new ClickListener() {
			@Override
			public void onClick() {
				SoundEffects.play(SoundEffects.BUTTON_PRESSED);
				// The flow is the same with index 2, so the price and gold come from the third
				// row.
				GameData.coinBonus = 2;
				int packIndex = 2;
				int gold = (int) GameData.levelThresholds[packIndex][0];
				float price = GameData.levelThresholds[packIndex][1];
				String title = MessageFormat
						.format(activity.getString(R.string.buy_gold_title),
								gold);
				String description = MessageFormat.format(
						activity.getString(R.string.buy_gold_desc), gold,
						price);
				com.solbelor.pay.PayInfo payInfo = new com.solbelor.pay.PayInfo();
				{
					payInfo.packageName = activity.getPackageName();
					payInfo.productName = title;
					payInfo.description = description;
					payInfo.quantity = gold;
					payInfo.price = price;
					payInfo.productIndex = packIndex;
					payInfo.productId = "ft_newdragon_" + packIndex;
				}
				Context context = activity;
				if (context != null) {
					try {
						com.solbelor.pay.PayConfig.init();
						payInfo.config = com.solbelor.pay.PayConfig.get();
						Intent intent = PayUtil.toIntent(payInfo);
						intent.setClass(context, Felpay.class);
						context.startActivity(intent);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				hideMenu();
				FlurryAgent.logEvent("CLICK 350000_gold");
			}
		});
		gold2mButton.setListener(new ClickListener() {
			@Override
			public void onClick() {
				SoundEffects.play(SoundEffects.BUTTON_PRESSED);
				// The flow is the same with index 3, the last row this menu reads from
				// levelThresholds.
				GameData.coinBonus = 3;
				int packIndex = 3;
				int gold = (int) GameData.levelThresholds[packIndex][0];
				float price = GameData.levelThresholds[packIndex][1];
				String title = MessageFormat
						.format(activity.getString(R.string.buy_gold_title),
								gold);
				String description = MessageFormat.format(
						activity.getString(R.string.buy_gold_desc), gold,
						price);
				com.solbelor.pay.PayInfo payInfo = new com.solbelor.pay.PayInfo();
				{
					payInfo.packageName = activity.getPackageName();
					payInfo.productName = title;
					payInfo.description = description;
					payInfo.quantity = gold;
					payInfo.price = price;
					payInfo.productIndex = packIndex;
					payInfo.productId = "ft_newdragon_" + packIndex;
				}
				Context context = activity;
				if (context != null) {
					try {
						com.solbelor.pay.PayConfig.init();
						payInfo.config = com.solbelor.pay.PayConfig.get();
						Intent intent = PayUtil.toIntent(payInfo);
						intent.setClass(context, Felpay.class);
						context.startActivity(intent);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				hideMenu();
				FlurryAgent.logEvent("CLICK 2000000_gold");
			}
		});
		closeButton.setListener(new ClickListener() {
			@Override
			public void onClick() {
				SoundEffects.play(SoundEffects.BUTTON_PRESSED);
				// Closing only hides the overlay and leaves coinBonus and all other state
				// unchanged.
				hideMenu();
			}
		});
	}

	public static void showMenu() {
		menu.setVisible(true);
	}

	public static void hideMenu() {
		menu.setVisible(false);
	}

	/**
	 * This draws the menu tree onto the given surface.
	 */
	public static void addSprite(GLSurface surface) {
		menu.drawTree(surface);
	}

	public static boolean onTouch(TouchEvent touchEvent) {
		// This returns whatever dispatchTouch reports, so the caller can tell whether the menu
		// handled the event.
		return menu.dispatchTouch(touchEvent);
	}
}
