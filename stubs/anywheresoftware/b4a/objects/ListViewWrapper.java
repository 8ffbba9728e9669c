// Stand-in for the B4A runtime's ListView: rows of one line, or two lines and a bitmap, each
// with a value; a tap raises <event>_itemclick(position, value).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
    /** The look shared by every row of one kind: its height and its views. */
    public static class RowLayout {
        public LabelWrapper Label = new LabelWrapper();
        public LabelWrapper SecondLabel = new LabelWrapper();
        public ImageViewWrapper ImageView = new ImageViewWrapper();
        private int itemHeight;

        RowLayout(Context c, int height, boolean two) {
            itemHeight = height;
            Label.setObject(new android.widget.TextView(c));
            SecondLabel.setObject(new android.widget.TextView(c));
            ImageView.setObject(new android.widget.ImageView(c));
            float d = c.getResources().getDisplayMetrics().density;
            Label.SetLayout(two ? (int) (65 * d) : (int) (5 * d), 0, -1, two ? (int) (35 * d) : height);
            SecondLabel.SetLayout((int) (65 * d), (int) (35 * d), -1, (int) (25 * d));
            ImageView.SetLayout((int) (5 * d), (int) (5 * d), (int) (50 * d), (int) (50 * d));
            Label.getObject().setTextSize(two ? 18 : 20);
            Label.getObject().setGravity(android.view.Gravity.CENTER_VERTICAL);
            SecondLabel.getObject().setTextSize(14);
        }

        public int getItemHeight() {
            return itemHeight;
        }

        public void setItemHeight(int height) {
            itemHeight = height;
        }
    }

    private static class Row {
        RowLayout look;
        CharSequence text1, text2;
        Bitmap bitmap;
        Object value;
    }

    private final ArrayList<Row> rows = new ArrayList<>();
    private RowLayout single, twoLinesBitmap;

    private final BaseAdapter adapter = new BaseAdapter() {
        public int getCount() {
            return rows.size();
        }

        public Object getItem(int position) {
            return rows.get(position).value;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            Row r = rows.get(position);
            Context c = parent.getContext();
            BALayout row = new BALayout(c);
            row.setLayoutParams(new android.widget.AbsListView.LayoutParams(-1, r.look.itemHeight));
            add(row, r.look.Label, r.text1, c);
            if (r.look == twoLinesBitmap) {
                add(row, r.look.SecondLabel, r.text2, c);
                android.widget.ImageView iv = new android.widget.ImageView(c);
                iv.setImageBitmap(r.bitmap);
                iv.setVisibility(r.look.ImageView.getObject().getVisibility());
                row.addView(iv, new BALayout.LayoutParams(r.look.ImageView.getLeft(), r.look.ImageView.getTop(),
                        r.look.ImageView.getWidth(), r.look.ImageView.getHeight()));
            }
            return row;
        }

        private void add(BALayout row, LabelWrapper look, CharSequence text, Context c) {
            android.widget.TextView t = new android.widget.TextView(c);
            android.widget.TextView model = look.getObject();
            t.setText(text);
            t.setTextColor(model.getCurrentTextColor());
            t.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, model.getTextSize());
            t.setGravity(model.getGravity());
            t.setVisibility(model.getVisibility());
            int w = look.getWidth() < 0 ? parentWidth() - look.getLeft() : look.getWidth();
            row.addView(t, new BALayout.LayoutParams(look.getLeft(), look.getTop(), w, look.getHeight()));
        }
    };

    private int parentWidth() {
        return getObject().getWidth() > 0 ? getObject().getWidth() : Math.max(getWidth(), 0);
    }

    @Override
    protected ListView createView(Context context) {
        ListView v = new ListView(context);
        v.setAdapter(adapter);
        return v;
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        Context c = ba.context;
        int d = (int) c.getResources().getDisplayMetrics().density;
        single = new RowLayout(c, 50 * d, false);
        twoLinesBitmap = new RowLayout(c, 60 * d, true);
        if (ba.subExists(eventName + "_itemclick"))
            getObject().setOnItemClickListener((p, v, position, id) ->
                    ba.raiseEvent(getObject(), eventName + "_itemclick", position, rows.get(position).value));
    }

    public RowLayout getSingleLineLayout() {
        return single;
    }

    public RowLayout getTwoLinesAndBitmap() {
        return twoLinesBitmap;
    }

    private void add(RowLayout look, CharSequence t1, CharSequence t2, Bitmap bmp, Object value) {
        Row r = new Row();
        r.look = look;
        r.text1 = t1;
        r.text2 = t2;
        r.bitmap = bmp;
        r.value = value;
        rows.add(r);
        adapter.notifyDataSetChanged();
    }

    public void AddSingleLine(CharSequence text) {
        add(single, text, "", null, text);
    }

    public void AddTwoLinesAndBitmap(CharSequence text1, CharSequence text2, Bitmap bitmap) {
        add(twoLinesBitmap, text1, text2, bitmap, text1);
    }

    public void AddTwoLinesAndBitmap2(CharSequence text1, CharSequence text2, Bitmap bitmap, Object value) {
        add(twoLinesBitmap, text1, text2, bitmap, value);
    }

    public void RemoveAt(int index) {
        rows.remove(index);
        adapter.notifyDataSetChanged();
    }

    public void Clear() {
        rows.clear();
        adapter.notifyDataSetChanged();
    }

    public int getSize() {
        return rows.size();
    }

    public Object GetItem(int index) {
        return rows.get(index).value;
    }

    public void SetSelection(int position) {
        getObject().setSelection(position);
    }

    public void setScrollingBackgroundColor(int color) {
        getObject().setCacheColorHint(color);
    }
}
