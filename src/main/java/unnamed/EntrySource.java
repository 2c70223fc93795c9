/*
 * Supplies a set of ItemCatalog.ItemModel entries through one getter.
 */
package unnamed;

import java.util.Set;

public interface EntrySource {

    Set<ItemCatalog.ItemModel> getEntries();

}
