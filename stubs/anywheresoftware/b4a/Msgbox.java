// Stand-in for the B4A runtime's Msgbox: modal dialogs that wait for their answer on a nested
// loop of the main message queue.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.os.Message;
import android.os.MessageQueue;
import android.os.Looper;

import anywheresoftware.b4a.keywords.Common;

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

    /**
     * Shows a modal dialog with the message, or the content view, and waits for its answer: the
     * DialogResponse of the button pressed, CANCEL for Back. A button whose text is empty is not shown.
     */
    public static int show(BA ba, CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, View content) {
        final int[] result = {Common.DialogResponse.CANCEL};
        final boolean[] done = {false};
        AlertDialog.Builder b = new AlertDialog.Builder(ba.activityBA().context).setTitle(title);
        if (content != null)
            b.setView(content);
        if (message.length() > 0)
            b.setMessage(message);
        DialogInterface.OnClickListener click = (d, which) -> {
            result[0] = which;
            done[0] = true;
        };
        if (positive.length() > 0)
            b.setPositiveButton(positive, click);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, click);
        if (negative.length() > 0)
            b.setNegativeButton(negative, click);
        if (icon != null)
            b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
        AlertDialog dialog = b.create();
        dialog.setOnCancelListener(d -> done[0] = true);
        dialog.setOnDismissListener(d -> done[0] = true);
        waitFor(dialog, done);
        return result[0];
    }

    /** Shows the dialog and runs the main queue until done[0] is set by one of its listeners. */
    static void waitFor(Dialog dialog, boolean[] done) {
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
