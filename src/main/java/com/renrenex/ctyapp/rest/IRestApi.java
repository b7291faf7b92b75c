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
 * specific type is set. Numbers such as page numbers, sizes, star ratings and amounts are passed
 * as strings, so the caller does the formatting.
 */
public interface IRestApi {

    void userLogin(String username, String password, RequestCallback<DTOLoginInfo> callback);

    /**
     * Eight String arguments in a row: the compiler cannot catch a swapped pair, so keep call
     * sites in this exact order.
     */
    void userRegister(String username, String companyName, String authCode, String name,
                      String contactor, String contactPhone, String address, String password,
                      RequestCallback<DTOLoginInfo> callback);

    void userFindPassword(String username, String password, String authCode, RequestCallback<Object> callback);

    void userSendValidCode(String username, RequestCallback<Object> callback);

    /**
     * Also all Strings; callers must follow this order, from name down to zip code.
     */
    void userAddDeliverAddress(String name, String userPhone, String province, String city,
                               String distrct, String streetName, String detailAddress,
                               String zipCode, RequestCallback<Object> callback);

    void userGetManageAddressList(String accessToken, RequestCallback<DTOManageAddress[]> callback);

    void userQueryArea(String areaId, RequestCallback<DTOArea[]> callback);

    void userSendUpdatePasswordCode(String userPhone, RequestCallback<Object> callback);

    void queryUserIndex(RequestCallback<DTOIndex> callback);

    void queryIndex(RequestCallback<DTOIndex> callback);

    /**
     * Token position is not uniform: here it comes first, while goods and profile update calls
     * take it after the id. Since both are Strings, a swap still compiles.
     */
    void queryIndexHotGoods(String accessToken, String categoryName, RequestCallback<DTOHotGoods> callback);

    void queryIndexNewGoods(String accessToken, RequestCallback<DTONewGoods[]> callback);

    void goodsQueryGoodsDetail(String goodsId, String accessToken, RequestCallback<DTOGoodsDetail> callback);

    void goodsQueryGoodsList(String categoryId, String paegNo, String pageSize, String sortParams,
                             RequestCallback<DTOGoodsListWrapper> callback);

    void goodsAttention(String goodsId, String accessToken, RequestCallback<Object> callback);

    void goodsUnAttention(String goodsId, String accessToken, RequestCallback<Object> callback);

    void goodsGetAttentionList(String accessToken, RequestCallback<DTONewGoods[]> callback);

    /**
     * Comments are addressed by business id and type, both strings, plus a page number with no
     * page size.
     */
    void getCommentList(String businessId, String businessType, String pageNo, RequestCallback<DTOCommentWrapper> callback);

    /**
     * The three image URLs are separate positional arguments, and the star rating is a string.
     */
    void addComment(String businessId, String businessType,
                    String content, String star, String url1, String url2, String url3,
                    RequestCallback<Object> callback);

    void mineGetUserProfile(String accessToken, RequestCallback<DTOPersonProfile> callback);

    void getHistoryOrderList(String accessToken, String pageNo, String pageSize,
                             RequestCallback<DTOMineOrderListWrapper> callback);

    void mineGetCouponRuleList(String accessToken, RequestCallback<DTOCouponRule[]> callback);

    void mineExchangeCouponRuleTicket(String couponRuleId, String accessToken, RequestCallback<Object> callback);

    /**
     * Unlike the coupon exchange above, this one takes no token argument.
     */
    void mineExchangeFreeDeliverRuleTicket(String couponRuleId, RequestCallback<Object> callback);

    void mineGetFreeDeliverRuleTicketList(String accessToken, RequestCallback<DTOFreeDeliverTicketRule> callback);

    void queryCustomerService(String accessToken, RequestCallback<DTOCusService> callback);

    void mineUpdateUserProfileCompanyName(String companyName, String accessToken, RequestCallback<Object> callback);

    void mineUpdateUserProfileContactor(String contact, String accessToken, RequestCallback<Object> callback);

    void mineUpdateUserPhone(String userPhone, String accessToken, RequestCallback<Object> callback);

    void mineUpdateUserAddress(String address, String accessToken, RequestCallback<Object> callback);

    void mineUpdateUserArea(String provinceId, String cityId, String distrctId, String accessToken,
                            RequestCallback<Object> callback);

    void cartGetDefaultDeliverAddress(String accessToken, RequestCallback<DTODeliverAddress> callback);

    void cartGetAvaliableAmountTicket(String amount, String accessToken, RequestCallback<DTOAmountTicket> callback);

    void cartGetOrderIntergration(String accessToken, RequestCallback<Object> callback);

