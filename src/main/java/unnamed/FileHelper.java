/*
 * Static helpers for the files the app reads and writes: stream copies, name and extension
 * parsing, timestamped JPEG creation, and turning a picked Uri into a readable path. Path lookup
 * chains getPath to getDataColumn and then to copyToCache, so a content Uri that can be opened
 * ends up as a real file, possibly a cache copy. The only state is the static publicDownloadsUri
 * field.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;

/**
 * File names and copies of the app's image files.
 */
public class FileHelper {

    /**
     * Copies source over target, creating target's folder when missing.
     */
    public static void copyFile(File source, File target) throws IOException {
        // A bare file name has no parent, so no folder is made; the result of mkdirs is not
        // checked, and a failure shows up as the FileOutputStream exception instead.
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // Try-with-resources closes both streams even when a read or write throws; an existing
        // target is truncated before writing.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KiB chunks and writes only the bytes actually read, until read returns
            // -1 at end of stream.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /**
     * The text after the last dot, without the dot: "a/b.jpg" gives "jpg", a name without a dot "".
     */
    public static String getExtension(String path) {
        // The whole path is searched, so a dot in a folder name counts: "dir.v2/file" gives
        // "v2/file".
        int dot = path.lastIndexOf('.');
        return dot < 0 ? "" : path.substring(dot + 1);
    }

    /**
     * The extension with its dot: "a/b.jpg" gives ".jpg", a name without a dot "".
     */
    public static String getFileExtension(String path) {
        int dot = path.lastIndexOf('.');
        return dot < 0 ? "" : path.substring(dot);
    }

    /**
     * "a/b.jpg" gives "b.jpg"; the path does not need to exist.
     */
    public static String getFileName(String path) {
        return new File(path).getName();
    }

    /**
     * The file's last-modified time, or now when the file is missing.
     */
    public static Date getCreatedDate(String path) {
        File file = new File(path);
        // lastModified is milliseconds since the epoch, so this is when the file was last written,
        // not when it was created.
        return file.exists() ? new Date(file.lastModified()) : new Date();
    }

    /**
     * A new empty JPEG file named by the current time in the app's Pictures folder.
     */
    public static File createImageFile(Context context) throws IOException {
        // getExternalFilesDir can return null when shared storage is unavailable, and
        // createTempFile then falls back to the system temp folder.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile adds its own random digits between prefix and suffix, so two calls in the
        // same millisecond still get distinct names, and the file already exists on return.
        return File.createTempFile("JPEG_" + System.currentTimeMillis() + "_", ".jpg", dir);
    }

    /**
     * Set by the mark-up screen while it resolves a downloads document.
     */
    public static Uri publicDownloadsUri;

    /**
     * The file path of a picked item: a file Uri's own path, else the media store's _data column,
     * else a copy in the app's cache.
     */
    public static String getPath(Context context, Uri uri) {
        // A null Uri gives null instead of throwing.
        if (uri == null) {
            return null;
        }
        // The scheme check ignores case; the path is returned without checking that it exists.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // A null selection asks for the row the Uri itself names; a provider without a _data
        // column makes this null, which leads to the copy.
        String path = getDataColumn(context, uri, null, null);
        // exists rejects null, empty and vanished paths, so only a path present on disk skips the
        // copy.
        if (!exists(path)) {
            path = copyToCache(uri, context);
        }
        return path;
    }

    /**
     * The _data column of the row the Uri (and selection) names, or null.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        // Try-with-resources accepts a null cursor, and the check below skips it.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex("_data");
                // getColumnIndex returns -1 when the provider has no such column.
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (Exception e) {
            // Any provider failure, such as a security or argument exception, is logged and
            // treated as no path.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Compares only the authority; a null authority gives false because equals is called on the
     * literals, but the Uri itself must not be null.
     */
    public static boolean isDriveUri(Uri uri) {
        return "com.google.android.apps.docs.storage".equals(uri.getAuthority())
                || "com.google.android.apps.docs.storage.legacy".equals(uri.getAuthority());
    }

    /**
     * Copies the Uri's content into the cache under its display name and returns the copy's path,
     * or null when it cannot be read.
     */
    public static String copyToCache(Uri uri, Context context) {
        // A clock-based fallback name, used when the provider gives no display name.
        String name = "file_" + System.currentTimeMillis();
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0 && cursor.getString(index) != null) {
                    // getName keeps only the last segment of the display name, so the copy always
                    // lands directly in the cache folder.
                    name = new File(cursor.getString(index)).getName();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A later pick with the same name overwrites the earlier cache copy.
        File file = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null for some providers; the caller then gets null, as
            // for a failed read.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * Null, empty or absent on disk all give false; a directory counts as existing.
     */
    public static boolean exists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }
}
