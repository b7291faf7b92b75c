/*
 * Wraps each server endpoint the app calls in one method that fills a fresh parameter map, builds
 * a typed request with obtainDefaultRequest, attaches the caller's callback and hands the request
 * to submitRequest, so every result arrives through the callback rather than as a return value.
 * The Class argument given to obtainDefaultRequest fixes the request's type parameter, which must
 * match the callback's type, for example DTOIndex.class for a RequestCallback<DTOIndex>. The only
 * state is the shared instance returned by get(), and no method here reads another's result, so
 * this class enforces no order between calls. cartAddOrder sends a serialized object instead of a
 * map, and getCommentList adds one key only on a condition.
 */
package com.renrenex.ctyapp.rest;

import com.renrenex.core.network.BaseClientApi;
import com.renrenex.core.network.GsonParser;
import com.renrenex.core.network.GsonRequest;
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
import com.renrenex.ctyapp.usercenter.UserProfileService;
import com.renrenex.external.widget.calendar.entity.CalendarInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements IRestApi by tying each interface method to one server path and a fixed set of
 * parameter keys, while building and sending requests is inherited from BaseClientApi.
 */
public class RestApi extends BaseClientApi implements IRestApi {

    /**
     * Holds the single instance handed out by get(); it stays null until the first call to get()
     * and nothing in this class resets it.
     */
    private static RestApi instance;

    /**
     * Creates the instance lazily on the first call and returns that same object on every later
     * call.
     */
    public static RestApi get() {
        // Only the first call takes this branch; later calls find the field already set and skip
        // construction.
        if (instance == null) {
            instance = new RestApi();
        }
        return instance;
    }

