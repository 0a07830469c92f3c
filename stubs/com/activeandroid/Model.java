/* Replacement for the ActiveAndroid ORM. */
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class Model {

	/** Opened by com.activeandroid.app.Application. */
	public static SQLiteDatabase database;

	private Long id;

	public final Long save() {
		ContentValues values = new ContentValues();
		try {
			for (Field field : columns(getClass())) {
				values.put(name(field), toSql(field.get(this)));
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		if (id == null) {
			id = database.insertOrThrow(table(getClass()), null, values);
		} else {
			database.update(table(getClass()), values, "Id=?", new String[] { id.toString() });
		}
		return id;
	}

	public final void delete() {
		database.delete(table(getClass()), "Id=?", new String[] { String.valueOf(id) });
	}

	/** The model's table, created when it is missing. */
	public static String table(Class<?> type) {
		String table = type.getAnnotation(Table.class).name();
		String sql = "CREATE TABLE IF NOT EXISTS " + table + " (Id INTEGER PRIMARY KEY AUTOINCREMENT";
		for (Field field : columns(type)) {
			sql += ", " + name(field) + (field.getType() == boolean.class ? " INTEGER" : " TEXT");
		}
		database.execSQL(sql + ")");
		return table;
	}

	/** A model for each row of the cursor, which is then closed. */
	public static <T extends Model> List<T> load(Class<T> type, Cursor cursor) {
		List<T> models = new ArrayList<T>();
		try {
			while (cursor.moveToNext()) {
				T model = type.getDeclaredConstructor().newInstance();
				((Model) model).id = cursor.getLong(cursor.getColumnIndexOrThrow("Id"));
				for (Field field : columns(type)) {
					int index = cursor.getColumnIndexOrThrow(name(field));
					// Only boolean and String fields load here; ActiveAndroid converts each column
					// by its field type.
					field.set(model, field.getType() == boolean.class ? (Object) (cursor.getInt(index) != 0) : cursor.getString(index));
				}
				models.add(model);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		} finally {
			cursor.close();
		}
		return models;
	}

	/** A value as SQLite keeps it, a boolean as 1 or 0. */
	public static String toSql(Object value) {
		return value instanceof Boolean ? ((Boolean) value ? "1" : "0") : value == null ? null : value.toString();
	}

	private static List<Field> columns(Class<?> type) {
		List<Field> columns = new ArrayList<Field>();
		for (Field field : type.getFields()) {
			if (field.isAnnotationPresent(Column.class)) {
				columns.add(field);
			}
		}
		return columns;
	}

	private static String name(Field field) {
		return field.getAnnotation(Column.class).name();
	}
}
