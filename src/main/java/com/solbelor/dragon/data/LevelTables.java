/*
 * Holds fixed integer data for stages 0 through 136 as public static fields. Each stage N has one
 * int limit, stageLimitN, and two int arrays, stageTable(2N) and stageTable(2N+1). Stage 0's limit
 * and first table are set where they are declared; the static initializer fills every other field.
 * Java runs that initializer once, during class initialization, which the first read of any of
 * these fields from another class triggers, so such readers see filled tables rather than null. No
 * method reads or checks the data, and nothing is final, so any caller can reassign a field or
 * overwrite an entry, and every later reader sees the change. The class declares no constructor,
 * so Java supplies a public no-argument one, but an instance holds nothing because every field is
 * static.
 */
package com.solbelor.dragon.data;

/**
 * Static stage data: one limit value and two tables per stage.
 */
public final class LevelTables
{

    /**
     * Stage 0's limit gets its value here rather than in the static block. Field initializers and
     * static blocks run in source order, so this field already holds 50 when that block starts.
     */
    public static int   stageLimit0   = 50;
    /**
     * Stage 0's first table has six entries, all 1, and is the only table created at its
     * declaration. stageTable8, stage 4's first table, is a separate array that holds the same six
     * values, so changing an entry here does not change stage 4.
     */
    public static int[] stageTable0   = { 1, 1, 1, 1, 1, 1 };
    /**
     * Stage 0's second table stays null from this declaration until the first statement of the
     * static block assigns it. That statement gives it six entries, the same count as stageTable0.
     */
    public static int[] stageTable1;

    /**
     * Stage 1 and each group after it follow one shape: limit N, then stageTable(2N) and
     * stageTable(2N+1). To find a stage's tables from its number, double the number for the first
     * table and add one for the second; for example, stage 45 uses stageTable90 and stageTable91.
     */
    public static int   stageLimit1;
    public static int[] stageTable2;
    public static int[] stageTable3;

    /**
     * The static block gives stage 2's tables 12 entries each, more than stage 3's 10. Table
     * length therefore does not rise steadily with the stage number, and each array's own length
     * is the only bound an index can rely on.
     */
    public static int   stageLimit2;
    public static int[] stageTable4;
    public static int[] stageTable5;

    public static int   stageLimit3;
    public static int[] stageTable6;
    public static int[] stageTable7;

    public static int   stageLimit4;
    public static int[] stageTable8;
    public static int[] stageTable9;

    public static int   stageLimit5;
    public static int[] stageTable10;
    public static int[] stageTable11;

    public static int   stageLimit6;
    public static int[] stageTable12;
    public static int[] stageTable13;

    public static int   stageLimit7;
    public static int[] stageTable14;
    public static int[] stageTable15;

    public static int   stageLimit8;
    public static int[] stageTable16;
    public static int[] stageTable17;

    public static int   stageLimit9;
    public static int[] stageTable18;
    public static int[] stageTable19;

    public static int   stageLimit10;
    public static int[] stageTable20;
    public static int[] stageTable21;

    public static int   stageLimit11;
    public static int[] stageTable22;
    public static int[] stageTable23;

    public static int   stageLimit12;
    public static int[] stageTable24;
    public static int[] stageTable25;

    public static int   stageLimit13;
    public static int[] stageTable26;
    public static int[] stageTable27;

    public static int   stageLimit14;
    public static int[] stageTable28;
    public static int[] stageTable29;

    public static int   stageLimit15;
    public static int[] stageTable30;
    public static int[] stageTable31;

    public static int   stageLimit16;
    public static int[] stageTable32;
    public static int[] stageTable33;

    public static int   stageLimit17;
    public static int[] stageTable34;
    public static int[] stageTable35;

    public static int   stageLimit18;
    public static int[] stageTable36;
    public static int[] stageTable37;

    public static int   stageLimit19;
    public static int[] stageTable38;
    public static int[] stageTable39;

    public static int   stageLimit20;
    public static int[] stageTable40;
    public static int[] stageTable41;

    public static int   stageLimit21;
    public static int[] stageTable42;
    public static int[] stageTable43;

    public static int   stageLimit22;
    public static int[] stageTable44;
    public static int[] stageTable45;

    public static int   stageLimit23;
    public static int[] stageTable46;
    public static int[] stageTable47;

    public static int   stageLimit24;
    public static int[] stageTable48;
    public static int[] stageTable49;

    public static int   stageLimit25;
    public static int[] stageTable50;
    public static int[] stageTable51;

    public static int   stageLimit26;
    public static int[] stageTable52;
    public static int[] stageTable53;

    public static int   stageLimit27;
    public static int[] stageTable54;
    public static int[] stageTable55;

    public static int   stageLimit28;
    public static int[] stageTable56;
    public static int[] stageTable57;

    /**
     * The static block sets this limit, and stageLimit30, to 150. These are the only limits above
     * 100; every other limit there is 50 or 100.
     */
    public static int   stageLimit29;
    public static int[] stageTable58;
    public static int[] stageTable59;

    public static int   stageLimit30;
    public static int[] stageTable60;
    public static int[] stageTable61;

    public static int   stageLimit31;
    public static int[] stageTable62;
    public static int[] stageTable63;

    public static int   stageLimit32;
    public static int[] stageTable64;
    public static int[] stageTable65;

    public static int   stageLimit33;
    public static int[] stageTable66;
    public static int[] stageTable67;

    public static int   stageLimit34;
    public static int[] stageTable68;
    public static int[] stageTable69;

    public static int   stageLimit35;
    public static int[] stageTable70;
    public static int[] stageTable71;

    public static int   stageLimit36;
    public static int[] stageTable72;
    public static int[] stageTable73;

    public static int   stageLimit37;
    public static int[] stageTable74;
    public static int[] stageTable75;

    public static int   stageLimit38;
    public static int[] stageTable76;
    public static int[] stageTable77;

    public static int   stageLimit39;
    public static int[] stageTable78;
    public static int[] stageTable79;

    public static int   stageLimit40;
    public static int[] stageTable80;
    public static int[] stageTable81;

    public static int   stageLimit41;
    public static int[] stageTable82;
    public static int[] stageTable83;

    public static int   stageLimit42;
    public static int[] stageTable84;
    public static int[] stageTable85;

    public static int   stageLimit43;
    public static int[] stageTable86;
    public static int[] stageTable87;

    public static int   stageLimit44;
    public static int[] stageTable88;
    public static int[] stageTable89;

    public static int   stageLimit45;
    public static int[] stageTable90;
    public static int[] stageTable91;

    public static int   stageLimit46;
    public static int[] stageTable92;
    public static int[] stageTable93;

    public static int   stageLimit47;
    public static int[] stageTable94;
    public static int[] stageTable95;

    public static int   stageLimit48;
    public static int[] stageTable96;
    public static int[] stageTable97;

    public static int   stageLimit49;
    public static int[] stageTable98;
    public static int[] stageTable99;

    public static int   stageLimit50;
    public static int[] stageTable100;
    public static int[] stageTable101;

    public static int   stageLimit51;
    public static int[] stageTable102;
    public static int[] stageTable103;

    public static int   stageLimit52;
    public static int[] stageTable104;
    public static int[] stageTable105;

    public static int   stageLimit53;
    public static int[] stageTable106;
    public static int[] stageTable107;

    public static int   stageLimit54;
    public static int[] stageTable108;
    public static int[] stageTable109;

    public static int   stageLimit55;
    public static int[] stageTable110;
    public static int[] stageTable111;

    public static int   stageLimit56;
    public static int[] stageTable112;
    public static int[] stageTable113;

    public static int   stageLimit57;
    public static int[] stageTable114;
    public static int[] stageTable115;

    public static int   stageLimit58;
    public static int[] stageTable116;
    public static int[] stageTable117;

    public static int   stageLimit59;
    public static int[] stageTable118;
    public static int[] stageTable119;

    public static int   stageLimit60;
    public static int[] stageTable120;
    public static int[] stageTable121;

    public static int   stageLimit61;
    public static int[] stageTable122;
    public static int[] stageTable123;

    public static int   stageLimit62;
    public static int[] stageTable124;
    public static int[] stageTable125;

    public static int   stageLimit63;
    public static int[] stageTable126;
    public static int[] stageTable127;

    public static int   stageLimit64;
    public static int[] stageTable128;
    public static int[] stageTable129;

    public static int   stageLimit65;
    public static int[] stageTable130;
    public static int[] stageTable131;

    /**
     * The static block sets this limit to 50, the same as stageLimit65, so the 50/100 alternation
     * changes phase here. From stage 4 to stage 65, the even stages take 100 and the odd ones 50,
     * apart from stages 29 and 30 at 150. From stage 67 to stage 135, the odd stages take 100 and
     * the even ones 50.
     */
    public static int   stageLimit66;
    public static int[] stageTable132;
    public static int[] stageTable133;

    public static int   stageLimit67;
    public static int[] stageTable134;
    public static int[] stageTable135;

    public static int   stageLimit68;
    public static int[] stageTable136;
    public static int[] stageTable137;

    public static int   stageLimit69;
    public static int[] stageTable138;
    public static int[] stageTable139;

    public static int   stageLimit70;
    public static int[] stageTable140;
    public static int[] stageTable141;

    public static int   stageLimit71;
    public static int[] stageTable142;
    public static int[] stageTable143;

    public static int   stageLimit72;
    public static int[] stageTable144;
    public static int[] stageTable145;

    public static int   stageLimit73;
    public static int[] stageTable146;
    public static int[] stageTable147;

    public static int   stageLimit74;
    public static int[] stageTable148;
    public static int[] stageTable149;

    public static int   stageLimit75;
    public static int[] stageTable150;
    public static int[] stageTable151;

    public static int   stageLimit76;
    public static int[] stageTable152;
    public static int[] stageTable153;

    public static int   stageLimit77;
    public static int[] stageTable154;
    public static int[] stageTable155;

    public static int   stageLimit78;
    public static int[] stageTable156;
    public static int[] stageTable157;

    public static int   stageLimit79;
    public static int[] stageTable158;
    public static int[] stageTable159;

