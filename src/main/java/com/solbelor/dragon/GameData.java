/*
 * Holds the game's whole state in static fields: upgrade levels, the stats and unlock flags
 * derived from them, resources, achievement counters and session flags. Each upgrade level is the
 * source of truth, and applyDerivedValues recomputes the times, powers, counts and flags from it.
 * saveGameData copies live values into the Save fields and writes only the stage to preferences.
 * loadGameData clears the derived flags, copies the Save fields back and recomputes; resetGameData
 * zeroes levels and saves, keeps at least 3000 gold, then recomputes the same way. init has to run
 * first, because the preference writes use the context it stores.
 */
package com.solbelor.dragon;

import android.content.Context;

import com.solbelor.dragon.util.DebugLog;
import com.solbelor.util.prefs.PreferenceUtil;

/**
 * Every member is static, so all callers read and write one shared copy of the state; loadGameData
 * and resetGameData overwrite most of it in place rather than building anything new.
 */
public final class GameData {
    /**
     * The save, load and reset methods never touch the fields from here through showShopOnOk, so
     * these keep their values across loadGameData and resetGameData; isRated is the only one of
     * them that init reads from preferences.
     */
    public static int weaponRowId = 0;

    public static boolean endlessWavesAdded = false;

    public static boolean isChinese = true;

    public static int levelIndex = 0;

    public static boolean isTraining = false;

    public static boolean isRunning = true;

    public static boolean isGameWon = false;

    public static boolean isMenuBuilt = false;

    public static boolean isOutOfGold = false;

    /**
     * Loaded by init from the "is_rated" preference, which counts as false when absent;
     * saveRatedFlag writes it back, and changing the field alone persists nothing.
     */
    public static boolean isRated = false;

    public static boolean isSignedUp = false;

    public static int difficulty = 1;

    public static boolean isSfxEnabled = true;

    public static boolean resumeMusic = false;

    public static int coinBonus = 0;

    public static boolean showShopOnOk = false;

    public static float[][] levelThresholds = new float[][] {
            {50000, 5}, {150000, 12}, {350000, 25}, {2000000, 125},};

    /**
     * applyDerivedValues recomputes castleMaxHp as 1000 plus 200 per castleLevel, so its default
     * of 1000 is the level 0 result; castleCurrentHp, gold, food, score, people and stage are
     * instead copied to and from their Save fields.
     */
    public static int castleLevel = 0;
    public static int castleMaxHp = 1000;
    public static int castleCurrentHp = 1000;
    public static int gold = 3000;
    public static int food = 600;
    public static int score = 0;
    public static int people = 1;
    public static int stage = 1;

    /**
     * resetFlags clears this on every load and reset, and no method here sets it back to true.
     */
    public static boolean isLoaded = false;

    /**
     * Each upgrade pairs a level field with values derived from it: saveGameData and loadGameData
     * move only the levels, and applyDerivedValues rebuilds the values, so the defaults below are
     * the level 0 results (arrowPower 50 = 50 + 8 * 0).
     */
    public static int arrowPowerLevel = 0;
    public static int arrowPower = 50;

    public static int arrowOneNumLevel = 0;
    /**
     * Derived as 1 + arrowOneNumLevel, so it is one arrow at level 0; resetFlags briefly sets it
     * to 0, but both of its callers run applyDerivedValues right after, which restores it.
     */
    public static int arrowOneNum = 1;

    public static int buildArrowTwoLevel = 0;

    public static boolean isArrowTwoUnlocked = false;

    public static int arrowTwoNumberLevel = 0;
    public static int arrowTwoNum = 0;

    public static int arrowType = 1;

    public static boolean isPoisonArrowUnlocked = false;

    public static boolean isDizzyArrowUnlocked = false;

    public static int dizzyArrowCdLevel = 0;
    /**
     * Computed as 10000 minus 1000 per dizzyArrowCdLevel, so level 4 gives 6000; the poison
     * cooldown below uses the same formula with its own level.
     */
    public static int dizzyArrowCdTime = 10000;

    public static int dizzyArrowPowerLevel = 0;
    public static int dizzyArrowPower = 0;

    public static int poisonArrowCdLevel = 0;
    public static int poisonArrowCdTime = 10000;
    public static int poisonArrowPowerLevel = 0;
    public static int poisonArrowPower = 0;

    public static int pickLevel = 0;
    /**
     * Computed as 200 minus 18 per pickLevel, so level 5 gives 110; moveTime is 5 minus moveLevel,
     * so moveLevel must stay below 5 for the move time to stay positive.
     */
    public static int pickTime = 200;

