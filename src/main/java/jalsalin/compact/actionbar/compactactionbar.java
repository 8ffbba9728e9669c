/*
 * Builds a 50dip action bar at the top of an activity: a gradient container panel holding a logo,
 * a horizontally scrolling strip of up to 21 icon buttons with "<" and ">" scroll hints, a menu
 * button that toggles a list of menu items, and, in auto-hide mode, a pull tab plus a 10 ms timer
 * that slides the bar in and out. Initialize must be called before any other method. It runs
 * innerInitialize, which allocates every view wrapper through class_globals, and then creates,
 * adds and lays out those views on the parent. Logo, icon and menu-item clicks all go through
 * openclosemenu and checkanimation, which share _ismenuopen, _animationstatus and
 * _animationpositioner. They then raise "<eventname>_Click" in the events module with a source
 * name and a tag.
 */
package jalsalin.compact.actionbar;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class compactactionbar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares it; the first instance to initialize fills it with this
     * class's sub methods through loadHtSubs, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

    public Common __c = null;
    public Object _mmodule = null;
public String _meventname = "";
public anywheresoftware.b4a.objects.Timer _menuanimation = null;
/**
 * False means the next timer run slides the bar down into view; true means it slides it back up.
 * Only menuanimation_tick flips it.
 */
public boolean _animationstatus = false;
/**
 * Pixel top the next timer tick applies to the container; it starts equal to the hidden top of
 * -50dip.
 */
public int _animationpositioner = 0;
public boolean _ismenuopen = false;
public boolean _isautohide = false;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _bargradient = null;
/**
 * Holds the gradient's start and end colors, filled in by Initialize from its two color arguments.
 */
public int[] _effect = null;
public anywheresoftware.b4a.objects.PanelWrapper _moreiconsleftpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _moreiconsrightpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _moreleftarrow = null;
public anywheresoftware.b4a.objects.LabelWrapper _morerightarrow = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _arrowcorners = null;
public anywheresoftware.b4a.objects.PanelWrapper _containerpanel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _logo = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _iconspanel = null;
/**
 * Fixed at 21 slots by class_globals, so any icon index outside 0 to 20 passed to AddBarIcon or
 * BarIconEnable throws ArrayIndexOutOfBoundsException.
 */
public anywheresoftware.b4a.objects.ButtonWrapper[] _icons = null;
public anywheresoftware.b4a.objects.ButtonWrapper _menubutton = null;
public anywheresoftware.b4a.objects.ListViewWrapper _menuitems = null;
public anywheresoftware.b4a.objects.PanelWrapper _pulltab = null;
  /**
   * Creates the BA only once per instance. In shell mode it raises CREATE and returns without
   * class_globals; otherwise class_globals allocates all the wrappers that Initialize then sets
   * up.
   */
  private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
      ba = new BA(_ba, this, htSubs, "jalsalin.compact.actionbar.compactactionbar");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        // in shell mode the class is set up through the CREATE event instead
        if (BA.isShellModeRuntimeCheck(ba)) {
            ba.raiseEvent2(null, true, "CREATE", true, "jalsalin.compact.actionbar.compactactionbar", ba);
            return;
        }
    }
    ba.raiseEvent2(null, true, "class_globals", false);
  }

/**
 * Places icon slot index at x = index*50dip - 48dip, y = 10dip, size 35dip. For example, index 3
 * sits at 102dip and sets the strip content width to 150dip. Because the width comes from the
 * index just added, icons are expected in ascending index order, and a lower index added later
 * shrinks the content. The index becomes the button tag that is reported on click.
 */
public String  _addbaricon(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon,int _index) throws Exception{
_icons[_index].Initialize(ba,"BarIcons");
_iconspanel.getPanel().AddView((android.view.View)(_icons[_index].getObject()),(_index*__c.DipToCurrent((int)(50)))-__c.DipToCurrent((int)(48)),__c.DipToCurrent((int)(10)),__c.DipToCurrent((int)(35)),__c.DipToCurrent((int)(35)));
if (_icon.IsInitialized()) { 
_icons[_index].SetBackgroundImage(_icon.getObject());};
_icons[_index].setTag((Object)(_index));
_iconspanel.getPanel().setWidth((int)((_index*__c.DipToCurrent((int)(50)))));
// The ">" hint appears as soon as the content is wider than the visible strip.
if (_iconspanel.getPanel().getWidth()>_iconspanel.getWidth()) { 
_morerightarrow.setVisible(__c.True);};
return "";
}
/**
 * Each call restyles the list's TwoLinesAndBitmap layout, hides the second line and makes the
 * single label fill the 49dip row. The label shifts right to 45dip only when a bitmap is present,
 * so it clears the image; otherwise it starts at 10dip. The index is stored as the item's value
 * and comes back in the MenuItem click event.
 */
