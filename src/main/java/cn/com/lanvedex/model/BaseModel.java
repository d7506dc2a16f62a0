package cn.com.lanvedex.model;

import android.content.Context;
import android.provider.Settings;

/**
 * Base of the legacy models: holds the context and gives the device id the login endpoints send
 * as "imsi".
 */
public class BaseModel {
    protected Context context;
    /** The client the models that build their own OkHttp requests send them with. */
    protected okhttp3.OkHttpClient okHttpClient = new okhttp3.OkHttpClient();

    public BaseModel(Context context) {
        this.context = context;
    }

    /** The device's Android id (IMEI is closed to apps), empty when there is none. */
    public String getImei() {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
