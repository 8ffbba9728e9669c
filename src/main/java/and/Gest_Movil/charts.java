/*
 * Draws a pie chart and a bar graph into bitmaps sized from a target panel. Callers fill a
 * _piedata with _addpieslice, or a _bardata with _setbarcolor and _addbarseries, after calling
 * Initialize on it. _createpiebitmap then returns the pie bitmap, and _drawgraph sets the bar
 * graph as the panel's background. A transparent slice colour, and any series past the colours
 * set, take PALETTE colours in turn. The graph's Y axis comes from the _graph's YStart, YEnd and
 * YInterval, not from the data.
 */
package and.Gest_Movil;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Pie and bar charts drawn into bitmaps: a pie whose slices follow the values given, and bars
 * (stacked or side by side) on a graph with a fixed Y axis.
 */
public class charts {
	/** Colours given to slices and series whose colour is left transparent. */
	private static final int[] PALETTE = {0xFF1E88E5, 0xFFE53935, 0xFF43A047, 0xFFFB8C00, 0xFF8E24AA, 0xFF00ACC1};

/**
 * One slice: the name shown in the legend, a value whose share of the total sets its angle, and
 * its colour.
 */
public static class _pieitem {
	public String Name;
	public float Value;
	public int Color;
}
/**
 * GapDegrees is the empty angle after each slice; LegendBackColor fills the legend box.
 */
public static class _piedata {
	public boolean IsInitialized;
	public PanelWrapper Target;
	public List Items;
	public int GapDegrees;
	public int LegendBackColor;
	public void Initialize() {
		IsInitialized = true;
		Items = new List();
		Items.Initialize();
		GapDegrees = 0;
		LegendBackColor = 0;
	}
}
/**
 * One series; Values[p] is its bar at point p, and a shorter series counts as 0 past its end.
 */
public static class _barseries {
	public String Name;
	public float[] Values;
}
/**
 * Colors[n] colours series n; BarsWidth is the pixel width per point; Stacked piles the series on
 * one bar instead of setting them side by side.
 */
public static class _bardata {
	public boolean IsInitialized;
	public PanelWrapper Target;
	public List Items;
	public List Colors;
	public int BarsWidth;
	public boolean Stacked;
	public void Initialize() {
		IsInitialized = true;
		Items = new List();
		Items.Initialize();
		Colors = new List();
		Colors.Initialize();
		BarsWidth = 0;
		Stacked = false;
	}
}
/**
 * YStart and YEnd map to the bottom and top of the plot; YInterval spaces the grid lines and
 * labels.
 */
public static class _graph {
	public boolean IsInitialized;
	public String Title, XAxis, YAxis;
	public float YStart, YEnd, YInterval;
	public int AxisColor;
	public void Initialize() {
		IsInitialized = true;
		Title = XAxis = YAxis = "";
		YStart = YEnd = YInterval = 0;
		AxisColor = Common.Colors.Black;
	}
}
public static String  _process_globals() throws Exception{
	return "";
}
public static String  _addpieslice(BA _ba,_piedata _pd,String _name,float _value,int _color) throws Exception{
	_pieitem i = new _pieitem();
	i.Name = _name;
	i.Value = _value;
	// The palette index is the slice count before this one is added, so slice 0 gets PALETTE[0]
	// and slice 6 wraps back to PALETTE[0].
	i.Color = _color == Common.Colors.Transparent ? PALETTE[_pd.Items.getSize() % PALETTE.length] : _color;
	_pd.Items.Add(i);
	return "";
}
private static Paint text(int color, float size) {
	Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
	p.setColor(color);
	p.setTextSize(size);
	return p;
}
/** A square pie that fits the target panel less 20dip, with an optional legend in its corner. */
public static CanvasWrapper.BitmapWrapper  _createpiebitmap(BA _ba,_piedata _pd,int _backcolor,boolean _drawlegend) throws Exception{
	// The side is the panel's smaller side less 20dip, but at least 20dip: a 300x200 px panel at
	// density 1 gives 180.
	int size = Math.max(Common.DipToCurrent(20), Math.min(_pd.Target.getWidth(), _pd.Target.getHeight()) - Common.DipToCurrent(20));
	Bitmap b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
	Canvas c = new Canvas(b);
	c.drawColor(_backcolor);
	float total = 0;
	for (int n = 0; n < _pd.Items.getSize(); n++)
		total += ((_pieitem) _pd.Items.Get(n)).Value;
	int count = _pd.Items.getSize();
	// Gaps take GapDegrees per slice, and only with two or more slices and a positive total: 4
	// slices at 5 degrees leave 340 degrees for the values.
	float gaps = total > 0 && count > 1 ? _pd.GapDegrees * count : 0;
	// -90 starts the first slice at the top, and slices then run clockwise.
	float start = -90;
	RectF oval = new RectF(2, 2, size - 2, size - 2);
	Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
	// A total of 0 or less draws no slices.
	for (int n = 0; n < count && total > 0; n++) {
		_pieitem i = (_pieitem) _pd.Items.Get(n);
		// Each sweep is its share of the angle left: values 1, 1 and 2 with no gap give 90, 90 and
		// 180 degrees.
		float sweep = (360 - gaps) * i.Value / total;
		fill.setColor(i.Color);
		// A zero value draws no arc but still moves the start by its gap.
		if (sweep > 0)
			c.drawArc(oval, start, sweep, true, fill);
		start += sweep + (gaps > 0 ? _pd.GapDegrees : 0);
	}
	if (_drawlegend && count > 0) {
		float line = Common.DipToCurrent(14);
		Paint back = new Paint();
		back.setColor(_pd.LegendBackColor);
		// The legend box is half the bitmap wide and one 14dip line tall per slice, plus half a
		// line.
		c.drawRect(0, 0, size / 2f, line * count + line / 2, back);
		for (int n = 0; n < count; n++) {
			_pieitem i = (_pieitem) _pd.Items.Get(n);
			// Black slices get white legend text; other slices use their own colour.
			c.drawText(i.Name, line / 2, line * (n + 1), text(i.Color == Common.Colors.Black ? Common.Colors.White : i.Color, line * 0.8f));
		}
	}
	CanvasWrapper.BitmapWrapper w = new CanvasWrapper.BitmapWrapper();
	w.setObject(b);
	return w;
}
public static String  _setbarcolor(BA _ba,_bardata _bd,int _color) throws Exception{
	_bd.Colors.Add(_color);
	return "";
}
public static String  _addbarseries(BA _ba,_bardata _bd,String _name,float[] _values) throws Exception{
	_barseries s = new _barseries();
	s.Name = _name;
	s.Values = _values;
	_bd.Items.Add(s);
	return "";
}
/** Draws the graph and its bars as the target panel's background. */
public static String  _drawgraph(BA _ba,_graph _g,_bardata _bd,int _backcolor) throws Exception{
	// Each side is at least 1 px, so a panel with no size yet still gets a bitmap.
	int w = Math.max(1, _bd.Target.getWidth()), h = Math.max(1, _bd.Target.getHeight());
	Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
	Canvas c = new Canvas(b);
	c.drawColor(_backcolor);
	float font = Common.DipToCurrent(12);
	// Margins are counted in 12dip font units: three on the left for the Y labels, and two at the
	// top and bottom for the title and the X axis name.
	float left = font * 3, right = w - font, top = font * 2, bottom = h - font * 2;
	Paint axis = text(_g.AxisColor, font);
	c.drawText(_g.Title, (w - axis.measureText(_g.Title)) / 2, font * 1.3f, axis);
	c.drawText(_g.XAxis, (left + right) / 2, h - font / 3, axis);
	c.drawText(_g.YAxis, 2, top - font / 2, axis);
	float range = _g.YEnd - _g.YStart;
	// Draws a line every YInterval from YStart to YEnd; the 1e-3 slack keeps the last line when
	// float steps fall just short. A range or interval that is not positive draws no lines.
	for (float y = _g.YStart; range > 0 && _g.YInterval > 0 && y <= _g.YEnd + 1e-3; y += _g.YInterval) {
		// The mapping is linear: with a range of 0 to 100, y = 50 falls halfway between bottom and
		// top.
		float py = bottom - (y - _g.YStart) / range * (bottom - top);
		c.drawLine(left - 4, py, right, py, axis);
		c.drawText(BA.NumberToString(Math.round(y)), 2, py + font / 3, text(_g.AxisColor, font * 0.8f));
	}
	c.drawLine(left, top, left, bottom, axis);
	int series = _bd.Items.getSize(), points = 0;
	for (int n = 0; n < series; n++)
		points = Math.max(points, ((_barseries) _bd.Items.Get(n)).Values.length);
	// The plot width is split into one equal slot per point of the longest series.
	float slot = points == 0 ? 0 : (right - left) / points;
	Paint fill = new Paint();
	for (int p = 0; p < points && range > 0; p++) {
		float base = 0;
		for (int n = 0; n < series; n++) {
			_barseries s = (_barseries) _bd.Items.Get(n);
			float v = p < s.Values.length ? s.Values[p] : 0;
			// Series without a colour set fall back to PALETTE by series index.
			fill.setColor(n < _bd.Colors.getSize() ? (Integer) _bd.Colors.Get(n) : PALETTE[n % PALETTE.length]);
			// Side by side, the series share BarsWidth, so 3 series at 60 px give 20 px bars;
			// stacked, each series takes the full width.
			float width = _bd.Stacked ? _bd.BarsWidth : _bd.BarsWidth / (float) Math.max(series, 1);
			// The bar group is centred in its slot; side-by-side bars then move one width to the
			// right per series.
			float x = left + slot * p + (slot - _bd.BarsWidth) / 2 + (_bd.Stacked ? 0 : width * n);
			// A stacked bar starts where the previous series ended for the same point.
			float from = _bd.Stacked ? base : 0, to = from + v;
			// Both ends are clamped to the axis range, so bars beyond YStart to YEnd are cut at
			// the edge.
			float y0 = bottom - Math.min(Math.max((from - _g.YStart) / range, 0), 1) * (bottom - top);
			float y1 = bottom - Math.min(Math.max((to - _g.YStart) / range, 0), 1) * (bottom - top);
			// Only bars that rise are drawn; a value of zero or below leaves nothing.
			if (y1 < y0)
				c.drawRect(x, y1, x + width, y0, fill);
			base = to;
		}
	}
	_bd.Target.SetBackgroundImage(b);
	return "";
}
}