    void getCrowFundItemList(String accessToken, RequestCallback<DTOCrowFundWrapper> callback);

    void getCrowdFundOrderList(String courseId, String pageNo, String pageSize, RequestCallback<DTOMineOrderListWrapper> callback);

    void getCrowFundGoodsDetail(String itemId, RequestCallback<DTOFundItem> callback);

    void getCrowFundOrderDetail(String orderId, RequestCallback<DTOCrowFundPurcharseOrderDetail> callback);

    /**
     * The only call that takes a wrapper object instead of separate strings; the result arrives as
     * a Long.
     */
    void cartAddOrder(DTOSureOrderWrapper wrapper, RequestCallback<Long> callback);

    void goodsQueryGoodsListByTag(String name, String paegNo, String pageSize, String sortParams,
                                  RequestCallback<DTOGoodsListWrapper> callback);

    void mineGetAddressById(String addressId, RequestCallback<DTODeliverAddress> callback);

    /**
     * Nine Strings with the address id first; after the id the order matches
     * userAddDeliverAddress.
     */
    void mineUpdateAddress(String addressId, String name, String phone, String province, String city,
                           String distrct, String streetName, String detail, String postCode,
                           RequestCallback<Object> callback);

    void mineDeleteAddressById(String addressId, RequestCallback<Object> callback);

    void categoryRequestCurrentLevel(String categoryId, RequestCallback<DTOCategoryFirstLevel[]> callback);

    void categoryRequestFirstLevel(RequestCallback<DTOCategoryFirstLevel[]> callback);

    void categoryRequestSecondLevel(String firstLevelId, RequestCallback<DTOCategorySecondLevel[]> callback);

    void goodsGetHotTag(RequestCallback<String[]> callback);

    void serviceGetMobileNewsList(String pageNo, RequestCallback<DTOMobileNewsPagerWrapper> callback);

    void serviceGetMobileNewsDetail(String id, RequestCallback<DTOServiceMobileNewsDetail> callback);

    void serviceGetStaticUrl(RequestCallback<DTOStaticUrl> callback);

    void goodsGetSpecParams(String categoryId, String accessToken, RequestCallback<DTOSpecParam> callback);

    void goodsGetSkuSpeParamsId(String goodsId, String ids, String accessToken, RequestCallback<DTOSkuInfo> callback);

    void getVideoList(String pageNo, RequestCallback<DTOVideoListWrapper> callback);

    void getVideoDetail(String videoId, String accessToken, RequestCallback<DTOVideoDetail> callback);

    void getLiveList(String pageNo, RequestCallback<DTOLiveListWrapper> callback);

    /**
     * final on interface parameters is not part of the signature, so implementations may omit it.
     */
    void prepareLive(final String accessToken, RequestCallback<DTOPrepareLive> callback);

    void playLive(final String liveId, final String accessToken, RequestCallback<DTOLivePlay> callback);

    /**
     * DTOShareLink is not imported, so it resolves to the rest package, next to this interface.
     */
    void getShareLink(RequestCallback<DTOShareLink> callback);

    void systemCheckUpdate(final String platform, String currentVersion, RequestCallback<DTOCheckUpdate> callback);

    void orderGetMineOrderList(String pageNo, String pageSize, String status, RequestCallback<DTOMineOrderListWrapper> callback);

    void orderConfirmReceipt(String orderId, RequestCallback<Object> callback);

    void mineGetCouponList(String couponType, String pageNo, RequestCallback<DTOCouponListWrapper> callback);

    void userGetIntegrationList(String accessToken, String pageNo, RequestCallback<DTOIntegrationWrapper> callback);

    void orderGetIntegration(String accessToken, RequestCallback<Integer> callback);

    void orderGetPayAccount(String accessToken, RequestCallback<DTOPayAccount[]> callback);

    void orderGetOrderDetail(String order, RequestCallback<DTOPurcharseOrderDetail> callback);

    void getLiveWatchCount(String liveId, RequestCallback<Object> callback);

    void orderPayBank(String orderId, String bankName, String account, String name, String accessToken,
                      RequestCallback<Object> callback);

    void orderPayWeixin(String orderId, RequestCallback<DTOWxPayParameter> callback);

    void orderRegistration(String accessToken, RequestCallback<Object> callback);

    /**
     * Registration history comes back as CalendarInfo entries from the calendar widget package,
     * not as a rest DTO.
     */
    void orderGetRegistrationHistory(String accessToken, RequestCallback<CalendarInfo[]> callback);

    void mineGetFreeDeliverTicketList(String couponType, String pageNo, RequestCallback<DTOFreeDeliverTicketListWrapper> callback);
}
