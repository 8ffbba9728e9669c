// Stand-in for the B4A runtime's Colors keyword.
package anywheresoftware.b4a.keywords.constants;

public class Colors {
    public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Transparent = 0, Red = 0xFFFF0000,
            Blue = 0xFF0000FF, Cyan = 0xFF00FFFF, Yellow = 0xFFFFFF00, Gray = 0xFF888888, GRAY = Gray,
            DarkGray = 0xFF444444, DKGRAY = DarkGray, LightGray = 0xFFCCCCCC, LTGRAY = LightGray;

    public static int ARGB(int alpha, int r, int g, int b) {
        return (alpha << 24) | (r << 16) | (g << 8) | b;
    }

    public static int RGB(int r, int g, int b) {
        return ARGB(255, r, g, b);
    }
}
