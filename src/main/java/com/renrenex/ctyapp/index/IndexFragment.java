/*
 * Builds the home screen: a toolbar with a location label and a search button, an ad banner, a
 * multi-type list of home sections and a second list below it. On setup it registers for location
 * events, starts the location service and requests the home data, using the anonymous or the user
 * request depending on whether a user id exists. A successful response fills the banner, caches
 * two web URLs, appends one content object per section to dataResource, refills the lower adapter
 * and attaches the section adapter. Picking an area in SelectAreaActivity replaces the shown
 * location and stops the location service.
 */
package com.renrenex.ctyapp.index;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.collect.Lists;
import com.renrenex.core.base.BaseFragment;
import com.renrenex.core.file.ImageLoaderBannerMode;
import com.renrenex.core.location.LocationManage;
import com.renrenex.core.location.NDBLocation;
import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.DisplayUtil;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.TianYuApp;
import com.renrenex.ctyapp.goods.GoodsDetailActivity;
import com.renrenex.ctyapp.goods.ItemSearchActivity;
import com.renrenex.ctyapp.index.viewcontent.BargainViewContent;
import com.renrenex.ctyapp.index.viewcontent.CategoryViewContent;
import com.renrenex.ctyapp.index.viewcontent.CrowFundContent;
import com.renrenex.ctyapp.index.viewcontent.NewsViewContent;
import com.renrenex.ctyapp.index.viewcontent.SubjectViewContent;
import com.renrenex.ctyapp.index.viewprovider.BargainPriceTodayProvider;
import com.renrenex.ctyapp.index.viewprovider.CategoryViewProvider;
import com.renrenex.ctyapp.index.viewprovider.CrowFundProvider;
import com.renrenex.ctyapp.index.viewprovider.NewsViewProvider;
import com.renrenex.ctyapp.index.viewprovider.SubjectViewProvider;
import com.renrenex.ctyapp.mine.SelectAreaActivity;
import com.renrenex.ctyapp.mrsunadd.IndexDownAdapter;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.CrowFundItem;
import com.renrenex.ctyapp.rest.dto.DTOArea;
import com.renrenex.ctyapp.rest.dto.DTOCacheWebUrl;
import com.renrenex.ctyapp.rest.dto.DTOIndex;
import com.renrenex.ctyapp.usercenter.LoginActivity;
import com.renrenex.ctyapp.usercenter.UserProfileService;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class IndexFragment extends BaseFragment
{
    /**
     * Rows for mRecycler, one content object per home section. Their order follows the order of
     * the init calls in performDataRequest: news, category, bargain, crowdfunding, then subject.
     */
    private List<Object> dataResource = Lists.newArrayList();
    private MultiTypeAdapter mMultiTypeAdapter;

    private IndexDownAdapter indexDownAdapter;

    @BindView(R.id.img_search) ImageView mSearchView;
    @BindView(R.id.recycler) RecyclerView mRecycler;
    @BindView(R.id.banner) Banner mBanner;//广告栏目
    @BindView(R.id.recyclerview) RecyclerView recyclerview;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.province) TextView mPrinceLocation;
    private List<DTOArea> mDTOArea;
    /**
     * Kept from the last response so that a banner click can look up the ad behind the clicked
     * slide.
     */
    private List<DTOIndex.AdListBean> mAdlist;

    public IndexFragment()
    {
    }

    @Override protected int inflateContentView()
    {
        return R.layout.fragment_index;
    }

    @OnClick(R.id.img_search)
    void onImageSearchClick(){
        // Searching needs a signed-in user; without a user id the login screen opens instead.
        if (UserProfileService.getUserId()==null){
            launchScreen(LoginActivity.class);
        }else{
            launchScreen(ItemSearchActivity.class);
        }
    }

    private int getAppBarHeight()
    {
        // Toolbar height in pixels: 42.3dp converted for this screen, plus the status bar height,
        // so the bar extends under a translucent status bar.
        return DisplayUtil.dp2px(getHostActivity(), 42.3f) + getStatusBarHeight();
    }

    @Override protected void fixTransparentStatusBar(final View containerView)
    {
        // On KitKat and later the toolbar grows by the status bar height and gets matching top
        // padding, so its content sits below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mToolbar.getLayoutParams().height = getAppBarHeight();
            mToolbar.setPadding(mToolbar.getPaddingLeft(), getStatusBarHeight(),
                mToolbar.getPaddingRight(), mToolbar.getPaddingBottom());
        }
    }

    @OnClick(R.id.province)
    void onLocationClick()
    {
        Bundle b = new Bundle();
        // Launches area selection for a result; the chosen areas come back in onActivityResult
        // under the "selectArea" extra.
        b.putBoolean("locationChoice", true);
        launchScreenForResult(SelectAreaActivity.class, SelectAreaActivity.REQUEST_CODE_SELECT_AREA, b);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SelectAreaActivity.REQUEST_CODE_SELECT_AREA:
                if (resultCode == getHostActivity().RESULT_OK) {
                    mDTOArea = (List<DTOArea>) data.getExtras().getSerializable("selectArea");

                    // only city-level areas replace the shown location
                    for (DTOArea dtoArea : mDTOArea){
                        if ((!dtoArea.getName().contains("市"))&&(!dtoArea.getName().contains("地区"))
                                &&(!dtoArea.getName().contains("自治州"))&&(!dtoArea.getName().contains("台湾"))
                                &&(!dtoArea.getName().contains("香港"))&&(!dtoArea.getName().contains("澳门"))){
                            continue;
                        }
                        // The label shows at most three characters, so a five-character name
                        // displays only its first three.
                        mPrinceLocation.setText(dtoArea.getName().length() > 3 ? dtoArea.getName().substring(0, 3) : dtoArea.getName());

                        LocationManage.personalSetLocation(dtoArea.getName());
                    }

                    // Runs after any OK result, even when no area passed the filter, so the manual
                    // choice is not overwritten by later location events.
                    LocationManage.stopLocationService(((TianYuApp) getHostActivity().getApplication()).locationService);


                }
                break;
        }
    }

    @Override public void onStart()
    {
        super.onStart();
        // Auto-play starts here and stops in onStop, so the banner only cycles while the fragment
        // is visible.
        mBanner.startAutoPlay();
    }

    @Override public void onStop()
    {
        super.onStop();
        mBanner.stopAutoPlay();
    }

    /**
     * Receives location events from EventBus after initBDLocation registers this fragment. The
     * label update is posted to the UI thread and, like a manual pick, is cut to three characters.
     */
    @Subscribe public void onLocationChanged(final NDBLocation mLocation)
    {
        getHostActivity().runOnUiThread(new Runnable()
        {
            @Override public void run()
            {
                mPrinceLocation.setText(
                    mLocation.getAddress().getCity().length() > 3 ? mLocation.getAddress().getCity().substring(0, 3)
                        : mLocation.getAddress().getCity());
            }
        });

    }

    private void initBDLocation()
    {
        // Registration must happen before the service starts so the first location event is not
        // missed; onDestroy unregisters.
        EventBus.getDefault().register(this);
        LocationManage.startLocationService(((TianYuApp) getHostActivity().getApplication()).locationService);
    }

    @Override public void onDestroy()
    {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onInitializeView()
    {
        setTitlebar();
        initBDLocation();
        // Nested scrolling is turned off on both lists so they scroll with their parent rather
        // than on their own.
        mRecycler.setNestedScrollingEnabled(false);
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        indexDownAdapter = new IndexDownAdapter(getContext());
        recyclerview.setAdapter(indexDownAdapter);
        // A null user id selects the anonymous home request (0); otherwise the user-specific
        // request (1) is used.
        if (UserProfileService.getUserId() == null){
            performDataRequest(0);
        }else {
            performDataRequest(1);
        }
        // The request callbacks register providers on this adapter and then attach it, so it has
        // to exist by the time a response arrives.
        mMultiTypeAdapter = new MultiTypeAdapter(dataResource);

    }

    private void setTitlebar()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mToolbar.setPadding(mToolbar.getPaddingLeft(), getStatusBarHeight(),
                    mToolbar.getPaddingRight(), mToolbar.getPaddingBottom());
        }
    }

    /**
     * Attaches the section adapter only once a response has filled dataResource and registered
     * every provider the rows need.
     */
    private void setAdapter()
    {
        mRecycler.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(mMultiTypeAdapter);
    }

    private void performDataRequest(int type)
    {
        // Both branches handle the response in the same way; only the request differs, queryIndex
        // versus queryUserIndex.
        if (type == 0){
            RestApi.get().queryIndex(new RequestCallback<DTOIndex>()
            {
                @Override public void onSuccess(Object source, DTOIndex mDTOIndex)
                {
                    mAdlist = mDTOIndex.getAdList();

                    initBanner(mDTOIndex.getAdList());
                    initNews(mDTOIndex.getNewsList());
                    initWebUrl(mDTOIndex.getKuaiHuiShouUrl(), mDTOIndex.getJinHuoDaiUrl());
                    initCategory(mDTOIndex.getCategoryList());
                    initBargainPrice(mDTOIndex.getTodaySalseItem());
                    initCrowFunding(mDTOIndex.getCrowdFundItemList());
                    initSubject(mDTOIndex.getSubjectList());
                    // The lower list is cleared before the new subjects are added, so a later
                    // response replaces its rows instead of appending to them.
                    indexDownAdapter.cleanDates();
                    indexDownAdapter.addAll(mDTOIndex.getDownSubjectList());
                    setAdapter();
                }

                @Override public void onResponseError(int errorCode, String message)
                {
                    // On failure nothing is built; the server message is shown as a toast.
                    ToastUtil.showToast(getHostActivity(), message);
                }
            });
        }else{
            RestApi.get().queryUserIndex(new RequestCallback<DTOIndex>() {
                @Override
                public void onSuccess(Object source, DTOIndex mDTOIndex) {

                    mAdlist = mDTOIndex.getAdList();

                    initBanner(mDTOIndex.getAdList());
                    initNews(mDTOIndex.getNewsList());
                    initWebUrl(mDTOIndex.getKuaiHuiShouUrl(), mDTOIndex.getJinHuoDaiUrl());
                    initCategory(mDTOIndex.getCategoryList());
                    initBargainPrice(mDTOIndex.getTodaySalseItem());
                    initCrowFunding(mDTOIndex.getCrowdFundItemList());
                    initSubject(mDTOIndex.getSubjectList());
                    indexDownAdapter.cleanDates();
                    indexDownAdapter.addAll(mDTOIndex.getDownSubjectList());
                    setAdapter();
                }

                @Override
                public void onResponseError(int errorCode, String message) {
                    ToastUtil.showToast(getHostActivity(), message);
                }
            });

        }
    }

    /**
     * Stores both service URLs through UserProfileService for later use by other screens.
     */
    private void initWebUrl(String kuaiHuiShouUrl, String jinHuoDaiUrl)
    {
        DTOCacheWebUrl mDTOCacheWebUrl = new DTOCacheWebUrl();
        mDTOCacheWebUrl.setJinHuoDaiUrl(jinHuoDaiUrl);
        mDTOCacheWebUrl.setKuaiHuiShouUrl(kuaiHuiShouUrl);
        UserProfileService.newOrUpdateCacheWebUrl(mDTOCacheWebUrl);
    }

    private void initSubject(List<DTOIndex.SubjectListBean> subjectList)
    {
        // Each init method both appends its content object and registers the provider that renders
        // that content class.
        dataResource.add(new SubjectViewContent(subjectList));
        mMultiTypeAdapter.register(SubjectViewContent.class, new SubjectViewProvider());
    }

    private void initBargainPrice(List<DTOIndex.TodaySalseItemBean> todaySalseItem)
    {
        dataResource.add(new BargainViewContent(todaySalseItem));
        mMultiTypeAdapter.register(BargainViewContent.class, new BargainPriceTodayProvider());
    }

    private void initCrowFunding(List<CrowFundItem> crowFundItems)
    {
        dataResource.add(new CrowFundContent(crowFundItems));
        mMultiTypeAdapter.register(CrowFundContent.class, new CrowFundProvider());
    }

    private void initCategory(List<DTOIndex.CategoryListBean> categoryList)
    {
        dataResource.add(new CategoryViewContent(categoryList));
        mMultiTypeAdapter.register(CategoryViewContent.class, new CategoryViewProvider());
    }

    private void initNews(List<DTOIndex.NewsListBean> newsList)
    {
        dataResource.add(new NewsViewContent(newsList));
        mMultiTypeAdapter.register(NewsViewContent.class, new NewsViewProvider());
    }

    private void initBanner(List<DTOIndex.AdListBean> adList)
    {
        // Image URLs are collected in ad order, so slide N shows the ad at index N-1 of mAdlist.
        List<String> imageList = Lists.newArrayList();
        for (DTOIndex.AdListBean ad : adList) {
            imageList.add(ad.getImage());
        }

        mBanner.setImageLoader(new ImageLoaderBannerMode())
               //设置图片加载方式
               .setBannerStyle(1)
               //设置轮播样式
               .setImages(imageList)
               //设置图片资源
               .setIndicatorGravity(6)
               //设置指示器位置
               .setOnBannerClickListener(new OnBannerClickListener() {//设置banner点击事件监听
            @Override
            public void OnBannerClick(int position) {
                // The click position is treated as 1-based: position 1 maps to mAdlist index 0.
                // Link types other than 1, 2 and 3 do nothing.
                switch (mAdlist.get(position-1).getLink_type()){
                    case 1://商品类别
                        // Category and goods links need a signed-in user; without one the login
                        // screen opens.
                        if (UserProfileService.getUserId()==null){
                            launchScreen(LoginActivity.class);
                        }else{
                            Bundle bundle = new Bundle();
                            // The category screen gets an empty title and the link id as a string
                            // in "id".
                            bundle.putString("title","");
                            bundle.putString("id",""+mAdlist.get(position-1).getLink_id());
                            launchScreen(HotGoodsActivity.class,bundle);
                        }
                        break;
                    case 2://商品
                        if (UserProfileService.getUserId()==null){
                            launchScreen(LoginActivity.class);
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putString("goodsId",""+mAdlist.get(position-1).getLink_id());
                            launchScreen(GoodsDetailActivity.class,bundle);
                        }


                        break;
                    case 3://url
                        // URL ads open in AdWebViewActivity with no login check.
                        Bundle b = new Bundle();

                        b.putString("url", mAdlist.get(position-1).getLink_url_mobile());

                        launchScreen(AdWebViewActivity.class, b);
                        break;

                }
            }
        }).start();
    }


}
