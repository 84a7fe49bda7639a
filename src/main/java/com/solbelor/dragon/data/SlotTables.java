package com.solbelor.dragon.data;

public final class SlotTables {

  public static int slotCap0 = 50;
  public static int[] slotEmpty0 = {};
  public static int[] slotTable1;
  public static int slotCap1;
  public static int[] slotEmpty1;
  public static int[] slotTable2;
  public static int slotCap2;
  public static int[] slotEmpty2;
  public static int[] slotTable3;
  public static int slotCap3;
  public static int[] slotEmpty3;
  public static int[] slotTable4;
  public static int slotCap4;
  public static int[] slotEmpty4;
  public static int[] slotTable5;
  public static int slotCap5;
  public static int[] slotEmpty5;
  public static int[] slotTable6;
  public static int slotCap6;
  public static int[] slotEmpty6;
  public static int[] slotTable7;
  public static int slotCap7;
  public static int[] slotEmpty7;
  public static int[] slotTable8;
  public static int slotCap8;
  public static int[] slotEmpty8;
  public static int[] slotTable9;
  public static int slotCap9;
  public static int[] slotEmpty9;
  public static int[] slotTable10;
  public static int slotCap10;
  public static int[] slotEmpty10;
  public static int[] slotTable11;
  public static int slotCap11;
  public static int[] slotEmpty11;
  public static int[] slotTable12;
  public static int slotCap12;
  public static int[] slotEmpty12;
  public static int[] slotTable13;
  public static int slotCap13;
  public static int[] slotEmpty13;
  public static int[] slotTable14;
  public static int slotCap14;
  public static int[] slotEmpty14;
  public static int[] slotTable15;
  public static int slotCap15;
  public static int[] slotEmpty15;
  public static int[] slotTable16;
  public static int slotCap16;
  public static int[] slotEmpty16;
  public static int[] slotTable17;
  public static int slotCap17;
  public static int[] slotEmpty17;
  public static int[] slotTable18;
  public static int slotCap18;
  public static int[] slotEmpty18;
  public static int[] slotTable19;
  public static int slotCap19;
  public static int[] slotEmpty19;
  public static int[] slotTable20;
  public static int slotCap20;
  public static int[] slotEmpty20;
  public static int[] slotTable21;
  public static int slotCap21;
  public static int[] slotEmpty21;
  public static int[] slotTable22;
  public static int slotCap22;
  public static int[] slotEmpty22;
  public static int[] slotTable23;
  public static int slotCap23;
  public static int[] slotEmpty23;
  public static int[] slotTable24;
  public static int slotCap24;
  public static int[] slotEmpty24;
  public static int[] slotTable25;
  public static int slotCap25;
  public static int[] slotEmpty25;
  public static int[] slotTable26;
  public static int slotCap26;
  public static int[] slotEmpty26;
  public static int[] slotTable27;
  public static int slotCap27;
  public static int[] slotEmpty27;
  public static int[] slotTable28;
  public static int slotCap28;
  public static int[] slotEmpty28;
  public static int[] slotTable29;
  public static int slotCap29;
  public static int[] slotEmpty29;
  public static int[] slotTable30;
  public static int slotCap30;
  public static int[] slotEmpty30;
  public static int[] slotTable31;
  public static int slotCap31;
  public static int[] slotEmpty31;
  public static int[] slotTable32;
  public static int slotCap32;
  public static int[] slotEmpty32;
  public static int[] slotTable33;
  public static int slotCap33;
  public static int[] slotEmpty33;
  public static int[] slotTable34;
  public static int slotCap34;
  public static int[] slotEmpty34;
  public static int[] slotTable35;
  public static int slotCap35;
  public static int[] slotEmpty35;
  public static int[] slotTable36;

