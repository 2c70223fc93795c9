/*
 * Orders files by the first ReportFileStore.ID_PREFIX_LENGTH characters of their names, compared
 * as strings by char value. Characters after that prefix never affect the order.
 */
package unnamed;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

public final class FileNameComparator implements Comparator<File> {
    public static final FileNameComparator INSTANCE = new FileNameComparator();

    @Override
    public final int compare(File file, File file2) {
        int length;
        Charset charset = ReportFileStore.CHARSET;
        String name = file.getName();
        length = ReportFileStore.ID_PREFIX_LENGTH;

        // A name shorter than the prefix length makes substring throw
        // StringIndexOutOfBoundsException. Names that share the prefix compare as 0.
        String substring1 = name.substring(0, length);

        String name2 = file2.getName();

        String substring2 = name2.substring(0, length);

        return substring1.compareTo(substring2);
    }

}
