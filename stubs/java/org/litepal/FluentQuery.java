// Replacement for LitePal's org.litepal.FluentQuery (library not served): the query built by LitePal.where(...).
package org.litepal;

import org.litepal.crud.DataHandler;

import java.util.List;

public class FluentQuery {
    final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return DataHandler.query(modelClass, conditions, null);
    }

    /** The first matching row by id, or null. */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> rows = DataHandler.query(modelClass, conditions, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }
}
