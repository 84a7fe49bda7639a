/*
 * Builds a LevelTable and reads each WaveRunner's private waves list by reflection, checking a
 * wave count of 128 and, for each wave, equal-length spawn arrays, arrays used nowhere else, and
 * spawn types from 1 to 8.
 */
package com.solbelor.dragon.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class LevelTableTest {
	@Test
	public void everyStageHasMatchingTypesAndDelays() throws Exception {
		LevelTable table = new LevelTable();
		assertEquals(128, table.waveCount);
		Field waves = WaveRunner.class.getDeclaredField("waves");
		waves.setAccessible(true);
		Set<int[]> tables = Collections.newSetFromMap(new IdentityHashMap<>()); // each part has its own
		for (WaveRunner runner : table.waves) {
			for (Wave w : (List<Wave>) waves.get(runner)) {
				assertEquals("wave " + w.id, w.spawnDelays.length, w.spawnTypes.length);
				// An identity set's add is false for an array already seen, so a type or delay
				// array shared with any earlier wave fails here.
				assertTrue("wave " + w.id, tables.add(w.spawnTypes) && tables.add(w.spawnDelays));
				for (int type : w.spawnTypes) assertTrue("wave " + w.id, type >= 1 && type <= 8);
			}
		}
	}
}
