/*
 * Base class for single-field profile editors: a subclass supplies the field's title and the
 * update request. This class shows the text passed under "content", titles the bar with the field
 * name, and runs the request when the right-hand save button is tapped. getCurrentContent gives
 * the subclass whatever the field holds at that moment.
 */
package com.renrenex.ctyapp.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.renrenex.core.base.BaseActivity;
import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.ctyapp.R;

public abstract class UserProfileUpdateActivity extends BaseActivity {

    private String mContentStr;


    @BindView(R.id.title)
    TextView mTitleView;

    @Override
    protected void onHandleArguments(Bundle arguments) {
        super.onHandleArguments(arguments);
        // Null when the caller passes no "content", which leaves the field empty with only its
        // hint showing.
        mContentStr = arguments.getString("content");
    }

    protected abstract void requestUpdate();

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBarLayout) {
        // Generic title, replaced in onViewInitialized once the subclass's field title is known.
        configNavigationMenu("修改","保存");
    }

    @Override
    protected void onViewInitialized() {
        String title = getFieldTitle();
        configNavigationMenu("修改"+title,"保存");
        mTitleView.setHint("请填写"+title);
        mTitleView.setText(mContentStr);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_user_profile_update_layout;
    }

    protected String getCurrentContent() {
        return mTitleView.getText().toString();
    }

    protected abstract String getFieldTitle();

    @Override
    public void onNavigationRightClicked() {
        super.onNavigationRightClicked();
        // The base handling runs first, then the subclass's request.
        requestUpdate();
    }
}
