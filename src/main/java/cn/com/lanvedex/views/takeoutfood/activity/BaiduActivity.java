/*
 * Lets the user name a delivery place at a point on a Baidu map and hands it to
 * NewAddressactivity. The point comes from the "longitude" and "latitude" string extras, or from
 * Constants when either one is absent; the map only displays it. The city button and the confirm
 * button both start the next screen and finish this one. Both copy the address form's extras along
 * through form.
 */
package cn.com.lanvedex.views.takeoutfood.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.R;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.views.base.BaseActivity;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;

/**
 * Map pick of a delivery address: shows the point handed in ("longitude"/"latitude", else the last
 * location fix), lets the user name the place there or change city (BaiduCityPickerActivity sends
 * the city's point back here), and reopens the address form with the chosen place. The form's own
 * extras (name, able, phone, address, type, address_id) are passed through both ways.
 */
public class BaiduActivity extends BaseActivity {
    /**
     * Kept as strings because they arrive and leave as string extras.
     */
    private String longitude, latitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baidu);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        final Intent in = getIntent();
        longitude = in.getStringExtra("longitude");
        latitude = in.getStringExtra("latitude");
        // Both values fall back together, so a half-given point is never mixed with the stored
        // one.
        if (longitude == null || latitude == null) {
            longitude = String.valueOf(Constants.Longitude);
            latitude = String.valueOf(Constants.Latitude);
        }
        MapView mapView = findViewById(R.id.bmapView);
        // Baidu's LatLng takes latitude first. A non-numeric extra makes parseDouble throw here.
        LatLng point = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        mapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(point).zoom(18).build()));
        final EditText etPlace = findViewById(R.id.et_place);
        final TextView tvCity = findViewById(R.id.tv_city);
        tvCity.setOnClickListener(v -> {
            // This screen is finished rather than waiting for a result.
            startActivity(form(new Intent(this, BaiduCityPickerActivity.class), in));
            finish();
        });
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            String place = etPlace.getText().toString().trim();
            // Blank or space-only input is refused with a toast.
            if (place.isEmpty()) {
                ToastUtils.showToast(this, "请输入收货地点");
                return;
            }
            // The coordinates passed on are the ones this screen started with; moving the map does
            // not change them.
            startActivity(form(new Intent(this, NewAddressactivity.class), in)
                    .putExtra("Shippingaddress", place).putExtra("longitude", longitude).putExtra("latitude", latitude));
            finish();
        });
    }

    /**
     * Copies the six address form extras by key; keys that are absent are copied as null extras.
     */
    private static Intent form(Intent to, Intent from) {
        for (String key : new String[]{"name", "able", "phone", "address", "type", "address_id"}) {
            to.putExtra(key, from.getStringExtra(key));
        }
        return to;
    }
}
