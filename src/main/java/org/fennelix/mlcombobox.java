/*
 * Builds a combo box from one panel holding an edit box, a button label, and a list view placed
 * just below them. The drop-down opens when the panel grows taller than the combo height and
 * closes when it shrinks back. Item texts and pictures are kept in two parallel lists, with a null
 * entry for an item without a picture, and these lists must stay index-aligned with the list view
 * rows. _initialize must run first, because it creates the views and sets the cached geometry that
 * opening, closing and the setters read. A button click toggles the list, and a row click fills
 * the edit box, closes the list and calls the owner's item-click sub.
 */
package org.fennelix;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class mlcombobox extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
    /**
     * Static, so every instance shares it: it is filled from the class the first time any instance
     * initializes and is reused by later instances.
     */
    private static HashMap<String, Method> htSubs;

	public mlcombobox() {
	}
    /**
     * The runtime context is created only on this instance's first call, but _class_globals then
     * replaces every view and list with a new object, so initializing again discards the existing
     * items and views.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "org.fennelix.mlcombobox");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
    
        }
        _class_globals();
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _combopnl = null;
public anywheresoftware.b4a.objects.collections.List _droplst = null;
public anywheresoftware.b4a.objects.collections.List _imglst = null;
public anywheresoftware.b4a.objects.ListViewWrapper _droplv = null;
public anywheresoftware.b4a.objects.ActivityWrapper _vactivity = null;
public Object _vmodule = null;
/**
 * Height available below the combo, read once at initialization from the container or the
 * activity; _dropopen compares against it.
 */
public int _vheight = 0;
/**
 * Assigned in several places but read only inside _initialize, where it sets the list view's first
 * top position.
 */
public int _vbottom = 0;
public int _vdroptxtsize = 0;
public int _ccolor = 0;
public int _cleft = 0;
public int _ctop = 0;
public int _cwidth = 0;
/**
 * Closed height of the combo. The drop-down counts as open whenever the panel is taller than this
 * value.
 */
public int _cheight = 0;
public anywheresoftware.b4a.objects.EditTextWrapper _comboedit = null;
public anywheresoftware.b4a.objects.LabelWrapper _combobtn = null;
/**
 * Width of the edit box read right after it is added; it is used only once, to size the list view.
 */
public int _vdefwidth = 0;
public String _vevent = "";
public int _vdropcolor = 0;
public int _vdroptxtcolor = 0;
/**
 * Appends the item to both lists and adds a row; an initialized picture selects the two-line
 * bitmap row, otherwise a single-line row is used. Example: after three adds the list view is 3 ×
 * 50dip = 150dip tall.
 */
public String  _additem(String _txt,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tpic) throws Exception{
if (_tpic.IsInitialized()==__c.True) { 
_droplv.AddTwoLinesAndBitmap(_txt,"",(android.graphics.Bitmap)(_tpic.getObject()));
_droplv.getTwoLinesAndBitmap().ImageView.setWidth(__c.DipToCurrent((int) (50)));
// The label starts 55dip from the left so it clears the 50dip image; _additemat uses 52dip for the
// same layout.
_droplv.getTwoLinesAndBitmap().Label.setLeft(__c.DipToCurrent((int) (55)));
_droplv.getTwoLinesAndBitmap().ImageView.setGravity(__c.Gravity.CENTER);
_droplv.setColor(_vdropcolor);
_droplv.getTwoLinesAndBitmap().Label.setTextColor(_vdroptxtcolor);
_droplv.getTwoLinesAndBitmap().Label.setTextSize((float) (_vdroptxtsize));
_droplst.Add((Object)(_txt));
_imglst.Add(_tpic.getObject());
 }else {
_droplv.AddSingleLine(_txt);
_droplv.getSingleLineLayout().Label.setLeft(__c.DipToCurrent((int) (2)));
_droplv.setColor(_vdropcolor);
_droplv.getSingleLineLayout().Label.setTextColor(_vdroptxtcolor);
_droplv.getSingleLineLayout().Label.setTextSize((float) (_vdroptxtsize));
_droplst.Add((Object)(_txt));
// A null entry keeps the picture list aligned with the text list, so that position i in each list
// refers to the same item.
_imglst.Add(__c.Null);
 };
// Runs after either branch, so the unused second line of the two-line layout stays hidden.
_droplv.getTwoLinesAndBitmap().SecondLabel.setVisible(__c.False);
 // each item is 50dip high
_droplv.setHeight((int) ((_droplv.getSize())*__c.DipToCurrent((int) (50))));
// Places the list 1dip below the edit box and button inside the panel.
_droplv.setTop((int) (_cheight+__c.DipToCurrent((int) (1))));
_droplv.setLeft((int) (0));
__c.DoEvents();
return "";
}
/**
 * Inserts before an existing position only: the index must lie in 0..size-1, otherwise the method
 * returns with nothing changed. On an empty list it therefore does nothing, and appending at the
 * end needs _additem. After inserting into both lists it clears the list view and re-adds every
 * row in order.
 */
