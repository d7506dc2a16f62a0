/*
 * Opens the app's SQLite database through SQLiteOpenHelper and, when the file is first created,
 * builds a shop_cart table of login_id, product_id and num rows keyed by an autoincrement id.
 */
package com.example.base.helper.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBHelper extends SQLiteOpenHelper {
    // 数据库名称
    private static final String dbName = "znl_app.db";
    // 数据库版本
    private static int dbVersion = 1;
    /**
     * No file is opened here; SQLiteOpenHelper does that, running onCreate once, on the first
     * getReadableDatabase or getWritableDatabase call.
     */
    public DBHelper(Context context) {
        super(context, dbName, null, dbVersion);
    }

    /**
     * 创建数据库表
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.d("===========","数据库初始化");
        String shop_cart = "create table if not exists shop_cart(id integer primary key autoincrement,login_id varchar(50),product_id varchar(20), num integer)";
        db.execSQL(shop_cart);
    }
    /**
     * 升级数据库表时使用
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
