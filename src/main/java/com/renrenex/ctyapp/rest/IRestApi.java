/*
 * Declares the app's calls to the backend, one method per server operation, with name prefixes
 * such as user, goods, mine, cart, category, service and order, plus the crowd-fund and video
 * calls, grouping them much as EndPoint groups its paths. The interface names no paths itself;
 * tying a method to an EndPoint constant is left to an implementing class. Inputs are ids and form
 * values, and cartAddOrder is the only method that takes a structured object instead. Results come
 * back typed per call, from single DTOs and DTO arrays to a Long, an Integer, a String array and
 * calendar entries.
 */
package com.renrenex.ctyapp.rest;

import com.renrenex.core.network.RequestCallback;
import com.renrenex.ctyapp.cart.DTOSureOrderWrapper;
import com.renrenex.ctyapp.rest.dto.DTOAmountTicket;
import com.renrenex.ctyapp.rest.dto.DTOArea;
import com.renrenex.ctyapp.rest.dto.DTOCategoryFirstLevel;
import com.renrenex.ctyapp.rest.dto.DTOCategorySecondLevel;
import com.renrenex.ctyapp.rest.dto.DTOCheckUpdate;
import com.renrenex.ctyapp.rest.dto.DTOCouponListWrapper;
import com.renrenex.ctyapp.rest.dto.DTOCouponRule;
import com.renrenex.ctyapp.rest.dto.DTOCrowFundPurcharseOrderDetail;
import com.renrenex.ctyapp.rest.dto.DTOCrowFundWrapper;
import com.renrenex.ctyapp.rest.dto.DTOCusService;
import com.renrenex.ctyapp.rest.dto.DTODeliverAddress;
import com.renrenex.ctyapp.rest.dto.DTOFreeDeliverTicketListWrapper;
import com.renrenex.ctyapp.rest.dto.DTOFreeDeliverTicketRule;
import com.renrenex.ctyapp.rest.dto.DTOFundItem;
import com.renrenex.ctyapp.rest.dto.DTOGoodsDetail;
import com.renrenex.ctyapp.rest.dto.DTOGoodsListWrapper;
import com.renrenex.ctyapp.rest.dto.DTOHotGoods;
import com.renrenex.ctyapp.rest.dto.DTOIndex;
import com.renrenex.ctyapp.rest.dto.DTOIntegrationWrapper;
import com.renrenex.ctyapp.rest.dto.DTOLiveListWrapper;
import com.renrenex.ctyapp.rest.dto.DTOLivePlay;
import com.renrenex.ctyapp.rest.dto.DTOLoginInfo;
import com.renrenex.ctyapp.rest.dto.DTOManageAddress;
import com.renrenex.ctyapp.rest.dto.DTOMineOrderListWrapper;
import com.renrenex.ctyapp.rest.dto.DTOMobileNewsPagerWrapper;
import com.renrenex.ctyapp.rest.dto.DTONewGoods;
import com.renrenex.ctyapp.rest.dto.DTOPayAccount;
import com.renrenex.ctyapp.rest.dto.DTOPersonProfile;
import com.renrenex.ctyapp.rest.dto.DTOPrepareLive;
import com.renrenex.ctyapp.rest.dto.DTOPurcharseOrderDetail;
import com.renrenex.ctyapp.rest.dto.DTOServiceMobileNewsDetail;
import com.renrenex.ctyapp.rest.dto.DTOSkuInfo;
import com.renrenex.ctyapp.rest.dto.DTOSpecParam;
import com.renrenex.ctyapp.rest.dto.DTOStaticUrl;
import com.renrenex.ctyapp.rest.dto.DTOVideoDetail;
import com.renrenex.ctyapp.rest.dto.DTOVideoListWrapper;
import com.renrenex.ctyapp.rest.dto.DTOWxPayParameter;
import com.renrenex.external.widget.calendar.entity.CalendarInfo;

/**
 * Every method returns void and hands its outcome to the RequestCallback; the callback's type
 * argument fixes what a caller receives, such as an array for list calls or Object where no
 * specific type is set. Numbers such as page numbers, ratings and amounts are passed as strings,
 * so the caller does the formatting.
 */
public interface IRestApi {

    /**
     * Delivers the same DTOLoginInfo type as userRegister, so both flows end with the same login
     * data shape.
     */
    void userLogin(String username, String password, RequestCallback<DTOLoginInfo> callback);

    /**
     * Eight Strings come before the callback: credentials and code first, then the province, city
     * and district triple, then name and contactor. A swap of any two still compiles.
     */
    void userRegister(String username, String password, String code, String province,
                      String city, String district, String name, String contactor,
                      RequestCallback<DTOLoginInfo> callback);

    /**
     * Takes username, password and authCode in that order. Nothing in the signature ties the code
     * to either code-sending method in this interface, so callers decide which one produced it.
     */
    void userFindPassword(String username, String password, String authCode, RequestCallback<Object> callback);

    void userSendValidCode(String username, RequestCallback<Object> callback);

