/*
 * Lets the user pick a departure city, an arrival city and a travel date, then opens the bus list
 * with those choices. The car button opens the car screen, or the login screen if there is no
 * token. The city and calendar pickers are launched for a result with request codes 8000, 8001 and
 * 9000. onActivityResult writes the returned name, id or date into the labels and into fromcityId,
 * tocityId and selectDate, which the search button later sends. Until a picker returns, the preset
 * city ids and the current date are used.
 */
package cn.com.lanvedex.views.ticket;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.utils.DateUtils;
import cn.com.lanvedex.activity.LoginActivity;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.ticket.bus.BusListActivity;
import cn.com.lanvedex.views.ticket.bus.CalendarActivity;
import cn.com.lanvedex.views.ticket.bus.CitySelectActivity;
import cn.com.lanvedex.views.ticket.car.CarCallActivity;

import java.util.Date;

public class TicketActivity extends BaseActivity {
    @BindView(R.id.from)
    AppCompatTextView from;
    @BindView(R.id.to)
    AppCompatTextView to;
    @BindView(R.id.formDateTv)
    AppCompatTextView formDateTv;
    @BindView(R.id.serachBus)
    AppCompatTextView serachBus;
    @BindView(R.id.carBtn)
    AppCompatTextView carBtn;
    @BindView(R.id.busBtn)
    AppCompatTextView busBtn;
    private TicketActivity activity;
    /**
     * One intent to CitySelectActivity serves both city pickers. Its type extra is overwritten
     * before each launch: 0 for departure, 1 for arrival.
     */
    private Intent intent;
    private String fromcityId = "4A0C48FA-27A8-C864-A402-E5BE7C588616";
    private String tocityId = "A2415F7C-AA18-89D0-5C68-89D0D1B3EA80";
    private Date selectDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket);
        ButterKnife.bind(this);
        activity = this;
        intent = new Intent(activity, CitySelectActivity.class);

        // Starts at the current moment, so a search made without opening the calendar asks for
        // today.
        selectDate = new Date();
        Log.e("TAG", selectDate + "selectDate");
        formDateTv.setText(DateUtils.parse2Md(selectDate));
    }

    @OnClick({R.id.from, R.id.to, R.id.formDateTv, R.id.serachBus, R.id.carBtn, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.from:
                intent.putExtra("type", 0);
                startActivityForResult(this.intent, 8000);
                break;
            case R.id.to:
                intent.putExtra("type", 1);
                startActivityForResult(this.intent, 8001);
                break;
            case R.id.formDateTv:
                startActivityForResult(new Intent(activity, CalendarActivity.class), 9000);
                break;
            case R.id.serachBus:
                // A new local intent that shadows the field, so the bus list extras never end up
                // on the reused city picker intent.
                Intent intent = new Intent(activity, BusListActivity.class);
                intent.putExtra("fromId", fromcityId);
                intent.putExtra("toId", tocityId);
                // Sent as a Serializable extra, which BusListActivity reads back under the key
                // time.
                intent.putExtra("time", selectDate);
                startActivity(intent);
                break;
            case R.id.carBtn:
                toCar();
                break;
            case R.id.back:
                finishedActivity();
                break;
        }
    }
    private void toCar() {
        // A null or empty token counts as logged out and sends the user to login instead of the
        // car screen.
        if (TextUtils.isEmpty(Constant.userToken)) {
            startActivity(new Intent(activity, LoginActivity.class));
        } else {
            startActivity(new Intent(activity, CarCallActivity.class));
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 200 counts as a picker returning a choice. Any other code, including a
        // cancel, leaves labels and ids unchanged.
        if (resultCode == 200) {

            switch (requestCode) {
                case 8000:
                    // The city picker replies under the keys ciyName and ciyId, spelled that way.
                    // The label and the id are updated together so the shown city matches the id
                    // that is sent.
                    from.setText(data.getStringExtra("ciyName"));
                    fromcityId = data.getStringExtra("ciyId");
                    break;
                case 8001:
                    to.setText(data.getStringExtra("ciyName"));
                    tocityId = data.getStringExtra("ciyId");
                    break;
                case 9000:
                    selectDate = (Date) data.getSerializableExtra("date0");
                    formDateTv.setText(DateUtils.parseMd(selectDate));
                    break;
            }
        }
    }
}
