/*
 * Debug logging helper that sends each message to the Android log under a tag prefixed with "dbg:"
 * and, while the enabled flag is set, also appends plain and formatted messages to a text file on
 * external storage. The file writer is opened lazily on first use, kept in a static field and
 * flushed after each line. If opening fails, a writer that discards everything is handed back, so
 * callers never see the failure. Throwables go to the Android log only.
 */
package com.si.lib.log;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class Log2 {

    /**
     * Checked on every file write, so flipping it takes effect from the next message without
     * reopening anything.
     */
    public static boolean enabled = false;

    private static BufferedWriter writer;

    private static Writer getWriter() {
        // A failed open leaves the field null, so the next call tries to open the file again.
        if (writer == null) {
            try {
                File dir = new File(Environment.getExternalStorageDirectory() + File.separator + "/logs.txt");
                writer = new BufferedWriter(new FileWriter(dir, true));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (writer == null) {
            return new Writer() {
                public void close() throws IOException {
                }

                public void flush() throws IOException {
                }

                public void write(char[] buffer, int offset, int count) throws IOException {
                }
            };
        } else {
            return writer;
        }
    }

    public static void error(String tag, String message) {
        Log.e("dbg:" + tag, message);
        writeToFile(tag, message, null);
    }

    public static void errorFormat(String tag, String message, Object... args) {
        Log.e("dbg:" + tag, String.format(message, args));
        writeToFile(tag, message, args);
    }

    public static void errorThrowable(String tag, Throwable e) {
        Log.e("dbg:" + tag, "Error happens!", e);
    }

    public static void debug(String tag, String message) {
        Log.d("dbg:" + tag, message);
        writeToFile(tag, message, null);
    }

    public static void debugFormat(String tag, String message, Object... args) {
        Log.d("dbg:" + tag, String.format(message, args));
        writeToFile(tag, message, args);
    }

    private static void writeToFile(String tag, String message, Object... args) {
        if (enabled) {
            try {
                String str = args != null ?
                        String.format(message, args)
                        : message;
                // Flushed after each line, so a killed process loses none of the written lines.
                getWriter().write("dbg:" + tag + "\t\t: " + str + "\r\n");
                getWriter().flush();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