public String  _additemat(int _index,String _txt,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tpic) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _w = null;
double _i = 0;
int headStep;
int headLimit;
int tailStep;
int tailLimit;
_w = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Example: with 3 items the valid indexes are 0, 1 and 2; an index of 3 or -1 returns early.
if (_index>_droplst.getSize()-1 || _index<0) { 
return "";
 };
_droplst.InsertAt(_index,(Object)(_txt));
if (_tpic.IsInitialized()) { 
_imglst.InsertAt(_index,_tpic.getObject());
 }else {
_imglst.InsertAt(_index,__c.Null);
 };
 // the list view is rebuilt: the items before the index, the new item, then the rest
_droplv.Clear();
headStep = 1;
// For index 0 this is -1, so the head loop adds no rows.
headLimit = _index - 1;
_i = (double)(0);
for (;_i <= headLimit ;_i = _i + headStep ) {
// One wrapper is reused for every row; a null picture entry leaves it uninitialized, which selects
// the single-line branch.
_w.setObject((android.graphics.Bitmap)(_imglst.Get((int)(_i))));
if (_w.IsInitialized()) { 
_droplv.AddTwoLinesAndBitmap(BA.ObjectToString(_droplst.Get((int)(_i))),"",(android.graphics.Bitmap)(_w.getObject()));
_droplv.getTwoLinesAndBitmap().ImageView.setWidth(__c.DipToCurrent((int) (50)));
_droplv.getTwoLinesAndBitmap().Label.setLeft(__c.DipToCurrent((int) (52)));
_droplv.getTwoLinesAndBitmap().ImageView.setGravity(__c.Gravity.CENTER);
_droplv.setColor(_vdropcolor);
_droplv.getTwoLinesAndBitmap().Label.setTextColor(_vdroptxtcolor);
_droplv.getTwoLinesAndBitmap().Label.setTextSize((float) (_vdroptxtsize));
 }else {
_droplv.AddSingleLine(BA.ObjectToString(_droplst.Get((int)(_i))));
_droplv.getSingleLineLayout().Label.setLeft(__c.DipToCurrent((int) (2)));
_droplv.setColor(_vdropcolor);
_droplv.getSingleLineLayout().Label.setTextColor(_vdroptxtcolor);
_droplv.getSingleLineLayout().Label.setTextSize((float) (_vdroptxtsize));
 };
 }
;
// Adds the new item itself, using the passed picture rather than the stored entry.
if (_tpic.IsInitialized()==__c.True) { 
_droplv.AddTwoLinesAndBitmap(_txt,"",(android.graphics.Bitmap)(_tpic.getObject()));
_droplv.getTwoLinesAndBitmap().ImageView.setWidth(__c.DipToCurrent((int) (50)));
_droplv.getTwoLinesAndBitmap().Label.setLeft(__c.DipToCurrent((int) (52)));
_droplv.getTwoLinesAndBitmap().ImageView.setGravity(__c.Gravity.CENTER);
_droplv.setColor(_vdropcolor);
_droplv.getTwoLinesAndBitmap().Label.setTextColor(_vdroptxtcolor);
_droplv.getTwoLinesAndBitmap().Label.setTextSize((float) (_vdroptxtsize));
 }else {
_droplv.AddSingleLine(_txt);
_droplv.getSingleLineLayout().Label.setLeft(__c.DipToCurrent((int) (2)));
_droplv.setColor(_vdropcolor);
_droplv.getSingleLineLayout().Label.setTextColor(_vdroptxtcolor);
_droplv.getSingleLineLayout().Label.setTextSize((float) (_vdroptxtsize));
 };
