/*
 * Builds, once and eagerly, an ordered list of 128 wave runners for a game's levels, then drives
 * one of them step by step. The constructor fills the list itself for levels 1–64 and 97–112. It
 * calls loadMidWaves for 65–96 and loadFinalWaves for 113–128, so the order of those calls fixes
 * each level's list index: level N sits at index N−1. Each runner receives one to six Wave parts,
 * each built from a numeric id, a limit value and two tables read from static holders, and then
 * prepare() is called on it. advance() selects the runner at currentWave on its first call and
 * then calls update() on it until the runner reports finished.
 */
package com.solbelor.dragon.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds both the complete level list and the play state for one selected level in public mutable
 * fields, so callers read and write that state directly rather than through methods.
 */
public final class LevelTable {

    /**
     * Ordered by level: every block below appends exactly one runner, in ascending level order, so
     * index i holds the runner for level i+1. advance() looks a runner up here by currentWave.
     */
    public List<WaveRunner> waves = new ArrayList<WaveRunner>();

    /**
     * Assigned only inside the firstRun branch of advance(), from the selected runner's
     * totalSpawns. It stays 0 until the first advance() call and is not refreshed on later calls.
     */
    public int spawnCount;
    /**
     * Assigned once, as the constructor's last step, from waves.size(). With the blocks below that
     * gives 128. A block whose add() ran after that line would not be counted.
     */
    public int waveCount = 0;
    /**
     * Zero-based index into waves, so 0 selects level 1 and 127 selects level 128. It is read only
     * while firstRun is true. A value outside 0..waveCount−1 makes waves.get throw
     * IndexOutOfBoundsException.
     */
    public int currentWave = 0;
    /**
     * Null until the first advance() call. After that it points at the runner chosen then, and it
     * is replaced only when a caller sets firstRun back to true and calls advance() again.
     */
    private WaveRunner current;
    /**
     * Becomes true on the advance() call that finds current.finished already true. Nothing in this
     * class sets it back to false.
     */
    public boolean finished = false;
    /**
     * Gates runner selection in advance(). Because the field is public, a caller that changes
     * currentWave must also set this back to true. Otherwise advance() keeps driving the runner
     * picked earlier.
     */
    public boolean firstRun = true;

