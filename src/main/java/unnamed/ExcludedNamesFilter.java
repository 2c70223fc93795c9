package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Returns, in order, the names from the first list that are non-empty and equal no NameEntry name
 * in the second list, ignoring case. Duplicates are kept.
 */
public final class ExcludedNamesFilter implements PairFunction {
    public static final ExcludedNamesFilter INSTANCE = new ExcludedNamesFilter();

    @Override
    public final Object apply(Object first, Object second) {
        List names = (List) first;
        List entries = (List) second;
        ArrayList result = new ArrayList();
        for (String name : (List<String>) names) {
            // Null and empty names are dropped.
            if (!TextUtils.isEmpty(name)) {
                // Keep only names that no entry already uses, ignoring case.
                boolean matched = false;
                Iterator it = entries.iterator();
                while (!matched && it.hasNext()) {
                    matched = name.equalsIgnoreCase(((NameEntry) it.next()).name);
                }
                if (!matched) {
                    result.add(name);
                }
            }
        }
        return result;
    }
}
