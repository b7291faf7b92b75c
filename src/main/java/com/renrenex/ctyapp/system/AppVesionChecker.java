/*
 * Checks the server for a newer build, prompts the user, downloads the APK and hands it to the
 * installer. Control runs from the asynchronous response of checkVesion to showUpdateDialog. On
 * the update click it passes through checkUrl to showProgress, whose AsyncTask runs ApkLoader on a
 * background thread and feeds a ProgressDialog. The response writes version, desc and loadUrl for
 * the later steps to read, while the dialog buttons, the task and install share task, loader and
 * installed. setContext must be called first, because every step uses the activity it holds.
 */
package com.renrenex.ctyapp.system;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.renrenex.core.base.LifeCycleActivity;
import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.InstallUtils;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.core.utils.Trace;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOCheckUpdate;

public class AppVesionChecker {

    private LifeCycleActivity mContext;
    /**
     * This is read when the server response arrives, not when checkVesion is called, so it must be
     * set before the response comes back.
     */
    public boolean needForceUpdate = false;
    private ProgressDialog progressDialog;
    private AppVersionCheckDialog checkDialog;
    private UpdateCallBack mUpdateCallBack;

    public void setNeedForceUpdate(boolean needForceUpdate) {
        this.needForceUpdate = needForceUpdate;
    }

    public void setCallback(UpdateCallBack mUpdateCallBack) {
        this.mUpdateCallBack = mUpdateCallBack;
    }

    /**
     * onSuccess follows the hand-off to the installer, and onFailure follows a failed download or
     * the cancel button. Neither is called when the version check itself fails.
     */
    public interface UpdateCallBack{
        void onSuccess();
        void onFailure();
    }

    public interface ProgressListener {
        void update(int percent, long length);
        void success();
    }

    /**
     * These defaults hold until a response for a newer version overwrites them; checkVesion
     * replaces oldVersion before sending the request.
     */
    private String oldVersion = "1.0";
    private String version = "1.0";
    private String desc = "更新";
    private String loadUrl = "";
    /**
     * Always returns true at once, and the real outcome arrives later in the callback. The version
     * sent is the integer versionCode, not the version name.
     */
    public synchronized boolean checkVesion() {

        oldVersion = getVersionCode(getmContext())+"";
        Trace.d("checkVesion_currentVersion:"+oldVersion);
        RestApi.get().systemCheckUpdate("1", oldVersion, new RequestCallback<DTOCheckUpdate>() {
            @Override
            public void onSuccess(final Object tag, final DTOCheckUpdate response) {
                if (response == null) {
                    return;
                }

                // Both codes are parsed as integers. For example, a server code of 12 against an
                // installed 11 goes on to the prompt, while 11 against 11 stops here. A
                // non-numeric code makes Integer.valueOf throw NumberFormatException.
                if(Integer.valueOf(response.getVersionCode()) <= Integer.valueOf(oldVersion)){
                    //服务器版本号不大于当前版本，不更新
                    return;
                }

                version = response.getVersionName();

                desc = response.getRelease_notes();
                loadUrl = response.getApkUrl();
                showUpdateDialog(needForceUpdate);

            }

            @Override
            public void onResponseError(int statusCode, String errorMessage) {
                // A failed check only shows a toast, so no dialog opens and UpdateCallBack is not
                // called.
                ToastUtil.showToast(mContext, errorMessage);
            }
        });

        return true;
    }

