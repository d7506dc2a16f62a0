/*
 * Keeps search keywords in a SQLite table through SQLiteOpenHelper. addRecords writes, the two
 * list methods read through one shared query helper, and deleteAllRecords empties the table.
 */
package cn.com.lanvedex.module.takeout.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Takeout search history: one table of keywords, oldest first; a keyword is stored once.
 */
public class RecordsDao extends SQLiteOpenHelper {

    public RecordsDao(Context context) {
        super(context, "take_records.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table records(id integer primary key autoincrement, name varchar(200))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addRecords(String record) {
        SQLiteDatabase db = getWritableDatabase();
        // Deleting any equal keyword before the insert keeps each word only once and gives it a
        // new, higher id, so a repeated search moves to the end of the id order; for example,
        // adding a, b, a lists b, a.
        db.delete("records", "name = ?", new String[]{record});
        ContentValues values = new ContentValues();
        values.put("name", record);
        db.insert("records", null, values);
    }

    public List<String> getRecordsList() {
        return query("select name from records order by id", new String[0]);
    }

    public List<String> querySimlarRecord(String record) {
        // Wraps the text in % so it matches anywhere inside a stored keyword; an empty text
        // matches every row.
        return query("select name from records where name like ? order by id", new String[]{"%" + record + "%"});
    }

    public void deleteAllRecords() {
        getWritableDatabase().delete("records", null, null);
    }

    private List<String> query(String sql, String[] args) {
        List<String> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery(sql, args);
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        cursor.close();
        return list;
    }
}
