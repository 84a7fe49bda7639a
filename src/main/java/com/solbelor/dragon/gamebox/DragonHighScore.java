/*
 * Declares a HighScore subtype for this game that adds no members.
 */
package com.solbelor.dragon.gamebox;

import com.solbelor.gamebox.HighScore;

public class DragonHighScore extends HighScore
{
}
