/*
 * Builds the account tab: the header shows the stored user name or a login/register prompt, and
 * each menu row opens its screen. Most row handlers first read the user id and send a user without
 * one to LoginActivity instead; the share and settings rows skip that check. The name is re-read
 * on view setup, on resume and whenever the fragment is shown or hidden, so it reflects a login
 * made on another screen.
 */
package com.renrenex.ctyapp.mine;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renrenex.core.base.BaseFragment;
import com.renrenex.core.utils.DisplayUtil;
import com.renrenex.core.utils.TextUtil;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.cart.CrowdFundOrderListActivity;
import com.renrenex.ctyapp.cart.LookUpPayAccountActivity;
import com.renrenex.ctyapp.cart.MineOrderActivity;
import com.renrenex.ctyapp.usercenter.LoginActivity;
import com.renrenex.ctyapp.usercenter.UserProfileService;
import com.renrenex.ctyapp.utils.ShareManager;
import com.renrenex.ctyapp.wiget.MenuItemView;

//我的购物Fragment页面。
public class MineFragment extends BaseFragment {

  @BindView(R.id.header_layout) LinearLayout mHeaderLayout;
  @BindView(R.id.name) TextView mNameText;
  @BindView(R.id.settings) MenuItemView mSettingsView;

  @OnClick(R.id.header_layout)
  void onHeaderClick() {
    // Opens login only when TextUtil.isValidate rejects the id; a logged-in user's tap does
    // nothing.
    if (!TextUtil.isValidate(UserProfileService.getUserId())) {
      launchScreen(LoginActivity.class);
    }
  }

  @OnClick(R.id.mine_order)
  void onMineOrderClick() {
    String userId = UserProfileService.getUserId();
    // Login gate repeated by each row below: it tests the id only for null, not with
    // TextUtil.isValidate as the header does.
    if (userId == null) {
      launchScreen(LoginActivity.class);
      return;
    }
    launchScreen(MineOrderActivity.class);
  }

  @OnClick(R.id.order_pre_pay_layout)
  void onPrepayOrderClick() {
    String userId = UserProfileService.getUserId();
    if (userId == null) {
      launchScreen(LoginActivity.class);
      return;
    }
    Bundle bundle = new Bundle();
    // The three order-status rows each open MineOrderActivity with a different sortType value
    // under this key; the plain order row passes no bundle.
    bundle.putString("sortType", "3");
    launchScreen(MineOrderActivity.class, bundle);
  }

  @OnClick(R.id.order_pre_deliver_layout)
  void onPreDeliverOrderClick() {
    String userId = UserProfileService.getUserId();
    if (userId == null) {
      launchScreen(LoginActivity.class);
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putString("sortType", "5");
    launchScreen(MineOrderActivity.class, bundle);
  }

  @OnClick(R.id.order_finished_layout)
  void onFinishedOrderClick() {
    String userId = UserProfileService.getUserId();
    if (userId == null) {
      launchScreen(LoginActivity.class);
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putString("sortType", "4");
    launchScreen(MineOrderActivity.class, bundle);
  }

  @OnClick(R.id.registration)
  void onRegsitrationClick() {
    String userId = UserProfileService.getUserId();
    if (userId == null) {
      launchScreen(LoginActivity.class);
      return;
    }
    launchScreen(RegistrationActivity.class);
  }

  @OnClick(R.id.mine_integration)
  void onMineIntegrationClick() {
    String userId = UserProfileService.getUserId();
    if (userId == null) {
      launchScreen(LoginActivity.class);
      return;
    }
    launchScreen(MineIntegrationActivity.class);
  }

  @OnClick(R.id.mine_attention)
  void onMineAttentionClick() {
    String userId = UserProfileService.getUserId();
    if (userId == null) {
      launchScreen(LoginActivity.class);
      return;
    }
    launchScreen(MineAttentionActivity.class);
  }

  @OnClick(R.id.contact_im)
  void onMineContactClick() {
    String userId = UserProfileService.getUserId();
    if (userId == null) {
      launchScreen(LoginActivity.class);
      return;
    }
    launchScreen(ContactClientManagerActivity.class);
  }

  @OnClick(R.id.bank_info)
  void onBankClick() {
    String userId = UserProfileService.getUserId();
    if (userId == null) {
      launchScreen(LoginActivity.class);
      return;
    }
    launchScreen(LookUpPayAccountActivity.class);
  }

  @OnClick(R.id.mine_coupon_ticket)
  void onMineCouponTicketClick() {
    String userId = UserProfileService.getUserId();
    if (userId == null) {
      launchScreen(LoginActivity.class);
      return;
    }
    launchScreen(MineCouponTicketListActivity.class);
  }

  @OnClick(R.id.crow_fund_item)
  void onCrowFundOrderClick() {
    String userId = UserProfileService.getUserId();
    if (userId == null) {
      launchScreen(LoginActivity.class);
      return;
    }
    launchScreen(CrowdFundOrderListActivity.class);
  }

  @OnClick(R.id.share)
  void onShareClick() {
    ShareManager shareManager = ShareManager.get(getHostActivity());
    shareManager.showShareBox(getHostActivity());
  }

  private int getAppBarHeight() {
    // Header height: 96.3 dp converted to pixels for this display, plus the status-bar height.
    return DisplayUtil.dp2px(getHostActivity(), 96.3f) + getStatusBarHeight();
  }

  @Override
  protected int inflateContentView() {
    return R.layout.fragment_mine;
  }

  @Override
  protected void fixTransparentStatusBar(View contentView) {
    // From KitKat on, the header grows by the status-bar height and gets the same amount as top
    // padding, so its content starts below the status bar.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      mHeaderLayout.getLayoutParams().height = getAppBarHeight();
      mHeaderLayout.setPadding(mHeaderLayout.getPaddingLeft(), getStatusBarHeight(), mHeaderLayout.getPaddingRight(), mHeaderLayout.getPaddingBottom());
    }
  }

  @Override
  protected void onInitializeView() {
    checkLoginStatus();
    // The settings row navigates through MenuItemView by itself, without the login check.
    mSettingsView.setNavigator(SettingsActivity.class, null);
  }

  private void checkLoginStatus() {
    // A valid stored name is shown; otherwise the login/register prompt.
    if(TextUtil.isValidate(UserProfileService.getUserName())){
      mNameText.setText(UserProfileService.getUserName());
    }else{
      mNameText.setText("登录/注册");
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    // Runs on both hide and show, refreshing the name either way.
    super.onHiddenChanged(hidden);
    checkLoginStatus();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Catches a login or logout made on a screen launched from here.
    checkLoginStatus();
  }
}
