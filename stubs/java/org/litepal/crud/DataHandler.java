/*
 * Stand-in for LitePal's storage (org.litepal.crud), which no registry here serves: the SQLite
 * work behind LitePal and LitePalSupport. Table "<class simple name, lower case>" holds
 * (id INTEGER PRIMARY KEY AUTOINCREMENT, data TEXT) with the model's fields as Gson JSON.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.util.Map;

public class DataHandler {
    private static final String DATABASE_NAME = "litepal.db";
    private static final Gson GSON = new Gson();
    private static SQLiteOpenHelper helper;

    public static synchronized void initialize(Context context) {
        // The version is fixed at 1 and onCreate builds nothing, so each table is only made on
        // first use by table(); LitePal instead takes the database name, version and model list
        // from its configuration and creates those tables up front.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), DATABASE_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    private static synchronized SQLiteDatabase database() {
        if (helper == null) {
            throw new IllegalStateException("LitePal.initialize(context) has not been called");
        }
        return helper.getWritableDatabase();
    }

    /** Creates the model's table if needed and returns its name. */
    private static String table(SQLiteDatabase db, Class<?> modelClass) {
        String table = modelClass.getSimpleName().toLowerCase();
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT, data TEXT NOT NULL)");
        return table;
    }

    public static <T> T findFirst(Class<T> modelClass) {
        SQLiteDatabase db = database();
        Cursor cursor = db.query(table(db, modelClass), new String[]{"id", "data"}, null, null,
                null, null, "id ASC", "1");
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            long id = cursor.getLong(0);
            T model = GSON.fromJson(cursor.getString(1), modelClass);
            if (model instanceof LitePalSupport) {
                ((LitePalSupport) model).baseObjId = id;
            }
            giveId(model, id);
            return model;
        } finally {
            cursor.close();
        }
    }

    public static int deleteAll(Class<?> modelClass) {
        SQLiteDatabase db = database();
        return db.delete(table(db, modelClass), null, null);
    }

    static boolean save(LitePalSupport model) {
        SQLiteDatabase db = database();
        String table = table(db, model.getClass());
        ContentValues values = new ContentValues();
        values.put("data", GSON.toJson(model));
        if (model.baseObjId > 0 && db.update(table, values, "id = ?",
                new String[]{String.valueOf(model.baseObjId)}) > 0) {
            return true;
        }
        long id = db.insert(table, null, values);
        if (id == -1) {
            return false;
        }
        model.baseObjId = id;
        giveId(model, id);
        return true;
    }

    static int update(LitePalSupport model, long id) {
        SQLiteDatabase db = database();
        String table = table(db, model.getClass());
        String[] args = new String[]{String.valueOf(id)};
        Cursor cursor = db.query(table, new String[]{"data"}, "id = ?", args, null, null, null);
        JsonObject row;
        try {
            if (!cursor.moveToFirst()) {
                return 0;
            }
            row = new JsonParser().parse(cursor.getString(0)).getAsJsonObject();
        } finally {
            cursor.close();
        }
        Field idField = idField(model.getClass());
        String idName = null;
        if (idField != null) {
            SerializedName name = idField.getAnnotation(SerializedName.class);
            idName = name != null ? name.value() : idField.getName();
        }
        JsonObject fields = GSON.toJsonTree(model).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
            if (!entry.getKey().equals(idName) && !isDefault(entry.getValue())) {
                row.add(entry.getKey(), entry.getValue());
            }
        }
        ContentValues values = new ContentValues();
        values.put("data", row.toString());
        return db.update(table, values, "id = ?", args);
    }

    private static boolean isDefault(JsonElement value) {
        if (value == null || value.isJsonNull()) {
            return true;
        }
        if (value.isJsonPrimitive()) {
            JsonPrimitive primitive = value.getAsJsonPrimitive();
            if (primitive.isNumber()) {
                return primitive.getAsDouble() == 0;
            }
            if (primitive.isBoolean()) {
                return !primitive.getAsBoolean();
            }
        }
        return false;
    }

    /** The model's int/long field named id, searched up the class hierarchy, or null. */
    private static Field idField(Class<?> modelClass) {
        for (Class<?> c = modelClass; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                // Only a field named exactly id is found here, whereas LitePal also treats a field
                // named _id, in any letter case, as the id column.
                Field field = c.getDeclaredField("id");
                Class<?> type = field.getType();
                if (type == int.class || type == long.class || type == Integer.class || type == Long.class) {
                    return field;
                }
                return null;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    private static void giveId(Object model, long id) {
        Field field = idField(model.getClass());
        if (field == null) {
            return;
        }
        try {
            field.setAccessible(true);
            Class<?> type = field.getType();
            if (type == int.class || type == Integer.class) {
                field.set(model, (int) id);
            } else {
                field.set(model, id);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