    public static int moveLevel = 0;
    public static int moveTime = 5;

    /**
     * resetFlags clears isForgeEnabled, but applyDerivedValues never sets it, unlike the forge
     * flags that come from forgeLevel.
     */
    public static boolean isForgeEnabled = false;

    public static boolean isRepairUnlocked = false;

    public static int forgeLevel = 0;

    public static boolean isForgeUnlocked = false;

    /**
     * Computed as 3 per repairLevel, so it stays 0 until repairLevel rises above 0.
     */
    public static int repairSpeed = 0;
    public static int repairLevel = 0;

    public static boolean isBuildLabUnlocked = false;

    public static int fireMagicLevel = 0;
    public static int iceMagicLevel = 0;
    public static int windMagicLevel = 0;

    /**
     * Fire gains 200 and ice 100 per magic level, both starting from zero, while wind starts at 5
     * and adds 5 per level, which is why only windMagicPower has a nonzero default.
     */
    public static int fireMagicPower = 0;
    public static int iceMagicPower = 0;
    public static int windMagicPower = 5;

    public static int fireMagicManLevel = 0;
    public static int iceMagicManLevel = 0;
    public static int windMagicManLevel = 0;
    public static int lightMagicManLevel = 0;

    public static boolean isFireMagicManUnlocked = false;
    public static boolean isWindMagicManUnlocked = false;
    public static boolean isIceMagicManUnlocked = false;
    public static boolean isLightMagicManUnlocked = false;

    /**
     * Each caster cooldown is 30000 minus 2500 per caster level, so level 4 gives 20000; the light
     * cooldown is only reset to 60000 and has no level formula.
     */
    public static int fireMagicCdTime = 30000;
    public static int iceMagicCdTime = 30000;
    public static int windMagicCdTime = 30000;
    public static int lightMagicCdTime = 60000;

    public static boolean isFireMagicUnlocked = false;
    public static boolean isIceMagicUnlocked = false;
    public static boolean isWindMagicUnlocked = false;
    public static boolean isLightMagicEnabled = false;

    /**
     * Only resetFlags changes the four Cast flags, and it only clears them; applyDerivedValues
     * rebuilds the flags after them from the levels on every load or reset.
     */
    public static boolean isFireMagicCast = false;
    public static boolean isIceMagicCast = false;
    public static boolean isWindMagicCast = false;
    public static boolean isLightMagicCast = false;
    public static boolean isCastleUpgraded = false;
    public static boolean isMoveUpgraded = false;
    public static boolean isForgeUpgraded = false;
    public static boolean isRepairUpgraded = false;
    public static boolean isDizzyArrowUpgraded = false;
    public static boolean isPoisonArrowCdUpgraded = false;
    public static boolean isBuildLabUpgraded = false;
    public static boolean isArrowOneUpgraded = false;
    public static boolean isArrowTwoUpgraded = false;
    public static boolean isBuildMageUnlocked = false;
    public static boolean isWindMagicManUpgraded = false;
    public static boolean isFireMagicManUpgraded = false;
    public static boolean isIceMagicManUpgraded = false;
    /**
     * Becomes true only when the ice, wind and fire magic levels are each exactly 5, and it gates
     * the light caster unlock.
     */
    public static boolean isAllMagicMaxed = false;
    public static boolean isForgeEnhanced = false;

    public static int buildLabLevel = 0;

    public static int buildMageLevel = 0;

    // Saved copies of the levels, restored by loadGameData
    public static int castleLevelSave;
    public static int moveLevelSave;
    public static int pickLevelSave;
    public static int forgeLevelSave;
    public static int repairLevelSave;
    public static int dizzyArrowCdLevelSave;
    public static int dizzyArrowPowerLevelSave;
    public static int poisonArrowCdLevelSave;
    public static int poisonArrowPowerLevelSave;
    public static int buildLabLevelSave;
    public static int arrowPowerLevelSave;
    public static int arrowOneNumLevelSave;
    public static int buildArrowTwoLevelSave;
    public static int arrowTwoNumberLevelSave;
    public static int buildMageLevelSave;
    public static int windMagicManLevelSave;
    public static int fireMagicManLevelSave;
    public static int iceMagicManLevelSave;
    public static int windMagicLevelSave;
    public static int fireMagicLevelSave;
    public static int iceMagicLevelSave;
    public static int lightMagicManLevelSave;