public String  _addmenuitem(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon,String _text,int _color,int _index) throws Exception{
_menuitems.getTwoLinesAndBitmap().SecondLabel.setVisible(__c.False);
_menuitems.getTwoLinesAndBitmap().setItemHeight(__c.DipToCurrent((int)(49)));
_menuitems.getTwoLinesAndBitmap().Label.setTextColor(_color);
_menuitems.getTwoLinesAndBitmap().Label.setGravity(__c.Gravity.CENTER_VERTICAL);
_menuitems.getTwoLinesAndBitmap().Label.setHeight(_menuitems.getTwoLinesAndBitmap().getItemHeight());
_menuitems.getTwoLinesAndBitmap().Label.setTop(__c.DipToCurrent((int)(0)));
if (_icon.IsInitialized()) { 
_menuitems.getTwoLinesAndBitmap().Label.setLeft(__c.DipToCurrent((int)(45)));
_menuitems.AddTwoLinesAndBitmap2(_text,"",(android.graphics.Bitmap)(_icon.getObject()),(Object)(_index));
 }else {
_menuitems.getTwoLinesAndBitmap().Label.setLeft(__c.DipToCurrent((int)(10)));
_menuitems.AddTwoLinesAndBitmap2(_text,"",(android.graphics.Bitmap)(__c.Null),(Object)(_index));
 };
return "";
}
public String  _bariconenable(int _barindex,boolean _enable) throws Exception{
_icons[_barindex].setEnabled(_enable);
return "";
}
/**
 * Sets _ismenuopen to true first, so openclosemenu always takes its closing branch here and hides
 * the menu list. The raised event carries "BarIcon" and the button's tag. CallSubDelayed3 makes
 * the handler run after this sub has returned.
 */
public String  _baricons_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(__c.Sender(ba)));
_ismenuopen = __c.True;
if (_isautohide) { 
_pulltab.setVisible(__c.True);};
_openclosemenu();
_checkanimation();
if (__c.SubExists(ba,_mmodule,_meventname+"_Click")) { 
__c.CallSubDelayed3(ba,_mmodule,_meventname+"_Click","BarIcon",_b.getTag());
 };
return "";
}
public String  _bringtofront() throws Exception{
_containerpanel.BringToFront();
return "";
}
/**
 * Only starts the timer; menuanimation_tick decides the direction from _animationstatus. Without
 * auto-hide it does nothing.
 */
public String  _checkanimation() throws Exception{
if (_isautohide) { 
_menuanimation.setEnabled(__c.True);
 };
return "";
}
/**
 * Resets all state and creates unattached wrappers. Initialize still has to initialize each view
 * before it can be added or styled.
 */
