package com.renrenex.core.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renrenex.core.network.error.CashierStatusTokenError;

/**
 * Listen http action which cause invalid token exception
 * <p>
 * <p>
 * How to use:
 * <pre>
 *
 *  public class MainActivity implements HttpInvalidTokenReceiver.OnInvalidTokenListener {
 *      {@literal @}Override
 *      protected void onCreate(Bundle savedInstanceState) {
 *           // Make sure receiver is registered through HttpInvalidTokenReceiver#ACTION_INVALID_TOKEN
 *           HttpInvalidTokenReceiver receiver = new HttpInvalidTokenReceiver();
 *           IntentFilter filter = new IntentFilter(HttpInvalidTokenReceiver.ACTION_INVALID_TOKEN);
 *           receiver.setOnInvalidTokenListener(this);
 *           registerReceiver(receiver, filter);
 *
 *           ...
 *       }
 *
 *      {@literal @}Override
 *      public void onTokenInvalid(long status, String msg) {
 *         // Handle logic
 *       }
 *
 *   }
 *
 *
 * </pre>
 */
public class HttpInvalidTokenReceiver extends BroadcastReceiver {
    /**
     * Must match the action GsonRequest broadcasts on. It is sent with sendBroadcast, so any
     * receiver registered with this filter gets it.
     */
    public static final String ACTION_INVALID_TOKEN = "android.http.invalidToken";
    OnInvalidTokenListener onInvalidTokenListener;
    /**
     * Key under which GsonRequest stores the CashierStatusTokenError, so both sides must use this
     * constant.
     */
    static final String EXTRA_KEY_EXCEPTION_DATA = "data";

    public interface OnInvalidTokenListener {
        void onTokenInvalid(long status, String msg);
    }

    public void setOnInvalidTokenListener(OnInvalidTokenListener onInvalidTokenListener) {
        this.onInvalidTokenListener = onInvalidTokenListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        CashierStatusTokenError te = (CashierStatusTokenError) intent.getSerializableExtra(EXTRA_KEY_EXCEPTION_DATA);
        // Nothing happens until a listener is set. The action is compared without regard to case.
        if (onInvalidTokenListener != null)
            if (ACTION_INVALID_TOKEN.equalsIgnoreCase(intent.getAction())) {
                onInvalidTokenListener.onTokenInvalid(te.getStatus(), te.getMsg());
            }
    }
}