    /**
     * Every block follows one order: create a runner, add its parts in part order, call prepare(),
     * then append it (level 32 appends before its later parts). Part ids are level × 10 + part
     * number, so 11 is level 1 part 1 and 164 is level 16 part 4. The two helper calls sit at
     * fixed points so that list positions stay in level order.
     */
    public LevelTable() {

        // wave 1
        WaveRunner wr = new WaveRunner();
        // Levels 1–64 draw from LevelTables. Each part pairs stageLimitK with stageTable(2K) and
        // stageTable(2K+1). Here K = 0, which gives stageTable0 and stageTable1.
        wr.addWave(new Wave(11, LevelTables.stageLimit0,
                LevelTables.stageTable0, LevelTables.stageTable1));
        // prepare() is called once per runner, after all of its addWave calls. In every block
        // except level 32 it also runs before the runner is appended to waves.
        wr.prepare();
        // This append makes level 1 index 0, which is currentWave's initial value. A LevelTable
        // whose currentWave is left unchanged therefore selects this single-part runner on the
        // first advance() call.
        waves.add(wr);

        // wave 2
        wr = new WaveRunner();
        // Level 2 uses K = 1, so it gets stageTable2 and stageTable3. Ids step by 10 per level (21
        // here), while the last digit counts the part within the level.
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
        // Level 4 is the first runner with two parts. Parts 41 and 42 take stageLimit3 and
        // stageLimit4, with stageTable6–7 and 8–9, so K rises by one per part rather than per
        // level.
        wr.addWave(new Wave(41, LevelTables.stageLimit3,
                LevelTables.stageTable6, LevelTables.stageTable7));
        wr.addWave(new Wave(42, LevelTables.stageLimit4,
                LevelTables.stageTable8, LevelTables.stageTable9));
        wr.prepare();
        waves.add(wr);

        // wave 5
        wr = new WaveRunner();
        // Level 5 returns to a single part. It pairs stageLimit5 with stageTable10 and 11, which
        // are 2·5 and 2·5+1.
        wr.addWave(new Wave(51, LevelTables.stageLimit5,
                LevelTables.stageTable10, LevelTables.stageTable11));
        wr.prepare();
        waves.add(wr);

        // wave 6
        wr = new WaveRunner();
        // Level 6 pairs stageLimit7 with stageTable14 and 15, and its second part pairs
        // stageLimit8 with 16 and 17, still following the 2K, 2K+1 rule.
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
        // For levels 6 through 16, the first part's K is 2L − 5. For level 14 that gives 2·14 − 5
        // = 23, matching stageLimit23 with stageTable46 and 47.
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
        // Level 16 has four parts, ids 161–164. They consume stageLimit27–30 and stageTable54–61
        // in consecutive pairs, so K jumps by four before level 17.
        wr.addWave(new Wave(161, LevelTables.stageLimit27,
                LevelTables.stageTable54, LevelTables.stageTable55));
        wr.addWave(new Wave(162, LevelTables.stageLimit28,
                LevelTables.stageTable56, LevelTables.stageTable57));
        wr.addWave(new Wave(163, LevelTables.stageLimit29,
                LevelTables.stageTable58, LevelTables.stageTable59));
        wr.addWave(new Wave(164, LevelTables.stageLimit30,
                LevelTables.stageTable60, LevelTables.stageTable61));
        wr.prepare();
        waves.add(wr);

        // wave 17
        wr = new WaveRunner();
        // Level 17 returns to two parts, starting at stageLimit31 directly after level 16's last K
        // of 30.
        wr.addWave(new Wave(171, LevelTables.stageLimit31,
                LevelTables.stageTable62, LevelTables.stageTable63));
        wr.addWave(new Wave(172, LevelTables.stageLimit32,
                LevelTables.stageTable64, LevelTables.stageTable65));
        wr.prepare();
        waves.add(wr);

        // wave 18
        wr = new WaveRunner();
        // Because of level 16's two extra parts, the first K for levels 17–32 is 2L − 3. Level 18
        // gives 33, as used here with stageTable66 and 67.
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
        // Level 32 starts at stageLimit61 (2·32 − 3) and ends up with five parts, 321–325.
        wr.addWave(new Wave(321, LevelTables.stageLimit61,
                LevelTables.stageTable122, LevelTables.stageTable123));
        wr.addWave(new Wave(322, LevelTables.stageLimit62,
                LevelTables.stageTable124, LevelTables.stageTable125));
        // ArrayList.add stores the runner reference, so the three addWave calls and the prepare()
        // below still act on the same object that now sits at index 31. advance() only needs that
        // index, which the later calls do not move.
        waves.add(wr);
        // Parts 323–325 use stageLimit63–65 with stageTable126–131, continuing the consecutive
        // pairs from part 322.
        wr.addWave(new Wave(323, LevelTables.stageLimit63,
                LevelTables.stageTable126, LevelTables.stageTable127));
        wr.addWave(new Wave(324, LevelTables.stageLimit64,
                LevelTables.stageTable128, LevelTables.stageTable129));
        wr.addWave(new Wave(325, LevelTables.stageLimit65,
                LevelTables.stageTable130, LevelTables.stageTable131));
        // By the time the constructor returns, the level 32 runner holds all five parts and has
        // had prepare() called, like the others, only later in the sequence.
        wr.prepare();

        // wave 33
        wr = new WaveRunner();
        // Level 33 continues at stageLimit66 with stageTable132 and 133, directly after level 32's
        // last K of 65.
        wr.addWave(new Wave(331, LevelTables.stageLimit66,
                LevelTables.stageTable132, LevelTables.stageTable133));
        wr.addWave(new Wave(332, LevelTables.stageLimit67,
                LevelTables.stageTable134, LevelTables.stageTable135));
        wr.prepare();
        waves.add(wr);

        // wave 34
        wr = new WaveRunner();
        // For levels 33–48, the first K is 2L. Level 34 gives 68, paired with stageTable136 and
        // 137.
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
        // Level 48 has six parts, 481–486, using stageLimit96–101 and stageTable192–203. That
        // moves the first K of the following levels four further ahead.
        wr.addWave(new Wave(481, LevelTables.stageLimit96,
                LevelTables.stageTable192, LevelTables.stageTable193));
        wr.addWave(new Wave(482, LevelTables.stageLimit97,
                LevelTables.stageTable194, LevelTables.stageTable195));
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
        // For levels 49–64, the first K is 2L + 4. Level 49 gives 102, with stageTable204 and 205.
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
        // Level 64 is the last level built from LevelTables. It has five parts, 641–645, ending at
        // stageLimit136 with stageTable272 and 273.
        wr.addWave(new Wave(641, LevelTables.stageLimit132,
                LevelTables.stageTable264, LevelTables.stageTable265));
        wr.addWave(new Wave(642, LevelTables.stageLimit133,
                LevelTables.stageTable266, LevelTables.stageTable267));
        wr.addWave(new Wave(643, LevelTables.stageLimit134,
                LevelTables.stageTable268, LevelTables.stageTable269));
        wr.addWave(new Wave(644, LevelTables.stageLimit135,
                LevelTables.stageTable270, LevelTables.stageTable271));
        wr.addWave(new Wave(645, LevelTables.stageLimit136,
                LevelTables.stageTable272, LevelTables.stageTable273));
        wr.prepare();
        // After this append the list holds 64 runners, at indices 0–63, which is where the
        // helper's first runner must follow.
        waves.add(wr);

        // Appends levels 65–96 at indices 64–95. The call must stay between the level 64 and level
        // 97 blocks. Moving it would shift every later level to a different index and change which
        // runner a given currentWave selects.
        loadMidWaves();

        // wave 97
        wr = new WaveRunner();
        // Levels 97–112 read from GameConfig, whose fields come in consecutive triples valueN,
        // table(N+1), table(N+2). This part uses 215, 216 and 217, continuing from the triple that
        // ends level 96 at table214.
        wr.addWave(new Wave(971, GameConfig.value215,
                GameConfig.table216, GameConfig.table217));
        wr.addWave(new Wave(972, GameConfig.value218,
                GameConfig.table219, GameConfig.table220));
        wr.prepare();
        waves.add(wr);

        // wave 98
        wr = new WaveRunner();
        // Level 98 continues the triples at value221 and value224. Each part starts three indices
        // after the previous one, so two parts use six.
        wr.addWave(new Wave(981, GameConfig.value221, GameConfig.table222,
                GameConfig.table223));
        wr.addWave(new Wave(982, GameConfig.value224, GameConfig.table225,
                GameConfig.table226));
        wr.prepare();
        waves.add(wr);

        // wave 99
        wr = new WaveRunner();
        wr.addWave(new Wave(991, GameConfig.value227, GameConfig.table228,
                GameConfig.table229));
        wr.addWave(new Wave(992, GameConfig.value230, GameConfig.table231,
                GameConfig.table232));
        wr.prepare();
        waves.add(wr);

        // wave 100
        wr = new WaveRunner();
        // The id rule holds past three digits: 1001 is level 100 part 1, and 1002 is its second
        // part.
        wr.addWave(new Wave(1001, GameConfig.value233, GameConfig.table234,
                GameConfig.table235));
        wr.addWave(new Wave(1002, GameConfig.value236, GameConfig.table237,
                GameConfig.table238));
        wr.prepare();
        waves.add(wr);

        // wave 101
        wr = new WaveRunner();
        wr.addWave(new Wave(1011, GameConfig.value239, GameConfig.table240,
                GameConfig.table241));
        wr.addWave(new Wave(1012, GameConfig.value242, GameConfig.table243,
                GameConfig.table244));
        wr.prepare();
        waves.add(wr);

        // wave 102
        wr = new WaveRunner();
        wr.addWave(new Wave(1021, GameConfig.value245, GameConfig.table246,
                GameConfig.table247));
        wr.addWave(new Wave(1022, GameConfig.value248, GameConfig.table249,
                GameConfig.table250));
        wr.prepare();
        waves.add(wr);

        // wave 103
        wr = new WaveRunner();
        wr.addWave(new Wave(1031, GameConfig.value251, GameConfig.table252,
                GameConfig.table253));
        wr.addWave(new Wave(1032, GameConfig.value254, GameConfig.table255,
                GameConfig.table256));
        wr.prepare();
        waves.add(wr);

        // wave 104
        wr = new WaveRunner();
        wr.addWave(new Wave(1041, GameConfig.value257, GameConfig.table258,
                GameConfig.table259));
        wr.addWave(new Wave(1042, GameConfig.value260, GameConfig.table261,
                GameConfig.table262));
        wr.prepare();
        waves.add(wr);

        // wave 105
        wr = new WaveRunner();
        wr.addWave(new Wave(1051, GameConfig.value263, GameConfig.table264,
                GameConfig.table265));
        wr.addWave(new Wave(1052, GameConfig.value266, GameConfig.table267,
                GameConfig.table268));
        wr.prepare();
        waves.add(wr);

        // wave 106
        wr = new WaveRunner();
        wr.addWave(new Wave(1061, GameConfig.value269, GameConfig.table270,
                GameConfig.table271));
        wr.addWave(new Wave(1062, GameConfig.value272, GameConfig.table273,
                GameConfig.table274));
        wr.prepare();
        waves.add(wr);

        // wave 107
        wr = new WaveRunner();
        wr.addWave(new Wave(1071, GameConfig.value275, GameConfig.table276,
                GameConfig.table277));
        wr.addWave(new Wave(1072, GameConfig.value278, GameConfig.table279,
                GameConfig.table280));
        wr.prepare();
        waves.add(wr);

        // wave 108
        wr = new WaveRunner();
        wr.addWave(new Wave(1081, GameConfig.value281, GameConfig.table282,
                GameConfig.table283));
        wr.addWave(new Wave(1082, GameConfig.value284, GameConfig.table285,
                GameConfig.table286));
        wr.prepare();
        waves.add(wr);

        // wave 109
        wr = new WaveRunner();
        wr.addWave(new Wave(1091, GameConfig.value287, GameConfig.table288,
                GameConfig.table289));
        wr.addWave(new Wave(1092, GameConfig.value290, GameConfig.table291,
                GameConfig.table292));
        wr.prepare();
        waves.add(wr);

        // wave 110
        wr = new WaveRunner();
        wr.addWave(new Wave(1101, GameConfig.value293, GameConfig.table294,
                GameConfig.table295));
        wr.addWave(new Wave(1102, GameConfig.value296, GameConfig.table297,
                GameConfig.table298));
        wr.prepare();
        waves.add(wr);

        // wave 111
        wr = new WaveRunner();
        wr.addWave(new Wave(1111, GameConfig.value299, GameConfig.table300,
                GameConfig.table301));
        wr.addWave(new Wave(1112, GameConfig.value302, GameConfig.table303,
                GameConfig.table304));
        wr.prepare();
        waves.add(wr);

        // wave 112
        wr = new WaveRunner();
        // Level 112 has six parts, 1121–1126, consuming GameConfig value305 through table322, the
        // highest GameConfig index referenced in this class.
        wr.addWave(new Wave(1121, GameConfig.value305, GameConfig.table306,
                GameConfig.table307));
        wr.addWave(new Wave(1122, GameConfig.value308, GameConfig.table309,
                GameConfig.table310));
        wr.addWave(new Wave(1123, GameConfig.value311, GameConfig.table312,
                GameConfig.table313));
        wr.addWave(new Wave(1124, GameConfig.value314, GameConfig.table315,
                GameConfig.table316));
        wr.addWave(new Wave(1125, GameConfig.value317, GameConfig.table318,
                GameConfig.table319));
        wr.addWave(new Wave(1126, GameConfig.value320, GameConfig.table321,
                GameConfig.table322));
        wr.prepare();
        waves.add(wr);

        // Appends levels 113–128 at indices 112–127. The call must run after level 112 and before
        // waveCount is taken, so that its 16 runners are included in the count.
        loadFinalWaves();

        // Runs after both helpers have run: 64 + 32 + 16 + 16 runners gives 128.
        waveCount = waves.size();
    }