public String  _class_globals() throws Exception{
_mmodule = new Object();
_meventname = "";
_menuanimation = new anywheresoftware.b4a.objects.Timer();
_animationstatus = false;
_animationpositioner = 0;
_ismenuopen = false;
_isautohide = false;
_bargradient = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_effect = new int[(int) (2)];
_moreiconsleftpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_moreiconsrightpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_moreleftarrow = new anywheresoftware.b4a.objects.LabelWrapper();
_morerightarrow = new anywheresoftware.b4a.objects.LabelWrapper();
_arrowcorners = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_containerpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_logo = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iconspanel = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
_icons = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (21)];
{
int d0 = _icons.length;
for (int i0 = 0;i0 < d0;i0++) {
_icons[i0] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
_menubutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_menuitems = new anywheresoftware.b4a.objects.ListViewWrapper();
_pulltab = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Only acts in auto-hide mode. It jumps the bar to -60dip, fully above the 50dip bar's slot, and
 * puts the pull tab at -60 + 60 = 0. _animationstatus is left as it was, so the direction of the
 * next animation is unchanged.
 */
public String  _close() throws Exception{
if (_isautohide==__c.True) { 
_animationpositioner = (int) (-__c.DipToCurrent((int)(60)));
_containerpanel.setTop((int) (-__c.DipToCurrent((int)(60))));
_pulltab.setTop((int) (_containerpanel.getTop()+__c.DipToCurrent((int)(60))));
_ismenuopen = __c.False;
 };
return "";
}
/**
 * Matches the 50dip height Initialize gives the container panel.
 */
public double  _getcompactactionbarheight() throws Exception{
return (double)(__c.DipToCurrent((int)(50)));
}
/**
 * x is the scroll offset. At 0 only ">" shows; at the maximum offset (content width minus visible
 * width) only "<" shows. For example, 500dip of content in a 300dip strip has a maximum of 200dip.
 * Both checks require the content to exceed the strip by more than 60dip, and offsets in between
 * change nothing.
 */
public String  _icons_scrollchanged(int _x) throws Exception{
if (_x==0) { 
if (_iconspanel.getPanel().getWidth()-__c.DipToCurrent((int)(60))>_iconspanel.getWidth()) { 
_moreleftarrow.setVisible(__c.False);
_morerightarrow.setVisible(__c.True);
 };
 };
if (_x==_iconspanel.getPanel().getWidth()-_iconspanel.getWidth()) { 
if (_iconspanel.getPanel().getWidth()-__c.DipToCurrent((int)(60))>_iconspanel.getWidth()) { 
_moreleftarrow.setVisible(__c.True);
_morerightarrow.setVisible(__c.False);
 };
 };
return "";
}

public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _parent,Object _eventsmodule,String _eventname,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _logoimage,int _colorgradientstart,int _colorgradientend,boolean _islogovisible,boolean _ismenubuttonvisible,boolean _autohide) throws Exception{
// Must come first because every Initialize call below needs the ba it creates.
innerInitialize(_ba);
_mmodule = _eventsmodule;
_meventname = _eventname;
_containerpanel.Initialize(ba,"ContainerPanel");
_logo.Initialize(ba,"Logo");
_iconspanel.Initialize(ba,__c.DipToCurrent((int)(0)),"Icons");
_menubutton.Initialize(ba,"MenuButton");
_menuitems.Initialize(ba,"MenuItems");
_pulltab.Initialize(ba,"PullTab");
_bargradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_effect);
_moreiconsleftpanel.Initialize(ba,"");
_moreiconsrightpanel.Initialize(ba,"");
_moreleftarrow.Initialize(ba,"");
_morerightarrow.Initialize(ba,"");
_arrowcorners.Initialize(__c.Colors.ARGB((int) (100),(int) (0),(int) (0),(int) (0)),__c.DipToCurrent((int)(5)));
if (_autohide) { 
// starts hidden above the screen and slides in with the animation timer
_parent.AddView((android.view.View)(_containerpanel.getObject()),__c.DipToCurrent((int)(0)),(int) (-__c.DipToCurrent((int)(50))),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int)(50)));
_isautohide = __c.True;
_menuanimation.Initialize(ba,"MenuAnimation",(long) (10));
// Seeds the animation at the hidden top so the first slide starts from -50dip.
_animationpositioner = _containerpanel.getTop();
 }else {
_parent.AddView((android.view.View)(_containerpanel.getObject()),__c.DipToCurrent((int)(0)),__c.DipToCurrent((int)(0)),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int)(50)));
_isautohide = __c.False;
 };
_effect[(int) (0)] = _colorgradientstart;
_effect[(int) (1)] = _colorgradientend;
_containerpanel.setBackground((android.graphics.drawable.Drawable)(_bargradient.getObject()));
if (_logoimage.IsInitialized()) { 
// A supplied logoimage becomes the container's background image, in place of the gradient set just
// above.
_containerpanel.SetBackgroundImage((android.graphics.Bitmap)(_logoimage.getObject()));
 };
// Right-aligned 20dip from the edge (x = 100%x - 95dip, 75dip wide), sitting directly under the
// bar at container top + 50dip, which is 0 while hidden.
_parent.AddView((android.view.View)(_pulltab.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int)(95))),(int) (_containerpanel.getTop()+__c.DipToCurrent((int)(50))),__c.DipToCurrent((int)(75)),__c.DipToCurrent((int)(25)));
_pulltab.SetBackgroundImage((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"ActionBarPullTab.png").getObject()));
if (_autohide) { 
_pulltab.setVisible(__c.True);
 }else {
_pulltab.setVisible(__c.False);
 };
