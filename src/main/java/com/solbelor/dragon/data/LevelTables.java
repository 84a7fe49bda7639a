package com.solbelor.dragon.data;

/**
 * Static stage data: one limit value and two tables per stage.
 */
public final class LevelTables
{

    /**
     * Only stage 0 gets values here. Every other stageLimit starts at 0, the Java default for a
     * static int, until some code assigns it. These initializers run once, when the class is first
     * initialized, so stage 0 already holds them at the first read.
     */
    public static int   stageLimit0   = 50;
    /**
     * This table has six entries, so valid indexes are 0 to 5. Index 6 or above throws
     * ArrayIndexOutOfBoundsException. The field is public, static and not final. Writing an
     * element changes it for every reader of this array, and assigning a new array to the field
     * affects every later read.
     */
    public static int[] stageTable0   = { 1, 1, 1, 1, 1, 1 };
    /**
     * This is the second table of stage 0, but it has no initializer, so it starts as null.
     * Reading its length or any element before some code assigns it throws NullPointerException.
     * Every table from here to the end of the class starts null in the same way.
     */
    public static int[] stageTable1;

    /**
     * Each stage n owns stageLimit n and the tables numbered 2n and 2n + 1. A table's number is
     * therefore not its stage number. For example, stage 1 uses stageTable2 and stageTable3, and
     * stage 40 uses stageTable80 and stageTable81. A new stage has to keep this pairing, or code
     * that finds a stage's tables by this numbering will read the wrong pair.
     */
    public static int   stageLimit1;
    public static int[] stageTable2;
    public static int[] stageTable3;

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

    /**
     * Stage 20 follows the same pairing: 2 * 20 = 40, so its tables are stageTable40 and
     * stageTable41.
     */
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

    /**
     * From stageLimit50 on, the limit's number is the same as stage 0's starting limit, 50. The
     * two are not related.
     */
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

    /**
     * Stage 100 pairs with stageTable200 and stageTable201, following the 2n and 2n + 1 rule.
     */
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
     * This is the last group. Stages run from 0 to 136, which makes 137 limits, and tables run
     * from 0 to 273, which makes 274 tables. Both counts hold only while every stage keeps exactly
     * two tables. Any code that loops over stages by number has to stop at 136 and stageTable273,
     * or it will name a field that does not exist.
     */
    public static int   stageLimit136;
    public static int[] stageTable272;
    public static int[] stageTable273;
}
