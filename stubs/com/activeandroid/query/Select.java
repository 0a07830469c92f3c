/* Replacement for the ActiveAndroid ORM. */
package com.activeandroid.query;

import com.activeandroid.Model;

import java.util.List;

public class Select {

	private Class<? extends Model> type;
	private String where;
	private String[] args;

	public Select all() {
		return this;
	}

	public Select from(Class<? extends Model> type) {
		this.type = type;
		return this;
	}

	public Select where(String clause, Object... args) {
		where = clause;
		this.args = new String[args.length];
		for (int i = 0; i < args.length; i++) {
			this.args[i] = Model.toSql(args[i]);
		}
		return this;
	}

	@SuppressWarnings("unchecked")
	public <T extends Model> List<T> execute() {
		return (List<T>) Model.load(type, Model.database.query(Model.table(type), null, where, args, null, null, null));
	}

	/**
	 * Loads every matching row; ActiveAndroid's executeSingle queries with a limit of one.
	 */
	public <T extends Model> T executeSingle() {
		List<T> models = execute();
		return models.isEmpty() ? null : models.get(0);
	}
}
