/*
 * Holds every image region, animation frame list, bitmap font and dialog bitmap the game draws as
 * public static fields, and fills them in two passes. loadLoadingScreen records the context in
 * appContext and uploads the few images the loading screen needs through the renderer's GL handle.
 * loadGameTextures then loads the page sets and cuts fixed pixel rectangles out of whole textures.
 * It groups page images into frame arrays and AnimFrame sheets, reloads the Android dialog
 * bitmaps, builds the glyph maps through loadFonts, and last calls the layout set-up of three
 * other classes. GameData.isChinese selects localized textures, page sets and extra fonts at
 * several points.
 */
package com.solbelor.dragon.texture;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;

import com.solbelor.dragon.GameData;
import com.solbelor.dragon.achievement.AchievementPopup;
import com.solbelor.dragon.battle.MainMenu;
import com.solbelor.dragon.battle.StatsRenderer;
import com.solbelor.dragon.ice2.R;
import com.solbelor.dragon.util.BitmapRecycler;
import com.solbelor.dragon.util.PageCache;
import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.animation.AnimFrames;
import com.solbelor.glengine.font.GlyphMap;
import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.texture.Texture;
import com.solbelor.glengine.texture.GLContextManager;
import com.solbelor.glengine.texture.TextureRegion;
import com.solbelor.glengine.texture.TextureRegions;

/**
 * Every field is public and static, so callers share the loaded images through the class itself
 * rather than through an instance. appContext and the eleven two-slot button arrays get values
 * when the class initializes; every other field starts as null and afterwards holds whatever the
 * most recent load call assigned to it.
 */
public final class GameImages {
	/**
	 * The eleven two-slot arrays are created once, at class initialization. loadGameTextures
	 * writes into their slots instead of replacing them, so a reference to one of these arrays
	 * taken before a reload sees the new regions afterwards. Going by the image names, slot 0
	 * holds the plain image and slot 1 the pressed one. musicButtons breaks that pattern: slot 0
	 * is music_on and slot 1 is music_off.
	 */
	public static TextureRegion[] newGameButtons = new TextureRegion[2];
	public static TextureRegion[] continueButtons = new TextureRegion[2];
	public static TextureRegion[] gameBoxButtons = new TextureRegion[2];
	public static TextureRegion[] helpButtons = new TextureRegion[2];
	public static TextureRegion[] achievementButtons = new TextureRegion[2];
	public static TextureRegion[] trainButtons = new TextureRegion[2];
	public static TextureRegion[] quitButtons = new TextureRegion[2];
	public static TextureRegion[] resumeButtons = new TextureRegion[2];
	public static TextureRegion[] musicButtons = new TextureRegion[2];
	public static TextureRegion[] stageNextButtons = new TextureRegion[2];
	public static TextureRegion[] submitButtons = new TextureRegion[2];
	public static TextureRegion checkButtonPressed;
	public static TextureRegion getCoinsButton;
	public static TextureRegion getCoinsPressedButton;
	public static TextureRegion buyCoinsButton;
	public static TextureRegion buyCoinsPressedButton;
	public static TextureRegion buyButtonZero;
	public static TextureRegion buyButtonOne;
	public static TextureRegion chaButtonOne;
	public static TextureRegion chaButtonTwo;
	public static TextureRegion tapjoyButton;
	public static TextureRegion tapjoyPressedButton;
	public static TextureRegion upgradeButtonPressed;
	public static TextureRegion nextWeaponButtonPressed;
	public static TextureRegion moreButton;
	public static TextureRegion arrowNormal;
	public static TextureRegion arrowPosion;
	public static TextureRegion arrowDizzy;
	public static TextureRegion trainingImage;
	public static TextureRegion dieDragonImage;
	public static TextureRegion forgeImage;
	
	public static TextureRegion skillBoxImage;
	/**
	 * Each element comes as an On/Off pair read from its _1 and _0 images right after the fly page
	 * set is loaded. Wind is the exception: its pair is read from wind_d1 and wind_d0.
	 */
	public static TextureRegion posionIconOn;
	public static TextureRegion posionIconOff;
	public static TextureRegion normalIconOn;
	public static TextureRegion normalIconOff;
	public static TextureRegion dizzyIconOn;
	public static TextureRegion dizzyIconOff;
	public static TextureRegion iceIconOn;
	public static TextureRegion iceIconOff;
	public static TextureRegion fireIconOn;
	public static TextureRegion fireIconOff;
	public static TextureRegion windIconOn;
	public static TextureRegion windIconOff;
	public static TextureRegion lightIconOn;
	public static TextureRegion lightIconOff;

	/**
	 * Of this group, only mainBackground, loadingBar and loadingBarEnd are set by
	 * loadLoadingScreen, so they are the only ones that hold values before loadGameTextures has
	 * run. The rest of the group stays null until that later call.
	 */
	public static TextureRegion mainBackground;
	public static TextureRegion pauseBackground;
	public static TextureRegion resultBackground;
	public static TextureRegion snowImage;
	public static TextureRegion blackDotImage;
	public static TextureRegion loadingBar;
	public static TextureRegion loadingBarEnd;
	public static TextureRegion[] openFrames;
	public static TextureRegion[] waterIcons;
	
	public static TextureRegion leftPanel;
	public static TextureRegion quitPanel;
	
	public static TextureRegion castleImage;
	public static TextureRegion blockNewImage;
	public static TextureRegion bottomBlockImage;
	public static TextureRegion blockOldImage;
	public static TextureRegion bloodRedImage;
	public static TextureRegion bloodDarkImage;
	public static TextureRegion backgroundImage;
	public static TextureRegion weaponBackground;
	public static TextureRegion bottomBar;
	public static TextureRegion stageBackground;
	public static TextureRegion checkoutBackground;
	public static TextureRegion[] pickImages;
	/**
	 * Both sheets are built by AnimFrames.createFrames with the same single value 3.
	 * pickSheetScaled is made from flipped regions derived from the three pick images, not from a
	 * separately scaled set.
	 */
	public static AnimFrame[] pickSheet;
	public static AnimFrame[] pickSheetScaled;
	public static TextureRegion menuTopButton;

	public static TextureRegion[] foodImages;

	public static TextureRegion achievementIcon;

	// fonts
	public static GlyphMap achieveFont;
	public static GlyphMap achieveFontZh;
	public static GlyphMap topNumberFont;
	public static GlyphMap bonusWhiteFont;
	public static GlyphMap weaponFontZh;
	public static GlyphMap weaponRedFontZh;
	public static GlyphMap smallWhiteFont;
	public static GlyphMap redSmallFont;
	public static Typeface menuFont;

	public static TextureRegion[] crossFrames;
	
	/**
	 * These fourteen regions, together with leftPanel, quitPanel, checkButtonPressed and
	 * menuTopButton, are all cut from weapon1.png in loadGameTextures; the pixel grid they follow
	 * is traced there.
	 */
	public static TextureRegion weaponTopLeftButton;
	public static TextureRegion weaponTopWideBar;
	public static TextureRegion weaponSecondWideBar;
	public static TextureRegion weaponMiddlePanel;
	public static TextureRegion weaponUpperRightBar;
	public static TextureRegion weaponUpperRightButton;
	public static TextureRegion weaponLeftPanel;
	public static TextureRegion weaponMiddleButton;
	public static TextureRegion weaponRightButton;
	public static TextureRegion weaponLowerLeftPanel;
	public static TextureRegion weaponLowerButtonTop;
	public static TextureRegion weaponLowerButtonMiddle;
	public static TextureRegion weaponLowerButtonBottom;
	public static TextureRegion weaponLowerRightPanel;
	public static TextureRegion[] fogFrames;
	public static TextureRegion[] crossbowFrames;
	public static TextureRegion[] dizzyEffectFrames;
	public static TextureRegion[] posionEffectFrames;
	public static TextureRegion[] iceEffectFrames;
	public static TextureRegion[] fireEffectFrames;
	public static TextureRegion[] firemanFrames;
	public static TextureRegion[] icemanFrames;
	public static TextureRegion[] windmanFrames;
	public static TextureRegion[] lightmanFrames;
	public static TextureRegion[] fly1Frames;
	public static TextureRegion[] fly2Frames;
	public static TextureRegion[] fly3Frames;
	public static TextureRegion[] fly4Frames;
	public static TextureRegion[] water1Frames;
	public static TextureRegion[] water2Frames;
	public static TextureRegion[] water3Frames;
	public static TextureRegion[] water4Frames;
	public static TextureRegion[] flagFrames;
	public static TextureRegion[] labFrames;
	public static TextureRegion[] repairFrames;