    /**
     * Builds levels 65–96 from GameConfig and appends them to waves after the constructor's level
     * 64. It takes no index and only appends, so its place in the call order decides where these
     * levels land. A second call would add another 32 runners after the existing ones.
     */
    private void loadMidWaves() {
        // A single local is reused for every block. Each block replaces it with a fresh runner
        // only after the previous one is already in the list.
        WaveRunner wr;
        // wave 65
        wr = new WaveRunner();
        // Level 65's first part takes valueLimit and table0, which are named differently from the
        // valueN/tableN triples used by every other part in this method.
        wr.addWave(new Wave(651, GameConfig.valueLimit, GameConfig.table0,
                GameConfig.table1));
        // From here on, each GameConfig part takes a value and two tables with consecutive
        // indices: value2 goes with table3 and table4.
        wr.addWave(new Wave(652, GameConfig.value2,
                GameConfig.table3, GameConfig.table4));
        wr.prepare();
        waves.add(wr);

        // wave 66
        wr = new WaveRunner();
        // Level 66 starts at value5, three past value2, so each part consumes exactly one triple.
        // For levels 66–80, the first part's value index is 6(L − 65) − 1.
        wr.addWave(new Wave(661, GameConfig.value5,
                GameConfig.table6, GameConfig.table7));
        wr.addWave(new Wave(662, GameConfig.value8,
                GameConfig.table9, GameConfig.table10));
        wr.prepare();
        waves.add(wr);

        // wave 67
        wr = new WaveRunner();
        wr.addWave(new Wave(671, GameConfig.value11,
                GameConfig.table12, GameConfig.table13));
        wr.addWave(new Wave(672, GameConfig.value14,
                GameConfig.table15, GameConfig.table16));
        wr.prepare();
        waves.add(wr);

        // wave 68
        wr = new WaveRunner();
        wr.addWave(new Wave(681, GameConfig.value17,
                GameConfig.table18, GameConfig.table19));
        wr.addWave(new Wave(682, GameConfig.value20,
                GameConfig.table21, GameConfig.table22));
        wr.prepare();
        waves.add(wr);

        // wave 69
        wr = new WaveRunner();
        wr.addWave(new Wave(691, GameConfig.value23,
                GameConfig.table24, GameConfig.table25));
        wr.addWave(new Wave(692, GameConfig.value26,
                GameConfig.table27, GameConfig.table28));
        wr.prepare();
        waves.add(wr);

        // wave 70
        wr = new WaveRunner();
        wr.addWave(new Wave(701, GameConfig.value29,
                GameConfig.table30, GameConfig.table31));
        wr.addWave(new Wave(702, GameConfig.value32,
                GameConfig.table33, GameConfig.table34));
        wr.prepare();
        waves.add(wr);

        // wave 71
        wr = new WaveRunner();
        wr.addWave(new Wave(711, GameConfig.value35,
                GameConfig.table36, GameConfig.table37));
        wr.addWave(new Wave(712, GameConfig.value38,
                GameConfig.table39, GameConfig.table40));
        wr.prepare();
        waves.add(wr);

        // wave 72
        wr = new WaveRunner();
        wr.addWave(new Wave(721, GameConfig.value41,
                GameConfig.table42, GameConfig.table43));
        wr.addWave(new Wave(722, GameConfig.value44,
                GameConfig.table45, GameConfig.table46));
        wr.prepare();
        waves.add(wr);

        // wave 73
        wr = new WaveRunner();
        wr.addWave(new Wave(731, GameConfig.value47,
                GameConfig.table48, GameConfig.table49));
        wr.addWave(new Wave(732, GameConfig.value50,
                GameConfig.table51, GameConfig.table52));
        wr.prepare();
        waves.add(wr);

        // wave 74
        wr = new WaveRunner();
        wr.addWave(new Wave(741, GameConfig.value53,
                GameConfig.table54, GameConfig.table55));
        wr.addWave(new Wave(742, GameConfig.value56,
                GameConfig.table57, GameConfig.table58));
        wr.prepare();
        waves.add(wr);

        // wave 75
        wr = new WaveRunner();
        wr.addWave(new Wave(751, GameConfig.value59,
                GameConfig.table60, GameConfig.table61));
        wr.addWave(new Wave(752, GameConfig.value62,
                GameConfig.table63, GameConfig.table64));
        wr.prepare();
        waves.add(wr);

        // wave 76
        wr = new WaveRunner();
        wr.addWave(new Wave(761, GameConfig.value65,
                GameConfig.table66, GameConfig.table67));
        wr.addWave(new Wave(762, GameConfig.value68,
                GameConfig.table69, GameConfig.table70));
        wr.prepare();
        waves.add(wr);

        // wave 77
        wr = new WaveRunner();
        wr.addWave(new Wave(771, GameConfig.value71,
                GameConfig.table72, GameConfig.table73));
        wr.addWave(new Wave(772, GameConfig.value74,
                GameConfig.table75, GameConfig.table76));
        wr.prepare();
        waves.add(wr);

        // wave 78
        wr = new WaveRunner();
        wr.addWave(new Wave(781, GameConfig.value77,
                GameConfig.table78, GameConfig.table79));
        wr.addWave(new Wave(782, GameConfig.value80,
                GameConfig.table81, GameConfig.table82));
        wr.prepare();
        waves.add(wr);

        // wave 79
        wr = new WaveRunner();
        wr.addWave(new Wave(791, GameConfig.value83,
                GameConfig.table84, GameConfig.table85));
        wr.addWave(new Wave(792, GameConfig.value86,
                GameConfig.table87, GameConfig.table88));
        wr.prepare();
        waves.add(wr);

        // wave 80
        wr = new WaveRunner();
        // Level 80 has six parts, 801–806, using value89 through table106. That is six triples of
        // three fields, or 18 indices from 89 to 106.
        wr.addWave(new Wave(801, GameConfig.value89,
                GameConfig.table90, GameConfig.table91));
        wr.addWave(new Wave(802, GameConfig.value92,
                GameConfig.table93, GameConfig.table94));
        wr.addWave(new Wave(803, GameConfig.value95,
                GameConfig.table96, GameConfig.table97));
        wr.addWave(new Wave(804, GameConfig.value98,
                GameConfig.table99, GameConfig.table100));
        wr.addWave(new Wave(805, GameConfig.value101,
                GameConfig.table102, GameConfig.table103));
        wr.addWave(new Wave(806, GameConfig.value104,
                GameConfig.table105, GameConfig.table106));
        wr.prepare();
        waves.add(wr);

        // wave 81
        wr = new WaveRunner();
        // Level 81 resumes at value107, right after table106. Because level 80 had four extra
        // parts, the first value index for levels 81–96 becomes 6(L − 65) + 11.
        wr.addWave(new Wave(811, GameConfig.value107,
                GameConfig.table108, GameConfig.table109));
        wr.addWave(new Wave(812, GameConfig.value110,
                GameConfig.table111, GameConfig.table112));
        wr.prepare();
        waves.add(wr);

        // wave 82
        wr = new WaveRunner();
        wr.addWave(new Wave(821, GameConfig.value113,
                GameConfig.table114, GameConfig.table115));
        wr.addWave(new Wave(822, GameConfig.value116,
                GameConfig.table117, GameConfig.table118));
        wr.prepare();
        waves.add(wr);

        // wave 83
        wr = new WaveRunner();
        wr.addWave(new Wave(831, GameConfig.value119,
                GameConfig.table120, GameConfig.table121));
        wr.addWave(new Wave(832, GameConfig.value122,
                GameConfig.table123, GameConfig.table124));
        wr.prepare();
        waves.add(wr);

        // wave 84
        wr = new WaveRunner();
        wr.addWave(new Wave(841, GameConfig.value125,
                GameConfig.table126, GameConfig.table127));
        wr.addWave(new Wave(842, GameConfig.value128,
                GameConfig.table129, GameConfig.table130));
        wr.prepare();
        waves.add(wr);

        // wave 85
        wr = new WaveRunner();
        // Worked check of that rule: level 85 gives 6·20 + 11 = 131, which matches value131 here.
        wr.addWave(new Wave(851, GameConfig.value131,
                GameConfig.table132, GameConfig.table133));
        wr.addWave(new Wave(852, GameConfig.value134,
                GameConfig.table135, GameConfig.table136));
        wr.prepare();
        waves.add(wr);

        // wave 86
        wr = new WaveRunner();
        wr.addWave(new Wave(861, GameConfig.value137,
                GameConfig.table138, GameConfig.table139));
        wr.addWave(new Wave(862, GameConfig.value140,
                GameConfig.table141, GameConfig.table142));
        wr.prepare();
        waves.add(wr);

        // wave 87
        wr = new WaveRunner();
        wr.addWave(new Wave(871, GameConfig.value143,
                GameConfig.table144, GameConfig.table145));
        wr.addWave(new Wave(872, GameConfig.value146,
                GameConfig.table147, GameConfig.table148));
        wr.prepare();
        waves.add(wr);

        // wave 88
        wr = new WaveRunner();
        wr.addWave(new Wave(881, GameConfig.value149,
                GameConfig.table150, GameConfig.table151));
        wr.addWave(new Wave(882, GameConfig.value152,
                GameConfig.table153, GameConfig.table154));
        wr.prepare();
        waves.add(wr);

        // wave 89
        wr = new WaveRunner();
        wr.addWave(new Wave(891, GameConfig.value155,
                GameConfig.table156, GameConfig.table157));
        wr.addWave(new Wave(892, GameConfig.value158,
                GameConfig.table159, GameConfig.table160));
        wr.prepare();
        waves.add(wr);

        // wave 90
        wr = new WaveRunner();
        wr.addWave(new Wave(901, GameConfig.value161,
                GameConfig.table162, GameConfig.table163));
        wr.addWave(new Wave(902, GameConfig.value164,
                GameConfig.table165, GameConfig.table166));
        wr.prepare();
        waves.add(wr);

        // wave 91
        wr = new WaveRunner();
        wr.addWave(new Wave(911, GameConfig.value167,
                GameConfig.table168, GameConfig.table169));
        wr.addWave(new Wave(912, GameConfig.value170,
                GameConfig.table171, GameConfig.table172));
        wr.prepare();
        waves.add(wr);

        // wave 92
        wr = new WaveRunner();
        wr.addWave(new Wave(921, GameConfig.value173,
                GameConfig.table174, GameConfig.table175));
        wr.addWave(new Wave(922, GameConfig.value176,
                GameConfig.table177, GameConfig.table178));
        wr.prepare();
        waves.add(wr);

        // wave 93
        wr = new WaveRunner();
        wr.addWave(new Wave(931, GameConfig.value179,
                GameConfig.table180, GameConfig.table181));
        wr.addWave(new Wave(932, GameConfig.value182,
                GameConfig.table183, GameConfig.table184));
        wr.prepare();
        waves.add(wr);

        // wave 94
        wr = new WaveRunner();
        wr.addWave(new Wave(941, GameConfig.value185,
                GameConfig.table186, GameConfig.table187));
        wr.addWave(new Wave(942, GameConfig.value188,
                GameConfig.table189, GameConfig.table190));
        wr.prepare();
        waves.add(wr);

        // wave 95
        wr = new WaveRunner();
        wr.addWave(new Wave(951, GameConfig.value191,
                GameConfig.table192, GameConfig.table193));
        wr.addWave(new Wave(952, GameConfig.value194,
                GameConfig.table195, GameConfig.table196));
        wr.prepare();
        waves.add(wr);

        // wave 96
        wr = new WaveRunner();
        // Level 96, the last level built by this helper, has six parts, 961–966, and ends at
        // table214. The constructor's level 97 then picks up at value215.
        wr.addWave(new Wave(961, GameConfig.value197,
                GameConfig.table198, GameConfig.table199));
        wr.addWave(new Wave(962, GameConfig.value200,
                GameConfig.table201, GameConfig.table202));
        wr.addWave(new Wave(963, GameConfig.value203,
                GameConfig.table204, GameConfig.table205));
        wr.addWave(new Wave(964, GameConfig.value206,
                GameConfig.table207, GameConfig.table208));
        wr.addWave(new Wave(965, GameConfig.value209,
                GameConfig.table210, GameConfig.table211));
        wr.addWave(new Wave(966, GameConfig.value212,
                GameConfig.table213, GameConfig.table214));
        wr.prepare();
        // After this append the list holds 96 runners, at indices 0–95.
        waves.add(wr);
    }

