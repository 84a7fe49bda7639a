package com.solbelor.dragon.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;

public class LevelTableTest {
	@Test
	public void everyStageHasMatchingTypesAndDelays() throws Exception {
		LevelTable table = new LevelTable();
		assertEquals(128, table.waveCount);
		Field waves = WaveRunner.class.getDeclaredField("waves");
		waves.setAccessible(true);
		for (WaveRunner runner : table.waves) {
			for (Wave w : (List<Wave>) waves.get(runner)) {
				assertEquals("wave " + w.id, w.spawnDelays.length, w.spawnTypes.length);
				for (int type : w.spawnTypes) assertTrue("wave " + w.id, type >= 1 && type <= 8);
			}
		}
	}
}
