/*
 * Wraps one char as a Comparable key ordered by its numeric char code.
 */
package com.solbelor.glengine.ui.text;

public final class CharKey implements Comparable
{
    public Character value;

    public final int compareTo(Object obj)
    {
        // Comparing against anything other than a CharKey throws ClassCastException.
        CharKey charkey = (CharKey)obj;
        if(value.charValue() > charkey.value.charValue())
        {
            return 1;
        } else
        {
            // Equal chars give 0 and a smaller char gives -1; for example, 'a' (97) against 'b'
            // (98) returns -1.
            return value.charValue() != charkey.value.charValue() ? -1 : 0;
        }
    }

    public CharKey(char c)
    {
        value = new Character(c);
    }
}
