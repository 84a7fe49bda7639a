/*
 * Runs the between-waves upgrade screen: it draws a grid of upgrade buttons, tracks which one the
 * player tapped, and spends GameData.gold to raise that node's level and apply its effect to
 * GameData. Three keyed maps share the same string keys: weaponNodes holds hit bounds, levels,
 * costs and the parent/child unlock tree; weaponInfos holds the text and an availability flag;
 * iconNodes holds the sprites drawn on the panel. Input comes in two steps: onTouch records what
 * was pressed, and onClick acts on it by buying an upgrade, opening the offer wall or gold shop,
 * or saving and starting the next stage. loadWeapons and loadIcons rebuild the node state from
 * GameData at construction and on refresh.
 */
package com.solbelor.dragon.weapon;

import android.graphics.Rect;

import com.solbelor.database.WeaponStore;
import com.solbelor.dragon.GameData;
import com.solbelor.dragon.achievement.AchievementManager;
import com.solbelor.dragon.audio.SoundEffects;
import com.solbelor.dragon.battle.GoldShopMenu;
import com.solbelor.dragon.control.GameStateController;
import com.solbelor.dragon.data.ResultPanel;
import com.solbelor.dragon.util.DebugLog;
import com.solbelor.dragon.enemy2.SpawnerManager;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.render.GLSurface;
import com.solbelor.offerwall.gl2d.OfferWallLauncher;
import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Iterator;

/**
 * GLScreen scale factors and the GameImages bitmaps must be ready before construction, because the
 * constructor measures button images to size its touch rectangles.
 */
public final class WeaponUpgradeMenu
{
  /**
   * Key of the last tapped upgrade node; it stays null until a node is tapped, and draw,
   * processUpgradeButton and upgradeWeapon all key their lookups on it.
   */
  private String selectedKey;
  /**
   * Sprites drawn every frame; their visible flags mark purchased upgrades, and not every upgrade
   * key has an entry here.
   */
  private HashMap<String, Sprite> iconNodes = new HashMap();
  /**
   * One ButtonInfo per upgrade key, holding touch bounds, current and max level, cost table,
   * people gain and the parent/child keys that gate purchases.
   */
  private HashMap<String, ButtonInfo> weaponNodes = new HashMap();
  /**
   * Title and lock text per upgrade key; useLocal true means the node is available and draw shows
   * its level, false means draw shows getText() in red.
   */
  private HashMap<String, LocalizedText> weaponInfos = new HashMap();
  protected Rect iconRect = new Rect();
  protected Rect hintRect = new Rect();
  /**
   * Rectangle where the pressed upgrade-button image is drawn while repairPressed is set.
   */
  protected Rect upgradeRect = new Rect();
  /**
   * Touch area for the upgrade button; onTouch hit-tests this one, not upgradeRect.
   */
  protected Rect repairRect = new Rect();
  /**
   * Touch and draw area of the start-wave button, sized from the pressed next-weapon image.
   */
  protected Rect foodRect = new Rect();
  protected Rect offerwallRect = new Rect();
  protected Rect shopRect = new Rect();
  /**
   * True from a touch on repairRect until the next onClick, which then performs the purchase; draw
   * shows the pressed upgrade image meanwhile.
   */
  protected boolean repairPressed = false;
  /**
   * True from a touch on foodRect until onClick starts the next stage; draw shows the pressed
   * start image while set.
   */
  protected boolean startWaveRequested = false;
  /**
   * Press flags for the offer-wall and shop buttons, recomputed on every touch and consumed by
   * onClick.
   */
  protected boolean offerwallPressed = false;
  protected boolean shopPressed = false;
  /**
   * Set by every onTouch, even a miss, and enables the selection highlight in draw.
   */
  protected boolean hasSelection = false;
  /**
   * Set true when onClick launches a stage; nothing in this class clears it, so the owner must
   * read and reset it.
   */
  public boolean waveStarted = false;

