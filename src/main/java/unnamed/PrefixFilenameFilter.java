package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {

  public final String prefix;

  /**
   * @param prefix all accepted file names must start with this String
   */
  public PrefixFilenameFilter(String prefix) {
    this.prefix = prefix;
  }

  /**
   * The directory argument is ignored; this is a case-sensitive prefix test on the name.
   */
  @Override
  public final boolean accept(File file, String name) {
    return name.startsWith(prefix);
  }
}
