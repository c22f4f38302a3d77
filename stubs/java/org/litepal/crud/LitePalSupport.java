/*
 * Stand-in for LitePal (org.litepal.crud.LitePalSupport), which no registry here serves: the base
 * class of a stored model. Each row keeps the model's fields as JSON (Gson, by @SerializedName) in
 * the model class's table of the app's SQLite database.
 */
package org.litepal.crud;

public class LitePalSupport {
    /** Row id of this object once saved or read back; 0 if it has no row. */
    transient long baseObjId;

    /**
     * Writes the object: a new row the first time (its id goes to the model's int/long field
     * named id, if any), its own row after that. Returns false if the row could not be written.
     */
    public boolean save() {
        return DataHandler.save(this);
    }

    /**
     * Writes the fields that do not hold their default value (0, false, null) into row id, other
     * fields of that row are kept. Returns the number of rows changed (0 if there is no row id).
     */
    public int update(long id) {
        return DataHandler.update(this, id);
    }
}