  public WeaponUpgradeMenu()
  {
    this.selectedKey = null;
    // Positions are design coordinates scaled to the screen; the Chinese layout sits the button 3
    // units lower to match its art.
    this.upgradeRect.left = (int)(540.0F * GLScreen.scaleX);
    if (GameData.isChinese)
      this.upgradeRect.top = ((int)(431.0F * GLScreen.scaleY));
    else {
      this.upgradeRect.top = ((int)(428.0F * GLScreen.scaleY));
    }
    // Width and height come straight from the bitmap, so the pressed image is drawn at its native
    // size.
    this.upgradeRect.right = (this.upgradeRect.left + GameImages.upgradeButtonPressed.getWidth());

    this.upgradeRect.bottom = (this.upgradeRect.top + GameImages.upgradeButtonPressed.getHeight());

    this.repairRect.left = this.upgradeRect.left;
    // Shares left, right and bottom with upgradeRect but starts at 410, so the touch area is
    // taller than the drawn pressed image.
    this.repairRect.top = ((int)(410.0F * GLScreen.scaleY));
    this.repairRect.right = this.upgradeRect.right;
    this.repairRect.bottom = this.upgradeRect.bottom;

    // Start-wave button; the Chinese layout again shifts it down by 3 units.
    this.foodRect.left = ((int)(727.0F * GLScreen.scaleX));
    if (GameData.isChinese)
      this.foodRect.top = ((int)(408.0F * GLScreen.scaleY));
    else {
      this.foodRect.top = ((int)(405.0F * GLScreen.scaleY));
    }
    this.foodRect.right = (this.foodRect.left + GameImages.nextWeaponButtonPressed.getWidth());

    this.foodRect.bottom = (this.foodRect.top + GameImages.nextWeaponButtonPressed.getHeight());

    // Offer-wall and shop buttons sit in the right column, sized from their unpressed images.
    this.offerwallRect.left = ((int)(715.0F * GLScreen.scaleX));
    this.offerwallRect.right = (this.offerwallRect.left + GameImages.getCoinsButton.getWidth());

    this.offerwallRect.top = ((int)(255.0F * GLScreen.scaleY));
    this.offerwallRect.bottom = (this.offerwallRect.top + GameImages.getCoinsButton.getHeight());

    this.shopRect.left = ((int)(715.0F * GLScreen.scaleX));
    this.shopRect.right = (this.shopRect.left + GameImages.buyCoinsButton.getWidth());

    this.shopRect.top = ((int)(150.0F * GLScreen.scaleY));
    this.shopRect.bottom = (this.shopRect.top + GameImages.buyCoinsButton.getHeight());

    // REPAIR and FOOD are marked available from the start since they have no prerequisites; the
    // other entries start with useLocal false until loadWeapons unlocks them.
    LocalizedText localizedText = new LocalizedText(SpriteIdsOne.REPAIR_TEXT, SpriteIdsOne.REPAIR_DEFAULT_TEXT, SpriteIdsOne.REPAIR_LOCAL_TEXT);
    localizedText.useLocal = true;
    this.weaponInfos.put(SpriteIdsOne.REPAIR, localizedText);
    localizedText = new LocalizedText(SpriteIdsOne.FOOD_TEXT, SpriteIdsOne.FOOD_DEFAULT_TEXT, SpriteIdsOne.FOOD_LOCAL_TEXT);
    localizedText.useLocal = true;
    this.weaponInfos.put(SpriteIdsOne.FOOD, localizedText);
    localizedText = new LocalizedText(SpriteIdsOne.INCREASE_CASTLE_MAX_HP_TEXT, SpriteIdsOne.INCREASE_CASTLE_MAX_HP_DEFAULT_TEXT, SpriteIdsOne.INCREASE_CASTLE_MAX_HP_LOCAL_TEXT);
    this.weaponInfos.put(SpriteIdsOne.INCREASE_CASTLE_MAX_HP, localizedText);
    localizedText = new LocalizedText(SpriteIdsOne.HAULER_SPEED_UP_TEXT, SpriteIdsOne.HAULER_SPEED_UP_DEFAULT_TEXT, SpriteIdsOne.HAULER_SPEED_UP_LOCAL_TEXT);
    this.weaponInfos.put(SpriteIdsOne.HAULER_SPEED_UP, localizedText);
    localizedText = new LocalizedText(SpriteIdsOne.RECRUIT_HAULER_CREW_TEXT, SpriteIdsOne.RECRUIT_HAULER_CREW_DEFAULT_TEXT, SpriteIdsOne.RECRUIT_HAULER_CREW_LOCAL_TEXT);
    this.weaponInfos.put(SpriteIdsOne.RECRUIT_HAULER_CREW, localizedText);
    localizedText = new LocalizedText(SpriteIdsOne.BUILD_FORGE_TEXT, SpriteIdsOne.BUILD_FORGE_DEFAULT_TEXT, SpriteIdsOne.BUILD_FORGE_LOCAL_TEXT);
    this.weaponInfos.put(SpriteIdsOne.BUILD_FORGE, localizedText);
    localizedText = new LocalizedText(SpriteIdsOne.RECRUIT_REPAIRMAN_TEXT, SpriteIdsOne.RECRUIT_REPAIRMAN_DEFAULT_TEXT, SpriteIdsOne.RECRUIT_REPAIRMAN_LOCAL_TEXT);
    this.weaponInfos.put(SpriteIdsOne.RECRUIT_REPAIRMAN, localizedText);
    localizedText = new LocalizedText(SpriteIdsOne.DEVELOP_PARALYSIS_ARROW_TEXT, SpriteIdsOne.DEVELOP_PARALYSIS_ARROW_DEFAULT_TEXT, SpriteIdsOne.DEVELOP_PARALYSIS_ARROW_LOCAL_TEXT);
    this.weaponInfos.put(SpriteIdsOne.DEVELOP_PARALYSIS_ARROW, localizedText);
    localizedText = new LocalizedText(SpriteIdsOne.UPGRADE_PARALYSIS_ARROW_TEXT, SpriteIdsOne.UPGRADE_PARALYSIS_ARROW_DEFAULT_TEXT, SpriteIdsOne.UPGRADE_PARALYSIS_ARROW_LOCAL_TEXT);
    this.weaponInfos.put(SpriteIdsOne.UPGRADE_PARALYSIS_ARROW, localizedText);
    localizedText = new LocalizedText(SpriteIdsOne.DEVELOP_POISON_ARROW_TEXT, SpriteIdsOne.DEVELOP_POISON_ARROW_DEFAULT_TEXT, SpriteIdsOne.DEVELOP_POISON_ARROW_LOCAL_TEXT);
    this.weaponInfos.put(SpriteIdsOne.DEVELOP_POISON_ARROW, localizedText);
    localizedText = new LocalizedText(SpriteIdsOne.UPGRADE_POISON_ARROW_TEXT, SpriteIdsOne.UPGRADE_POISON_ARROW_DEFAULT_TEXT, SpriteIdsOne.UPGRADE_POISON_ARROW_LOCAL_TEXT);
    this.weaponInfos.put(SpriteIdsOne.UPGRADE_POISON_ARROW, localizedText);
    localizedText = new LocalizedText(SpriteIdsOne.BUILD_LABORATORY_TEXT, SpriteIdsOne.BUILD_LABORATORY_DEFAULT_TEXT, SpriteIdsOne.BUILD_LABORATORY_LOCAL_TEXT);
    this.weaponInfos.put(SpriteIdsOne.BUILD_LABORATORY, localizedText);
    localizedText = new LocalizedText(SpriteIdsOne.INCREASE_ARROW_POWER_TEXT, SpriteIdsOne.INCREASE_ARROW_POWER_DEFAULT_TEXT, SpriteIdsOne.INCREASE_ARROW_POWER_LOCAL_TEXT);
    this.weaponInfos.put(SpriteIdsOne.INCREASE_ARROW_POWER, localizedText);
    localizedText = new LocalizedText(SpriteIdsOne.ADD_ARROW_TEXT, SpriteIdsOne.ADD_ARROW_DEFAULT_TEXT, SpriteIdsOne.ADD_ARROW_LOCAL_TEXT);
    this.weaponInfos.put(SpriteIdsOne.ADD_ARROW, localizedText);
    localizedText = new LocalizedText(SpriteIdsOne.ADD_2ND_BALLISTA_TEXT, SpriteIdsOne.ADD_2ND_BALLISTA_DEFAULT_TEXT, SpriteIdsOne.ADD_2ND_BALLISTA_LOCAL_TEXT);
    this.weaponInfos.put(SpriteIdsOne.ADD_2ND_BALLISTA, localizedText);
    localizedText = new LocalizedText(SpriteIdsOne.ADD_ARROW_2_TEXT, SpriteIdsOne.ADD_ARROW_2_DEFAULT_TEXT, SpriteIdsOne.ADD_ARROW_2_LOCAL_TEXT);
    this.weaponInfos.put(SpriteIdsOne.ADD_ARROW_2, localizedText);
    localizedText = new LocalizedText(SpriteIdsOne.BUILD_MAGE_GUILD_TEXT, SpriteIdsOne.BUILD_MAGE_GUILD_DEFAULT_TEXT, SpriteIdsOne.BUILD_MAGE_GUILD_LOCAL_TEXT);
    this.weaponInfos.put(SpriteIdsOne.BUILD_MAGE_GUILD, localizedText);
    localizedText = new LocalizedText(SpriteIdsOne.RECRUIT_WIND_MAGE_TEXT, SpriteIdsOne.RECRUIT_WIND_MAGE_DEFAULT_TEXT, SpriteIdsOne.RECRUIT_WIND_MAGE_LOCAL_TEXT);
    this.weaponInfos.put(SpriteIdsOne.RECRUIT_WIND_MAGE, localizedText);
    localizedText = new LocalizedText(SpriteIdsOne.RECRUIT_FIRE_MAGE_TEXT, SpriteIdsOne.RECRUIT_FIRE_MAGE_DEFAULT_TEXT, SpriteIdsOne.RECRUIT_FIRE_MAGE_LOCAL_TEXT);
    this.weaponInfos.put(SpriteIdsOne.RECRUIT_FIRE_MAGE, localizedText);
    localizedText = new LocalizedText(SpriteIdsOne.RECRUIT_ICE_MAGE_TEXT, SpriteIdsOne.RECRUIT_ICE_MAGE_DEFAULT_TEXT, SpriteIdsOne.RECRUIT_ICE_MAGE_LOCAL_TEXT);
    this.weaponInfos.put(SpriteIdsOne.RECRUIT_ICE_MAGE, localizedText);
    localizedText = new LocalizedText(SpriteIdsOne.UPGRADE_WIND_MAGIC_TEXT, SpriteIdsOne.UPGRADE_WIND_MAGIC_DEFAULT_TEXT, SpriteIdsOne.UPGRADE_WIND_MAGIC_LOCAL_TEXT);
    this.weaponInfos.put(SpriteIdsOne.UPGRADE_WIND_MAGIC, localizedText);
    localizedText = new LocalizedText(SpriteIdsOne.UPGRADE_FIRE_MAGIC_TEXT, SpriteIdsOne.UPGRADE_FIRE_MAGIC_DEFAULT_TEXT, SpriteIdsOne.UPGRADE_FIRE_MAGIC_LOCAL_TEXT);
    this.weaponInfos.put(SpriteIdsOne.UPGRADE_FIRE_MAGIC, localizedText);
    localizedText = new LocalizedText(SpriteIdsOne.UPGRADE_ICE_MAGIC_TEXT, SpriteIdsOne.UPGRADE_ICE_MAGIC_DEFAULT_TEXT, SpriteIdsOne.UPGRADE_ICE_MAGIC_LOCAL_TEXT);
    this.weaponInfos.put(SpriteIdsOne.UPGRADE_ICE_MAGIC, localizedText);
    localizedText = new LocalizedText(SpriteIdsOne.BUILD_ALTAR_OF_DARK_MAGE_TEXT, SpriteIdsOne.BUILD_ALTAR_OF_DARK_MAGE_DEFAULT_TEXT, SpriteIdsOne.BUILD_ALTAR_OF_DARK_MAGE_LOCAL_TEXT);
    this.weaponInfos.put(SpriteIdsOne.BUILD_ALTAR_OF_DARK_MAGE, localizedText);

    // Touch positions of each upgrade button; the ButtonInfo keeps them as bounds, which onTouch
    // hit-tests in turn.
    ButtonInfo localButtonInfo = new ButtonInfo(736, 38);
    this.weaponNodes.put(SpriteIdsOne.REPAIR, localButtonInfo);
    localButtonInfo = new ButtonInfo(736, 87);
    this.weaponNodes.put(SpriteIdsOne.FOOD, localButtonInfo);
    localButtonInfo = new ButtonInfo(31, 38);
    this.weaponNodes.put(SpriteIdsOne.INCREASE_CASTLE_MAX_HP, localButtonInfo);
    localButtonInfo = new ButtonInfo(208, 38);
    this.weaponNodes.put(SpriteIdsOne.HAULER_SPEED_UP, localButtonInfo);
    localButtonInfo = new ButtonInfo(385, 38);
    this.weaponNodes.put(SpriteIdsOne.RECRUIT_HAULER_CREW, localButtonInfo);
    localButtonInfo = new ButtonInfo(31, 87);
    this.weaponNodes.put(SpriteIdsOne.BUILD_FORGE, localButtonInfo);
    localButtonInfo = new ButtonInfo(208, 87);
    this.weaponNodes.put(SpriteIdsOne.RECRUIT_REPAIRMAN, localButtonInfo);
    localButtonInfo = new ButtonInfo(385, 87);
    this.weaponNodes.put(SpriteIdsOne.DEVELOP_PARALYSIS_ARROW, localButtonInfo);
    localButtonInfo = new ButtonInfo(562, 87);
    this.weaponNodes.put(SpriteIdsOne.UPGRADE_PARALYSIS_ARROW, localButtonInfo);
    localButtonInfo = new ButtonInfo(385, 136);
    this.weaponNodes.put(SpriteIdsOne.DEVELOP_POISON_ARROW, localButtonInfo);
    localButtonInfo = new ButtonInfo(562, 136);
    this.weaponNodes.put(SpriteIdsOne.UPGRADE_POISON_ARROW, localButtonInfo);
    localButtonInfo = new ButtonInfo(31, 185);
    this.weaponNodes.put(SpriteIdsOne.BUILD_LABORATORY, localButtonInfo);
    localButtonInfo = new ButtonInfo(208, 136);
    this.weaponNodes.put(SpriteIdsOne.INCREASE_ARROW_POWER, localButtonInfo);
    localButtonInfo = new ButtonInfo(208, 185);
    this.weaponNodes.put(SpriteIdsOne.ADD_ARROW, localButtonInfo);
    localButtonInfo = new ButtonInfo(385, 185);
    this.weaponNodes.put(SpriteIdsOne.ADD_2ND_BALLISTA, localButtonInfo);
    localButtonInfo = new ButtonInfo(562, 185);
    this.weaponNodes.put(SpriteIdsOne.ADD_ARROW_2, localButtonInfo);
    localButtonInfo = new ButtonInfo(31, 283);
    this.weaponNodes.put(SpriteIdsOne.BUILD_MAGE_GUILD, localButtonInfo);
    localButtonInfo = new ButtonInfo(208, 234);
    this.weaponNodes.put(SpriteIdsOne.RECRUIT_WIND_MAGE, localButtonInfo);
    localButtonInfo = new ButtonInfo(208, 283);
    this.weaponNodes.put(SpriteIdsOne.RECRUIT_FIRE_MAGE, localButtonInfo);
    localButtonInfo = new ButtonInfo(208, 332);
    this.weaponNodes.put(SpriteIdsOne.RECRUIT_ICE_MAGE, localButtonInfo);
    localButtonInfo = new ButtonInfo(385, 234);
    this.weaponNodes.put(SpriteIdsOne.UPGRADE_WIND_MAGIC, localButtonInfo);
    localButtonInfo = new ButtonInfo(385, 283);
    this.weaponNodes.put(SpriteIdsOne.UPGRADE_FIRE_MAGIC, localButtonInfo);
    localButtonInfo = new ButtonInfo(385, 332);
    this.weaponNodes.put(SpriteIdsOne.UPGRADE_ICE_MAGIC, localButtonInfo);
    localButtonInfo = new ButtonInfo(562, 283);
    this.weaponNodes.put(SpriteIdsOne.BUILD_ALTAR_OF_DARK_MAGE, localButtonInfo);

    // Must run after weaponNodes and weaponInfos are filled, because initWeaponNode looks up both
    // maps by key and reads parent levels.
    loadWeapons();

    // Icon sprites for purchased upgrades; some share a button's position, others cover a wider
    // panel area.
    Sprite localSprite = new Sprite(736, 38, GameImages.quitPanel);
    this.iconNodes.put(SpriteIdsOne.REPAIR, localSprite);
    localSprite = new Sprite(736, 87, GameImages.checkButtonPressed);
    this.iconNodes.put(SpriteIdsOne.FOOD, localSprite);
    localSprite = new Sprite(31, 38, GameImages.weaponTopLeftButton);
    this.iconNodes.put(SpriteIdsOne.INCREASE_CASTLE_MAX_HP, localSprite);
    localSprite = new Sprite(208, 38, GameImages.weaponTopWideBar);
    this.iconNodes.put(SpriteIdsOne.HAULER_SPEED_UP, localSprite);
    localSprite = new Sprite(31, 86, GameImages.weaponSecondWideBar);
    this.iconNodes.put(SpriteIdsOne.BUILD_FORGE, localSprite);
    localSprite = new Sprite(322, 86, GameImages.weaponMiddlePanel);
    this.iconNodes.put(SpriteIdsOne.RECRUIT_REPAIRMAN, localSprite);
    localSprite = new Sprite(499, 86, GameImages.weaponUpperRightBar);
    this.iconNodes.put(SpriteIdsOne.DEVELOP_PARALYSIS_ARROW, localSprite);
    localSprite = new Sprite(499, 134, GameImages.weaponUpperRightButton);
    this.iconNodes.put(SpriteIdsOne.DEVELOP_POISON_ARROW, localSprite);
    localSprite = new Sprite(31, 134, GameImages.weaponLeftPanel);
    this.iconNodes.put(SpriteIdsOne.BUILD_LABORATORY, localSprite);
    localSprite = new Sprite(322, 182, GameImages.weaponMiddleButton);
    this.iconNodes.put(SpriteIdsOne.ADD_ARROW, localSprite);
    localSprite = new Sprite(499, 182, GameImages.weaponRightButton);
    this.iconNodes.put(SpriteIdsOne.ADD_2ND_BALLISTA, localSprite);
    localSprite = new Sprite(31, 230, GameImages.weaponLowerLeftPanel);
    this.iconNodes.put(SpriteIdsOne.BUILD_MAGE_GUILD, localSprite);
    localSprite = new Sprite(322, 232, GameImages.weaponLowerButtonTop);
    this.iconNodes.put(SpriteIdsOne.RECRUIT_WIND_MAGE, localSprite);
    localSprite = new Sprite(322, 280, GameImages.weaponLowerButtonMiddle);
    this.iconNodes.put(SpriteIdsOne.RECRUIT_FIRE_MAGE, localSprite);
    localSprite = new Sprite(322, 330, GameImages.weaponLowerButtonBottom);
    this.iconNodes.put(SpriteIdsOne.RECRUIT_ICE_MAGE, localSprite);
    localSprite = new Sprite(499, 232, GameImages.weaponLowerRightPanel);
    this.iconNodes.put(SpriteIdsOne.BUILD_ALTAR_OF_DARK_MAGE, localSprite);

    // Sets each sprite's visible flag from the GameData upgrade flags, so saved progress shows on
    // first display.
    loadIcons();
  }

