/*
 * Holds a slot for one shared instance and a mutable hash set of Grant observers, which starts
 * empty.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class ObserverRegistry {
    public static volatile ObserverRegistry sInstance;

    public final Set<Grant> observers;

    public ObserverRegistry() {
        Set<Grant> set = new HashSet<>();
        this.observers = set;
    }

}
