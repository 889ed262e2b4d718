// Replacement for LitePal's internals (org.litepal.crud.DataHandler; library not served): opens the database
// named in assets/litepal.xml and maps model fields to columns by reflection over Android's SQLiteDatabase.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.litepal.annotation.Column;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataHandler {
    private static Context context;
    private static SQLiteDatabase db;
    private static final Set<Class<?>> tables = new HashSet<>();

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    /** Opens the database on first use and creates the tables of the classes listed in litepal.xml. */
    public static synchronized SQLiteDatabase db() {
        if (db != null) return db;
        if (context == null) throw new IllegalStateException("LitePal.initialize(Context) was not called");
        String name = "litepal";
        int version = 1;
        List<String> classes = new ArrayList<>();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser p = Xml.newPullParser();
            p.setInput(in, "UTF-8");
            for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                if (e != XmlPullParser.START_TAG) continue;
                // Only dbname, version and mapping are read here. Unlike LitePal, tags such as
                // storage and cases are ignored, so the database always lies in the app's default
                // database folder.
                if ("dbname".equals(p.getName())) name = p.getAttributeValue(null, "value");
                else if ("version".equals(p.getName())) version = Integer.parseInt(p.getAttributeValue(null, "value"));
                else if ("mapping".equals(p.getName())) classes.add(p.getAttributeValue(null, "class"));
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read assets/litepal.xml", e);
        }
        db = new SQLiteOpenHelper(context, name.endsWith(".db") ? name : name + ".db", null, version) {
            @Override
            public void onCreate(SQLiteDatabase d) {
            }

            // A version change does nothing here, and table() only ever adds columns. LitePal, by
            // contrast, also drops columns and tables that are no longer mapped when it upgrades.
            @Override
            public void onUpgrade(SQLiteDatabase d, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
        for (String c : classes) {
            try {
                table(Class.forName(c));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return db;
    }

    /** Creates the model's table if missing and adds any column that a new field needs. */
    public static synchronized String table(Class<?> type) {
        String name = type.getSimpleName();
        if (tables.contains(type)) return name;
        SQLiteDatabase d = db();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : fields(type)) sql.append(", ").append(f.getName()).append(' ').append(sqlType(f.getType()));
        d.execSQL(sql.append(')').toString());
        Set<String> have = new HashSet<>();
        try (Cursor c = d.rawQuery("PRAGMA table_info(" + name + ")", null)) {
            while (c.moveToNext()) have.add(c.getString(c.getColumnIndexOrThrow("name")).toLowerCase());
        }
        for (Field f : fields(type)) {
            if (!have.contains(f.getName().toLowerCase())) {
                d.execSQL("ALTER TABLE " + name + " ADD COLUMN " + f.getName() + ' ' + sqlType(f.getType()));
            }
        }
        tables.add(type);
        return name;
    }

    static void save(LitePalSupport model) {
        String table = table(model.getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields(model.getClass())) put(values, f.getName(), f.get(model));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (model.baseObjId > 0 && db().update(table, values, "id = ?", new String[]{String.valueOf(model.baseObjId)}) > 0) {
            return;
        }
        long id = db().insertOrThrow(table, null, values);
        model.baseObjId = id;
    }

    public static <T extends LitePalSupport> boolean saveAll(Iterable<T> models) {
        SQLiteDatabase d = db();
        d.beginTransaction();
        try {
            for (T m : models) save(m);
            d.setTransactionSuccessful();
            return true;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return false;
        } finally {
            d.endTransaction();
        }
    }

    /** conditions[0] is the where clause (may be null), the rest are its arguments. */
    public static <T> List<T> query(Class<T> type, String[] conditions, String limit) {
        String table = table(type);
        List<T> out = new ArrayList<>();
        try (Cursor c = db().query(table, null, where(conditions), args(conditions), null, null, "id", limit)) {
            List<Field> fields = fields(type);
            while (c.moveToNext()) {
                java.lang.reflect.Constructor<T> ctor = type.getDeclaredConstructor();
                ctor.setAccessible(true);
                T row = ctor.newInstance();
                ((LitePalSupport) row).baseObjId = c.getLong(c.getColumnIndexOrThrow("id"));
                for (Field f : fields) {
                    int i = c.getColumnIndex(f.getName());
                    if (i >= 0 && !c.isNull(i)) f.set(row, read(c, i, f.getType()));
                }
                out.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    public static int delete(Class<?> type, String[] conditions) {
        return db().delete(table(type), where(conditions), args(conditions));
    }

    public static int count(Class<?> type, String[] conditions) {
        try (Cursor c = db().rawQuery("SELECT COUNT(*) FROM " + table(type)
                + (where(conditions) == null ? "" : " WHERE " + where(conditions)), args(conditions))) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    private static String where(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    /** Stored fields: those of simple types, declared on the model and its superclasses below LitePalSupport. */
    private static List<Field> fields(Class<?> type) {
        List<Field> out = new ArrayList<>();
        for (Class<?> k = type; k != null && k != LitePalSupport.class && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                Column col = f.getAnnotation(Column.class);
                // Fields that hold other models or lists are skipped, so associations get no
                // foreign keys, unlike in LitePal, which maps them. A field named id is skipped as
                // well, and query never fills it from the id column, unlike LitePal.
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers()) || f.isSynthetic()
                        || (col != null && col.ignore()) || sqlType(f.getType()) == null || "id".equalsIgnoreCase(f.getName())) {
                    continue;
                }
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class || t == char.class || t == Character.class) return "TEXT";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == boolean.class || t == Boolean.class || t == Date.class) return "INTEGER";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        if (t == byte[].class) return "BLOB";
        return null;
    }

    private static void put(ContentValues v, String key, Object o) {
        if (o == null) v.putNull(key);
        else if (o instanceof Boolean) v.put(key, (Boolean) o ? 1 : 0);
        else if (o instanceof Date) v.put(key, ((Date) o).getTime());
        else if (o instanceof Integer || o instanceof Short) v.put(key, ((Number) o).intValue());
        else if (o instanceof Long) v.put(key, (Long) o);
        else if (o instanceof Number) v.put(key, ((Number) o).doubleValue());
        else if (o instanceof byte[]) v.put(key, (byte[]) o);
        else v.put(key, o.toString());
    }

    private static Object read(Cursor c, int i, Class<?> t) {
        if (t == String.class) return c.getString(i);
        if (t == char.class || t == Character.class) return c.getString(i).isEmpty() ? '\0' : c.getString(i).charAt(0);
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == short.class || t == Short.class) return c.getShort(i);
        if (t == boolean.class || t == Boolean.class) return c.getInt(i) != 0;
        if (t == float.class || t == Float.class) return c.getFloat(i);
        if (t == double.class || t == Double.class) return c.getDouble(i);
        if (t == Date.class) return new Date(c.getLong(i));
        return c.getBlob(i);
    }
}
