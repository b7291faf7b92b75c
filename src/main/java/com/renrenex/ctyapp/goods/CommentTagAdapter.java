/*
 * Renders each DTOCommentFilter as a newly inflated comment_tag_item view showing the filter's
 * value, for a TagFlowLayout. The layout's root must be a TextView for the cast to succeed.
 */
package com.renrenex.ctyapp.goods;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.renrenex.ctyapp.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class CommentTagAdapter extends TagAdapter<DTOCommentFilter> {

	public CommentTagAdapter(List<DTOCommentFilter> datas) {
		super(datas);
	}

	@Override
	public View getView(FlowLayout parent, int position, DTOCommentFilter item) {
		TextView tv;
		tv =  (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_tag_item, parent, false);
		tv.setText(item.getValue());
		return tv;
	}
}
