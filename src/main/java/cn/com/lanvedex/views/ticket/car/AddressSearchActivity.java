/*
 * Free-text address entry for car hailing. The trimmed text goes back to the caller as "poi" under
 * result code 200; no search is done.
 */
package cn.com.lanvedex.views.ticket.car;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import cn.com.lanvedex.R;
import cn.com.lanvedex.views.base.BaseActivity;

/**
 * Address entry for car hailing: returns the typed place as "poi" with result code 200.
 */
public class AddressSearchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addresssearch);
        EditText address = findViewById(R.id.addressEt);
        findViewById(R.id.back).setOnClickListener(v -> finishedActivity());
        findViewById(R.id.addressSure).setOnClickListener(v -> {
            String poi = address.getText().toString().trim();
            // Empty or space-only input keeps the screen open and shows a toast.
            if (TextUtils.isEmpty(poi)) {
                Toast.makeText(this, "请输入地址", Toast.LENGTH_SHORT).show();
                return;
            }
            // The result code is 200, not RESULT_OK, so callers must test for 200.
            setResult(200, new Intent().putExtra("poi", poi));
            finishedActivity();
        });
    }
}