tailStep = 1;
tailLimit = _droplst.getSize()-1;
// Starts after the index because the new item already occupies that slot. Example: inserting X at
// 1 into [A,B,C] gives [A,X,B,C]; the head adds A, then X is added, and the tail adds positions
// 2..3, which are B and C.
_i = (double)(_index+1);
for (;_i <= tailLimit ;_i = _i + tailStep ) {
_w.setObject((android.graphics.Bitmap)(_imglst.Get((int)(_i))));
if (_w.IsInitialized()) { 
_droplv.AddTwoLinesAndBitmap(BA.ObjectToString(_droplst.Get((int)(_i))),"",(android.graphics.Bitmap)(_w.getObject()));
_droplv.getTwoLinesAndBitmap().ImageView.setWidth(__c.DipToCurrent((int) (50)));
_droplv.getTwoLinesAndBitmap().Label.setLeft(__c.DipToCurrent((int) (52)));
_droplv.getTwoLinesAndBitmap().ImageView.setGravity(__c.Gravity.CENTER);
_droplv.setColor(_vdropcolor);
_droplv.getTwoLinesAndBitmap().Label.setTextColor(_vdroptxtcolor);
_droplv.getTwoLinesAndBitmap().Label.setTextSize((float) (_vdroptxtsize));
 }else {
_droplv.AddSingleLine(BA.ObjectToString(_droplst.Get((int)(_i))));
_droplv.getSingleLineLayout().Label.setLeft(__c.DipToCurrent((int) (2)));
_droplv.setColor(_vdropcolor);
_droplv.getSingleLineLayout().Label.setTextColor(_vdroptxtcolor);
_droplv.getSingleLineLayout().Label.setTextSize((float) (_vdroptxtsize));
 };
 }
;
// The height is recomputed from the full row count because all rows were re-added.
_droplv.setHeight((int) ((_droplv.getSize())*__c.DipToCurrent((int) (50))));
_droplv.setTop((int) (_cheight+__c.DipToCurrent((int) (1))));
_droplv.setLeft((int) (0));
__c.DoEvents();
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _asview() throws Exception{
return _combopnl;
}
/**
 * The first argument sets the text color and the second sets the background.
 */
public String  _buttoncolor(int _c,int _bc) throws Exception{
_combobtn.setColor(_bc);
_combobtn.setTextColor(_c);
__c.DoEvents();
return "";
}
/**
 * Replaces the button background with the drawable and removes the "V" text so only the icon
 * shows.
 */
public String  _buttonicon(anywheresoftware.b4a.objects.drawable.BitmapDrawable _bpic) throws Exception{
_combobtn.setBackground((android.graphics.drawable.Drawable)(_bpic.getObject()));
_combobtn.setText(BA.ObjectToCharSequence(""));
__c.DoEvents();
return "";
}
public String  _class_globals() throws Exception{
_combopnl = new anywheresoftware.b4a.objects.PanelWrapper();
_droplst = new anywheresoftware.b4a.objects.collections.List();
_imglst = new anywheresoftware.b4a.objects.collections.List();
_droplv = new anywheresoftware.b4a.objects.ListViewWrapper();
_vactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
_vmodule = new Object();
_vheight = 0;
_vbottom = 0;
_vdroptxtsize = 0;
_ccolor = 0;
_cleft = 0;
_ctop = 0;
_cwidth = 0;
_cheight = 0;
_comboedit = new anywheresoftware.b4a.objects.EditTextWrapper();
_combobtn = new anywheresoftware.b4a.objects.LabelWrapper();
_vdefwidth = 0;
_vevent = "";
_vdropcolor = 0;
_vdroptxtcolor = 0;
return "";
}
/**
 * Empties the rows, both lists and the edit text; the list view height and the panel height are
 * left as they were.
 */
public String  _clear() throws Exception{
_droplv.Clear();
_droplst.Clear();
_imglst.Clear();
_comboedit.setText(BA.ObjectToCharSequence(""));
return "";
}
public String  _color(int _c) throws Exception{
_comboedit.setColor(_c);
return "";
}
/**
 * The button is initialized with the event prefix "Combo", so its click lands here. Returns "true"
 * when it closed the list and "" when it opened it.
 */
public String  _combo_click() throws Exception{
if (_dropshowing()==__c.True) { 
_dropclose();
return String.valueOf(__c.True);
 }else {
_dropopen();
 };
return "";
}
/**
 * The list view's event prefix is "Drop". Position and value are forwarded unchanged.
 */
