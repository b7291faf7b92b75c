/*
 * Shows the logged-in user's server-side cart in a RecyclerView through CarShopAdapter, keeps a
 * total for the checked rows and mirrors the total item quantity on MainActivity's badge. Each
 * time the fragment becomes visible (onResume, or onHiddenChanged with hidden false), it checks
 * for a user id and either opens LoginActivity or reloads the cart with getCarNumber. That reload
 * replaces the adapter rows and recomputes number. The row callbacks for plus, minus and remove
 * each post to the server, and only on success patch the local row, rerun getAllMoney and move
 * number by one. The edit button fetches the cart again and deletes every sku in one request, and
 * the action button opens OrderDetailActivity only when some row is checked.
 */
package com.renrenex.ctyapp.cart;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.renrenex.core.base.BaseFragment;
import com.renrenex.core.utils.DisplayUtil;
import com.renrenex.core.utils.NumberUtils;
import com.renrenex.ctyapp.base.Api;
import com.renrenex.ctyapp.MainActivity;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.goods.GoodsDetailActivity;
import com.renrenex.ctyapp.model.CarShopInfo;
import com.renrenex.ctyapp.mrsunadd.CarShopAdapter;
import com.renrenex.ctyapp.usercenter.LoginActivity;
import com.renrenex.ctyapp.usercenter.UserProfileService;
import com.renrenex.ctyapp.utils.NetUtils;
import com.hjq.toast.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class CartTwoFragment extends BaseFragment {
    @BindView(R.id.shoping_cart)
    RecyclerView mShopCartRecyclerView;
    @BindView(R.id.blank_page)
    LinearLayout mBlankPage;
    @BindView(R.id.cart_buttom)
    RelativeLayout mBottomView;
    @BindView(R.id.cart_text)
    TextView mCartTitle;
    @BindView(R.id.pay_linear)
    LinearLayout mPayLinear;
    @BindView(R.id.all_check)
    CheckBox mCheckAllView;
    @BindView(R.id.totalAmount)
    TextView mTotalAmount;
    @BindView(R.id.mBackGroup)
    LinearLayout mBackGroup;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.action_btn)
    TextView mActionBtn;
    @BindView(R.id.edit_btn)
    TextView mEitBtn;
    /**
     * Holds the last response parsed by getCarNumber; nothing else assigns it.
     */
    private CarShopInfo carShopInfo;
    /**
     * Created in initAdapter, and every handler reads rows through it, so no handler may run
     * before onInitializeView.
     */
    public CarShopAdapter carShopAdapter;
    /**
     * Set in onInitializeView; being static, it always points at the most recently initialised
     * instance without keeping that instance alive.
     */
    public static WeakReference<CartTwoFragment> mInstance;

    @OnClick(R.id.mBackGroup)
    void onBackClick() {
        getHostActivity().onBackPressed();
    }

    /**
     * Badge count: getCarNumber and deleteCar reset it and sum the row quantities into it, the
     * add, minus and delete handlers move it by one, and each change is pushed to
     * MainActivity.mInstance.
     */
    int number = 0;
    /**
     * Comma-joined sku ids built by deleteCar; for example, rows with skuId 5 and 9 give "5,9".
     */
    String skuIds = "";

    @OnClick(R.id.action_btn)
    void onActionClick() {
        purcharseEvent();
    }

    /**
     * Reads the checked state only from the adapter rows, not from mCheckAllView; the toasts go
     * through Handler.post, so they show on a later pass of the main looper rather than inside the
     * click.
     */
    private void purcharseEvent() {
        if (carShopAdapter.getItems().size() < 1) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show("快去添加你想买的商品吧");
                }
            });

        } else {
            boolean isPay = false;
            // The loop does not stop at the first checked row; one checked row anywhere is enough
            // to set isPay.
            for (int i = 0; i < carShopAdapter.getItems().size(); i++) {
                if (carShopAdapter.getItems().get(i).isHasChecked()) {
                    isPay = true;
                }
            }
            if (!isPay) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("请选择要支付的商品");
                    }
                });
            } else {
                launchScreen(OrderDetailActivity.class);
            }
        }

    }

    /**
     * Sums price times quantity over the checked rows, writes the result through
     * NumberUtils.parseFormat2Double into mTotalAmount and also returns it; for example, checked
     * rows of 2.5 × 2 and 10 × 1 give 15.0, and with no checked row the total is 0.0.
     */
    public Double getAllMoney() {
        Double all = 0.0;
        for (int i = 0; i < carShopAdapter.getItems().size(); i++) {
            if (carShopAdapter.getItem(i).isHasChecked()) {
                all = all + carShopAdapter.getItem(i).getPrice() * carShopAdapter.getItem(i).getQuantity();
            }
        }
        mTotalAmount.setText(NumberUtils.parseFormat2Double(all) +"");
        return all;
    }


    /**
     * Delegates to deleteCar, the same path the edit button takes.
     */
    private void deleteEvent() {
        deleteCar();
    }

    /**
     * Clears the whole cart through deleteCar; the clicked view handed in by the binding is not
     * used.
     */
    @OnClick(R.id.edit_btn)
    void OnEditClick(TextView textView) {
        deleteCar();
    }

    /**
     * A null user id sends the user to LoginActivity instead of loading; otherwise the cart
     * reloads on every resume, so the list and badge follow the server.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(UserProfileService.getUserId()==null){
            launchScreen(LoginActivity.class);
        }else{
            perfortQueryCartData();
        }
    }

    /**
     * Requires a non-null arguments bundle; when activityMode is true this returns false and the
     * status-bar fix is skipped.
     */
    @Override
    protected boolean isFixTransparentStatusBar() {
        return !getArguments().getBoolean("activityMode");
    }

    /**
     * 42.3dp converted to pixels plus the status bar height, so the toolbar keeps its own height
     * below the status bar.
     */
    private int getAppBarHeight() {
        return DisplayUtil.dp2px(getHostActivity(), 42.3f) + getStatusBarHeight();
    }

    @Override
    protected void fixTransparentStatusBar(View view) {
        // Only from KitKat on; the toolbar grows by the status bar height and takes that height as
        // top padding, so its contents sit below the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mToolbar.getLayoutParams().height = getAppBarHeight();
            mToolbar.setPadding(mToolbar.getPaddingLeft(),
                    getStatusBarHeight(),
                    mToolbar.getPaddingRight(),
                    mToolbar.getPaddingBottom());
        }
    }

    /**
     * The adapter must exist before initEvent installs its listener, because that listener and
     * every later reload read carShopAdapter.
     */
    @Override
    protected void onInitializeView() {
        this.mInstance = new WeakReference<>(this);
        initAdapter();
        initEvent();
        setActivityMode();
    }

    /**
     * Select-all listener: copies the new state to every row, refreshes the list and recomputes
     * the total. The row-click handler removes it before syncing the checkbox and reinstalls it
     * afterwards.
     */
    private void initEvent() {
        mCheckAllView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                for (int i = 0; i < carShopAdapter.getItems().size(); i++) {
                    carShopAdapter.getItems().get(i).setHasChecked(b);
                }
                // RecyclerView throws if notifyDataSetChanged runs during a layout pass, so in
                // that case the refresh is posted to run after the pass.
                if (mShopCartRecyclerView.isComputingLayout()) {
                    mShopCartRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            carShopAdapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    carShopAdapter.notifyDataSetChanged();
                }
                //计算总价
                getAllMoney();
            }
        });
    }

    /**
     * Wires the four row callbacks (image, check, plus, minus) and attaches the adapter with a
     * vertical LinearLayoutManager.
     */
    private void initAdapter() {
        carShopAdapter = new CarShopAdapter(getContext());
        carShopAdapter.setOnItemImageClick(new CarShopAdapter.onItemImageClick() {
            @Override//商品详情
            public void imageClick(int position) {
                Bundle bundle = new Bundle();
                // The row's sku id becomes the goodsId extra, turned into a string by
                // concatenation.
                bundle.putString("goodsId", "" + carShopAdapter.getItem(position).getSkuId());
                launchScreen(GoodsDetailActivity.class, bundle);
            }
        });

        carShopAdapter.setOnItemViewClick(new CarShopAdapter.OnItemViewClick() {
            @Override
            public void onClick(final int position, final boolean hasChecked) {
                // Uses the same layout-pass guard as initEvent; here the row's flag update is
                // posted together with the refresh.
                if (mShopCartRecyclerView.isComputingLayout()) {
                    mShopCartRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            carShopAdapter.getItems().get(position).setHasChecked(hasChecked);
                            carShopAdapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    carShopAdapter.getItems().get(position).setHasChecked(hasChecked);
                    carShopAdapter.notifyDataSetChanged();
                }
                //计算总价
                getAllMoney();
                // Select-all follows the rows: it is checked only when every row is checked, and
                // an empty list leaves it true.
                boolean isAllChek = true;
                for (int i = 0; i < carShopAdapter.getItems().size(); i++) {
                    if (carShopAdapter.getItems().get(i).isHasChecked() == false) {
                        isAllChek = false;
                    }
                }
                // Removing the listener first keeps setChecked from firing initEvent's handler,
                // which would overwrite every row's state; initEvent then puts the listener back.
                mCheckAllView.setOnCheckedChangeListener(null);
                mCheckAllView.setChecked(isAllChek);
                initEvent();
            }
        });


        carShopAdapter.setOnItemAddClick(new CarShopAdapter.onItemAddClick() {
            @Override//上下限不判断
            public void add(int position) {
                addCar(position);
            }
        });


        carShopAdapter.setOnItemCloseClick(new CarShopAdapter.OnItemCloseClick() {
            @Override//关闭执行
            public void close(int position) {
                // A row at quantity 1 is deleted from the server cart instead of being set to 0;
                // larger quantities drop by one, for example 3 to 2.
                if (carShopAdapter.getItem(position).getQuantity() == 1) {
                    deletePositionCar(position);
                } else {
                    closeCar(position);
                }
            }
        });
        mShopCartRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mShopCartRecyclerView.setAdapter(carShopAdapter);
    }

    /**
     * Deletes one sku through Api.delete_car; on success it drops the row at the captured
     * position, recomputes the total and takes one off number, since that row held quantity 1.
     */
    private void deletePositionCar(final int position) {
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("clientId", "" + UserProfileService.getUserId());
        maps.put("skuIds", "" + carShopAdapter.getItem(position).getSkuId());
        new NetUtils().httpPost(getContext(), Api.delete_car, maps, false, true).setOnLoadSuccess(new NetUtils.OnLoadSuccess() {
            @Override
            public void onSuccLoad(String backString) {
                carShopAdapter.removeItem(position);
                getAllMoney();
                carShopAdapter.notifyDataSetChanged();
                number = number - 1;
                MainActivity.mInstance.get().setBadgeCount(number);

            }
        });

    }

    /**
     * Sends qty as the current quantity minus one to Api.update_car; the local row changes only
     * after the server reports success.
     */
    private void closeCar(final int position) {
        Map maps = new HashMap();
        maps.put("clientId", "" + UserProfileService.getUserId());
        maps.put("skuId", "" + carShopAdapter.getItem(position).getSkuId());
        maps.put("qty", carShopAdapter.getItem(position).getQuantity() - 1);
        NetUtils request = new NetUtils();
        request.httpPost(getContext(), Api.update_car, maps, false, true);
        request.setOnLoadSuccess(new NetUtils.OnLoadSuccess() {
            @Override
            public void onSuccLoad(String backString) {
                carShopAdapter.getItem(position).setQuantity(carShopAdapter.getItem(position).getQuantity() - 1);
                getAllMoney();
                carShopAdapter.notifyDataSetChanged();
                number = number - 1;
                MainActivity.mInstance.get().setBadgeCount(number);
            }
        });

    }

    /**
     * Adds one unit of the row's sku and branch through Api.add_car; on success the local quantity
     * and number each grow by one.
     */
    private void addCar(final int position) {
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("clientId", "" + UserProfileService.getUserId());
        maps.put("skuId", "" + carShopAdapter.getItem(position).getSkuId());
        maps.put("qty", "1");
        maps.put("skuBranchId", "" + carShopAdapter.getItem(position).getSkuBranchID());
        NetUtils request = new NetUtils();
        request.httpPost(getContext(), Api.add_car, maps, false, true);
        request.setOnLoadSuccess(new NetUtils.OnLoadSuccess() {
            @Override
            public void onSuccLoad(String backString) {
                carShopAdapter.getItem(position).setQuantity(carShopAdapter.getItem(position).getQuantity() + 1);
                getAllMoney();
                carShopAdapter.notifyDataSetChanged();
                number = number + 1;
                MainActivity.mInstance.get().setBadgeCount(number);

            }
        });
    }

    /**
     * The back group is visible only when the activityMode argument is true, matching the
     * status-bar choice in isFixTransparentStatusBar.
     */
    private void setActivityMode() {
        if (getArguments().getBoolean("activityMode")) {
            mBackGroup.setVisibility(View.VISIBLE);
        } else {
            mBackGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds local state from the server cart: number is reset and summed over the row
     * quantities, so rows of 2 and 3 give a badge of 5.
     */
    public void getCarNumber() {

        Map maps = new HashMap();
        maps.put("clientId", UserProfileService.getUserId());

        new NetUtils().httpPost(getContext(), Api.get_car, maps, false, false).setOnLoadSuccess(new NetUtils.OnLoadSuccess() {
            @Override
            public void onSuccLoad(String backString) {
                number = 0;
                carShopInfo = JSON.parseObject(backString, CarShopInfo.class);
                // Null or empty data empties the list, shows the blank page and sets the badge to
                // 0.
                if (carShopInfo.getData() == null || carShopInfo.getData().size() < 1) {
                    MainActivity.mInstance.get().setBadgeCount(number);
                    carShopAdapter.cleanDates();
                    mBlankPage.setVisibility(View.VISIBLE);
                } else {
                    mBlankPage.setVisibility(View.GONE);
                    for (int i = 0; i < carShopInfo.getData().size(); i++) {
                        number = number + carShopInfo.getData().get(i).getQuantity();
                    }
                    MainActivity.mInstance.get().setBadgeCount(number);
                    // The adapter is cleared before addAll so that a repeated reload replaces the
                    // rows instead of appending duplicates.
                    carShopAdapter.cleanDates();
                    carShopAdapter.addAll(carShopInfo.getData());
                }


            }
        });

    }

    /**
     * Clearing the cart takes two requests: the cart is fetched first so every sku id is known,
     * then deleteAction removes them all at once; an empty cart sends no delete.
     */
    public void deleteCar() {
        Map maps = new HashMap();
        maps.put("clientId", UserProfileService.getUserId());

        new NetUtils().httpPost(getContext(), Api.get_car, maps, false, false).setOnLoadSuccess(new NetUtils.OnLoadSuccess() {
            @Override
            public void onSuccLoad(String backString) {
                number = 0;
                CarShopInfo info = JSON.parseObject(backString, CarShopInfo.class);

                if (info.getData() == null || info.getData().size() < 1) {
                } else {
                    skuIds = "";
                    for (int i = 0; i < info.getData().size(); i++) {
                        number = number + info.getData().get(i).getQuantity();
                        if (i == 0) {
                            skuIds = info.getData().get(i).getSkuId() + "";
                        } else {
                            skuIds += ("," + info.getData().get(i).getSkuId());
                        }

                    }
                    deleteAction(skuIds);
                }

            }
        });

    }

    /**
     * On success the list is emptied, the blank page is shown and the badge is set to 0.
     */
    private void deleteAction(final String idss) {

        Map<String, String> maps = new HashMap<String, String>();
        maps.put("clientId", "" + UserProfileService.getUserId());
        maps.put("skuIds", idss);
        new NetUtils().httpPost(getContext(), Api.delete_car, maps, false, true).setOnLoadSuccess(new NetUtils.OnLoadSuccess() {
            @Override
            public void onSuccLoad(String backString) {
                carShopAdapter.cleanDates();
                mBlankPage.setVisibility(View.VISIBLE);
                MainActivity.mInstance.get().setBadgeCount(0);

            }
        });
    }

    private void perfortQueryCartData() {
        getCarNumber();
    }

    /**
     * Fragments switched by show and hide don't get onResume, so becoming visible repeats the same
     * login check and reload.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if(UserProfileService.getUserId()==null){
                launchScreen(LoginActivity.class);
            }else{
                perfortQueryCartData();
            }
        }
    }

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_cart;
    }
}
