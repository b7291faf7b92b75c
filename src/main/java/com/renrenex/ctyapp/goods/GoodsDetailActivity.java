/*
 * Shows one product in three swipeable tabs (goods, details, comments) and gates loading on a
 * signed-in user. After the views are set up, the product is requested by the "goodsId" intent
 * extra and the current user id. If no user is signed in, login opens first and onResume retries
 * once a user id exists. A successful reply stores the product DTO and builds the pager, with each
 * tab fragment receiving the DTO in its arguments. EventBus events can switch the visible tab, so
 * the activity stays registered from view setup until onDestroy.
 */
package com.renrenex.ctyapp.goods;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import butterknife.OnClick;

import com.gxz.PagerSlidingTabStrip;
import com.renrenex.core.base.BaseActivity;
import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.goods.adapter.ItemTitlePagerAdapter;
import com.renrenex.ctyapp.goods.fragment.GoodsDetailFragment;
import com.renrenex.ctyapp.goods.fragment.GoodsInfoFragment;
import com.renrenex.ctyapp.goods.widget.NoScrollViewPager;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOGoodsDetail;
import com.renrenex.ctyapp.usercenter.LoginActivity;
import com.renrenex.ctyapp.usercenter.UserProfileService;
import com.renrenex.ctyapp.utils.ShareManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情页面
 */
public class GoodsDetailActivity extends BaseActivity {

    /**
     * Filled in tab order by initViewPager. Index 0 is goods, 1 is details and 2 is comments.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    public PagerSlidingTabStrip psts_tabs;
    public NoScrollViewPager vp_content;
    public TextView tv_title;
    private GoodsDetailFragment goodsDetailFragment;
    private GoodsInfoFragment goodsInfoFragment;
    private GoodsCommentFragment goodsCommentsFragment;
    /**
     * Null until the detail request succeeds.
     */
    protected DTOGoodsDetail mGoodsDetail;
    /**
     * Set when login is launched for lack of a user id. It makes onResume start the request once.
     */
    private boolean waitingLogin;

    @Override
    protected int inflateContentView() {
        return R.layout.activity_goods_detail;
    }

    @OnClick(R.id.ll_back)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.ll_share)
    public void onShareClick() {
        // Shares mGoodsDetail, which holds the product only after a successful detail request.
        ShareManager.get(this).showShareBox(this, mGoodsDetail, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onViewInitialized so events stop reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void onViewInitialized() {
        // Registered before the login check, so a screen waiting for login still receives
        // tab-change events.
        EventBus.getDefault().register(this);
        psts_tabs = findViewById(R.id.psts_tabs);
        vp_content = findViewById(R.id.vp_content);
        tv_title = findViewById(R.id.tv_title);
        // Without a user id, login opens and the request waits until onResume finds a user.
        if (UserProfileService.getUserId() == null) {
            waitingLogin = true;
            launchScreen(LoginActivity.class);
            return;
        }
        performDataRequest();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both checks are needed. If login returns without a user, nothing is requested, and the
        // flag keeps later resumes retrying.
        if (waitingLogin && UserProfileService.getUserId() != null) {
            waitingLogin = false;
            performDataRequest();
        }
    }

    protected void initViewPager() {
        Bundle bundle = new Bundle();
        // One Bundle is shared by all three fragments. They read the product under the key
        // "mGoodsDetail", and the DTO must be Serializable.
        bundle.putSerializable("mGoodsDetail", mGoodsDetail);
        goodsInfoFragment = getGoodsInfoFragment();
        goodsDetailFragment = new GoodsDetailFragment();
        goodsCommentsFragment = new GoodsCommentFragment();
        goodsCommentsFragment.setArguments(bundle);
        goodsInfoFragment.setArguments(bundle);
        goodsDetailFragment.setArguments(bundle);
        fragmentList.add(goodsInfoFragment);
        fragmentList.add(goodsDetailFragment);
        fragmentList.add(goodsCommentsFragment);
        // Titles line up with fragmentList by index, so the list order fixes each tab's label.
        vp_content.setAdapter(new ItemTitlePagerAdapter(getSupportFragmentManager(), fragmentList, new String[]{"商品", "详情", "评论"}));
        // With three pages and a limit of 3, every tab stays in memory once built.
        vp_content.setOffscreenPageLimit(3);
        // The tab strip is attached only after the adapter is set, because it reads its tabs from
        // the pager.
        psts_tabs.setViewPager(vp_content);
    }

    @Subscribe
    public void ChangeItemObservable(ChangeItemEvent event) {
        // The event's position indexes fragmentList. For example, 2 selects the comments tab.
        vp_content.setCurrentItem(event.getPosition());
    }


    /**
     * Subclasses can override this to supply a different goods tab.
     */
    protected GoodsInfoFragment getGoodsInfoFragment() {
        return new GoodsInfoFragment();
    }


    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBarLayout) {
        setToolbarEnable(false);
    }

    protected void performDataRequest() {
        String goodId = getIntent().getStringExtra("goodsId");
        String customId = UserProfileService.getUserId();
        RestApi.get().goodsQueryGoodsDetail(goodId, customId,
                new RequestCallback<DTOGoodsDetail>() {
                    @Override
                    public void onSuccess(Object responseObject, DTOGoodsDetail data) {
                        // The product is stored before initViewPager, because that method puts
                        // mGoodsDetail into the fragment arguments.
                        mGoodsDetail = data;
                        initViewPager();
                    }

                    @Override
                    public void onResponseError(int code, final String message) {
                        // On error only a toast shows, and the pager stays without an adapter.
                        ToastUtil.showToast(GoodsDetailActivity.this, message);
                    }
                });
    }

}
