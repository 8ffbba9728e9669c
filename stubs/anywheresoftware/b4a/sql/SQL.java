// Stand-in for the B4A SQL library over android.database.sqlite.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.objects.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class SQL {
    private SQLiteDatabase db;

    public void Initialize(String dir, String fileName, boolean createIfNecessary) {
        int flags = SQLiteDatabase.OPEN_READWRITE | (createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : 0);
        db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).getPath(), null, flags);
    }

    public boolean IsInitialized() {
        return db != null && db.isOpen();
    }

    public void Close() {
        if (db != null)
            db.close();
        db = null;
    }

    private static String[] args(List values) {
        if (values == null || !values.IsInitialized())
            return null;
        String[] a = new String[values.getSize()];
        for (int i = 0; i < a.length; i++)
            a[i] = values.Get(i) == null ? null : String.valueOf(values.Get(i));
        return a;
    }

    public Cursor ExecQuery(String query) {
        return db.rawQuery(query, null);
    }

    public Cursor ExecQuery2(String query, String[] values) {
        return db.rawQuery(query, values);
    }

    /** The first column of the first row, or null when there is no row. */
    public String ExecQuerySingleResult2(String query, String[] values) {
        try (Cursor c = db.rawQuery(query, values)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    public void ExecNonQuery2(String statement, List values) {
        String[] a = args(values);
        db.execSQL(statement, a == null ? new Object[0] : a);
    }

    /** A cursor read by column name; its position is set before reading. */
    public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
        public int getRowCount() {
            return getObject().getCount();
        }

        public void setPosition(int position) {
            getObject().moveToPosition(position);
        }

        private int column(String name) {
            return getObject().getColumnIndexOrThrow(name);
        }

        public String GetString(String column) {
            return getObject().getString(column(column));
        }

        public double GetDouble(String column) {
            return getObject().getDouble(column(column));
        }

        public int GetInt(String column) {
            return getObject().getInt(column(column));
        }

        public byte[] GetBlob(String column) {
            return getObject().getBlob(column(column));
        }

        public void Close() {
            getObject().close();
        }
    }
}
