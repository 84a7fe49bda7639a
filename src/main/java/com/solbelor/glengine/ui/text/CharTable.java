package com.solbelor.glengine.ui.text;

public final class CharTable
{
    public static CharTable instance;
    public CharKey entries[];
    public int paddedSize;
    public int size;

    public CharTable()
    {
        size = 128;
        paddedSize = 60 + 128;
        entries = new CharKey[paddedSize];
        for(int i = 0; i < 128; i++)
        {
            entries[i] = new CharKey((char)i);
        }

    }
}
