/*
 * Frame layout that summarises one crowdfunding item: title, description, amount raised, days
 * remaining, supporters against the target, and percentage reached as text and as a bar. Only the
 * constructor that takes a DTOFundItem fills the views; the other constructors leave them as the
 * inflated layout defines them.
 */
package com.renrenex.ctyapp.crowfund;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.renrenex.core.base.BaseFrameLayout;
import com.renrenex.core.utils.NumberUtils;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.dto.DTOFundItem;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class CrowFundGoodsInfoLayout extends BaseFrameLayout {
    @BindView(R.id.tv_goods_title)
    TextView mGoodsTitle;


    @BindView(R.id.tv_goods_description)
    TextView mGoodsDescription;


    @BindView(R.id.plan_join_crow_fund)
    TextView mPlanJoinCrowFund;


    @BindView(R.id.join_crow_fund)
    TextView mJoinCrowFund;


    @BindView(R.id.progress_crow_fund)
    TextView mProgressCrowFund;

    @BindView(R.id.price)
    TextView mAllReadyCrowFundPrice;

    @BindView(R.id.left_day)
    TextView mLeftDay;

    @BindView(R.id.progress)
    ZzHorizontalProgressBar mProgressBar;

    public CrowFundGoodsInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CrowFundGoodsInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CrowFundGoodsInfoLayout(Context context) {
        super(context);
    }

    public CrowFundGoodsInfoLayout(Context context, DTOFundItem item) {
        super(context);
        // init reads the bound view fields, so they must already be assigned when super(context)
        // returns, or each setText throws NullPointerException.
        init(item);
    }

    private void init(DTOFundItem item) {
        mGoodsTitle.setText(item.getName());

        mGoodsDescription.setText(item.getDescription());

        // The raised amount goes through NumberUtils.parseFormat2Double and gets the yuan suffix
        // appended.
        mAllReadyCrowFundPrice.setText(NumberUtils.parseFormat2Double(item.getCrowd_fund_amount())+"元");

        mLeftDay.setText("剩余"+item.getCount_down_date()+"天");

        int curretn_sell_times = item.getActual_sell_counts();

        int total_sell_times = item.getPlan_sell_counts();

        mJoinCrowFund.setText(""+curretn_sell_times);

        mPlanJoinCrowFund.setText("/" + total_sell_times + "人支持");

        // The double division keeps the fraction, and the cast truncates: 37 of 50 gives 74, 1 of
        // 3 gives 33, and 60 of 50 gives 120. A plan count of 0 gives Infinity or NaN, which cast
        // to Integer.MAX_VALUE or 0.
        int progress = (int) (((double)curretn_sell_times / total_sell_times)*100);

        mProgressCrowFund.setText("达成" + progress + "%");

        mProgressBar.setProgress(progress);

    }


    @Override
    protected int getInflatedLayout() {
        return R.layout.layout_crow_fund_goods_info;
    }

    @Override
    protected void onInitializeCompleted() {

    }
}
