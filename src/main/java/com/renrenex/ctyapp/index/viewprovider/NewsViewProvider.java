/*
 * Shows the index news as a scrolling marquee of titles. Each bind copies the titles from
 * NewsViewContent, in order, into a string list, installs one click listener for the whole marquee
 * and starts it on those titles. A tap without a user id opens login. Otherwise it opens the news
 * detail screen with the id of the entry at the marquee's current position under "serviceNewsId".
 */
package com.renrenex.ctyapp.index.viewprovider;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.collect.Lists;
import com.renrenex.core.utils.Navigator;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.index.viewcontent.NewsViewContent;
import com.renrenex.ctyapp.rest.dto.DTOIndex;
import com.renrenex.ctyapp.service.ServiceMobileNewsDetailActivity;
import com.renrenex.ctyapp.usercenter.LoginActivity;
import com.renrenex.ctyapp.usercenter.UserProfileService;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.List;

import me.drakeet.multitype.ItemViewProvider;

public class NewsViewProvider extends ItemViewProvider<NewsViewContent, NewsViewProvider.ViewHolder> {


    @NonNull
    @Override
    protected NewsViewProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_index_item_layout_news, parent, false);
        return new NewsViewProvider.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull final NewsViewProvider.ViewHolder holder, @NonNull final NewsViewContent content) {
        // Titles are added in list order so that a marquee index equals a news list index, which
        // the click handler relies on. A null news list would throw here.
        List<String> newsList = Lists.newArrayList();
        for (DTOIndex.NewsListBean news : content.getmNewsList()) {
            newsList.add(news.getTitle());
        }

        holder.mNewsContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == UserProfileService.getUserId()) {
                    Navigator.getInstance().intent(holder.mNewsContent.getContext(), LoginActivity.class, null);
                } else {
                    Bundle bundle = new Bundle();
                    // The marquee's current position picks the news entry. For example, while the
                    // third title is showing, index 2 selects the third entry's id.
                    bundle.putString("serviceNewsId", "" + content.getmNewsList().get(holder.mNewsContent.getPosition()).getId());
                    Navigator.getInstance().intent(holder.mNewsContent.getContext(), ServiceMobileNewsDetailActivity.class, bundle);
                }
            }
        });

        // Started after the listener is set, and restarted with the new titles on every bind.
        holder.mNewsContent.startWithList(newsList);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        MarqueeView mNewsContent;

        ViewHolder(View view) {
            super(view);
            mNewsContent = (MarqueeView) view.findViewById(R.id.news_content);

        }
    }
}