    /**
     * These defaults match the starting live values, so calling loadGameData before any
     * saveGameData yields a fresh game; castleHpSave holds the current HP, while the maximum is
     * recomputed from castleLevel.
     */
    public static int castleHpSave = 1000;
    public static int goldSave = 3000;
    public static int foodSave = 600;
    public static int peopleSave = 1;
    public static int scoreSave = 0;
    public static int stageSave = 1;

    /**
     * Live achievement counters: saveGameData and loadGameData copy each one to and from its Save
     * twin below, and resetGameData zeroes both.
     */
    public static int achievementKill = 0;
    public static int achievementFire = 0;
    public static int achievementIce = 0;
    public static int achievementWind = 0;
    public static int achievementLight = 0;
    public static int achievementTotalArrows = 0;
    public static int achievementHitArrows = 0;

    public static int achievementKillSave = 0;
    public static int achievementFireSave = 0;
    public static int achievementIceSave = 0;
    public static int achievementWindSave = 0;
    public static int achievementLightSave = 0;
    public static int achievementTotalArrowsSave = 0;
    public static int achievementHitArrowsSave = 0;
    public static int reserveSlot = 0;

    /**
     * Defaults to true, but init overwrites it from the "is_new" preference, and saveNewPlayerFlag
     * persists it.
     */
    public static boolean isNewPlayer = true;

    /**
     * Set by init; saveGameData, saveNewPlayerFlag and saveRatedFlag pass this context to
     * PreferenceUtil, so init has to run before any of them.
     */
    public static Context context = null;
    public static GameActivity activity = null;

    /**
     * Snapshots only gold and score, so a later loadGameData restores these two from this moment
     * and every other value from the last saveGameData or resetGameData.
     */
    public static void backupGoldAndScore() {
        goldSave = gold;
        scoreSave = score;
    }

    /**
     * Copies every upgrade level, resource and achievement counter into its Save twin; derived
     * stats are not copied because loadGameData recomputes them. Only the stage goes to
     * preferences, under "XML_STAGE"; this method writes no other snapshot there.
     */
    public static void saveGameData() {
        castleLevelSave = castleLevel;
        moveLevelSave = moveLevel;
        pickLevelSave = pickLevel;
        forgeLevelSave = forgeLevel;
        repairLevelSave = repairLevel;
        buildLabLevelSave = buildLabLevel;

        dizzyArrowCdLevelSave = dizzyArrowCdLevel;
        dizzyArrowPowerLevelSave = dizzyArrowPowerLevel;
        poisonArrowCdLevelSave = poisonArrowCdLevel;
        poisonArrowPowerLevelSave = poisonArrowPowerLevel;

        arrowPowerLevelSave = arrowPowerLevel;
        arrowOneNumLevelSave = arrowOneNumLevel;
        buildArrowTwoLevelSave = buildArrowTwoLevel;
        arrowTwoNumberLevelSave = arrowTwoNumberLevel;

        buildMageLevelSave = buildMageLevel;
        windMagicManLevelSave = windMagicManLevel;
        fireMagicManLevelSave = fireMagicManLevel;
        iceMagicManLevelSave = iceMagicManLevel;
        windMagicLevelSave = windMagicLevel;
        fireMagicLevelSave = fireMagicLevel;
        iceMagicLevelSave = iceMagicLevel;
        lightMagicManLevelSave = lightMagicManLevel;

        // Stores the current HP, not castleMaxHp, so a load resumes with the same damage already
        // taken.
        castleHpSave = castleCurrentHp;
        goldSave = gold;
        foodSave = food;
        peopleSave = people;
        scoreSave = score;
        stageSave = stage;

        achievementKillSave = achievementKill;
        achievementFireSave = achievementFire;
        achievementIceSave = achievementIce;
        achievementWindSave = achievementWind;
        achievementLightSave = achievementLight;
        achievementTotalArrowsSave = achievementTotalArrows;
        achievementHitArrowsSave = achievementHitArrows;

        logSavedData();

        // Written after the in-memory copies, so the stored stage matches stageSave.
        PreferenceUtil.saveInt(context,
                "XML_STAGE", stageSave);
    }