  /**
   * Draws background, icons, pressed buttons, the selected node's title, its level or lock text,
   * its cost, the shop buttons and the selection highlight, in that order, each layer over the
   * previous one.
   */
  public final void draw(GLSurface surface) {
    surface.drawRegion(GameImages.weaponBackground, 0.0F, 0.0F, null);
    surface.drawRegion(GameImages.leftPanel, 31.0F * GLScreen.scaleX, 38.0F * GLScreen.scaleY);
    // HashMap iteration order is unspecified, so where sprites overlap, which one ends up on top
    // is not fixed.
    Iterator localIterator = this.iconNodes.keySet().iterator();

    while (localIterator.hasNext())
    {
      this.iconNodes.get((String)localIterator.next()).draw(surface);
    }

    // Pressed overlays are drawn only while a touch is pending; onClick clears both flags.
    if (this.repairPressed) {
      surface.drawRegionRect(GameImages.upgradeButtonPressed, null, this.upgradeRect, null);
    }

    if (this.startWaveRequested) {
      surface.drawRegionRect(GameImages.nextWeaponButtonPressed, null, this.foodRect, null);
    }

    String text = null;
    int cost = 0;

    // The first line under the panel is the entry's key text, drawn in the font for the current
    // language.
    if (this.selectedKey != null)
    {
      text = this.weaponInfos.get(this.selectedKey).key;
      if (GameData.isChinese) {
        surface.drawText(text, 52.0F * GLScreen.scaleX, 410.0F * GLScreen.scaleY, GameImages.weaponFontZh);
      } else {
        surface.drawText(text, 52.0F * GLScreen.scaleX, 410.0F * GLScreen.scaleY, GameImages.bonusWhiteFont);
      }
    }

    if (this.selectedKey != null) {
      LocalizedText info = this.weaponInfos.get(this.selectedKey);
      // REPAIR and FOOD are repeatable purchases with no level, so no second line is drawn for
      // them.
      if ((!this.selectedKey.equals(SpriteIdsOne.FOOD)) && (!this.selectedKey.equals(SpriteIdsOne.REPAIR)))
      {
        // A locked node shows its lock text in red in place of a level.
        if (!info.useLocal) {
          text = info.getText();
          if (GameData.isChinese)
            surface.drawText(text, 52.0F * GLScreen.scaleX, 445.0F * GLScreen.scaleY, GameImages.weaponRedFontZh);
          else
            surface.drawText(text, 52.0F * GLScreen.scaleX, 445.0F * GLScreen.scaleY, GameImages.redSmallFont);
        }
        else {
          // Available nodes show MAX_LABEL at max level, or the level label with the level number.
          ButtonInfo node = this.weaponNodes.get(this.selectedKey);
          if (GameData.isChinese)
          {
            int maxed;
            // maxed is an int used as a flag: 1 when level equals maxLevel, else 0.
            if (node.level == node.maxLevel) {
              maxed = 1;
            }
            else
              maxed = 0;

            if (maxed != 0)
              surface.drawText(SpriteIdsOne.MAX_LABEL, 52.0F * GLScreen.scaleX, 445.0F * GLScreen.scaleY, GameImages.weaponRedFontZh);
            else {
              // The Chinese layout draws the label and the number separately, with the number at
              // x=140 in a white font.
              surface.drawText(SpriteIdsOne.LEVEL_LABEL, 52.0F * GLScreen.scaleX, 445.0F * GLScreen.scaleY, GameImages.weaponRedFontZh);
              surface.drawText(new StringBuilder(String.valueOf(node.level)).toString(), 140.0F * GLScreen.scaleX, 445.0F * GLScreen.scaleY, GameImages.smallWhiteFont);
            }
          }
          else
          {
            int maxed;
            if (node.level == node.maxLevel)
              maxed = 1;
            else {
              maxed = 0;
            }
            if (maxed != 0)
              text = SpriteIdsOne.MAX_LABEL;
            else {
              // For level 3 this builds LEVEL_LABEL + " 3" as a single string.
              text = new StringBuilder(String.valueOf(SpriteIdsOne.LEVEL_LABEL)).append(" ").append(node.level).toString();
            }
            surface.drawText(text, 52.0F * GLScreen.scaleX, 445.0F * GLScreen.scaleY, GameImages.smallWhiteFont);
          }
        }
      }
    }

    // Cost for the selected key: FOOD costs 500 and REPAIR 1000, matching processUpgradeButton;
    // other nodes use their cost table, and a maxed node costs 0.
    if (this.selectedKey != null) {
      if (this.selectedKey.equals(SpriteIdsOne.FOOD))
        cost = 500;
      else if (this.selectedKey.equals(SpriteIdsOne.REPAIR))
        cost = 1000;
      else {
        ButtonInfo node = this.weaponNodes.get(this.selectedKey);
        if (node != null)
          if (node.level < node.maxLevel) {
            // A one-entry table is a flat price for every level; otherwise the entry at the
            // current level is the price of the next step, e.g. HAULER_SPEED_UP at level 2 costs
            // costs[2] = 1500.
            if (node.costs.length == 1) {
              cost = node.costs[0];
            }
            else
              cost = node.costs[node.level];
          }
          else {
            cost = 0;
          }
      }
    }

    // A zero cost is drawn as an empty string, so a maxed node or no selection shows no price.
    String costText = new StringBuilder(String.valueOf(cost)).toString();
    if (cost == 0)
      costText = "";

    if (GameData.isChinese)
      surface.drawText(costText, 585.0F * GLScreen.scaleX, 408.0F * GLScreen.scaleY, GameImages.topNumberFont);
    else {
      surface.drawText(costText, 585.0F * GLScreen.scaleX, 404.0F * GLScreen.scaleY, GameImages.topNumberFont);
    }

    // The offer-wall button is hidden for new players; onClick applies the same check.
    if (!GameData.isNewPlayer) {
      if (!this.offerwallPressed)
        surface.drawRegionRect(GameImages.getCoinsButton, null, this.offerwallRect, null);
      else {
        surface.drawRegionRect(GameImages.getCoinsPressedButton, null, this.offerwallRect, null);
      }
    }

    if (!this.shopPressed)
      surface.drawRegionRect(GameImages.buyCoinsButton, null, this.shopRect, null);
    else {
      surface.drawRegionRect(GameImages.buyCoinsPressedButton, null, this.shopRect, null);
    }

    // hasSelection can be true while selectedKey is still null after a missed tap;
    // HashMap.get(null) then returns null and the null check skips the highlight.
    if (this.hasSelection) {
      ButtonInfo buttonInfo = this.weaponNodes.get(this.selectedKey);
      if (buttonInfo != null) {
        Rect bounds = buttonInfo.bounds;

        // The highlight image is offset 1 by 2 scaled units from the node's top-left corner.
        surface.drawRegion(GameImages.menuTopButton, bounds.left + 1 * GLScreen.scaleX, bounds.top + 2 * GLScreen.scaleY);
      }
    }
  }

