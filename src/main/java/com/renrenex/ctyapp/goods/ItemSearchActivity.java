/*
 * Runs the search screen. On every resume it fetches hot tags through RestApi and reads stored
 * history tags from DbHistoryTag, showing each list in its own tag flow layout. A search typed
 * into mSearchView, or a tap on either kind of tag, is first stored with DbHistoryTag.insertTag
 * and then opens GoodsListActivity with the term under the "searchTag" bundle key. The clear
 * button empties the stored history and, if one has been built, the visible history adapter.
 */
package com.renrenex.ctyapp.goods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renrenex.core.base.BaseActivity;
import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.TextUtil;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.db.DbHistoryTag;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.wiget.ClearableTagAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;
import java.util.List;

public class ItemSearchActivity extends BaseActivity {

    @BindView(R.id.hot_search_tag)
    TagFlowLayout mHotSearchTag;
    @BindView(R.id.search_history)
    TagFlowLayout mHistoryTagView;
    @BindView(R.id.img_search)
    TextView mSearchView;
    /**
     * Stays null until a history list with at least one entry has been shown, which is why the
     * clear handler checks it.
     */
    private ClearableTagAdapter mHistoryTagAdapter;

    @OnClick(R.id.clear_hisotry_tag)
    void onClearHistoryTagClick() {
        // Storage is cleared even when nothing is on screen; the adapter is cleared only if it
        // exists.
        DbHistoryTag.deleteAllHistoryTag();
        if (mHistoryTagAdapter != null) {
            mHistoryTagAdapter.clear();
        }
    }

    @OnClick(R.id.mBackGroup)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.search_btn)
    void onSearchClick() {
        String searchStr = mSearchView.getText().toString();
        // When TextUtil.isValidate rejects the text, a toast is shown and nothing is stored or
        // launched.
        if (!TextUtil.isValidate(searchStr)) {
            ToastUtil.showToast(this, "请输入搜索内容");
            return;
        }
        // The term is stored before launching, so it is in the history that onResume reloads when
        // the user comes back.
        DbHistoryTag.insertTag(searchStr);
        Bundle bundle = new Bundle();
        bundle.putString("searchTag", searchStr);
        launchScreen(GoodsListActivity.class, bundle);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_item_search_layout;
    }

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBarLayout) {
        setToolbarEnable(false);
    }

    @Override
    protected void onViewInitialized() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both lists are rebuilt on each resume, so a term searched from here appears in history
        // after returning.
        performGetHotTag();
        getHistoryTag();
    }

    private void getHistoryTag() {
        List<String> historyTagStr = DbHistoryTag.getAllHistoryTagStr();
        // With no stored tags, neither the history view's adapter nor mHistoryTagAdapter is
        // replaced.
        if (historyTagStr.size() > 0) {
            setHistoryTagAdapter(historyTagStr);
        }
    }

    private void performGetHotTag() {
        RestApi.get().goodsGetHotTag(new RequestCallback<String[]>() {
            @Override
            public void onResponseError(int code, String msg) {
                // The request's error message is shown as a toast, and the hot tag view keeps its
                // current adapter.
                ToastUtil.showToast(ItemSearchActivity.this, msg);
            }

            @Override
            public void onSuccess(Object bizCode, String[] result) {
                // Arrays.asList wraps the array as a fixed-size list without copying it.
                setHotSearchTagAdapter(Arrays.asList(result));
            }
        });
    }


    private void setHotSearchTagAdapter(final List<String> hotSearchTagList) {
        mHotSearchTag.setAdapter(new TagAdapter<String>(hotSearchTagList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflating with attachToRoot false returns the tag view itself, so the flow
                // layout can add it.
                TextView tv = (TextView) LayoutInflater.from(ItemSearchActivity.this).inflate(R.layout.tag_item,
                        mHotSearchTag, false);
                tv.setText(s);
                return tv;
            }
        });
        mHotSearchTag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The position indexes the same list the adapter was built from, so it maps
                // straight to the tapped text.
                String searchStr = hotSearchTagList.get(position);
                DbHistoryTag.insertTag(searchStr);
                Bundle bundle = new Bundle();
                bundle.putString("searchTag", searchStr);
                mSearchView.setText(searchStr);
                launchScreen(GoodsListActivity.class, bundle);
                return true;
            }
        });
    }

    private void setHistoryTagAdapter(final List<String> historyTag) {
        mHistoryTagAdapter = new ClearableTagAdapter(historyTag) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ItemSearchActivity.this).inflate(R.layout.tag_item,
                        mHotSearchTag, false);
                tv.setText(s);
                return tv;
            }
        };
        mHistoryTagView.setAdapter(mHistoryTagAdapter);
        mHistoryTagView.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // historyTag is the list captured when this adapter was made, which is the list
                // the history view displays.
                String searchStr = historyTag.get(position);
                DbHistoryTag.insertTag(searchStr);
                Bundle bundle = new Bundle();
                bundle.putString("searchTag", searchStr);
                mSearchView.setText(searchStr);
                launchScreen(GoodsListActivity.class, bundle);
                return true;
            }
        });
    }
}
