package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.BiFunction;

/**
 * Returns, in order, the names from the first list that are non-empty and equal no stored title in
 * the second list, ignoring case. Duplicates are kept.
 */
public final class ExcludedNamesFilter implements BiFunction<List<String>, List<String>, List<String>> {
    public static final ExcludedNamesFilter INSTANCE = new ExcludedNamesFilter();

    @Override
    public final List<String> apply(List<String> names, List<String> entries) {
        ArrayList<String> result = new ArrayList<>();
        for (String name : names) {
            // Null and empty names are dropped.
            if (!TextUtils.isEmpty(name)) {
                // Keep only names that no entry already uses, ignoring case.
                boolean matched = false;
                Iterator<String> it = entries.iterator();
                while (!matched && it.hasNext()) {
                    matched = name.equalsIgnoreCase(it.next());
                }
                if (!matched) {
                    result.add(name);
                }
            }
        }
        return result;
    }
}
