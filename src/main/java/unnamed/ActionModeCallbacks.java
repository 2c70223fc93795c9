/*
 * Declares three hooks around support action modes: when one finishes, when one starts, and when
 * the window is asked to start one from a callback.
 */
package unnamed;
import androidx.appcompat.view.ActionMode;

public interface ActionModeCallbacks
{
	void onSupportActionModeFinished(ActionMode mode);

	void onSupportActionModeStarted(ActionMode mode);

	ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback);
}
