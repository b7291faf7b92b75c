/*
 * Collects the backend request paths as string constants, grouped into nested static classes by
 * app area, so callers write EndPoint.Goods.GOODS_QUERY_DETAIL and the like. None carries a
 * scheme, host or leading slash, so each is a relative path that must be joined to a base address
 * elsewhere. Paths ending in accessToken= expect the token value to be appended right after them,
 * while the bare ones take no token in the path. All are compile-time constants, so Java copies
 * their values into the calling classes, and a changed value only takes effect once those callers
 * are recompiled.
 */
package com.renrenex.ctyapp.rest;

public class EndPoint {

    /**
     * Both index keys are bare single words with no query string, so no token is appended to them.
     */
    public static class Main {

        public static final String INDEX_QUERY = "index";
        public static final String INDEX_QUERY_LOGINED = "indexLogined";
    }

    /**
     * Only the video list path lacks the accessToken suffix; the live paths and the video detail
     * path all end with it.
     */
    public static class Video {

        public static final String VIDEO_GET_LIVE_LIST = "live/list?accessToken=";
        public static final String VIDEO_GET_VIDEO_DETAIL = "video/get?accessToken=";
        public static final String VIDEO_GET_VIDEO_LIST = "video/list";

        public static final String PREPARE_LIVE = "live/getLanuchInfo?accessToken=";
        public static final String LIVE_PLAY = "live/get?accessToken=";
        public static final String LIVE_GET_WATCH_COUNT = "live/getOnlineUserNumber?accessToken=";
    }

    /**
     * Every goods path ends with accessToken= except GOODS_GET_COMMENT, so reading comments needs
     * no token while adding one does.
     */
    public static class Goods {

        public static final String GOODS_QUERY_DETAIL = "sku/get?accessToken=";
        public static final String GOODS_QUERY_HOT_LIST = "subject/get?accessToken=";
        public static final String GOODS_QUERY_LIST = "sku/list?accessToken=";
        public static final String GOODS_QUERY_NEW_LIST = "newArrival?accessToken=";
        public static final String GOODS_ATTENTION = "attention/add?accessToken=";
        public static final String GOODS_UNATTENTION = "attention/remove?accessToken=";
        public static final String GOODS_GET_ATTENTION_LIST = "attention/list?accessToken=";
        public static final String GOODS_GET_COMMENT = "comment/getList";
        public static final String GOODS_ADD_COMMENT = "comment/add?accessToken=";
        public static final String GOODS_GET_SPEC_PARAMS = "sku/getSpecParams?accessToken=";
        public static final String GOODS_GET_SKU_SPEC_PARAMIDS = "sku/getSkuBySpecParamIds?accessToken=";
        public static final String GOODS_SEARCH_HOT_TAG = "hotSearchWords?accessToken=";
        public static final String GOODS_SEARCH_ITEM_LIST_BY_TAG = "sku/search?accessToken=";
    }

    /**
     * Item list and item detail are bare paths, and the two order paths need the token;
     * CROW_ORDER_LIST holds the same string as Order.ORDER_CROW_FUND_ORDER_LIST, so either
     * constant reaches the same path.
     */
    public static class CrowFund {

        public static final String CROW_FUND_ITEM_LIST = "sku/getCrowdFundItemPage";
        public static final String CROW_ITEM_DETAIL = "sku/getCrowdFundItem";
        public static final String CROW_ORDER_DETAIL = "order/getCrowdFund?accessToken=";
        public static final String CROW_ORDER_LIST = "order/getCrowdFundOrderList?accessToken=";
    }

    /**
     * All four cart paths expect the token appended after them.
     */
    public static class Cart {

        public static final String CART_QUERY_USER_DELIVER_ADDRESS = "address/getDefaul?accessToken=";
        public static final String CART_QUERY_AVALIABLE_AMOUNT_TICKET = "coupon/getVailableListByAmount?accessToken=";
        public static final String CART_ADD_ORDER = "order/add?accessToken=";

        public static final String CART_QUERY_ORDER_INTEGRATION = "order/getScoreByAmount?accessToken=";
    }

    /**
     * Holds a single bare path that is requested without a token.
     */
    public static class MrSun {

        public static final String HOT_LEVEL = "rank/list";
    }

    /**
     * Every order path here ends with accessToken=, including the client score and sign paths
     * grouped under it.
     */
    public static class Order {

