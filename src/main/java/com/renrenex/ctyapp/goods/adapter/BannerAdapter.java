/*
 * Feeds a pager with product-detail media pages built from a list of URLs. update swaps the list,
 * getCount reports a near-endless count, and instantiateItem builds each page from the URL at
 * position modulo the list size. A URL containing ".mp4" becomes a video player whose thumbnail is
 * taken from the next entry, and any other URL becomes a centred image. recycler and onBackPress
 * pass lifecycle and back events through to the player's static methods.
 */
package com.renrenex.ctyapp.goods.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.renrenex.core.file.ImageLoaderManager;

import java.util.List;

/**
 * @desc : 商品详情广告
 */
public class BannerAdapter extends PagerAdapter {
    private Context mContext;
    private List<String> imgUrls;
    /**
     * Holds only the most recently built video page; each video page built replaces it.
     */
    private JZVideoPlayerStandard jzVideoPlayerStandard;

    public BannerAdapter(Context context) {
        mContext = context;
    }

    /**
     * Empties the old list before taking the new reference, so a null argument leaves an empty
     * list and getCount then reports zero; this method does not call notifyDataSetChanged itself.
     */
    public void update(List<String> imgUrls) {
        if (this.imgUrls != null) {
            this.imgUrls.clear();
        }
        if (imgUrls != null) {
            this.imgUrls = imgUrls;
        }
    }

    @Override
    public int getCount() {
        // Reports a near-endless count so the pager can keep swiping; instantiateItem maps each
        // position back with a modulo. An empty list has no pages.
        return imgUrls == null || imgUrls.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the view that instantiateItem added, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With three URLs, position 7 maps to entry 7 % 3 = 1.
        String url = imgUrls.get(position % imgUrls.size());

        // Any URL with ".mp4" anywhere in it, query string included, is treated as a video.
        if (url.contains(".mp4")){

            jzVideoPlayerStandard = new JZVideoPlayerStandard(mContext);
            jzVideoPlayerStandard.setUp(url, JZVideoPlayer.SCREEN_WINDOW_NORMAL,"");
            // The cover image is the entry after the video (wrapping round); a lone video has none.
            if (imgUrls.size() > 1) {
                ImageLoaderManager.displayImage(imgUrls.get((position + 1) % imgUrls.size()),
                        jzVideoPlayerStandard.thumbImageView);
            }
            // Clears the user-action listener held statically by the player class, which affects
            // every player.
            JZVideoPlayer.setJzUserAction(null);
            container.addView(jzVideoPlayerStandard);
            return jzVideoPlayerStandard;
        }else {


            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageLoaderManager.displayImage(url, imageView);
            container.addView(imageView);


            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击事件
                }
            });
            return imageView;
        }
    }

    public void recycler(){
        // The static call releases every video player, not only the one this adapter built.
        JZVideoPlayerStandard.releaseAllVideos();
    }

    public boolean onBackPress(){
        // Returns the player library's answer to whether it consumed the back press.
        return JZVideoPlayerStandard.backPress();
    }
}
