// Stand-in for the B4A runtime's Msgbox: modal dialogs that wait for their answer on a nested
// loop of the main message queue.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Message;
import android.os.MessageQueue;
import android.os.Looper;

import java.lang.reflect.Method;

public class Msgbox {
    public static boolean isDismissing;
    private static Dialog visible;

    /** Dismisses the modal dialog that is showing, as when its activity pauses. */
    public static void dismiss(boolean force) {
        if (visible != null) {
            isDismissing = true;
            visible.dismiss();
        }
    }

    /** Shows the dialog and runs the main queue until done[0] is set by one of its listeners. */
    public static void waitFor(Dialog dialog, boolean[] done) {
        visible = dialog;
        dialog.show();
        try {
            MessageQueue queue = Looper.myQueue();
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            while (!done[0] && !isDismissing) {
                Message msg = (Message) next.invoke(queue);
                if (msg == null)
                    break;
                msg.getTarget().dispatchMessage(msg);
                Method recycle = Message.class.getDeclaredMethod("recycleUnchecked");
                recycle.setAccessible(true);
                recycle.invoke(msg);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            visible = null;
        }
    }
}
