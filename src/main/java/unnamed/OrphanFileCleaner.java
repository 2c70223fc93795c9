package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Deletes stored directories whose names are not in the given list and whose version differs
 * from the current one.
 */
public final class OrphanFileCleaner implements ResultCallback5 {
    public final AppConfig fileStore;

    public OrphanFileCleaner(AppConfig fileStore) {
        this.fileStore = fileStore;
    }

    @Override
    public void onResult(Object result) {
        final AppConfig fileStore = this.fileStore;
        final List<String> references = (List<String>) result;
        final int currentVersion = fileStore.versionProvider.getVersionCode();

        // A directory is kept if its name is listed or its latest version equals the current
        // version code. Only directories that fail both are deleted.
        for (File file : (ArrayList<File>) fileStore.listDirectories()) {
            // contains uses equals, so names must match exactly, including case.
            if (!references.contains(file.getName())) {
                final int fileVersion = AppConfig.getLatestVersion(file, true);
                if (fileVersion != currentVersion) {
                    AppConfig.delete(file);
                }
            }
        }
    }
}
