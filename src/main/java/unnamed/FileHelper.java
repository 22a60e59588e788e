/*
 * Stores line-oriented text files under the app's files directory by relative path: appendToFile
 * adds text, readFilePerLines hands all current lines to a callback, and removeFirstLines rewrites
 * a file without its oldest lines. A missing file reads as empty, and each write creates missing
 * parent directories first.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Line-based text files under the app's files directory, addressed by relative path.
 */
public final class FileHelper {
    public final Context context;

    public FileHelper(Context context) {
        this.context = context;
    }

    public File getFile(String path) {
        return new File(context.getFilesDir(), path);
    }

    /** Reads every line of the file and hands the list to block. */
    public void readFilePerLines(String path, Function1<? super List<String>, ?> block) {
        List<String> lines = new ArrayList<>();
        // A read error is logged and block still runs, with the empty list, just as for a missing
        // file.
        try {
            lines = readLines(getFile(path));
        } catch (IOException e) {
            LogHolder.logger.error("Failed to read " + path, e);
        }
        block.invoke(lines);
    }

    /** Drops the first count lines of the file; a failure goes to onError. */
    public void removeFirstLines(String path, int count, Function1<? super Throwable, ?> onError) {
        File file = getFile(path);
        try {
            List<String> lines = readLines(file);
            StringBuilder kept = new StringBuilder();
            // Starting at min(count, size) keeps the index in range: count 5 on a 3-line file
            // leaves it empty. Each kept line gets back the newline readLine dropped.
            for (int i = Math.min(count, lines.size()); i < lines.size(); i++) {
                kept.append(lines.get(i)).append('\n');
            }
            // The whole file is rewritten, not appended, so the dropped lines are gone; read and
            // write failures go to onError rather than being thrown.
            write(file, kept.toString(), false);
        } catch (IOException e) {
            onError.invoke(e);
        }
    }

    public void appendToFile(String path, String text) throws IOException {
        // Text is written exactly as given, so a caller must end it with a newline for it to read
        // back as its own line.
        write(getFile(path), text, true);
    }

    private static List<String> readLines(File file) throws IOException {
        List<String> lines = new ArrayList<>();
        // A missing file gives an empty list rather than an error.
        if (!file.exists()) {
            return lines;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            // readLine strips line terminators, so lines come back without them.
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        }
        return lines;
    }

    private static void write(File file, String text, boolean append) throws IOException {
        File parent = file.getParentFile();
        if (parent != null) {
            // The result of mkdirs is not checked; a directory that could not be made shows up as
            // an IOException when the stream opens.
            parent.mkdirs();
        }
        // With append false FileOutputStream truncates the file; both modes write UTF-8, the
        // charset readLines decodes with.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, append), StandardCharsets.UTF_8)) {
            writer.write(text);
        }
    }
}
