/*
 * Builds a table of CharKey objects for char codes 0 to 127, followed by extra empty slots.
 */
package com.solbelor.glengine.ui.text;

public final class UIManager
{
    public static UIManager instance;
    public CharKey entries[];
    public int paddedSize;
    public int size;

    public UIManager()
    {
        size = 128;
        // The array is 188 long, so slots 128 to 187 stay null after construction.
        paddedSize = 60 + 128;
        entries = new CharKey[paddedSize];
        for(int i = 0; i < 128; i++)
        {
            entries[i] = new CharKey((char)i);
        }

    }
}
