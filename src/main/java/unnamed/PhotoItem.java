/*
 * Plain mutable holder with no logic; all fields start null.
 */
package unnamed;

import java.io.File;

/**
 * A photo taken or picked for a snag: its file name and path, and the file itself where the
 * caller holds one.
 */
public class PhotoItem {
    public String name;
    public String path;
    public File file;
}
