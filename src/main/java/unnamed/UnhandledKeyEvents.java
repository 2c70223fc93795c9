package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import com.valrivex.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Utils for handling keyEvents that weren't consumed
 */
public class UnhandledKeyEvents {
  /**
   * Reflection results are cached for the whole process. Each LookedUp flag makes a failed lookup
   * final, so a null value afterwards means "unavailable" and the lookup is never tried again.
   */
  public static Field onKeyListenerField;
  public static boolean onKeyListenerLookedUp;
  public static Method onMenuKeyEventMethod;
  public static boolean menuKeyLookedUp;

  /**
   * Handle unhandled key events for a view.
   *
   * @return True if the event was handled, false otherwise
   */
  public static boolean handleUnhandledKeyEvent(View v, KeyEvent event) {
    AtomicInteger idCounter = KeyEventHelper.idCounter;
    // From API 28 this returns false at once and never creates or reads the view's tag.
    if (Build.VERSION.SDK_INT >= 28) {
      return false;
    }

    ArrayList<WeakReference<View>> trackedViews = KeyEventHelper.UnhandledKeyTag.trackedViews;
    KeyEventHelper.UnhandledKeyTag tagData =
            (KeyEventHelper.UnhandledKeyTag) v.getTag(R.id.tag_unhandled_key_event_manager);
    if (tagData == null) {
      tagData = new KeyEventHelper.UnhandledKeyTag();
      v.setTag(R.id.tag_unhandled_key_event_manager, tagData);
    }

    // The same KeyEvent object arriving a second time is rejected. It is held weakly so the tag
    // does not keep old events alive.
    if (tagData.lastEvent != null && tagData.lastEvent.get() == event) {
      // This event has already been handled
      return false;
    }
    tagData.lastEvent = new WeakReference<>(event);

    if (tagData.capturedKeys == null) {
      tagData.capturedKeys = new SparseArray<>();
    }
    SparseArray<WeakReference<View>> targetCandidates = tagData.capturedKeys;

    WeakReference<View> targetWeakRef = null;
    // On ACTION_UP the captured entry is removed, which releases the key. Other actions only read
    // the entry and leave it in place.
    if (event.getAction() == KeyEvent.ACTION_UP) {
      int targetIndex = targetCandidates.indexOfKey(event.getKeyCode());
      if (targetIndex >= 0) {
        targetWeakRef = targetCandidates.valueAt(targetIndex);
        targetCandidates.removeAt(targetIndex);
      }
    }

    if (targetWeakRef == null) {
      targetWeakRef = targetCandidates.get(event.getKeyCode());
    }
    // A captured key counts as handled even when its target has been collected or detached. In
    // that case the event goes nowhere else.
    if (targetWeakRef != null) {
      View target = targetWeakRef.get();
      if (target != null
              && target.isAttachedToWindow()) {
        tagData.onUnhandledKeyEvent(target, event);
      }
      return true;
    }
    return false;
  }


  /**
   * Gives access to the base class implementation of dispatchKeyEvent
   */
  public interface SuperKeyDispatcher {
    boolean superDispatchKeyEvent(KeyEvent event);
  }

  /**
   * Dispatch a key event to a WindowCallback, i.e. an Activity or a Dialog.
   *
   * @param keyDispatcher Access to the base class implementation of dispatchKeyEvent
   * @param decor         The view to offer the event to when the callback is neither an
   *                      Activity nor a Dialog
   * @param winCallback   The Callback for the window Activity or Dialog
   * @param event         The key event to dispatch
   * @return True if the event was handled, false otherwise
   */
  public static boolean dispatchKeyEvent(SuperKeyDispatcher keyDispatcher, View decor,
                                  Window.Callback winCallback, KeyEvent event) {
    // A null dispatcher returns false before the API check, so this holds on API 28 and above too.
    if (keyDispatcher == null) {
      return false;
    }

    if (Build.VERSION.SDK_INT >= 28) {
      // From API 28 on the base implementation is used directly
      return keyDispatcher.superDispatchKeyEvent(event);
    }

    if (winCallback instanceof Activity) {
      return dispatchKeyEventInActivity((Activity) winCallback, event);
    } else if (winCallback instanceof Dialog) {
      return dispatchKeyEventInDialog((Dialog) winCallback, event);
    }

    // For other callbacks the decor view gets the event as unhandled first. The base
    // implementation sees it only if the decor does not consume it.
    return (decor != null && KeyEventHelper.dispatchUnhandledKeyEvent(decor, event))
            || keyDispatcher.superDispatchKeyEvent(event);
  }