    /**
     * applyDerivedValues only ever turns flags on, so this clears every derived flag and resets
     * the derived numbers before it runs; without this step, a flag from an earlier higher-level
     * state would survive a load or reset.
     */
    private static void resetFlags() {
        isFireMagicCast = false;
        isIceMagicCast = false;
        isWindMagicCast = false;
        isLightMagicCast = false;
        isCastleUpgraded = false;

        isMoveUpgraded = false;
        moveTime = 5;
        pickTime = 200;

        isForgeUpgraded = false;
        isForgeEnabled = false;
        isForgeUnlocked = false;
        isForgeEnhanced = false;

        isRepairUpgraded = false;
        isRepairUnlocked = false;
        repairSpeed = 0;

        isDizzyArrowUpgraded = false;
        dizzyArrowCdTime = 10000;
        isDizzyArrowUnlocked = false;
        dizzyArrowPower = 0;

        isPoisonArrowCdUpgraded = false;
        poisonArrowCdTime = 10000;
        isPoisonArrowUnlocked = false;
        poisonArrowPower = 0;

        isBuildLabUnlocked = false;
        isBuildLabUpgraded = false;

        // arrowOneNum goes to 0 here even though its level 0 value is 1; both callers then run
        // applyDerivedValues, which sets it to 1 + arrowOneNumLevel.
        arrowType = 1;
        arrowPower = 50;
        arrowOneNum = 0;
        isArrowOneUpgraded = false;
        isArrowTwoUpgraded = false;

        isArrowTwoUnlocked = false;
        arrowTwoNum = 0;

        isBuildMageUnlocked = false;
        isWindMagicManUpgraded = false;
        isWindMagicManUnlocked = false;
        windMagicCdTime = 30000;
        windMagicPower = 5;
        isWindMagicUnlocked = false;

        isFireMagicManUnlocked = false;
        isFireMagicManUpgraded = false;
        fireMagicCdTime = 30000;
        fireMagicPower = 0;
        isFireMagicUnlocked = false;

        isIceMagicManUnlocked = false;
        isIceMagicManUpgraded = false;
        iceMagicCdTime = 30000;
        iceMagicPower = 0;
        isIceMagicUnlocked = false;

        lightMagicCdTime = 60000;
        isLightMagicManUnlocked = false;
        isLightMagicEnabled = false;

        isAllMagicMaxed = false;
        isLoaded = false;
    }

    /**
     * The order matters: flags are cleared first, then the levels and resources come back from the
     * Save fields, and last applyDerivedValues rebuilds the stats from the restored levels.
     */
    public static void loadGameData() {
        resetFlags();

        castleLevel = castleLevelSave;

        moveLevel = moveLevelSave;

        pickLevel = pickLevelSave;

        forgeLevel = forgeLevelSave;

        repairLevel = repairLevelSave;

        buildLabLevel = buildLabLevelSave;

        dizzyArrowCdLevel = dizzyArrowCdLevelSave;
        dizzyArrowPowerLevel = dizzyArrowPowerLevelSave;

        poisonArrowCdLevel = poisonArrowCdLevelSave;
        poisonArrowPowerLevel = poisonArrowPowerLevelSave;

        arrowPowerLevel = arrowPowerLevelSave;
        arrowOneNumLevel = arrowOneNumLevelSave;
        buildArrowTwoLevel = buildArrowTwoLevelSave;
        arrowTwoNumberLevel = arrowTwoNumberLevelSave;

        buildMageLevel = buildMageLevelSave;
        windMagicManLevel = windMagicManLevelSave;
        fireMagicManLevel = fireMagicManLevelSave;
        iceMagicManLevel = iceMagicManLevelSave;
        windMagicLevel = windMagicLevelSave;
        fireMagicLevel = fireMagicLevelSave;
        iceMagicLevel = iceMagicLevelSave;
        lightMagicManLevel = lightMagicManLevelSave;

        // castleMaxHp is not restored here because applyDerivedValues recomputes it;
        // castleCurrentHp is taken as saved, with no comparison against that maximum.
        castleCurrentHp = castleHpSave;
        gold = goldSave;
        food = foodSave;
        people = peopleSave;
        score = scoreSave;
        stage = stageSave;

        achievementKill = achievementKillSave;
        achievementFire = achievementFireSave;
        achievementIce = achievementIceSave;
        achievementWind = achievementWindSave;
        achievementLight = achievementLightSave;
        achievementTotalArrows = achievementTotalArrowsSave;
        achievementHitArrows = achievementHitArrowsSave;

        // The restored values are logged before the stats are rebuilt, so this log shows levels
        // and resources but no derived stats.
        DebugLog.error("sean",
                "=================Load Start===============================>");
        logCurrentData();
        DebugLog.error("sean",
                "=================Load End===============================>");

        applyDerivedValues();
    }

