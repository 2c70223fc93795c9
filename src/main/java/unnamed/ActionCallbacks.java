/*
 * Five no-argument hooks that a listener for an action implements: error, cancel, success, show
 * and dismiss.
 */
package unnamed;

public interface ActionCallbacks {
  void onError();

  void onCancel();

  void onSuccess();

  void onShow();

  void onDismiss();
}