  /**
   * dispatchKeyEvent for an Activity, giving its action bar the first chance at the MENU key
   */
  private static boolean dispatchKeyEventInActivity(Activity activity, KeyEvent event) {
    // Called before any dispatch, including when the action bar consumes MENU.
    activity.onUserInteraction();
    Window window = activity.getWindow();

    if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
      ActionBar actionBar = activity.getActionBar();
      boolean menuKeyEvent =
              event.getKeyCode() == KeyEvent.KEYCODE_MENU && actionBar != null;

      // The action bar's onMenuKeyEvent is looked up reflectively once
      if (menuKeyEvent) {
        // The method is resolved from the first action bar's runtime class and then reused for
        // every later action bar. A failed lookup or invoke falls through to normal dispatch.
        if (!menuKeyLookedUp) {
          try {
            onMenuKeyEventMethod = actionBar.getClass()
                    .getMethod("onMenuKeyEvent", KeyEvent.class);
          } catch (NoSuchMethodException e) {
            // ignore
          }
          menuKeyLookedUp = true;
        }
        if (onMenuKeyEventMethod != null) {
          try {
            boolean result = (boolean) onMenuKeyEventMethod.invoke(actionBar, event);
            if (result) {
              return true;
            }
          } catch (IllegalAccessException | InvocationTargetException e) {
            // ignore
          }
        }
      }
    }

    // Order is window first, then the decor view as unhandled, then KeyEvent.dispatch to the
    // activity's own key callbacks.
    if (!window.superDispatchKeyEvent(event)) {
      // Offer the event as unhandled to the decor view before the activity's own key handling
      View decor = window.getDecorView();
      return KeyEventHelper.dispatchUnhandledKeyEvent(decor, event)
              || event.dispatch(activity,
              decor != null
                      ? decor.getKeyDispatcherState() : null, activity);
    }
    return true;
  }

  /**
   * Gives the dialog's OnKeyListener the first chance at the event, then dispatches it
   * through the dialog's window.
   */
  private static boolean dispatchKeyEventInDialog(Dialog dialog, KeyEvent event) {
    // Dialog's private mOnKeyListener is read reflectively. If the field cannot be found, the
    // listener step is skipped for every dialog.
    if (!onKeyListenerLookedUp) {
      try {
        onKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener");
        onKeyListenerField.setAccessible(true);
      } catch (NoSuchFieldException e) {
        // ignore
      }
      onKeyListenerLookedUp = true;
    }

    DialogInterface.OnKeyListener onKeyListener = null;
    if (onKeyListenerField != null) {
      try {
        onKeyListener = (DialogInterface.OnKeyListener) onKeyListenerField.get(
                dialog);
      } catch (IllegalAccessException e) {
        // ignore
      }
    }
    // The listener runs before the window, and returning true stops all further dispatch.
    if (onKeyListener != null && onKeyListener.onKey(dialog, event.getKeyCode(), event)) {
      return true;
    }

    Window w = dialog.getWindow();
    if (!w.superDispatchKeyEvent(event)) {
      View decor = w.getDecorView();
      return KeyEventHelper.dispatchUnhandledKeyEvent(decor, event)
              || event.dispatch(dialog, decor != null
              ? decor.getKeyDispatcherState() : null, dialog);
    }
    return true;
  }
}