    public static int   stageLimit80;
    public static int[] stageTable160;
    public static int[] stageTable161;

    public static int   stageLimit81;
    public static int[] stageTable162;
    public static int[] stageTable163;

    public static int   stageLimit82;
    public static int[] stageTable164;
    public static int[] stageTable165;

    public static int   stageLimit83;
    public static int[] stageTable166;
    public static int[] stageTable167;

    public static int   stageLimit84;
    public static int[] stageTable168;
    public static int[] stageTable169;

    public static int   stageLimit85;
    public static int[] stageTable170;
    public static int[] stageTable171;

    public static int   stageLimit86;
    public static int[] stageTable172;
    public static int[] stageTable173;

    public static int   stageLimit87;
    public static int[] stageTable174;
    public static int[] stageTable175;

    public static int   stageLimit88;
    public static int[] stageTable176;
    public static int[] stageTable177;

    public static int   stageLimit89;
    public static int[] stageTable178;
    public static int[] stageTable179;

    public static int   stageLimit90;
    public static int[] stageTable180;
    public static int[] stageTable181;

    public static int   stageLimit91;
    public static int[] stageTable182;
    public static int[] stageTable183;

    public static int   stageLimit92;
    public static int[] stageTable184;
    public static int[] stageTable185;

    public static int   stageLimit93;
    public static int[] stageTable186;
    public static int[] stageTable187;

    public static int   stageLimit94;
    public static int[] stageTable188;
    public static int[] stageTable189;

    public static int   stageLimit95;
    public static int[] stageTable190;
    public static int[] stageTable191;

    public static int   stageLimit96;
    public static int[] stageTable192;
    public static int[] stageTable193;

    public static int   stageLimit97;
    public static int[] stageTable194;
    public static int[] stageTable195;

    public static int   stageLimit98;
    public static int[] stageTable196;
    public static int[] stageTable197;

    public static int   stageLimit99;
    public static int[] stageTable198;
    public static int[] stageTable199;

    public static int   stageLimit100;
    public static int[] stageTable200;
    public static int[] stageTable201;

    public static int   stageLimit101;
    public static int[] stageTable202;
    public static int[] stageTable203;

    public static int   stageLimit102;
    public static int[] stageTable204;
    public static int[] stageTable205;

    public static int   stageLimit103;
    public static int[] stageTable206;
    public static int[] stageTable207;

    public static int   stageLimit104;
    public static int[] stageTable208;
    public static int[] stageTable209;

    public static int   stageLimit105;
    public static int[] stageTable210;
    public static int[] stageTable211;

    public static int   stageLimit106;
    public static int[] stageTable212;
    public static int[] stageTable213;

    public static int   stageLimit107;
    public static int[] stageTable214;
    public static int[] stageTable215;

    public static int   stageLimit108;
    public static int[] stageTable216;
    public static int[] stageTable217;

    public static int   stageLimit109;
    public static int[] stageTable218;
    public static int[] stageTable219;

    public static int   stageLimit110;
    public static int[] stageTable220;
    public static int[] stageTable221;

    public static int   stageLimit111;
    public static int[] stageTable222;
    public static int[] stageTable223;

    public static int   stageLimit112;
    public static int[] stageTable224;
    public static int[] stageTable225;

    public static int   stageLimit113;
    public static int[] stageTable226;
    public static int[] stageTable227;

    public static int   stageLimit114;
    public static int[] stageTable228;
    public static int[] stageTable229;

    public static int   stageLimit115;
    public static int[] stageTable230;
    public static int[] stageTable231;

    public static int   stageLimit116;
    public static int[] stageTable232;
    public static int[] stageTable233;

    public static int   stageLimit117;
    public static int[] stageTable234;
    public static int[] stageTable235;

    public static int   stageLimit118;
    public static int[] stageTable236;
    public static int[] stageTable237;

    public static int   stageLimit119;
    public static int[] stageTable238;
    public static int[] stageTable239;

    public static int   stageLimit120;
    public static int[] stageTable240;
    public static int[] stageTable241;

    public static int   stageLimit121;
    public static int[] stageTable242;
    public static int[] stageTable243;

    public static int   stageLimit122;
    public static int[] stageTable244;
    public static int[] stageTable245;

    public static int   stageLimit123;
    public static int[] stageTable246;
    public static int[] stageTable247;

    public static int   stageLimit124;
    public static int[] stageTable248;
    public static int[] stageTable249;

    public static int   stageLimit125;
    public static int[] stageTable250;
    public static int[] stageTable251;

    public static int   stageLimit126;
    public static int[] stageTable252;
    public static int[] stageTable253;

    public static int   stageLimit127;
    public static int[] stageTable254;
    public static int[] stageTable255;

    public static int   stageLimit128;
    public static int[] stageTable256;
    public static int[] stageTable257;

    public static int   stageLimit129;
    public static int[] stageTable258;
    public static int[] stageTable259;

    public static int   stageLimit130;
    public static int[] stageTable260;
    public static int[] stageTable261;

    public static int   stageLimit131;
    public static int[] stageTable262;
    public static int[] stageTable263;

    public static int   stageLimit132;
    public static int[] stageTable264;
    public static int[] stageTable265;

    public static int   stageLimit133;
    public static int[] stageTable266;
    public static int[] stageTable267;

    public static int   stageLimit134;
    public static int[] stageTable268;
    public static int[] stageTable269;

    public static int   stageLimit135;
    public static int[] stageTable270;
    public static int[] stageTable271;

    /**
     * This is the last stage group. The static block sets its limit to 100, the same as stage
     * 135's, and gives it tables with the same contents as stages 133 and 135, held in separate
     * arrays.
     */
    public static int   stageLimit136;
    public static int[] stageTable272;
    public static int[] stageTable273;

	/**
	 * This block runs once, after the two field initializers above, and gives each remaining field
	 * its value. It creates a new array for each table, so no two fields share an array even where
	 * their contents match. Table lengths run from 6 to 46 but not steadily; stage 3 has 10
	 * entries and stage 4 only 6. In each pair assigned here, the second table starts with 0 at
	 * index 0.
	 */
	static
	{
		// The first statement fills stage 0's second table. Its single 150 sits at index 3 among
		// 50s, with 0 at index 0.
		stageTable1 = new int[]
				{0, 50, 50, 150, 50, 50};
		// This limit belongs to stage 1, not stage 0. Within the block, each limit assignment
		// comes just before the two tables declared with it, so reading downward the order is
		// limit N, stageTable(2N), stageTable(2N+1), ending with stage 136's tables.
		stageLimit1 = 50;

		// Stage 1 lengthens stage 0's layout from 6 to 9 entries. The first table stays all 1s,
		// and in the second table the single 150 moves from index 3 to index 4.
		stageTable2 = new int[]
				{1, 1, 1, 1, 1, 1, 1, 1, 1};
		stageTable3 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 50};
		stageLimit2 = 50;

		// Stage 2 has 12 entries per table. The second table now carries 150 at two places,
		// indices 4 and 8, with 50 at every other index after the leading 0.
		stageTable4 = new int[]
				{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
		stageTable5 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50, 50};
		stageLimit3 = 50;

		// Stage 3 equals stage 2 cut to its first 10 entries: all 1s in the first table, and 0,
		// 50, 50, 50, 150, 50, 50, 50, 150, 50 in the second.
		stageTable6 = new int[]
				{1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
		stageTable7 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50};
		// This is the first limit of 100. From here up to stage 28, the limits alternate: 100 for
		// even stages and 50 for odd ones, so stage 4 is 100, stage 5 is 50 and stage 6 is 100.
		stageLimit4 = 100;

		// Stage 4 repeats stage 0's contents exactly, six 1s and 0, 50, 50, 150, 50, 50, but in
		// new arrays. Only the limit differs: 100 here against 50 for stage 0.
		stageTable8 = new int[]
				{1, 1, 1, 1, 1, 1};
		stageTable9 = new int[]
				{0, 50, 50, 150, 50, 50};
		stageLimit5 = 50;

		// Stage 5's tables equal stage 3's: ten 1s, and the same second table with 150 at indices
		// 4 and 8. Both stages have limit 50, so stages 3 and 5 hold the same data in separate
		// arrays.
		stageTable10 = new int[]
				{1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
		stageTable11 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50};
		stageLimit6 = 100;

