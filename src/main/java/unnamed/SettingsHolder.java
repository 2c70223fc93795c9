/*
 * Holds the current ClassSetKey in an AtomicReference, so it can be read and replaced atomically,
 * next to a MapBase cache from keys to lists of classes.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class SettingsHolder {

  public final AtomicReference<ClassSetKey> currentSettings = new AtomicReference<>();
  public final MapBase<ClassSetKey, List<Class<?>>> settingsCache = new MapBase<>();
}
