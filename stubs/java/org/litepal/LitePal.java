// Replacement for LitePal's org.litepal.LitePal (library not served): the static entry points that callers use,
// over Android's SQLiteDatabase (see org.litepal.crud.DataHandler).
package org.litepal;

import android.content.Context;

import org.litepal.crud.DataHandler;
import org.litepal.crud.LitePalSupport;

import java.util.Collection;
import java.util.List;

public class LitePal {
    public static void initialize(Context context) {
        DataHandler.init(context);
    }

    /** conditions[0] is the where clause with ? marks, the rest its arguments. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return DataHandler.query(modelClass, null, null);
    }

    public static int count(Class<?> modelClass) {
        return DataHandler.count(modelClass, null);
    }

    /** Deletes the rows matching conditions (all rows when none are given); returns how many. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return DataHandler.delete(modelClass, conditions);
    }

    /** Saves every model in one transaction; false if any failed (then none is kept). */
    public static <T extends LitePalSupport> boolean saveAll(Collection<T> collection) {
        return DataHandler.saveAll(collection);
    }
}
