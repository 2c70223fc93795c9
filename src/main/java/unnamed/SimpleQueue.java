/*
 * Minimal queue contract for adding, taking, testing emptiness and clearing elements.
 */
package unnamed;

public interface SimpleQueue<T> {
  boolean offer(T value);
  T poll();
  boolean isEmpty();
  void clear();
}