  /**
   * Called with true on touch, which only marks the button pressed, and with false on click, which
   * buys one step of the selected upgrade. REPAIR and FOOD are handled here directly; other nodes
   * must pass the parent gate before upgradeWeapon spends gold.
   */
  private void processUpgradeButton(boolean pressed)
  {
    DebugLog.error("dev", "process_Upgrade_Button  selected_rect_key = " + this.selectedKey);
    if (pressed) {
      this.repairPressed = true;
    } else {
      this.repairPressed = false;
      // With no node selected, releasing the button does nothing.
      if (this.selectedKey != null) {
        ButtonInfo buttonInfo = this.weaponNodes.get(this.selectedKey);

        DebugLog.error("dev", "parentNode = " + buttonInfo.parentKey);
        // Repair adds 100 HP capped at castleMaxHp, e.g. 950 of 1000 becomes 1000 and still costs
        // the full 1000 gold.
        if (this.selectedKey.equals(SpriteIdsOne.REPAIR))
        {
          // With enough gold but the castle at full HP, nothing is charged and no message is sent.
          if (GameData.gold - 1000 >= 0) {
            if (GameData.castleCurrentHp < GameData.castleMaxHp) {
              GameData.castleCurrentHp += 100;
              GameData.gold -= 1000;
              if (GameData.castleCurrentHp >= GameData.castleMaxHp)
                GameData.castleCurrentHp = GameData.castleMaxHp;
              SoundEffects.play(SoundEffects.UPGRADE);
              FlurryAgent.logEvent("UPGRADE repair");
            }
          }
          else {
            GameStateController.messageHandler.sendEmptyMessage(100);
          }
        }
        else if (this.selectedKey.equals(SpriteIdsOne.FOOD)) {
          // Food adds 50 for 500 gold, with no upper limit.
          if (GameData.gold - 500 >= 0) {
            GameData.food += 50;
            GameData.gold -= 500;
            SoundEffects.play(SoundEffects.UPGRADE);
            FlurryAgent.logEvent("UPGRADE food");
          } else {
            GameStateController.messageHandler.sendEmptyMessage(100);
          }

        }
        else
        {
          // The dark mage altar unlocks once all three magic upgrades reach level 5
          if ((this.weaponNodes.get(SpriteIdsOne.UPGRADE_WIND_MAGIC).level >= 5) && (this.weaponNodes.get(SpriteIdsOne.UPGRADE_FIRE_MAGIC).level >= 5) && (this.weaponNodes.get(SpriteIdsOne.UPGRADE_ICE_MAGIC).level >= 5))
          {
            // The sound plays only on the first reveal. Setting parentKey to ROOT lets the altar
            // pass the gate below. This check runs before the current purchase, so a press that
            // brings the third magic to level 5 reveals the altar on the next press.
            if (!this.iconNodes.get(SpriteIdsOne.BUILD_ALTAR_OF_DARK_MAGE).visible)
              SoundEffects.play(SoundEffects.UPGRADE);
            this.iconNodes.get(SpriteIdsOne.BUILD_ALTAR_OF_DARK_MAGE).visible = true;

            this.weaponNodes.get(SpriteIdsOne.BUILD_ALTAR_OF_DARK_MAGE).parentKey = SpriteIdsOne.ROOT;
            this.weaponInfos.get(SpriteIdsOne.BUILD_ALTAR_OF_DARK_MAGE).useLocal = true;
          }

          // Gate: ROOT nodes can always be bought; a child needs its parent's childrenUnlocked; a
          // null parent stays locked and sends message 200, the same code as a locked parent.
          if (buttonInfo.parentKey != null)
          {
            if (buttonInfo.parentKey.equals(SpriteIdsOne.ROOT)) {
              upgradeWeapon(buttonInfo);
            }
            else if (this.weaponNodes.get(buttonInfo.parentKey).childrenUnlocked) {
              upgradeWeapon(buttonInfo);
            }
            else {
              DebugLog.error("dev", "parent.isChildCanShow = false");
              GameStateController.messageHandler.sendEmptyMessage(200);
            }
          }
          else
          {
            // Only the altar node is given a null parent, in loadWeapons, and it keeps it until
            // the reveal above.
            DebugLog.error("=====>", "Light Mage");
            GameStateController.messageHandler.sendEmptyMessage(200);
          }
        }
      }
    }
  }
  /**
   * Runs after a successful purchase: it shows the bought node's icon and marks its children
   * available so draw shows their levels and not their lock text.
   */
  private void unlockChildren() {
    Sprite icon = this.iconNodes.get(this.selectedKey);
    ButtonInfo buttonInfo;
    // ADD_ARROW unlocks only at level 2 or more, and then only ADD_2ND_BALLISTA, not its whole
    // child list.
    if (this.selectedKey.equals(SpriteIdsOne.ADD_ARROW)) {
      buttonInfo = this.weaponNodes.get(SpriteIdsOne.ADD_ARROW);
      if (buttonInfo.level >= 2) {
        if ((icon != null) && (!icon.visible)) {
          icon.visible = true;
        }
        LocalizedText ballistaInfo = this.weaponInfos.get(SpriteIdsOne.ADD_2ND_BALLISTA);
        if (ballistaInfo != null)
          ballistaInfo.useLocal = true;
      }
    }
    else
    {
      // The icon may be null because several keys, such as the UPGRADE_* nodes, have no sprite.
      if ((icon != null) && (!icon.visible)) {
        icon.visible = true;
      }

      // Every key in childKeys becomes available; a node with null childKeys unlocks nothing.
      buttonInfo = this.weaponNodes.get(this.selectedKey);
      if (buttonInfo != null) {
        String[] children = buttonInfo.childKeys;

        if (children != null) {
          for (String child : children) {
            LocalizedText childInfo = this.weaponInfos.get(child);
            if (childInfo != null)
              childInfo.useLocal = true;
          }
        }
      }
    }
  }

