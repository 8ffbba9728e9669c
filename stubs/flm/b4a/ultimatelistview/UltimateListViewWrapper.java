// Stand-in for the UltimateListView library: a ListView whose rows are panels built by the
// module's creator sub and filled by its filler sub, one kind of row per layout name, with
// images loaded after the row shows through the module's callbacks and kept in a memory and a
// disk cache.
package flm.b4a.ultimatelistview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class UltimateListViewWrapper extends ViewWrapper<ListView> {
    private static class RowLayout {
        String name, creator, filler;
        int height;
        boolean clickable;
        int type;
    }

    private static class Item {
        RowLayout layout;
        long id;
    }

    private final LinkedHashMap<String, RowLayout> layouts = new LinkedHashMap<>();
    private final ArrayList<Item> items = new ArrayList<>();
    /**
     * The memory cache has no bound and keeps every bitmap until CloseCache, unlike the library's
     * image cache, which is limited in size.
     */
    private final HashMap<String, Bitmap> memoryCache = new HashMap<>();
    private String placeholderSub, loadSub, postLoadSub, errorSub;
    private java.io.File diskCache;
    private boolean diskCacheOpen;
    private int hits, misses;

    private final BaseAdapter adapter = new BaseAdapter() {
        public int getCount() {
            return items.size();
        }

        public Object getItem(int position) {
            return items.get(position).id;
        }

        public long getItemId(int position) {
            return items.get(position).id;
        }

        @Override
        public int getViewTypeCount() {
            return Math.max(1, layouts.size());
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position).layout.type;
        }

        @Override
        public boolean isEnabled(int position) {
            return items.get(position).layout.clickable;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            Item item = items.get(position);
            PanelWrapper row = new PanelWrapper();
            BALayout holder;
            if (convertView == null) {
                holder = new BALayout(parent.getContext());
                holder.setLayoutParams(new AbsListView.LayoutParams(-1, item.layout.height));
                BALayout panel = new BALayout(parent.getContext());
                holder.addView(panel, new BALayout.LayoutParams(0, 0, listWidth(), item.layout.height));
                row.setObject(panel);
                ba.raiseEvent(row, item.layout.creator.toLowerCase(BA.cul), item.layout.name.toUpperCase(BA.cul), row);
            } else {
                holder = (BALayout) convertView;
                row.setObject((ViewGroup) holder.getChildAt(0));
                ba.raiseEvent(row, eventName + "_cleaner", row, item.layout.name.toUpperCase(BA.cul));
            }
            ba.raiseEvent(row, item.layout.filler.toLowerCase(BA.cul), item.id, item.layout.name.toUpperCase(BA.cul), row, position);
            return holder;
        }
    };

    private int listWidth() {
        int w = getWidth();
        return w > 0 ? w : getObject().getWidth();
    }

    @Override
    protected ListView createView(Context context) {
        ListView v = new ListView(context);
        v.setAdapter(adapter);
        return v;
    }

    /** The scrolling cache's size, the disk cache's size in MB and folder ("" for the app's cache). */
    public void Initialize(BA ba, byte scrollingCacheSize, int diskCacheSizeMB, String diskCacheDir, String eventName) {
        Initialize(ba, eventName);
        diskCache = new java.io.File(diskCacheDir.length() > 0 ? diskCacheDir : ba.context.getCacheDir().getPath(), "ulv");
        // The disk cache's size only turns it on or off, with no limit kept on the folder, and
        // scrollingCacheSize is ignored; the library bounds its disk cache by the size given.
        diskCacheOpen = diskCacheSizeMB > 0 && (diskCache.isDirectory() || diskCache.mkdirs());
        getObject().setOnItemClickListener((p, v, position, id) -> {
            PanelWrapper row = new PanelWrapper();
            row.setObject((ViewGroup) ((ViewGroup) v).getChildAt(0));
            this.ba.raiseEvent(getObject(), this.eventName + "_itemclick", items.get(position).id, position, row);
        });
    }

    public void AddLayout(String name, String creatorSub, String fillerSub, int height, boolean clickable) {
        RowLayout l = new RowLayout();
        l.name = name;
        l.creator = creatorSub;
        l.filler = fillerSub;
        l.height = height;
        l.clickable = clickable;
        l.type = layouts.size();
        layouts.put(name.toUpperCase(BA.cul), l);
        getObject().setAdapter(adapter);
    }

    public void AddItem(String layoutName, long id) {
        Item i = new Item();
        i.layout = layouts.get(layoutName.toUpperCase(BA.cul));
        i.id = id;
        items.add(i);
        adapter.notifyDataSetChanged();
    }

    /** Adds count rows of one layout, with the ids firstId, firstId + 1, … */
    public void BulkAddItems(int count, String layoutName, long firstId) {
        for (int n = 0; n < count; n++)
            AddItem(layoutName, firstId + n);
    }

    public void ClearContent(BA ba) {
        items.clear();
        adapter.notifyDataSetChanged();
    }

    public int NumberOfItems() {
        return items.size();
    }

    public String GetItemLayoutName(int position) {
        return items.get(position).layout.name.toUpperCase(BA.cul);
    }

    /** Gives the row another layout; false when the layout is unknown or the row has it already. */
    public boolean ReplaceItemLayoutAt(String layoutName, int position) {
        RowLayout l = layouts.get(layoutName.toUpperCase(BA.cul));
        if (l == null || items.get(position).layout == l)
            return false;
        items.get(position).layout = l;
        adapter.notifyDataSetChanged();
        return true;
    }

    public void JumpTo(int position, boolean smooth) {
        if (smooth)
            getObject().smoothScrollToPosition(position);
        else
            getObject().setSelection(position);
    }

    public void EnsureVisibility(int position) {
        getObject().smoothScrollToPosition(position);
    }

    public void RefreshContent() {
        adapter.notifyDataSetChanged();
    }

    public void setDividerHeight(int height) {
        getObject().setDividerHeight(height);
    }

    public void FastScroller(boolean enabled) {
        getObject().setFastScrollEnabled(enabled);
    }

    /** A style of 3 or more keeps the scrolling cache of drawn rows. */
    public void SetStyle(BA ba, byte style) {
        getObject().setScrollingCacheEnabled(style >= 3);
    }

    /** How many images may load at once; images load one after the other here. */
    public void setNumberOfAsyncLoaders(int number) {
    }

    public void setSelectionMode(int mode) {
        getObject().setChoiceMode(mode);
    }

    public void SetLoadImageCallbacks(String placeholder, String loadFromDb, String postLoad, String loadingError) {
        placeholderSub = placeholder.toLowerCase(BA.cul);
        loadSub = loadFromDb.toLowerCase(BA.cul);
        postLoadSub = postLoad.toLowerCase(BA.cul);
        errorSub = loadingError.toLowerCase(BA.cul);
    }

    /**
     * Shows the placeholder, then loads the image under the key: from the memory cache, the disk
     * cache, or the loader sub with the text after "custom:" of the location; the post-load sub
     * prepares it, the error sub stands in when it fails.
     */
    public void LoadImageAsync(BA ba, final ImageView view, final String location, final String key, int delay) {
        int w = Math.max(view.getWidth(), 1), h = Math.max(view.getHeight(), 1);
        if (placeholderSub != null)
            view.setBackground((Drawable) ba.raiseEvent(this, placeholderSub, w, h));
        view.setContentDescription(key);
        // The load runs in a callback posted to BA.handler, on that handler's thread rather than
        // on a worker thread as the library's asynchronous loaders do.
        BA.handler.postDelayed(() -> {
            if (!key.equals(String.valueOf(view.getContentDescription())))
                return;
            Bitmap b = cached(key);
            if (b == null) {
                misses++;
                b = load(ba, location, key, w, h);
                if (b != null)
                    store(key, b);
            } else
                hits++;
            if (b != null)
                view.setBackground(new BitmapDrawable(view.getResources(), b));
        }, delay);
    }

    private Bitmap load(BA ba, String location, String key, int w, int h) {
        try {
            String custom = location.startsWith("custom:") ? location.substring(7) : location;
            CanvasWrapper.BitmapWrapper b = (CanvasWrapper.BitmapWrapper) ba.raiseEvent(this, loadSub, custom, key, w, h);
            if (b == null || !b.IsInitialized())
                throw new IOException("No image for " + key);
            if (postLoadSub != null)
                b = (CanvasWrapper.BitmapWrapper) ba.raiseEvent(this, postLoadSub, b, key, 1, 1);
            return b.getObject();
        } catch (Exception e) {
            CanvasWrapper.BitmapWrapper err = errorSub == null ? null : (CanvasWrapper.BitmapWrapper) ba.raiseEvent(this, errorSub, key, w, h);
            return err == null || !err.IsInitialized() ? null : err.getObject();
        }
    }

    private java.io.File diskFile(String key) {
        return new java.io.File(diskCache, key.replaceAll("[^A-Za-z0-9_.-]", "_") + ".png");
    }

    private Bitmap cached(String key) {
        Bitmap b = memoryCache.get(key);
        if (b == null && diskCacheOpen && diskFile(key).exists()) {
            b = BitmapFactory.decodeFile(diskFile(key).getPath());
            if (b != null)
                memoryCache.put(key, b);
        }
        return b;
    }

    private void store(String key, Bitmap b) {
        memoryCache.put(key, b);
        if (!diskCacheOpen)
            return;
        try (FileOutputStream out = new FileOutputStream(diskFile(key))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.w("ULV", "disk cache: " + e);
        }
    }

    /** Closes the caches; with clear, their images are deleted. */
    public void CloseCache(boolean clear) {
        memoryCache.clear();
        if (clear && diskCache != null && diskCache.isDirectory())
            for (java.io.File f : diskCache.listFiles())
                f.delete();
        diskCacheOpen = false;
    }

    public void ReopenDiskCache(BA ba) {
        diskCacheOpen = diskCache != null && (diskCache.isDirectory() || diskCache.mkdirs());
    }

    public void LogStatsCache() {
        Log.i("ULV", "cache hits " + hits + ", misses " + misses);
    }
}
