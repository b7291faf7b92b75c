/*
 * Binds point-change records to rows, turning the numeric type into a description, showing the
 * creation time, and putting a sign in front of the score based on the type. Types 2 and 3 count
 * as deductions and any other code as a gain. currentPosition is only stored for callers.
 */
package com.renrenex.ctyapp.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.dto.DTOIntegration;

import java.util.List;

public class IntegrationItemAdapter extends BaseQuickAdapter<DTOIntegration, BaseViewHolder> {

    private int currentPosition = 0;

    public IntegrationItemAdapter(@Nullable List<DTOIntegration> data) {
        super(R.layout.adapter_integration_item, data);
    }

    @Override
    public void setNewData(@Nullable List<DTOIntegration> data) {
        super.setNewData(data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, DTOIntegration item) {
        // des stays empty for any type other than 1, 2 or 3, so such rows show no description.
        String des = "";
        if (item.getType() == 1) {
            des = "签到得分";
        } else if (item.getType() == 2) {
            des = "抽奖扣分";
        } else if (item.getType() == 3) {
            des = "兑换扣分";
        }

        // The description chosen above is what gets bound here.
        helper.setText(R.id.source_des, item != null ? "" + des : "");
        // The time string is shown as the record holds it. A score of 20 shows as -20 for types 2
        // or 3, and as +20 for type 1 or any other code.
        helper.setText(R.id.time, item != null ? item.getCreatetime() : "");
        // The score comes unsigned; the deduction types show it with a minus.
        helper.setText(R.id.add_value, item != null ? (item.getType() == 2 || item.getType() == 3 ? "-" : "+") + item.getScore() : "");
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

}
