/*
 * Lets the snag list hand over the rows to act on, then delete them.
 */
package unnamed;

import java.util.List;

/**
 * The snag list's actions on chosen rows: the rows to act on, then their deletion.
 */
public interface ProjectDetailsListener {
    void setSnags(List<MediaBundle> snags);

    void deleteSelectedSnags();
}
