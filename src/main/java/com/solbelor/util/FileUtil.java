package com.solbelor.util;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

public final class FileUtil {
	public static void copyFile(String from, String to) throws IOException {
		Files.copy(Paths.get(from), Paths.get(to), StandardCopyOption.REPLACE_EXISTING);
	}
}