    /**
     * Builds levels 113–128 from SlotTables and appends them after level 112. Each part takes
     * slotCapN and slotEmptyN together with slotTable(N+1), so the table index runs one ahead of
     * the cap index. The method only appends, so its position in the constructor decides the final
     * indices 112–127.
     */
    private void loadFinalWaves() {
        WaveRunner wr;

        // wave 113
        wr = new WaveRunner();
        // Level 113 part 1 uses N = 0, giving slotCap0, slotEmpty0 and slotTable1. Part 2 moves to
        // N = 1 and slotTable2.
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
        // N advances by one per part. Levels 113 and 114 have two parts each, so level 115 starts
        // at slotCap4 with slotTable5.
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
        // For levels 113–127 the first N is 2(L − 113). Level 122 gives 18, matching slotCap18,
        // slotEmpty18 and slotTable19.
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
        // Level 128, the last level, has six parts, 1281–1286, with slotCap30–35, slotEmpty30–35
        // and slotTable31–36.
        wr.addWave(new Wave(1281, SlotTables.slotCap30,
                SlotTables.slotEmpty30, SlotTables.slotTable31));
        wr.addWave(new Wave(1282, SlotTables.slotCap31,
                SlotTables.slotEmpty31, SlotTables.slotTable32));
        wr.addWave(new Wave(1283, SlotTables.slotCap32,
                SlotTables.slotEmpty32, SlotTables.slotTable33));
        wr.addWave(new Wave(1284, SlotTables.slotCap33,
                SlotTables.slotEmpty33, SlotTables.slotTable34));
        wr.addWave(new Wave(1285, SlotTables.slotCap34,
                SlotTables.slotEmpty34, SlotTables.slotTable35));
        wr.addWave(new Wave(1286, SlotTables.slotCap35,
                SlotTables.slotEmpty35, SlotTables.slotTable36));
        wr.prepare();
        // This append brings the list to 128 entries, the last at index 127, just before the
        // constructor reads waves.size().
        waves.add(wr);
    }

