/*
 * Shows a two-pane category browser: first-level categories on the left, and on the right
 * second-level categories, each with a grid of its children. Fetching the first level rebuilds the
 * left list with a fixed entry at row 0. After a delay it clicks one row in code, so the normal
 * left click handler selects that row and loads its second level. The fetch runs on view setup, on
 * every resume and whenever the fragment is shown again, so the lists are rebuilt each time.
 */
package com.renrenex.ctyapp.category;

import android.os.Build;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.collect.Lists;
import com.renrenex.core.base.BaseFragment;
import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.DisplayUtil;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.category.adapter.LeftAdapter;
import com.renrenex.ctyapp.category.adapter.RightAdapter;
import com.renrenex.ctyapp.crowfund.CrowFundListActivity;
import com.renrenex.ctyapp.goods.ItemSearchActivity;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOCategoryFirstLevel;
import com.renrenex.ctyapp.rest.dto.DTOCategorySecondLevel;
import com.renrenex.ctyapp.rest.dto.DTOIndex;
import com.renrenex.ctyapp.usercenter.LoginActivity;
import com.renrenex.ctyapp.usercenter.UserProfileService;
import com.renrenex.ctyapp.utils.SnackbarUtils;

import java.util.Arrays;
import java.util.List;

public class CategoryFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    RightAdapter mRightAdapter;
    LeftAdapter mLeftAdapter;
    /**
     * The left adapter shares this list by reference, so the indexes the click handler uses match
     * the rows shown.
     */
    List<DTOCategoryFirstLevel> dtoCategoryFirstLevels = Lists.newArrayList();

    List<DTOCategorySecondLevel> dtoCategorySecondLevels = Lists.newArrayList();

    @BindView(R.id.main_left_rv)
    RecyclerView mLeftRecyclerView;

    @BindView(R.id.main_right_rv)
    RecyclerView mRightRecyclerView;


    /**
     * Gives the toolbar content height in pixels plus the status bar height, so the bar can extend
     * under a transparent status bar.
     */
    private int getAppBarHeight() {
        return DisplayUtil.dp2px(getHostActivity(), 42.3f) + getStatusBarHeight();
    }

    @Override
    protected void fixTransparentStatusBar(View contentView) {
        // From API 19 the toolbar grows by the status bar height and takes that height as top
        // padding, which keeps its buttons below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mToolbar.getLayoutParams().height = getAppBarHeight();
            mToolbar.setPadding(mToolbar.getPaddingLeft(), getStatusBarHeight(), mToolbar.getPaddingRight(), mToolbar.getPaddingBottom());
        }
    }

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_category;
    }

    @Override
    protected void onInitializeView() {
        initLeftAdapter();
        initRightAdapter();
        requestFirstLevel();
    }

    @OnClick(R.id.toolbar_search_btn)
    void onSearchClick() {
        // A null user id means no one is logged in, so search sends the user to login first.
        if (UserProfileService.getUserId() == null) {
            launchScreen(LoginActivity.class);
        } else {
            launchScreen(ItemSearchActivity.class);
        }
    }

    private void initRightAdapter() {
        mRightRecyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        mRightAdapter = new RightAdapter(dtoCategorySecondLevels);
        mRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        mRightRecyclerView.setAdapter(mRightAdapter);
    }

    private void initLeftAdapter() {
        mLeftRecyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        mLeftAdapter = new LeftAdapter(dtoCategoryFirstLevels);
        mLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The new selection shows only after the full refresh below, because convert
                // colours each row by comparing it with the stored position.
                mLeftAdapter.setSelectPos(position);
                mLeftAdapter.notifyDataSetChanged(); //刷新界面
                // Row 0 is the prepended entry. It only opens the crowd-fund list.
                if (position == 0) {
                    launchScreen(CrowFundListActivity.class);
                    return;
                }
                // The category id is sent as a string; rows from index 1 onward come from the
                // server.
                requestSecondLevel(dtoCategoryFirstLevels.get(position).getId() + "");
            }
        });
        mLeftRecyclerView.setAdapter(mLeftAdapter);
    }

    private void requestSecondLevel(String code) {
        RestApi.get().categoryRequestSecondLevel(code, new RequestCallback<DTOCategorySecondLevel[]>() {
            @Override
            public void onSuccess(Object requestParams, DTOCategorySecondLevel[] categorySecondLevels) {
                mRightAdapter.setNewData(Arrays.asList(categorySecondLevels));

            }

            @Override
            public void onResponseError(int code, String msg) {
                ToastUtil.showToast(getHostActivity(), msg);
            }
        });
    }

    private void requestFirstLevel() {
        // This is the optional category passed in by the caller; when present, the matching
        // first-level row is preselected instead of row 1.
        final DTOIndex.CategoryListBean categoryItem = (DTOIndex.CategoryListBean) getArguments().getSerializable("categoryItem");
        RestApi.get().categoryRequestFirstLevel(new RequestCallback<DTOCategoryFirstLevel[]>() {
            @Override
            public void onSuccess(Object requestParams, DTOCategoryFirstLevel[] categoryFirstLevels) {
                dtoCategoryFirstLevels.clear();
                // The fixed entry at index 0 shifts every server category down by one row.
                dtoCategoryFirstLevels.add(new DTOCategoryFirstLevel(8888, "天宇众筹", "", 0));
                dtoCategoryFirstLevels.addAll(Arrays.asList(categoryFirstLevels));
                mLeftAdapter.setNewData(dtoCategoryFirstLevels);
                // Defaults to row 1, the first server category; if several rows share the wanted
                // id, the last match wins. For example, if the server returns ids 3 and 5 and the
                // argument has id 5, position becomes 2.
                int position = 1;
                if (categoryItem != null) {
                    for (DTOCategoryFirstLevel categoryFirstLevel : dtoCategoryFirstLevels) {
                        if (categoryFirstLevel.getId() == categoryItem.getId()) {
                            position = dtoCategoryFirstLevels.indexOf(categoryFirstLevel);
                            mLeftRecyclerView.smoothScrollToPosition(position);
                        }
                    }
                }
                final int finalPosition = position;
                // The 500 ms delay gives the list time to lay out and scroll; if the target row
                // still has no view holder, nothing is clicked and no second level loads.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mLeftRecyclerView.findViewHolderForAdapterPosition(finalPosition) != null) {
                            // Clicking the row runs the left click handler, which highlights it
                            // and requests its second level, id 5 in the example above.
                            mLeftRecyclerView.findViewHolderForAdapterPosition(finalPosition).itemView.performClick();
                        }
                    }
                }, 500);

            }

            @Override
            public void onResponseError(int code, String msg) {
                SnackbarUtils.showSimpleSnackbar(mLeftRecyclerView, msg);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        requestFirstLevel();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments switched with hide and show get no resume call, so becoming visible triggers a
        // refetch here as well.
        if (!hidden) {
            requestFirstLevel();
        }
    }

}