  /**
   * Buys one level of selectedButton if gold covers it, then writes that node's effect into
   * GameData using the new level. selectedButton is the node for selectedKey, so the per-key
   * branches below read the same level.
   */
  private void upgradeWeapon(ButtonInfo selectedButton)
  {
    // A maxed node, or a null one, is ignored without any message.
    if ((selectedButton != null) && (selectedButton.level < selectedButton.maxLevel))
    {
      int cost;
      // Same price rule as draw: a flat price, or costs[level]; e.g. ADD_ARROW at level 1 costs
      // 6000.
      if (selectedButton.costs.length == 1)
        cost = selectedButton.costs[0];
      else
        cost = selectedButton.costs[selectedButton.level];
      // Not enough gold sends message 100, the same code as the repair and food branches.
      if (GameData.gold < cost) {
        DebugLog.error("=====>", "Gold is not enough to Upgrade!");
        GameStateController.messageHandler.sendEmptyMessage(100);
      }
      else {
        // The level is raised before the effects below are computed, so every formula sees the new
        // level.
        selectedButton.level += 1;
        GameData.gold -= cost;
        // Each purchased level adds the node's people value, which is 0 for the arrow-effect nodes
        // and 2 for the building nodes.
        GameData.people += selectedButton.people;
        DebugLog.error("dev", "checkChildCanshow:" + selectedButton.parentKey + "" + selectedButton.level + "" + this.selectedKey);
        // Same unlock rule as initWeaponNode: ADD_ARROW needs level 2, any other node unlocks its
        // children at level 1.
        if (SpriteIdsOne.ADD_ARROW.equals(this.selectedKey)) {
          if (selectedButton.level >= 2) {
            selectedButton.childrenUnlocked = true;

            DebugLog.error("dev", "checkChildCanshow A1");
          }
        }
        else if (selectedButton.level > 0) {
          selectedButton.childrenUnlocked = true;

          DebugLog.error("dev", "checkChildCanshow A2");
        }

        int level = this.weaponNodes.get(this.selectedKey).level;
        if (SpriteIdsOne.INCREASE_CASTLE_MAX_HP.equals(this.selectedKey)) {
          // Castle max HP is 1000 + 200 per level, e.g. level 3 gives 1600; current HP is left
          // unchanged.
          int maxHp = 1000 + level * 200;
          DebugLog.error("level", "max_hp = " + maxHp);
          GameData.castleMaxHp = maxHp;
          GameData.castleLevel = level;
          if (level > 0)
            GameData.isCastleUpgraded = true;
        }
        else if (SpriteIdsOne.HAULER_SPEED_UP.equals(this.selectedKey)) {
          // Move time drops one per level from 5, reaching 0 at the max level 5.
          int moveTime = 5 - level;
          DebugLog.error("level", "moveTime = " + moveTime);
          GameData.moveLevel = level;
          GameData.moveTime = moveTime;
          if (level > 0)
            GameData.isMoveUpgraded = true;
        }
        else if (SpriteIdsOne.RECRUIT_HAULER_CREW.equals(this.selectedKey)) {
          // Pick time is 200 - 18 per level, e.g. 20 at the max level 10.
          int pickTime = 200 - level * 18;
          DebugLog.error("level", "pickTime = " + pickTime);
          GameData.pickLevel = level;
          GameData.pickTime = pickTime;
        }
        else if (SpriteIdsOne.BUILD_LABORATORY.equals(this.selectedKey)) {
          // The unlocked flag is set even at level 0, but the upgraded flag, which loadIcons
          // reads, needs level 1.
          GameData.buildLabLevel = level;
          GameData.isBuildLabUnlocked = true;
          if (level > 0)
            GameData.isBuildLabUpgraded = true;
        }
        else if (SpriteIdsOne.INCREASE_ARROW_POWER.equals(this.selectedKey)) {
          // Arrow power is 50 + 8 per level, e.g. 610 at the max level 70.
          int arrowPower = 50 + level * 8;
          DebugLog.error("level", "arrow power = " + arrowPower);
          GameData.arrowPower = arrowPower;
          GameData.arrowPowerLevel = level;
        }
        else if (SpriteIdsOne.ADD_ARROW.equals(this.selectedKey)) {
          // arrowOneNum is level + 1, so the first purchase gives 2 and sends message 111 once;
          // level 2 gives 3.
          GameData.arrowOneNum = (level + 1);

          if (GameData.arrowOneNum == 2)
          {
            GameStateController.messageHandler.sendEmptyMessage(111);
          }
          DebugLog.error("level", "arrow_one_num = " + GameData.arrowOneNum);
          GameData.arrowOneNumLevel = level;
          if (level >= 2)
            GameData.isArrowOneUpgraded = true;
        }
        else if (SpriteIdsOne.ADD_2ND_BALLISTA.equals(this.selectedKey)) {
          // The second-ballista flags are set only from level 1, the only level this node has.
          GameData.buildArrowTwoLevel = level;
          if (level > 0) {
            GameData.isArrowTwoUnlocked = true;
            GameData.isArrowTwoUpgraded = true;
          }
        }
        else if (SpriteIdsOne.ADD_ARROW_2.equals(this.selectedKey)) {
          // The second ballista's arrow count equals its level, from 0 to 3.
          GameData.arrowTwoNumberLevel = level;
          GameData.arrowTwoNum = level;
          DebugLog.error("level", "arrow_two_num = " + GameData.arrowTwoNum);
        }
        else if (SpriteIdsOne.BUILD_FORGE.equals(this.selectedKey)) {
          // Both forge flags are set even at level 0; the upgraded flag used for the icon needs
          // level 1.
          GameData.isForgeUnlocked = true;
          GameData.isForgeEnhanced = true;
          GameData.forgeLevel = level;
          if (level > 0) {
            GameData.isForgeUpgraded = true;
          }
        }
        else if (SpriteIdsOne.RECRUIT_REPAIRMAN.equals(this.selectedKey)) {
          if (level > 0) {
            GameData.isRepairUnlocked = true;
            GameData.isRepairUpgraded = true;
          }
          // Repair speed is 3 per level, e.g. 30 at level 10.
          int repairSpeed = level * 3;
          DebugLog.error("level", "repair_speed = " + repairSpeed);
          GameData.repairSpeed = repairSpeed;
          GameData.repairLevel = level;
        }
        else if (SpriteIdsOne.DEVELOP_PARALYSIS_ARROW.equals(this.selectedKey)) {
          // Cooldown falls 1000 per level from 10000, e.g. 5000 at the max level 5.
          int cdTime = 10000 - level * 1000;
          DebugLog.error("level", "dizzy cdTime = " + cdTime);
          GameData.dizzyArrowCdLevel = level;
          GameData.dizzyArrowCdTime = cdTime;
          if (level > 0) {
            GameData.isDizzyArrowUpgraded = true;
            // The first cooldown purchase also grants power level 1 (25) if the power track is
            // still at 0.
            if (GameData.dizzyArrowPowerLevel == 0) {
              DebugLog.error("level", "dizzyTime = 25");
              GameData.dizzyArrowPowerLevel = 1;
              GameData.dizzyArrowPower = 25;
              GameData.isDizzyArrowUnlocked = true;
              if (this.weaponNodes.containsKey(SpriteIdsOne.UPGRADE_PARALYSIS_ARROW))
              {
                // The UPGRADE_PARALYSIS_ARROW node is moved to level 1 to match, so its next price
                // is costs[1] = 2000.
                this.weaponNodes.get(SpriteIdsOne.UPGRADE_PARALYSIS_ARROW).level = 1;
              }
            }
          }
        }
        else if (SpriteIdsOne.UPGRADE_PARALYSIS_ARROW.equals(this.selectedKey)) {
          // Paralysis power is 25 per level, matching the 25 granted by the first cooldown
          // purchase.
          int dizzyTime = 0 + level * 25;
          DebugLog.error("level", "dizzyTime = " + dizzyTime);
          GameData.dizzyArrowPowerLevel = level;
          GameData.dizzyArrowPower = dizzyTime;
          if (level > 0)
            GameData.isDizzyArrowUnlocked = true;
        }
        else if (SpriteIdsOne.DEVELOP_POISON_ARROW.equals(this.selectedKey)) {
          // Same scheme as the paralysis arrow: the cooldown falls 1000 per level, and the first
          // purchase grants power level 1 (10).
          int cdTime = 10000 - level * 1000;
          DebugLog.error("level", "posion cdTime = " + cdTime);
          GameData.poisonArrowCdLevel = level;
          GameData.poisonArrowCdTime = cdTime;
          if (level > 0) {
            GameData.isPoisonArrowCdUpgraded = true;
            if (GameData.poisonArrowPowerLevel == 0) {
              DebugLog.error("level", "posion power = 10");
              GameData.poisonArrowPowerLevel = 1;
              GameData.poisonArrowPower = 10;
              GameData.isPoisonArrowUnlocked = true;
              if (this.weaponNodes.containsKey(SpriteIdsOne.UPGRADE_POISON_ARROW))
              {
                this.weaponNodes.get(SpriteIdsOne.UPGRADE_POISON_ARROW).level = 1;
              }
            }
          }
        }
        else if (SpriteIdsOne.UPGRADE_POISON_ARROW.equals(this.selectedKey)) {
          // Poison power is 10 per level, matching the seeded value at level 1.
          int poisonPower = 0 + level * 10;
          DebugLog.error("level", "posion power = " + poisonPower);
          GameData.poisonArrowPowerLevel = level;
          GameData.poisonArrowPower = poisonPower;
          if (level > 0)
            GameData.isPoisonArrowUnlocked = true;
        }
        else if (SpriteIdsOne.BUILD_MAGE_GUILD.equals(this.selectedKey)) {
          // The mage guild has a single level; its purchase unlocks the three mage recruits
          // through childKeys.
          GameData.buildMageLevel = level;
          GameData.isBuildMageUnlocked = true;
        }
        else if (SpriteIdsOne.RECRUIT_FIRE_MAGE.equals(this.selectedKey)) {
          // Mage cooldowns fall 2500 per level from 30000, e.g. 5000 at the max level 10.
          int cdTime = 30000 - level * 2500;
          DebugLog.error("level", "fire cdTime = " + cdTime);
          GameData.fireMagicManLevel = level;
          GameData.fireMagicCdTime = cdTime;
          if (level > 0) {
            GameData.isFireMagicManUpgraded = true;
            GameData.isFireMagicManUnlocked = true;
            // The first recruit seeds fire magic at level 1 with power 200, moves its upgrade node
            // to level 1 and sends message 222; the ice and wind branches below do the same with
            // their own values.
            if (GameData.fireMagicLevel == 0) {
              DebugLog.error("level", "fire power = 200");
              GameData.fireMagicLevel = 1;
              GameData.fireMagicPower = 200;
              GameData.isFireMagicUnlocked = true;
              if (this.weaponNodes.containsKey(SpriteIdsOne.UPGRADE_FIRE_MAGIC))
              {
                this.weaponNodes.get(SpriteIdsOne.UPGRADE_FIRE_MAGIC).level = 1;
              }
              GameStateController.messageHandler.sendEmptyMessage(222);
            }
          }
        }
        else if (SpriteIdsOne.RECRUIT_ICE_MAGE.equals(this.selectedKey)) {
          // Ice mage: same cooldown formula, with a seeded ice power of 100.
          int cdTime = 30000 - level * 2500;
          DebugLog.error("level", cdTime + "");
          GameData.iceMagicManLevel = level;
          GameData.iceMagicCdTime = cdTime;
          if (level > 0) {
            GameData.isIceMagicManUpgraded = true;
            GameData.isIceMagicManUnlocked = true;
            if (GameData.iceMagicLevel == 0) {
              DebugLog.error("level", "ice power = 100");
              GameData.iceMagicLevel = 1;
              GameData.iceMagicPower = 100;
              GameData.isIceMagicUnlocked = true;
              if (this.weaponNodes.containsKey(SpriteIdsOne.UPGRADE_ICE_MAGIC))
              {
                this.weaponNodes.get(SpriteIdsOne.UPGRADE_ICE_MAGIC).level = 1;
              }
              GameStateController.messageHandler.sendEmptyMessage(222);
            }
          }
        }
        else if (SpriteIdsOne.RECRUIT_WIND_MAGE.equals(this.selectedKey)) {
          // Wind mage: same cooldown formula, with a seeded wind power of 10.
          int cdTime = 30000 - level * 2500;
          DebugLog.error("level", "wind cdTime = " + cdTime);
          GameData.windMagicManLevel = level;
          GameData.windMagicCdTime = cdTime;
          if (level > 0) {
            GameData.isWindMagicManUpgraded = true;
            GameData.isWindMagicManUnlocked = true;
            if (GameData.windMagicLevel == 0) {
              DebugLog.error("level", "wind power = 10");
              GameData.windMagicLevel = 1;
              GameData.windMagicPower = 10;
              GameData.isWindMagicUnlocked = true;
              if (this.weaponNodes.containsKey(SpriteIdsOne.UPGRADE_WIND_MAGIC))
              {
                this.weaponNodes.get(SpriteIdsOne.UPGRADE_WIND_MAGIC).level = 1;
              }
              GameStateController.messageHandler.sendEmptyMessage(222);
            }
          }
        }
        else if (SpriteIdsOne.UPGRADE_FIRE_MAGIC.equals(this.selectedKey)) {
          // Fire power is 200 per level, e.g. 1000 at level 5.
          int firePower = 0 + level * 200;
          DebugLog.error("level", "fire power = " + firePower);
          GameData.fireMagicLevel = level;
          GameData.fireMagicPower = firePower;
          if (level > 0)
            GameData.isFireMagicUnlocked = true;
        }
        else if (SpriteIdsOne.UPGRADE_ICE_MAGIC.equals(this.selectedKey)) {
          // Ice power is 100 per level, e.g. 500 at level 5.
          int icePower = 0 + level * 100;
          DebugLog.error("level", "ice power = " + icePower);
          GameData.iceMagicLevel = level;
          GameData.iceMagicPower = icePower;
          if (level > 0)
            GameData.isIceMagicUnlocked = true;
        }
        else if (SpriteIdsOne.UPGRADE_WIND_MAGIC.equals(this.selectedKey)) {
          // Wind power is 5 + 5 per level, so level 1 gives 10, matching the seed set by the wind
          // recruit.
          int windPower = 5 + level * 5;
          DebugLog.error("level", "wind power = " + windPower);
          GameData.windMagicLevel = level;
          GameData.windMagicPower = windPower;
          if (level > 0)
            GameData.isWindMagicUnlocked = true;
        }
        else if (SpriteIdsOne.BUILD_ALTAR_OF_DARK_MAGE.equals(this.selectedKey)) {
          // The altar records its level and enables the magic flag from level 1.
          GameData.lightMagicManLevel = level;
          if (level > 0) {
            GameData.isLightMagicEnabled = true;
          }
        }
        SoundEffects.play(SoundEffects.UPGRADE);
        // Runs after the effects so the unlock checks see the node's final level and
        // childrenUnlocked.
        unlockChildren();
        // Only this analytics call is guarded; an exception in the code above would still
        // propagate.
        try {
          FlurryAgent.logEvent("UPGRADE " + this.selectedKey);
        }
        catch (Exception localException) {
          localException.printStackTrace();
        }
      }
    }
  }