    /**
     * Meant to be called repeatedly. The first call binds current to waves.get(currentWave) and
     * records that runner's spawn total. Each call then either steps the runner with update() or,
     * once the runner reports finished, sets this object's finished flag instead. After that point
     * no further update() calls are made.
     */
    public final void advance() {
        // on the first call, pick the runner for the current wave
        if (firstRun) {
            // The index is zero-based: currentWave 0 yields the level 1 runner. An out-of-range
            // value throws from ArrayList.get before spawnCount or firstRun change, so firstRun
            // stays true and the next call repeats the lookup.
            current = waves.get(currentWave);
            // Copied once per selection. Later changes to the runner's totalSpawns do not reach
            // spawnCount.
            spawnCount = current.totalSpawns;
            // Cleared after selection, so later calls skip the lookup and keep driving the same
            // runner even if currentWave changes.
            firstRun = false;
        }

        // The runner's flag is checked before update(), so the call that sees it true only sets
        // finished and does not update. As a result, if an update() call makes the runner finish,
        // this object's finished becomes true on the following advance() call, not the same one.
        if (!current.finished) {
            // Each unfinished call advances the selected runner exactly one step. Callers control
            // the pace by how often they call advance().
            current.update();
        } else {
            // Stays true from here on, since nothing in this class clears it. Repeated calls keep
            // setting it again without touching the runner.
            finished = true;
        }
    }
}
