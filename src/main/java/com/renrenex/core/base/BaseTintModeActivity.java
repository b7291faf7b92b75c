/*
 * Deprecated BaseActivity variant whose onViewInitialized, on API 19 and up, sets fullscreen
 * window flags and requests no title; older devices get no change.
 */
package com.renrenex.core.base;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * 该类已废弃
 */
@Deprecated
public abstract class BaseTintModeActivity extends BaseActivity {

    @Override
    protected void onViewInitialized() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // 19 表示4.4
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
    }


}
