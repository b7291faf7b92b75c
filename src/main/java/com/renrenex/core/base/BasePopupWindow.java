/*
 * Base for bottom popups that offer a list of T items with one preselected. The constructor
 * inflates the subclass layout, binds views with ButterKnife, builds the PopupWindow and calls
 * onInitializeView. By Java rules this runs before a subclass constructor's own field assignments.
 * Showing dims the host activity window to half alpha, any dismissal restores full alpha, and
 * onDismiss(T) also hands the chosen item to the registered listener.
 */
package com.renrenex.core.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.renrenex.core.R;
import com.renrenex.core.utils.ToastUtil;

import java.util.List;

/**
 * implement basic class {@link PopupWindow}
 */

public abstract class BasePopupWindow<T> implements PopupWindow.OnDismissListener {

    private Context mContext;

    protected List<T> data;

    protected T mSelectedData;

    private PopupWindow popupWindow;
    private onDataSelectedDismissListener onDataSelectedDismissListener;

    public BasePopupWindow(Context context, List<T> data, T selectedData) {
        this.mContext = context;
        this.data = data;
        this.mSelectedData = selectedData;
        initView(mContext, data);
    }

    protected void initView(Context context, List<T> data){
        // inflateContentView must return a valid layout id.
        View view = LayoutInflater.from(context).inflate(inflateContentView(), null);
        ButterKnife.bind(this,view);
        popupWindow = new PopupWindow(view,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
        // A transparent background lets the layout's own background show.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(this);
        onInitializeView();
    }

    /**
     * Acts only while showing, so repeat calls after the first dismissal do nothing. A listener
     * must be set before this runs, because it is called without a null check.
     */
    public void onDismiss(T data){
        if(popupWindow!=null && popupWindow.isShowing()){
            popupWindow.dismiss();
            onDismiss();
            onDataSelectedDismissListener.onDismiss(data);
        }
    }

    @Override
    public void onDismiss() {
        setBackgroundAlpha(1f);
    }

    public void showAsDropDown(View parent) {
        // An empty list shows a fixed toast message instead of the popup.
        if(getData().size()==0){
            ToastUtil.showToast(getmContext(),"暂无可用");
        }else{
            popupWindow.setFocusable(true);
            setBackgroundAlpha(0.5f);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // Focus, a background drawable and outside-touchable together let a touch outside or
            // Back close the popup.
            popupWindow.setOutsideTouchable(true);
            // The popup is placed at the bottom of the window that holds parent, not under parent.
            popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * set transparency
     *
     * @param bgAlpha The new transparency coefficient
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // mContext must be an Activity, otherwise this cast throws ClassCastException.
        WindowManager.LayoutParams lp = ((Activity)mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity)mContext).getWindow().setAttributes(lp);
    }

    public interface onDataSelectedDismissListener{
        void onDismiss(Object data);
    }

    public abstract void onInitializeView();

    public abstract int inflateContentView();

    public onDataSelectedDismissListener getOnDataSelectedDismissListener() {
        return onDataSelectedDismissListener;
    }

    public void setOnDataSelectedDismissListener(onDataSelectedDismissListener onDataSelectedDismissListener) {
        this.onDataSelectedDismissListener = onDataSelectedDismissListener;
    }

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public T getmSelectedData() {
        return mSelectedData;
    }

    public void setmSelectedData(T mSelectedData) {
        this.mSelectedData = mSelectedData;
    }
}
