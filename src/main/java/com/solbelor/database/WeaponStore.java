/*
 * Persists the game's save state as one encrypted row in a SQLite table named weapon. open builds
 * the database through the nested helper and, when the helper had to create the table, inserts a
 * first row from the current GameData fields. loadWeapon copies that row back into GameData and
 * records its _id, which updateWeapon later uses to overwrite the same row. Every value is
 * encrypted and encoded to text on write and reversed on read. The database handle and the created
 * flag are static and shared, so open must run before loadWeapon or updateWeapon.
 */
package com.solbelor.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

import com.solbelor.dragon.GameData;
import com.solbelor.dragon.util.DebugLog;
import com.solbelor.util.Codec;
import com.solbelor.util.crypto.Crypto;

import java.io.UnsupportedEncodingException;

public final class WeaponStore {
    /**
     * Set only by DatabaseHelper.onCreate and never reset, so it tells open whether the table was
     * just built and still needs its first row.
     */
    private static boolean created = false;
    /**
     * Shared handle for every method; stays null until open succeeds, and open reuses it on later
     * calls instead of reopening.
     */
    private static SQLiteDatabase database = null;


    /**
     * Reports only whether open has already run; it does not check that the weapon table holds a
     * row.
     */
    public static boolean isOpen() {
        return database != null;
    }

    /**
     * 打开数据库，首次创建时插入初始记录
     */
    public static void open(Context context) {
        // Repeated calls are no-ops once the handle exists, so the first-row insert can happen at
        // most once per process.
        if (database == null) {
            // open database
            database = (new DatabaseHelper(context)).getWritableDatabase();
            // getWritableDatabase runs onCreate synchronously when the database file is new, so by
            // this line created already shows whether the table was made just now; on later
            // launches it stays false and no duplicate row is added.
            if (created) {
                //create all the player informations.
                insertWeapon();
            }
        }

    }

    /**
     * 插入存档记录
     */
    private static long insertWeapon() {

        // The inserted row holds whatever GameData holds at this moment, typically the starting
        // values on a first launch.
        ContentValues values = buildValues();

        long rowId;
        try {
            // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails without
            // throwing; open ignores this result either way.
            rowId = database.insert("weapon", null, values);
        } catch (Exception e) {
            e.printStackTrace();
            // A thrown error is folded into the same -1 result that insert uses for failure, so
            // callers see a single failure value.
            rowId = -1L;
        }
        return rowId;
    }

    /**
     * 更新
     */
    public static final void updateWeapon() {
        // All 35 columns are rewritten on every update, so a GameData field left unset is saved as
        // its current default rather than skipped.
        ContentValues values = buildValues();
        // The row is picked by GameData.weaponRowId, which loadWeapon fills from _id. If no row has
        // that id, nothing is updated and no error is raised.
        try {
            //noinspection ResultOfMethodCallIgnored
            database.update("weapon", values, "_id=?", new String[]{GameData.weaponRowId + ""});
        } catch (Exception e) {
            // Failures, including a call made before open while database is still null, are only
            // printed, so the caller cannot tell that the save was lost.
            e.printStackTrace();
        }
    }