    /**
     * Fetches the home page data with an empty, freshly made parameter map, on the plain index
     * path that carries no accessToken key, typed as DTOIndex.
     */
    @Override
    public void queryIndex(RequestCallback<DTOIndex> callback) {
        GsonRequest<DTOIndex> request = obtainDefaultRequest("index",
                new HashMap<String, Object>(), DTOIndex.class);
        // The callback is attached before submitRequest, so the request already carries its
        // receiver when it is handed off; every method below ends with the same two steps in this
        // order.
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Signed-in variant of queryIndex with the same DTOIndex result, but it calls indexLogined and
     * reads the client id itself from UserProfileService instead of taking it as an argument.
     */
    @Override
    public void queryUserIndex(RequestCallback<DTOIndex> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        // Concatenating with an empty string turns whatever getUserId returns into text; if it
        // yields null, the value sent is the text null.
        parameters.put("clientId", "" + UserProfileService.getUserId());
        GsonRequest<DTOIndex> request = obtainDefaultRequest("indexLogined",
                parameters, DTOIndex.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Loads one subject's hot goods as a DTOHotGoods; both the subject id and the client id come
     * from the caller.
     */
    @Override
    public void queryIndexHotGoods(String subjectId, String clientId, RequestCallback<DTOHotGoods> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("subjectId", subjectId);
        parameters.put("clientId", clientId);
        GsonRequest<DTOHotGoods> request = obtainDefaultRequest(
                "subject/get?accessToken=", parameters, DTOHotGoods.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Returns new arrivals for the given client as an array; passing DTONewGoods[].class is what
     * makes the request's type match the callback's DTONewGoods[].
     */
    @Override
    public void queryIndexNewGoods(String clientId, RequestCallback<DTONewGoods[]> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("clientId", clientId);
        GsonRequest<DTONewGoods[]> request = obtainDefaultRequest(
                "newArrival?accessToken=", parameters,
                DTONewGoods[].class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Sends the credentials to client/login under userName and password, on a path with no
     * accessToken key; the reply is typed as DTOLoginInfo.
     */
    @Override
    public void userLogin(String username, String password,
                          RequestCallback<DTOLoginInfo> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("userName", username);
        parameters.put("password", password);
        GsonRequest<DTOLoginInfo> request = obtainDefaultRequest("client/login",
                parameters, DTOLoginInfo.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Registers an account and answers with the same DTOLoginInfo type as login; besides the
     * credentials and the verification code it sends province, city, district, name and contactor
     * under keys equal to their parameter names.
     */
    @Override
    public void userRegister(String username, String password,
                             String code, String province, String city, String district,
                             String name, String contactor,
                             RequestCallback<DTOLoginInfo> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("userName", username);
        parameters.put("password", password);
        parameters.put("code", code);
        parameters.put("province",province);
        parameters.put("city",city);
        parameters.put("district",district);
        parameters.put("name",name);
        parameters.put("contactor",contactor);
        GsonRequest<DTOLoginInfo> request = obtainDefaultRequest("client/register",
                parameters, DTOLoginInfo.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Sets a new password by sending the user name, the new password and a verification code to
     * client/updatePassword; the reply is left as a plain Object.
     */
    @Override
    public void userFindPassword(String username, String password,
                                 String code, RequestCallback<Object> callback) {

        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("userName", username);
        parameters.put("password", password);
        parameters.put("code", code);
        GsonRequest<Object> request = obtainDefaultRequest("client/updatePassword",
                parameters, Object.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Requests a registration code for a phone number; the number goes under userName, the same
     * key that login and register use for the account.
     */
    @Override
    public void userSendValidCode(String phone, RequestCallback<Object> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("userName", phone);
        GsonRequest<Object> request = obtainDefaultRequest("client/sendRegisterSMSCode",
                parameters, Object.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Same shape as userSendValidCode, on the update-password code path instead of the
     * registration code path.
     */
    @Override
    public void userSendUpdatePasswordCode(String phone, RequestCallback<Object> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("userName", phone);
        GsonRequest<Object> request = obtainDefaultRequest("client/sendUpdatePasswordCode",
                parameters, Object.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Lists a user's saved addresses as DTOManageAddress[]; the userId argument is sent under the
     * clientId key, as in most user-scoped calls in this class.
     */
    @Override
    public void userGetManageAddressList(String userId, RequestCallback<DTOManageAddress[]> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("clientId", userId);
        GsonRequest<DTOManageAddress[]> request = obtainDefaultRequest("address/list?accessToken=",
                parameters, DTOManageAddress[].class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Fetches the areas listed under one parentId as a DTOArea[] array, from
     * address/provincesList, whose path carries no accessToken key.
     */
    @Override
    public void userQueryArea (String parentId, RequestCallback<DTOArea[]> callback){
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("parentId", parentId);
        GsonRequest<DTOArea[]> request = obtainDefaultRequest("address/provincesList",
                parameters, DTOArea[].class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Creates a delivery address; the server keys differ from the parameter names: deliverName
     * goes as reciver, phone as mobileNo, detailAddress as address, and defaultAddress as
     * isDefault, passed through as a String.
     */
    @Override
    public void userAddDeliverAddress(String userId, String deliverName,
                                      String phone, String province, String city, String district,
                                      String defaultAddress, String detailAddress,
                                      RequestCallback<Object> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("clientId", userId);
        parameters.put("reciver", deliverName);
        parameters.put("mobileNo", phone);
        parameters.put("province", province);
        parameters.put("city", city);
        parameters.put("district", district);
        parameters.put("isDefault", defaultAddress);
        parameters.put("address", detailAddress);
        GsonRequest<Object> request = obtainDefaultRequest("address/add?accessToken=",
                parameters, Object.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Pages through a client's score records; pageNo is a String sent unchanged, so the caller
     * formats the page number, for example "1" for the first page.
     */
    @Override
    public void userGetIntegrationList(String clientId, String pageNo, RequestCallback<DTOIntegrationWrapper> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("clientId", clientId);
        parameters.put("pageNo", pageNo);
        GsonRequest<DTOIntegrationWrapper> request = obtainDefaultRequest("client/getScoreRecord?accessToken=",
                parameters, DTOIntegrationWrapper.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Asks version/checkNewVersion about a newer build for the given type and versionCode, on a
     * path without the accessToken key, and types the answer as DTOCheckUpdate.
     */
    @Override
    public void systemCheckUpdate (String type, String versionCode, RequestCallback<DTOCheckUpdate>callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("type", type);
        parameters.put("versionCode", versionCode);
        GsonRequest<DTOCheckUpdate> request = obtainDefaultRequest("version/checkNewVersion",
                parameters, DTOCheckUpdate.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Returns one page of the client's coupons as DTOCouponListWrapper; the free-shipping list
     * below takes the same clientId and pageNo pair.
     */
    @Override
    public void mineGetCouponList(String clientId, String pageNo,
                                  RequestCallback<DTOCouponListWrapper> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("clientId", clientId);
        parameters.put("pageNo", pageNo);
        GsonRequest<DTOCouponListWrapper> request = obtainDefaultRequest("coupon/list?accessToken=",
                parameters, DTOCouponListWrapper.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Pages the client's free-shipping tickets from freeShippingCouple/list, wrapped in
     * DTOFreeDeliverTicketListWrapper.
     */
    @Override
    public void mineGetFreeDeliverTicketList(String clientId, String pageNo,
                                             RequestCallback<DTOFreeDeliverTicketListWrapper> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("clientId", clientId);
        parameters.put("pageNo", pageNo);
        GsonRequest<DTOFreeDeliverTicketListWrapper> request = obtainDefaultRequest("freeShippingCouple/list?accessToken=",
                parameters, DTOFreeDeliverTicketListWrapper.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Reads the free-shipping rule data for a client as a single DTOFreeDeliverTicketRule object,
     * while the coupon rule call below returns an array.
     */
    @Override
    public void mineGetFreeDeliverRuleTicketList(String clientId, RequestCallback<DTOFreeDeliverTicketRule> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("clientId", clientId);
        GsonRequest<DTOFreeDeliverTicketRule> request = obtainDefaultRequest("freeShippingCouple/getRuleList?accessToken=",
                parameters, DTOFreeDeliverTicketRule.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Lists the coupon rules for a client as a DTOCouponRule[] array.
     */
    @Override
    public void mineGetCouponRuleList(String clientId,
                                      RequestCallback<DTOCouponRule[]> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("clientId", clientId);
        GsonRequest<DTOCouponRule[]> request = obtainDefaultRequest("coupon/getRuleList?accessToken=",
                parameters, DTOCouponRule[].class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Exchanges one coupon for the client, naming it by couponId; the reply is a plain Object.
     */
    @Override
    public void mineExchangeCouponRuleTicket(String clientId, String couponId,
                                             RequestCallback<Object> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("clientId", clientId);
        parameters.put("couponId", couponId);
        GsonRequest<Object> request = obtainDefaultRequest("coupon/exchange?accessToken=",
                parameters, Object.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Unlike the coupon exchange above, this sends only clientId and names no ticket or rule.
     */
    @Override
    public void mineExchangeFreeDeliverRuleTicket(String clientId, RequestCallback<Object> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("clientId", clientId);
        GsonRequest<Object> request = obtainDefaultRequest("freeShippingCouple/exchange?accessToken=",
                parameters, Object.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Loads the profile for userId from client/get as a DTOPersonProfile.
     */
    @Override
    public void mineGetUserProfile(String userId,
                                   RequestCallback<DTOPersonProfile> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("clientId", userId);

        GsonRequest<DTOPersonProfile> request = obtainDefaultRequest("client/get?accessToken=",
                parameters, DTOPersonProfile.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Updates only the company name, sent under company; each profile field below has its own
     * endpoint, so changing several fields takes several calls.
     */
    @Override
    public void mineUpdateUserProfileCompanyName(String userId,
                                                 String companyName, RequestCallback<Object> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("clientId", userId);
        parameters.put("company", companyName);
        GsonRequest<Object> request = obtainDefaultRequest("client/updateCompanyName?accessToken=",
                parameters, Object.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Updates only the contactor field of the profile, sent under the contactor key.
     */
    @Override
    public void mineUpdateUserProfileContactor(String userId, String contactor,
                                               RequestCallback<Object> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("clientId", userId);
        parameters.put("contactor", contactor);
        GsonRequest<Object> request = obtainDefaultRequest("client/updateContactor?accessToken=",
                parameters, Object.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Updates only the phone, which the server receives under phoneNo.
     */
    @Override
    public void mineUpdateUserPhone(String userId, String phone,
                                    RequestCallback<Object> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("clientId", userId);
        parameters.put("phoneNo", phone);
        GsonRequest<Object> request = obtainDefaultRequest("client/updatePhoneNo?accessToken=",
                parameters, Object.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Updates only the profile address, sent under address.
     */
    @Override
    public void mineUpdateUserAddress(String userId, String address,
                                      RequestCallback<Object> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("clientId", userId);
        parameters.put("address", address);
        GsonRequest<Object> request = obtainDefaultRequest("client/updateAddress?accessToken=",
                parameters, Object.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Updates province, city and district together in one call to client/updateProvinces, unlike
     * the single-field updates above.
     */
    @Override
    public void mineUpdateUserArea(String userId, String province, String city, String district, RequestCallback<Object> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("clientId", userId);
        parameters.put("province", province);
        parameters.put("city", city);
        parameters.put("district", district);
        GsonRequest<Object> request = obtainDefaultRequest("client/updateProvinces?accessToken=",
                parameters, Object.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Fetches one delivery address by its own id, so no clientId is sent.
     */
    @Override
    public void mineGetAddressById(String id,
                                   RequestCallback<DTODeliverAddress> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("id", id);
        GsonRequest<DTODeliverAddress> request = obtainDefaultRequest("address/get?accessToken=",
                parameters, DTODeliverAddress.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Sends the same keys as userAddDeliverAddress plus id, which selects the address that
     * address/update changes.
     */
    @Override
    public void mineUpdateAddress(String userId, String id, String deliverName,
                                  String phone, String province, String city, String district,
                                  String defaultAddress, String detailAddress,
                                  RequestCallback<Object> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("clientId", userId);
        parameters.put("id", id);
        parameters.put("reciver", deliverName);
        parameters.put("mobileNo", phone);
        parameters.put("province", province);
        parameters.put("city", city);
        parameters.put("district", district);
        parameters.put("isDefault", defaultAddress);
        parameters.put("address", detailAddress);
        GsonRequest<Object> request = obtainDefaultRequest("address/update?accessToken=",
                parameters, Object.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Deletes one delivery address chosen only by its id; the reply is a plain Object.
     */
    @Override
    public void mineDeleteAddressById(String id, RequestCallback<Object> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("id", id);
        GsonRequest<Object> request = obtainDefaultRequest("address/delete?accessToken=",
                parameters, Object.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Loads the top-level categories with an empty parameter map as DTOCategoryFirstLevel[].
     */
    @Override
    public void categoryRequestFirstLevel(RequestCallback<DTOCategoryFirstLevel[]> callback) {
        GsonRequest<DTOCategoryFirstLevel[]> request = obtainDefaultRequest("category/rootList?accessToken=",
                new HashMap<String, Object>(), DTOCategoryFirstLevel[].class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Loads the children of one category; the id argument goes under parentId.
     */
    @Override
    public void categoryRequestSecondLevel(String id,
                                           RequestCallback<DTOCategorySecondLevel[]> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("parentId", id);
        GsonRequest<DTOCategorySecondLevel[]> request = obtainDefaultRequest("category/sonLists?accessToken=",
                parameters, DTOCategorySecondLevel[].class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Loads the categories beside the given one from category/brotherList; the id goes under
     * categoryId and the result reuses the first-level DTO type.
     */
    @Override
    public void categoryRequestCurrentLevel(String id, RequestCallback<DTOCategoryFirstLevel[]> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("categoryId", id);
        GsonRequest<DTOCategoryFirstLevel[]> request = obtainDefaultRequest("category/brotherList?accessToken=",
                parameters, DTOCategoryFirstLevel[].class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Returns one page of goods in a category; orderby is sent under sortType, and the result is a
     * DTOGoodsListWrapper.
     */
    @Override
    public void goodsQueryGoodsList(String pageNo, String orderby,
                                    String categoryId, String clientId,
                                    RequestCallback<DTOGoodsListWrapper> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("pageNo", pageNo);
        parameters.put("sortType", orderby);
        parameters.put("categoryId", categoryId);
        parameters.put("clientId", clientId);
        GsonRequest<DTOGoodsListWrapper> request = obtainDefaultRequest("sku/list?accessToken=",
                parameters, DTOGoodsListWrapper.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Searches goods by a tag on sku/search, sending the tag under words, and returns the same
     * DTOGoodsListWrapper type as goodsQueryGoodsList.
     */
    @Override
    public void goodsQueryGoodsListByTag(String pageNo, String orderby, String tag,
                                         String clientId,
                                         RequestCallback<DTOGoodsListWrapper> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("pageNo", pageNo);
        parameters.put("sortType", orderby);
        parameters.put("words", tag);
        parameters.put("clientId", clientId);
        GsonRequest<DTOGoodsListWrapper> request = obtainDefaultRequest("sku/search?accessToken=",
                parameters, DTOGoodsListWrapper.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Loads one item's detail; the itemNo argument is sent under skuId.
     */
    @Override
    public void goodsQueryGoodsDetail(String itemNo, String clientId, RequestCallback<DTOGoodsDetail> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("skuId", itemNo);
        parameters.put("clientId", clientId);
        GsonRequest<DTOGoodsDetail> request = obtainDefaultRequest("sku/get?accessToken=",
                parameters, DTOGoodsDetail.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Fetches spec parameters; specId goes under skuId and itemNo under itemId, so itemNo maps to
     * a different key here than in goodsQueryGoodsDetail.
     */
    @Override
    public void goodsGetSpecParams(String specId, String itemNo, RequestCallback<DTOSpecParam> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("skuId", specId);
        parameters.put("itemId", itemNo);
        GsonRequest<DTOSpecParam> request = obtainDefaultRequest("sku/getSpecParams?accessToken=",
                parameters, DTOSpecParam.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Resolves a SKU from a chosen set of spec parameters; specParamIds is a single String, so
     * combining several ids into it is up to the caller.
     */
    @Override
    public void goodsGetSkuSpeParamsId(String specId, String clientId, String specParamIds, RequestCallback<DTOSkuInfo> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("skuId", specId);
        parameters.put("clientId", clientId);
        parameters.put("specParamIds", specParamIds);
        GsonRequest<DTOSkuInfo> request = obtainDefaultRequest("sku/getSkuBySpecParamIds?accessToken=",
                parameters, DTOSkuInfo.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Adds an item to the user's attention list, sending itemNo as skuId and userId as clientId.
     */
    @Override
    public void goodsAttention(String itemNo, String userId,
                               RequestCallback<Object> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("skuId", itemNo);
        parameters.put("clientId", userId);
        GsonRequest<Object> request = obtainDefaultRequest("attention/add?accessToken=",
                parameters, Object.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Removes an item from the attention list with the same two keys as goodsAttention.
     */
    @Override
    public void goodsUnAttention(String itemNo, String userId,
                                 RequestCallback<Object> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("skuId", itemNo);
        parameters.put("clientId", userId);
        GsonRequest<Object> request = obtainDefaultRequest("attention/remove?accessToken=",
                parameters, Object.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Lists the user's attention items, typed as DTONewGoods[], the same element type as the
     * new-arrival list.
     */
    @Override
    public void goodsGetAttentionList(String userId,
                                      RequestCallback<DTONewGoods[]> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("clientId", userId);
        GsonRequest<DTONewGoods[]> request = obtainDefaultRequest("attention/list?accessToken=",
                parameters, DTONewGoods[].class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Fetches the hot search words as a plain String[] array, with an empty parameter map.
     */
    @Override
    public void goodsGetHotTag(RequestCallback<String[]> callback) {
        GsonRequest<String[]> request = obtainDefaultRequest("hotSearchWords?accessToken=",
                new HashMap<String, Object>(), String[].class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Fetches the user's default delivery address as a single DTODeliverAddress.
     */
    @Override
    public void cartGetDefaultDeliverAddress(String userId,
                                             RequestCallback<DTODeliverAddress> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("clientId", userId);
        GsonRequest<DTODeliverAddress> request = obtainDefaultRequest("address/getDefaul?accessToken=",
                parameters, DTODeliverAddress.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Asks which coupons can be used for an order amount; amount is passed as a String, and the
     * result is a DTOAmountTicket.
     */
    @Override
    public void cartGetAvaliableAmountTicket(String userId, String amount,
                                             RequestCallback<DTOAmountTicket> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("clientId", userId);
        parameters.put("amount", amount);
        GsonRequest<DTOAmountTicket> request = obtainDefaultRequest("coupon/getVailableListByAmount?accessToken=",
                parameters, DTOAmountTicket.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Asks for the score an order amount earns; only amount is sent, with no client id, and the
     * reply is a plain Object.
     */
    @Override
    public void cartGetOrderIntergration(String amount,
                                         RequestCallback<Object> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("amount", amount);
        GsonRequest<Object> request = obtainDefaultRequest("order/getScoreByAmount?accessToken=",
                parameters, Object.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Places an order; unlike every other method here, the parameters are not a map but
     * GsonParser.parserJsonFromObject applied to the whole wrapper, and the reply is typed as
     * Long.
     */
    @Override
    public void cartAddOrder(DTOSureOrderWrapper wrapper,
                             RequestCallback<Long> callback) {
        GsonRequest<Long> request = obtainDefaultRequest("order/add?accessToken=",
                GsonParser.parserJsonFromObject(wrapper), Long.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Loads a regular order's detail by orderId as DTOPurcharseOrderDetail.
     */
    @Override
    public void orderGetOrderDetail(String orderId, RequestCallback<DTOPurcharseOrderDetail> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("orderId", orderId);
        GsonRequest<DTOPurcharseOrderDetail> request = obtainDefaultRequest(
                "order/getDetail?accessToken=", parameters,
                DTOPurcharseOrderDetail.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Sends the same orderId key as orderGetOrderDetail but to order/getCrowdFund, typed as
     * DTOCrowFundPurcharseOrderDetail.
     */
    @Override
    public void getCrowFundOrderDetail(String orderId, RequestCallback<DTOCrowFundPurcharseOrderDetail> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("orderId", orderId);
        GsonRequest<DTOCrowFundPurcharseOrderDetail> request = obtainDefaultRequest(
                "order/getCrowdFund?accessToken=", parameters,
                DTOCrowFundPurcharseOrderDetail.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Lists the accounts a user can pay into as a DTOPayAccount[] array.
     */
    @Override
    public void orderGetPayAccount(String userId,
                                   RequestCallback<DTOPayAccount[]> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("clientId", userId);
        GsonRequest<DTOPayAccount[]> request = obtainDefaultRequest(
                "payBank/list?accessToken=", parameters,
                DTOPayAccount[].class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Fetches a client's score as an Integer rather than a wrapper object.
     */
    @Override
    public void orderGetIntegration(String clientId, RequestCallback<Integer> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("clientId", clientId);
        GsonRequest<Integer> request = obtainDefaultRequest("client/getScore?accessToken=",
                parameters, Integer.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Fetches the client's sign-in records typed as CalendarInfo[], the entity of the calendar
     * widget, so the result can go to that widget without conversion.
     */
    @Override
    public void orderGetRegistrationHistory(String clientId, RequestCallback<CalendarInfo[]> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("clientId", clientId);
        GsonRequest<CalendarInfo[]> request = obtainDefaultRequest("client/getSignList?accessToken=",
                parameters, CalendarInfo[].class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Records a sign-in for the client on client/sign; the reply is a plain Object.
     */
    @Override
    public void orderRegistration(String clientId,
                                  RequestCallback<Object> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("clientId", clientId);
        GsonRequest<Object> request = obtainDefaultRequest(
                "client/sign?accessToken=", parameters, Object.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Reports a bank-transfer payment; userId is sent as clientId and amount as payAmount, along
     * with payRemark, bankId and orderId.
     */
    @Override
    public void orderPayBank(String payRemark, String userId, String bankId,
                             String orderId, String amount,
                             RequestCallback<Object> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("payRemark", payRemark);
        parameters.put("clientId", userId);
        parameters.put("bankId", bankId);
        parameters.put("orderId", orderId);
        parameters.put("payAmount", amount);
        GsonRequest<Object> request = obtainDefaultRequest("order/payByBankTransfer?accessToken=",
                parameters, Object.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Requests WeChat payment parameters for an order, sending only orderId, typed as
     * DTOWxPayParameter.
     */
    @Override
    public void orderPayWeixin(String orderId,
                               RequestCallback<DTOWxPayParameter> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("orderId", orderId);
        GsonRequest<DTOWxPayParameter> request = obtainDefaultRequest("order/wxPay?accessToken=",
                parameters, DTOWxPayParameter.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Returns one page of the user's orders filtered by type as DTOMineOrderListWrapper.
     */
    @Override
    public void orderGetMineOrderList(String pageNo, String userId, String type,
                                      RequestCallback<DTOMineOrderListWrapper> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("pageNo", pageNo);
        parameters.put("clientId", userId);
        parameters.put("type", type);
        GsonRequest<DTOMineOrderListWrapper> request = obtainDefaultRequest(
                "order/list?accessToken=", parameters,
                DTOMineOrderListWrapper.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Takes the same pageNo, clientId and type keys as orderGetMineOrderList but calls the
     * crowd-fund order list path.
     */
    @Override
    public void getCrowdFundOrderList(String pageNo, String userId, String type,
                                      RequestCallback<DTOMineOrderListWrapper> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("pageNo", pageNo);
        parameters.put("clientId", userId);
        parameters.put("type", type);
        GsonRequest<DTOMineOrderListWrapper> request = obtainDefaultRequest(
                "order/getCrowdFundOrderList?accessToken=", parameters,
                DTOMineOrderListWrapper.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Marks an order as received, sending only orderId.
     */
    @Override
    public void orderConfirmReceipt(String orderId,
                                    RequestCallback<Object> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("orderId", orderId);
        GsonRequest<Object> request = obtainDefaultRequest("order/received?accessToken=",
                parameters, Object.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Returns one page of news items as DTOMobileNewsPagerWrapper.
     */
    @Override
    public void serviceGetMobileNewsList(String pageNo,
                                         RequestCallback<DTOMobileNewsPagerWrapper> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("pageNo", pageNo);
        GsonRequest<DTOMobileNewsPagerWrapper> request = obtainDefaultRequest("news/list?accessToken=",
                parameters, DTOMobileNewsPagerWrapper.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Loads one news item by id as DTOServiceMobileNewsDetail.
     */
    @Override
    public void serviceGetMobileNewsDetail(String id,
                                           RequestCallback<DTOServiceMobileNewsDetail> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("id", id);
        GsonRequest<DTOServiceMobileNewsDetail> request = obtainDefaultRequest("news/get?accessToken=",
                parameters, DTOServiceMobileNewsDetail.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Fetches the static url data with an empty parameter map on a path without the accessToken
     * key.
     */
    @Override
    public void serviceGetStaticUrl(RequestCallback<DTOStaticUrl> callback) {
        GsonRequest<DTOStaticUrl> request = obtainDefaultRequest(
                "static/url", new HashMap<String, Object>(), DTOStaticUrl.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Looks up the service staff for a client as DTOCusService.
     */
    @Override
    public void queryCustomerService(String clientId, RequestCallback<DTOCusService> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("clientId", clientId);
        GsonRequest<DTOCusService> request = obtainDefaultRequest(
                "client/getServiceStaff?accessToken=", parameters, DTOCusService.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Returns one page of videos; the video/list path carries no accessToken key.
     */
    @Override
    public void getVideoList(String pageNo, RequestCallback<DTOVideoListWrapper> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("pageNo", pageNo);
        GsonRequest<DTOVideoListWrapper> request = obtainDefaultRequest("video/list",
                parameters, DTOVideoListWrapper.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Loads one video's detail, also sending the user id as clientId.
     */
    @Override
    public void getVideoDetail(String videoId, String userId,
                               RequestCallback<DTOVideoDetail> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("videoId", videoId);
        parameters.put("clientId", userId);
        GsonRequest<DTOVideoDetail> request = obtainDefaultRequest("video/get?accessToken=",
                parameters, DTOVideoDetail.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Returns one page of live sessions as DTOLiveListWrapper.
     */
    @Override
    public void getLiveList(String pageNo,
                            RequestCallback<DTOLiveListWrapper> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("pageNo", pageNo);
        GsonRequest<DTOLiveListWrapper> request = obtainDefaultRequest("live/list?accessToken=",
                parameters, DTOLiveListWrapper.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Fetches the data for starting a live session; the clientId argument is sent under
     * presenterId.
     */
    @Override
    public void prepareLive(String clientId, RequestCallback<DTOPrepareLive> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("presenterId", clientId);
        GsonRequest<DTOPrepareLive> request = obtainDefaultRequest(
                "live/getLanuchInfo?accessToken=", parameters, DTOPrepareLive.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Loads a live session for playback, sending liveId and clientId.
     */
    @Override
    public void playLive(String liveId, String clientId, RequestCallback<DTOLivePlay> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("liveId", liveId);
        parameters.put("clientId", clientId);
        GsonRequest<DTOLivePlay> request = obtainDefaultRequest("live/get?accessToken=",
                parameters, DTOLivePlay.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Fetches the online viewer count for a live session as a plain Object, so the caller has to
     * read the number out of it.
     */
    @Override
    public void getLiveWatchCount(String liveId, RequestCallback<Object> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("liveId", liveId);
        GsonRequest<Object> request = obtainDefaultRequest(
                "live/getOnlineUserNumber?accessToken=", parameters, Object.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Returns one page of crowd-fund items from sku/getCrowdFundItemPage, without the accessToken
     * key.
     */
    @Override
    public void getCrowFundItemList(String pageNo, RequestCallback<DTOCrowFundWrapper> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("pageNo", pageNo);
        GsonRequest<DTOCrowFundWrapper> request = obtainDefaultRequest(
                "sku/getCrowdFundItemPage", parameters, DTOCrowFundWrapper.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Loads one crowd-fund item; the id argument goes under skuId.
     */
    @Override
    public void getCrowFundGoodsDetail(String id, RequestCallback<DTOFundItem> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("skuId", id);
        GsonRequest<DTOFundItem> request = obtainDefaultRequest(
                "sku/getCrowdFundItem", parameters, DTOFundItem.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Posts a comment on an item from an order; every key matches its parameter name, and rank and
     * isAnonymity are passed as Strings.
     */
    @Override
    public void addComment(String clientId, String itemId,
                           String orderId, String userName,
                           String content, String rank, String isAnonymity,
                           RequestCallback<Object> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("clientId", clientId);
        parameters.put("itemId", itemId);
        parameters.put("orderId", orderId);
        parameters.put("userName", userName);
        parameters.put("content", content);
        parameters.put("rank", rank);
        parameters.put("isAnonymity", isAnonymity);
        GsonRequest<Object> request = obtainDefaultRequest(
                "comment/add?accessToken=", parameters, Object.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * catId must not be null, because calling equals on it throws a NullPointerException before
     * any request is built.
     */
    @Override
    public void getCommentList(String itemId, String catId,
                               String pageNo, RequestCallback<DTOCommentWrapper> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("itemId", itemId);
        // "0" means all comment types, so no type filter is sent
        if (!catId.equals("0")) {
            parameters.put("type", catId);
        }
        // pageNo is sent whether or not the type filter was added.
        parameters.put("pageNo", pageNo);
        GsonRequest<DTOCommentWrapper> request = obtainDefaultRequest(
                "comment/getList", parameters, DTOCommentWrapper.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Takes the same arguments as orderGetMineOrderList, but sends type under isCrowdFund to the
     * history path.
     */
    @Override
    public void getHistoryOrderList(String pageNo, String userId, String type,
                                    RequestCallback<DTOMineOrderListWrapper> callback) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("pageNo", pageNo);
        parameters.put("clientId", userId);
        parameters.put("isCrowdFund", type);
        GsonRequest<DTOMineOrderListWrapper> request = obtainDefaultRequest(
                "order/getHistoryOrderList?accessToken=", parameters,
                DTOMineOrderListWrapper.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

    /**
     * Fetches the share link with an empty parameter map on a path without the accessToken key.
     */
    @Override
    public void getShareLink(RequestCallback<DTOShareLink> callback) {
        GsonRequest<DTOShareLink> request = obtainDefaultRequest(
                "getLink", new HashMap<String, Object>(), DTOShareLink.class);
        request.setRequestCallback(callback);
        submitRequest(request);
    }

}