    /**
     * Rebuilds every derived stat and unlock flag from the level fields. Most flags turn on when
     * their level is above 0; isArrowOneUpgraded and isAllMagicMaxed need exact levels. No level
     * is bounded here, so each formula relies on its level staying in the game's range.
     */
    private static void applyDerivedValues() {
        /* castle */
        if (castleLevel > 0) {
            isCastleUpgraded = true;
        }

        // For example, castleLevel 3 gives 1000 + 600 = 1600.
        castleMaxHp = 1000 + (castleLevel) * 200;
        DebugLog.error("cal", "castle_max_hp = " + castleMaxHp);

        /* move */
        if (moveLevel > 0) {
            isMoveUpgraded = true;
        }

        // moveLevel 2 gives 3, and moveLevel 5 gives 0.
        moveTime = 5 - moveLevel;
        DebugLog.error("cal", "move_time = " + moveTime);

        /* pick */

        pickTime = 200 - 18 * pickLevel;
        // pickTime, set just above, has no flag tied to pickLevel; level 3 gives 200 - 54 = 146.
        DebugLog.error("cal", "pick_time = " + pickTime);

        /* forge */
        if (forgeLevel > 0) {
            // Any forge level turns on all three forge flags together; isForgeEnabled stays as
            // resetFlags left it.
            isForgeUpgraded = true;
            isForgeEnhanced = true;
            isForgeUnlocked = true;
        }

        /* repair */
        if (repairLevel > 0) {
            isRepairUnlocked = true;
            isRepairUpgraded = true;
        }

        // repairLevel 2 gives a repair speed of 6.
        repairSpeed = 3 * repairLevel;
        DebugLog.error("cal", "repair_speed = " + repairSpeed);

        /* dizzyArrow cd */
        if (dizzyArrowCdLevel > 0) {
            isDizzyArrowUpgraded = true;
        }

        // dizzyArrowCdLevel 3 gives 7000; a level of 10 or more would give 0 or less.
        dizzyArrowCdTime = 10000 - 1000 * dizzyArrowCdLevel;
        DebugLog.error("cal", "dizzy_arrow_cd_time = " + dizzyArrowCdTime);

        /* dizzyArrow power */
        if (dizzyArrowPowerLevel > 0) {
            // The unlock follows the power level, not the cooldown level, so cooldown upgrades
            // alone leave the dizzy arrow locked; the poison arrow below works the same way.
            isDizzyArrowUnlocked = true;
        }

        // At 25 per level, level 2 gives 50.
        dizzyArrowPower = 0 + 25 * dizzyArrowPowerLevel;
        DebugLog.error("cal", "dizzy_arrow_power = " + dizzyArrowPower);

        /* poisonArrow cd */
        if (poisonArrowCdLevel > 0) {
            isPoisonArrowCdUpgraded = true;
        }

        poisonArrowCdTime = 10000 - 1000 * poisonArrowCdLevel;
        DebugLog.error("cal", "poison_arrow_cd_time = " + poisonArrowCdTime);

        /* poisonArrow power */
        if (poisonArrowPowerLevel > 0) {
            isPoisonArrowUnlocked = true;
        }

        // At 10 per level, level 3 gives 30.
        poisonArrowPower = 0 + 10 * poisonArrowPowerLevel;
        DebugLog.error("cal", "poison_arrow_power = " + poisonArrowPower);

        /* build lab */
        if (buildLabLevel > 0) {
            isBuildLabUnlocked = true;
            isBuildLabUpgraded = true;

        }
        /* arrows */
        arrowPower = 50 + 8 * arrowPowerLevel;
        // arrowPower, set just above as 50 plus 8 per level, is 90 at level 5.
        DebugLog.error("cal", "arrow_power = " + arrowPower);

        /* arrowOne */
        if (arrowOneNumLevel == 2) {
            // Set only when the level is exactly 2, not at 1 or at any level above 2.
            isArrowOneUpgraded = true;
        }

        // Level 2 gives 3 arrows.
        arrowOneNum = 1 + arrowOneNumLevel;
        DebugLog.error("cal", "arrow_one_num = " + arrowOneNum);

        /* arrowTwo */
        if (buildArrowTwoLevel > 0) {
            // The building level unlocks arrow two, but its count comes only from
            // arrowTwoNumberLevel, so with the building in place and that level at 0 the count is
            // 0.
            isArrowTwoUpgraded = true;
            isArrowTwoUnlocked = true;
        }

        arrowTwoNum = 0 + arrowTwoNumberLevel;
        DebugLog.error("cal", "arrow_two_num = " + arrowTwoNum);

        /* magic */
        if (buildMageLevel > 0) {
            // Only the mage building flag comes from buildMageLevel; each caster and spell below
            // has its own level.
            isBuildMageUnlocked = true;
        }

        /* windMagicMan */
        if (windMagicManLevel > 0) {
            isWindMagicManUnlocked = true;
            isWindMagicManUpgraded = true;
        }

        // windMagicManLevel 4 gives 30000 - 10000 = 20000; the fire and ice casters below use the
        // same formula.
        windMagicCdTime = 30000 - windMagicManLevel * 2500;
        DebugLog.error("cal", "wind_magic_cd_time = " + windMagicCdTime);

        /* windMagic */
        if (windMagicLevel > 0) {
            isWindMagicUnlocked = true;
        }

        // windMagicLevel 3 gives 5 + 15 = 20.
        windMagicPower = 5 + 5 * windMagicLevel;
        DebugLog.error("cal", "wind_magic_power = " + windMagicPower);

        /* fireMagicMan */
        if (fireMagicManLevel > 0) {
            isFireMagicManUnlocked = true;
            isFireMagicManUpgraded = true;
        }

        fireMagicCdTime = 30000 - fireMagicManLevel * 2500;
        DebugLog.error("cal", "fire_magic_cd_time = " + fireMagicCdTime);

        /* fireMagic */
        if (fireMagicLevel > 0) {
            isFireMagicUnlocked = true;
        }

        // fireMagicLevel 2 gives 400.
        fireMagicPower = 0 + 200 * fireMagicLevel;
        DebugLog.error("cal", "fire_magic_power = " + fireMagicPower);

        /* iceMagicMan */
        if (iceMagicManLevel > 0) {
            isIceMagicManUnlocked = true;
            isIceMagicManUpgraded = true;
        }

        iceMagicCdTime = 30000 - iceMagicManLevel * 2500;
        DebugLog.error("cal", "ice_magic_cd_time = " + iceMagicCdTime);

        /* iceMagic */
        if (iceMagicLevel > 0) {
            isIceMagicUnlocked = true;
        }

        // iceMagicLevel 2 gives 200.
        iceMagicPower = 0 + 100 * iceMagicLevel;
        DebugLog.error("cal", "ice_magic_power = " + iceMagicPower);

        /* light magic */

        if (iceMagicLevel == 5 && windMagicLevel == 5 && fireMagicLevel == 5) {
            // This is an exact equality test, so if any of the three levels is 4 or 6 the flag
            // stays false, as resetFlags left it.
            isAllMagicMaxed = true;
        }

        if (isAllMagicMaxed) {
            // Light needs all three spells at level 5 and a light caster level above 0;
            // lightMagicCdTime keeps the 60000 set by resetFlags whatever that level is.
            if (lightMagicManLevel > 0) {
                isLightMagicManUnlocked = true;
                isLightMagicEnabled = true;
            }
        }
    }

