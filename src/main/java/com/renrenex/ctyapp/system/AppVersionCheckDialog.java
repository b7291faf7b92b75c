/*
 * Builds a non-cancellable update prompt from the version_check_dialog layout and lets the caller
 * fill in its description, set click listeners and choose forced mode. createAppVersionDialog must
 * run first, because it creates loadingDialog and looks up the views. Every other method returns
 * early while loadingDialog is null. The Wi-Fi notice is hidden when NetWorkUtil reports a Wi-Fi
 * connection.
 */
package com.renrenex.ctyapp.system;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrenex.core.utils.NetWorkUtil;
import com.renrenex.ctyapp.R;

public class AppVersionCheckDialog {

    private TextView mVersionText;
    private TextView mDescText;
    private TextView mUpdateBtn;
    private ImageView afterUpdateBtn;
    private TextView mOldVersionText;
    private TextView mWifiLayout;
    private Dialog loadingDialog;

    /**
     * Each call inflates a fresh view and Dialog and overwrites the fields, so later show and
     * dismiss calls act only on the newest dialog.
     */
    public Dialog createAppVersionDialog(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.version_check_dialog, null);
        mDescText = (TextView) view.findViewById(R.id.mDescText);
        afterUpdateBtn = (ImageView) view.findViewById(R.id.after_update);
        mUpdateBtn = (TextView) view.findViewById(R.id.mUpdateBtn);
        loadingDialog = new Dialog(context, R.style.loading_dialog);
        mWifiLayout = (TextView)view.findViewById(R.id.wifi_layout);
        if(NetWorkUtil.isWifi(context)){
            mWifiLayout.setVisibility(View.GONE);
        }
        // With the back key and outside taps both disabled, the dialog closes only when code calls
        // dismiss.
        loadingDialog.setCancelable(false);// 不可以用“返回键”取消
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return loadingDialog;
    }

    /**
     * Checking isShowing first means repeated show or dismiss calls do nothing extra.
     */
    public void show() {
        if(loadingDialog == null){
            return;
        }
        if(!loadingDialog.isShowing()){
            loadingDialog.show();
        }
    }

    public void dismiss() {
        if(loadingDialog == null){
            return;
        }
        if(loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    /**
     * Forced mode hides the after_update image, which leaves mUpdateBtn as the only control. Both
     * cancel flags are set again so the dialog stays non-cancellable in either mode.
     */
    public void setForce(boolean isForce) {
        if(loadingDialog == null){
            return;
        }
        afterUpdateBtn.setVisibility(isForce ? View.GONE: View.VISIBLE);

        loadingDialog.setCancelable(false);// 不可以用“返回键”取消
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    public void setVersion(String version) {
        if(loadingDialog == null){
            return;
        }
        mVersionText.setText("更新到:" + version);
    }

    public void setOldVersion(String version) {
        if(loadingDialog == null){
            return;
        }
        mOldVersionText.setText("当前版本:" + version);
    }

    public void setVersionDesc(String desc) {
        if(loadingDialog == null){
            return;
        }
        mDescText.setText(desc);
    }

    /**
     * The cancel listener goes on the after_update image, which setForce(true) hides, so this
     * listener cannot fire in forced mode.
     */
    public void setCancelClick(View.OnClickListener listener) {
        if(loadingDialog == null){
            return;
        }
        afterUpdateBtn.setOnClickListener(listener);
    }

    public void setLoadClick(View.OnClickListener listener) {
        if(loadingDialog == null){
            return;
        }
        mUpdateBtn.setOnClickListener(listener);
    }

}