    /**
     * Also all Strings; callers must follow this order, from user id down to detail address.
     */
    void userAddDeliverAddress(String userId, String deliverName, String phone, String province,
                               String city, String district, String defaultAddress,
                               String detailAddress, RequestCallback<Object> callback);

    /**
     * Returns the user's addresses as an array of DTOManageAddress, a different type from the
     * single DTODeliverAddress that the cart and by-id lookups deliver.
     */
    void userGetManageAddressList(String userId, RequestCallback<DTOManageAddress[]> callback);

    void userQueryArea(String areaId, RequestCallback<DTOArea[]> callback);

    void userSendUpdatePasswordCode(String userPhone, RequestCallback<Object> callback);

    /**
     * Both index calls take nothing but the callback and deliver DTOIndex; any difference between
     * them lies in the implementation, not the signature.
     */
    void queryUserIndex(RequestCallback<DTOIndex> callback);

    void queryIndex(RequestCallback<DTOIndex> callback);

    /**
     * Client id position is not uniform: here and in the goods calls it comes after the id, while
     * the profile update calls take it first. Since both are Strings, a swap still compiles.
     */
    void queryIndexHotGoods(String subjectId, String clientId, RequestCallback<DTOHotGoods> callback);

    /**
     * DTONewGoods[] is also what goodsGetAttentionList delivers, so both lists can share the same
     * item handling.
     */
    void queryIndexNewGoods(String clientId, RequestCallback<DTONewGoods[]> callback);

    void goodsQueryGoodsDetail(String goodsId, String clientId, RequestCallback<DTOGoodsDetail> callback);

    /**
     * Has the same shape and result as goodsQueryGoodsListByTag, with categoryId where that method
     * takes tag; the page number comes first and the client id last.
     */
    void goodsQueryGoodsList(String pageNo, String orderby, String categoryId, String clientId,
                             RequestCallback<DTOGoodsListWrapper> callback);

    /**
     * The follow and unfollow calls take goodsId then userId in the same order, and both report
     * through an Object callback.
     */
    void goodsAttention(String goodsId, String userId, RequestCallback<Object> callback);

    void goodsUnAttention(String goodsId, String userId, RequestCallback<Object> callback);

    void goodsGetAttentionList(String userId, RequestCallback<DTONewGoods[]> callback);

    /**
     * Keyed by a business id and type rather than an item id. The result wraps the rows of one
     * page, so a further page needs another call with a new pageNo.
     */
    void getCommentList(String businessId, String businessType, String pageNo, RequestCallback<DTOCommentWrapper> callback);

    /**
     * The rating and the anonymity flag are strings too.
     */
    void addComment(String clientId, String itemId,
                    String orderId, String userName, String content, String rank, String isAnonymity,
                    RequestCallback<Object> callback);

    void mineGetUserProfile(String userId, RequestCallback<DTOPersonProfile> callback);

    /**
     * Shares its parameter order (pageNo, userId, type) and its result type with
     * getCrowdFundOrderList and orderGetMineOrderList.
     */
    void getHistoryOrderList(String pageNo, String userId, String type,
                             RequestCallback<DTOMineOrderListWrapper> callback);

    void mineGetCouponRuleList(String clientId, RequestCallback<DTOCouponRule[]> callback);

    void mineExchangeCouponRuleTicket(String clientId, String couponId, RequestCallback<Object> callback);

    /**
     * Unlike the coupon exchange above, this one takes no rule id.
     */
    void mineExchangeFreeDeliverRuleTicket(String clientId, RequestCallback<Object> callback);

    /**
     * Delivers a single DTOFreeDeliverTicketRule, whereas the coupon rule call delivers an array.
     */
    void mineGetFreeDeliverRuleTicketList(String clientId, RequestCallback<DTOFreeDeliverTicketRule> callback);

    void queryCustomerService(String clientId, RequestCallback<DTOCusService> callback);

    void mineUpdateUserProfileCompanyName(String userId, String companyName, RequestCallback<Object> callback);

    void mineUpdateUserProfileContactor(String userId, String contactor, RequestCallback<Object> callback);

    void mineUpdateUserPhone(String userId, String phone, RequestCallback<Object> callback);

    void mineUpdateUserAddress(String userId, String address, RequestCallback<Object> callback);

    /**
     * Takes the province, city and district in the same order used by register and the address
     * calls.
     */
    void mineUpdateUserArea(String userId, String province, String city, String district,
                            RequestCallback<Object> callback);

    void cartGetDefaultDeliverAddress(String userId, RequestCallback<DTODeliverAddress> callback);

    void cartGetAvaliableAmountTicket(String userId, String amount, RequestCallback<DTOAmountTicket> callback);

    /**
     * Takes only an amount, with no user or client id, and reports through an Object callback.
     */
    void cartGetOrderIntergration(String amount, RequestCallback<Object> callback);

    /**
     * The crowd-fund item list and item detail take no user id, while the crowd-fund order calls
     * are keyed by a user id or an order id.
     */
    void getCrowFundItemList(String pageNo, RequestCallback<DTOCrowFundWrapper> callback);

    void getCrowdFundOrderList(String pageNo, String userId, String type, RequestCallback<DTOMineOrderListWrapper> callback);