		// Stage 6 takes stage 5's tables cut to 8 entries, which drops the second 150 that stage 5
		// has at index 8.
		stageTable12 = new int[]
				{1, 1, 1, 1, 1, 1, 1, 1};
		stageTable13 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50};
		stageLimit7 = 50;

		// Stage 7's first table is stage 3's with index 5 raised from 1 to 2, the first entry
		// other than 1 in any first table here. Its second table is the same as stage 3's.
		stageTable14 = new int[]
				{1, 1, 1, 1, 1, 2, 1, 1, 1, 1};
		stageTable15 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50};
		stageLimit8 = 100;

		// Stage 8 repeats stage 7's two tables value for value. The two stages differ only in
		// limit: 100 here and 50 for stage 7.
		stageTable16 = new int[]
				{1, 1, 1, 1, 1, 2, 1, 1, 1, 1};
		stageTable17 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50};
		stageLimit9 = 50;

		// Stage 9 adds a second 2, at index 2, to stage 8's first table. Stage 10's tables below
		// match stage 9's, with limit 100 against 50.
		stageTable18 = new int[]
				{1, 1, 2, 1, 1, 2, 1, 1, 1, 1};
		stageTable19 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50};
		stageLimit10 = 100;

		stageTable20 = new int[]
				{1, 1, 2, 1, 1, 2, 1, 1, 1, 1};
		stageTable21 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50};
		stageLimit11 = 50;

		// Stage 11 grows to 11 entries, with 2s at indices 2, 4, 5 and 8 of the first table. Stage
		// 12 below holds the same two tables, with limit 100 instead of 50.
		stageTable22 = new int[]
				{1, 1, 2, 1, 2, 2, 1, 1, 2, 1, 1};
		stageTable23 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50};
		stageLimit12 = 100;

		stageTable24 = new int[]
				{1, 1, 2, 1, 2, 2, 1, 1, 2, 1, 1};
		stageTable25 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50};
		stageLimit13 = 50;

		// Stage 13 has 12 entries, and stage 14 below repeats both of its tables. As with the
		// earlier repeats, the pair differs only in limit: 50 for stage 13 and 100 for stage 14.
		stageTable26 = new int[]
				{1, 2, 2, 1, 2, 2, 1, 1, 2, 1, 2, 1};
		stageTable27 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50, 50};
		stageLimit14 = 100;

		stageTable28 = new int[]
				{1, 2, 2, 1, 2, 2, 1, 1, 2, 1, 2, 1};
		stageTable29 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50, 50};
		stageLimit15 = 50;

		// Stage 15 brings the first value above 2 in a first table, a 5 at index 8. Its second
		// table also breaks the 50/150 pattern, with 100 at indices 7 and 9 on either side of the
		// 150 at index 8.
		stageTable30 = new int[]
				{1, 2, 2, 1, 2, 2, 1, 2, 5, 1, 1, 2, 1};
		stageTable31 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 100, 150, 100, 50, 50, 50};
		stageLimit16 = 100;

		// Stage 16's first table is stage 15's with index 8 back to 2. Its second table has only
		// 50s apart from the leading 0 and 150 at indices 4 and 8. Stage 17 below repeats both
		// tables, with limit 50 against this stage's 100.
		stageTable32 = new int[]
				{1, 2, 2, 1, 2, 2, 1, 2, 2, 1, 1, 2, 1};
		stageTable33 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50, 50, 50};
		stageLimit17 = 50;

		stageTable34 = new int[]
				{1, 2, 2, 1, 2, 2, 1, 2, 2, 1, 1, 2, 1};
		stageTable35 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50, 50, 50};
		stageLimit18 = 100;

		// Stage 18 puts a 6 at index 8 of its first table. Its second table introduces 70, at
		// indices 6, 7, 10, 11 and 12, with 150 at index 8 and 100 at index 9.
		stageTable36 = new int[]
				{1, 2, 2, 1, 2, 2, 1, 2, 6, 1, 1, 1, 2, 1};
		stageTable37 = new int[]
				{0, 50, 50, 50, 150, 50, 70, 70, 150, 100, 70, 70, 70, 50};
		stageLimit19 = 50;

		// Stage 19 has a 5 at index 9 of its first table and 100 at indices 9 and 10 of its
		// second.
		stageTable38 = new int[]
				{1, 2, 2, 1, 2, 2, 1, 2, 2, 5, 1, 1, 2, 1};
		stageTable39 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 100, 100, 50, 50, 50};
		stageLimit20 = 100;

		// Stage 20 and stage 21 below share the same 14-entry contents, with 150 only at indices 4
		// and 8 of the second table. They differ only in limit: 100 and 50.
		stageTable40 = new int[]
				{1, 2, 2, 1, 2, 2, 1, 2, 2, 1, 1, 1, 2, 1};
		stageTable41 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50, 50, 50, 50};
		stageLimit21 = 50;

		stageTable42 = new int[]
				{1, 2, 2, 1, 2, 2, 1, 2, 2, 1, 1, 1, 2, 1};
		stageTable43 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50, 50, 50, 50};
		stageLimit22 = 100;

		// Stage 22 grows to 15 entries, with a 6 at index 9 of the first table. Its second table
		// uses 70 from index 6 on, apart from 150 at index 8 and 100 at indices 9 and 10.
		stageTable44 = new int[]
				{1, 2, 2, 1, 2, 2, 1, 2, 2, 6, 1, 1, 2, 1, 1};
		stageTable45 = new int[]
				{0, 50, 50, 50, 150, 50, 70, 70, 150, 100, 100, 70, 70, 70, 70};
		stageLimit23 = 50;

		stageTable46 = new int[]
				{1, 2, 2, 1, 2, 2, 2, 2, 2, 1, 1, 2, 2, 1, 2};
		stageTable47 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50, 50, 50, 50, 50};
		stageLimit24 = 100;

		// Stage 24 reaches 16 entries, with a 6 at index 10 of the first table and 100 at indices
		// 10 and 11 of the second.
		stageTable48 = new int[]
				{1, 2, 2, 1, 2, 2, 1, 2, 2, 1, 6, 1, 2, 2, 1, 2};
		stageTable49 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 100, 100, 50, 50, 50, 50};
		stageLimit25 = 50;

		// Stage 25 brings the first 3s, at indices 3 and 15 of the first table. Its second table
		// has a single 100, at index 12.
		stageTable50 = new int[]
				{1, 2, 2, 3, 2, 2, 2, 2, 2, 1, 1, 2, 2, 1, 1, 3};
		stageTable51 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50, 50, 100, 50, 50, 50};
		stageLimit26 = 100;

		// Stage 26 has a 5 at index 9 of its first table. In its second table, index 8 holds 100
		// instead of the 150 that stages 2 and 25 have there, and indices 8 through 11 are all
		// 100.
		stageTable52 = new int[]
				{1, 2, 2, 3, 2, 2, 1, 2, 2, 5, 1, 1, 2, 2, 2, 3};
		stageTable53 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 100, 100, 100, 100, 50, 50, 50, 50};
		stageLimit27 = 50;

		// Stage 27 jumps from 16 to 20 entries. Its second table mixes 50s and 70s, with 150 at
		// indices 4, 8 and 15 and 100 at index 12.
		stageTable54 = new int[]
				{1, 2, 2, 3, 2, 2, 2, 2, 2, 1, 1, 2, 2, 1, 1, 2, 2, 1, 1, 1};
		stageTable55 = new int[]
				{0, 70, 70, 70, 150, 50, 50, 50, 150, 70, 70, 50, 100, 70, 70, 150, 70, 70, 70, 70};
		stageLimit28 = 100;

		stageTable56 = new int[]
				{1, 2, 2, 3, 2, 2, 1, 2, 2, 1, 1, 1, 2, 2, 2, 1, 1, 2, 1, 2};
		stageTable57 = new int[]
				{0, 70, 70, 70, 150, 50, 50, 50, 150, 70, 70, 100, 70, 70, 70, 150, 70, 70, 70, 70};
		// Stage 29 and stage 30 below both get 150, the only limits above 100. Around them the
		// limits keep alternating: 100 for stage 28 and 50 for stage 31.
		stageLimit29 = 150;

		stageTable58 = new int[]
				{1, 2, 2, 3, 2, 2, 2, 2, 2, 1, 1, 2, 2, 1, 1, 2, 1, 1, 2, 1};
		stageTable59 = new int[]
				{0, 70, 70, 70, 150, 70, 70, 70, 150, 70, 70, 50, 100, 70, 70, 150, 70, 70, 70, 70};
		stageLimit30 = 150;

		stageTable60 = new int[]
				{1, 2, 2, 3, 2, 2, 2, 2, 2, 1, 1, 2, 2, 1, 1, 2, 1, 3, 1, 1};
		stageTable61 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50, 50, 100, 50, 50, 150, 50, 50, 50, 50};
		stageLimit31 = 50;

		// Stage 31 drops back from 20 entries to 16 per table, so table length does not grow
		// monotonically with the stage. Its first table has a 5 at index 8, and its second has 100
		// at indices 9 and 12.
		stageTable62 = new int[]
				{1, 2, 3, 3, 2, 3, 2, 2, 5, 2, 1, 2, 2, 1, 1, 3};
		stageTable63 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 100, 50, 50, 100, 50, 50, 50};
		stageLimit32 = 100;

		stageTable64 = new int[]
				{1, 3, 2, 3, 2, 2, 1, 2, 2, 1, 3, 1, 2, 3, 2, 3};
		stageTable65 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 100, 50, 100, 50, 50, 50, 50};
		stageLimit33 = 50;

		// Stage 33 is the first whose first table does not start with 1; index 0 holds 2. It has
		// 17 entries, a 6 at index 10 of the first table, and 100 at indices 10 through 12 of the
		// second table.
		stageTable66 = new int[]
				{2, 2, 3, 3, 2, 3, 2, 2, 2, 3, 6, 2, 2, 3, 1, 3, 2};
		stageTable67 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 100, 100, 100, 50, 50, 50, 50};
		stageLimit34 = 100;

		stageTable68 = new int[]
				{3, 3, 2, 3, 2, 2, 1, 2, 2, 2, 3, 1, 2, 3, 2, 3, 2};
		stageTable69 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50, 100, 50, 50, 50, 50, 50};
		stageLimit35 = 50;

		// Stage 35 puts a 7 at index 7 of its 18-entry first table. Its second table holds the
		// only 200 in this block, at index 8, with 150 just before it at index 7.
		stageTable70 = new int[]
				{2, 2, 3, 3, 2, 3, 2, 7, 2, 3, 1, 2, 2, 3, 1, 3, 2, 3};
		stageTable71 = new int[]
				{0, 50, 50, 50, 150, 50, 70, 150, 200, 70, 70, 50, 100, 50, 50, 50, 50, 50};
		stageLimit36 = 100;

		stageTable72 = new int[]
				{3, 3, 2, 3, 2, 2, 1, 2, 2, 2, 3, 1, 2, 3, 2, 3, 2, 3};
		stageTable73 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50, 100, 50, 50, 50, 50, 50, 50};
		stageLimit37 = 50;

		// Stage 37 brings the first 8, at index 8 of a 19-entry first table. Its second table has
		// 100 at indices 9, 12 and 15.
		stageTable74 = new int[]
				{2, 2, 3, 3, 2, 3, 2, 3, 8, 3, 1, 2, 2, 3, 1, 3, 2, 3, 2};
		stageTable75 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 100, 50, 50, 100, 50, 50, 100, 50, 50, 50};
		stageLimit38 = 100;

		stageTable76 = new int[]
				{3, 3, 2, 3, 2, 2, 1, 2, 3, 2, 3, 1, 2, 3, 2, 3, 2, 3, 3};
		stageTable77 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50};
		stageLimit39 = 50;

		stageTable78 = new int[]
				{2, 2, 3, 3, 2, 3, 2, 3, 2, 3, 1, 2, 7, 3, 1, 3, 2, 3, 2, 3};
		stageTable79 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50, 50, 100, 100, 50, 100, 50, 50, 50, 50};
		stageLimit40 = 100;

		stageTable80 = new int[]
				{3, 3, 2, 3, 2, 2, 1, 2, 3, 2, 3, 1, 2, 3, 2, 3, 2, 3, 3, 2};
		stageTable81 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 50};
		stageLimit41 = 50;

		stageTable82 = new int[]
				{2, 2, 3, 3, 2, 3, 2, 3, 2, 3, 1, 2, 8, 3, 1, 3, 2, 3, 2, 3, 3};
		stageTable83 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50, 50, 100, 50, 50, 100, 50, 50, 50, 50, 50};
		stageLimit42 = 100;

		stageTable84 = new int[]
				{3, 3, 2, 3, 2, 2, 1, 2, 3, 2, 3, 1, 2, 3, 2, 3, 2, 3, 3, 2, 3};
		stageTable85 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 50, 50};
		stageLimit43 = 50;

		stageTable86 = new int[]
				{2, 2, 3, 3, 2, 3, 2, 3, 2, 3, 1, 7, 2, 3, 1, 3, 2, 3, 2, 3, 3, 2};
		stageTable87 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50, 50, 100, 50, 50, 100, 50, 50, 50, 50, 50, 50};
		stageLimit44 = 100;

		stageTable88 = new int[]
				{3, 3, 2, 3, 2, 2, 1, 2, 3, 2, 3, 1, 7, 3, 2, 3, 2, 3, 3, 2, 3, 3};
		stageTable89 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 50, 50, 50};
		stageLimit45 = 50;

		// Stage 45 brings the first 4s, at indices 0, 8 and 17 of a 23-entry first table. Index 12
		// of the same table holds 8.
		stageTable90 = new int[]
				{4, 2, 3, 3, 2, 3, 2, 3, 4, 3, 1, 2, 8, 3, 1, 3, 2, 4, 3, 2, 3, 3, 2};
		stageTable91 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50, 50, 100, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50};
		stageLimit46 = 100;

		stageTable92 = new int[]
				{3, 4, 2, 3, 2, 2, 1, 2, 3, 4, 3, 1, 7, 3, 2, 4, 2, 3, 3, 2, 4, 3, 2};
		stageTable93 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50};
		stageLimit47 = 50;

		stageTable94 = new int[]
				{4, 2, 3, 3, 2, 3, 2, 3, 4, 3, 1, 2, 6, 3, 1, 3, 2, 4, 3, 2, 3, 3, 2, 4};
		stageTable95 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50, 50, 100, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 50};
		stageLimit48 = 100;

		stageTable96 = new int[]
				{3, 4, 2, 3, 2, 2, 1, 2, 3, 4, 3, 1, 7, 3, 2, 4, 2, 3, 3, 2, 4, 3, 2, 4};
		stageTable97 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 50};
		stageLimit49 = 50;

		stageTable98 = new int[]
				{4, 2, 3, 3, 2, 3, 2, 3, 4, 3, 1, 4, 7, 3, 1, 3, 4, 4, 3, 2, 3, 3, 2, 4, 3};
		stageTable99 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50, 50, 100, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 50, 50};
		stageLimit50 = 100;

		stageTable100 = new int[]
				{3, 4, 4, 3, 2, 2, 1, 4, 3, 4, 3, 1, 8, 3, 2, 4, 2, 3, 4, 3, 2, 4, 3, 2, 4};
		stageTable101 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 50, 50};
		stageLimit51 = 50;

		// Stage 51 has 26 entries. Its first table holds a 7 at index 15, and its second table has
		// 100 at indices 12, 15, 19 and 23.
		stageTable102 = new int[]
				{4, 2, 3, 3, 2, 3, 2, 3, 4, 3, 1, 4, 2, 3, 1, 7, 4, 4, 3, 2, 3, 3, 2, 4, 3, 4};
		stageTable103 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50, 50, 100, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 100, 50, 50};
		stageLimit52 = 100;

		stageTable104 = new int[]
				{3, 4, 4, 3, 2, 2, 1, 4, 3, 4, 3, 1, 2, 3, 2, 4, 2, 3, 4, 3, 2, 4, 3, 2, 4, 3};
		stageTable105 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 100, 50, 50};
		stageLimit53 = 50;

		stageTable106 = new int[]
				{4, 2, 3, 3, 2, 3, 2, 3, 4, 3, 1, 4, 2, 3, 8, 3, 4, 4, 3, 2, 3, 3, 2, 4, 3, 4, 4};
		stageTable107 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50, 50, 100, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50};
		stageLimit54 = 100;

		stageTable108 = new int[]
				{3, 4, 4, 3, 2, 2, 1, 4, 3, 4, 3, 4, 2, 7, 2, 4, 2, 3, 4, 3, 2, 4, 3, 2, 4, 3, 4};
		stageTable109 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50};
		stageLimit55 = 50;

		stageTable110 = new int[]
				{4, 2, 3, 4, 3, 2, 3, 2, 3, 4, 3, 1, 4, 7, 3, 1, 3, 4, 4, 3, 2, 3, 3, 2, 4, 3, 4, 4};
		stageTable111 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50, 50, 100, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 50};
		stageLimit56 = 100;

		stageTable112 = new int[]
				{3, 4, 4, 3, 2, 4, 2, 1, 4, 3, 4, 3, 4, 8, 3, 2, 4, 2, 3, 4, 3, 2, 4, 3, 2, 4, 3, 4};
		stageTable113 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50};
		stageLimit57 = 50;

		// Stage 57 has 29 entries, with a 7 at index 11 of the first table. Its limit is 50, like
		// the other odd stages in this range.
		stageTable114 = new int[]
				{4, 2, 3, 4, 3, 2, 3, 2, 3, 4, 3, 7, 1, 4, 2, 3, 1, 3, 4, 4, 3, 2, 3, 3, 2, 4, 3, 4, 4};
		stageTable115 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50, 50, 50, 100, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 50};
		stageLimit58 = 100;

		stageTable116 = new int[]
				{3, 4, 4, 3, 2, 4, 2, 1, 4, 3, 4, 8, 4, 2, 4, 3, 2, 4, 2, 3, 4, 3, 2, 4, 3, 2, 4, 3, 4};
		stageTable117 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 50, 100, 50, 50, 50};
		stageLimit59 = 50;

		stageTable118 = new int[]
				{4, 2, 3, 4, 3, 2, 3, 2, 3, 4, 3, 7, 2, 1, 4, 2, 3, 1, 3, 4, 4, 3, 2, 3, 3, 2, 4, 3, 4, 4};
		stageTable119 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 50};
		stageLimit60 = 100;

		stageTable120 = new int[]
				{3, 4, 4, 3, 2, 4, 2, 1, 4, 3, 4, 3, 4, 2, 4, 8, 2, 4, 2, 3, 4, 3, 2, 3, 4, 3, 2, 4, 3, 4};
		stageTable121 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 50, 100, 50, 50, 50, 50};
		stageLimit61 = 50;

		// Stage 61's two tables are repeated exactly by stages 63 and 65, and all three stages
		// have limit 50. Stages 62 and 64 likewise share identical tables and limit 100. Each copy
		// is a separate array, so editing one stage leaves its twins unchanged.
		stageTable122 = new int[]
				{4, 2, 3, 4, 3, 2, 3, 2, 3, 4, 3, 4, 2, 1, 4, 2, 3, 1, 3, 4, 4, 3, 2, 3, 3, 2, 4, 3, 4, 4};
		stageTable123 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 50};
		stageLimit62 = 100;

		stageTable124 = new int[]
				{3, 4, 4, 3, 2, 4, 2, 1, 4, 3, 4, 3, 4, 2, 4, 3, 2, 4, 2, 3, 4, 3, 2, 3, 4, 3, 2, 4, 3, 4};
		stageTable125 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 50, 100, 50, 50, 50, 50};
		stageLimit63 = 50;

		stageTable126 = new int[]
				{4, 2, 3, 4, 3, 2, 3, 2, 3, 4, 3, 4, 2, 1, 4, 2, 3, 1, 3, 4, 4, 3, 2, 3, 3, 2, 4, 3, 4, 4};
		stageTable127 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 50};
		stageLimit64 = 100;

		stageTable128 = new int[]
				{3, 4, 4, 3, 2, 4, 2, 1, 4, 3, 4, 3, 4, 2, 4, 3, 2, 4, 2, 3, 4, 3, 2, 3, 4, 3, 2, 4, 3, 4};
		stageTable129 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 50, 100, 50, 50, 50, 50};
		stageLimit65 = 50;

		stageTable130 = new int[]
				{4, 2, 3, 4, 3, 2, 3, 2, 3, 4, 3, 4, 2, 1, 4, 2, 3, 1, 3, 4, 4, 3, 2, 3, 3, 2, 4, 3, 4, 4};
		stageTable131 = new int[]
				{0, 50, 50, 50, 150, 50, 50, 50, 150, 50, 50, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 100, 50, 50, 50, 50};
		stageLimit66 = 50;

		// Stage 66's second table moves from 50/100/150 values to smaller ones: 30 at most
		// entries, with 50 and 60 in places. Its first table keeps stage 65's values except at
		// indices 12 and 21, which rise to 5, and index 22, which rises from 2 to 4.
		stageTable132 = new int[]
				{4, 2, 3, 4, 3, 2, 3, 2, 3, 4, 3, 4, 5, 1, 4, 2, 3, 1, 3, 4, 4, 5, 4, 3, 3, 2, 4, 3, 4, 4};
		stageTable133 = new int[]
				{0, 30, 30, 30, 60, 30, 50, 50, 50, 50, 50, 30, 30, 30, 30, 30, 30, 60, 30, 30, 30, 30, 30, 50, 50, 50, 50, 30, 30, 30};
		stageLimit67 = 100;

		stageTable134 = new int[]
				{3, 4, 4, 3, 2, 4, 2, 1, 4, 3, 4, 3, 4, 2, 6, 3, 2, 4, 4, 3, 4, 3, 2, 5, 4, 3, 2, 4, 3, 4};
		stageTable135 = new int[]
				{0, 30, 30, 30, 30, 30, 30, 30, 60, 30, 50, 50, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 50, 50, 60, 30, 50, 30, 30};
		stageLimit68 = 50;

		// Stage 68's second table holds 80 at indices 4, 8, 13 and 17 and a run of 20s at indices
		// 21 through 24. Its limit is 50, following the phase change at stage 66.
		stageTable136 = new int[]
				{4, 2, 3, 4, 3, 2, 3, 2, 3, 4, 3, 4, 2, 5, 4, 2, 3, 1, 3, 4, 4, 3, 6, 3, 3, 2, 4, 3, 4, 4};
		stageTable137 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 80, 30, 30, 30, 30, 80, 30, 30, 30, 80, 30, 30, 30, 20, 20, 20, 20, 30, 30, 30, 30, 30};
		stageLimit69 = 100;

		stageTable138 = new int[]
				{3, 4, 4, 3, 4, 4, 2, 1, 4, 3, 4, 3, 4, 2, 4, 3, 5, 4, 2, 3, 4, 3, 2, 3, 4, 3, 2, 4, 3, 4};
		stageTable139 = new int[]
				{0, 30, 30, 30, 50, 30, 30, 30, 80, 30, 30, 30, 60, 30, 30, 30, 50, 30, 30, 30, 50, 30, 30, 30, 30, 60, 30, 30, 30, 30};
		stageLimit70 = 50;

		stageTable140 = new int[]
				{4, 2, 3, 4, 3, 2, 3, 2, 3, 4, 3, 4, 2, 4, 4, 2, 3, 5, 3, 4, 4, 3, 4, 3, 6, 2, 4, 3, 4, 4, 3};
		stageTable141 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 80, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 30};
		stageLimit71 = 100;

		stageTable142 = new int[]
				{3, 4, 4, 3, 4, 4, 2, 1, 4, 3, 4, 3, 4, 2, 4, 3, 4, 4, 2, 3, 4, 3, 7, 3, 4, 3, 2, 4, 3, 4, 3};
		stageTable143 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 80, 30, 30, 30, 60, 30, 30, 30, 20, 30, 30, 30, 60, 30, 30, 30, 30, 20, 30, 30, 30, 30, 30};
		stageLimit72 = 50;

		stageTable144 = new int[]
				{4, 2, 3, 4, 3, 2, 3, 2, 3, 4, 3, 4, 2, 4, 4, 6, 3, 1, 3, 4, 4, 3, 4, 3, 3, 2, 4, 3, 4, 4, 3, 4};
		stageTable145 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 80, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 60, 30, 30, 30};
		stageLimit73 = 100;

		stageTable146 = new int[]
				{3, 4, 4, 3, 4, 4, 2, 1, 4, 7, 4, 3, 4, 2, 4, 3, 4, 4, 2, 3, 4, 3, 6, 3, 4, 3, 2, 4, 3, 4, 3, 4};
		stageTable147 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 80, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30};
		stageLimit74 = 50;

		stageTable148 = new int[]
				{4, 2, 3, 4, 3, 2, 3, 2, 3, 4, 3, 4, 6, 4, 4, 2, 3, 1, 3, 4, 4, 3, 4, 3, 5, 2, 4, 3, 4, 4, 3, 4, 2};
		stageTable149 = new int[]
				{0, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 20, 30, 30, 30, 20, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 60, 30, 30, 30, 30};
		stageLimit75 = 100;

		stageTable150 = new int[]
				{3, 4, 4, 3, 4, 4, 2, 1, 4, 3, 4, 3, 4, 7, 4, 3, 4, 4, 2, 3, 4, 3, 2, 3, 4, 3, 2, 4, 3, 4, 8, 4, 2};
		stageTable151 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 80, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30};
		stageLimit76 = 50;

		stageTable152 = new int[]
				{4, 2, 3, 7, 3, 2, 3, 2, 3, 4, 3, 4, 2, 4, 4, 8, 3, 1, 3, 4, 4, 3, 4, 3, 3, 2, 4, 3, 4, 4, 3, 4, 2, 3};
		stageTable153 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 80, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 60, 30, 30, 30, 30, 30};
		stageLimit77 = 100;

		stageTable154 = new int[]
				{3, 4, 4, 3, 4, 4, 2, 5, 4, 3, 4, 3, 4, 2, 4, 3, 4, 4, 2, 3, 4, 3, 2, 3, 4, 3, 2, 4, 3, 4, 3, 4, 6, 3};
		stageTable155 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 80, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 60, 30, 30, 30, 30, 30, 30, 30, 30};
		stageLimit78 = 50;

		// Stage 78 has 35 entries per table. Its second table is mostly 20, with 30 and 40 in
		// places and no value above 40.
		stageTable156 = new int[]
				{4, 2, 3, 4, 3, 2, 3, 2, 3, 4, 3, 4, 2, 4, 4, 5, 3, 1, 3, 4, 4, 3, 4, 3, 3, 2, 4, 3, 4, 4, 3, 4, 2, 3, 4};
		stageTable157 = new int[]
				{0, 20, 20, 20, 30, 20, 20, 20, 30, 20, 20, 20, 20, 30, 20, 20, 20, 30, 20, 20, 20, 20, 20, 20, 20, 40, 20, 20, 20, 30, 20, 40, 20, 20, 20};
		stageLimit79 = 100;

		// Stage 79's second table has 10 at indices 31 and 32, the first 10s in any second table
		// here.
		stageTable158 = new int[]
				{3, 4, 4, 3, 4, 4, 2, 1, 4, 7, 4, 3, 4, 2, 4, 3, 4, 4, 2, 3, 4, 3, 2, 3, 4, 3, 2, 4, 3, 4, 3, 4, 6, 3, 4};
		stageTable159 = new int[]
				{0, 20, 20, 20, 60, 20, 20, 20, 30, 20, 20, 20, 20, 20, 20, 20, 40, 20, 20, 20, 40, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 10, 10, 20, 20};
		stageLimit80 = 50;

		stageTable160 = new int[]
				{4, 2, 3, 4, 3, 2, 3, 5, 3, 4, 3, 4, 2, 4, 4, 2, 3, 1, 3, 4, 4, 3, 4, 3, 6, 2, 4, 3, 4, 4, 3, 4, 2, 3, 4, 3};
		stageTable161 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 80, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 40, 30, 30, 60, 30, 30, 40, 30, 30, 30, 30};
		stageLimit81 = 100;

		stageTable162 = new int[]
				{3, 4, 4, 3, 4, 4, 2, 1, 4, 3, 4, 3, 4, 7, 4, 3, 4, 4, 2, 3, 4, 3, 2, 3, 4, 3, 2, 4, 3, 4, 3, 4, 7, 3, 4, 3};
		stageTable163 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 80, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 60, 30, 30, 30, 20, 30, 20, 20, 30, 30, 30};
		stageLimit82 = 50;

		stageTable164 = new int[]
				{4, 2, 3, 4, 5, 2, 3, 2, 3, 4, 3, 4, 7, 4, 4, 2, 3, 1, 3, 4, 5, 3, 4, 3, 3, 6, 4, 3, 4, 4, 3, 4, 2, 3, 4, 3, 4};
		stageTable165 = new int[]
				{0, 30, 30, 30, 30, 30, 30, 30, 30, 20, 30, 30, 30, 30, 30, 30, 30, 60, 30, 30, 30, 30, 30, 30, 30, 60, 30, 30, 60, 30, 30, 30, 30, 60, 30, 30, 30};
		stageLimit83 = 100;

		stageTable166 = new int[]
				{3, 4, 4, 3, 4, 4, 2, 1, 4, 3, 4, 3, 4, 2, 5, 3, 4, 4, 2, 3, 4, 3, 7, 3, 4, 3, 5, 4, 3, 4, 3, 4, 6, 3, 4, 3, 4};
		stageTable167 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 40, 30, 30, 30, 60, 30, 30, 60, 30, 30, 30, 30};
		stageLimit84 = 50;

		stageTable168 = new int[]
				{4, 2, 3, 4, 5, 2, 3, 2, 3, 4, 3, 4, 2, 4, 4, 2, 3, 1, 3, 4, 5, 3, 4, 3, 3, 2, 4, 3, 4, 4, 3, 8, 2, 3, 4, 3, 4, 4};
		stageTable169 = new int[]
				{0, 30, 30, 30, 30, 30, 30, 30, 80, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 30, 30, 30, 60, 30, 30, 30, 30, 30, 30, 30, 20, 30, 30, 30, 30};
		stageLimit85 = 100;

		stageTable170 = new int[]
				{3, 4, 4, 3, 4, 4, 2, 1, 4, 3, 4, 3, 4, 2, 5, 3, 4, 4, 2, 3, 4, 3, 2, 3, 4, 3, 5, 4, 3, 4, 7, 4, 2, 3, 4, 3, 4, 4};
		stageTable171 = new int[]
				{0, 30, 30, 30, 30, 30, 30, 30, 80, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 20, 30, 30, 30, 60, 30, 30, 20, 30, 30, 30, 30, 30};
		stageLimit86 = 50;

		// Stage 86 has 39 entries. Its first table holds an 8 at index 10 and a 6 at index 32, and
		// its limit is 50.
		stageTable172 = new int[]
				{4, 2, 3, 4, 5, 2, 3, 2, 3, 4, 8, 4, 2, 4, 5, 2, 3, 1, 3, 4, 5, 3, 4, 3, 3, 2, 4, 3, 4, 4, 3, 4, 6, 3, 4, 3, 4, 4, 2};
		stageTable173 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 30, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30};
		stageLimit87 = 100;

		stageTable174 = new int[]
				{3, 4, 4, 3, 4, 4, 2, 1, 4, 3, 4, 3, 4, 2, 5, 3, 4, 4, 2, 5, 4, 3, 2, 3, 4, 3, 5, 4, 3, 4, 3, 4, 2, 3, 4, 5, 4, 4, 2};
		stageTable175 = new int[]
				{0, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 60, 30, 30, 30, 40, 30, 30, 30, 60, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 40, 30, 30, 30, 30, 30, 30};
		stageLimit88 = 50;

		// Stage 88 has 40 entries. Index 37 of its second table holds 25, while the entries around
		// it stay at 30.
		stageTable176 = new int[]
				{4, 2, 3, 4, 5, 2, 3, 2, 3, 4, 3, 4, 2, 4, 5, 2, 3, 1, 3, 4, 5, 3, 4, 3, 5, 2, 4, 3, 4, 4, 3, 4, 2, 3, 4, 3, 5, 4, 2, 3};
		stageTable177 = new int[]
				{0, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 40, 30, 30, 30, 60, 30, 30, 60, 30, 30, 30, 30, 40, 30, 30, 30, 25, 30, 30};
		stageLimit89 = 100;

		stageTable178 = new int[]
				{3, 4, 4, 5, 4, 4, 2, 1, 4, 3, 4, 3, 4, 2, 5, 3, 4, 4, 2, 5, 4, 3, 2, 5, 4, 3, 5, 4, 3, 4, 6, 4, 2, 5, 4, 5, 4, 4, 2, 3};
		stageTable179 = new int[]
				{0, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 60, 30, 30, 30, 30, 25, 30, 30};
		stageLimit90 = 50;

		// Stage 90 has 41 entries. Index 37 of its second table holds 75, where stage 88 had 25,
		// and index 4 holds 80.
		stageTable180 = new int[]
				{4, 2, 3, 4, 5, 2, 3, 2, 3, 4, 3, 4, 2, 4, 5, 2, 5, 1, 3, 4, 5, 3, 4, 3, 5, 2, 4, 3, 4, 4, 5, 4, 2, 3, 4, 3, 5, 4, 2, 3, 5};
		stageTable181 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 30, 30, 30, 30, 30, 40, 30, 30, 30, 60, 30, 30, 30, 40, 30, 30, 30, 40, 30, 30, 40, 30, 30, 30, 30, 60, 30, 30, 30, 75, 30, 30, 30};
		stageLimit91 = 100;

		// Stage 91's second table has 10 at index 4, where stage 90 has 80 and stage 92 has 20.
		stageTable182 = new int[]
				{3, 4, 4, 5, 4, 4, 2, 1, 6, 3, 4, 3, 4, 2, 5, 3, 4, 4, 5, 5, 4, 3, 2, 5, 4, 3, 7, 4, 3, 5, 3, 4, 2, 5, 4, 5, 4, 4, 2, 3, 4};
		stageTable183 = new int[]
				{0, 30, 30, 30, 10, 30, 30, 30, 40, 30, 30, 30, 60, 30, 30, 30, 40, 30, 30, 30, 40, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 40, 30, 30, 30, 30, 75, 30, 30, 30};
		stageLimit92 = 50;

		stageTable184 = new int[]
				{4, 2, 3, 4, 5, 2, 3, 2, 3, 4, 3, 4, 2, 4, 5, 2, 5, 1, 3, 4, 5, 3, 4, 3, 5, 2, 4, 3, 4, 4, 5, 4, 2, 3, 6, 3, 5, 4, 2, 3, 5, 4};
		stageTable185 = new int[]
				{0, 30, 30, 30, 20, 30, 30, 30, 30, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 40, 30, 30, 30, 40, 30, 30, 40, 30, 30, 30, 30, 60, 30, 30, 30, 25, 30, 30, 30, 30};
		stageLimit93 = 100;

		stageTable186 = new int[]
				{3, 4, 4, 5, 4, 4, 2, 1, 5, 3, 5, 3, 4, 2, 5, 3, 4, 4, 5, 5, 4, 3, 2, 5, 4, 3, 5, 4, 3, 5, 3, 4, 2, 7, 4, 5, 4, 4, 2, 3, 4, 4};
		stageTable187 = new int[]
				{0, 30, 30, 30, 30, 30, 30, 30, 80, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 40, 30, 30, 30, 30, 40, 30, 30, 30, 60, 30, 30, 40, 30, 30, 30, 30, 25, 30, 30, 30, 30};
		stageLimit94 = 50;

		stageTable188 = new int[]
				{4, 2, 3, 4, 5, 2, 3, 2, 3, 4, 5, 4, 2, 4, 5, 2, 5, 1, 3, 4, 5, 3, 4, 3, 5, 2, 4, 3, 4, 4, 5, 4, 2, 3, 6, 3, 5, 4, 2, 3, 5, 4, 3};
		stageTable189 = new int[]
				{0, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 60, 30, 30, 30, 30, 30, 30, 30, 60, 30, 30, 30, 30, 30, 30, 30, 60, 30, 30, 30, 25, 30, 30, 30, 30, 30};
		stageLimit95 = 100;

		stageTable190 = new int[]
				{3, 4, 4, 5, 4, 4, 2, 1, 5, 3, 7, 3, 4, 2, 5, 3, 4, 4, 5, 5, 4, 3, 2, 5, 4, 3, 5, 4, 3, 5, 3, 4, 2, 5, 4, 5, 4, 4, 2, 5, 4, 4, 3};
		stageTable191 = new int[]
				{0, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 60, 30, 30, 30, 40, 30, 30, 30, 40, 30, 30, 30, 30, 60, 30, 30, 30, 40, 30, 30, 40, 30, 30, 30, 30, 75, 30, 30, 30, 30, 30};
		stageLimit96 = 50;

		// Stage 96 has 43 entries, and its second table uses 40 at most places from index 5 on,
		// with 75 at index 37. Stages 96, 98 and 100 share one first table, and stages 97, 99 and
		// 101 share another. Each of these six stages has its own second table.
		stageTable192 = new int[]
				{4, 2, 3, 4, 5, 2, 3, 2, 3, 4, 5, 4, 2, 4, 5, 2, 5, 1, 3, 4, 5, 3, 4, 3, 5, 2, 4, 3, 4, 4, 5, 4, 2, 3, 5, 3, 5, 4, 2, 3, 5, 4, 3};
		stageTable193 = new int[]
				{0, 30, 30, 30, 80, 40, 40, 40, 80, 40, 40, 40, 40, 60, 40, 40, 40, 60, 40, 40, 40, 60, 40, 40, 40, 60, 40, 40, 60, 40, 40, 40, 40, 60, 40, 40, 40, 75, 40, 40, 40, 40, 40};
		stageLimit97 = 100;

		stageTable194 = new int[]
				{3, 4, 4, 5, 4, 4, 2, 1, 5, 3, 5, 3, 4, 2, 5, 3, 4, 4, 5, 5, 4, 3, 2, 5, 4, 3, 5, 4, 3, 5, 3, 4, 2, 5, 4, 5, 4, 4, 2, 5, 4, 4, 3};
		stageTable195 = new int[]
				{0, 40, 40, 40, 80, 30, 30, 30, 80, 30, 40, 40, 60, 40, 40, 40, 60, 40, 40, 40, 60, 30, 30, 30, 30, 60, 40, 40, 40, 60, 40, 40, 60, 40, 40, 40, 40, 75, 30, 30, 30, 30, 40};
		stageLimit98 = 50;

		stageTable196 = new int[]
				{4, 2, 3, 4, 5, 2, 3, 2, 3, 4, 5, 4, 2, 4, 5, 2, 5, 1, 3, 4, 5, 3, 4, 3, 5, 2, 4, 3, 4, 4, 5, 4, 2, 3, 5, 3, 5, 4, 2, 3, 5, 4, 3};
		stageTable197 = new int[]
				{0, 30, 30, 30, 80, 30, 40, 40, 80, 40, 40, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 40, 40, 40, 60, 40, 30, 60, 30, 30, 30, 30, 60, 30, 30, 30, 75, 40, 40, 40, 40, 40};
		stageLimit99 = 100;

		stageTable198 = new int[]
				{3, 4, 4, 5, 4, 4, 2, 1, 5, 3, 5, 3, 4, 2, 5, 3, 4, 4, 5, 5, 4, 3, 2, 5, 4, 3, 5, 4, 3, 5, 3, 4, 2, 5, 4, 5, 4, 4, 2, 5, 4, 4, 3};
		stageTable199 = new int[]
				{0, 30, 30, 30, 80, 30, 40, 40, 80, 40, 40, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 40, 40, 40, 60, 40, 30, 30, 60, 30, 30, 60, 30, 30, 30, 30, 75, 40, 40, 40, 40, 40};
		stageLimit100 = 50;

		stageTable200 = new int[]
				{4, 2, 3, 4, 5, 2, 3, 2, 3, 4, 5, 4, 2, 4, 5, 2, 5, 1, 3, 4, 5, 3, 4, 3, 5, 2, 4, 3, 4, 4, 5, 4, 2, 3, 5, 3, 5, 4, 2, 3, 5, 4, 3};
		stageTable201 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 80, 30, 40, 40, 40, 60, 40, 40, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 40, 40, 60, 40, 40, 40, 30, 60, 30, 30, 30, 75, 30, 30, 30, 30, 40};
		stageLimit101 = 100;

		stageTable202 = new int[]
				{3, 4, 4, 5, 4, 4, 2, 1, 5, 3, 5, 3, 4, 2, 5, 3, 4, 4, 5, 5, 4, 3, 2, 5, 4, 3, 5, 4, 3, 5, 3, 4, 2, 5, 4, 5, 4, 4, 2, 5, 4, 4, 3};
		stageTable203 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 80, 40, 40, 40, 60, 40, 40, 40, 60, 30, 30, 30, 60, 30, 30, 30, 40, 60, 40, 40, 30, 60, 40, 40, 60, 30, 30, 30, 30, 75, 30, 30, 40, 40, 40};
		stageLimit102 = 50;

		// Stage 102 grows to 44 entries. Its second table holds only 0, 30, 60 and 80, with no 75
		// at index 37.
		stageTable204 = new int[]
				{4, 2, 3, 4, 5, 2, 3, 2, 3, 4, 5, 4, 2, 4, 5, 2, 5, 1, 3, 4, 5, 3, 4, 3, 5, 2, 4, 3, 4, 4, 5, 4, 2, 3, 5, 3, 5, 4, 2, 3, 5, 4, 3, 4};
		stageTable205 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 80, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 60, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 30, 30};
		stageLimit103 = 100;

		stageTable206 = new int[]
				{3, 4, 4, 5, 4, 4, 2, 1, 5, 3, 5, 3, 4, 2, 5, 3, 4, 4, 5, 5, 4, 3, 2, 5, 4, 3, 5, 4, 3, 5, 3, 4, 2, 5, 4, 5, 4, 4, 2, 5, 4, 4, 3, 2};
		stageTable207 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 80, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 60, 30, 30, 30, 30, 60, 30, 30, 30, 30, 30, 30};
		stageLimit104 = 50;

		stageTable208 = new int[]
				{4, 2, 3, 4, 5, 2, 3, 2, 3, 4, 5, 4, 2, 4, 5, 2, 5, 1, 3, 4, 5, 3, 4, 3, 5, 2, 4, 3, 4, 4, 5, 4, 2, 3, 5, 3, 5, 4, 2, 3, 5, 4, 3, 4, 4};
		stageTable209 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 80, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 60, 30, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 30, 30};
		stageLimit105 = 100;

		stageTable210 = new int[]
				{3, 4, 4, 5, 4, 4, 2, 1, 5, 3, 5, 3, 4, 2, 5, 3, 4, 4, 5, 5, 4, 3, 2, 5, 4, 3, 5, 4, 3, 5, 3, 4, 2, 5, 4, 5, 4, 4, 2, 5, 4, 4, 3, 2, 4};
		stageTable211 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 80, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 60, 30, 30, 30, 30, 30, 30};
		stageLimit106 = 50;

		stageTable212 = new int[]
				{4, 2, 3, 4, 5, 2, 3, 2, 3, 4, 6, 4, 2, 4, 5, 2, 5, 1, 3, 4, 5, 3, 4, 3, 5, 2, 4, 3, 4, 4, 5, 4, 2, 3, 6, 3, 5, 4, 2, 3, 5, 4, 3, 4, 4};
		stageTable213 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 80, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 60, 30, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 30, 30};
		stageLimit107 = 100;

		stageTable214 = new int[]
				{3, 4, 4, 5, 4, 4, 2, 1, 5, 3, 6, 3, 4, 2, 5, 3, 4, 4, 5, 5, 4, 3, 2, 5, 4, 3, 5, 4, 3, 5, 3, 4, 2, 5, 4, 5, 4, 4, 2, 6, 4, 4, 3, 2, 4};
		stageTable215 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 80, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 60, 30, 30, 30, 30, 30, 30};
		stageLimit108 = 50;

		// Stage 108 and stage 110 share the same two tables and the same limit, 50. Stages 109 and
		// 111 likewise share their tables and limit 100.
		stageTable216 = new int[]
				{4, 2, 3, 4, 5, 2, 3, 2, 3, 4, 6, 4, 2, 4, 5, 2, 5, 1, 3, 4, 5, 3, 4, 3, 5, 2, 4, 3, 4, 4, 5, 4, 2, 3, 6, 3, 5, 4, 2, 3, 7, 4, 3, 4, 4};
		stageTable217 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 80, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 60, 30, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 30, 30};
		stageLimit109 = 100;

		stageTable218 = new int[]
				{3, 4, 4, 5, 4, 4, 2, 1, 5, 3, 6, 3, 4, 2, 5, 3, 4, 4, 7, 5, 4, 3, 2, 5, 4, 3, 5, 4, 3, 5, 3, 4, 2, 5, 4, 5, 4, 4, 2, 6, 4, 4, 3, 2, 4};
		stageTable219 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 80, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 60, 30, 30, 30, 30, 30, 30};
		stageLimit110 = 50;

		stageTable220 = new int[]
				{4, 2, 3, 4, 5, 2, 3, 2, 3, 4, 6, 4, 2, 4, 5, 2, 5, 1, 3, 4, 5, 3, 4, 3, 5, 2, 4, 3, 4, 4, 5, 4, 2, 3, 6, 3, 5, 4, 2, 3, 7, 4, 3, 4, 4};
		stageTable221 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 80, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 60, 30, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 30, 30};
		stageLimit111 = 100;

		stageTable222 = new int[]
				{3, 4, 4, 5, 4, 4, 2, 1, 5, 3, 6, 3, 4, 2, 5, 3, 4, 4, 7, 5, 4, 3, 2, 5, 4, 3, 5, 4, 3, 5, 3, 4, 2, 5, 4, 5, 4, 4, 2, 6, 4, 4, 3, 2, 4};
		stageTable223 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 80, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 60, 30, 30, 30, 30, 30, 30};
		stageLimit112 = 50;

		// Stage 112's first table differs from stage 110's only at index 36, which rises from 5 to
		// 6. The second tables of stages 108, 110 and 112 are identical.
		stageTable224 = new int[]
				{4, 2, 3, 4, 5, 2, 3, 2, 3, 4, 6, 4, 2, 4, 5, 2, 5, 1, 3, 4, 5, 3, 4, 3, 5, 2, 4, 3, 4, 4, 5, 4, 2, 3, 6, 3, 6, 4, 2, 3, 7, 4, 3, 4, 4};
		stageTable225 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 80, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 60, 30, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 30, 30};
		stageLimit113 = 100;

		stageTable226 = new int[]
				{3, 4, 4, 5, 4, 4, 2, 1, 5, 3, 6, 3, 4, 2, 5, 3, 4, 4, 7, 5, 4, 3, 2, 5, 4, 3, 5, 4, 3, 5, 3, 4, 2, 5, 4, 5, 4, 4, 2, 6, 4, 7, 3, 2, 4};
		stageTable227 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 80, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 60, 30, 30, 30, 30, 30, 30};
		stageLimit114 = 50;

		stageTable228 = new int[]
				{4, 2, 3, 4, 5, 2, 3, 2, 3, 4, 6, 4, 2, 4, 5, 2, 5, 1, 3, 4, 5, 3, 4, 3, 5, 2, 4, 3, 4, 4, 5, 4, 2, 3, 6, 3, 6, 4, 2, 3, 7, 4, 3, 4, 4};
		stageTable229 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 80, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 60, 30, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 30, 30};
		stageLimit115 = 100;

		stageTable230 = new int[]
				{3, 4, 4, 5, 4, 4, 2, 1, 5, 3, 6, 3, 4, 2, 5, 3, 4, 4, 7, 5, 4, 3, 2, 5, 4, 3, 5, 4, 3, 5, 3, 4, 2, 5, 4, 5, 4, 4, 2, 6, 4, 7, 3, 2, 4};
		stageTable231 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 80, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 60, 30, 30, 30, 30, 30, 30};
		stageLimit116 = 50;

		stageTable232 = new int[]
				{4, 2, 3, 4, 5, 2, 3, 2, 3, 4, 6, 4, 2, 4, 5, 2, 5, 1, 3, 4, 5, 3, 4, 3, 5, 2, 4, 3, 4, 6, 5, 4, 2, 3, 6, 3, 6, 4, 2, 3, 7, 4, 3, 4, 4};
		stageTable233 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 80, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 60, 30, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 30, 30};
		stageLimit117 = 100;

		stageTable234 = new int[]
				{3, 4, 4, 5, 4, 4, 2, 1, 5, 3, 6, 3, 4, 2, 5, 3, 4, 4, 7, 5, 4, 3, 2, 5, 4, 3, 5, 4, 3, 5, 8, 4, 2, 5, 4, 5, 4, 4, 2, 6, 4, 7, 3, 2, 4};
		stageTable235 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 80, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 60, 30, 30, 30, 30, 30, 30};
		stageLimit118 = 50;

		stageTable236 = new int[]
				{4, 2, 3, 4, 5, 2, 3, 2, 3, 4, 6, 4, 2, 4, 5, 2, 5, 1, 3, 4, 5, 3, 4, 3, 5, 2, 4, 3, 4, 6, 5, 4, 2, 3, 6, 3, 6, 8, 2, 3, 7, 4, 3, 4, 4};
		stageTable237 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 80, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 60, 30, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 30, 30};
		stageLimit119 = 100;

		stageTable238 = new int[]
				{3, 4, 4, 5, 4, 4, 2, 1, 5, 3, 6, 3, 4, 2, 5, 3, 4, 4, 7, 5, 4, 3, 2, 5, 4, 3, 5, 4, 3, 5, 8, 4, 2, 5, 4, 5, 8, 4, 2, 6, 4, 7, 3, 2, 4};
		stageTable239 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 80, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 60, 30, 30, 30, 30, 30, 30};
		stageLimit120 = 50;

		stageTable240 = new int[]
				{4, 2, 7, 4, 5, 2, 3, 2, 3, 4, 6, 4, 2, 4, 5, 2, 5, 1, 3, 4, 5, 3, 4, 3, 5, 2, 4, 3, 4, 6, 5, 4, 2, 3, 6, 3, 6, 8, 2, 3, 7, 4, 3, 4, 4};
		stageTable241 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 80, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 60, 30, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 30, 30};
		stageLimit121 = 100;

		stageTable242 = new int[]
				{3, 4, 4, 5, 4, 4, 2, 1, 5, 3, 6, 3, 4, 2, 6, 3, 4, 4, 7, 5, 4, 3, 2, 5, 4, 3, 5, 4, 3, 5, 8, 4, 2, 5, 4, 5, 8, 4, 2, 6, 4, 7, 3, 2, 4};
		stageTable243 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 80, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 60, 30, 30, 30, 30, 30, 30};
		stageLimit122 = 50;

		stageTable244 = new int[]
				{4, 2, 7, 4, 5, 2, 3, 2, 3, 4, 6, 4, 2, 4, 5, 2, 5, 1, 3, 4, 5, 3, 4, 3, 5, 2, 4, 6, 4, 6, 5, 4, 2, 3, 6, 3, 6, 8, 2, 3, 7, 4, 3, 4, 4};
		stageTable245 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 80, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 60, 30, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 30, 30};
		stageLimit123 = 100;

		stageTable246 = new int[]
				{3, 4, 4, 5, 4, 4, 2, 1, 5, 3, 6, 3, 4, 2, 6, 3, 4, 6, 7, 5, 4, 3, 2, 5, 4, 3, 5, 4, 3, 5, 8, 4, 2, 5, 4, 5, 8, 4, 2, 6, 4, 7, 3, 2, 4};
		stageTable247 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 80, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 60, 30, 30, 30, 30, 30, 30};
		stageLimit124 = 50;

		// Stage 124 is the first with 46 entries per table. Its second table mixes 20s into the
		// 30s: indices 9 through 12 are 20 and index 8 is 40.
		stageTable248 = new int[]
				{4, 2, 7, 4, 5, 2, 3, 2, 3, 4, 6, 4, 2, 4, 5, 2, 5, 1, 3, 4, 5, 3, 4, 3, 5, 2, 4, 6, 4, 6, 5, 4, 2, 3, 6, 3, 6, 8, 2, 3, 7, 4, 3, 4, 4, 5};
		stageTable249 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 40, 20, 20, 20, 20, 30, 20, 20, 20, 60, 30, 30, 30, 60, 30, 30, 20, 40, 20, 20, 60, 30, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 20, 30, 30};
		stageLimit125 = 100;

		stageTable250 = new int[]
				{3, 4, 4, 5, 4, 4, 2, 1, 5, 3, 6, 3, 4, 2, 6, 3, 4, 6, 7, 5, 4, 3, 2, 5, 4, 3, 5, 4, 3, 5, 8, 4, 2, 5, 4, 5, 8, 4, 2, 6, 4, 7, 3, 2, 6, 4};
		stageTable251 = new int[]
				{0, 30, 30, 30, 80, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 30, 30, 30, 60, 20, 20, 20, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 60, 30, 30, 30, 30, 30, 30, 30};
		stageLimit126 = 50;

		// Stage 126's second table is mostly 20 with 30s in places, and it has 60 only at index
		// 38.
		stageTable252 = new int[]
				{4, 2, 7, 4, 5, 2, 3, 2, 3, 4, 6, 4, 2, 4, 5, 2, 5, 1, 3, 4, 5, 3, 4, 3, 5, 2, 4, 6, 4, 6, 5, 4, 2, 3, 6, 3, 6, 8, 2, 3, 7, 4, 8, 4, 4, 5};
		stageTable253 = new int[]
				{0, 20, 20, 20, 30, 20, 20, 20, 30, 20, 20, 20, 20, 30, 20, 20, 20, 30, 20, 20, 20, 30, 20, 20, 20, 30, 20, 20, 30, 20, 30, 20, 20, 20, 30, 20, 30, 30, 60, 30, 30, 30, 30, 30, 30, 30};
		stageLimit127 = 100;

		stageTable254 = new int[]
				{3, 4, 4, 5, 4, 4, 2, 1, 5, 3, 6, 3, 4, 2, 6, 3, 4, 6, 7, 5, 4, 3, 8, 5, 4, 3, 5, 4, 3, 5, 8, 4, 2, 5, 4, 5, 8, 4, 2, 6, 4, 7, 3, 2, 6, 4};
		stageTable255 = new int[]
				{0, 20, 20, 20, 30, 30, 30, 30, 80, 30, 30, 30, 60, 20, 20, 20, 20, 20, 20, 20, 20, 30, 30, 30, 30, 60, 30, 30, 30, 20, 20, 20, 20, 30, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20};
		stageLimit128 = 50;

		// Stage 128's second table holds only 0, 20, 30 and 40, with 40 at indices 4 and 8.
		stageTable256 = new int[]
				{4, 2, 7, 4, 5, 6, 3, 2, 3, 4, 6, 4, 2, 4, 5, 2, 5, 1, 3, 4, 5, 3, 4, 3, 5, 2, 4, 6, 4, 6, 5, 4, 2, 3, 6, 3, 6, 8, 2, 3, 7, 4, 8, 4, 4, 5};
		stageTable257 = new int[]
				{0, 20, 20, 20, 40, 20, 20, 20, 40, 20, 20, 20, 20, 30, 20, 20, 20, 30, 20, 20, 20, 30, 20, 20, 20, 30, 20, 20, 30, 20, 20, 20, 20, 20, 30, 20, 20, 20, 30, 20, 20, 20, 20, 20, 20, 30};
		stageLimit129 = 100;

		stageTable258 = new int[]
				{3, 4, 4, 5, 4, 7, 2, 1, 5, 3, 6, 3, 4, 2, 6, 3, 4, 6, 7, 5, 4, 3, 8, 5, 4, 3, 5, 4, 3, 5, 8, 4, 2, 5, 4, 5, 8, 4, 2, 6, 4, 7, 3, 2, 6, 4};
		stageTable259 = new int[]
				{0, 20, 20, 20, 40, 20, 20, 20, 40, 20, 20, 20, 30, 20, 20, 20, 30, 20, 20, 20, 30, 20, 20, 20, 20, 30, 20, 20, 20, 30, 20, 20, 20, 30, 20, 20, 20, 20, 30, 20, 20, 20, 20, 20, 20, 30};
		stageLimit130 = 50;

		stageTable260 = new int[]
				{4, 2, 7, 4, 5, 2, 3, 2, 3, 4, 6, 4, 2, 4, 5, 2, 5, 1, 3, 4, 5, 3, 4, 8, 5, 2, 4, 6, 4, 6, 5, 4, 2, 3, 6, 3, 6, 8, 2, 3, 7, 4, 8, 4, 4, 5};
		stageTable261 = new int[]
				{0, 20, 20, 20, 40, 20, 20, 20, 40, 20, 20, 20, 20, 30, 20, 20, 20, 30, 20, 20, 20, 30, 20, 20, 20, 30, 20, 20, 30, 20, 20, 20, 20, 20, 30, 20, 20, 20, 30, 20, 20, 20, 20, 20, 20, 30};
		stageLimit131 = 100;

		stageTable262 = new int[]
				{3, 4, 6, 5, 4, 4, 2, 1, 5, 3, 6, 3, 4, 2, 6, 3, 4, 6, 7, 5, 4, 3, 8, 5, 4, 3, 5, 4, 3, 5, 8, 4, 2, 5, 4, 5, 8, 4, 2, 6, 4, 7, 3, 2, 6, 4};
		stageTable263 = new int[]
				{0, 20, 20, 20, 40, 20, 20, 20, 40, 20, 20, 20, 30, 20, 20, 20, 30, 20, 20, 20, 30, 20, 20, 20, 20, 30, 20, 20, 20, 30, 20, 20, 20, 30, 20, 20, 20, 20, 30, 20, 20, 20, 20, 20, 20, 30};
		stageLimit132 = 50;

		// Stage 132's first table matches stage 130's value for value. Its second table returns to
		// 30, 60 and 80 after stage 130's 20, 30 and 40. Stage 134 below repeats both of its
		// tables, and both stages have limit 50.
		stageTable264 = new int[]
				{4, 2, 7, 4, 5, 2, 3, 2, 3, 4, 6, 4, 2, 4, 5, 2, 5, 1, 3, 4, 5, 3, 4, 8, 5, 2, 4, 6, 4, 6, 5, 4, 2, 3, 6, 3, 6, 8, 2, 3, 7, 4, 8, 4, 4, 5};
		stageTable265 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 80, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 60, 30, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 30, 30, 30};
		stageLimit133 = 100;

		stageTable266 = new int[]
				{3, 4, 6, 5, 4, 4, 2, 1, 5, 3, 6, 3, 4, 2, 6, 3, 4, 6, 7, 5, 4, 3, 8, 5, 4, 3, 5, 4, 3, 5, 8, 4, 2, 5, 4, 5, 8, 4, 2, 6, 4, 7, 3, 2, 6, 4};
		stageTable267 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 80, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 60, 30, 30, 30, 30, 30, 30, 30};
		stageLimit134 = 50;

		stageTable268 = new int[]
				{4, 2, 7, 4, 5, 2, 3, 2, 3, 4, 6, 4, 2, 4, 5, 2, 5, 1, 3, 4, 5, 3, 4, 8, 5, 2, 4, 6, 4, 6, 5, 4, 2, 3, 6, 3, 6, 8, 2, 3, 7, 4, 8, 4, 4, 5};
		stageTable269 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 80, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 60, 30, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 30, 30, 30};
		stageLimit135 = 100;

		// Stage 135 holds the same two tables as stage 133, and stage 136 below repeats them once
		// more.
		stageTable270 = new int[]
				{3, 4, 6, 5, 4, 4, 2, 1, 5, 3, 6, 3, 4, 2, 6, 3, 4, 6, 7, 5, 4, 3, 8, 5, 4, 3, 5, 4, 3, 5, 8, 4, 2, 5, 4, 5, 8, 4, 2, 6, 4, 7, 3, 2, 6, 4};
		stageTable271 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 80, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 60, 30, 30, 30, 30, 30, 30, 30};
		// This limit is 100, the same as stage 135's, so the last two stages have two 100s in a
		// row instead of alternating.
		stageLimit136 = 100;

		// This is the final assignment; once it completes, class initialization is done and all
		// 137 stages' fields hold their values. Stages 133, 135 and 136 end up with identical
		// 46-entry tables and limit 100, stored in six separate arrays.
		stageTable272 = new int[]
				{3, 4, 6, 5, 4, 4, 2, 1, 5, 3, 6, 3, 4, 2, 6, 3, 4, 6, 7, 5, 4, 3, 8, 5, 4, 3, 5, 4, 3, 5, 8, 4, 2, 5, 4, 5, 8, 4, 2, 6, 4, 7, 3, 2, 6, 4};
		stageTable273 = new int[]
				{0, 30, 30, 30, 80, 30, 30, 30, 80, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 60, 30, 30, 30, 30, 60, 30, 30, 30, 30, 30, 30, 30};
	}
}
