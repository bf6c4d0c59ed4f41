/*
 * Dispatches a key event for a window callback through a caller-supplied super dispatcher, an
 * activity path or a dialog path. Any other callback first tries unhandled-key dispatch on the
 * decor view, then falls back to the super dispatcher. The static fields cache the reflective
 * lookups. Each resolved flag is set after the first attempt whether or not it succeeded, so a
 * missing member is looked up once and then stays null.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class KeyDispatchHelper {
    /**
     * Becomes true after the first getMethod attempt, even a failed one, so the lookup is never
     * retried.
     */
    public static boolean menuMethodResolved;
    public static Method onMenuKeyEventMethod;
    /**
     * Becomes true after the first field lookup, even a failed one.
     */
    public static boolean onKeyListenerResolved;
    public static Field onKeyListenerField;

    public interface SuperKeyDispatcher {
        boolean superDispatchKeyEvent(KeyEvent keyEvent);
    }

    // Before API 28 the framework's key dispatch for activities and dialogs is replayed here.
    public static boolean dispatchKeyEvent(SuperKeyDispatcher dispatcher, View decor, Window.Callback callback, KeyEvent event) {
        // A null dispatcher means the event is reported as unhandled.
        if (dispatcher == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return dispatcher.superDispatchKeyEvent(event);
        }
        if (callback instanceof Activity) {
            return dispatchKeyEventForActivity((Activity) callback, event);
        }
        if (callback instanceof Dialog) {
            return dispatchKeyEventForDialog((Dialog) callback, event);
        }
        // For example, a callback that is neither an activity nor a dialog, with a null decor,
        // goes straight to the super dispatcher.
        return (decor != null && ViewUtils.dispatchUnhandledKeyEvent(decor, event)) || dispatcher.superDispatchKeyEvent(event);
    }

    private static boolean dispatchKeyEventForActivity(Activity activity, KeyEvent event) {
        // Called for every event, before any handler gets a chance.
        activity.onUserInteraction();
        Window win = activity.getWindow();
        // Only when the window has feature 8 and the key code is 82 does the action bar's
        // onMenuKeyEvent get the first chance at the event.
        if (win.hasFeature(8)) {
            ActionBar actionBar = activity.getActionBar();
            if (event.getKeyCode() == 82 && actionBar != null) {
                if (!menuMethodResolved) {
                    try {
                        onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                    } catch (NoSuchMethodException e) {
                    }
                    menuMethodResolved = true;
                }
                boolean handled = false;
                Method method = onMenuKeyEventMethod;
                if (method != null) {
                    try {
                        // If the reflective call fails, handled stays false and the event
                        // continues down the normal window path.
                        handled = (Boolean) method.invoke(actionBar, event);
                    } catch (IllegalAccessException e2) {
                    } catch (InvocationTargetException e3) {
                    }
                }
                if (handled) {
                    return true;
                }
            }
        }
        // Order: the window's view hierarchy first, then unhandled-key handling on the decor view,
        // then KeyEvent.dispatch to the activity's own key callbacks.
        if (win.superDispatchKeyEvent(event)) {
            return true;
        }
        View decorView = win.getDecorView();
        if (ViewUtils.dispatchUnhandledKeyEvent(decorView, event)) {
            return true;
        }
        // A null decor view passes a null dispatcher state.
        return event.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : null, activity);
    }

    private static boolean dispatchKeyEventForDialog(Dialog dialog, KeyEvent event) {
        DialogInterface.OnKeyListener listener = null;
        if (!onKeyListenerResolved) {
            try {
                // The private mOnKeyListener field is made accessible once and reused for every
                // later dialog.
                onKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener");
                onKeyListenerField.setAccessible(true);
            } catch (NoSuchFieldException e) {
            }
            onKeyListenerResolved = true;
        }
        Field field = onKeyListenerField;
        if (field != null) {
            try {
                listener = (DialogInterface.OnKeyListener) field.get(dialog);
            } catch (IllegalAccessException e2) {
            }
        }
        // The dialog's OnKeyListener sees the event before the window does. If it returns true,
        // dispatch stops there.
        if (listener != null && listener.onKey(dialog, event.getKeyCode(), event)) {
            return true;
        }
        Window win = dialog.getWindow();
        if (win.superDispatchKeyEvent(event)) {
            return true;
        }
        View decorView = win.getDecorView();
        if (ViewUtils.dispatchUnhandledKeyEvent(decorView, event)) {
            return true;
        }
        return event.dispatch(dialog, decorView != null ? decorView.getKeyDispatcherState() : null, dialog);
    }
}
