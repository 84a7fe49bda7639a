package com.solbelor.dragon.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds every level's WaveRunner in play order, so list index i is the level labelled "wave i+1"
 * in the comments below; advance() drives one runner at a time.
 */
public final class LevelTable {

    /**
     * Filled only by the constructor and its two loaders. Position in this list is what
     * currentWave selects, so entries must not be reordered or skipped.
     */
    public List<WaveRunner> waves = new ArrayList<WaveRunner>();

    /**
     * Copied from the chosen runner's totalSpawns once, on the first advance(); it is not
     * refreshed after that.
     */
    public int spawnCount;
    /**
     * Set from waves.size() as the last step of the constructor; it is 128 when all three groups
     * have been appended.
     */
    public int waveCount = 0;
    /**
     * Read only on the first advance(); changing it after that call does not switch runners. It
     * must be below waveCount, or waves.get throws IndexOutOfBoundsException.
     */
    public int currentWave = 0;
    /**
     * Stays null until the first advance(), so nothing else may dereference it before then.
     */
    private WaveRunner current;
    /**
     * Latches to true once the current runner reports finished; nothing in this class sets it
     * back.
     */
    public boolean finished = false;
    /**
     * Makes advance() bind current, and take spawnCount from it, exactly once.
     */
    public boolean firstRun = true;