    /**
     * The AppVersionCheckDialog object is reused, but createAppVersionDialog rebuilds its view and
     * Dialog on every call, so the listeners below attach to the new views.
     */
    private void showUpdateDialog(final boolean _needForceUpdate) {
        if(checkDialog==null){
            checkDialog = new AppVersionCheckDialog();
        }
        checkDialog.createAppVersionDialog(getmContext());
        checkDialog.setVersionDesc(desc);
        checkDialog.setCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkDialog.dismiss();
            }
        });
        checkDialog.setLoadClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkUrl(_needForceUpdate);
            }
        });
        checkDialog.setForce(_needForceUpdate);
        checkDialog.show();
    }

    public void checkUrl(boolean _needForceUpdate) {
        checkDialog.dismiss();
        // Only the substring ".apk" is checked, so a URL containing it anywhere passes. A URL
        // without it closes the prompt, shows a toast and starts no download.
        if(!loadUrl.contains(".apk")){
            // 后台配置不正确
            Toast.makeText(getmContext(), "无效下载地址："+loadUrl, Toast.LENGTH_SHORT).show();
        }else {
            showProgress(_needForceUpdate, version);
        }
    }

    public LifeCycleActivity getmContext() {
        return mContext;
    }

    public void setContext(LifeCycleActivity mContext) {
        this.mContext = mContext;
    }

    public void showProgress(boolean _needForceUpdate, String newVersion) {
        //这里设置ProgressDialog还可以设置标题、信息、样式、图标等
        progressDialog = new ProgressDialog(getmContext(), R.style.loading_dialog);
        progressDialog.setMessage("更新版本："+newVersion);
        // The maximum of 100 matches the percentage scale that ApkLoader reports.
        progressDialog.setMax(100);
        //这里设置进度条风格，HORIZONTAL是水平进度条
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCanceledOnTouchOutside(false);

        // A forced update gets no cancel button.
        if(!_needForceUpdate) {
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The button cancels the task and sets the loader's flag, so the read loop
                    // stops after its current buffer and the partial file is deleted. The button
                    // also closes the dialog, and the dismiss listener then leaves the app running
                    // because nothing was installed.
                    if (task == null)
                        return;
                    task.cancel(true);//将AsyncTask任务取消掉

                    if (loader == null) {
                        return;
                    }
                    loader.cancelLoad();//将下载过程停止掉
                    if (mUpdateCallBack != null) {
                        mUpdateCallBack.onFailure();
                    }
                }
            });
        }

        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Only a forced update, or one handed to the installer, ends the app. Cancelling or
                // failing an optional download leaves it running.
                if (!_needForceUpdate && !installed) {
                    return;
                }
                // Calls LifeCycleActivity.popSpecificActivity with the held activity's class, then
                // kills the app's own process.
                LifeCycleActivity.popSpecificActivity(getmContext().getClass());
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
        // A new task is created for each download because an AsyncTask can execute only once.
        task = new AsyncTaskProgressDialogSimple();
        task.execute();

    }

    //ProgressDialog显示
    public class AsyncTaskProgressDialogSimple extends AsyncTask<Void, Integer, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // ProgressDialog必须在UI线程中执行
            if(progressDialog != null && !progressDialog.isShowing())
            {
                progressDialog.show();
            }
        }

        /**
         * loadApk blocks this background thread until the download ends, so the returned string
         * only signals that it has ended. Success and failure are posted to the UI thread because
         * install and the toasts touch the UI.
         */
        @Override
        protected String doInBackground(Void... params) {
            // AsyncTask中不能进行UI操作
            loader = new ApkLoader();
            loader.loadApk(loadUrl, new ApkLoader.ProgressListener() {
                @Override
                public void update(int percent, long length) {
                    publishProgress(percent);
                }

                @Override
                public void success() {

                    getmContext().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            install();
                            if (mUpdateCallBack != null) {
                                mUpdateCallBack.onSuccess();
                            }
                        }
                    });
                }

                @Override
                public void failure() {
                    getmContext().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast(mContext, "下载失败，请检查网络后重试");
                            if (mUpdateCallBack != null) {
                                mUpdateCallBack.onFailure();
                            }
                        }
                    });
                }
            });
            return "下载完成";
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            synchronized (this) {
                if(progressDialog!=null){
                    // Each published value adds one step instead of setting the received percent,
                    // so the bar advances once for each update call from ApkLoader.
                    progressDialog.incrementProgressBy(1);
                }
            }
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Dismissing here fires the dismiss listener set in showProgress. The success runnable
            // was queued on the UI thread before this point, so installed is already true after a
            // good download.
            closeDialog();
        }

    }

    private AsyncTaskProgressDialogSimple task;
    private ApkLoader loader;
    /**
     * Set only by install() and never cleared, and the dismiss listener reads it to decide whether
     * to kill the process.
     */
    private boolean installed = false;
    private void closeDialog() {
        if (task == null)
            return;
        synchronized (task) {
            if(progressDialog!= null)
            {
                progressDialog.dismiss();//关闭ProgressDialog
                // Clearing the field makes any later progress update skip the closed dialog.
                progressDialog = null;
            }
        }

    }

    private void install() {
        installed = true;
        // The path comes from the loader created in doInBackground, so it names the file that was
        // just written.
        InstallUtils.installNormal(mContext,loader.getFilePath());
    }


    public static int getVersionCode(Context context)
    {
        return getPackageInfo(context).versionCode;
    }

    private String getVersionName(Context context)
    {
        return getPackageInfo(context).versionName;
    }

    /**
     * Any exception here is printed, and null is returned instead of package info.
     */
    private static PackageInfo getPackageInfo(Context context){
        PackageInfo pi = null;

        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);

            return pi;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