public String  _drop_itemclick(int _position,Object _value) throws Exception{
_comboedit.setText(_value);
if (_dropshowing()==__c.True) { 
_dropclose();
 };
 // forward the click to the owner's <EventName>_ItemClick sub, if it exists
if ((_vevent).equals("") == false) { 
if (__c.SubExists(ba,_vmodule,_vevent)==__c.True) { 
// The existence check uses the name as built, while the call uses its lower-cased form.
__c.CallSubNew3(ba,_vmodule,_vevent.toLowerCase(),(Object)(_position),_value);
 };
 };
return "";
}
/**
 * Only shrinks the panel. The list view stays a child and is clipped from view.
 */
public String  _dropclose() throws Exception{
_combopnl.setHeight(_cheight);
return "";
}
/**
 * Stores the color so rows added later pick it up too.
 */
public String  _dropcolor(int _c) throws Exception{
_vdropcolor = _c;
_droplv.setColor(_c);
_droplv.Invalidate();
__c.DoEvents();
return "";
}
/**
 * Example: available height 800, panel top 100, list 150, combo 40: since 800 > 290, the panel
 * becomes 150+40+2 = 192. Otherwise the panel stretches to 5dip short of the available height,
 * measured from _ctop, and the list is cut to fit. The list keeps this shorter height until an add
 * or insert recomputes it.
 */
public String  _dropopen() throws Exception{
// Brought to front so the open list draws over sibling views.
_combopnl.BringToFront();
 // grow to fit the list, or fill the remaining space below the combo
if (_vheight>_combopnl.getTop()+(_droplv.getHeight()+_cheight)) { 
_combopnl.setHeight((int) ((_droplv.getHeight()+_cheight)+__c.DipToCurrent((int) (2))));
 }else {
_combopnl.setHeight((int) (_vheight-(_ctop+__c.DipToCurrent((int) (5)))));
_droplv.setHeight((int) (_vheight-(_ctop+__c.DipToCurrent((int) (5)))-_cheight-__c.DipToCurrent((int) (2))));
 };
return "";
}
public boolean  _dropshowing() throws Exception{
if (_combopnl.getHeight()>_cheight) { 
return __c.True;
 }else {
return __c.False;
 }
}
/**
 * Applied to both row layouts and stored for rows added later.
 */
public String  _droptextcolor(int _c) throws Exception{
_vdroptxtcolor = _c;
_droplv.getTwoLinesAndBitmap().Label.setTextColor(_c);
_droplv.getSingleLineLayout().Label.setTextColor(_c);
_droplv.Invalidate();
__c.DoEvents();
return "";
}
public String  _droptextsize(int _s) throws Exception{
_vdroptxtsize = _s;
_droplv.getTwoLinesAndBitmap().Label.setTextSize((float) (_s));
_droplv.getSingleLineLayout().Label.setTextSize((float) (_s));
_droplv.Invalidate();
__c.DoEvents();
return "";
}
public int  _getheight() throws Exception{
return _cheight;
}
/**
 * Reads from the text list, so it returns the stored text even for picture rows.
 */
