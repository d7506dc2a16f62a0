/*
 * Lets the user pick a departure or arrival city from a four-column grid and returns the choice to
 * the caller. onCreate sets the title from the type extra and creates a BusCityPrenster with this
 * activity as its view. It requests the city list only when a client token is stored. The
 * presenter reports back through getCitySucess, which installs an adapter whose item click sends
 * the chosen city's name and id with result code 200, and it calls showProgress and hideProgress
 * around loading.
 */
package cn.com.lanvedex.views.ticket.bus;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.CitySelectAdapter;
import cn.com.lanvedex.bean.city.AddressResult;
import cn.com.lanvedex.prenster.bus.BusCityPrenster;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.BusCityView;

public class CitySelectActivity extends BaseActivity implements BusCityView {
    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.cityReclerView)
    RecyclerView cityReclerView;
    private CitySelectActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cityselect);
        ButterKnife.bind(this);
        activity = this;
        // Type 0 means departure. Any other value, including the default -1 when the extra is
        // missing, titles the screen as arrival.
        int intExtra = getIntent().getIntExtra("type", -1);
        if (intExtra == 0) {
            titleText.setText("出发城市");
        } else {
            titleText.setText("到达城市");
        }
        BusCityPrenster busCityPrenster = new BusCityPrenster(this, activity);
        cityReclerView.setLayoutManager(new GridLayoutManager(activity,4));
        String clientToken = new ClientTokenToBeanUtils(activity).getClientToken();
        // With an empty or null token no request is made, and the grid is left without an adapter.
        if (!TextUtils.isEmpty(clientToken)) {
            busCityPrenster.getCityList(clientToken);
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finishedActivity();
    }

    @Override
    public void getCitySucess(final AddressResult result) {
        // The adapter and the click handler both read result.getData(), so position indexes the
        // same list that the grid shows.
        CitySelectAdapter citySelectAdapter = new CitySelectAdapter(activity, result.getData());
        citySelectAdapter.setOnItemClickListener(new CitySelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                view.setBackgroundResource(R.drawable.shape_cityselect);
                intent.putExtra("ciyName", result.getData().get(position).getName());
                intent.putExtra("ciyId", result.getData().get(position).getId());
                setResult(200, intent);
                finishedActivity();
            }
        });
        cityReclerView.setAdapter(citySelectAdapter);
    }

    @Override
    public void getCityfial() {

    }

    @Override
    public void showProgress() {
        DialogUtils.showProgressDialog(activity,"正在加载...");
    }

    @Override
    public void hideProgress() {
        DialogUtils.disProgressDialog();
    }
}