  /**
   * Sets or clears the start-wave press flag that draw and onClick read.
   */
  private void setStartWave(boolean pressed) {
    if (pressed)
      this.startWaveRequested = true;
    else
      this.startWaveRequested = false;
  }

  /**
   * Hit-tests a touch and records what was pressed without acting on it, except for selecting an
   * upgrade node; onClick performs the purchase or navigation for the recorded press.
   */
  public final void onTouch(int x, int y)
  {
    String key = null;

    // Takes the first node whose bounds contain the point, in HashMap order, so overlapping bounds
    // would give an unspecified winner.
    for (String candidate : this.weaponNodes.keySet()) {
      if (!this.weaponNodes.get(candidate).bounds.contains(x, y))
        continue;
      key = candidate;
      break;
    }

    // No upgrade node was hit; fall back to the two action buttons
    if (key == null) {
      if (this.repairRect.contains(x, y)) {
        // UPGRADE_BUTTON and START_WAVE_BUTTON are key values for the two action buttons and are
        // checked before treating the key as a node.
        key = SpriteIdsOne.UPGRADE_BUTTON;
      }
      else if (this.foodRect.contains(x, y))
        key = SpriteIdsOne.START_WAVE_BUTTON;
      else {
        key = null;
      }
    }
    if (key != null) {
      DebugLog.error("dev", "key = " + key);
      if (key.equals(SpriteIdsOne.UPGRADE_BUTTON)) {
        // Only marks the button pressed; the purchase happens on the following onClick.
        processUpgradeButton(true);
      } else if (key.equals(SpriteIdsOne.START_WAVE_BUTTON)) {
        setStartWave(true);
      }
      else {
        // Selecting a node changes only selectedKey; the parent lookups below are used just for
        // logging.
        this.selectedKey = key;

        String parent = this.weaponNodes.get(this.selectedKey).parentKey;

        DebugLog.error("dev", "parentNode = " + parent);
        if (parent != null) {
          if (parent == SpriteIdsOne.ROOT)
            DebugLog.error("dev", "parentNode = ROOT");
          else
            DebugLog.error("dev", "parentNode.isChildeCanShow = " + this.weaponNodes.get(parent).childrenUnlocked);
        }
        else {
          DebugLog.error("dev", "parentNode = null : light mage node");
        }

      }

    }

    // The shop-button flags are reset on every touch, but repairPressed and startWaveRequested
    // stay set until onClick consumes them.
    this.hasSelection = true;
    this.offerwallPressed = false;
    this.shopPressed = false;

    if (this.offerwallRect.contains(x, y)) {
      this.offerwallPressed = true;
    }
    if (this.shopRect.contains(x, y))
      this.shopPressed = true;
  }

  /**
   * Acts on the press recorded by onTouch. Offer wall wins over shop, and either one skips the
   * upgrade and start handling; otherwise a pending upgrade and a pending start can both run in
   * the same click.
   */
  public final void onClick()
  {
    if (this.offerwallPressed) {
      this.offerwallPressed = false;

      // For a new player the offer-wall press is dropped silently, matching the hidden button in
      // draw.
      if (!GameData.isNewPlayer) {
        FlurryAgent.logEvent("CLICK offerwall in weapon ui");
        OfferWallLauncher.show(GameData.activity, "");

        SoundEffects.play(SoundEffects.BUTTON_PRESSED);
      }
    }
    else if (this.shopPressed) {
      // Opens the gold shop; gold spent there shows up on the next draw since cost checks read
      // GameData.gold.
      this.shopPressed = false;

      GoldShopMenu.showMenu();

      SoundEffects.play(SoundEffects.BUTTON_PRESSED);
    } else {
      // Performs the purchase for the earlier press and clears repairPressed.
      if (this.repairPressed) {
        processUpgradeButton(false);
        SoundEffects.play(SoundEffects.BUTTON_PRESSED);
      }
      if (this.startWaveRequested)
      {
        // The first started wave ends new-player status and persists it, which also reveals the
        // offer-wall button.
        if (GameData.isNewPlayer) {
          GameData.isNewPlayer = false;
          GameData.saveNewPlayerFlag();
        }

        this.waveStarted = true;

        setStartWave(false);
        // The stage is advanced before difficulty and save so both use the new stage number.
        GameData.stage += 1;

        GameData.isLoaded = true;

        SpawnerManager.setDifficulty(GameData.stage);

        // Per-stage result counters are zeroed before the stage loads.
        ResultPanel.bonus = 0;
        ResultPanel.score = 0;
        ResultPanel.foodUpkeep = 0;
        ResultPanel.extraValue = 0;

        // Game data, weapon store and achievements are saved before the stage switch.
        GameData.saveGameData();
        WeaponStore.updateWeapon();
        AchievementManager.saveState();
        // Past stage 128, every 16th stage replays stage 128
        if ((GameData.stage > 128) && (GameData.stage % 16 == 0))
          GameStateController.selectStage(128);
        else {
          // E.g. stage 144 is above 128 and divisible by 16 and loads 128; stage 145, or 128
          // itself, loads its own number.
          GameStateController.selectStage(GameData.stage);
        }
        SoundEffects.play(SoundEffects.BUTTON_PRESSED);
      }
    }
  }

  /**
   * Applies one node's configuration from loadWeapons and recomputes its unlock state from saved
   * levels. The parent's level must already be set in the same pass, so loadWeapons initializes
   * each parent before its children.
   */
  private void initWeaponNode(ButtonInfo node, int maxLevel, int level, int[] costs, int people, String parentKey, String selfKey, String[] childKeys) {
    // setLevels takes maxLevel first, then the saved level.
    node.setLevels(maxLevel, level);
    node.costs = costs;
    node.people = people;
    node.parentKey = parentKey;
    node.childKeys = childKeys;
    DebugLog.error("dev", "initChildCanShow:" + node.parentKey + "" + node.level + ",self:" + selfKey);
    // Same childrenUnlocked rule as upgradeWeapon, so a reload matches the state reached by
    // buying.
    if (SpriteIdsOne.ADD_ARROW.equals(selfKey))
    {
      if (node.level >= 2) {
        node.childrenUnlocked = true;

        DebugLog.error("dev", "initChildCanShow checkChildCanshow A3");
      }
    }
    else if (node.level > 0) {
      node.childrenUnlocked = true;

      DebugLog.error("dev", "initChildCanShow checkChildCanshow A4");
    }

    // A null parent marks the altar node; it becomes available only when the fire, ice and wind
    // upgrades are all at level 5 or more, which requires those three nodes to be initialized
    // first.
    if (parentKey == null) {
      ButtonInfo fireNode = this.weaponNodes.get(SpriteIdsOne.UPGRADE_FIRE_MAGIC);
      ButtonInfo iceNode = this.weaponNodes.get(SpriteIdsOne.UPGRADE_ICE_MAGIC);
      ButtonInfo windNode = this.weaponNodes.get(SpriteIdsOne.UPGRADE_WIND_MAGIC);

      if ((fireNode.level >= 5) && (iceNode.level >= 5) && (windNode.level >= 5))
      {
        LocalizedText altarInfo = this.weaponInfos.get(SpriteIdsOne.BUILD_ALTAR_OF_DARK_MAGE);
        if (altarInfo != null)
          altarInfo.useLocal = true;
      }
    }
    else if (parentKey.equals(SpriteIdsOne.ROOT)) {
      // ROOT children are always available.
      LocalizedText selfInfo = this.weaponInfos.get(selfKey);
      if (selfInfo != null)
        selfInfo.useLocal = true;
    }
    else if (parentKey.equals(SpriteIdsOne.ADD_ARROW)) {
      // Children of ADD_ARROW need it at level 2 or more, e.g. ADD_2ND_BALLISTA stays locked at
      // ADD_ARROW level 1.
      ButtonInfo parentNode = this.weaponNodes.get(parentKey);
      if ((parentNode != null) && (parentNode.level >= 2)) {
        LocalizedText selfInfo = this.weaponInfos.get(selfKey);
        if (selfInfo != null)
          selfInfo.useLocal = true;
      }
    }
    else {
      // Any other child becomes available once its parent has at least one level.
      ButtonInfo parentNode = this.weaponNodes.get(parentKey);
      if ((parentNode != null) && (parentNode.level > 0)) {
        LocalizedText selfInfo = this.weaponInfos.get(selfKey);
        if (selfInfo != null)
          selfInfo.useLocal = true;
      }
    }
  }

  /**
   * Rebuilds the screen from GameData, e.g. after a stage or a load: every info entry gets
   * useDefault() first, then the nodes and icons are reloaded.
   */
  public final void refresh()
  {
    for (String str : this.weaponInfos.keySet())
    {
      this.weaponInfos.get(str).useDefault();
    }

    loadWeapons();
    loadIcons();
  }

