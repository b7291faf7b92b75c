/*
 * Hosts two tab pages in a ViewPager under a sliding tab strip: a video list and a live list. At
 * start it builds the tabs, then asks for the current user's profile to learn whether the user has
 * a presenter id. When the user selects the second page, a presenter gets the live icon on the
 * right of the title bar. Any other page, or a user who is not a presenter, gets 0 instead of the
 * icon. The right navigation item opens StartLiveActivity.
 */
package com.renrenex.ctyapp.video;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.google.common.collect.Lists;
import com.renrenex.core.base.BaseActivity;
import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.TextUtil;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOPersonProfile;
import com.renrenex.ctyapp.usercenter.UserProfileService;
import com.renrenex.ctyapp.video.adapter.NavigatorAdapter;
import com.renrenex.external.widget.SlidingTabLayout.SlidingTabLayout;

import java.util.List;

public class VideoListActivity extends BaseActivity {

    @BindView(R.id.sliding_tab)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    private NavigatorAdapter mAdapter;

    /**
     * This starts false and is set from the profile reply. onPageSelected reads it, so until that
     * reply arrives, or if the request fails, the second tab gets no icon.
     */
    private boolean isPresenter = false;

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBarLayout) {
        // The initial menu passes 0 for the icon, matching the first page, which never shows the
        // live icon.
        configNavigationMenu("直播视频","",0);
    }

    @Override
    public void onNavigationRightClicked() {
        super.onNavigationRightClicked();
        launchScreen(StartLiveActivity.class);
    }

    private void initIndicator() {

        // Insertion order fixes the page positions: 0 is videos and 1 is live. The position == 1
        // check in onPageSelected depends on this order.
        List<Fragment> data = Lists.newArrayList();
        data.add(new VideoListFragment());
        data.add(new LiveListFragment());

        mAdapter = new NavigatorAdapter(getSupportFragmentManager(), data);
        // ViewPager treats any limit below 1 as 1, so the neighbouring page is still kept alive.
        mViewPager.setOffscreenPageLimit(0);
        mViewPager.setAdapter(mAdapter);
        slidingTabLayout.setCustomTabView(R.layout.tab_indicator, android.R.id.text1);
        slidingTabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.font_color_category_orange));
        slidingTabLayout.setDistributeEvenly(true);
        // The tab strip is attached only after the adapter is set, so it can build one tab per
        // page.
        slidingTabLayout.setViewPager(mViewPager);
        slidingTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Both branches pass the same caption, so only the icon argument changes between
                // pages.
                if (isPresenter && position == 1){
                    configNavigationMenu("直播视频","",R.mipmap.live);
                }else {
                    configNavigationMenu("直播视频","",0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    @Override
    protected void onViewInitialized() {
        initIndicator();
        configPresenterVersion();
    }

    private void configPresenterVersion(){
        // A failed request is ignored, which leaves isPresenter false.
        RestApi.get().mineGetUserProfile(UserProfileService.getUserId(),new RequestCallback<DTOPersonProfile>() {
            @Override
            public void onSuccess(Object requestCode, DTOPersonProfile response) {
                // Both branches assign the flag, so each reply replaces the earlier value, whether
                // true or false.
                if (TextUtil.isValidate(response.getPresenterId())){
                    isPresenter = true;
                }else {
                    isPresenter = false;
                }
            }

            @Override
            public void onResponseError(int code, String message) {

            }
        });
    }



    @Override
    protected int inflateContentView() {
        return R.layout.activity_video_list_layout;
    }
}