    /**
     * Starts a new game: zeroes every level, achievement and resource in both the live and Save
     * copies, except gold, which keeps the saved amount when it is at least 3000. Nothing is
     * written to preferences, so "XML_STAGE" keeps its last value until the next saveGameData.
     */
    public static void resetGameData() {
        DebugLog
                .error("=============>",
                        "GameData: reset data:BEGIN*****************************************");

        achievementKill = 0;
        achievementKillSave = 0;
        achievementFire = 0;
        achievementFireSave = 0;
        achievementIce = 0;
        achievementIceSave = 0;
        achievementWind = 0;
        achievementWindSave = 0;
        achievementLight = 0;
        achievementLightSave = 0;
        achievementTotalArrows = 0;
        achievementTotalArrowsSave = 0;
        achievementHitArrows = 0;
        achievementHitArrowsSave = 0;

        castleLevel = 0;
        castleLevelSave = 0;

        moveLevel = 0;
        moveLevelSave = 0;

        pickLevel = 0;
        pickLevelSave = 0;

        forgeLevel = 0;
        forgeLevelSave = 0;

        repairLevel = 0;
        repairLevelSave = 0;

        dizzyArrowCdLevel = 0;
        dizzyArrowCdLevelSave = 0;
        dizzyArrowPowerLevel = 0;
        dizzyArrowPowerLevelSave = 0;

        poisonArrowCdLevel = 0;
        poisonArrowCdLevelSave = 0;
        poisonArrowPowerLevel = 0;
        poisonArrowPowerLevelSave = 0;

        buildLabLevel = 0;
        buildLabLevelSave = 0;

        arrowPowerLevel = 0;
        arrowPowerLevelSave = 0;
        arrowOneNumLevel = 0;
        arrowOneNumLevelSave = 0;

        buildArrowTwoLevel = 0;
        buildArrowTwoLevelSave = 0;
        arrowTwoNumberLevel = 0;
        arrowTwoNumberLevelSave = 0;

        buildMageLevel = 0;
        buildMageLevelSave = 0;
        windMagicManLevel = 0;
        windMagicManLevelSave = 0;
        windMagicLevel = 0;
        windMagicLevelSave = 0;
        fireMagicManLevel = 0;
        fireMagicManLevelSave = 0;
        fireMagicLevel = 0;
        fireMagicLevelSave = 0;
        iceMagicManLevel = 0;
        iceMagicManLevelSave = 0;
        iceMagicLevel = 0;
        iceMagicLevelSave = 0;
        lightMagicManLevel = 0;
        lightMagicManLevelSave = 0;
        castleHpSave = 1000;
        castleCurrentHp = 1000;
        // Gold floor: a goldSave of 1200 becomes 3000, while 5000 stays 5000, so gold above the
        // floor carries through a reset.
        if (goldSave < 3000) {
            goldSave = 3000;
        }
        gold = goldSave;

        foodSave = 600;
        food = 600;

        peopleSave = 1;
        people = 1;

        scoreSave = 0;
        score = 0;

        stageSave = 1;
        stage = 1;

        // The log shows the zeroed levels and resources; the derived stats are rebuilt only after
        // it.
        logCurrentData();

        logSavedData();

        DebugLog
                .error("=============>",
                        "GameData: reset data:END*****************************************");
        // Same finish as loadGameData, so the derived stats return to their level 0 values:
        // castleMaxHp 1000, arrowOneNum 1, windMagicPower 5.
        resetFlags();

        applyDerivedValues();
    }

