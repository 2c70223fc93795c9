/*
 * Builds a fixed description string from a set of grants when the object is created. describe()
 * adds the grants that the registry currently observes, written in the same space-separated
 * name/version form.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public class DescriptorSet implements Descriptor {
    public final String description;
    /**
     * Despite the name, this holds the observer registry whose observedGrants set describe()
     * reads.
     */
    public final ObserverRegistry grants;

    public DescriptorSet(final Set<Grant> grants, final ObserverRegistry observers) {
        description = formatGrants(grants);
        this.grants = observers;
    }

    /**
     * For example, grants a/1 and b/2 give "a/1 b/2", with a space only between entries; an empty
     * set gives "".
     */
    public static String formatGrants(final Set<Grant> grants) {
        final StringBuilder sb = new StringBuilder();
        for (Iterator<Grant> iterator = grants.iterator(); iterator.hasNext();) {
            final Grant g = iterator.next();
            sb.append(g.getName()).append('/').append(g.getVersion());
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public String describe() {
        final ObserverRegistry registry = this.grants;
        Set<Grant> observing;
        synchronized (registry.observedGrants) {
            observing = Collections.unmodifiableSet(registry.observedGrants);
        }
        // When nothing is observed, only the base description is returned, with no trailing space.
        if (observing.isEmpty()) {
            return description;
        }
        final ObserverRegistry registryAgain = this.grants;
        Set<Grant> observingAgain;
        synchronized (registryAgain.observedGrants) {
            observingAgain = Collections.unmodifiableSet(registryAgain.observedGrants);
        }
        return description + ' ' + formatGrants(observingAgain);
    }
}
