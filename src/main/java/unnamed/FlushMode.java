/*
 * Declares three flush modes; no behaviour is attached to them.
 */
package unnamed;

public enum FlushMode {
  IMMEDIATE,
  BOUNDARY,
  END;

  FlushMode() {
  }
}