	/**
	 * Several of these hit lists begin on the same image that ends the matching attack list, so
	 * that image sits at both ends. fly4 shares a4, water1 shares a4 and water4 shares a5. fly1
	 * instead splits cleanly into a1 to a4 and a5 to a6, with no shared image.
	 */
	public static TextureRegion[] fly1AttackFrames;
	public static TextureRegion[] fly1HitFrames;
	public static TextureRegion[] fly2AttackFrames;
	public static TextureRegion[] fly3HitFrames;
	public static TextureRegion[] fly4AttackFrames;
	public static TextureRegion[] fly4HitFrames;
	public static TextureRegion[] water1AttackFrames;
	public static TextureRegion[] water1HitFrames;
	public static TextureRegion[] water4AttackFrames;
	public static TextureRegion[] water4HitFrames;
	
	public static TextureRegion[] bossOneFrames;
	public static TextureRegion[] fireBreathFrames;
	public static TextureRegion[] circleFrames;
	public static TextureRegion[] bossOneAttackFrames;
	public static TextureRegion[] bossOneHitFrames;
	public static TextureRegion[] ice1Frames;
	public static TextureRegion[] ice2Frames;
	public static TextureRegion[] ice3Frames;
	public static TextureRegion[] ice4Frames;
	public static TextureRegion[] ice5Frames;
	public static TextureRegion[] fire1Frames;
	public static TextureRegion[] fire2Frames;
	public static TextureRegion[] fire3Frames;
	public static TextureRegion[] fire4Frames;
	public static TextureRegion[] fire5Frames;
	public static TextureRegion[] lightFrames;
	public static TextureRegion[] windFrames;

	public static TextureRegion bossAttackImage;
	public static TextureRegion[] bloodFrames;
	public static TextureRegion[] bloodScaledFrames;
	/**
	 * Index i holds the image for digit i + 1 for i from 0 to 8, and index 9 holds num_0. So digit
	 * 5 is at index 4 and digit 0 is at index 9, not 0.
	 */
	public static TextureRegion[] numberFrames;
	public static AnimFrame[] bossOneSheet;
	public static TextureRegion[] bossOneAttackAltFrames;
	public static TextureRegion[] bossOneAttackTwoFrames;
	public static TextureRegion bossOneAttackThreeImage;
	public static TextureRegion bossWordImage;
	/**
	 * These are Android Bitmap and BitmapDrawable objects, not GL regions. Each bitmap is rebuilt
	 * on every loadGameTextures call through BitmapRecycler, which receives the field's previous
	 * value, null on the first call. Each drawable wraps the bitmap assigned just before it.
	 * gameOverBitmap and successBitmap get no drawable.
	 */
	public static Bitmap dialogBitmap;
	public static BitmapDrawable dialogDrawable;
	public static Bitmap okButtonBitmap;
	public static BitmapDrawable okButtonDrawable;
	public static Bitmap yesButtonBitmap;
	public static BitmapDrawable yesButtonDrawable;
	public static Bitmap noButtonBitmap;
	public static BitmapDrawable noButtonDrawable;
	public static Bitmap dialogQuitBitmap;
	public static BitmapDrawable dialogQuitDrawable;
	public static Bitmap gameOverBitmap;
	public static Bitmap submitSuccessBitmap;
	public static Bitmap successBitmap;
	public static BitmapDrawable submitSuccessDrawable;

	/**
	 * Each of these seven bossTwo frame lists has a sheet of the same name with Sheet in place of
	 * Frames. In loadGameTextures each sheet is built from its frame list, so reordering a list
	 * also reorders its sheet.
	 */
	public static TextureRegion[] bossTwoFrames;
	public static TextureRegion[] bossTwoHitFrames;
	public static TextureRegion[] bossTwoAltFrames;
	public static TextureRegion[] bossTwoAltReverseFrames;

	public static AnimFrame[] bossTwoSheet;
	public static AnimFrame[] bossTwoHitSheet;
	public static AnimFrame[] bossTwoAltSheet;
	public static AnimFrame[] bossTwoAltReverseSheet;

	public static TextureRegion[] bossTwoAttackFrames;
	public static TextureRegion[] bossTwoAttackHitFrames;
	public static TextureRegion[] bossTwoAttackAltFrames;

	public static AnimFrame[] bossTwoAttackSheet;
	public static AnimFrame[] bossTwoAttackHitSheet;
	public static AnimFrame[] bossTwoAttackAltSheet;

	public static TextureRegion facebookPushButton;

	/**
	 * Only loadLoadingScreen assigns this, so it stays null until that method has run at least
	 * once; each later call replaces it.
	 */
	public static Context appContext = null;

	/**
	 * Load the textures of the loading screen
	 * 
	 */
	public static void loadLoadingScreen(GLSurface renderer, Context context) {
		// Stored before any texture is loaded, so the context is recorded even if one of the
		// uploads below throws.
		appContext = context;

		Texture mainTexture;

		// isChinese picks the localized variant of the background, and the same flag chooses
		// localized assets throughout this class.
		if (GameData.isChinese) {
			// Unlike loadGameTextures, which calls loadTexture with only the context, this method
			// goes through loadAndUpload with renderer.getGl(), so it needs a renderer whose GL
			// handle is available.
			mainTexture = GLContextManager.getInstance().loadAndUpload(renderer.getGl(), context, "mainbg_zh.jpg");
		} else {
			mainTexture = GLContextManager.getInstance().loadAndUpload(renderer.getGl(), context, "mainbg.jpg");
		}
		
		// Taking the arguments as x, y, width and height, which the load.png offsets below bear
		// out, the background starts at pixel (2, 2) and spans 854 by 480. The texture must
		// therefore be at least 856 by 482 pixels, whichever language variant was picked.
		mainBackground = TextureRegions.createRegionFromSize(mainTexture, 2, 2, 854, 480);

		Texture loadingTexture = GLContextManager.getInstance().loadAndUpload(renderer.getGl(), context, "load.png");
		// The bar end sits right of the bar with a two-pixel gap: 2 + 306 + 2 = 310. The end
		// piece's top edge, y 2, is aligned with the bar's.
		loadingBar = TextureRegions.createRegionFromSize(loadingTexture, 2, 2, 306, 45);
		loadingBarEnd = TextureRegions.createRegionFromSize(loadingTexture, 310, 2, 17, 17);

	}

