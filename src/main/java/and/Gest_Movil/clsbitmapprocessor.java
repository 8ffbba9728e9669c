package and.Gest_Movil;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Prepares the article images of articulos' rows: measures them and scales each into a square of
 * the size asked, with a shadow set off by the offsets.
 */
public class clsbitmapprocessor {
	public int _offsetx = 0;
	public int _offsety = 0;
	public int _totalpages = 0;
	private BA ba;
public String  _initialize(BA _ba) throws Exception{
	ba = _ba;
	_offsetx = 0;
	_offsety = 0;
	_totalpages = 0;
	return "";
}
/** The image's larger side, in dip, shared out over the pages it is shown on. */
public int  _measurebitmap(CanvasWrapper.BitmapWrapper _bmp,int _pagenumber,int _numberofpages) throws Exception{
	float d = BA.applicationContext.getResources().getDisplayMetrics().density;
	int side = Math.round(Math.max(_bmp.getWidth(), _bmp.getHeight()) / d);
	// 1000 px at density 2 is 500 dip; over 3 pages that is ceil(166.67) = 167.
	return _numberofpages > 1 ? (int) Math.ceil(side / (double) _numberofpages) : side;
}
/**
 * Scales the image to fit a square of _size pixels and centres it; _mirror flips it, _shadow
 * draws a grey copy set off by the offsets behind it, _gray draws it in shades of grey.
 */
public CanvasWrapper.BitmapWrapper  _processbitmap(CanvasWrapper.BitmapWrapper _bmp,int _size,boolean _mirror,boolean _shadow,boolean _gray) throws Exception{
	Bitmap src = _bmp.getObject();
	// At least 1 since createBitmap rejects a zero size.
	int size = Math.max(_size, 1);
	Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
	Canvas c = new Canvas(out);
	float scale = Math.min(size / (float) src.getWidth(), size / (float) src.getHeight());
	if (_shadow)
		scale *= 1 - (Math.abs(_offsetx) + Math.abs(_offsety)) / 4f / Math.max(Common.DipToCurrent(100), 1);
	float w = src.getWidth() * scale, h = src.getHeight() * scale;
	Matrix m = new Matrix();
	m.postScale(_mirror ? -scale : scale, scale);
	// A negative X scale flips about x = 0, so the mirrored image is moved right by (size + w) / 2
	// to stay centred.
	m.postTranslate(_mirror ? (size + w) / 2 : (size - w) / 2, (size - h) / 2);
	Paint p = new Paint(Paint.FILTER_BITMAP_FLAG);
	if (_shadow) {
		Paint s = new Paint();
		s.setColor(0x60000000);
		// The shadow is offset by a tenth of _offsetx and _offsety.
		float dx = _offsetx / 10f, dy = _offsety / 10f;
		c.drawRect((size - w) / 2 + dx, (size - h) / 2 + dy, (size + w) / 2 + dx, (size + h) / 2 + dy, s);
	}
	if (_gray) {
		android.graphics.ColorMatrix cm = new android.graphics.ColorMatrix();
		cm.setSaturation(0);
		p.setColorFilter(new android.graphics.ColorMatrixColorFilter(cm));
	}
	c.drawBitmap(src, m, p);
	CanvasWrapper.BitmapWrapper r = new CanvasWrapper.BitmapWrapper();
	r.setObject(out);
	return r;
}
}