    /**
     * Stores the context and activity for later preference writes and reads the two persisted
     * flags; a missing "is_new" counts as a new player and a missing "is_rated" counts as not
     * rated.
     */
    public static void init(Context context, GameActivity activity) {
        GameData.activity = activity;
        GameData.context = context;
        isNewPlayer = PreferenceUtil.getBoolean(context,
                "is_new", true);
        isRated = PreferenceUtil.getBoolean(context, "is_rated",
                false);
    }

    /**
     * Writes under the same key that init reads, so the flag carries across restarts only once
     * this has been called.
     */
    public static void saveNewPlayerFlag() {
        PreferenceUtil.saveBoolean(context,
                "is_new", isNewPlayer);
    }

    public static void saveRatedFlag() {
        PreferenceUtil.saveBoolean(context, "is_rated",
                isRated);
    }

    /**
     * Dumps every Save field through DebugLog.error between BEGIN and END lines; saveGameData and
     * resetGameData both call it.
     */
    public static void logSavedData() {
        DebugLog
                .error("======>",
                        "Saved Data:BEGIN***********************************************");
        DebugLog.error("======>", "castle_level_save = "
                + castleLevelSave);
        DebugLog.error("======>", "move_level_save = "
                + moveLevelSave);
        DebugLog.error("======>", "pick_level_save = "
                + pickLevelSave);
        DebugLog.error("======>", "forge_level_save = "
                + forgeLevelSave);
        DebugLog.error("======>", "repair_level_save = "
                + repairLevelSave);

        DebugLog.error("======>", "dizzy_arrow_cd_level_save = "
                + dizzyArrowCdLevelSave);
        DebugLog.error("======>",
                "dizzy_arrow_power_level_save = " + dizzyArrowPowerLevelSave);
        DebugLog.error("======>", "poison_arrow_cd_level_save = "
                + poisonArrowCdLevelSave);
        DebugLog.error("======>", "poison_arrow_power_level_save = "
                + poisonArrowPowerLevelSave);
        DebugLog.error("======>", "build_lab_level_save = "
                + buildLabLevelSave);

        DebugLog.error("======>", "arrow_power_level_save = "
                + arrowPowerLevelSave);
        DebugLog.error("======>", "arrow_one_num_level_save = "
                + arrowOneNumLevelSave);
        DebugLog.error("======>", "build_arrow_two_level_save = "
                + buildArrowTwoLevelSave);
        DebugLog.error("======>", "arrow_two_number_level_save = "
                + arrowTwoNumberLevelSave);

        DebugLog.error("======>", "build_mage_level_save = "
                + buildMageLevelSave);
        DebugLog.error("======>", "wind_magic_man_level_save = "
                + windMagicManLevelSave);
        DebugLog.error("======>", "fire_magic_man_level_save = "
                + fireMagicManLevelSave);
        DebugLog.error("======>", "ice_magic_man_level_save = "
                + iceMagicManLevelSave);
        DebugLog.error("======>", "wind_magic_level_save = "
                + windMagicLevelSave);
        DebugLog.error("======>", "fire_magic_level_save = "
                + fireMagicLevelSave);
        DebugLog.error("======>", "ice_magic_level_save = "
                + iceMagicLevelSave);
        DebugLog.error("======>", "light_magic_man_level_save = "
                + lightMagicManLevelSave);

        DebugLog.error("======>",
                "castle_current_hp_save = " + castleHpSave);
        DebugLog.error("======>", "gold_save = " + goldSave);
        DebugLog.error("======>", "food_save = " + foodSave);
        DebugLog.error("======>", "people_save = " + peopleSave);
        DebugLog.error("======>", "score_save = " + scoreSave);
        DebugLog.error("======>", "stage_save = " + stageSave);

        DebugLog.error("======>", "achivement_kill_save = "
                + achievementKillSave);
        DebugLog.error("======>", "achivement_fire_save = "
                + achievementFireSave);
        DebugLog.error("======>", "achivement_ice_save = "
                + achievementIceSave);
        DebugLog.error("======>", "achivement_wind_save = "
                + achievementWindSave);
        DebugLog.error("======>", "achivement_light_save = "
                + achievementLightSave);
        DebugLog.error("======>", "achivement_total_arrow_num_save = "
                + achievementTotalArrowsSave);
        DebugLog.error("======>", "achivement_hit_arrow_num_save = "
                + achievementHitArrowsSave);
        DebugLog
                .error("======>",
                        "Saved Data:END***********************************************");
    }