_containerpanel.AddView((android.view.View)(_logo.getObject()),__c.DipToCurrent((int)(5)),__c.DipToCurrent((int)(7)),__c.DipToCurrent((int)(40)),__c.DipToCurrent((int)(40)));
_logo.setGravity(__c.Gravity.FILL);
if (_islogovisible) { 
// The logo always comes from the ActionBarLogo.png asset, not from the logoimage argument.
_logo.SetBackgroundImage((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"ActionBarLogo.png").getObject()));
 }else {
_logo.setVisible(__c.False);
 };
_containerpanel.AddView((android.view.View)(_menubutton.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int)(40))),__c.DipToCurrent((int)(7)),__c.DipToCurrent((int)(40)),__c.DipToCurrent((int)(40)));
if (_ismenubuttonvisible) { 
_menubutton.SetBackgroundImage((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"ActionBarMenuButton.png").getObject()));
 }else {
_menubutton.setVisible(__c.False);
 };
// Added with zero size below the bar; SetMenu has to give it a width and height before opening
// shows anything.
_parent.AddView((android.view.View)(_menuitems.getObject()),__c.PerXToCurrent((float) (0),ba),__c.DipToCurrent((int)(50)),__c.DipToCurrent((int)(0)),__c.DipToCurrent((int)(0)));
_menuitems.setVisible(__c.False);
_containerpanel.AddView((android.view.View)(_iconspanel.getObject()),__c.DipToCurrent((int)(0)),__c.DipToCurrent((int)(0)),__c.DipToCurrent((int)(0)),__c.DipToCurrent((int)(50)));
// the icon strip starts after the logo and takes the rest of the bar's width
double _LogoOffset = 0;
double _iconspanelwidth = 0;
if (_logo.getVisible()) { 
_LogoOffset = _logo.getLeft()+__c.DipToCurrent((int)(50));
_iconspanelwidth = __c.DipToCurrent((int)(50));
 }else {
_LogoOffset = __c.DipToCurrent((int)(10));
_iconspanelwidth = __c.DipToCurrent((int)(0));
 };
_iconspanel.setLeft((int) (_LogoOffset));
if (_menubutton.getVisible()) { 
_iconspanel.setWidth((int) (__c.PerXToCurrent((float) (100),ba)-_menubutton.getWidth()-_iconspanelwidth));
 }else {
_iconspanel.setWidth((int) (__c.PerXToCurrent((float) (100),ba)-_iconspanelwidth));
 };
_iconspanel.setColor(__c.Colors.Transparent);
_moreleftarrow.setText("<");
_moreleftarrow.setTextColor(__c.Colors.Cyan);
_moreleftarrow.setTypeface(__c.Typeface.DEFAULT_BOLD);
_moreleftarrow.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_moreleftarrow.setVisible(__c.False);
_moreleftarrow.setBackground((android.graphics.drawable.Drawable)(_arrowcorners.getObject()));
_morerightarrow.setText(">");
_morerightarrow.setTextColor(__c.Colors.Cyan);
_morerightarrow.setTypeface(__c.Typeface.DEFAULT_BOLD);
_morerightarrow.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_morerightarrow.setVisible(__c.False);
_morerightarrow.setBackground((android.graphics.drawable.Drawable)(_arrowcorners.getObject()));
// The hint panels are 20dip strips over the strip's left and right ends. Each arrow sits 50 - 20 =
// 30dip down, in the bar's bottom corner.
_containerpanel.AddView((android.view.View)(_moreiconsleftpanel.getObject()),_iconspanel.getLeft(),_iconspanel.getTop(),__c.DipToCurrent((int)(20)),_iconspanel.getHeight());
_moreiconsleftpanel.AddView((android.view.View)(_moreleftarrow.getObject()),__c.DipToCurrent((int)(0)),(int) (_containerpanel.getHeight()-__c.DipToCurrent((int)(20))),__c.DipToCurrent((int)(20)),__c.DipToCurrent((int)(20)));
_containerpanel.AddView((android.view.View)(_moreiconsrightpanel.getObject()),(int) (_iconspanel.getLeft()+_iconspanel.getWidth()-__c.DipToCurrent((int)(20))),_iconspanel.getTop(),__c.DipToCurrent((int)(20)),_iconspanel.getHeight());
_moreiconsrightpanel.AddView((android.view.View)(_morerightarrow.getObject()),__c.DipToCurrent((int)(0)),(int) (_containerpanel.getHeight()-__c.DipToCurrent((int)(20))),__c.DipToCurrent((int)(20)),__c.DipToCurrent((int)(20)));
return "";
}
/**
 * Same flow as an icon click but does not show the pull tab, and it always reports "Logo" with the
 * tag "0".
 */
