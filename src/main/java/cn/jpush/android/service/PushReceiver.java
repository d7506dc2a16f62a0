/*
 * Broadcast receiver that routes each incoming intent by its action string, taking every action,
 * extra key and message text from a table built once in the static initializer. One action with a
 * boolean extra set shows a short toast when a message extra is non-empty and stops there. Every
 * other handled action first needs JCoreInterface.init on the application context. Two actions
 * post a bundle with a result code, two others pass on a data string after stripping its first
 * eight characters, and one, matched ignoring case, turns a connectivity broadcast into a state
 * name added to the extras. Unless a branch returns early, the intent then goes to
 * cn.jiguang.b.d.b.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.b.a_2;
import cn.jiguang.b.d.m;
import cn.jiguang.e.f;
import cn.jiguang.e.h;

public class PushReceiver extends BroadcastReceiver {
    /**
     * Indexes into this table are fixed positions used throughout onReceive, so reordering entries
     * changes which string each check compares against.
     */
    private static final String[] stringTable;

    static {
        String[] encoded = new String[]{
                "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", ""
        };
        // Each entry is decoded into the same index, so positions in stringTable match those of
        // the encoded array.
        String[] decoded = new String[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            decoded[i] = decode(encoded[i]);
        }
        stringTable = decoded;
    }

    // XORs every character with a key that repeats every five characters
    private static String decode(String s) {
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 16;
                    break;
                case 1:
                    key = 104;
                    break;
                case 2:
                    key = 53;
                    break;
                case 3:
                    key = 24;
                    break;
                default:
                    key = 125;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        // Applying the same XOR twice gives back the input, so decode is its own inverse; intern
        // returns the pooled instance of the result.
        return new String(chars).intern();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent gets one cn.jiguang.c.d.h call and no further handling.
        if (intent == null) {
            cn.jiguang.c.d.h(stringTable[26], stringTable[7]);
            return;
        } else {
            String action;
            // Catching the NullPointerException ends handling after one cn.jiguang.c.d.h call
            // instead of letting it escape onReceive.
            try {
                action = intent.getAction();
                cn.jiguang.c.d.d(stringTable[26], stringTable[24] + action);
            } catch (NullPointerException e) {
                cn.jiguang.c.d.h(stringTable[26], stringTable[20]);
                return;
            }

            // TextUtils.isEmpty covers both null and empty actions, each of which ends handling.
            if (TextUtils.isEmpty(action)) {
                cn.jiguang.c.d.h(stringTable[26], stringTable[14]);
                return;
            } else if (action.equals(stringTable[10]) && intent.getBooleanExtra(stringTable[30], false)) {
                String message = intent.getStringExtra(stringTable[25]);
                if (!TextUtils.isEmpty(message)) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast toast = Toast.makeText(context, message, 0);

                    try {
                        // A null view fails the instanceof test, so the toast keeps its default
                        // look; only a LinearLayout whose first child is a TextView is restyled.
                        View toastView = toast.getView();
                        if (toastView instanceof LinearLayout) {
                            View child = ((LinearLayout) toastView).getChildAt(0);
                            if (child instanceof TextView) {
                                TextView textView = (TextView) child;
                                // The text is set again only when h.a(message) is false; the 13sp
                                // size applies either way.
                                if (!h.a(message)) {
                                    textView.setText(message);
                                }

                                textView.setTextSize(13.0F);
                            }
                        }
                    } catch (Exception e) {
                        // the toast is still shown with its default look
                    }

                    // Returning here skips JCore initialization and the final dispatch.
                    toast.show();
                    return;
                }
            }

            // If initialization fails, nothing further happens, including the final dispatch.
            final boolean initialized = JCoreInterface.init(context.getApplicationContext(), false);
            if (!initialized) {
                cn.jiguang.c.d.h(stringTable[26], stringTable[21]);
            } else {
                // Entries 16 and 12 take the result-code path; any other action is tested against
                // entries 22 and 3, then against entry 13.
                if (!action.equals(stringTable[16]) && !action.equals(stringTable[12])) {
                    if (!action.equals(stringTable[22]) && !action.equals(stringTable[3])) {
                        if (action.equalsIgnoreCase(stringTable[13])) {
                            // When a_2.j is true, handling ends before the network extra is read.
                            if (a_2.j) {
                                return;
                            }
                            NetworkInfo networkInfo = (NetworkInfo) intent.getParcelableExtra(stringTable[5]);
                            if (networkInfo == null) {
                                cn.jiguang.c.d.g(stringTable[26], stringTable[17]);
                                return;
                            }

                            cn.jiguang.c.d.c(stringTable[26], stringTable[31] + networkInfo.toString());
                            // Types 2 and 3 are ConnectivityManager.TYPE_MOBILE_MMS and
                            // TYPE_MOBILE_SUPL; broadcasts for them return without touching the
                            // extras.
                            if (2 == networkInfo.getType() || 3 == networkInfo.getType()) {
                                cn.jiguang.c.d.c(stringTable[26], stringTable[2]);
                                return;
                            }

                            // extras is non-null here because the network extra was just read from
                            // it; the no-connectivity flag wins, otherwise CONNECTED and
                            // DISCONNECTED pick a state name, and any other state, such as
                            // CONNECTING, adds no key but the extras are still passed on.
                            boolean noConnectivity = intent.getBooleanExtra(stringTable[0], false);
                            Bundle extras = intent.getExtras();
                            if (noConnectivity) {
                                cn.jiguang.c.d.c(stringTable[26], stringTable[28]);
                                extras.putString(stringTable[6], cn.jiguang.b.b.a.b.name());
                            } else if (NetworkInfo.State.CONNECTED == networkInfo.getState()) {
                                cn.jiguang.c.d.c(stringTable[26], stringTable[27]);
                                extras.putString(stringTable[6], cn.jiguang.b.b.a.a.name());
                            } else if (NetworkInfo.State.DISCONNECTED == networkInfo.getState()) {
                                cn.jiguang.c.d.c(stringTable[26], stringTable[32]);
                                extras.putString(stringTable[6], cn.jiguang.b.b.a.b.name());
                            } else {
                                cn.jiguang.c.d.c(stringTable[26], stringTable[9] + networkInfo.getState() + stringTable[18]);
                            }

                            m.a().b(context, stringTable[23], extras);
                        } else {
                            action.equals(stringTable[10]);
                        }
                    } else {
                        // Both data actions need a data string; null ends handling.
                        String dataString = intent.getDataString();
                        if (dataString == null) {
                            cn.jiguang.c.d.h(stringTable[26], action + stringTable[1]);
                            return;
                        }

                        // The trimmed string must be longer than eight characters, which also
                        // makes the untrimmed substring(8) valid, and the untrimmed string must
                        // start with entry 11.
                        if (dataString.trim().length() <= 8 || !dataString.startsWith(stringTable[11])) {
                            cn.jiguang.c.d.h(stringTable[26], stringTable[8] + dataString);
                            return;
                        }

                        // Drops the first eight characters, e.g. a 20-character string leaves 12.
                        dataString = dataString.substring(8);
                        // Entry 22 selects f.a and entry 3 selects f.b for the first call; the
                        // second call gets the stripped string unchanged.
                        cn.jiguang.a.c.c.a(context, action.equals(stringTable[22]) ? f.a(dataString) : f.b(dataString));
                        cn.jiguang.a.c.c.a(context, dataString);
                    }
                } else {
                    // An action equal to entry 12 gives code 0; the other, entry 16, gives 500.
                    int code = action.equals(stringTable[12]) ? 0 : 500;
                    Bundle bundle = new Bundle();
                    bundle.putInt(stringTable[19], code);
                    // One table entry serves as both key and value.
                    bundle.putString(stringTable[15], stringTable[15]);
                    m.a().b(context, stringTable[4], bundle);
                }

                // Reached by every branch that did not return, including the connectivity and
                // result-code paths; b.a() runs before b.a(context, ...) receives the intent and
                // one of its string extras.
                cn.jiguang.b.d.b.a();
                cn.jiguang.b.d.b.a(context, intent.getStringExtra(stringTable[29]), intent);
            }
        }
    }
}