    /**
     * 将存档数据加密编码后放入 ContentValues
     */
    private static ContentValues buildValues() {
        // Column names here must match the ones created in onCreate and read in loadWeapon; a name
        // found in only one place makes insert or update fail, or makes the read for that column
        // throw.
        ContentValues contentValues = new ContentValues();
        // Each int goes through Crypto.encrypt and then Codec.encode so it can sit in a TEXT
        // column; parseLevel applies the reverse pair in the opposite order.
        contentValues.put("castle_level", Codec.encode(Crypto.encrypt(GameData.castleLevelSave)));
        contentValues.put("move_level", Codec.encode(Crypto.encrypt(GameData.moveLevelSave)));
        contentValues.put("pick_level", Codec.encode(Crypto.encrypt(GameData.pickLevelSave)));
        contentValues.put("forge_level", Codec.encode(Crypto.encrypt(GameData.forgeLevelSave)));
        contentValues.put("repair_level", Codec.encode(Crypto.encrypt(GameData.repairLevelSave)));
        contentValues.put("dizzy_arrow_cd_level", Codec.encode(Crypto.encrypt(GameData.dizzyArrowCdLevelSave)));
        contentValues.put("dizzy_arrow_power_level", Codec.encode(Crypto.encrypt(GameData.dizzyArrowPowerLevelSave)));
        contentValues.put("poison_arrow_cd_level", Codec.encode(Crypto.encrypt(GameData.poisonArrowCdLevelSave)));
        contentValues.put("poison_arrow_power_level", Codec.encode(Crypto.encrypt(GameData.poisonArrowPowerLevelSave)));
        contentValues.put("build_lab_level", Codec.encode(Crypto.encrypt(GameData.buildLabLevelSave)));

        contentValues.put("arrow_power_level", Codec.encode(Crypto.encrypt(GameData.arrowPowerLevelSave)));
        contentValues.put("arrow_one_num_level", Codec.encode(Crypto.encrypt(GameData.arrowOneNumLevelSave)));
        contentValues.put("build_arrow_two_level", Codec.encode(Crypto.encrypt(GameData.buildArrowTwoLevelSave)));
        contentValues.put("arrow_two_number_level", Codec.encode(Crypto.encrypt(GameData.arrowTwoNumberLevelSave)));

        contentValues.put("build_mage_level", Codec.encode(Crypto.encrypt(GameData.buildMageLevelSave)));
        contentValues.put("wind_magic_man_level", Codec.encode(Crypto.encrypt(GameData.windMagicManLevelSave)));
        contentValues.put("fire_magic_man_level", Codec.encode(Crypto.encrypt(GameData.fireMagicManLevelSave)));
        contentValues.put("ice_magic_man_level", Codec.encode(Crypto.encrypt(GameData.iceMagicManLevelSave)));
        contentValues.put("wind_magic_level", Codec.encode(Crypto.encrypt(GameData.windMagicLevelSave)));
        contentValues.put("fire_magic_level", Codec.encode(Crypto.encrypt(GameData.fireMagicLevelSave)));
        contentValues.put("ice_magic_level", Codec.encode(Crypto.encrypt(GameData.iceMagicLevelSave)));

        contentValues.put("light_magic_man_level", Codec.encode(Crypto.encrypt(GameData.lightMagicManLevelSave)));
        contentValues.put("castle_current_hp", Codec.encode(Crypto.encrypt(GameData.castleHpSave)));
        contentValues.put("gold", Codec.encode(Crypto.encrypt(GameData.goldSave)));
        contentValues.put("food", Codec.encode(Crypto.encrypt(GameData.foodSave)));
        contentValues.put("people", Codec.encode(Crypto.encrypt(GameData.peopleSave)));
        contentValues.put("score", Codec.encode(Crypto.encrypt(GameData.scoreSave)));

        contentValues.put("stage", Codec.encode(Crypto.encrypt(GameData.stageSave)));

        // The achievement columns keep the spelling achivement, and loadWeapon must use the same
        // spelling to find them.
        contentValues.put("achivement_kill", Codec.encode(Crypto.encrypt(GameData.achievementKillSave)));
        contentValues.put("achivement_fire", Codec.encode(Crypto.encrypt(GameData.achievementFireSave)));
        contentValues.put("achivement_ice", Codec.encode(Crypto.encrypt(GameData.achievementIceSave)));
        contentValues.put("achivement_wind", Codec.encode(Crypto.encrypt(GameData.achievementWindSave)));
        contentValues.put("achivement_light_save", Codec.encode(Crypto.encrypt(GameData.achievementLightSave)));
        contentValues.put("achivement_total_arrow_num", Codec.encode(Crypto.encrypt(GameData.achievementTotalArrowsSave)));
        contentValues.put("achivement_hit_arrow_num", Codec.encode(Crypto.encrypt(GameData.achievementHitArrowsSave)));

        return contentValues;
    }

