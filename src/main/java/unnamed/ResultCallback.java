package unnamed;

/**
 * Callback that receives an id together with a name.
 */
public interface ResultCallback {

  void onResult(long id, String name);
}
