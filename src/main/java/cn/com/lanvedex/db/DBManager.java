package cn.com.lanvedex.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.com.lanvedex.bean.City;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The city database of the city picker: copyDBFile fills the app's database "china_cities.db"
 * once from the asset cities.txt (one "name,pinyin" a line); getAllCities reads it in pinyin
 * order.
 */
public class DBManager {
    private static final String DB_NAME = "china_cities.db";
    private final Context context;

    public DBManager(Context context) {
        this.context = context;
    }

    public void copyDBFile() {
        File file = context.getDatabasePath(DB_NAME);
        if (file.exists()) {
            return;
        }
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        try (BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets().open("cities.txt"), "UTF-8"))) {
            db.execSQL("CREATE TABLE city (name TEXT, pinyin TEXT)");
            String line;
            while ((line = in.readLine()) != null) {
                String[] f = line.split(",");
                if (f.length == 2) {
                    db.execSQL("INSERT INTO city (name, pinyin) VALUES (?, ?)", new Object[]{f[0].trim(), f[1].trim()});
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            db.close();
        }
    }

    public List<City> getAllCities() {
        List<City> cities = new ArrayList<>();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(DB_NAME), null);
        try (Cursor c = db.rawQuery("SELECT name, pinyin FROM city ORDER BY pinyin", null)) {
            while (c.moveToNext()) {
                cities.add(new City(c.getString(0), c.getString(1)));
            }
        } finally {
            db.close();
        }
        return cities;
    }
}
