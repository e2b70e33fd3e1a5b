/*
 * Runs SQLite statements against a named private database of the app. Each call opens it with
 * openOrCreateDatabase, which creates the file if it is absent, and closes it in a finally block
 * even when the SQL throws.
 */
package com.e4a.runtime;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.e4a.runtime.android.ApplicationImpl;
import com.e4a.runtime.annotations.SimpleFunction;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.variants.StringVariant;
import com.e4a.runtime.variants.Variant;

@SimpleObject
public final class u6570u636eu5e93u64cdu4f5c {
	private u6570u636eu5e93u64cdu4f5c() { }

	@SimpleFunction
	public static void 数据库执行(String DBName, String SQLSen) {
		SQLiteDatabase db = ApplicationImpl.getContext().openOrCreateDatabase(DBName,
				Context.MODE_PRIVATE, null);
		try {
			db.execSQL(SQLSen);
		} finally {
			db.close();
		}
	}
	
	@SimpleFunction
	public static Variant 数据库查询(String DBName, String SQLSen, String SeperatorItem, String SeperatorLine) {
		SQLiteDatabase qdb = ApplicationImpl.getContext().openOrCreateDatabase(DBName,
				Context.MODE_PRIVATE, null);
		String tmpvalue = "";
		try {
			Cursor cursor = qdb.rawQuery(SQLSen, null);
			while(cursor.moveToNext()) {
				int columnCount = cursor.getColumnCount();
				for(int i=0; i<columnCount; i++) {
					// Every column gets SeperatorItem after it and each row gets SeperatorLine, so
					// rows (1,a) and (2,b) with "," and ";" yield "1,a,;2,b,;". No rows yield an
					// empty string, and a SQL NULL column, which getString returns as null,
					// appends "null".
					tmpvalue += cursor.getString(i) + SeperatorItem;
				}
				tmpvalue += SeperatorLine;
			}
			cursor.close();
		} finally {
			qdb.close();
		}
		return StringVariant.getStringVariant(tmpvalue);
	}

	@SimpleFunction
	public static long 取记录数(String DBName, String TBName) {
		SQLiteDatabase qdb = ApplicationImpl.getContext().openOrCreateDatabase(DBName,
				Context.MODE_PRIVATE, null);
		try {
			Cursor cursor = qdb.rawQuery("select count(*)from " + quoteIdentifier(TBName), null);
			cursor.moveToFirst();
			long count = cursor.getLong(0);
			cursor.close();
			return count;
		} finally {
			qdb.close();
		}
	}

	/**
	 * Wraps the table name in double quotes and doubles any inner quote, so my"t becomes "my""t".
	 */
	private static String quoteIdentifier(String name) {
		return "\"" + name.replace("\"", "\"\"") + "\"";
	}
}
