/*
 * Title bar view that inflates layout_titlebar into itself and routes taps to one
 * OnTitleBarClickListener. configTitleBar sets every piece in one call: a zero right icon id or
 * rejected right text hides that piece, while a zero left icon falls back to ic_titlebar_back.
 */
package com.renrenex.core.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.renrenex.core.R;
import com.renrenex.core.utils.TextUtil;

/**
 * Title bar of the basic activity: back icon and text, centre title, right icon or text.
 */
public class TitleBarLayout extends FrameLayout implements View.OnClickListener {
    LinearLayout mLeftGroup;
    ImageView mLeftIcon;
    TextView mLeftText;
    TextView mTitleText;
    BGABadgeImageView mRightIcon;
    TextView mRightText;

    private OnTitleBarClickListener mOnTitleBarClickListener;

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_titlebar, this);
        // Listeners are attached to the view fields right after bind, so those fields must be
        // filled by then.
        ButterKnife.bind(this);
        mLeftGroup.setOnClickListener(this);
        mRightIcon.setOnClickListener(this);
        mRightText.setOnClickListener(this);
    }

    public void configTitleBar(int navigationIcon, String navigationDescription, String title, int menuId, String titleRight) {
        mLeftIcon.setImageResource(navigationIcon != 0 ? navigationIcon : R.drawable.ic_titlebar_back);
        mLeftText.setText(navigationDescription);
        mTitleText.setText(title);
        mRightIcon.setVisibility(menuId != 0 ? View.VISIBLE : View.GONE);
        if (menuId != 0) {
            mRightIcon.setImageResource(menuId);
        }
        // The right text shows only when TextUtil.isValidate accepts it; the text is set either
        // way.
        mRightText.setVisibility(TextUtil.isValidate(titleRight) ? View.VISIBLE : View.GONE);
        mRightText.setText(titleRight);
    }

    /**
     * Returns the right icon itself, so callers can change it directly.
     */
    public BGABadgeImageView getRightImage() {
        return mRightIcon;
    }

    public void setOnTitleBarClickListener(OnTitleBarClickListener listener) {
        mOnTitleBarClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnTitleBarClickListener == null) {
            return;
        }
        // Only the left group is told apart; taps on the right icon and on the right text both go
        // to onNavigationRightClicked.
        if (v == mLeftGroup) {
            mOnTitleBarClickListener.onNavigationLeftClicked();
        } else {
            mOnTitleBarClickListener.onNavigationRightClicked();
        }
    }

    public interface OnTitleBarClickListener {
        void onNavigationLeftClicked();

        void onNavigationRightClicked();
    }
}