	/**
	 * Builds each glyph map from a key string and a region array that must line up position by
	 * position. Both must have the same length, and the i-th character pairs with the i-th region.
	 * It loads no page set itself, and it is called only at the end of loadGameTextures, after
	 * every loadPages call there. The four non-Zh fonts are rebuilt on every call; the Zh fonts
	 * are rebuilt only under isChinese.
	 */
	private static void loadFonts() {

		// The 37 keys are 26 letters, 10 digits and a space. The space pairs with achieve_empty,
		// the last region. Every region is scaled by 0.5.
		achieveFont = new GlyphMap(
				"ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789 ",

				new TextureRegion[] {
						PageCache.getPage("achieve_a.png").scale(0.5f),
						PageCache.getPage("achieve_b.png").scale(0.5f),
						PageCache.getPage("achieve_c.png").scale(0.5f),
						PageCache.getPage("achieve_d.png").scale(0.5f),
						PageCache.getPage("achieve_e.png").scale(0.5f),
						PageCache.getPage("achieve_f.png").scale(0.5f),
						PageCache.getPage("achieve_g.png").scale(0.5f),
						PageCache.getPage("achieve_h.png").scale(0.5f),
						PageCache.getPage("achieve_i.png").scale(0.5f),
						PageCache.getPage("achieve_j.png").scale(0.5f),
						PageCache.getPage("achieve_k.png").scale(0.5f),
						PageCache.getPage("achieve_l.png").scale(0.5f),
						PageCache.getPage("achieve_m.png").scale(0.5f),
						PageCache.getPage("achieve_n.png").scale(0.5f),
						PageCache.getPage("achieve_o.png").scale(0.5f),
						PageCache.getPage("achieve_p.png").scale(0.5f),
						PageCache.getPage("achieve_q.png").scale(0.5f),
						PageCache.getPage("achieve_r.png").scale(0.5f),
						PageCache.getPage("achieve_s.png").scale(0.5f),
						PageCache.getPage("achieve_t.png").scale(0.5f),
						PageCache.getPage("achieve_u.png").scale(0.5f),
						PageCache.getPage("achieve_v.png").scale(0.5f),
						PageCache.getPage("achieve_w.png").scale(0.5f),
						PageCache.getPage("achieve_x.png").scale(0.5f),
						PageCache.getPage("achieve_y.png").scale(0.5f),
						PageCache.getPage("achieve_z.png").scale(0.5f),
						PageCache.getPage("achieve_0.png").scale(0.5f),
						PageCache.getPage("achieve_1.png").scale(0.5f),
						PageCache.getPage("achieve_2.png").scale(0.5f),
						PageCache.getPage("achieve_3.png").scale(0.5f),
						PageCache.getPage("achieve_4.png").scale(0.5f),
						PageCache.getPage("achieve_5.png").scale(0.5f),
						PageCache.getPage("achieve_6.png").scale(0.5f),
						PageCache.getPage("achieve_7.png").scale(0.5f),
						PageCache.getPage("achieve_8.png").scale(0.5f),
						PageCache.getPage("achieve_9.png").scale(0.5f),
						PageCache.getPage("achieve_empty.png").scale(0.5f) });
		// The four fonts ending in Zh are only created when isChinese is set, so in the other
		// mode they keep whatever value they had before, which is null on a first load. Callers
		// must check the same flag before using them.
		if (GameData.isChinese) {
			// Its 21 keys run A to U, matching achive_zh_a to achive_zh_u in order. These regions
			// are not scaled, unlike the regions of achieveFont.
			achieveFontZh = new GlyphMap(
					"ABCDEFGHIJKLMNOPQRSTU", new TextureRegion[] {
							PageCache.getPage("achive_zh_a.png"),
							PageCache.getPage("achive_zh_b.png"),
							PageCache.getPage("achive_zh_c.png"),
							PageCache.getPage("achive_zh_d.png"),
							PageCache.getPage("achive_zh_e.png"),
							PageCache.getPage("achive_zh_f.png"),
							PageCache.getPage("achive_zh_g.png"),
							PageCache.getPage("achive_zh_h.png"),
							PageCache.getPage("achive_zh_i.png"),
							PageCache.getPage("achive_zh_j.png"),
							PageCache.getPage("achive_zh_k.png"),
							PageCache.getPage("achive_zh_l.png"),
							PageCache.getPage("achive_zh_m.png"),
							PageCache.getPage("achive_zh_n.png"),
							PageCache.getPage("achive_zh_o.png"),
							PageCache.getPage("achive_zh_p.png"),
							PageCache.getPage("achive_zh_q.png"),
							PageCache.getPage("achive_zh_r.png"),
							PageCache.getPage("achive_zh_s.png"),
							PageCache.getPage("achive_zh_t.png"),
							PageCache.getPage("achive_zh_u.png"), });
		}
		topNumberFont = new GlyphMap(
				"1234567890TRAIN/ ", new TextureRegion[] {
						PageCache.getPage("top_1.png"),
						PageCache.getPage("top_2.png"),
						PageCache.getPage("top_3.png"),
						PageCache.getPage("top_4.png"),
						PageCache.getPage("top_5.png"),
						PageCache.getPage("top_6.png"),
						PageCache.getPage("top_7.png"),
						PageCache.getPage("top_8.png"),
						PageCache.getPage("top_9.png"),
						PageCache.getPage("top_0.png"),
						PageCache.getPage("top_t.png"),
						PageCache.getPage("top_r.png"),
						PageCache.getPage("top_a.png"),
						PageCache.getPage("top_i.png"),
						PageCache.getPage("top_n.png"),
						PageCache.getPage("top_slant.png"),
						PageCache.getPage("top_empty.png") });

		// The 38 keys end with '-' and a space, which pair with b_white_line and b_white_empty.
		// Every region is scaled by 0.6.
		bonusWhiteFont = new GlyphMap(
				"ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789- ", new TextureRegion[] {
						PageCache.getPage("b_white_a.png").scale(0.6f),
						PageCache.getPage("b_white_b.png").scale(0.6f),
						PageCache.getPage("b_white_c.png").scale(0.6f),
						PageCache.getPage("b_white_d.png").scale(0.6f),
						PageCache.getPage("b_white_e.png").scale(0.6f),
						PageCache.getPage("b_white_f.png").scale(0.6f),
						PageCache.getPage("b_white_g.png").scale(0.6f),
						PageCache.getPage("b_white_h.png").scale(0.6f),
						PageCache.getPage("b_white_i.png").scale(0.6f),
						PageCache.getPage("b_white_j.png").scale(0.6f),
						PageCache.getPage("b_white_k.png").scale(0.6f),
						PageCache.getPage("b_white_l.png").scale(0.6f),
						PageCache.getPage("b_white_m.png").scale(0.6f),
						PageCache.getPage("b_white_n.png").scale(0.6f),
						PageCache.getPage("b_white_o.png").scale(0.6f),
						PageCache.getPage("b_white_p.png").scale(0.6f),
						PageCache.getPage("b_white_q.png").scale(0.6f),
						PageCache.getPage("b_white_r.png").scale(0.6f),
						PageCache.getPage("b_white_s.png").scale(0.6f),
						PageCache.getPage("b_white_t.png").scale(0.6f),
						PageCache.getPage("b_white_u.png").scale(0.6f),
						PageCache.getPage("b_white_v.png").scale(0.6f),
						PageCache.getPage("b_white_w.png").scale(0.6f),
						PageCache.getPage("b_white_x.png").scale(0.6f),
						PageCache.getPage("b_white_y.png").scale(0.6f),
						PageCache.getPage("b_white_z.png").scale(0.6f),
						PageCache.getPage("b_white_0.png").scale(0.6f),
						PageCache.getPage("b_white_1.png").scale(0.6f),
						PageCache.getPage("b_white_2.png").scale(0.6f),
						PageCache.getPage("b_white_3.png").scale(0.6f),
						PageCache.getPage("b_white_4.png").scale(0.6f),
						PageCache.getPage("b_white_5.png").scale(0.6f),
						PageCache.getPage("b_white_6.png").scale(0.6f),
						PageCache.getPage("b_white_7.png").scale(0.6f),
						PageCache.getPage("b_white_8.png").scale(0.6f),
						PageCache.getPage("b_white_9.png").scale(0.6f),
						PageCache.getPage("b_white_line.png").scale(0.6f),
						PageCache.getPage("b_white_empty.png").scale(0.6f), });

		if (GameData.isChinese) {
			// The 24 keys A to X pair with weapon_zh_a to weapon_zh_x in order, unscaled.
			weaponFontZh = new GlyphMap(
					"ABCDEFGHIJKLMNOPQRSTUVWX", new TextureRegion[] {
							PageCache.getPage("weapon_zh_a.png"),
							PageCache.getPage("weapon_zh_b.png"),
							PageCache.getPage("weapon_zh_c.png"),
							PageCache.getPage("weapon_zh_d.png"),
							PageCache.getPage("weapon_zh_e.png"),
							PageCache.getPage("weapon_zh_f.png"),
							PageCache.getPage("weapon_zh_g.png"),
							PageCache.getPage("weapon_zh_h.png"),
							PageCache.getPage("weapon_zh_i.png"),
							PageCache.getPage("weapon_zh_j.png"),
							PageCache.getPage("weapon_zh_k.png"),
							PageCache.getPage("weapon_zh_l.png"),
							PageCache.getPage("weapon_zh_m.png"),
							PageCache.getPage("weapon_zh_n.png"),
							PageCache.getPage("weapon_zh_o.png"),
							PageCache.getPage("weapon_zh_p.png"),
							PageCache.getPage("weapon_zh_q.png"),
							PageCache.getPage("weapon_zh_r.png"),
							PageCache.getPage("weapon_zh_s.png"),
							PageCache.getPage("weapon_zh_t.png"),
							PageCache.getPage("weapon_zh_u.png"),
							PageCache.getPage("weapon_zh_v.png"),
							PageCache.getPage("weapon_zh_w.png"),
							PageCache.getPage("weapon_zh_x.png"), });
		}
		// The 41 keys end with the five symbols '.', ',', ':', '-' and space, which pair in that
		// order with the dot, comma, colon, line and empty images. Every region is scaled by 0.9.
		smallWhiteFont = new GlyphMap(
				"ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789.,:- ", new TextureRegion[] {
						PageCache.getPage("s_white_a.png").scale(0.9f),
						PageCache.getPage("s_white_b.png").scale(0.9f),
						PageCache.getPage("s_white_c.png").scale(0.9f),
						PageCache.getPage("s_white_d.png").scale(0.9f),
						PageCache.getPage("s_white_e.png").scale(0.9f),
						PageCache.getPage("s_white_f.png").scale(0.9f),
						PageCache.getPage("s_white_g.png").scale(0.9f),
						PageCache.getPage("s_white_h.png").scale(0.9f),
						PageCache.getPage("s_white_i.png").scale(0.9f),
						PageCache.getPage("s_white_j.png").scale(0.9f),
						PageCache.getPage("s_white_k.png").scale(0.9f),
						PageCache.getPage("s_white_l.png").scale(0.9f),
						PageCache.getPage("s_white_m.png").scale(0.9f),
						PageCache.getPage("s_white_n.png").scale(0.9f),
						PageCache.getPage("s_white_o.png").scale(0.9f),
						PageCache.getPage("s_white_p.png").scale(0.9f),
						PageCache.getPage("s_white_q.png").scale(0.9f),
						PageCache.getPage("s_white_r.png").scale(0.9f),
						PageCache.getPage("s_white_s.png").scale(0.9f),
						PageCache.getPage("s_white_t.png").scale(0.9f),
						PageCache.getPage("s_white_u.png").scale(0.9f),
						PageCache.getPage("s_white_v.png").scale(0.9f),
						PageCache.getPage("s_white_w.png").scale(0.9f),
						PageCache.getPage("s_white_x.png").scale(0.9f),
						PageCache.getPage("s_white_y.png").scale(0.9f),
						PageCache.getPage("s_white_z.png").scale(0.9f),
						PageCache.getPage("s_white_0.png").scale(0.9f),
						PageCache.getPage("s_white_1.png").scale(0.9f),
						PageCache.getPage("s_white_2.png").scale(0.9f),
						PageCache.getPage("s_white_3.png").scale(0.9f),
						PageCache.getPage("s_white_4.png").scale(0.9f),
						PageCache.getPage("s_white_5.png").scale(0.9f),
						PageCache.getPage("s_white_6.png").scale(0.9f),
						PageCache.getPage("s_white_7.png").scale(0.9f),
						PageCache.getPage("s_white_8.png").scale(0.9f),
						PageCache.getPage("s_white_9.png").scale(0.9f),
						PageCache.getPage("s_white_dot.png").scale(0.9f),
						PageCache.getPage("s_white_comma.png").scale(0.9f),
						PageCache.getPage("s_white_colon.png").scale(0.9f),
						PageCache.getPage("s_white_line.png").scale(0.9f),
						PageCache.getPage("s_white_empty.png").scale(0.9f), });

		// Uses exactly the key string of smallWhiteFont with the s_red images in the same order
		// and the same 0.9 scale. Any text drawable in one of the two fonts is therefore drawable
		// in the other.
		redSmallFont = new GlyphMap(
				"ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789.,:- ", new TextureRegion[] {
						PageCache.getPage("s_red_a.png").scale(0.9f),
						PageCache.getPage("s_red_b.png").scale(0.9f),
						PageCache.getPage("s_red_c.png").scale(0.9f),
						PageCache.getPage("s_red_d.png").scale(0.9f),
						PageCache.getPage("s_red_e.png").scale(0.9f),
						PageCache.getPage("s_red_f.png").scale(0.9f),
						PageCache.getPage("s_red_g.png").scale(0.9f),
						PageCache.getPage("s_red_h.png").scale(0.9f),
						PageCache.getPage("s_red_i.png").scale(0.9f),
						PageCache.getPage("s_red_j.png").scale(0.9f),
						PageCache.getPage("s_red_k.png").scale(0.9f),
						PageCache.getPage("s_red_l.png").scale(0.9f),
						PageCache.getPage("s_red_m.png").scale(0.9f),
						PageCache.getPage("s_red_n.png").scale(0.9f),
						PageCache.getPage("s_red_o.png").scale(0.9f),
						PageCache.getPage("s_red_p.png").scale(0.9f),
						PageCache.getPage("s_red_q.png").scale(0.9f),
						PageCache.getPage("s_red_r.png").scale(0.9f),
						PageCache.getPage("s_red_s.png").scale(0.9f),
						PageCache.getPage("s_red_t.png").scale(0.9f),
						PageCache.getPage("s_red_u.png").scale(0.9f),
						PageCache.getPage("s_red_v.png").scale(0.9f),
						PageCache.getPage("s_red_w.png").scale(0.9f),
						PageCache.getPage("s_red_x.png").scale(0.9f),
						PageCache.getPage("s_red_y.png").scale(0.9f),
						PageCache.getPage("s_red_z.png").scale(0.9f),
						PageCache.getPage("s_red_0.png").scale(0.9f),
						PageCache.getPage("s_red_1.png").scale(0.9f),
						PageCache.getPage("s_red_2.png").scale(0.9f),
						PageCache.getPage("s_red_3.png").scale(0.9f),
						PageCache.getPage("s_red_4.png").scale(0.9f),
						PageCache.getPage("s_red_5.png").scale(0.9f),
						PageCache.getPage("s_red_6.png").scale(0.9f),
						PageCache.getPage("s_red_7.png").scale(0.9f),
						PageCache.getPage("s_red_8.png").scale(0.9f),
						PageCache.getPage("s_red_9.png").scale(0.9f),
						PageCache.getPage("s_red_dot.png").scale(0.9f),
						PageCache.getPage("s_red_comma.png").scale(0.9f),
						PageCache.getPage("s_red_colon.png").scale(0.9f),
						PageCache.getPage("s_red_line.png").scale(0.9f),
						PageCache.getPage("s_red_empty.png").scale(0.9f), });
		if (GameData.isChinese) {
			// The 15 keys skip N, and the region list skips weapon_zh_red_n to match. So O still
			// pairs with weapon_zh_red_o and P with weapon_zh_red_p. Adding N to one of the two
			// without the other would shift every later pairing.
			weaponRedFontZh = new GlyphMap(
					"ABCDEFGHIJKLMOP", new TextureRegion[] {
							PageCache.getPage("weapon_zh_red_a.png"),
							PageCache.getPage("weapon_zh_red_b.png"),
							PageCache.getPage("weapon_zh_red_c.png"),
							PageCache.getPage("weapon_zh_red_d.png"),
							PageCache.getPage("weapon_zh_red_e.png"),
							PageCache.getPage("weapon_zh_red_f.png"),
							PageCache.getPage("weapon_zh_red_g.png"),
							PageCache.getPage("weapon_zh_red_h.png"),
							PageCache.getPage("weapon_zh_red_i.png"),
							PageCache.getPage("weapon_zh_red_j.png"),
							PageCache.getPage("weapon_zh_red_k.png"),
							PageCache.getPage("weapon_zh_red_l.png"),
							PageCache.getPage("weapon_zh_red_m.png"),
							PageCache.getPage("weapon_zh_red_o.png"),
							PageCache.getPage("weapon_zh_red_p.png") });
		}
	}

