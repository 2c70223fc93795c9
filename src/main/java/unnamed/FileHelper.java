package unnamed;

import android.content.Context;
import android.os.Environment;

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
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /**
     * The text after the last dot, without the dot: "a/b.jpg" gives "jpg", a name without a dot "".
     */
    public static String getExtension(String path) {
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

    public static String getFileName(String path) {
        return new File(path).getName();
    }

    /**
     * The file's last-modified time, or now when the file is missing.
     */
    public static Date getCreatedDate(String path) {
        File file = new File(path);
        return file.exists() ? new Date(file.lastModified()) : new Date();
    }

    /**
     * A new empty JPEG file named by the current time in the app's Pictures folder.
     */
    public static File createImageFile(Context context) throws IOException {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile("JPEG_" + System.currentTimeMillis() + "_", ".jpg", dir);
    }
}