    /**
     * Builds all levels eagerly. Each Wave id is the level number times ten plus its part number,
     * e.g. level 16 part 3 is 163. Each runner receives all of its parts before prepare() and
     * before it is added to the list. The three groups are appended strictly in order: levels 1-64
     * here, levels 65-96 in loadMidWaves(), then levels 97-112 here, then levels 113-128 in
     * loadFinalWaves(). Calling the loaders in any other order would shift the list indices.
     */
    public LevelTable() {

        // wave 1
        WaveRunner wr = new WaveRunner();
        // The Wave arguments are the id, a limit value and two tables, all taken from LevelTables
        // for levels 1-64.
        wr.addWave(new Wave(11, LevelTables.stageLimit0,
                LevelTables.stageTable0, LevelTables.stageTable1));
        wr.prepare();
        waves.add(wr);

        // wave 2
        wr = new WaveRunner();
        wr.addWave(new Wave(21, LevelTables.stageLimit1,
                LevelTables.stageTable2, LevelTables.stageTable3));
        wr.prepare();
        waves.add(wr);

        // wave 3
        wr = new WaveRunner();
        wr.addWave(new Wave(31, LevelTables.stageLimit2,
                LevelTables.stageTable4, LevelTables.stageTable5));
        wr.prepare();
        waves.add(wr);

        // wave 4
        wr = new WaveRunner();
        wr.addWave(new Wave(41, LevelTables.stageLimit3,
                LevelTables.stageTable6, LevelTables.stageTable7));
        // A runner can hold several parts; they are added in part-number order.
        wr.addWave(new Wave(42, LevelTables.stageLimit4,
                LevelTables.stageTable8, LevelTables.stageTable9));
        wr.prepare();
        waves.add(wr);

        // wave 5
        wr = new WaveRunner();
        wr.addWave(new Wave(51, LevelTables.stageLimit5,
                LevelTables.stageTable10, LevelTables.stageTable11));
        wr.prepare();
        waves.add(wr);

        // wave 6
        wr = new WaveRunner();
        // This level uses stageLimit7 and stageTable14/15; stageLimit6 and stageTable12/13 are not
        // referenced anywhere in this constructor.
        wr.addWave(new Wave(61, LevelTables.stageLimit7,
                LevelTables.stageTable14, LevelTables.stageTable15));
        wr.addWave(new Wave(62, LevelTables.stageLimit8,
                LevelTables.stageTable16, LevelTables.stageTable17));
        wr.prepare();
        waves.add(wr);

        // wave 7
        wr = new WaveRunner();
        wr.addWave(new Wave(71, LevelTables.stageLimit9,
                LevelTables.stageTable18, LevelTables.stageTable19));
        wr.addWave(new Wave(72, LevelTables.stageLimit10,
                LevelTables.stageTable20, LevelTables.stageTable21));
        wr.prepare();
        waves.add(wr);

        // wave 8
        wr = new WaveRunner();
        wr.addWave(new Wave(81, LevelTables.stageLimit11,
                LevelTables.stageTable22, LevelTables.stageTable23));
        wr.addWave(new Wave(82, LevelTables.stageLimit12,
                LevelTables.stageTable24, LevelTables.stageTable25));
        wr.prepare();
        waves.add(wr);

        // wave 9
        wr = new WaveRunner();
        wr.addWave(new Wave(91, LevelTables.stageLimit13,
                LevelTables.stageTable26, LevelTables.stageTable27));
        wr.addWave(new Wave(92, LevelTables.stageLimit14,
                LevelTables.stageTable28, LevelTables.stageTable29));
        wr.prepare();
        waves.add(wr);

        // wave 10
        wr = new WaveRunner();
        wr.addWave(new Wave(101, LevelTables.stageLimit15,
                LevelTables.stageTable30, LevelTables.stageTable31));
        wr.addWave(new Wave(102, LevelTables.stageLimit16,
                LevelTables.stageTable32, LevelTables.stageTable33));
        wr.prepare();
        waves.add(wr);

        // wave 11
        wr = new WaveRunner();
        wr.addWave(new Wave(111, LevelTables.stageLimit17,
                LevelTables.stageTable34, LevelTables.stageTable35));
        wr.addWave(new Wave(112, LevelTables.stageLimit18,
                LevelTables.stageTable36, LevelTables.stageTable37));
        wr.prepare();
        waves.add(wr);

        // wave 12
        wr = new WaveRunner();
        wr.addWave(new Wave(121, LevelTables.stageLimit19,
                LevelTables.stageTable38, LevelTables.stageTable39));
        wr.addWave(new Wave(122, LevelTables.stageLimit20,
                LevelTables.stageTable40, LevelTables.stageTable41));
        wr.prepare();
        waves.add(wr);

        // wave 13
        wr = new WaveRunner();
        wr.addWave(new Wave(131, LevelTables.stageLimit21,
                LevelTables.stageTable42, LevelTables.stageTable43));
        wr.addWave(new Wave(132, LevelTables.stageLimit22,
                LevelTables.stageTable44, LevelTables.stageTable45));
        wr.prepare();
        waves.add(wr);

        // wave 14
        wr = new WaveRunner();
        wr.addWave(new Wave(141, LevelTables.stageLimit23,
                LevelTables.stageTable46, LevelTables.stageTable47));
        wr.addWave(new Wave(142, LevelTables.stageLimit24,
                LevelTables.stageTable48, LevelTables.stageTable49));
        wr.prepare();
        waves.add(wr);

        // wave 15
        wr = new WaveRunner();
        wr.addWave(new Wave(151, LevelTables.stageLimit25,
                LevelTables.stageTable50, LevelTables.stageTable51));
        wr.addWave(new Wave(152, LevelTables.stageLimit26,
                LevelTables.stageTable52, LevelTables.stageTable53));
        wr.prepare();
        waves.add(wr);

        // wave 16
        wr = new WaveRunner();
        wr.addWave(new Wave(161, LevelTables.stageLimit27,
                LevelTables.stageTable54, LevelTables.stageTable55));
        wr.addWave(new Wave(162, LevelTables.stageLimit28,
                LevelTables.stageTable56, LevelTables.stageTable57));
        // Level 16 has four parts (161-164), not the usual two.
        wr.addWave(new Wave(163, LevelTables.stageLimit29,
                LevelTables.stageTable58, LevelTables.stageTable59));
        wr.addWave(new Wave(164, LevelTables.stageLimit30,
                LevelTables.stageTable60, LevelTables.stageTable61));
        wr.prepare();
        waves.add(wr);

        // wave 17
        wr = new WaveRunner();
        wr.addWave(new Wave(171, LevelTables.stageLimit31,
                LevelTables.stageTable62, LevelTables.stageTable63));
        wr.addWave(new Wave(172, LevelTables.stageLimit32,
                LevelTables.stageTable64, LevelTables.stageTable65));
        wr.prepare();
        waves.add(wr);

        // wave 18
        wr = new WaveRunner();
        wr.addWave(new Wave(181, LevelTables.stageLimit33,
                LevelTables.stageTable66, LevelTables.stageTable67));
        wr.addWave(new Wave(182, LevelTables.stageLimit34,
                LevelTables.stageTable68, LevelTables.stageTable69));
        wr.prepare();
        waves.add(wr);

        // wave 19
        wr = new WaveRunner();
        wr.addWave(new Wave(191, LevelTables.stageLimit35,
                LevelTables.stageTable70, LevelTables.stageTable71));
        wr.addWave(new Wave(192, LevelTables.stageLimit36,
                LevelTables.stageTable72, LevelTables.stageTable73));
        wr.prepare();
        waves.add(wr);

        // wave 20
        wr = new WaveRunner();
        wr.addWave(new Wave(201, LevelTables.stageLimit37,
                LevelTables.stageTable74, LevelTables.stageTable75));
        wr.addWave(new Wave(202, LevelTables.stageLimit38,
                LevelTables.stageTable76, LevelTables.stageTable77));
        wr.prepare();
        waves.add(wr);

        // wave 21
        wr = new WaveRunner();
        wr.addWave(new Wave(211, LevelTables.stageLimit39,
                LevelTables.stageTable78, LevelTables.stageTable79));
        wr.addWave(new Wave(212, LevelTables.stageLimit40,
                LevelTables.stageTable80, LevelTables.stageTable81));
        wr.prepare();
        waves.add(wr);

        // wave 22
        wr = new WaveRunner();
        wr.addWave(new Wave(221, LevelTables.stageLimit41,
                LevelTables.stageTable82, LevelTables.stageTable83));
        wr.addWave(new Wave(222, LevelTables.stageLimit42,
                LevelTables.stageTable84, LevelTables.stageTable85));
        wr.prepare();
        waves.add(wr);

        // wave 23
        wr = new WaveRunner();
        wr.addWave(new Wave(231, LevelTables.stageLimit43,
                LevelTables.stageTable86, LevelTables.stageTable87));
        wr.addWave(new Wave(232, LevelTables.stageLimit44,
                LevelTables.stageTable88, LevelTables.stageTable89));
        wr.prepare();
        waves.add(wr);

        // wave 24
        wr = new WaveRunner();
        wr.addWave(new Wave(241, LevelTables.stageLimit45,
                LevelTables.stageTable90, LevelTables.stageTable91));
        wr.addWave(new Wave(242, LevelTables.stageLimit46,
                LevelTables.stageTable92, LevelTables.stageTable93));
        wr.prepare();
        waves.add(wr);

        // wave 25
        wr = new WaveRunner();
        wr.addWave(new Wave(251, LevelTables.stageLimit47,
                LevelTables.stageTable94, LevelTables.stageTable95));
        wr.addWave(new Wave(252, LevelTables.stageLimit48,
                LevelTables.stageTable96, LevelTables.stageTable97));
        wr.prepare();
        waves.add(wr);

        // wave 26
        wr = new WaveRunner();
        wr.addWave(new Wave(261, LevelTables.stageLimit49,
                LevelTables.stageTable98, LevelTables.stageTable99));
        wr.addWave(new Wave(262, LevelTables.stageLimit50,
                LevelTables.stageTable100, LevelTables.stageTable101));
        wr.prepare();
        waves.add(wr);

        // wave 27
        wr = new WaveRunner();
        wr.addWave(new Wave(271, LevelTables.stageLimit51,
                LevelTables.stageTable102, LevelTables.stageTable103));
        wr.addWave(new Wave(272, LevelTables.stageLimit52,
                LevelTables.stageTable104, LevelTables.stageTable105));
        wr.prepare();
        waves.add(wr);

        // wave 28
        wr = new WaveRunner();
        wr.addWave(new Wave(281, LevelTables.stageLimit53,
                LevelTables.stageTable106, LevelTables.stageTable107));
        wr.addWave(new Wave(282, LevelTables.stageLimit54,
                LevelTables.stageTable108, LevelTables.stageTable109));
        wr.prepare();
        waves.add(wr);

        // wave 29
        wr = new WaveRunner();
        wr.addWave(new Wave(291, LevelTables.stageLimit55,
                LevelTables.stageTable110, LevelTables.stageTable111));
        wr.addWave(new Wave(292, LevelTables.stageLimit56,
                LevelTables.stageTable112, LevelTables.stageTable113));
        wr.prepare();
        waves.add(wr);

        // wave 30
        wr = new WaveRunner();
        wr.addWave(new Wave(301, LevelTables.stageLimit57,
                LevelTables.stageTable114, LevelTables.stageTable115));
        wr.addWave(new Wave(302, LevelTables.stageLimit58,
                LevelTables.stageTable116, LevelTables.stageTable117));
        wr.prepare();
        waves.add(wr);

        // wave 31
        wr = new WaveRunner();
        wr.addWave(new Wave(311, LevelTables.stageLimit59,
                LevelTables.stageTable118, LevelTables.stageTable119));
        wr.addWave(new Wave(312, LevelTables.stageLimit60,
                LevelTables.stageTable120, LevelTables.stageTable121));
        wr.prepare();
        waves.add(wr);

        // wave 32 (added to the list before its last three parts and prepare())
        wr = new WaveRunner();
        wr.addWave(new Wave(321, LevelTables.stageLimit61,
                LevelTables.stageTable122, LevelTables.stageTable123));
        wr.addWave(new Wave(322, LevelTables.stageLimit62,
                LevelTables.stageTable124, LevelTables.stageTable125));
        // The list stores a reference to this runner, not a copy. The parts added below and the
        // prepare() call therefore still apply to the entry already in the list, and its index
        // stays 31.
        waves.add(wr);
        // Level 32 ends up with five parts (321-325), all added before prepare().
        wr.addWave(new Wave(323, LevelTables.stageLimit63,
                LevelTables.stageTable126, LevelTables.stageTable127));
        wr.addWave(new Wave(324, LevelTables.stageLimit64,
                LevelTables.stageTable128, LevelTables.stageTable129));
        wr.addWave(new Wave(325, LevelTables.stageLimit65,
                LevelTables.stageTable130, LevelTables.stageTable131));
        wr.prepare();

        // wave 33
        wr = new WaveRunner();
        wr.addWave(new Wave(331, LevelTables.stageLimit66,
                LevelTables.stageTable132, LevelTables.stageTable133));
        wr.addWave(new Wave(332, LevelTables.stageLimit67,
                LevelTables.stageTable134, LevelTables.stageTable135));
        wr.prepare();
        waves.add(wr);

        // wave 34
        wr = new WaveRunner();
        wr.addWave(new Wave(341, LevelTables.stageLimit68,
                LevelTables.stageTable136, LevelTables.stageTable137));
        wr.addWave(new Wave(342, LevelTables.stageLimit69,
                LevelTables.stageTable138, LevelTables.stageTable139));
        wr.prepare();
        waves.add(wr);

        // wave 35
        wr = new WaveRunner();
        wr.addWave(new Wave(351, LevelTables.stageLimit70,
                LevelTables.stageTable140, LevelTables.stageTable141));
        wr.addWave(new Wave(352, LevelTables.stageLimit71,
                LevelTables.stageTable142, LevelTables.stageTable143));
        wr.prepare();
        waves.add(wr);

        // wave 36
        wr = new WaveRunner();
        wr.addWave(new Wave(361, LevelTables.stageLimit72,
                LevelTables.stageTable144, LevelTables.stageTable145));
        wr.addWave(new Wave(362, LevelTables.stageLimit73,
                LevelTables.stageTable146, LevelTables.stageTable147));
        wr.prepare();
        waves.add(wr);

        // wave 37
        wr = new WaveRunner();
        wr.addWave(new Wave(371, LevelTables.stageLimit74,
                LevelTables.stageTable148, LevelTables.stageTable149));
        wr.addWave(new Wave(372, LevelTables.stageLimit75,
                LevelTables.stageTable150, LevelTables.stageTable151));
        wr.prepare();
        waves.add(wr);

        // wave 38
        wr = new WaveRunner();
        wr.addWave(new Wave(381, LevelTables.stageLimit76,
                LevelTables.stageTable152, LevelTables.stageTable153));
        wr.addWave(new Wave(382, LevelTables.stageLimit77,
                LevelTables.stageTable154, LevelTables.stageTable155));
        wr.prepare();
        waves.add(wr);

        // wave 39
        wr = new WaveRunner();
        wr.addWave(new Wave(391, LevelTables.stageLimit78,
                LevelTables.stageTable156, LevelTables.stageTable157));
        wr.addWave(new Wave(392, LevelTables.stageLimit79,
                LevelTables.stageTable158, LevelTables.stageTable159));
        wr.prepare();
        waves.add(wr);

        // wave 40
        wr = new WaveRunner();
        wr.addWave(new Wave(401, LevelTables.stageLimit80,
                LevelTables.stageTable160, LevelTables.stageTable161));
        wr.addWave(new Wave(402, LevelTables.stageLimit81,
                LevelTables.stageTable162, LevelTables.stageTable163));
        wr.prepare();
        waves.add(wr);

        // wave 41
        wr = new WaveRunner();
        wr.addWave(new Wave(411, LevelTables.stageLimit82,
                LevelTables.stageTable164, LevelTables.stageTable165));
        wr.addWave(new Wave(412, LevelTables.stageLimit83,
                LevelTables.stageTable166, LevelTables.stageTable167));
        wr.prepare();
        waves.add(wr);

        // wave 42
        wr = new WaveRunner();
        wr.addWave(new Wave(421, LevelTables.stageLimit84,
                LevelTables.stageTable168, LevelTables.stageTable169));
        wr.addWave(new Wave(422, LevelTables.stageLimit85,
                LevelTables.stageTable170, LevelTables.stageTable171));
        wr.prepare();
        waves.add(wr);

        // wave 43
        wr = new WaveRunner();
        wr.addWave(new Wave(431, LevelTables.stageLimit86,
                LevelTables.stageTable172, LevelTables.stageTable173));
        wr.addWave(new Wave(432, LevelTables.stageLimit87,
                LevelTables.stageTable174, LevelTables.stageTable175));
        wr.prepare();
        waves.add(wr);

        // wave 44
        wr = new WaveRunner();
        wr.addWave(new Wave(441, LevelTables.stageLimit88,
                LevelTables.stageTable176, LevelTables.stageTable177));
        wr.addWave(new Wave(442, LevelTables.stageLimit89,
                LevelTables.stageTable178, LevelTables.stageTable179));
        wr.prepare();
        waves.add(wr);

        // wave 45
        wr = new WaveRunner();
        wr.addWave(new Wave(451, LevelTables.stageLimit90,
                LevelTables.stageTable180, LevelTables.stageTable181));
        wr.addWave(new Wave(452, LevelTables.stageLimit91,
                LevelTables.stageTable182, LevelTables.stageTable183));
        wr.prepare();
        waves.add(wr);

        // wave 46
        wr = new WaveRunner();
        wr.addWave(new Wave(461, LevelTables.stageLimit92,
                LevelTables.stageTable184, LevelTables.stageTable185));
        wr.addWave(new Wave(462, LevelTables.stageLimit93,
                LevelTables.stageTable186, LevelTables.stageTable187));
        wr.prepare();
        waves.add(wr);

        // wave 47
        wr = new WaveRunner();
        wr.addWave(new Wave(471, LevelTables.stageLimit94,
                LevelTables.stageTable188, LevelTables.stageTable189));
        wr.addWave(new Wave(472, LevelTables.stageLimit95,
                LevelTables.stageTable190, LevelTables.stageTable191));
        wr.prepare();
        waves.add(wr);

        // wave 48
        wr = new WaveRunner();
        wr.addWave(new Wave(481, LevelTables.stageLimit96,
                LevelTables.stageTable192, LevelTables.stageTable193));
        wr.addWave(new Wave(482, LevelTables.stageLimit97,
                LevelTables.stageTable194, LevelTables.stageTable195));
        // Level 48 has six parts (481-486).
        wr.addWave(new Wave(483, LevelTables.stageLimit98,
                LevelTables.stageTable196, LevelTables.stageTable197));
        wr.addWave(new Wave(484, LevelTables.stageLimit99,
                LevelTables.stageTable198, LevelTables.stageTable199));
        wr.addWave(new Wave(485, LevelTables.stageLimit100,
                LevelTables.stageTable200, LevelTables.stageTable201));
        wr.addWave(new Wave(486, LevelTables.stageLimit101,
                LevelTables.stageTable202, LevelTables.stageTable203));
        wr.prepare();
        waves.add(wr);

        // wave 49
        wr = new WaveRunner();
        wr.addWave(new Wave(491, LevelTables.stageLimit102,
                LevelTables.stageTable204, LevelTables.stageTable205));
        wr.addWave(new Wave(492, LevelTables.stageLimit103,
                LevelTables.stageTable206, LevelTables.stageTable207));
        wr.prepare();
        waves.add(wr);

        // wave 50
        wr = new WaveRunner();
        wr.addWave(new Wave(501, LevelTables.stageLimit104,
                LevelTables.stageTable208, LevelTables.stageTable209));
        wr.addWave(new Wave(502, LevelTables.stageLimit105,
                LevelTables.stageTable210, LevelTables.stageTable211));
        wr.prepare();
        waves.add(wr);

        // wave 51
        wr = new WaveRunner();
        wr.addWave(new Wave(511, LevelTables.stageLimit106,
                LevelTables.stageTable212, LevelTables.stageTable213));
        wr.addWave(new Wave(512, LevelTables.stageLimit107,
                LevelTables.stageTable214, LevelTables.stageTable215));
        wr.prepare();
        waves.add(wr);

        // wave 52
        wr = new WaveRunner();
        wr.addWave(new Wave(521, LevelTables.stageLimit108,
                LevelTables.stageTable216, LevelTables.stageTable217));
        wr.addWave(new Wave(522, LevelTables.stageLimit109,
                LevelTables.stageTable218, LevelTables.stageTable219));
        wr.prepare();
        waves.add(wr);

        // wave 53
        wr = new WaveRunner();
        wr.addWave(new Wave(531, LevelTables.stageLimit110,
                LevelTables.stageTable220, LevelTables.stageTable221));
        wr.addWave(new Wave(532, LevelTables.stageLimit111,
                LevelTables.stageTable222, LevelTables.stageTable223));
        wr.prepare();
        waves.add(wr);

        // wave 54
        wr = new WaveRunner();
        wr.addWave(new Wave(541, LevelTables.stageLimit112,
                LevelTables.stageTable224, LevelTables.stageTable225));
        wr.addWave(new Wave(542, LevelTables.stageLimit113,
                LevelTables.stageTable226, LevelTables.stageTable227));
        wr.prepare();
        waves.add(wr);

        // wave 55
        wr = new WaveRunner();
        wr.addWave(new Wave(551, LevelTables.stageLimit114,
                LevelTables.stageTable228, LevelTables.stageTable229));
        wr.addWave(new Wave(552, LevelTables.stageLimit115,
                LevelTables.stageTable230, LevelTables.stageTable231));
        wr.prepare();
        waves.add(wr);

        // wave 56
        wr = new WaveRunner();
        wr.addWave(new Wave(561, LevelTables.stageLimit116,
                LevelTables.stageTable232, LevelTables.stageTable233));
        wr.addWave(new Wave(562, LevelTables.stageLimit117,
                LevelTables.stageTable234, LevelTables.stageTable235));
        wr.prepare();
        waves.add(wr);

        // wave 57
        wr = new WaveRunner();
        wr.addWave(new Wave(571, LevelTables.stageLimit118,
                LevelTables.stageTable236, LevelTables.stageTable237));
        wr.addWave(new Wave(572, LevelTables.stageLimit119,
                LevelTables.stageTable238, LevelTables.stageTable239));
        wr.prepare();
        waves.add(wr);

        // wave 58
        wr = new WaveRunner();
        wr.addWave(new Wave(581, LevelTables.stageLimit120,
                LevelTables.stageTable240, LevelTables.stageTable241));
        wr.addWave(new Wave(582, LevelTables.stageLimit121,
                LevelTables.stageTable242, LevelTables.stageTable243));
        wr.prepare();
        waves.add(wr);

        // wave 59
        wr = new WaveRunner();
        wr.addWave(new Wave(591, LevelTables.stageLimit122,
                LevelTables.stageTable244, LevelTables.stageTable245));
        wr.addWave(new Wave(592, LevelTables.stageLimit123,
                LevelTables.stageTable246, LevelTables.stageTable247));
        wr.prepare();
        waves.add(wr);

        // wave 60
        wr = new WaveRunner();
        wr.addWave(new Wave(601, LevelTables.stageLimit124,
                LevelTables.stageTable248, LevelTables.stageTable249));
        wr.addWave(new Wave(602, LevelTables.stageLimit125,
                LevelTables.stageTable250, LevelTables.stageTable251));
        wr.prepare();
        waves.add(wr);

        // wave 61
        wr = new WaveRunner();
        wr.addWave(new Wave(611, LevelTables.stageLimit126,
                LevelTables.stageTable252, LevelTables.stageTable253));
        wr.addWave(new Wave(612, LevelTables.stageLimit127,
                LevelTables.stageTable254, LevelTables.stageTable255));
        wr.prepare();
        waves.add(wr);

        // wave 62
        wr = new WaveRunner();
        wr.addWave(new Wave(621, LevelTables.stageLimit128,
                LevelTables.stageTable256, LevelTables.stageTable257));
        wr.addWave(new Wave(622, LevelTables.stageLimit129,
                LevelTables.stageTable258, LevelTables.stageTable259));
        wr.prepare();
        waves.add(wr);

        // wave 63
        wr = new WaveRunner();
        wr.addWave(new Wave(631, LevelTables.stageLimit130,
                LevelTables.stageTable260, LevelTables.stageTable261));
        wr.addWave(new Wave(632, LevelTables.stageLimit131,
                LevelTables.stageTable262, LevelTables.stageTable263));
        wr.prepare();
        waves.add(wr);

        // wave 64
        wr = new WaveRunner();
        wr.addWave(new Wave(641, LevelTables.stageLimit132,
                LevelTables.stageTable264, LevelTables.stageTable265));
        wr.addWave(new Wave(642, LevelTables.stageLimit133,
                LevelTables.stageTable266, LevelTables.stageTable267));
        // Level 64 has five parts (641-645).
        wr.addWave(new Wave(643, LevelTables.stageLimit134,
                LevelTables.stageTable268, LevelTables.stageTable269));
        wr.addWave(new Wave(644, LevelTables.stageLimit135,
                LevelTables.stageTable270, LevelTables.stageTable271));
        wr.addWave(new Wave(645, LevelTables.stageLimit136,
                LevelTables.stageTable272, LevelTables.stageTable273));
        wr.prepare();
        waves.add(wr);

        // Must run here, between levels 64 and 97, so that levels 65-96 land at indices 64-95.
        loadMidWaves();

        // wave 97
        wr = new WaveRunner();
        // From level 97 on, the limits and tables come from GameConfig instead of LevelTables.
        wr.addWave(new Wave(971, GameConfig.dataLimit215,
                GameConfig.dataTable216, GameConfig.dataTable217));
        // The second table of this part comes from GameConfig's table series rather than the
        // dataTable series used by the first part.
        wr.addWave(new Wave(972, GameConfig.dataLimit218,
                GameConfig.dataTable219, GameConfig.table148));
        wr.prepare();
        waves.add(wr);

        // wave 98
        wr = new WaveRunner();
        wr.addWave(new Wave(981, GameConfig.value74, GameConfig.table149,
                GameConfig.table150));
        wr.addWave(new Wave(982, GameConfig.value75, GameConfig.table151,
                GameConfig.table152));
        wr.prepare();
        waves.add(wr);

        // wave 99
        wr = new WaveRunner();
        wr.addWave(new Wave(991, GameConfig.value76, GameConfig.table153,
                GameConfig.table154));
        wr.addWave(new Wave(992, GameConfig.value77, GameConfig.table155,
                GameConfig.table156));
        wr.prepare();
        waves.add(wr);

        // wave 100 (its second part uses the same tables as wave 102's)
        wr = new WaveRunner();
        wr.addWave(new Wave(1001, GameConfig.value78, GameConfig.table157,
                GameConfig.table158));
        // The id is still 1002, but the limit and tables are the ones that part 1022 of level 102
        // also receives, so both parts share the same table objects.
        wr.addWave(new Wave(1002, GameConfig.value83, GameConfig.table167,
                GameConfig.table168));
        wr.prepare();
        waves.add(wr);

        // wave 101
        wr = new WaveRunner();
        wr.addWave(new Wave(1011, GameConfig.value80, GameConfig.table161,
                GameConfig.table162));
        wr.addWave(new Wave(1012, GameConfig.value81, GameConfig.table163,
                GameConfig.table164));
        wr.prepare();
        waves.add(wr);

        // wave 102
        wr = new WaveRunner();
        wr.addWave(new Wave(1021, GameConfig.value82, GameConfig.table165,
                GameConfig.table166));
        wr.addWave(new Wave(1022, GameConfig.value83, GameConfig.table167,
                GameConfig.table168));
        wr.prepare();
        waves.add(wr);

        // wave 103
        wr = new WaveRunner();
        wr.addWave(new Wave(1031, GameConfig.value84, GameConfig.table169,
                GameConfig.table170));
        wr.addWave(new Wave(1032, GameConfig.value85, GameConfig.table171,
                GameConfig.table172));
        wr.prepare();
        waves.add(wr);

        // wave 104
        wr = new WaveRunner();
        wr.addWave(new Wave(1041, GameConfig.value86, GameConfig.table173,
                GameConfig.table174));
        wr.addWave(new Wave(1042, GameConfig.value87, GameConfig.table175,
                GameConfig.table176));
        wr.prepare();
        waves.add(wr);

        // wave 105
        wr = new WaveRunner();
        wr.addWave(new Wave(1051, GameConfig.value88, GameConfig.table177,
                GameConfig.table178));
        wr.addWave(new Wave(1052, GameConfig.value89, GameConfig.table179,
                GameConfig.table180));
        wr.prepare();
        waves.add(wr);

        // wave 106
        wr = new WaveRunner();
        wr.addWave(new Wave(1061, GameConfig.value90, GameConfig.table181,
                GameConfig.table182));
        wr.addWave(new Wave(1062, GameConfig.value91, GameConfig.table183,
                GameConfig.table184));
        wr.prepare();
        waves.add(wr);

        // wave 107
        wr = new WaveRunner();
        wr.addWave(new Wave(1071, GameConfig.value92, GameConfig.table185,
                GameConfig.table186));
        wr.addWave(new Wave(1072, GameConfig.value93, GameConfig.table187,
                GameConfig.table188));
        wr.prepare();
        waves.add(wr);

        // wave 108
        wr = new WaveRunner();
        wr.addWave(new Wave(1081, GameConfig.value94, GameConfig.table189,
                GameConfig.table190));
        wr.addWave(new Wave(1082, GameConfig.value95, GameConfig.table191,
                GameConfig.table192));
        wr.prepare();
        waves.add(wr);

        // wave 109
        wr = new WaveRunner();
        wr.addWave(new Wave(1091, GameConfig.value96, GameConfig.table193,
                GameConfig.table194));
        wr.addWave(new Wave(1092, GameConfig.value97, GameConfig.table195,
                GameConfig.table196));
        wr.prepare();
        waves.add(wr);

        // wave 110
        wr = new WaveRunner();
        wr.addWave(new Wave(1101, GameConfig.value98, GameConfig.table197,
                GameConfig.table198));
        wr.addWave(new Wave(1102, GameConfig.value99, GameConfig.table199,
                GameConfig.table200));
        wr.prepare();
        waves.add(wr);

        // wave 111
        wr = new WaveRunner();
        wr.addWave(new Wave(1111, GameConfig.value100, GameConfig.table201,
                GameConfig.table202));
        wr.addWave(new Wave(1112, GameConfig.value101, GameConfig.table203,
                GameConfig.table204));
        wr.prepare();
        waves.add(wr);

        // wave 112
        wr = new WaveRunner();
        wr.addWave(new Wave(1121, GameConfig.value102, GameConfig.table205,
                GameConfig.table206));
        wr.addWave(new Wave(1122, GameConfig.value103, GameConfig.table207,
                GameConfig.table208));
        // Level 112 has six parts (1121-1126).
        wr.addWave(new Wave(1123, GameConfig.value104, GameConfig.table209,
                GameConfig.table210));
        wr.addWave(new Wave(1124, GameConfig.value105, GameConfig.table211,
                GameConfig.table212));
        wr.addWave(new Wave(1125, GameConfig.value106, GameConfig.table213,
                GameConfig.table214));
        wr.addWave(new Wave(1126, GameConfig.value107, GameConfig.table215,
                GameConfig.table216));
        wr.prepare();
        waves.add(wr);

        // Must come after level 112 so that levels 113-128 take indices 112-127.
        loadFinalWaves();

        // Computed after every add, so it counts all three groups.
        waveCount = waves.size();
    }

