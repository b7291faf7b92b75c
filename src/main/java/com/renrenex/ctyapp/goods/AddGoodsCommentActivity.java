/*
 * Lets the user rate an item, write a comment and tick a checkbox, then posts all three with
 * RestApi.addComment. The item and order ids come from the launching intent's extras. The rating
 * listener and the checkbox handler keep mRatingCount and isChecked current, and onCommitClick
 * checks the rating and the text before sending. A successful response shows the server's msg and
 * closes the screen; an error shows the returned message and leaves it open.
 */
package com.renrenex.ctyapp.goods;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.renrenex.core.base.BaseActivity;
import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.TextUtil;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.usercenter.UserProfileService;
import com.hedgehog.ratingbar.RatingBar;

import org.json.JSONException;
import org.json.JSONObject;

public class AddGoodsCommentActivity extends BaseActivity {

    /**
     * Keys under which the launching intent must supply the string ids; both are read in
     * onViewInitialized.
     */
    public static final String KEY_ITEM_ID = "item_id";
    public static final String KEY_ORDER_ID = "order_id";

    @BindView(R.id.rank)
    RatingBar mRankRating;

    @BindView(R.id.content)
    EditText mContentView;

    @BindView(R.id.iv_checkbox)
    CheckBox mCheckBox;

    private String mItemId , mOrderId;
    private float mRatingCount;

    private boolean isChecked;

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBar) {
        configNavigationMenu("评论", "", R.mipmap.icon_message_dark);
    }

    @Override
    protected void onViewInitialized() {

        // getExtras returns null when the intent carries no extras, so launching without them
        // fails here.
        mItemId = getIntent().getExtras().getString(KEY_ITEM_ID);
        mOrderId = getIntent().getExtras().getString(KEY_ORDER_ID);

        mRankRating.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                mRatingCount = ratingCount;
            }
        });

    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_add_comment_layout;
    }

    @OnCheckedChanged(R.id.iv_checkbox)
    void onCheckedChanged(CompoundButton checkBox) {
        isChecked = checkBox.isChecked();
    }

    @OnClick(R.id.commit)
    void onCommitClick() {
        // Zero is the starting value, so this check also catches a rating the user never touched.
        if (mRatingCount == 0) {
            ToastUtil.showToast(mRankRating.getContext(), "请选择评级");
            return;
        }

        if (!TextUtil.isValidate(mContentView.getText().toString())) {
            ToastUtil.showToast(mRankRating.getContext(), "请输入评论内容");
            return;
        }

        // The rating is cut to an int, so 3.5 becomes "3", and the checkbox goes as "1" or "0",
        // which is "0" if it was never ticked.
        RestApi.get().addComment(
                UserProfileService.getUserId(),
                mItemId,
                mOrderId,
                UserProfileService.getUserName(),
                mContentView.getText().toString(),
                "" + (int) mRatingCount,
                isChecked ? "1" : "0",
                new RequestCallback<Object>() {
                    @Override
                    public void onSuccess(Object response, Object validation) {

                    }

                    @Override
                    public void onSuccessForCompat(Object response, Object validation, String responseBody) {
                        super.onSuccessForCompat(response, validation, responseBody);

                        try {

                            // The outcome is read from the raw body. optString gives an empty
                            // string when msg is absent, and a body that isn't JSON leaves the
                            // screen open with only a printed stack trace.
                            JSONObject jsonObject = new JSONObject(responseBody);
                            String msg = jsonObject.optString("msg");
                            ToastUtil.showToast(mRankRating.getContext(), msg);
                            finish();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponseError(int errorCode, String message) {
                        ToastUtil.showToast(mRankRating.getContext(), message);
                    }
                });
    }
}
