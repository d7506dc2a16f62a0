/*
 * Lets the user pick a hotel city from a plain list. onCreate asks HotelCityPrenster for the
 * cities, using the client token. getCitySucess turns the answer into names for an ArrayAdapter. A
 * tap returns the chosen name as "picked_city" with RESULT_OK and closes the screen.
 */
package cn.com.lanvedex.views.hotel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.CityResult;
import cn.com.lanvedex.prenster.hotel.HotelCityPrenster;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.HotelCityView;

import java.util.ArrayList;
import java.util.List;

/**
 * Hotel city picker of the older hotel home: lists the cities that have hotels and returns the
 * tapped one as "picked_city" with RESULT_OK.
 */
public class CityListActivity extends BaseActivity implements HotelCityView {

    private ListView cityListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotelcity);
        findViewById(R.id.back).setOnClickListener(v -> finishedActivity());
        cityListView = findViewById(R.id.cityListView);
        String token = new ClientTokenToBeanUtils(this).getClientToken();
        // Without a client token no request is made, and the list stays empty.
        if (!TextUtils.isEmpty(token)) {
            new HotelCityPrenster(this, this).getCity(token);
        }
    }

    @Override
    public void getCitySucess(CityResult result) {
        // Any code other than 1 leaves the list as it is.
        if (result.code != 1) {
            return;
        }
        // Names keep the server's order, so one list position indexes both the adapter and this
        // list.
        List<String> names = new ArrayList<>();
        for (CityResult.DataEntity city : result.getData()) {
            names.add(city.getName());
        }
        cityListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        cityListView.setOnItemClickListener((parent, view, position, id) -> {
            // The caller gets the city only by name from "picked_city"; no id is returned.
            setResult(RESULT_OK, new Intent().putExtra("picked_city", names.get(position)));
            finish();
        });
    }

    @Override
    public void getCityfial() {
    }
}