    /**
     * Appends levels 65-96 in order, with the limits and tables taken from GameConfig. It relies
     * on the constructor having already added exactly 64 runners.
     */
    private void loadMidWaves() {
        WaveRunner wr;
        // wave 65
        wr = new WaveRunner();
        // Level 65's first part takes valueLimit and table1, which are named differently from the
        // dataLimitN/dataTableN triples used by every other part in this method.
        wr.addWave(new Wave(651, GameConfig.valueLimit, GameConfig.table1,
                GameConfig.dataTable1));
        wr.addWave(new Wave(652, GameConfig.dataLimit2,
                GameConfig.dataTable3, GameConfig.dataTable4));
        wr.prepare();
        waves.add(wr);

        // wave 66
        wr = new WaveRunner();
        wr.addWave(new Wave(661, GameConfig.dataLimit5,
                GameConfig.dataTable6, GameConfig.dataTable7));
        wr.addWave(new Wave(662, GameConfig.dataLimit8,
                GameConfig.dataTable9, GameConfig.dataTable10));
        wr.prepare();
        waves.add(wr);

        // wave 67
        wr = new WaveRunner();
        wr.addWave(new Wave(671, GameConfig.dataLimit11,
                GameConfig.dataTable12, GameConfig.dataTable13));
        wr.addWave(new Wave(672, GameConfig.dataLimit14,
                GameConfig.dataTable15, GameConfig.dataTable16));
        wr.prepare();
        waves.add(wr);

        // wave 68
        wr = new WaveRunner();
        wr.addWave(new Wave(681, GameConfig.dataLimit17,
                GameConfig.dataTable18, GameConfig.dataTable19));
        wr.addWave(new Wave(682, GameConfig.dataLimit20,
                GameConfig.dataTable21, GameConfig.dataTable22));
        wr.prepare();
        waves.add(wr);

        // wave 69
        wr = new WaveRunner();
        wr.addWave(new Wave(691, GameConfig.dataLimit23,
                GameConfig.dataTable24, GameConfig.dataTable25));
        wr.addWave(new Wave(692, GameConfig.dataLimit26,
                GameConfig.dataTable27, GameConfig.dataTable28));
        wr.prepare();
        waves.add(wr);

        // wave 70
        wr = new WaveRunner();
        wr.addWave(new Wave(701, GameConfig.dataLimit29,
                GameConfig.dataTable30, GameConfig.dataTable31));
        wr.addWave(new Wave(702, GameConfig.dataLimit32,
                GameConfig.dataTable33, GameConfig.dataTable34));
        wr.prepare();
        waves.add(wr);

        // wave 71
        wr = new WaveRunner();
        wr.addWave(new Wave(711, GameConfig.dataLimit35,
                GameConfig.dataTable36, GameConfig.dataTable37));
        wr.addWave(new Wave(712, GameConfig.dataLimit38,
                GameConfig.dataTable39, GameConfig.dataTable40));
        wr.prepare();
        waves.add(wr);

        // wave 72
        wr = new WaveRunner();
        wr.addWave(new Wave(721, GameConfig.dataLimit41,
                GameConfig.dataTable42, GameConfig.dataTable43));
        wr.addWave(new Wave(722, GameConfig.dataLimit44,
                GameConfig.dataTable45, GameConfig.dataTable46));
        wr.prepare();
        waves.add(wr);

        // wave 73
        wr = new WaveRunner();
        wr.addWave(new Wave(731, GameConfig.dataLimit47,
                GameConfig.dataTable48, GameConfig.dataTable49));
        wr.addWave(new Wave(732, GameConfig.dataLimit50,
                GameConfig.dataTable51, GameConfig.dataTable52));
        wr.prepare();
        waves.add(wr);

        // wave 74
        wr = new WaveRunner();
        wr.addWave(new Wave(741, GameConfig.dataLimit53,
                GameConfig.dataTable54, GameConfig.dataTable55));
        wr.addWave(new Wave(742, GameConfig.dataLimit56,
                GameConfig.dataTable57, GameConfig.dataTable58));
        wr.prepare();
        waves.add(wr);

        // wave 75
        wr = new WaveRunner();
        wr.addWave(new Wave(751, GameConfig.dataLimit59,
                GameConfig.dataTable60, GameConfig.dataTable61));
        wr.addWave(new Wave(752, GameConfig.dataLimit62,
                GameConfig.dataTable63, GameConfig.dataTable64));
        wr.prepare();
        waves.add(wr);

        // wave 76
        wr = new WaveRunner();
        wr.addWave(new Wave(761, GameConfig.dataLimit65,
                GameConfig.dataTable66, GameConfig.dataTable67));
        wr.addWave(new Wave(762, GameConfig.dataLimit68,
                GameConfig.dataTable69, GameConfig.dataTable70));
        wr.prepare();
        waves.add(wr);

        // wave 77
        wr = new WaveRunner();
        wr.addWave(new Wave(771, GameConfig.dataLimit71,
                GameConfig.dataTable72, GameConfig.dataTable73));
        wr.addWave(new Wave(772, GameConfig.dataLimit74,
                GameConfig.dataTable75, GameConfig.dataTable76));
        wr.prepare();
        waves.add(wr);

        // wave 78
        wr = new WaveRunner();
        wr.addWave(new Wave(781, GameConfig.dataLimit77,
                GameConfig.dataTable78, GameConfig.dataTable79));
        wr.addWave(new Wave(782, GameConfig.dataLimit80,
                GameConfig.dataTable81, GameConfig.dataTable82));
        wr.prepare();
        waves.add(wr);

        // wave 79
        wr = new WaveRunner();
        wr.addWave(new Wave(791, GameConfig.dataLimit83,
                GameConfig.dataTable84, GameConfig.dataTable85));
        wr.addWave(new Wave(792, GameConfig.dataLimit86,
                GameConfig.dataTable87, GameConfig.dataTable88));
        wr.prepare();
        waves.add(wr);

        // wave 80
        wr = new WaveRunner();
        wr.addWave(new Wave(801, GameConfig.dataLimit89,
                GameConfig.dataTable90, GameConfig.dataTable91));
        wr.addWave(new Wave(802, GameConfig.dataLimit92,
                GameConfig.dataTable93, GameConfig.dataTable94));
        // Level 80 has six parts (801-806).
        wr.addWave(new Wave(803, GameConfig.dataLimit95,
                GameConfig.dataTable96, GameConfig.dataTable97));
        wr.addWave(new Wave(804, GameConfig.dataLimit98,
                GameConfig.dataTable99, GameConfig.dataTable100));
        wr.addWave(new Wave(805, GameConfig.dataLimit101,
                GameConfig.dataTable102, GameConfig.dataTable103));
        wr.addWave(new Wave(806, GameConfig.dataLimit104,
                GameConfig.dataTable105, GameConfig.dataTable106));
        wr.prepare();
        waves.add(wr);

        // wave 81
        wr = new WaveRunner();
        wr.addWave(new Wave(811, GameConfig.dataLimit107,
                GameConfig.dataTable108, GameConfig.dataTable109));
        wr.addWave(new Wave(812, GameConfig.dataLimit110,
                GameConfig.dataTable111, GameConfig.dataTable112));
        wr.prepare();
        waves.add(wr);

        // wave 82
        wr = new WaveRunner();
        wr.addWave(new Wave(821, GameConfig.dataLimit113,
                GameConfig.dataTable114, GameConfig.dataTable115));
        wr.addWave(new Wave(822, GameConfig.dataLimit116,
                GameConfig.dataTable117, GameConfig.dataTable118));
        wr.prepare();
        waves.add(wr);

        // wave 83
        wr = new WaveRunner();
        wr.addWave(new Wave(831, GameConfig.dataLimit119,
                GameConfig.dataTable120, GameConfig.dataTable121));
        wr.addWave(new Wave(832, GameConfig.dataLimit122,
                GameConfig.dataTable123, GameConfig.dataTable124));
        wr.prepare();
        waves.add(wr);

        // wave 84
        wr = new WaveRunner();
        wr.addWave(new Wave(841, GameConfig.dataLimit125,
                GameConfig.dataTable126, GameConfig.dataTable127));
        wr.addWave(new Wave(842, GameConfig.dataLimit128,
                GameConfig.dataTable129, GameConfig.dataTable130));
        wr.prepare();
        waves.add(wr);

        // wave 85
        wr = new WaveRunner();
        wr.addWave(new Wave(851, GameConfig.dataLimit131,
                GameConfig.dataTable132, GameConfig.dataTable133));
        wr.addWave(new Wave(852, GameConfig.dataLimit134,
                GameConfig.dataTable135, GameConfig.dataTable136));
        wr.prepare();
        waves.add(wr);

        // wave 86
        wr = new WaveRunner();
        wr.addWave(new Wave(861, GameConfig.dataLimit137,
                GameConfig.dataTable138, GameConfig.dataTable139));
        wr.addWave(new Wave(862, GameConfig.dataLimit140,
                GameConfig.dataTable141, GameConfig.dataTable142));
        wr.prepare();
        waves.add(wr);

        // wave 87
        wr = new WaveRunner();
        wr.addWave(new Wave(871, GameConfig.dataLimit143,
                GameConfig.dataTable144, GameConfig.dataTable145));
        wr.addWave(new Wave(872, GameConfig.dataLimit146,
                GameConfig.dataTable147, GameConfig.dataTable148));
        wr.prepare();
        waves.add(wr);

        // wave 88
        wr = new WaveRunner();
        wr.addWave(new Wave(881, GameConfig.dataLimit149,
                GameConfig.dataTable150, GameConfig.dataTable151));
        wr.addWave(new Wave(882, GameConfig.dataLimit152,
                GameConfig.dataTable153, GameConfig.dataTable154));
        wr.prepare();
        waves.add(wr);

        // wave 89
        wr = new WaveRunner();
        wr.addWave(new Wave(891, GameConfig.dataLimit155,
                GameConfig.dataTable156, GameConfig.dataTable157));
        wr.addWave(new Wave(892, GameConfig.dataLimit158,
                GameConfig.dataTable159, GameConfig.dataTable160));
        wr.prepare();
        waves.add(wr);

        // wave 90
        wr = new WaveRunner();
        wr.addWave(new Wave(901, GameConfig.dataLimit161,
                GameConfig.dataTable162, GameConfig.dataTable163));
        wr.addWave(new Wave(902, GameConfig.dataLimit164,
                GameConfig.dataTable165, GameConfig.dataTable166));
        wr.prepare();
        waves.add(wr);

        // wave 91
        wr = new WaveRunner();
        wr.addWave(new Wave(911, GameConfig.dataLimit167,
                GameConfig.dataTable168, GameConfig.dataTable169));
        wr.addWave(new Wave(912, GameConfig.dataLimit170,
                GameConfig.dataTable171, GameConfig.dataTable172));
        wr.prepare();
        waves.add(wr);

        // wave 92
        wr = new WaveRunner();
        wr.addWave(new Wave(921, GameConfig.dataLimit173,
                GameConfig.dataTable174, GameConfig.dataTable175));
        wr.addWave(new Wave(922, GameConfig.dataLimit176,
                GameConfig.dataTable177, GameConfig.dataTable178));
        wr.prepare();
        waves.add(wr);

        // wave 93
        wr = new WaveRunner();
        wr.addWave(new Wave(931, GameConfig.dataLimit179,
                GameConfig.dataTable180, GameConfig.dataTable181));
        wr.addWave(new Wave(932, GameConfig.dataLimit182,
                GameConfig.dataTable183, GameConfig.dataTable184));
        wr.prepare();
        waves.add(wr);

        // wave 94
        wr = new WaveRunner();
        wr.addWave(new Wave(941, GameConfig.dataLimit185,
                GameConfig.dataTable186, GameConfig.dataTable187));
        wr.addWave(new Wave(942, GameConfig.dataLimit188,
                GameConfig.dataTable189, GameConfig.dataTable190));
        wr.prepare();
        waves.add(wr);

        // wave 95
        wr = new WaveRunner();
        wr.addWave(new Wave(951, GameConfig.dataLimit191,
                GameConfig.dataTable192, GameConfig.dataTable193));
        wr.addWave(new Wave(952, GameConfig.dataLimit194,
                GameConfig.dataTable195, GameConfig.dataTable196));
        wr.prepare();
        waves.add(wr);

        // wave 96
        wr = new WaveRunner();
        wr.addWave(new Wave(961, GameConfig.dataLimit197,
                GameConfig.dataTable198, GameConfig.dataTable199));
        wr.addWave(new Wave(962, GameConfig.dataLimit200,
                GameConfig.dataTable201, GameConfig.dataTable202));
        // Level 96 has six parts (961-966).
        wr.addWave(new Wave(963, GameConfig.dataLimit203,
                GameConfig.dataTable204, GameConfig.dataTable205));
        wr.addWave(new Wave(964, GameConfig.dataLimit206,
                GameConfig.dataTable207, GameConfig.dataTable208));
        wr.addWave(new Wave(965, GameConfig.dataLimit209,
                GameConfig.dataTable210, GameConfig.dataTable211));
        wr.addWave(new Wave(966, GameConfig.dataLimit212,
                GameConfig.dataTable213, GameConfig.dataTable214));
        wr.prepare();
        waves.add(wr);
    }