        public static final String ORDER_MINE_ORDER_LIST = "order/list?accessToken=";
        public static final String ORDER_CONFIRM_RECEIPT = "order/received?accessToken=";
        public static final String ORDER_GET_HISTORY_ORDER_LIST = "order/getHistoryOrderList?accessToken=";
        public static final String ORDER_CROW_FUND_ORDER_LIST = "order/getCrowdFundOrderList?accessToken=";
        public static final String ORDER_GET_PAY_ACCOUNT = "payBank/list?accessToken=";
        public static final String ORDER_GET_ORDER_DETAIL = "order/getDetail?accessToken=";
        public static final String ORDER_PAY_BANK = "order/payByBankTransfer?accessToken=";
        public static final String ORDER_PAY_WEIXIN = "order/wxPay?accessToken=";
        public static final String ORDER_GET_INTEGRATION = "client/getScore?accessToken=";
        public static final String ORDER_REGISTRATION = "client/sign?accessToken=";
        public static final String ORDER_GET_REGISTRATION_HISTORY = "client/getSignList?accessToken=";
    }

    /**
     * All paths here take the token except GET_SHARE_LINK, which is a bare word without the MINE_
     * prefix.
     */
    public static class MINE {

        public static final String MINE_GET_USER_PROFILE = "client/get?accessToken=";
        public static final String MINE_GET_INTEGRATION_LIST = "client/getScoreRecord?accessToken=";
        public static final String MINE_GET_COUPON_RULE_LIST = "coupon/getRuleList?accessToken=";
        public static final String MINE_EXCHANGE_COUPON_TICKET_RULE = "coupon/exchange?accessToken=";
        public static final String MINE_EXCHANGE_FREE_DELIVER_TICKET_RULE = "freeShippingCouple/exchange?accessToken=";
        public static final String MINE_GET_FREE_TICKET_LIST = "freeShippingCouple/list?accessToken=";
        public static final String MINE_GET_FREE_TICKET_RULE_LIST = "freeShippingCouple/getRuleList?accessToken=";
        public static final String MINE_GET_COUPON_LIST = "coupon/list?accessToken=";
        public static final String MINE_GET_CUSTOMER_SERVICE = "client/getServiceStaff?accessToken=";
        public static final String MINE_UPDATE_USER_PROFILE_COMPANY_NAME = "client/updateCompanyName?accessToken=";
        public static final String MINE_UPDATE_USER_PROFILE_CONTACTOR = "client/updateContactor?accessToken=";
        public static final String MINE_UPDATE_USER_PROFILE_PHONE = "client/updatePhoneNo?accessToken=";
        public static final String MINE_UPDATE_USER_PROFILE_ADDRESS = "client/updateAddress?accessToken=";
        public static final String MINE_UPDATE_USER_PROFILE_AREA = "client/updateProvinces?accessToken=";
        public static final String MINE_GET_ADDRESS_BY_ID = "address/get?accessToken=";
        public static final String MINE_UPDATE_ADDRESS_DETAIL = "address/update?accessToken=";
        public static final String MINE_DELETE_ADDRESS = "address/delete?accessToken=";
        public static final String GET_SHARE_LINK = "getLink";
    }

    /**
     * The news list and news detail paths take the token, and the static URL path does not.
     */
    public static class Service {

        public static final String SERVICE_GET_NEWS_LIST = "news/list?accessToken=";
        public static final String SERVICE_GET_NEWS_DETAIL = "news/get?accessToken=";
        public static final String SERVICE_GET_STATIC_URLL = "static/url";
    }

    /**
     * Three category lookups, all expecting the token: root list, child lists and sibling list.
     */
    public static class Category {

        public static final String REQUEST_FIRST_LEVEL = "category/rootList?accessToken=";
        public static final String REQUEST_SECOND_LEVEL = "category/sonLists?accessToken=";
        public static final String REQUEST_CURRENT_LEVEL = "category/brotherList?accessToken=";
    }

    /**
     * Inside EndPoint this nested class hides java.lang.System, so any code in this file that
     * needs the standard System must write it fully qualified. Login, register, password reset,
     * code sending, area list and version check are bare paths, and only the two address paths
     * expect the token.
     */
    public static class System {

        public static final String USER_LOGIN = "client/login";
        public static final String USER_RESET_PASSWORD = "client/updatePassword";
        public static final String USER_REGISTER = "client/register";
        public static final String USER_SEND_VALID_CODE = "client/sendRegisterSMSCode";
        public static final String USER_ADD_DELIVER_ADDRESS = "address/add?accessToken=";
        public static final String USER_MANAGE_ADDRESS_LIST = "address/list?accessToken=";
        public static final String USER_QUERY_AREA = "address/provincesList";
        public static final String USER_SEND_UPDATE_PASSWORD_VALID_CODE = "client/sendUpdatePasswordCode";

        public static final String SYSTEM_CHECK_UPDATE = "version/checkNewVersion";
    }
}
