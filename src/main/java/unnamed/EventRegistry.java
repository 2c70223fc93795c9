/*
 * Keeps subscriptions grouped under string keys and answers which result types can be produced for
 * a given event type. getOrCreateHandlers records each new key in first-seen order and returns
 * that key's live list for callers to fill. findHandlers then walks keys in that order and
 * collects the distinct matching result types. Both methods lock on the registry instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventRegistry {
    public final List<String> keys = new ArrayList<>();
    public final Map<String, List<Subscription<?, ?>>> handlersByKey = new HashMap<>();

    public final synchronized List<Subscription<?, ?>> getOrCreateHandlers(String key) {
        if (!keys.contains(key)) {
            keys.add(key);
        }

        List<Subscription<?, ?>> handlers = handlersByKey.get(key);
        if (handlers == null) {
            handlers = new ArrayList<>();
            handlersByKey.put(key, handlers);
        }
        return handlers;
    }

    /**
     * Keys are scanned in first-seen order and subscriptions in list order, so the first
     * compatible subscription fixes a type's position in the result. A result type seen again is
     * skipped by the contains check.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T, R> List<Class<R>> findHandlers(Class<T> eventType, Class<R> resultType) {
        List<Class<R>> matches = new ArrayList<>();
        for (String key : keys) {
            List<Subscription<?, ?>> handlers = handlersByKey.get(key);
            if (handlers != null) {
                for (Subscription<?, ?> subscription : handlers) {
                    if (subscription.matches(eventType, resultType)) {
                        if (!matches.contains(subscription.resultType)) {
                            matches.add((Class<R>) subscription.resultType);
                        }
                    }
                }
            }
        }
        return matches;
    }

    public static class Subscription<T, R> {
        public final Class<T> eventType;
        public final Class<R> resultType;
        public final DataDecoder<T, R> handler;

        public Subscription(Class<T> eventType, Class<R> resultType, DataDecoder<T, R> handler) {
            this.eventType = eventType;
            this.resultType = resultType;
            this.handler = handler;
        }

        /**
         * Matches when the given event is the stored event type or a subtype, and the requested
         * result type is the stored one or a supertype; e.g. a stored Object-to-Integer
         * subscription matches a String event asking for Number.
         */
        public boolean matches(Class<?> eventType, Class<?> resultType) {
            return this.eventType.isAssignableFrom(eventType) && resultType.isAssignableFrom(this.resultType);
        }
    }
}
