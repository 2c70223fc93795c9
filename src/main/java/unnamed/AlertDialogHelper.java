/*
 * Contains only a nested two-method callback, one method per dialog button.
 */
package unnamed;

/** The answer to a dialog shown with showAlertDialog. */
public class AlertDialogHelper {

  public interface Callback {
    void onPositiveClick();

    void onNegativeClick();
  }
}
