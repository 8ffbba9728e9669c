// Stand-in for the QuickAction library's QuickAction3D: a popup of action items beside a view;
// a choice raises <event>_click(position, actionId).
package de.amberhome.quickaction;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class QuickAction3D {
    private BA ba;
    private String eventName;
    private int orientation;
    private final ArrayList<ActionItem> items = new ArrayList<>();
    private PopupWindow popup;

    public void Initialize(BA ba, String eventName, int orientation) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        this.orientation = orientation;
        items.clear();
    }

    public void AddActionItem(ActionItem item) {
        items.add(item);
    }

    public ActionItem GetActionItem(int position) {
        return items.get(position);
    }

    /** Shows the items under the anchor view. */
    public void Show(View anchor) {
        LinearLayout box = new LinearLayout(anchor.getContext());
        box.setOrientation(orientation == 1 ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        box.setBackgroundColor(0xF0202020);
        popup = new PopupWindow(box, -2, -2, true);
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            final ActionItem item = items.get(i);
            TextView t = new TextView(anchor.getContext());
            t.setText(item.title);
            t.setTextColor(0xFFFFFFFF);
            t.setPadding(16, 16, 16, 16);
            t.setCompoundDrawablesWithIntrinsicBounds(null, item.icon, null, null);
            t.setOnClickListener(v -> {
                popup.dismiss();
                ba.raiseEvent(this, eventName + "_click", position, item.actionId);
            });
            box.addView(t);
        }
        // Always drops the popup below the anchor, with no arrow; the library's popup goes above
        // the anchor when there is more room there.
        popup.showAsDropDown(anchor);
    }

}
