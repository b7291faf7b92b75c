/*
 * Robolectric tests of the followed-goods list, the contact screen and the account binding screen.
 * cart() posts the cart request itself and blocks on the reply, so a test checks the cart the
 * server stored rather than what a screen showed. Permissions are granted just before the steps
 * that use them. The contact test taps once before granting CALL_PHONE, to check that no call
 * starts without it.
 */
package com.renrenex.ctyapp.mine;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.base.Api;
import com.renrenex.ctyapp.goods.GoodsDetailActivity;
import com.renrenex.ctyapp.mrsunadd.BindWechatActivity;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.usercenter.UserProfileService;
import com.renrenex.ctyapp.utils.NetUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static com.renrenex.ctyapp.AppTestSupport.login;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServiceContactsTest extends MineTestBase {

    /** The app's cart as the server holds it. */
    private static String cart() {
        Map<String, String> params = new HashMap<>();
        params.put("clientId", UserProfileService.getUserId());
        final String[] answer = new String[1];
        // The reply body is kept raw and only searched for a substring. Its structure is never
        // parsed.
        new NetUtils().httpPost(RuntimeEnvironment.getApplication(), Api.get_car, params, false, false)
                .setOnLoadSuccess(result -> answer[0] = result);
        waitFor(() -> answer[0] != null);
        return answer[0];
    }

    @Test
    public void followsListOpensDetailAndAddsToCart() {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Goods 1001 is followed through the API first, so the list has a row to tap.
        assertEquals("ok", call(done -> RestApi.get().goodsAttention("1001", UserProfileService.getUserId(), done)));
        MineAttentionActivity screen = open(MineAttentionActivity.class);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.goods_list);
        row(list, "星光智能手机X1").performClick();
        // The detail intent must carry the goods id as a string extra.
        assertEquals("1001", next(screen, GoodsDetailActivity.class).getStringExtra("goodsId"));

        row(list, "星光智能手机X1").findViewById(R.id.join_cart).performClick();
        // The toast is polled because the add-to-cart reply arrives asynchronously.
        waitFor(() -> "加入成功".equals(toast()));
        // The cart is matched on the literal skuId field in the server's JSON.
        assertTrue(cart().contains("\"skuId\":1001"));
    }

    @Test
    public void contactCallsAndCopiesWeChatAndQq() {
        login();
        ContactClientManagerActivity screen = open(ContactClientManagerActivity.class);
        waitFor(() -> "4008001001".equals(text(screen, R.id.phone_number)));
        assertEquals("客户经理王五", text(screen, R.id.customer_service));
        click(screen, R.id.phone);
        // Without CALL_PHONE, the tap must start no activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(screen, R.id.phone);
        Intent call = shadowOf(screen).getNextStartedActivity();
        // Once the permission is granted, the same tap starts a direct call to the number shown.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4008001001", call.getData().toString());
        click(screen, R.id.weixin);
        // Each copy replaces the clipboard, and clipboard() reads only the latest one. So the
        // WeChat and QQ ids are each checked straight after their own tap.
        assertEquals("kf_wangwu", clipboard());
        click(screen, R.id.qq);
        assertEquals("800100", clipboard());
    }

    @Test
    public void bindScreenShowsStatusAndQqNeverSignsIn() {
        login();
        BindWechatActivity screen = open(BindWechatActivity.class);
        waitFor(() -> "已绑定".equals(text(screen, R.id.tv_bind_status)));
        assertEquals("未绑定 立即绑定", text(screen, R.id.tv_bind_statusqq));
        click(screen, R.id.bind_wechat);
        assertEquals("已绑定微信账号", toast());
        click(screen, R.id.bind_qq);
        // The QQ tap fails authorization, and the QQ status text stays at its unbound label.
        assertEquals("授权失败", toast());
        assertEquals("未绑定 立即绑定", text(screen, R.id.tv_bind_statusqq));
    }
}
