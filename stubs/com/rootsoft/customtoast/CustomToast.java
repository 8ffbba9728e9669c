// Stand-in for the CustomToast library: an Android Toast with a bitmap beside its text.
package com.rootsoft.customtoast;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import anywheresoftware.b4a.BA;

public class CustomToast {
    private BA ba;

    public void Initialize(BA ba) {
        this.ba = ba;
    }

    /** Shows the text for the duration in ms (2000 or less is Android's short toast). */
    @SuppressWarnings("deprecation")
    public void ShowBitmap(String text, int duration, int gravity, int x, int y, Bitmap bitmap) {
        LinearLayout row = new LinearLayout(ba.context);
        row.setBackgroundColor(0xE0303030);
        if (bitmap != null) {
            ImageView iv = new ImageView(ba.context);
            iv.setImageBitmap(bitmap);
            row.addView(iv, new LinearLayout.LayoutParams(48, 48));
        }
        TextView tv = new TextView(ba.context);
        tv.setText(text);
        tv.setTextColor(0xFFFFFFFF);
        row.addView(tv);
        Toast t = new Toast(ba.context);
        t.setView(row);
        t.setGravity(gravity, x, y);
        t.setDuration(duration <= 2000 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
        t.show();
    }
}
