/*
 * Keeps seven int flags in a static array, all zero at class load. markThirdFlag sets the flag at
 * index 2 to 1.
 */
package com.solbelor.pay;

public final class StatusFlags
{
    private static int flags[];

    public static int[] getFlags()
    {
        // This returns the shared array itself, so writes by callers change the stored flags.
        return flags;
    }

    public static void markThirdFlag()
    {
        flags[2] = 1;
    }
    
    static
    {
        flags = new int[7];
        for(int i = 0; i < 7; i++)
            flags[i] = 0;

    }
}
