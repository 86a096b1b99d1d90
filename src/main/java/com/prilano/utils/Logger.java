/*
 * Appends text plus a newline to log.txt in the app's private files folder. The file is created
 * when absent, and write failures go to Logcat instead of being thrown.
 */
package com.prilano.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class Logger {

    /** Appends one line to log.txt in the app's files folder. */
    public static void appendLog(Context context, String text) {
        // The true argument opens the file for appending, and try-with-resources closes the
        // writer.
        try (FileWriter writer = new FileWriter(new File(context.getFilesDir(), "log.txt"), true)) {
            writer.write(text + "\n");
        } catch (IOException e) {
            Log.e(Logger.class.getName(), e.toString());
        }
    }
}