public String  _getitem(int _index) throws Exception{
return BA.ObjectToString(_droplst.Get(_index));
}
public int  _getleft() throws Exception{
return _cleft;
}
public String  _gettext() throws Exception{
return _comboedit.getText();
}
public int  _gettop() throws Exception{
return _ctop;
}
public int  _getwidth() throws Exception{
return _cwidth;
}
public int  _indexof(String _str) throws Exception{
return _droplst.IndexOf((Object)(_str));
}
/**
 * _vw supplies the height limit when it is an initialized ViewGroup; otherwise the activity height
 * is used. Defaults are 120×40dip at 0,0. The panel is not added to any parent here; _asview
 * returns it to the caller.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _module,anywheresoftware.b4a.objects.ConcreteViewWrapper _vw,String _eventname) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_vactivity = _activity;
_vmodule = _module;
 // available height: the given container's, else the activity's
if (_vw.IsInitialized()==__c.True && _vw.getObjectOrNull() instanceof android.view.ViewGroup) { 
_p.setObject((android.view.ViewGroup)(_vw.getObject()));
_vheight = _p.getHeight();
 }else {
_vheight = _vactivity.getHeight();
 };
_vbottom = __c.DipToCurrent((int) (41));
_cleft = (int) (0);
_ctop = (int) (0);
_cheight = __c.DipToCurrent((int) (40));
_cwidth = __c.DipToCurrent((int) (120));
_vevent = _eventname+"_ItemClick";
_droplst.Initialize();
_imglst.Initialize();
_combopnl.Initialize(ba,"");
_combopnl.setColor(__c.Colors.Black);
// Replaces the 41dip value set above with top plus height, which is 40dip here.
_vbottom = (int) (_ctop+_cheight);
_comboedit.Initialize(ba,"");
_comboedit.setTextColor(__c.Colors.Black);
_comboedit.setColor(__c.Colors.White);
_comboedit.setTextSize((float) (14));
_comboedit.setGravity(__c.Gravity.CENTER_VERTICAL);
_comboedit.setHint("Tap the Dropdown button for list");
_combobtn.Initialize(ba,"Combo");
_combobtn.setTextSize((float) (18));
_combobtn.setGravity(__c.Gravity.CENTER);
_combobtn.setTypeface(__c.Typeface.DEFAULT_BOLD);
_combobtn.setTextColor(__c.Colors.Black);
_combobtn.setColor(__c.Colors.RGB((int) (201),(int) (148),(int) (100)));
_combobtn.setText(BA.ObjectToCharSequence("V"));
// Example at 120dip wide: the edit box is 88dip wide at 1dip, and the button is 30dip wide at
// 90dip, flush with the right edge.
_combopnl.AddView((android.view.View)(_comboedit.getObject()),__c.DipToCurrent((int) (1)),__c.DipToCurrent((int) (1)),(int) (_cwidth-__c.DipToCurrent((int) (32))),(int) (_cheight-__c.DipToCurrent((int) (2))));
_combopnl.AddView((android.view.View)(_combobtn.getObject()),(int) (_cwidth-__c.DipToCurrent((int) (30))),__c.DipToCurrent((int) (1)),__c.DipToCurrent((int) (30)),(int) (_cheight-__c.DipToCurrent((int) (2))));
_vdefwidth = _comboedit.getWidth();
_combobtn.setWidth(__c.DipToCurrent((int) (30)));
_droplv.Initialize(ba,"Drop");
// Added with a placeholder size, then immediately placed below the combo with the height of the
// closed combo minus 1dip.
_combopnl.AddView((android.view.View)(_droplv.getObject()),(int) (0),(int) (0),__c.DipToCurrent((int) (18)),__c.DipToCurrent((int) (48)));
_droplv.SetLayout((int) (0),_vbottom,(int) (_vdefwidth-__c.DipToCurrent((int) (2))),(int) (_cheight-__c.DipToCurrent((int) (1))));
_ccolor = __c.Colors.RGB((int) (201),(int) (148),(int) (100));
_vdropcolor = _ccolor;
_vdroptxtcolor = __c.Colors.Black;
_droplv.setScrollingBackgroundColor(__c.Colors.Transparent);
// The 50dip row height matches the 50dip per item used in every list height calculation.
_droplv.getTwoLinesAndBitmap().setItemHeight(__c.DipToCurrent((int) (50)));
_droplv.getTwoLinesAndBitmap().Label.setHeight(__c.DipToCurrent((int) (50)));
_droplv.getTwoLinesAndBitmap().Label.setTextColor(_vdroptxtcolor);
_droplv.getTwoLinesAndBitmap().Label.setTextSize((float) (16));
_droplv.getTwoLinesAndBitmap().SecondLabel.setVisible(__c.False);
// Every two-line row passes an empty second text, so that label is hidden and shrunk.
_droplv.getTwoLinesAndBitmap().SecondLabel.setTextSize((float) (1));
_droplv.getTwoLinesAndBitmap().Label.setGravity(__c.Gravity.CENTER_VERTICAL);
_droplv.getSingleLineLayout().setItemHeight(__c.DipToCurrent((int) (50)));
_droplv.getSingleLineLayout().Label.setHeight(__c.DipToCurrent((int) (50)));
_droplv.getSingleLineLayout().Label.setTextColor(_vdroptxtcolor);
_droplv.getSingleLineLayout().Label.setTextSize((float) (16));
_droplv.setColor(_vdropcolor);
_droplv.getSingleLineLayout().Label.setGravity(__c.Gravity.CENTER_VERTICAL);
_vdroptxtsize = (int) (16);
return "";
}
public String  _linecolor(int _c) throws Exception{
_combopnl.setColor(_c);
return "";
}
/**
 * Removes the entry at the same position from both lists and the rows, then shortens the list by
 * one 50dip row; returns true whenever no exception is thrown.
 */