  /**
   * Resets every node, then configures each one with its max level, cost table, people gain,
   * parent and children, taking the level from the matching GameData field. The blocks run in
   * parent-before-child order, which initWeaponNode relies on.
   */
  private void loadWeapons() {
    for (String str : this.weaponNodes.keySet())
    {
      this.weaponNodes.get(str).reset();
    }

    if (this.weaponNodes.containsKey(SpriteIdsOne.REPAIR))
    {
      DebugLog.error("dev", "1._weaponHandleHashMap contain REPAIR");
      // REPAIR and FOOD get only a ROOT parent and no levels or costs; processUpgradeButton and
      // draw handle them by key before any cost lookup.
      this.weaponNodes.get(SpriteIdsOne.REPAIR).parentKey = SpriteIdsOne.ROOT;
      if (this.weaponInfos.containsKey(SpriteIdsOne.REPAIR)) {
        this.weaponInfos.get(SpriteIdsOne.REPAIR).useLocal = true;
      }
    }
    if (this.weaponNodes.containsKey(SpriteIdsOne.FOOD))
    {
      DebugLog.error("dev", "2._weaponHandleHashMap contain FOOD");
      this.weaponNodes.get(SpriteIdsOne.FOOD).parentKey = SpriteIdsOne.ROOT;
      if (this.weaponInfos.containsKey(SpriteIdsOne.FOOD)) {
        this.weaponInfos.get(SpriteIdsOne.FOOD).useLocal = true;
      }
    }
    if (this.weaponNodes.containsKey(SpriteIdsOne.INCREASE_CASTLE_MAX_HP))
    {
      DebugLog.error("dev", "3._weaponHandleHashMap contain INCREASE_CASTLE_MAX_HP");
      // Castle HP: 70 levels at a flat 500 gold each, available from the root.
      initWeaponNode(this.weaponNodes.get(SpriteIdsOne.INCREASE_CASTLE_MAX_HP), 70, GameData.castleLevel, new int[] { 500 }, 1, SpriteIdsOne.ROOT, SpriteIdsOne.INCREASE_CASTLE_MAX_HP, null);
    }

    if (this.weaponNodes.containsKey(SpriteIdsOne.HAULER_SPEED_UP))
    {
      DebugLog.error("dev", "4._weaponHandleHashMap contain HAULER_SPEED_UP");
      // Hauler speed: 5 levels priced 500 to 2500 by current level; buying it unlocks the hauler
      // crew.
      initWeaponNode(this.weaponNodes.get(SpriteIdsOne.HAULER_SPEED_UP), 5, GameData.moveLevel, new int[] { 500, 1000, 1500, 2000, 2500 }, 1, SpriteIdsOne.ROOT, SpriteIdsOne.HAULER_SPEED_UP, new String[] { SpriteIdsOne.RECRUIT_HAULER_CREW });
    }

    if (this.weaponNodes.containsKey(SpriteIdsOne.RECRUIT_HAULER_CREW))
    {
      DebugLog.error("dev", "5._weaponHandleHashMap contain RECRUIT_HAULER_CREW");
      // The hauler crew's price rises 300 per level up to 3000.
      initWeaponNode(this.weaponNodes.get(SpriteIdsOne.RECRUIT_HAULER_CREW), 10, GameData.pickLevel, new int[] { 300, 600, 900, 1200, 1500, 1800, 2100, 2400, 2700, 3000 }, 1, SpriteIdsOne.HAULER_SPEED_UP, SpriteIdsOne.RECRUIT_HAULER_CREW, null);
    }

    if (this.weaponNodes.containsKey(SpriteIdsOne.BUILD_FORGE))
    {
      DebugLog.error("dev", "6._weaponHandleHashMap contain BUILD_FORGE");
      // The forge is a single 2000-gold level adding 2 people and unlocks the repairman.
      initWeaponNode(this.weaponNodes.get(SpriteIdsOne.BUILD_FORGE), 1, GameData.forgeLevel, new int[] { 2000 }, 2, SpriteIdsOne.ROOT, SpriteIdsOne.BUILD_FORGE, new String[] { SpriteIdsOne.RECRUIT_REPAIRMAN });
    }

    if (this.weaponNodes.containsKey(SpriteIdsOne.RECRUIT_REPAIRMAN))
    {
      DebugLog.error("dev", "7._weaponHandleHashMap contain RECRUIT_REPAIRMAN");
      // The repairman unlocks both arrow-development tracks once bought.
      initWeaponNode(this.weaponNodes.get(SpriteIdsOne.RECRUIT_REPAIRMAN), 70, GameData.repairLevel, new int[] { 400 }, 1, SpriteIdsOne.BUILD_FORGE, SpriteIdsOne.RECRUIT_REPAIRMAN, new String[] { SpriteIdsOne.DEVELOP_PARALYSIS_ARROW, SpriteIdsOne.DEVELOP_POISON_ARROW });
    }

    if (this.weaponNodes.containsKey(SpriteIdsOne.DEVELOP_PARALYSIS_ARROW))
    {
      DebugLog.error("dev", "8._weaponHandleHashMap contain DEVELOP_PARALYSIS_ARROW");
      // The arrow tracks all use the 1000-to-5000 table and add no people.
      initWeaponNode(this.weaponNodes.get(SpriteIdsOne.DEVELOP_PARALYSIS_ARROW), 5, GameData.dizzyArrowCdLevel, new int[] { 1000, 2000, 3000, 4000, 5000 }, 0, SpriteIdsOne.RECRUIT_REPAIRMAN, SpriteIdsOne.DEVELOP_PARALYSIS_ARROW, new String[] { SpriteIdsOne.UPGRADE_PARALYSIS_ARROW });
    }

    if (this.weaponNodes.containsKey(SpriteIdsOne.UPGRADE_PARALYSIS_ARROW))
    {
      DebugLog.error("dev", "9._weaponHandleHashMap contain UPGRADE_PARALYSIS_ARROW");
      initWeaponNode(this.weaponNodes.get(SpriteIdsOne.UPGRADE_PARALYSIS_ARROW), 5, GameData.dizzyArrowPowerLevel, new int[] { 1000, 2000, 3000, 4000, 5000 }, 0, SpriteIdsOne.DEVELOP_PARALYSIS_ARROW, SpriteIdsOne.UPGRADE_PARALYSIS_ARROW, null);
    }

    if (this.weaponNodes.containsKey(SpriteIdsOne.DEVELOP_POISON_ARROW))
    {
      DebugLog.error("dev", "10._weaponHandleHashMap contain DEVELOP_POISON_ARROW");
      initWeaponNode(this.weaponNodes.get(SpriteIdsOne.DEVELOP_POISON_ARROW), 5, GameData.poisonArrowCdLevel, new int[] { 1000, 2000, 3000, 4000, 5000 }, 0, SpriteIdsOne.RECRUIT_REPAIRMAN, SpriteIdsOne.DEVELOP_POISON_ARROW, new String[] { SpriteIdsOne.UPGRADE_POISON_ARROW });
    }

    if (this.weaponNodes.containsKey(SpriteIdsOne.UPGRADE_POISON_ARROW))
    {
      DebugLog.error("dev", "11._weaponHandleHashMap contain UPGRADE_POISON_ARROW");
      initWeaponNode(this.weaponNodes.get(SpriteIdsOne.UPGRADE_POISON_ARROW), 5, GameData.poisonArrowPowerLevel, new int[] { 1000, 2000, 3000, 4000, 5000 }, 0, SpriteIdsOne.DEVELOP_POISON_ARROW, SpriteIdsOne.UPGRADE_POISON_ARROW, null);
    }

    if (this.weaponNodes.containsKey(SpriteIdsOne.BUILD_LABORATORY))
    {
      DebugLog.error("dev", "12._weaponHandleHashMap contain BUILD_LABORATORY");
      // The laboratory is a single 2000-gold level that unlocks the arrow-power and extra-arrow
      // nodes.
      initWeaponNode(this.weaponNodes.get(SpriteIdsOne.BUILD_LABORATORY), 1, GameData.buildLabLevel, new int[] { 2000 }, 2, SpriteIdsOne.ROOT, SpriteIdsOne.BUILD_LABORATORY, new String[] { SpriteIdsOne.INCREASE_ARROW_POWER, SpriteIdsOne.ADD_ARROW });
    }

    if (this.weaponNodes.containsKey(SpriteIdsOne.INCREASE_ARROW_POWER))
    {
      DebugLog.error("dev", "13._weaponHandleHashMap contain INCREASE_ARROW_POWER");
      initWeaponNode(this.weaponNodes.get(SpriteIdsOne.INCREASE_ARROW_POWER), 70, GameData.arrowPowerLevel, new int[] { 500 }, 1, SpriteIdsOne.BUILD_LABORATORY, SpriteIdsOne.INCREASE_ARROW_POWER, null);
    }

    if (this.weaponNodes.containsKey(SpriteIdsOne.ADD_ARROW))
    {
      DebugLog.error("dev", "14._weaponHandleHashMap contain ADD_ARROW");
      // ADD_ARROW has only 2 levels, 3000 then 6000, and unlocks its child only at level 2.
      initWeaponNode(this.weaponNodes.get(SpriteIdsOne.ADD_ARROW), 2, GameData.arrowOneNumLevel, new int[] { 3000, 6000 }, 1, SpriteIdsOne.BUILD_LABORATORY, SpriteIdsOne.ADD_ARROW, new String[] { SpriteIdsOne.ADD_2ND_BALLISTA });
    }

    if (this.weaponNodes.containsKey(SpriteIdsOne.ADD_2ND_BALLISTA))
    {
      DebugLog.error("dev", "15._weaponHandleHashMap contain ADD_2ND_BALLISTA");
      // The second ballista costs 8000 and unlocks its own extra-arrow node.
      initWeaponNode(this.weaponNodes.get(SpriteIdsOne.ADD_2ND_BALLISTA), 1, GameData.buildArrowTwoLevel, new int[] { 8000 }, 1, SpriteIdsOne.ADD_ARROW, SpriteIdsOne.ADD_2ND_BALLISTA, new String[] { SpriteIdsOne.ADD_ARROW_2 });
    }

    if (this.weaponNodes.containsKey(SpriteIdsOne.ADD_ARROW_2))
    {
      DebugLog.error("dev", "16._weaponHandleHashMap contain ADD_ARROW_2");
      initWeaponNode(this.weaponNodes.get(SpriteIdsOne.ADD_ARROW_2), 3, GameData.arrowTwoNumberLevel, new int[] { 3000, 6000, 9000 }, 1, SpriteIdsOne.ADD_2ND_BALLISTA, SpriteIdsOne.ADD_ARROW_2, null);
    }

    if (this.weaponNodes.containsKey(SpriteIdsOne.BUILD_MAGE_GUILD))
    {
      DebugLog.error("dev", "17._weaponHandleHashMap contain BUILD_MAGE_GUILD");
      // The mage guild costs 5000, adds 2 people and unlocks all three mage recruits.
      initWeaponNode(this.weaponNodes.get(SpriteIdsOne.BUILD_MAGE_GUILD), 1, GameData.buildMageLevel, new int[] { 5000 }, 2, SpriteIdsOne.ROOT, SpriteIdsOne.BUILD_MAGE_GUILD, new String[] { SpriteIdsOne.RECRUIT_FIRE_MAGE, SpriteIdsOne.RECRUIT_ICE_MAGE, SpriteIdsOne.RECRUIT_WIND_MAGE });
    }

    if (this.weaponNodes.containsKey(SpriteIdsOne.RECRUIT_WIND_MAGE))
    {
      DebugLog.error("dev", "18._weaponHandleHashMap contain RECRUIT_WIND_MAGE");
      initWeaponNode(this.weaponNodes.get(SpriteIdsOne.RECRUIT_WIND_MAGE), 10, GameData.windMagicManLevel, new int[] { 1000, 2000, 3000, 4000, 5000, 6000, 7000, 8000, 9000, 10000 }, 1, SpriteIdsOne.BUILD_MAGE_GUILD, SpriteIdsOne.RECRUIT_WIND_MAGE, new String[] { SpriteIdsOne.UPGRADE_WIND_MAGIC });
    }

    if (this.weaponNodes.containsKey(SpriteIdsOne.RECRUIT_FIRE_MAGE))
    {
      DebugLog.error("dev", "19._weaponHandleHashMap contain RECRUIT_FIRE_MAGE");
      initWeaponNode(this.weaponNodes.get(SpriteIdsOne.RECRUIT_FIRE_MAGE), 10, GameData.fireMagicManLevel, new int[] { 1000, 2000, 3000, 4000, 5000, 6000, 7000, 8000, 9000, 10000 }, 1, SpriteIdsOne.BUILD_MAGE_GUILD, SpriteIdsOne.RECRUIT_FIRE_MAGE, new String[] { SpriteIdsOne.UPGRADE_FIRE_MAGIC });
    }

    if (this.weaponNodes.containsKey(SpriteIdsOne.RECRUIT_ICE_MAGE))
    {
      DebugLog.error("dev", "20._weaponHandleHashMap contain RECRUIT_ICE_MAGE");
      initWeaponNode(this.weaponNodes.get(SpriteIdsOne.RECRUIT_ICE_MAGE), 10, GameData.iceMagicManLevel, new int[] { 1000, 2000, 3000, 4000, 5000, 6000, 7000, 8000, 9000, 10000 }, 1, SpriteIdsOne.BUILD_MAGE_GUILD, SpriteIdsOne.RECRUIT_ICE_MAGE, new String[] { SpriteIdsOne.UPGRADE_ICE_MAGIC });
    }

    if (this.weaponNodes.containsKey(SpriteIdsOne.UPGRADE_WIND_MAGIC))
    {
      DebugLog.error("dev", "21._weaponHandleHashMap contain UPGRADE_WIND_MAGIC");
      initWeaponNode(this.weaponNodes.get(SpriteIdsOne.UPGRADE_WIND_MAGIC), 5, GameData.windMagicLevel, new int[] { 2000, 4000, 6000, 8000, 10000 }, 1, SpriteIdsOne.RECRUIT_WIND_MAGE, SpriteIdsOne.UPGRADE_WIND_MAGIC, null);
    }

    if (this.weaponNodes.containsKey(SpriteIdsOne.UPGRADE_FIRE_MAGIC))
    {
      DebugLog.error("dev", "22._weaponHandleHashMap contain UPGRADE_FIRE_MAGIC");
      initWeaponNode(this.weaponNodes.get(SpriteIdsOne.UPGRADE_FIRE_MAGIC), 5, GameData.fireMagicLevel, new int[] { 2000, 4000, 6000, 8000, 10000 }, 1, SpriteIdsOne.RECRUIT_FIRE_MAGE, SpriteIdsOne.UPGRADE_FIRE_MAGIC, null);
    }

    if (this.weaponNodes.containsKey(SpriteIdsOne.UPGRADE_ICE_MAGIC))
    {
      DebugLog.error("dev", "23._weaponHandleHashMap contain UPGRADE_ICE_MAGIC");
      initWeaponNode(this.weaponNodes.get(SpriteIdsOne.UPGRADE_ICE_MAGIC), 5, GameData.iceMagicLevel, new int[] { 2000, 4000, 6000, 8000, 10000 }, 1, SpriteIdsOne.RECRUIT_ICE_MAGE, SpriteIdsOne.UPGRADE_ICE_MAGIC, null);
    }

    if (this.weaponNodes.containsKey(SpriteIdsOne.BUILD_ALTAR_OF_DARK_MAGE))
    {
      DebugLog.error("dev", "24._weaponHandleHashMap contain BUILD_ALTAR_OF_DARK_MAGE");
      // The altar gets a null parent, which keeps it locked until all three magic upgrades reach
      // level 5.
      initWeaponNode(this.weaponNodes.get(SpriteIdsOne.BUILD_ALTAR_OF_DARK_MAGE), 1, GameData.lightMagicManLevel, new int[] { 20000 }, 1, null, SpriteIdsOne.BUILD_ALTAR_OF_DARK_MAGE, null);
    }
  }

