/*
 * Copies one stream into another in 4 KB chunks and closes both, even when the copy fails.
 */
package com.rallezo.cc.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import timber.log.Timber;

public class IOUtil {

    public static void copyStream(InputStream in, OutputStream out)
            throws IOException {
        try {
            byte[] buffer = new byte[0x1000]; // 4kb
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            // Close errors are logged rather than thrown, so a failing close cannot hide an
            // exception from the copy loop.
            if (in != null) try { in.close(); } catch (IOException e) { Timber.e(e, null); }
            if (out != null) try { out.close(); } catch (IOException e) { Timber.e(e, null); }
        }
    }
}
