/*
 * Accepts file names of the form packageName-*.apk; String.valueOf makes a null packageName match
 * the prefix "null-".
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class ApkFileFilter implements FilenameFilter {
    public final String packageName;

    public ApkFileFilter(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public final boolean accept(File file, String name) {
        return name.startsWith(String.valueOf(this.packageName).concat("-")) && name.endsWith(".apk");
    }
}