  static {
    slotTable1 = new int[] {0, 35, 35, 35, 20, 15, 15, 5, 25, 10, 35, 25, 10, 10, 25, 25, 35, 35, 35, 35, 10, 10, 10, 10, 10, 15, 10, 25, 25, 30, 25, 25, 20, 10, 25, 35, 35, 10, 30, 10, 10, 10, 35, 35, 35, 35, 33, 10, 10, 10, 10, 10};
    slotCap1 = 50;
    slotEmpty1 = new int[] {};

    slotTable2 = new int[] {0, 10, 10, 50, 20, 10, 25, 10, 10, 20, 10, 53, 35, 35, 10, 10, 35, 10, 35, 35, 10, 10, 10, 10, 25, 15, 10, 20, 10, 10, 35, 35, 10, 35, 35, 10, 35, 35, 10, 10, 10, 10, 25, 25, 15, 15, 25, 10, 10, 20, 35, 35};
    slotCap2 = 50;
    slotEmpty2 = new int[] {};

    slotTable3 = new int[] {0, 15, 15, 15, 20, 15, 15, 5, 25, 10, 35, 25, 10, 10, 25, 25, 35, 35, 15, 15, 10, 10, 10, 10, 10, 15, 10, 25, 25, 30, 25, 25, 20, 10, 25, 35, 35, 10, 30, 10, 10, 10, 35, 35, 35, 35, 33, 10, 10, 10, 10, 10};
    slotCap3 = 50;
    slotEmpty3 = new int[] {};

    slotTable4 = new int[] {0, 10, 10, 50, 20, 10, 25, 10, 10, 20, 10, 53, 35, 35, 10, 10, 35, 10, 35, 35, 10, 10, 10, 10, 25, 15, 10, 20, 10, 10, 35, 35, 10, 35, 35, 10, 35, 35, 10, 10, 10, 10, 25, 25, 15, 15, 25, 10, 10, 20, 35, 35};
    slotCap4 = 50;
    slotEmpty4 = new int[] {};

    slotTable5 = new int[] {0, 35, 35, 35, 20, 15, 15, 5, 25, 10, 35, 25, 10, 10, 25, 25, 35, 35, 35, 35, 10, 10, 10, 10, 10, 15, 10, 25, 25, 30, 25, 25, 20, 10, 25, 35, 35, 10, 30, 10, 10, 10, 35, 35, 35, 35, 33, 10, 10, 10, 10, 10};
    slotCap5 = 50;
    slotEmpty5 = new int[] {};

    slotTable6 = new int[] {0, 10, 10, 50, 20, 10, 25, 10, 10, 20, 10, 53, 35, 35, 10, 10, 35, 10, 35, 35, 10, 10, 10, 10, 25, 15, 10, 20, 10, 10, 35, 35, 10, 35, 35, 10, 35, 35, 10, 10, 10, 10, 25, 25, 15, 15, 25, 10, 10, 20, 35, 35};
    slotCap6 = 50;
    slotEmpty6 = new int[] {};

    slotTable7 = new int[] {0, 10, 10, 10, 20, 10, 10, 20, 10, 10, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 20, 10, 20, 10, 20, 10, 10, 20, 10, 20, 10, 10, 10, 20, 10, 20, 20, 30, 20, 20, 20, 20, 20, 20, 20};
    slotCap7 = 100;
    slotEmpty7 = new int[] {};

    slotTable8 = new int[] {0, 20, 20, 20, 30, 20, 20, 20, 30, 20, 20, 20, 30, 10, 20, 10, 20, 20, 20, 20, 20, 20, 20, 20, 20, 30, 20, 20, 20, 20, 10, 10, 20, 20, 20, 20, 20, 10, 10, 10, 10, 10, 10, 10, 10, 20};
    slotCap8 = 50;
    slotEmpty8 = new int[] {};

    slotTable9 = new int[] {0, 20, 20, 20, 20, 20, 20, 20, 30, 10, 10, 10, 20, 30, 20, 10, 20, 30, 20, 20, 10, 10, 20, 20, 10, 20, 10, 10, 30, 20, 20, 20, 20, 20, 30, 20, 10, 20, 10, 20, 10, 10, 10, 10, 20, 10};
    slotCap9 = 100;
    slotEmpty9 = new int[] {};

    slotTable10 = new int[] {0, 20, 10, 10, 20, 20, 10, 10, 30, 10, 20, 20, 30, 20, 20, 20, 30, 20, 10, 10, 20, 20, 10, 20, 10, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 10, 10, 20, 10, 20, 10, 10, 20, 20, 20, 20};
    slotCap10 = 50;
    slotEmpty10 = new int[] {};

    slotTable11 = new int[] {0, 10, 10, 10, 20, 20, 20, 20, 20, 20, 20, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 10, 10, 20, 10, 20, 10, 20, 10, 10, 10, 10, 10, 20, 10, 10, 20, 20, 10, 10, 20, 20, 10, 10, 20};
    slotCap11 = 100;
    slotEmpty11 = new int[] {};

    slotTable12 = new int[] {0, 20, 20, 20, 10, 10, 10, 10, 20, 20, 10, 20, 20, 10, 20, 20, 10, 20, 20, 20, 10, 10, 10, 10, 10, 10, 10, 20, 10, 20, 20, 20, 10, 10, 20, 20, 20, 10, 20, 10, 10, 20, 10, 20, 10, 20};
    slotCap12 = 50;
    slotEmpty12 = new int[] {};

    slotTable13 = new int[] {0, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 20, 10, 10, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 10, 10, 10};
    slotCap13 = 100;
    slotEmpty13 = new int[] {};

    slotTable14 = new int[] {0, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 10, 20, 10, 10, 10, 10, 10, 10};
    slotCap14 = 50;
    slotEmpty14 = new int[] {};

    slotTable15 = new int[] {0, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 20, 10, 10, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 10, 10, 10};
    slotCap15 = 100;
    slotEmpty15 = new int[] {};

    slotTable16 = new int[] {0, 10, 10, 10, 10, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 10, 20, 10, 10, 10, 10, 10, 10};
    slotCap16 = 50;
    slotEmpty16 = new int[] {};

    slotTable17 = new int[] {0, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 20, 10, 10, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 10, 10, 10};
    slotCap17 = 100;
    slotEmpty17 = new int[] {};

    slotTable18 = new int[] {0, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 10, 20, 10, 10, 10, 10, 10, 10};
    slotCap18 = 50;
    slotEmpty18 = new int[] {};

    slotTable19 = new int[] {0, 10, 10, 10, 20, 10, 10, 10, 30, 10, 10, 10, 10, 20, 10, 20, 10, 10, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 20, 10, 30};
    slotCap19 = 100;
    slotEmpty19 = new int[] {};

    slotTable20 = new int[] {0, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 10, 10, 10, 10, 10, 20, 10, 10, 10, 50};
    slotCap20 = 50;
    slotEmpty20 = new int[] {};

    slotTable21 = new int[] {0, 10, 10, 20, 30, 10, 10, 10, 30, 10, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 20, 20, 10, 10, 10, 20, 10, 10, 20, 10, 10, 10, 10, 10, 20, 10, 10, 20, 20, 10, 10, 10, 10, 10, 20, 10, 10, 50};
    slotCap21 = 100;
    slotEmpty21 = new int[] {};

    slotTable22 = new int[] {0, 10, 10, 10, 30, 10, 20, 10, 30, 10, 10, 10, 20, 10, 10, 10, 20, 10, 20, 20, 20, 20, 10, 20, 10, 20, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 10, 20, 10, 10, 10, 10, 50};
    slotCap22 = 50;
    slotEmpty22 = new int[] {};

    slotTable23 = new int[] {0, 20, 20, 20, 10, 10, 20, 10, 30, 10, 10, 10, 20, 10, 10, 10, 20, 10, 20, 5, 20, 20, 10, 20, 10, 20, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 20, 20, 20, 20, 20, 10, 10, 20};
    slotCap23 = 100;
    slotEmpty23 = new int[] {};

    slotTable24 = new int[] {0, 10, 10, 20, 30, 10, 10, 10, 10, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 20, 20, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 10, 20, 10, 10, 10, 10, 20};
    slotCap24 = 50;
    slotEmpty24 = new int[] {};

    slotTable25 = new int[] {0, 20, 20, 20, 10, 10, 10, 10, 10, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 20, 20, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 5, 20, 20, 20, 20, 10, 10, 30};
    slotCap25 = 100;
    slotEmpty25 = new int[] {};

    slotTable26 = new int[] {0, 20, 20, 5, 5, 10, 20, 10, 30, 10, 10, 10, 20, 10, 10, 10, 20, 5, 20, 5, 5, 5, 10, 20, 10, 20, 10, 10, 10, 5, 10, 10, 10, 20, 10, 10, 10, 20, 10, 20, 20, 10, 30, 20, 20, 5, 20, 5};
    slotCap26 = 50;
    slotEmpty26 = new int[] {};

    slotTable27 = new int[] {0, 10, 10, 10, 30, 10, 10, 10, 20, 10, 10, 10, 10, 30, 10, 10, 10, 30, 10, 10, 10, 20, 10, 10, 10, 20, 10, 10, 30, 10, 10, 10, 10, 10, 30, 10, 10, 10, 20, 10, 10, 10, 10, 10, 30, 10, 10, 10, 10};
    slotCap27 = 100;
    slotEmpty27 = new int[] {};

    slotTable28 = new int[] {0, 10, 10, 10, 40, 10, 10, 10, 40, 10, 10, 10, 30, 10, 10, 10, 30, 10, 10, 10, 30, 10, 10, 10, 10, 30, 10, 10, 10, 30, 10, 10, 10, 30, 10, 10, 10, 10, 30, 10, 10, 10, 30, 10, 10, 10, 10, 10, 5};
    slotCap28 = 50;
    slotEmpty28 = new int[] {};

    slotTable29 = new int[] {0, 10, 10, 10, 40, 10, 10, 10, 40, 10, 10, 10, 10, 30, 10, 10, 10, 30, 10, 10, 10, 30, 10, 10, 10, 30, 10, 10, 30, 10, 10, 10, 10, 10, 30, 10, 10, 10, 30, 10, 10, 10, 10, 10, 30, 10, 10, 10, 10, 5};
    slotCap29 = 100;
    slotEmpty29 = new int[] {};

    slotTable30 = new int[] {0, 10, 10, 10, 40, 10, 10, 10, 40, 10, 10, 10, 30, 10, 10, 10, 30, 10, 10, 10, 30, 10, 10, 10, 10, 30, 10, 10, 10, 30, 10, 10, 10, 30, 10, 10, 10, 10, 30, 10, 10, 10, 30, 10, 10, 10, 10, 10, 10, 5};
    slotCap30 = 50;
    slotEmpty30 = new int[] {};

    slotTable31 = new int[] {0, 10, 10, 10, 70, 10, 10, 10, 40, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 50};
    slotCap31 = 100;
    slotEmpty31 = new int[] {};

    slotTable32 = new int[] {0, 10, 10, 10, 80, 10, 10, 10, 80, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 50};
    slotCap32 = 50;
    slotEmpty32 = new int[] {};

    slotTable33 = new int[] {0, 10, 10, 10, 80, 10, 10, 10, 80, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 50};
    slotCap33 = 100;
    slotEmpty33 = new int[] {};

    slotTable34 = new int[] {0, 10, 10, 10, 80, 10, 10, 10, 40, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 50};
    slotCap34 = 50;
    slotEmpty34 = new int[] {};

    slotTable35 = new int[] {0, 10, 10, 10, 40, 10, 10, 10, 40, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 50};
    slotCap35 = 100;
    slotEmpty35 = new int[] {};

    slotTable36 = new int[] {0, 10, 10, 10, 40, 10, 10, 10, 40, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 50};
  }

}