    /**
     * Dumps the live levels, resources and achievement counters, but no derived stats;
     * loadGameData and resetGameData call it.
     */
    private static void logCurrentData() {
        DebugLog
                .error("======>",
                        "Current Data:BEGIN***********************************************");
        DebugLog.error("======>", "castle_level = " + castleLevel);
        DebugLog.error("======>", "castle_current_hp = "
                + castleCurrentHp);
        DebugLog.error("======>", "move_level = " + moveLevel);
        DebugLog.error("======>", "pick_level = " + pickLevel);
        DebugLog.error("======>", "forge_level = " + forgeLevel);
        DebugLog.error("======>", "repair_level = " + repairLevel);

        DebugLog.error("======>", "dizzy_arrow_cd_level = "
                + dizzyArrowCdLevel);
        DebugLog.error("======>", "dizzy_arrow_power_level = "
                + dizzyArrowPowerLevel);
        DebugLog.error("======>", "poison_arrow_cd_level = "
                + poisonArrowCdLevel);
        DebugLog.error("======>", "poison_arrow_power_level = "
                + poisonArrowPowerLevel);
        DebugLog.error("======>", "build_lab_level = " + buildLabLevel);

        DebugLog.error("======>", "arrow_power_level = "
                + arrowPowerLevel);
        DebugLog.error("======>", "arrow_one_num_level = "
                + arrowOneNumLevel);
        DebugLog.error("======>", "build_arrow_two_level = "
                + buildArrowTwoLevel);

        DebugLog.error("======>", "build_mage_level = " + buildMageLevel);
        DebugLog.error("======>", "wind_magic_man_level = "
                + windMagicManLevel);
        DebugLog.error("======>", "fire_magic_man_level = "
                + fireMagicManLevel);
        DebugLog.error("======>", "ice_magic_man_level = "
                + iceMagicManLevel);
        DebugLog.error("======>", "wind_magic_level = " + windMagicLevel);
        DebugLog.error("======>", "fire_magic_level = " + fireMagicLevel);
        DebugLog.error("======>", "ice_magic_level = " + iceMagicLevel);
        DebugLog.error("======>", "light_magic_man_level = "
                + lightMagicManLevel);

        DebugLog.error("======>", "gold = " + gold);
        DebugLog.error("======>", "food = " + food);
        DebugLog.error("======>", "people = " + people);
        DebugLog.error("======>", "score = " + score);
        DebugLog.error("======>", "stage = " + stage);
        DebugLog.error("======>", "achivement_kill = " + achievementKill);
        DebugLog.error("======>", "achivement_fire = " + achievementFire);
        DebugLog.error("======>", "achivement_ice = " + achievementIce);
        DebugLog.error("======>", "achivement_wind = " + achievementWind);
        DebugLog.error("======>", "achivement_light = " + achievementLight);
        DebugLog.error("======>", "achivement_total_arrow_num = "
                + achievementTotalArrows);
        DebugLog.error("======>", "achivement_hit_arrow_num = "
                + achievementHitArrows);
        DebugLog
                .error("======>",
                        "Current Data:END***********************************************");
    }
}