	/**
	 * Load game texture
	 */
	public static void loadGameTextures(Context context) {
		
		// weapon1.png is loaded through loadTexture with the context alone. Further down it is
		// sliced into the weapon screen grid, leftPanel, quitPanel, checkButtonPressed and
		// menuTopButton.
		Texture weaponTexture = GLContextManager.getInstance().loadTexture(context, "weapon1.png");
		
		// Each loadPages call passes a one-name array, and the sets are loaded one at a time,
		// interleaved with the lookups. Every getPage call in this method comes after at least one
		// of these loads, so a new lookup belongs after the load of the set that carries its
		// image.
		PageCache.loadPages(context, new String[] { "pause" });
		
		PageCache.loadPages(context, new String[] { "boss1" });
		PageCache.loadPages(context, new String[] { "boss2" });
		// In Chinese mode pause_zh is loaded in addition to pause and after it, not in its place.
		if (GameData.isChinese) {
			PageCache.loadPages(context, new String[] { "pause_zh" });
		}
		Texture weaponBgTexture;
		// Uses the same rectangle as mainBackground: 854 by 480 at (2, 2). The stage background
		// below uses it too.
		backgroundImage = TextureRegions.createRegionFromSize(GLContextManager.getInstance().loadTexture(context, "bg.jpg"), 2, 2, 854, 480);
		
		if (GameData.isChinese) {
			weaponBgTexture = GLContextManager.getInstance().loadTexture(context, "weaponbg_zh.jpg");
		} else {
			weaponBgTexture = GLContextManager.getInstance().loadTexture(context, "weaponbg.jpg");
		}
		// The weapon background starts at (1, 1) and the bottom bar directly below it, leaving a
		// two-pixel gap: 1 + 480 + 2 = 483. Both weaponbg variants need this layout and must be at
		// least 510 pixels tall, since 483 + 27 = 510.
		weaponBackground = TextureRegions.createRegionFromSize(weaponBgTexture, 1, 1, 854, 480);
		bottomBar = TextureRegions.createRegionFromSize(weaponBgTexture, 1, 483, 854, 27);

		stageBackground = TextureRegions.createRegionFromSize(GLContextManager.getInstance().loadTexture(context, "stage_bg.jpg"), 2, 2, 854, 480);

		// check_zh is loaded in both language modes. checkout_bg and the buy, cha and coin buttons
		// are read right after it.
		PageCache.loadPages(context, new String[] { "check_zh" });
		checkoutBackground = PageCache.getPage("checkout_bg.png");

		buyButtonZero = PageCache.getPage("buy_0.png");
		buyButtonOne = PageCache.getPage("buy_1.png");
		chaButtonOne = PageCache.getPage("cha1.png");
		chaButtonTwo = PageCache.getPage("cha2.png");

		buyCoinsButton = PageCache.getPage("buy_coins.png");
		buyCoinsPressedButton = PageCache.getPage("buy_coins_pressed.png");

		// Sits at x 824, just right of leftPanel's 823-pixel width, and in the top rows above
		// leftPanel's start at y 343.
		menuTopButton = TextureRegions.createRegionFromSize(weaponTexture, 824, 1, 115, 50)
				.scale(1.0f);

		// Occupies the lower part of weapon1.png. It starts at y 343, below the grid whose lowest
		// region ends at y 340, and runs to y 686.
		leftPanel = TextureRegions.createRegionFromSize(weaponTexture, 0, 343, 823, 343);
		// quitPanel and checkButtonPressed are the same 114 by 46 size and share x 705. The second
		// starts three pixels below the first: 0 + 46 + 3 = 49.
		quitPanel = TextureRegions.createRegionFromSize(weaponTexture, 705, 0, 114, 46);
		checkButtonPressed = TextureRegions.createRegionFromSize(weaponTexture,
				705, 49, 114, 46);

		// The weapon screen regions form a grid of three columns at x 0, 291 and 468. The columns
		// abut: 0 + 291 = 291 and 291 + 177 = 468. Rows mostly start at y 0, 48, 96, 144 and 192.
		// For example, weaponMiddlePanel spans y 48 to 144 beside weaponSecondWideBar (48 to 94)
		// and weaponLeftPanel (96 to 192).
		weaponTopLeftButton = TextureRegions.createRegionFromSize(weaponTexture, 0, 0, 114,
				46);
		weaponTopWideBar = TextureRegions.createRegionFromSize(weaponTexture, 177, 0, 291,
				46);
		weaponSecondWideBar = TextureRegions.createRegionFromSize(weaponTexture, 0, 48, 291,
				46);
		weaponMiddlePanel = TextureRegions.createRegionFromSize(weaponTexture, 291, 48, 177,
				96);

		weaponUpperRightBar = TextureRegions.createRegionFromSize(weaponTexture, 468, 48, 177,
				46);
		weaponUpperRightButton = TextureRegions.createRegionFromSize(weaponTexture, 468, 96, 177,
				48);

		weaponLeftPanel = TextureRegions.createRegionFromSize(weaponTexture, 0, 96, 291,
				96);
		weaponMiddleButton = TextureRegions.createRegionFromSize(weaponTexture, 291, 144, 177,
				48);
		weaponRightButton = TextureRegions.createRegionFromSize(weaponTexture, 468, 144, 177,
				48);

		// The lower row starts at y 192. The three lower buttons each take 48 pixels in the middle
		// column, at y 194, 242 and 292. The bottom one ends at 340, level with
		// weaponLowerLeftPanel (192 + 148 = 340); weaponLowerRightPanel ends at 336.
		weaponLowerLeftPanel = TextureRegions.createRegionFromSize(weaponTexture, 0, 192, 291,
				148);
		weaponLowerButtonTop = TextureRegions.createRegionFromSize(weaponTexture, 291, 194, 177,
				48);
		weaponLowerButtonMiddle = TextureRegions.createRegionFromSize(weaponTexture, 291, 242, 177,
				48);
		weaponLowerButtonBottom = TextureRegions.createRegionFromSize(weaponTexture, 291, 292, 177,
				48);
		weaponLowerRightPanel = TextureRegions.createRegionFromSize(weaponTexture, 468, 194, 177,
				142);

		// The icon pairs, effect frames and fly frames below are read right after this set is
		// loaded.
		PageCache.loadPages(context, new String[] { "fly" });

		normalIconOn = PageCache.getPage("normal_1.png");
		normalIconOff = PageCache.getPage("normal_0.png");

		posionIconOn = PageCache.getPage("posion_1.png");
		posionIconOff = PageCache.getPage("posion_0.png");

		dizzyIconOn = PageCache.getPage("dizzy_1.png");
		dizzyIconOff = PageCache.getPage("dizzy_0.png");

		iceIconOn = PageCache.getPage("ice_1.png");
		iceIconOff = PageCache.getPage("ice_0.png");

		fireIconOn = PageCache.getPage("fire_1.png");
		fireIconOff = PageCache.getPage("fire_0.png");

		windIconOn = PageCache.getPage("wind_d1.png");
		windIconOff = PageCache.getPage("wind_d0.png");

		lightIconOn = PageCache.getPage("light_1.png");
		lightIconOff = PageCache.getPage("light_0.png");

		// smoke
		fogFrames = new TextureRegion[] { PageCache.getPage("fog_1.png"),
				PageCache.getPage("fog_2.png"), PageCache.getPage("fog_3.png"),
				PageCache.getPage("fog_4.png"), PageCache.getPage("fog_5.png"), };

		// ice effect
		iceEffectFrames = new TextureRegion[] { PageCache.getPage("ice_e1.png"),
				PageCache.getPage("ice_e2.png"), PageCache.getPage("ice_e3.png"),
				PageCache.getPage("ice_e4.png"), };

		// fire effect
		fireEffectFrames = new TextureRegion[] { PageCache.getPage("fire_e1.png"),
				PageCache.getPage("fire_e2.png"), PageCache.getPage("fire_e3.png"),
				PageCache.getPage("fire_e4.png"), };

		// poison effect
		posionEffectFrames = new TextureRegion[] { PageCache.getPage("posion_e1.png"),
				PageCache.getPage("posion_e2.png"), PageCache.getPage("posion_e3.png"),
				PageCache.getPage("posion_e4.png"), };

		// dizzy effect
		dizzyEffectFrames = new TextureRegion[] { PageCache.getPage("dizzy_e1.png"),
				PageCache.getPage("dizzy_e2.png"), PageCache.getPage("dizzy_e3.png"),
				PageCache.getPage("dizzy_e4.png"), };

		// The four fly lists have 7, 6, 7 and 7 images; fly2 has no seventh image.
		fly1Frames = new TextureRegion[] { PageCache.getPage("fly1_1.png"),
				PageCache.getPage("fly1_2.png"), PageCache.getPage("fly1_3.png"),
				PageCache.getPage("fly1_4.png"), PageCache.getPage("fly1_5.png"),
				PageCache.getPage("fly1_6.png"), PageCache.getPage("fly1_7.png"), };
		fly2Frames = new TextureRegion[] { PageCache.getPage("fly2_1.png"),
				PageCache.getPage("fly2_2.png"), PageCache.getPage("fly2_3.png"),
				PageCache.getPage("fly2_4.png"), PageCache.getPage("fly2_5.png"),
				PageCache.getPage("fly2_6.png"), };
		fly3Frames = new TextureRegion[] { PageCache.getPage("fly3_1.png"),
				PageCache.getPage("fly3_2.png"), PageCache.getPage("fly3_3.png"),
				PageCache.getPage("fly3_4.png"), PageCache.getPage("fly3_5.png"),
				PageCache.getPage("fly3_6.png"), PageCache.getPage("fly3_7.png"), };
		fly4Frames = new TextureRegion[] { PageCache.getPage("fly4_1.png"),
				PageCache.getPage("fly4_2.png"), PageCache.getPage("fly4_3.png"),
				PageCache.getPage("fly4_4.png"), PageCache.getPage("fly4_5.png"),
				PageCache.getPage("fly4_6.png"), PageCache.getPage("fly4_7.png"), };

		// fly1 splits its a-images without overlap: a1 to a4 form the attack and a5 to a6 form the
		// hit.
		fly1AttackFrames = new TextureRegion[] { PageCache.getPage("fly1_a1.png"),
				PageCache.getPage("fly1_a2.png"), PageCache.getPage("fly1_a3.png"),
				PageCache.getPage("fly1_a4.png") };
		fly1HitFrames = new TextureRegion[] { PageCache.getPage("fly1_a5.png"),
				PageCache.getPage("fly1_a6.png") };

		fly2AttackFrames = new TextureRegion[] { PageCache.getPage("fly2_a1.png"),
				PageCache.getPage("fly2_a2.png"), PageCache.getPage("fly2_a3.png"),
				PageCache.getPage("fly2_a4.png"), PageCache.getPage("fly2_a5.png"),
				PageCache.getPage("fly2_a6.png"), };

		fireBreathFrames = new TextureRegion[] { PageCache.getPage("fly3_a1.png"),
				PageCache.getPage("fly3_a2.png"), PageCache.getPage("fly3_a3.png"),
				PageCache.getPage("fly3_a4.png"), PageCache.getPage("fly3_a5.png"), };

		// fly3_a5 is both the last image of fireBreathFrames and the first of this hit list.
		fly3HitFrames = new TextureRegion[] { PageCache.getPage("fly3_a5.png"),
				PageCache.getPage("fly3_a6.png") };

		fly4AttackFrames = new TextureRegion[] { PageCache.getPage("fly4_a1.png"),
				PageCache.getPage("fly4_a2.png"), PageCache.getPage("fly4_a3.png"),
				PageCache.getPage("fly4_a4.png"), };
		// fly4_a4 ends fly4AttackFrames and also starts this list.
		fly4HitFrames = new TextureRegion[] { PageCache.getPage("fly4_a4.png"),
				PageCache.getPage("fly4_a5.png") };

		// The arrows, cross, figure, flag, lab, repair and water frames below are read after this
		// set is loaded and before the menu set.
		PageCache.loadPages(context, new String[] { "water1" });
		arrowNormal = PageCache.getPage("arrow_normal.png");
		arrowPosion = PageCache.getPage("arrow_posion.png");
		arrowDizzy = PageCache.getPage("arrow_dizzy.png");

		crossFrames = new TextureRegion[] { PageCache.getPage("cross_1.png"),
				PageCache.getPage("cross_2.png"), PageCache.getPage("cross_3.png"),
				PageCache.getPage("cross_4.png"), PageCache.getPage("cross_5.png"), };

		firemanFrames = new TextureRegion[] { PageCache.getPage("fireman_1.png"),
				PageCache.getPage("fireman_2.png"), PageCache.getPage("fireman_3.png")};

		icemanFrames = new TextureRegion[] { PageCache.getPage("iceman_1.png"),
				PageCache.getPage("iceman_2.png"), PageCache.getPage("iceman_3.png") };

		windmanFrames = new TextureRegion[] { PageCache.getPage("windman_1.png"),
				PageCache.getPage("windman_2.png"), PageCache.getPage("windman_3.png"), };

		lightmanFrames = new TextureRegion[] { PageCache.getPage("lightman_1.png"),
				PageCache.getPage("lightman_2.png"), PageCache.getPage("lightman_3.png"), };

		flagFrames = new TextureRegion[] { PageCache.getPage("flag_1.png"),
				PageCache.getPage("flag_2.png"), PageCache.getPage("flag_3.png"),
				PageCache.getPage("flag_4.png"), PageCache.getPage("flag_5.png"),
				PageCache.getPage("flag_6.png"), };
		labFrames = new TextureRegion[] { PageCache.getPage("lab_1.png"),
				PageCache.getPage("lab_2.png"), PageCache.getPage("lab_3.png") };
		repairFrames = new TextureRegion[] { PageCache.getPage("repair_1.png"),
				PageCache.getPage("repair_2.png"), PageCache.getPage("repair_3.png"), };
		water1Frames = new TextureRegion[] { PageCache.getPage("water1_1.png"),
				PageCache.getPage("water1_2.png"), PageCache.getPage("water1_3.png"),
				PageCache.getPage("water1_4.png"), PageCache.getPage("water1_5.png"),
				PageCache.getPage("water1_6.png") };
		water2Frames = new TextureRegion[] { PageCache.getPage("water2_1.png"),
				PageCache.getPage("water2_2.png"), PageCache.getPage("water2_3.png"),
				PageCache.getPage("water2_4.png"), PageCache.getPage("water2_5.png"),
				PageCache.getPage("water2_6.png") };
		water3Frames = new TextureRegion[] { PageCache.getPage("water3_1.png"),
				PageCache.getPage("water3_2.png"), PageCache.getPage("water3_3.png"),
				PageCache.getPage("water3_4.png"), PageCache.getPage("water3_5.png"),
				PageCache.getPage("water3_6.png") };
		water4Frames = new TextureRegion[] { PageCache.getPage("water4_1.png"),
				PageCache.getPage("water4_2.png"), PageCache.getPage("water4_3.png"),
				PageCache.getPage("water4_4.png"), PageCache.getPage("water4_5.png"),
				PageCache.getPage("water4_6.png") };
		water1AttackFrames = new TextureRegion[] { PageCache.getPage("water1_a1.png"),
				PageCache.getPage("water1_a2.png"), PageCache.getPage("water1_a3.png"),
				PageCache.getPage("water1_a4.png") };
		// water1_a4 closes the attack list and opens this hit list.
		water1HitFrames = new TextureRegion[] { PageCache.getPage("water1_a4.png"),
				PageCache.getPage("water1_a5.png") };

		water4AttackFrames = new TextureRegion[] { PageCache.getPage("water4_a1.png"),
				PageCache.getPage("water4_a2.png"), PageCache.getPage("water4_a3.png"),
				PageCache.getPage("water4_a4.png"), PageCache.getPage("water4_a5.png"), };
		// water4_a5 closes the five-image attack list and opens this hit list.
		water4HitFrames = new TextureRegion[] {
				PageCache.getPage("water4_a5.png"),
				PageCache.getPage("water4_a6.png") };
		
		// The menu page set is chosen by isChinese. Both variants must provide every button
		// image name read below.
		if (GameData.isChinese) {
			PageCache.loadPages(context, new String[] { "menu_zh" });

		} else {
			PageCache.loadPages(context, new String[] { "menu" });
		}

		newGameButtons[0] = PageCache.getPage("new_game_button.png");
		newGameButtons[1] = PageCache.getPage("new_game_button_pressed.png");

		continueButtons[0] = PageCache.getPage("continue_button.png");
		continueButtons[1] = PageCache.getPage("continue_button_pressed.png");

		gameBoxButtons[0] = PageCache.getPage("game_box_button.png");
		gameBoxButtons[1] = PageCache.getPage("game_box_button_pressed.png");

		helpButtons[0] = PageCache.getPage("help_button.png");
		helpButtons[1] = PageCache.getPage("help_button_pressed.png");

		achievementButtons[0] = PageCache.getPage("achivement_button.png");
		achievementButtons[1] = PageCache.getPage("achivement_button_pressed.png");
		tapjoyButton = PageCache.getPage("tapjoy_m.png");
		tapjoyPressedButton = PageCache.getPage("tapjoy_m_pressed.png");

		facebookPushButton = PageCache.getPage("facebook_push.png");

		trainButtons[0] = PageCache.getPage("train_button.png");
		trainButtons[1] = PageCache.getPage("train_button_pressed.png");

		moreButton = PageCache.getPage("more.png");

		bloodRedImage = PageCache.getPage("blood_red.png");
		bloodDarkImage = PageCache.getPage("blood_dark.png");

		bossAttackImage = PageCache.getPage("boss_attack_05.png");
		bossAttackImage.scale(5);

		// Fourteen images, crossbow_1 to crossbow_14, in numeric order.
		crossbowFrames = new TextureRegion[] { PageCache.getPage("crossbow_1.png"),
				PageCache.getPage("crossbow_2.png"),
				PageCache.getPage("crossbow_3.png"),
				PageCache.getPage("crossbow_4.png"),
				PageCache.getPage("crossbow_5.png"),
				PageCache.getPage("crossbow_6.png"),
				PageCache.getPage("crossbow_7.png"),
				PageCache.getPage("crossbow_8.png"),
				PageCache.getPage("crossbow_9.png"),
				PageCache.getPage("crossbow_10.png"),
				PageCache.getPage("crossbow_11.png"),
				PageCache.getPage("crossbow_12.png"),
				PageCache.getPage("crossbow_13.png"),
				PageCache.getPage("crossbow_14.png")};

		waterIcons = new TextureRegion[] { PageCache.getPage("water_1.png"),
				PageCache.getPage("water_2.png"), PageCache.getPage("water_3.png") };

		resumeButtons[0] = PageCache.getPage("resume_button.png");
		resumeButtons[1] = PageCache.getPage("resume_button_pressed.png");

		getCoinsButton = PageCache.getPage("getcoins.png");
		getCoinsPressedButton = PageCache.getPage("getcoins_pressed.png");

		stageNextButtons[0] = PageCache.getPage("stage_next_button.png");
		stageNextButtons[1] = PageCache.getPage("stage_next_button_pressed.png");
		
		submitButtons[0] = PageCache.getPage("submit_button.png");
		submitButtons[1] = PageCache.getPage("submit_button_pressed.png");

		quitButtons[0] = PageCache.getPage("quit_button.png");
		quitButtons[1] = PageCache.getPage("quit_button_pressed.png");

		// Slot 1 is assigned before slot 0. This is the one two-slot array whose slots hold on and
		// off images instead of plain and pressed ones.
		musicButtons[1] = PageCache.getPage("music_off.png");
		musicButtons[0] = PageCache.getPage("music_on.png");

		upgradeButtonPressed = PageCache.getPage("upgrade_pressed.png");
		nextWeaponButtonPressed = PageCache.getPage("next_weapon_pressed.png");

		pauseBackground = PageCache.getPage("pause_bg.png");
		resultBackground = PageCache.getPage("result_bg.png");

		snowImage = PageCache.getPage("snow.png");
		blackDotImage = PageCache.getPage("black_dot.png");

		windFrames = new TextureRegion[] { PageCache.getPage("wind_0.png"),
				PageCache.getPage("wind_1.png"), PageCache.getPage("wind_2.png") };
		
		// The five open frames are read right after their set loads. game1 follows, before the
		// numbers and the rest of the battle images.
		PageCache.loadPages(context, new String[] { "open" });
		openFrames = new TextureRegion[] { PageCache.getPage("open1.png"),
				PageCache.getPage("open2.png"), PageCache.getPage("open3.png"),
				PageCache.getPage("open4.png"), PageCache.getPage("open5.png"), };
		
		
		PageCache.loadPages(context, new String[] { "game1" });
		
		
		// num_0 is placed last, so the array runs 1 to 9 and then 0.
		numberFrames = new TextureRegion[] { PageCache.getPage("num_1.png"),
				PageCache.getPage("num_2.png"), PageCache.getPage("num_3.png"),
				PageCache.getPage("num_4.png"), PageCache.getPage("num_5.png"),
				PageCache.getPage("num_6.png"), PageCache.getPage("num_7.png"),
				PageCache.getPage("num_8.png"), PageCache.getPage("num_9.png"),
				PageCache.getPage("num_0.png") };
		

		// achievement
		achievementIcon = PageCache.getPage("achievement.png")
				.scale(0.8f);
		castleImage = PageCache.getPage("castle.png");
		blockOldImage = PageCache.getPage("block_old.png");
		blockNewImage = PageCache.getPage("block_new.png");
		bottomBlockImage = PageCache.getPage("bottom_block.png");

		// Three images are used, and pick_2 is not among them, so index 2 holds pick_3.
		pickImages = new TextureRegion[] {
				PageCache.getPage("pick_0.png"),
				PageCache.getPage("pick_1.png"),
				PageCache.getPage("pick_3.png") };

		// The single value 3 is used for every image. The boss sheets further down pass either a
		// single value or an int array with one entry per image.
		pickSheet = AnimFrames.createFrames(pickImages, 3);
		// The count comes from pickSheet.length while the loop indexes pickImages. This relies on
		// createFrames returning one entry per image, three here, so the indices run 0 to 2. flip
		// is applied to what copyRegion returns, not to pickImages[i] itself.
		TextureRegion[] pickFrames = new TextureRegion[pickSheet.length];
		for (int i = 0; i < pickFrames.length; i++) {
			pickFrames[i] = TextureRegions.copyRegion(pickImages[i]);
			pickFrames[i].flip();
		}
		// Built from the flipped regions with the same value 3 as pickSheet.
		pickSheetScaled = AnimFrames.createFrames(pickFrames, 3);

		forgeImage = PageCache.getPage("forge.png");

		dieDragonImage = PageCache.getPage("die_dragon.png");

		foodImages = new TextureRegion[] { PageCache.getPage("food.png") };
		trainingImage = PageCache.getPage("trainning.png");

		bossWordImage = PageCache.getPage("boss_word.png");
		
		lightFrames = new TextureRegion[] { PageCache.getPage("light1.png"),
				PageCache.getPage("light2.png"), PageCache.getPage("light3.png"),
				PageCache.getPage("light4.png") };

		// fire1 and fire2 hold a single image each; fire3 to fire5 hold three each.
		fire1Frames = new TextureRegion[] { PageCache.getPage("fire1_1.png") };
		fire2Frames = new TextureRegion[] { PageCache.getPage("fire2_1.png") };
		fire3Frames = new TextureRegion[] { PageCache.getPage("fire3_1.png"),
				PageCache.getPage("fire3_2.png"), PageCache.getPage("fire3_3.png") };
		fire4Frames = new TextureRegion[] { PageCache.getPage("fire4_1.png"),
				PageCache.getPage("fire4_2.png"), PageCache.getPage("fire4_3.png") };
		fire5Frames = new TextureRegion[] { PageCache.getPage("fire5_1.png"),
				PageCache.getPage("fire5_2.png"), PageCache.getPage("fire5_3.png") };
		// ice1 and ice2 hold a single image each, taken from the ice_fire_01 images. ice3 to ice5
		// hold three each.
		ice1Frames = new TextureRegion[] { PageCache.getPage("ice_fire_01_01.png") };
		ice2Frames = new TextureRegion[] { PageCache.getPage("ice_fire_01_02.png") };

		ice3Frames = new TextureRegion[] { PageCache.getPage("ice3_1.png"),
				PageCache.getPage("ice3_2.png"), PageCache.getPage("ice3_3.png") };
		ice4Frames = new TextureRegion[] { PageCache.getPage("ice4_1.png"),
				PageCache.getPage("ice4_2.png"), PageCache.getPage("ice4_3.png") };
		ice5Frames = new TextureRegion[] { PageCache.getPage("ice5_1.png"),
				PageCache.getPage("ice5_2.png"), PageCache.getPage("ice5_3.png") };

		skillBoxImage = PageCache.getPage("skill_box.png");

		// blood
		bloodFrames = new TextureRegion[] { PageCache.getPage("blood_1.png"),
				PageCache.getPage("blood_2.png"), PageCache.getPage("blood_3.png"),
				PageCache.getPage("blood_4.png"), PageCache.getPage("blood_5.png"),
				PageCache.getPage("blood_6.png"), };
		// The array size is fixed at 6 while the loop runs to bloodFrames.length, also 6. Adding a
		// seventh blood image without raising this size would throw
		// ArrayIndexOutOfBoundsException.
		bloodScaledFrames = new TextureRegion[6];
		for (int i = 0; i < bloodFrames.length; i++) {
			bloodScaledFrames[i] = TextureRegions.createScaledCopy(bloodFrames[i]);
		}

		bossOneFrames = new TextureRegion[] { PageCache.getPage("boss1_0.png"),
				PageCache.getPage("boss1_1.png"), PageCache.getPage("boss1_2.png"),
				PageCache.getPage("boss1_3.png"), PageCache.getPage("boss1_4.png"),
				PageCache.getPage("boss1_5.png"), PageCache.getPage("boss1_6.png"), };
		// The int array gives one value per image in image order: seven images and seven entries,
		// with the fifth and sixth images getting 3 and all the others 2.
		bossOneSheet = AnimFrames.createFrames(bossOneFrames,
				new int[] { 2, 2, 2, 2, 3, 3, 2 });

		circleFrames = new TextureRegion[] { PageCache.getPage("circle1.png"),
				PageCache.getPage("circle2.png"), PageCache.getPage("circle3.png"), };

		bossOneAttackFrames = new TextureRegion[] { PageCache.getPage("boss1_a1_1.png"),
				PageCache.getPage("boss1_a1_2.png"), PageCache.getPage("boss1_a1_3.png"),
				PageCache.getPage("boss1_a1_4.png"), };
		
		// boss1_a1_4 is the last attack image and also the first of the three hit images.
		bossOneHitFrames = new TextureRegion[]{PageCache.getPage("boss1_a1_4.png"), PageCache.getPage("boss1_a1_5.png"), PageCache.getPage("boss1_a1_6.png")};

		bossOneAttackAltFrames = new TextureRegion[] { PageCache.getPage("boss1_a2_1.png"),
				PageCache.getPage("boss1_a2_2.png"), PageCache.getPage("boss1_a2_3.png"),
				};
		
		
		// boss1_a3_5 is left out of this list and kept separately as bossOneAttackThreeImage, so
		// the list runs a3_1 to a3_4 and then a3_6.
		bossOneAttackTwoFrames = new TextureRegion[]{
				PageCache.getPage("boss1_a3_1.png"), PageCache.getPage("boss1_a3_2.png"), PageCache.getPage("boss1_a3_3.png"), PageCache.getPage("boss1_a3_4.png"),
				PageCache.getPage("boss1_a3_6.png")
		};
		bossOneAttackThreeImage = PageCache.getPage("boss1_a3_5.png");

		// boss two
		bossTwoFrames = new TextureRegion[] { PageCache.getPage("boss2_0.png"),
				PageCache.getPage("boss2_1.png"), PageCache.getPage("boss2_2.png"),
				PageCache.getPage("boss2_3.png") };
		// boss2_3 ends bossTwoFrames and starts this hit list.
		bossTwoHitFrames = new TextureRegion[] { PageCache.getPage("boss2_3.png"),
				PageCache.getPage("boss2_4.png"), PageCache.getPage("boss2_5.png"),
				PageCache.getPage("boss2_6.png") };
		bossTwoAltFrames = new TextureRegion[] { PageCache.getPage("boss2_7.png"),
				PageCache.getPage("boss2_8.png"), PageCache.getPage("boss2_9.png"),
				PageCache.getPage("boss2_10.png"), PageCache.getPage("boss2_11.png"),
				PageCache.getPage("boss2_12.png"), PageCache.getPage("boss2_13.png"), };
		// Holds the same seven images as bossTwoAltFrames, boss2_7 to boss2_13, in reverse order.
		bossTwoAltReverseFrames = new TextureRegion[] { PageCache.getPage("boss2_13.png"),
				PageCache.getPage("boss2_12.png"), PageCache.getPage("boss2_11.png"),
				PageCache.getPage("boss2_10.png"), PageCache.getPage("boss2_9.png"),
				PageCache.getPage("boss2_8.png"), PageCache.getPage("boss2_7.png"), };


		// Each of these sheets passes a single value for all of its images: 5 for the idle and hit
		// lists, and 8 for both alt directions.
		bossTwoSheet = AnimFrames.createFrames(bossTwoFrames, 5);
		bossTwoHitSheet = AnimFrames.createFrames(bossTwoHitFrames, 5);
		bossTwoAltSheet = AnimFrames.createFrames(bossTwoAltFrames, 8);
		bossTwoAltReverseSheet = AnimFrames.createFrames(
				bossTwoAltReverseFrames, 8);

		bossTwoAttackFrames = new TextureRegion[]{PageCache.getPage("boss2_a1.png"), 
				PageCache.getPage("boss2_a2.png"), PageCache.getPage("boss2_a3.png")};
		bossTwoAttackHitFrames = new TextureRegion[]{PageCache.getPage("boss2_a4.png"), 
				PageCache.getPage("boss2_a5.png"), PageCache.getPage("boss2_a6.png")};
		bossTwoAttackAltFrames = new TextureRegion[]{PageCache.getPage("boss2_a7.png"), 
				PageCache.getPage("boss2_a8.png"), PageCache.getPage("boss2_a9.png"), PageCache.getPage("boss2_a10.png")};
		
		// The attack sheet uses 6, while the attack-hit and attack-alt sheets use 4.
		bossTwoAttackSheet = AnimFrames.createFrames(bossTwoAttackFrames, 6);
		bossTwoAttackHitSheet = AnimFrames.createFrames(bossTwoAttackHitFrames, 4);
		
		bossTwoAttackAltSheet = AnimFrames.createFrames(bossTwoAttackAltFrames, 4);

		// The dialog and button bitmaps come from Android drawable resources, not from the GL page
		// sets used above.
		Resources res = context.getResources();
		// The previous bitmap, null on the first call, is handed to reloadBitmap along with the
		// resource id, and the result replaces the field. A new drawable is then wrapped around
		// it.
		dialogBitmap = BitmapRecycler.reloadBitmap(dialogBitmap,
				R.drawable.dialog, res);
		dialogDrawable = new BitmapDrawable(dialogBitmap);

		gameOverBitmap = BitmapRecycler.reloadBitmap(gameOverBitmap,
				R.drawable.game_over, res);
		// The no, yes, ok, quit and submit-success images go through reloadBitmapScaled, while the
		// dialog, game-over and success images use reloadBitmap.
		noButtonBitmap = BitmapRecycler.reloadBitmapScaled(noButtonBitmap,
				R.drawable.no_button, res);
		noButtonDrawable = new BitmapDrawable(noButtonBitmap);
		yesButtonBitmap = BitmapRecycler.reloadBitmapScaled(yesButtonBitmap,
				R.drawable.yes_button, res);
		yesButtonDrawable = new BitmapDrawable(yesButtonBitmap);
		okButtonBitmap = BitmapRecycler.reloadBitmapScaled(okButtonBitmap,
				R.drawable.ok_button, res);
		okButtonDrawable = new BitmapDrawable(okButtonBitmap);
		
		dialogQuitBitmap = BitmapRecycler.reloadBitmapScaled(dialogQuitBitmap,
				R.drawable.dialog_quit_button, res);
		dialogQuitDrawable = new BitmapDrawable(dialogQuitBitmap);
		submitSuccessBitmap = BitmapRecycler.reloadBitmapScaled(submitSuccessBitmap,
				R.drawable.submit_success, res);
		submitSuccessDrawable = new BitmapDrawable(submitSuccessBitmap);
		
		// successBitmap is reloaded like the others but gets no drawable here.
		successBitmap = BitmapRecycler.reloadBitmap(successBitmap,
				R.drawable.success, res);
		

		// Runs after every page set in this method has been loaded.
		loadFonts();
		
		// These three set-up calls come last, after every field above has been assigned and the
		// fonts have been built.
		MainMenu.init();
		StatsRenderer.initPositions();
		AchievementPopup.initLayout();
	}

}