public String  _logo_click() throws Exception{
_ismenuopen = __c.True;
_openclosemenu();
_checkanimation();
if (__c.SubExists(ba,_mmodule,_meventname+"_Click")) { 
__c.CallSubDelayed3(ba,_mmodule,_meventname+"_Click","Logo",(Object)("0"));
 };
return "";
}
/**
 * Each tick applies the current position first and moves the pull tab with the bar. Going down
 * from -50dip in 5dip steps, the tick that applies 0 stops the timer and sets status to true. The
 * second check then runs in the same tick and steps the position back to -5dip. The next run rises
 * until it applies -50dip, which is below -48dip, and stops there.
 */
public String  _menuanimation_tick() throws Exception{
__c.DoEvents();
_containerpanel.setTop(_animationpositioner);
_pulltab.setTop((int) (_containerpanel.getTop()+__c.DipToCurrent((int)(50))));
// slide down until fully shown, then back up until hidden
if (_animationstatus==__c.False) { 
if (_animationpositioner>-__c.DipToCurrent((int)(5))) { 
_menuanimation.setEnabled(__c.False);
_animationstatus = __c.True;
 }else {
_animationpositioner = (int) (_animationpositioner+__c.DipToCurrent((int)(5)));
 };
 };
if (_animationstatus==__c.True) { 
if (_animationpositioner<-__c.DipToCurrent((int)(48))) { 
_menuanimation.setEnabled(__c.False);
_animationstatus = __c.False;
 }else {
_animationpositioner = (int) (_animationpositioner-__c.DipToCurrent((int)(5)));
 };
 };
return "";
}
public String  _menubutton_click() throws Exception{
_openclosemenu();
return "";
}
/**
 * value is the index given to AddMenuItem, forwarded with "MenuItem".
 */
public String  _menuitems_itemclick(int _position,Object _value) throws Exception{
_openclosemenu();
_checkanimation();
if (__c.SubExists(ba,_mmodule,_meventname+"_Click")) { 
__c.CallSubDelayed3(ba,_mmodule,_meventname+"_Click","MenuItem",_value);
 };
return "";
}
/**
 * Toggles the menu list from _ismenuopen. Opening hides the pull tab and scrolls the list to its
 * first item. Closing shows the pull tab again only in auto-hide mode.
 */
public String  _openclosemenu() throws Exception{
if (_ismenuopen==__c.False) { 
_ismenuopen = __c.True;
_pulltab.setVisible(__c.False);
_menuitems.setVisible(__c.True);
_menuitems.SetSelection((int) (0));
 }else {
_ismenuopen = __c.False;
if (_isautohide) { 
_pulltab.setVisible(__c.True);};
_menuitems.setVisible(__c.False);
 };
return "";
}
/**
 * Tapping the tab only runs the slide animation; it does not open the menu.
 */
public String  _pulltab_click() throws Exception{
_checkanimation();
return "";
}
public String  _setbarvisibility(boolean _visible) throws Exception{
_containerpanel.setVisible(_visible);
return "";
}
/**
 * Right-aligns the list with a 10dip margin. For example, a 200dip-wide menu on a 360dip screen
 * gets left = 360 - 200 - 10 = 150dip. The image view layout applies to all bitmap rows, and bg is
 * used only if it is initialized.
 */
public String  _setmenu(int _width,int _height,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bg,int _color) throws Exception{
_menuitems.setWidth(_width);
_menuitems.setHeight(_height);
_menuitems.setLeft((int) (__c.PerXToCurrent((float) (100),ba)-_width-__c.DipToCurrent((int)(10))));
_menuitems.setScrollingBackgroundColor(__c.Colors.Transparent);
_menuitems.setColor(_color);
_menuitems.getTwoLinesAndBitmap().ImageView.SetLayout(__c.DipToCurrent((int)(12)),__c.DipToCurrent((int)(12)),__c.DipToCurrent((int)(25)),__c.DipToCurrent((int)(25)));
if (_bg.IsInitialized()) { 
_menuitems.SetBackgroundImage((android.graphics.Bitmap)(_bg.getObject()));
 };
return "";
}
public String  _setmenubuttonenabled(boolean _enabled) throws Exception{
_menubutton.setEnabled(_enabled);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender for Sender lookups, then returns SubNotFound, so no sub is dispatched from
// here.
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
}
