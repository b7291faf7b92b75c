/*
 * Builds the service tab: a grid of four fixed entries, each opening a screen when tapped. The
 * static address set is read once from UserProfileService when the view initializes and kept in a
 * field. Every tap needs that field to be present, even for entries that do not use an address.
 * The news entry also needs a logged-in user. The other three entries pass one address from the
 * set to a web screen under the "url" key, which AfterServiceActivity reads back.
 */
package com.renrenex.ctyapp.service;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.google.common.collect.Lists;
import com.renrenex.core.base.BaseFragment;
import com.renrenex.core.utils.DisplayUtil;
import com.renrenex.core.utils.TextUtil;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.core.widget.AdjustpanBolderGridView;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.index.JinHuoDaiActivity;
import com.renrenex.ctyapp.index.KuaiHuiShouActivity;
import com.renrenex.ctyapp.rest.dto.DTOService;
import com.renrenex.ctyapp.rest.dto.DTOStaticUrl;
import com.renrenex.ctyapp.service.adapter.ServiceGridViewAdapter;
import com.renrenex.ctyapp.usercenter.LoginActivity;
import com.renrenex.ctyapp.usercenter.UserProfileService;

import java.util.List;

public class ServiceFragment extends BaseFragment {
    @BindView(R.id.service_gv)
    AdjustpanBolderGridView mAdjustpanBolderGridView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Read once in onInitializeView and never refreshed here, so it stays null for this fragment's
     * view if no addresses were stored when it was created.
     */
    private DTOStaticUrl mDTOStaticUrl;

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_service;
    }

    private int getAppBarHeight() {
        // Toolbar body of 42.3 dp plus the status bar; at 2x density that is about 84.6 px before
        // DisplayUtil rounds it, then the status bar height is added.
        return DisplayUtil.dp2px(getHostActivity(), 42.3f) + getStatusBarHeight();
    }

    @Override
    protected void fixTransparentStatusBar(View statusBarSpaceHolder) {
        // Transparent status bars start at KitKat, so only there does the toolbar grow by the
        // status bar height and pad its top by the same amount, keeping its content below the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mToolbar.getLayoutParams().height = getAppBarHeight();
            mToolbar.setPadding(mToolbar.getPaddingLeft(),
                    getStatusBarHeight(),
                    mToolbar.getPaddingRight(),
                    mToolbar.getPaddingBottom());
        }
    }

    @Override
    protected void onInitializeView() {
        // Must run before the click listener is set; the listener checks the field it fills and
        // shows a network-error toast while it is null.
        getServiceStaticUrl();
        ServiceGridViewAdapter serviceGridViewAdapter = new ServiceGridViewAdapter();
        mAdjustpanBolderGridView.setAdapter(serviceGridViewAdapter);
        List<DTOService> list = Lists.newArrayList();
        list.add(new DTOService(R.mipmap.icon_service_mobile_news, "手机资讯"));
        list.add(new DTOService(R.mipmap.icon_service_jinhuodai, "进货贷"));
        list.add(new DTOService(R.mipmap.icon_service_recycler, "快回收"));
        list.add(new DTOService(R.mipmap.icon_service_after_bill, "售后服务"));
        // Grid positions follow this insertion order, and the switch below depends on it;
        // reordering these lines changes which screen each tile opens.
        serviceGridViewAdapter.setList(list);
        mAdjustpanBolderGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The null check comes before the switch, so position 0 is blocked as well.
                if(mDTOStaticUrl == null){
                    ToastUtil.showToast(getHostActivity(), "网络异常");
                    return;
                }
                switch (position) {
                    case 0:
                        // An invalid user id sends the user to login instead, and nothing resumes
                        // the news screen afterwards.
                        if (!TextUtil.isValidate(UserProfileService.getUserId())) {
                            launchScreen(LoginActivity.class);
                            return;
                        }
                        launchScreen(ServiceMobileNewsActivity.class);
                        break;
                    case 1:
                        bundle.putString("url", mDTOStaticUrl.getJinHuoDai());
                        launchScreen(JinHuoDaiActivity.class, bundle);
                        break;
                    case 2:
                        bundle.putString("url", mDTOStaticUrl.getKuaiHuiShou());
                        launchScreen(KuaiHuiShouActivity.class, bundle);
                        break;
                    case 3:
                        bundle.putString("url", mDTOStaticUrl.getAfterService());
                        launchScreen(AfterServiceActivity.class, bundle);
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * Copies the cached addresses; it may return null, which the click handler reports as a
     * network error.
     */
    private void getServiceStaticUrl() {
        mDTOStaticUrl = UserProfileService.getStaticUrl();
    }
}
