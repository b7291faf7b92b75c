/*
 * Binds each comment record to one row of the comment list layout. The row shows the reviewer name
 * or an anonymous label, the star rating, the comment text and the creation time.
 */
package com.renrenex.ctyapp.comments.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrenex.core.utils.TextUtil;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.dto.DTOComment;
import com.hedgehog.ratingbar.RatingBar;

import java.util.List;

public class CommentItemAdapter extends BaseQuickAdapter<DTOComment, BaseViewHolder> {
    public CommentItemAdapter(List<DTOComment> data) {
        super(R.layout.adapter_comment_item_layout, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, DTOComment item) {
        // An is_anonymity of 0 shows the user name passed through TextUtil.getHideUserName, and
        // any other value shows the fixed anonymous label instead.
        helper.setText(R.id.name , item.getIs_anonymity()==0 ? TextUtil.getHideUserName(item.getUser_name()) : "匿名");
        ((RatingBar)helper.getView(R.id.rank)).setStar(item.getRank());
        helper.setText(R.id.comment_content , item.getContent());
        helper.setText(R.id.time , item.getCreate_time());

    }
}
