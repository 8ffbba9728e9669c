// Stand-in for the B4A runtime's Spinner: an Android Spinner of strings; a choice raises
// <event>_itemclick(position, value).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
    private float textSize = 16;

    private class Adapter extends ArrayAdapter<String> {
        Adapter(Context c) {
            super(c, android.R.layout.simple_spinner_item);
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }

        private View style(View v) {
            if (v instanceof TextView) {
                ((TextView) v).setTextSize(textSize);
                ((TextView) v).setTextColor(0xFF000000);
            }
            return v;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return style(super.getView(position, convertView, parent));
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return style(super.getDropDownView(position, convertView, parent));
        }
    }

    @Override
    protected Spinner createView(Context context) {
        Spinner s = new Spinner(context, Spinner.MODE_DIALOG);
        s.setAdapter(new Adapter(context));
        return s;
    }

    @SuppressWarnings("unchecked")
    private ArrayAdapter<String> adapter() {
        if (!(getObject().getAdapter() instanceof Adapter))
            getObject().setAdapter(new Adapter(getObject().getContext()));
        return (ArrayAdapter<String>) getObject().getAdapter();
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        if (ba.subExists(eventName + "_itemclick"))
            getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position == selected)
                        return;
                    selected = position;
                    ba.raiseEvent(getObject(), eventName + "_itemclick", position, adapter().getItem(position));
                }

                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
    }

    /** The position the program chose or the user picked last: a choice raises the event only when it changes it. */
    private int selected = -1;

    public void Add(String item) {
        if (adapter().getCount() == 0)
            selected = 0;
        adapter().add(item);
    }

    public void Clear() {
        selected = -1;
        adapter().clear();
    }

    public void setSelectedIndex(int index) {
        selected = index;
        getObject().setSelection(index, false);
    }

    public void setTextSize(float size) {
        textSize = size;
        adapter().notifyDataSetChanged();
    }

}
