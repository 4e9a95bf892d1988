/*
 * Reads a whole file into memory and returns it as single-line Base64.
 */
package utils;

import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * File helpers.
 */
public final class FileUtils {

    private FileUtils() {
    }

    public static String toBase64(File file) throws IOException {
        // A null file fails with an IOException, the same as an unreadable one.
        if (file == null) throw new IOException("no file");
        return Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.NO_WRAP);
    }
}
