/*
 * Holds the server endpoint addresses as string constants, each built by appending a path to
 * BASIC_URL. All of them are static final, so they are computed once when the class is first
 * loaded and keep the server address read at that moment.
 */
package com.renrenex.ctyapp.base;

import com.renrenex.ctyapp.TianYuApp;

public class Api {
    /**
     * Every endpoint below is this base address (ending in "/") with its path appended directly.
     */
    public final static String BASIC_URL=TianYuApp.getServerUrl();

    /**
     * Cart endpoints: add, list SKUs, change quantity and delete, all under the "cart/" path.
     */
    public final static String add_car=BASIC_URL+"cart/add";
    public final static String get_car=BASIC_URL+"cart/getSkuList";
    public final static String  update_car=BASIC_URL+"cart/changeSkuQty";
    public final static String delete_car=BASIC_URL+"cart/delSku";

    /**
     * Third-party login and account binding endpoints under "client/".
     */
    public final static String wecagt_login=BASIC_URL+"client/wxLogin";
    public final static String qq_login=BASIC_URL+"client/qqLogin";
    public final static String bind_status=BASIC_URL+"client/getThirdBindInfo";
    public final static String bind_qq=BASIC_URL+"client/updateQqUnionId";
    public final static String bind_wechat=BASIC_URL+"client/updateWxUnionId";

    //发票管理
    public final static String Open_bill=BASIC_URL+"invoice/add";
    public final static String Look_bill=BASIC_URL+"invoice/get";

    //排行榜
    public final static String Hot_sale_Level=BASIC_URL+"rank/list";
    public final static String Hot_sale_detils=BASIC_URL+"rank/getItems";

    /**
     * Unlike the other endpoints, this path sits directly under the base address with no group
     * prefix.
     */
    public final static String Main_pop=BASIC_URL+"getPopupInfo";
}