    /**
     * Appends the last levels, 113-128, with the limits and tables taken from SlotTables. It must
     * run after level 112 has been added.
     */
    private void loadFinalWaves() {
        WaveRunner wr;

        // wave 113
        wr = new WaveRunner();
        // The argument order matches every other Wave: the id, a cap value, then two tables.
        wr.addWave(new Wave(1131, SlotTables.slotCap0,
                SlotTables.slotEmpty0, SlotTables.slotTable1));
        wr.addWave(new Wave(1132, SlotTables.slotCap1,
                SlotTables.slotEmpty1, SlotTables.slotTable2));
        wr.prepare();
        waves.add(wr);

        // wave 114
        wr = new WaveRunner();
        wr.addWave(new Wave(1141, SlotTables.slotCap2,
                SlotTables.slotEmpty2, SlotTables.slotTable3));
        wr.addWave(new Wave(1142, SlotTables.slotCap3,
                SlotTables.slotEmpty3, SlotTables.slotTable4));
        wr.prepare();
        waves.add(wr);

        // wave 115
        wr = new WaveRunner();
        wr.addWave(new Wave(1151, SlotTables.slotCap4,
                SlotTables.slotEmpty4, SlotTables.slotTable5));
        wr.addWave(new Wave(1152, SlotTables.slotCap5,
                SlotTables.slotEmpty5, SlotTables.slotTable6));
        wr.prepare();
        waves.add(wr);

        // wave 116
        wr = new WaveRunner();
        wr.addWave(new Wave(1161, SlotTables.slotCap6,
                SlotTables.slotEmpty6, SlotTables.slotTable7));
        wr.addWave(new Wave(1162, SlotTables.slotCap7,
                SlotTables.slotEmpty7, SlotTables.slotTable8));
        wr.prepare();
        waves.add(wr);

        // wave 117
        wr = new WaveRunner();
        wr.addWave(new Wave(1171, SlotTables.slotCap8,
                SlotTables.slotEmpty8, SlotTables.slotTable9));
        wr.addWave(new Wave(1172, SlotTables.slotCap9,
                SlotTables.slotEmpty9, SlotTables.slotTable10));
        wr.prepare();
        waves.add(wr);

        // wave 118
        wr = new WaveRunner();
        wr.addWave(new Wave(1181, SlotTables.slotCap10,
                SlotTables.slotEmpty10, SlotTables.slotTable11));
        wr.addWave(new Wave(1182, SlotTables.slotCap11,
                SlotTables.slotEmpty11, SlotTables.slotTable12));
        wr.prepare();
        waves.add(wr);

        // wave 119
        wr = new WaveRunner();
        wr.addWave(new Wave(1191, SlotTables.slotCap12,
                SlotTables.slotEmpty12, SlotTables.slotTable13));
        wr.addWave(new Wave(1192, SlotTables.slotCap13,
                SlotTables.slotEmpty13, SlotTables.slotTable14));
        wr.prepare();
        waves.add(wr);

        // wave 120
        wr = new WaveRunner();
        wr.addWave(new Wave(1201, SlotTables.slotCap14,
                SlotTables.slotEmpty14, SlotTables.slotTable15));
        wr.addWave(new Wave(1202, SlotTables.slotCap15,
                SlotTables.slotEmpty15, SlotTables.slotTable16));
        wr.prepare();
        waves.add(wr);

        // wave 121
        wr = new WaveRunner();
        wr.addWave(new Wave(1211, SlotTables.slotCap16,
                SlotTables.slotEmpty16, SlotTables.slotTable17));
        wr.addWave(new Wave(1212, SlotTables.slotCap17,
                SlotTables.slotEmpty17, SlotTables.slotTable18));
        wr.prepare();
        waves.add(wr);

        // wave 122
        wr = new WaveRunner();
        wr.addWave(new Wave(1221, SlotTables.slotCap18,
                SlotTables.slotEmpty18, SlotTables.slotTable19));
        wr.addWave(new Wave(1222, SlotTables.slotCap19,
                SlotTables.slotEmpty19, SlotTables.slotTable20));
        wr.prepare();
        waves.add(wr);

        // wave 123
        wr = new WaveRunner();
        wr.addWave(new Wave(1231, SlotTables.slotCap20,
                SlotTables.slotEmpty20, SlotTables.slotTable21));
        wr.addWave(new Wave(1232, SlotTables.slotCap21,
                SlotTables.slotEmpty21, SlotTables.slotTable22));
        wr.prepare();
        waves.add(wr);

        // wave 124
        wr = new WaveRunner();
        wr.addWave(new Wave(1241, SlotTables.slotCap22,
                SlotTables.slotEmpty22, SlotTables.slotTable23));
        wr.addWave(new Wave(1242, SlotTables.slotCap23,
                SlotTables.slotEmpty23, SlotTables.slotTable24));
        wr.prepare();
        waves.add(wr);

        // wave 125
        wr = new WaveRunner();
        wr.addWave(new Wave(1251, SlotTables.slotCap24,
                SlotTables.slotEmpty24, SlotTables.slotTable25));
        wr.addWave(new Wave(1252, SlotTables.slotCap25,
                SlotTables.slotEmpty25, SlotTables.slotTable26));
        wr.prepare();
        waves.add(wr);

        // wave 126
        wr = new WaveRunner();
        wr.addWave(new Wave(1261, SlotTables.slotCap26,
                SlotTables.slotEmpty26, SlotTables.slotTable27));
        wr.addWave(new Wave(1262, SlotTables.slotCap27,
                SlotTables.slotEmpty27, SlotTables.slotTable28));
        wr.prepare();
        waves.add(wr);

        // wave 127
        wr = new WaveRunner();
        wr.addWave(new Wave(1271, SlotTables.slotCap28,
                SlotTables.slotEmpty28, SlotTables.slotTable29));
        wr.addWave(new Wave(1272, SlotTables.slotCap29,
                SlotTables.slotEmpty29, SlotTables.slotTable30));
        wr.prepare();
        waves.add(wr);

        // wave 128
        wr = new WaveRunner();
        wr.addWave(new Wave(1281, SlotTables.slotCap30,
                SlotTables.slotEmpty30, SlotTables.slotTable31));
        wr.addWave(new Wave(1282, SlotTables.slotCap31,
                SlotTables.slotEmpty31, SlotTables.slotTable32));
        // Level 128 has six parts (1281-1286).
        wr.addWave(new Wave(1283, SlotTables.slotCap32,
                SlotTables.slotEmpty32, SlotTables.slotTable33));
        wr.addWave(new Wave(1284, SlotTables.slotCap33,
                SlotTables.slotEmpty33, SlotTables.slotTable34));
        wr.addWave(new Wave(1285, SlotTables.slotCap34,
                SlotTables.slotEmpty34, SlotTables.slotTable35));
        wr.addWave(new Wave(1286, SlotTables.slotCap35,
                SlotTables.slotEmpty35, SlotTables.slotTable36));
        wr.prepare();
        waves.add(wr);
    }

    /**
     * Call this once per tick. The first call binds the runner for currentWave; every call after
     * that either updates that runner or, once the runner reports finished, sets this table's
     * finished flag. No call ever moves on to another runner.
     */
    public final void advance() {
        // on the first call, pick the runner for the current wave
        if (firstRun) {
            // Throws IndexOutOfBoundsException if currentWave is negative or not below waveCount.
            current = waves.get(currentWave);
            // Read after the constructor has already called prepare() on every runner.
            spawnCount = current.totalSpawns;
            firstRun = false;
        }

        // The runner is checked before each update, so once the runner is finished it is never
        // updated again.
        if (!current.finished) {
            current.update();
        } else {
            // Stays true on every later call, because current.finished is checked again on each
            // call.
            finished = true;
        }
    }
}
