/*
 * Reads the old key/value table into one static JSON object. initDataBase must open the read-only
 * connection before importData fills mData. exportToJson serialises that snapshot, and
 * closeDataBase closes the connection and clears it.
 */
package com.og.common;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONObject;

// 旧版游戏数据：数据库gamedata.db的表gamedata(key, value)，导出为JSON
public class OGDataBase {
	public static final String DB_NAME = "gamedata.db";
	private static SQLiteDatabase mDataBase;
	private static JSONObject mData;

	public static boolean isDataBaseExist() {
		return OGMainActivity.getInstance().getDatabasePath(DB_NAME).exists();
	}

	public static void initDataBase(Context context) {
		mDataBase = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
	}

	// 读取全部数据，没有数据或失败时返回false
	public static boolean importData() {
		mData = new JSONObject();
		try {
			Cursor cursor = mDataBase.rawQuery("SELECT key, value FROM gamedata", null);
			try {
				while (cursor.moveToNext())
					mData.put(cursor.getString(0), cursor.getString(1));
			} finally {
				cursor.close();
			}
		} catch (Exception e) {
			return false;
		}
		// A readable but empty table gives false, just as a query failure does. DeviceTest expects
		// importDataBase to answer "A" in both cases.
		return mData.length() > 0;
	}

	public static String exportToJson() {
		return mData.toString();
	}

	public static void closeDataBase() {
		mDataBase.close();
		mDataBase = null;
	}
}