    /**
     * 读取存档记录
     */
    public static void loadWeapon() {
        Cursor cursor = null;
        try {
            // No selection is passed, so every row comes back, but only the first one is read
            // below.
            cursor = database.query("weapon", null, null, null, null, null, null);
            if (cursor != null) {
                // If the table is empty, moveToFirst returns false and the getInt below throws;
                // the catch then leaves every GameData field unchanged.
                cursor.moveToFirst();
                // Stored first so that updateWeapon later targets exactly the row that was loaded.
                GameData.weaponRowId = cursor.getInt(cursor
                        .getColumnIndex(BaseColumns._ID));
                // Fields are assigned in order, so a missing column or a value that fails to
                // decode stops the load partway, keeping the new values already set and the old
                // values for the rest.
                GameData.castleLevelSave = parseLevel(cursor.getString(cursor.getColumnIndex("castle_level")));
                GameData.moveLevelSave = parseLevel(cursor.getString(cursor.getColumnIndex("move_level")));
                GameData.pickLevelSave = parseLevel(cursor.getString(cursor.getColumnIndex("pick_level")));
                GameData.forgeLevelSave = parseLevel(cursor.getString(cursor.getColumnIndex("forge_level")));
                GameData.repairLevelSave = parseLevel(cursor.getString(cursor.getColumnIndex("repair_level")));
                GameData.dizzyArrowCdLevelSave = parseLevel(cursor.getString(cursor.getColumnIndex("dizzy_arrow_cd_level")));
                GameData.dizzyArrowPowerLevelSave = parseLevel(cursor.getString(cursor.getColumnIndex("dizzy_arrow_power_level")));
                GameData.poisonArrowCdLevelSave = parseLevel(cursor.getString(cursor.getColumnIndex("poison_arrow_cd_level")));
                GameData.poisonArrowPowerLevelSave = parseLevel(cursor.getString(cursor.getColumnIndex("poison_arrow_power_level")));
                GameData.buildLabLevelSave = parseLevel(cursor.getString(cursor.getColumnIndex("build_lab_level")));

                GameData.arrowPowerLevelSave = parseLevel(cursor.getString(cursor.getColumnIndex("arrow_power_level")));
                GameData.arrowOneNumLevelSave = parseLevel(cursor.getString(cursor.getColumnIndex("arrow_one_num_level")));
                GameData.buildArrowTwoLevelSave = parseLevel(cursor.getString(cursor.getColumnIndex("build_arrow_two_level")));
                GameData.arrowTwoNumberLevelSave = parseLevel(cursor.getString(cursor.getColumnIndex("arrow_two_number_level")));

                GameData.buildMageLevelSave = parseLevel(cursor.getString(cursor.getColumnIndex("build_mage_level")));
                GameData.windMagicManLevelSave = parseLevel(cursor.getString(cursor.getColumnIndex("wind_magic_man_level")));
                GameData.fireMagicManLevelSave = parseLevel(cursor.getString(cursor.getColumnIndex("fire_magic_man_level")));
                GameData.iceMagicManLevelSave = parseLevel(cursor.getString(cursor.getColumnIndex("ice_magic_man_level")));
                GameData.windMagicLevelSave = parseLevel(cursor.getString(cursor.getColumnIndex("wind_magic_level")));
                GameData.fireMagicLevelSave = parseLevel(cursor.getString(cursor.getColumnIndex("fire_magic_level")));
                GameData.iceMagicLevelSave = parseLevel(cursor.getString(cursor.getColumnIndex("ice_magic_level")));

                GameData.lightMagicManLevelSave = parseLevel(cursor.getString(cursor.getColumnIndex("light_magic_man_level")));
                GameData.castleHpSave = parseLevel(cursor.getString(cursor.getColumnIndex("castle_current_hp")));
                GameData.goldSave = parseLevel(cursor.getString(cursor.getColumnIndex("gold")));
                GameData.foodSave = parseLevel(cursor.getString(cursor.getColumnIndex("food")));
                GameData.peopleSave = parseLevel(cursor.getString(cursor.getColumnIndex("people")));
                GameData.scoreSave = parseLevel(cursor.getString(cursor.getColumnIndex("score")));

                GameData.stageSave = parseLevel(cursor.getString(cursor.getColumnIndex("stage")));
                GameData.achievementKillSave = parseLevel(cursor.getString(cursor.getColumnIndex("achivement_kill")));
                GameData.achievementFireSave = parseLevel(cursor.getString(cursor.getColumnIndex("achivement_fire")));
                GameData.achievementIceSave = parseLevel(cursor.getString(cursor.getColumnIndex("achivement_ice")));
                GameData.achievementWindSave = parseLevel(cursor.getString(cursor.getColumnIndex("achivement_wind")));

                GameData.achievementLightSave = parseLevel(cursor.getString(cursor.getColumnIndex("achivement_light_save")));
                GameData.achievementTotalArrowsSave = parseLevel(cursor.getString(cursor.getColumnIndex("achivement_total_arrow_num")));
                GameData.achievementHitArrowsSave = parseLevel(cursor.getString(cursor.getColumnIndex("achivement_hit_arrow_num")));
                // Logged at error level, likely so the dump between these markers shows up even
                // under strict log filters.
                DebugLog.error("dev", "==========================Read DB Start================================");
                GameData.logSavedData();
                DebugLog.error("dev", "==========================Read DB End================================");
            }
        } catch (Exception e) {
            // Errors are only printed; the game continues with whatever GameData held before, or
            // partly loaded values.
            e.printStackTrace();
        } finally {
            // Closed in finally so the cursor is released whether or not the read threw.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Used for every column, not only levels, including gold, food and score. Only
     * UnsupportedEncodingException is turned into 0; any other exception rises to loadWeapon's
     * catch and ends the load.
     */
    private static int parseLevel(String encrypted) {
        try {
            return Crypto.decrypt(Codec.decode(encrypted));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Opens dragon.db at schema version 1 and creates the weapon table the first time the file is
     * made.
     */
    private final static class DatabaseHelper extends SQLiteOpenHelper {
        public DatabaseHelper(Context context) {
            super(context, "dragon.db", null, 1);
        }

        /**
         * Builds one CREATE TABLE statement with an autoincrement _id and 35 TEXT columns,
         * matching the 35 puts in buildValues one for one.
         */
        @Override
        public final void onCreate(SQLiteDatabase database) {
            // 创建 weapon 表
            StringBuilder sql = new StringBuilder();
            sql
                    .append("create table weapon (_id INTEGER PRIMARY KEY AUTOINCREMENT,");
            sql.append("castle_level TEXT,");
            sql.append("move_level TEXT,");
            sql.append("pick_level TEXT,");
            sql.append("forge_level TEXT,");
            sql.append("repair_level TEXT,");
            sql.append("dizzy_arrow_cd_level TEXT,");
            sql.append("dizzy_arrow_power_level TEXT,");
            sql.append("poison_arrow_cd_level TEXT,");
            sql.append("poison_arrow_power_level TEXT,");
            sql.append("build_lab_level TEXT,");

            sql.append("arrow_power_level TEXT,");
            sql.append("arrow_one_num_level TEXT,");
            sql.append("build_arrow_two_level TEXT,");
            sql.append("arrow_two_number_level TEXT,");

            sql.append("build_mage_level TEXT,");
            sql.append("wind_magic_man_level TEXT,");
            sql.append("fire_magic_man_level TEXT,");
            sql.append("ice_magic_man_level TEXT,");
            sql.append("wind_magic_level TEXT,");
            sql.append("fire_magic_level TEXT,");
            sql.append("ice_magic_level TEXT,");

            sql.append("light_magic_man_level TEXT,");
            sql.append("castle_current_hp TEXT,");
            sql.append("gold TEXT,");
            sql.append("food TEXT,");
            sql.append("people TEXT,");
            sql.append("score TEXT,");

            sql.append("stage TEXT,");

            sql.append("achivement_kill TEXT,");
            sql.append("achivement_fire TEXT,");
            sql.append("achivement_ice TEXT,");
            sql.append("achivement_wind TEXT,");

            sql.append("achivement_light_save TEXT,");
            sql.append("achivement_total_arrow_num TEXT,");
            // The last column has no trailing comma so that the closing parenthesis below forms
            // valid SQL.
            sql.append("achivement_hit_arrow_num TEXT");
            sql.append(" )");

            database.execSQL(sql.toString());
            // Set after execSQL so that open inserts the first row only once the table really
            // exists; if execSQL throws, the flag stays false.
            created = true;
        }

        /**
         * Left empty, so raising the version number passed to super changes nothing in the
         * existing table.
         */
        @Override
        public final void onUpgrade(SQLiteDatabase database, int oldVersion,
                                    int newVersion) {
        }
    }
}