  /**
   * Sets each sprite's visibility from GameData flags; REPAIR and FOOD always show. Keys without a
   * sprite are skipped by the containsKey checks.
   */
  private void loadIcons()
  {
    if (this.iconNodes.containsKey(SpriteIdsOne.REPAIR)) {
      this.iconNodes.get(SpriteIdsOne.REPAIR).visible = true;
    }

    if (this.iconNodes.containsKey(SpriteIdsOne.FOOD)) {
      this.iconNodes.get(SpriteIdsOne.FOOD).visible = true;
    }

    if (this.iconNodes.containsKey(SpriteIdsOne.INCREASE_CASTLE_MAX_HP)) {
      // These flags are set by upgradeWeapon once a node reaches level 1 (level 2 for ADD_ARROW),
      // so a reload matches the state reached by buying.
      this.iconNodes.get(SpriteIdsOne.INCREASE_CASTLE_MAX_HP).visible = GameData.isCastleUpgraded;
    }

    if (this.iconNodes.containsKey(SpriteIdsOne.HAULER_SPEED_UP)) {
      this.iconNodes.get(SpriteIdsOne.HAULER_SPEED_UP).visible = GameData.isMoveUpgraded;
    }

    if (this.iconNodes.containsKey(SpriteIdsOne.BUILD_FORGE)) {
      this.iconNodes.get(SpriteIdsOne.BUILD_FORGE).visible = GameData.isForgeUpgraded;
    }

    if (this.iconNodes.containsKey(SpriteIdsOne.RECRUIT_REPAIRMAN)) {
      this.iconNodes.get(SpriteIdsOne.RECRUIT_REPAIRMAN).visible = GameData.isRepairUpgraded;
    }

    if (this.iconNodes.containsKey(SpriteIdsOne.DEVELOP_PARALYSIS_ARROW)) {
      this.iconNodes.get(SpriteIdsOne.DEVELOP_PARALYSIS_ARROW).visible = GameData.isDizzyArrowUpgraded;
    }

    if (this.iconNodes.containsKey(SpriteIdsOne.DEVELOP_POISON_ARROW)) {
      this.iconNodes.get(SpriteIdsOne.DEVELOP_POISON_ARROW).visible = GameData.isPoisonArrowCdUpgraded;
    }

    if (this.iconNodes.containsKey(SpriteIdsOne.BUILD_LABORATORY)) {
      this.iconNodes.get(SpriteIdsOne.BUILD_LABORATORY).visible = GameData.isBuildLabUpgraded;
    }

    if (this.iconNodes.containsKey(SpriteIdsOne.ADD_ARROW)) {
      this.iconNodes.get(SpriteIdsOne.ADD_ARROW).visible = GameData.isArrowOneUpgraded;
    }

    if (this.iconNodes.containsKey(SpriteIdsOne.ADD_2ND_BALLISTA)) {
      // Reads the same flag as the ADD_ARROW icon, so the two icons are shown or hidden together.
      this.iconNodes.get(SpriteIdsOne.ADD_2ND_BALLISTA).visible = GameData.isArrowOneUpgraded;
    }

    if (this.iconNodes.containsKey(SpriteIdsOne.BUILD_MAGE_GUILD)) {
      this.iconNodes.get(SpriteIdsOne.BUILD_MAGE_GUILD).visible = GameData.isBuildMageUnlocked;
    }

    if (this.iconNodes.containsKey(SpriteIdsOne.RECRUIT_WIND_MAGE)) {
      this.iconNodes.get(SpriteIdsOne.RECRUIT_WIND_MAGE).visible = GameData.isWindMagicManUpgraded;
    }

    if (this.iconNodes.containsKey(SpriteIdsOne.RECRUIT_FIRE_MAGE)) {
      this.iconNodes.get(SpriteIdsOne.RECRUIT_FIRE_MAGE).visible = GameData.isFireMagicManUpgraded;
    }

    if (this.iconNodes.containsKey(SpriteIdsOne.RECRUIT_ICE_MAGE)) {
      this.iconNodes.get(SpriteIdsOne.RECRUIT_ICE_MAGE).visible = GameData.isIceMagicManUpgraded;
    }

    // The altar icon follows GameData.isAllMagicMaxed, which this class never sets; in-session,
    // processUpgradeButton reveals the icon directly.
    if (this.iconNodes.containsKey(SpriteIdsOne.BUILD_ALTAR_OF_DARK_MAGE))
      this.iconNodes.get(SpriteIdsOne.BUILD_ALTAR_OF_DARK_MAGE).visible = GameData.isAllMagicMaxed;
  }
}
