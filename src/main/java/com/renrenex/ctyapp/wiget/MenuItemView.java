/*
 * Menu entry with an icon and a title that opens a screen set through setNavigator when tapped.
 * The XML constructor copies menuItemTitle and menuItemIcon from the MenuItemStyle attributes into
 * the bound views. A tap does nothing until a target class is set, and goes to LoginActivity
 * instead when UserProfileService reports no user id.
 */
package com.renrenex.ctyapp.wiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renrenex.core.base.BaseFrameLayout;
import com.renrenex.core.utils.Navigator;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.usercenter.LoginActivity;
import com.renrenex.ctyapp.usercenter.UserProfileService;

public class MenuItemView extends BaseFrameLayout {

    private Bundle mBunle;
    /**
     * Raw Class, so any activity type can be passed in. While it is null, taps are ignored.
     */
    private Class mClass;

    public MenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @BindView(R.id.text)
    TextView mTitleText;

    @BindView(R.id.image)
    ImageView mTitleImage;

    public MenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The bound views must already exist when super returns, because their text and image are
        // set right away from the attributes.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MenuItemStyle);
        // 获取布局的属性值
        mTitleText.setText(a.getString(R.styleable.MenuItemStyle_menuItemTitle));
        mTitleImage.setImageResource(a.getResourceId(R.styleable.MenuItemStyle_menuItemIcon,-1));
        //释放资源
        a.recycle();
    }

    public MenuItemView(Context context) {
        super(context);
    }

    @Override
    protected int getInflatedLayout() {
        return R.layout.view_layout_menuitem;
    }

    @Override
    protected void onInitializeCompleted() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mClass != null){
                    // Login is checked on each tap rather than when the target is set, so a user
                    // who logs in later reaches mClass without calling setNavigator again.
                    if(UserProfileService.getUserId() == null) {
                        Navigator.getInstance().intent(v.getContext(), LoginActivity.class, null);
                        return;
                    }
                    Navigator.getInstance().intent(v.getContext(), mClass, mBunle);
                }
            }
        });
    }

    public void setNavigator(Class _class, Bundle _bundle){
        mClass = _class;
        mBunle = _bundle;
    }
}
