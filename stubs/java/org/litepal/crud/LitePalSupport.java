// Replacement for LitePal's org.litepal.crud.LitePalSupport (library not served): base of the stored models.
package org.litepal.crud;

/** A model's row id is kept here; 0 means not stored yet. */
public class LitePalSupport {
    long baseObjId;

    protected long getBaseObjId() {
        return baseObjId;
    }

    /** Inserts the row, or updates it when this object was saved or loaded before. */
    public boolean save() {
        try {
            DataHandler.save(this);
            return true;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return false;
        }
    }
}