public boolean  _removeitemat(int _index) throws Exception{
_droplst.RemoveAt(_index);
_imglst.RemoveAt(_index);
_droplv.RemoveAt(_index);
_droplv.setHeight((int) (_droplv.getHeight()-__c.DipToCurrent((int) (50))));
_droplv.setTop((int) (_cheight+__c.DipToCurrent((int) (1))));
_droplv.setLeft((int) (0));
__c.DoEvents();
return __c.True;
}
/**
 * Keeps the button's right edge fixed. Example: from 30 to 40, sz=10, so the button moves left 10
 * and the edit box narrows by 10. From 30 to 20, sz becomes 10 with _r true, so the button moves
 * right 10 and the edit box widens by 10.
 */
public String  _setbuttonwidth(int _p) throws Exception{
boolean _r = false;
int _oldsize = 0;
int _sz = 0;
_r = __c.False;
_oldsize = _combobtn.getWidth();
_combobtn.setWidth(_p);
 // shift the button and resize the edit box by the width difference
_sz = (int) (_p-_oldsize);
if (_sz<0) { 
_sz = (int) (_oldsize-_p);
_r = __c.True;
 };
if (_r) { 
_combobtn.setLeft((int) (_combobtn.getLeft()+_sz));
_comboedit.setWidth((int) (_comboedit.getWidth()+_sz));
 }else {
_combobtn.setLeft((int) (_combobtn.getLeft()-_sz));
_comboedit.setWidth((int) (_comboedit.getWidth()-_sz));
 };
__c.DoEvents();
return "";
}
/**
 * The position refers to list view rows, which match the text list positions.
 */
public String  _setdefault(int _p) throws Exception{
_comboedit.setText(_droplv.GetItem(_p));
__c.DoEvents();
return "";
}
/**
 * Updates the cached height that opening, closing and the open test use. The edit box and button
 * become h-1dip tall, while _initialize uses h-2dip.
 */
public String  _setheight(int _h) throws Exception{
_cheight = _h;
_combopnl.setHeight(_h);
_comboedit.setHeight((int) (_h-__c.DipToCurrent((int) (1))));
_combobtn.setHeight((int) (_h-__c.DipToCurrent((int) (1))));
_vbottom = (int) (_ctop+_cheight);
_droplv.setTop((int) (_cheight+__c.DipToCurrent((int) (1))));
return "";
}
public String  _sethint(String _h) throws Exception{
_comboedit.setHint(_h);
return "";
}
/**
 * Moves only the panel; the list keeps its left edge at 0 inside the panel.
 */
public String  _setleft(int _l) throws Exception{
_combopnl.setLeft(_l);
_cleft = _l;
_droplv.setLeft((int) (0));
__c.DoEvents();
return "";
}
public String  _settext(String _txt) throws Exception{
_comboedit.setText(BA.ObjectToCharSequence(_txt));
return "";
}
public String  _settop(int _t) throws Exception{
_combopnl.setTop(_t);
_ctop = _t;
// Here the bottom is taken from the edit box height, not from _cheight.
_vbottom = (int) (_ctop+_comboedit.getHeight());
_droplv.setTop((int) (_cheight+__c.DipToCurrent((int) (1))));
return "";
}
/**
 * Repeats the layout from _initialize: edit box w-32dip, button at w-30dip, list w-1dip.
 */
public String  _setwidth(int _w) throws Exception{
_cwidth = _w;
_combopnl.setWidth(_w);
_comboedit.setWidth((int) (_w-__c.DipToCurrent((int) (32))));
_combobtn.setLeft((int) (_w-__c.DipToCurrent((int) (30))));
_droplv.setWidth((int) (_w-__c.DipToCurrent((int) (1))));
return "";
}
public int  _size() throws Exception{
return _droplst.getSize();
}
public String  _txtcolor(int _c) throws Exception{
_comboedit.setTextColor(_c);
return "";
}
/**
 * The same size is applied to both the edit box and the button text.
 */
public String  _txtsize(int _s) throws Exception{
_comboedit.setTextSize((float) (_s));
_combobtn.setTextSize((float) (_s));
__c.DoEvents();
return "";
}

    /**
     * Records the sender on the shared process context and reports every sub name as not found.
     */
    @Override
    public Object callSub(String subName, Object sender, Object[] args) throws Exception {
    ba.sharedProcessBA.sender = sender;
    return BA.SubDelegator.SubNotFound;
}
}
