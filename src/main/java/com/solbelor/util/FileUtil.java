package com.solbelor.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

public final class FileUtil {
	/** Copies what the URL from serves into the file to. */
	public static void copyFile(String from, String to) throws IOException {
		InputStream in = new URL(from).openStream();
		try {
			// An existing file is overwritten, and the stream is closed even when the copy fails.
			Files.copy(in, Paths.get(to), StandardCopyOption.REPLACE_EXISTING);
		} finally {
			in.close();
		}
	}
}