    void getCrowFundGoodsDetail(String itemId, RequestCallback<DTOFundItem> callback);

    void getCrowFundOrderDetail(String orderId, RequestCallback<DTOCrowFundPurcharseOrderDetail> callback);

    /**
     * The one call whose input is a DTO; its callback carries a Long.
     */
    void cartAddOrder(DTOSureOrderWrapper wrapper, RequestCallback<Long> callback);

    void goodsQueryGoodsListByTag(String pageNo, String orderby, String tag, String clientId,
                                  RequestCallback<DTOGoodsListWrapper> callback);

    void mineGetAddressById(String addressId, RequestCallback<DTODeliverAddress> callback);

    /**
     * Nine Strings with the address id second; without it the order matches
     * userAddDeliverAddress.
     */
    void mineUpdateAddress(String userId, String addressId, String deliverName, String phone, String province,
                           String city, String district, String defaultAddress, String detailAddress,
                           RequestCallback<Object> callback);

    void mineDeleteAddressById(String addressId, RequestCallback<Object> callback);

    /**
     * The current-level and first-level calls both deliver DTOCategoryFirstLevel arrays. Only the
     * second-level call, keyed by a first-level id, returns DTOCategorySecondLevel.
     */
    void categoryRequestCurrentLevel(String categoryId, RequestCallback<DTOCategoryFirstLevel[]> callback);

    void categoryRequestFirstLevel(RequestCallback<DTOCategoryFirstLevel[]> callback);

    void categoryRequestSecondLevel(String firstLevelId, RequestCallback<DTOCategorySecondLevel[]> callback);

    void goodsGetHotTag(RequestCallback<String[]> callback);

    void serviceGetMobileNewsList(String pageNo, RequestCallback<DTOMobileNewsPagerWrapper> callback);

    void serviceGetMobileNewsDetail(String id, RequestCallback<DTOServiceMobileNewsDetail> callback);

    void serviceGetStaticUrl(RequestCallback<DTOStaticUrl> callback);

    void goodsGetSpecParams(String specId, String itemNo, RequestCallback<DTOSpecParam> callback);

    /**
     * specParamIds is one String, so several ids must be packed into it by the caller in whatever
     * form the implementation sends.
     */
    void goodsGetSkuSpeParamsId(String specId, String clientId, String specParamIds, RequestCallback<DTOSkuInfo> callback);

    void getVideoList(String pageNo, RequestCallback<DTOVideoListWrapper> callback);

    void getVideoDetail(String videoId, String userId, RequestCallback<DTOVideoDetail> callback);

    void getLiveList(String pageNo, RequestCallback<DTOLiveListWrapper> callback);

    /**
     * A final modifier on an interface parameter does not bind implementations, which may declare
     * the parameter without it.
     */
    void prepareLive(final String clientId, RequestCallback<DTOPrepareLive> callback);

    void playLive(final String liveId, final String clientId, RequestCallback<DTOLivePlay> callback);

    /**
     * DTOShareLink has no import, so it resolves from this package, com.renrenex.ctyapp.rest.
     */
    void getShareLink(RequestCallback<DTOShareLink> callback);

    void systemCheckUpdate(final String platform, String currentVersion, RequestCallback<DTOCheckUpdate> callback);

    void orderGetMineOrderList(String pageNo, String userId, String type, RequestCallback<DTOMineOrderListWrapper> callback);

    void orderConfirmReceipt(String orderId, RequestCallback<Object> callback);

    /**
     * Here and in the integration and free-delivery ticket lists, the client id comes before
     * pageNo, the reverse of the order-list calls.
     */
    void mineGetCouponList(String clientId, String pageNo, RequestCallback<DTOCouponListWrapper> callback);

    void userGetIntegrationList(String clientId, String pageNo, RequestCallback<DTOIntegrationWrapper> callback);

    void orderGetIntegration(String clientId, RequestCallback<Integer> callback);

    void orderGetPayAccount(String userId, RequestCallback<DTOPayAccount[]> callback);

    void orderGetOrderDetail(String order, RequestCallback<DTOPurcharseOrderDetail> callback);

    void getLiveWatchCount(String liveId, RequestCallback<Object> callback);

    /**
     * Five Strings with the remark first and the amount last; userId, bankId and orderId sit
     * between them and are not type-checked against each other.
     */
    void orderPayBank(String payRemark, String userId, String bankId, String orderId, String amount,
                      RequestCallback<Object> callback);

    /**
     * Needs only the order id, and no amount is passed here, unlike orderPayBank.
     */
    void orderPayWeixin(String orderId, RequestCallback<DTOWxPayParameter> callback);

    void orderRegistration(String clientId, RequestCallback<Object> callback);

    /**
     * Delivers entries of the calendar widget's own CalendarInfo type rather than a DTO from this
     * app.
     */
    void orderGetRegistrationHistory(String clientId, RequestCallback<CalendarInfo[]> callback);

    /**
     * The client id comes before pageNo, as in mineGetCouponList.
     */
    void mineGetFreeDeliverTicketList(String clientId, String pageNo, RequestCallback<DTOFreeDeliverTicketListWrapper> callback);
}
