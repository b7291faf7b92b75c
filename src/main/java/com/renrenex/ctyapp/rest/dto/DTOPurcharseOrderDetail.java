/*
 * Holds one order's detail record as mutable properties, with a nested ItemListBean type for each
 * entry in itemList. Every member is a private field with a getter that returns it and a setter
 * that replaces it. No method computes, validates, converts or copies anything, so a value comes
 * out exactly as it was last set. Fields typed Object accept any value, and callers must check the
 * runtime type before use. Until set, int and double fields read as 0 and String and Object fields
 * read as null. Several pairs of fields differ only by letter case or an underscore, and each is
 * stored separately.
 */
package com.renrenex.ctyapp.rest.dto;

import com.renrenex.core.base.BaseDataTransferObject;

import java.util.List;

/**
 * 订单详情实体类
 */
public class DTOPurcharseOrderDetail extends BaseDataTransferObject {

    /**
     * Holds the value as text exactly as given. A caller doing arithmetic with it has to parse it,
     * and parsing throws on null (the default before setPayedAmount runs) or on a non-numeric
     * string.
     */
    private String payedAmount;
    /**
     * statusText, state, status and payStatus are four unrelated slots, and nothing here derives
     * one from another. Updating status leaves statusText as it was, so a screen showing one while
     * logic reads another can show a stale value.
     */
    private String statusText;
    private String id;
    /**
     * Declared as Object, so the stored value comes back with its own runtime type. Readers must
     * test with instanceof before casting, because a wrong cast fails with ClassCastException at
     * the caller, not here.
     */
    private Object state;
    private String status;
    private String type;
    private Object sortNo;
    /**
     * warehouseID and warehouse are separate Objects, and nothing in this class resolves one from
     * the other.
     */
    private Object warehouseID;
    private Object clientID;
    private String remark;
    private Object clientAddressID;
    private Object modifyClientAddressID;
    /**
     * Kept as a String, not a date type, so this class does no parsing or time zone handling.
     * Comparing two values with compareTo compares characters, which matches time order only if
     * every value shares one fixed-width format.
     */
    private String createTime;
    private Object shippingTypeID;
    private String shippingType;
    private String shortName;
    private Object deliverID;
    private String deliver;
    private String target;
    /**
     * A primitive double, so it reads 0.0 until setAmount is called and can never be null. An
     * order whose amount was never set cannot be told apart from one whose amount is genuinely
     * zero.
     */
    private double amount;
    /**
     * confirmQty, shippingQty and qty are separate text fields, and none is checked against the
     * quantities inside itemList. A caller that needs the totals to agree must compute and compare
     * them itself.
     */
    private String confirmQty;
    private String confirmAmount;
    private String shippingQty;
    private String shippingAmount;
    private Object serviceManApproved;
    private Object serviceManApproverID;
    private Object serviceManApprover;
    private Object serviceManApproveTime;
    /**
     * The spelling serviceMmanagerApproved is repeated in its getter and setter, and callers
     * depend on those method names exactly as written. Renaming only the private field changes no
     * public signature; renaming the accessors breaks every caller.
     */
    private Object serviceMmanagerApproved;
    private Object serviceManagerApproverID;
    private Object serviceManagerApprover;
    private Object serviceManagerApproveTime;
    private Object confirmed;
    private Object stockOuted;
    private Object stockOutUserID;
    private Object stockOutUser;
    private Object stockOutTime;
    /**
     * This group of four finacial approval fields is untyped and unchecked, like the service
     * approval and stock-out groups above it. An approver can be set without an approve time, or
     * the reverse.
     */
    private Object finacialApproveStatus;
    private Object finacialApproverID;
    private Object finacialApprover;
    private Object finacialApproveTime;
    /**
     * shippinged is an Object, not a boolean, so it cannot be tested directly in an if. A reader
     * must check its runtime type first, and null means only that no value was set.
     */
    private Object shippinged;
    private Object shippingUserID;
    private Object shippingUser;
    private Object shippingTime;
    /**
     * paymentType here and payType further down are stored independently, and setting one does not
     * touch the other. Code that reads the wrong one gets null even when the other is filled.
     */
    private Object paymentType;
    private String deliverNo;
    private Object prepareFormNeeded;
    private Object prepareFormPrinted;
    private Object shippingFormPrinted;
    private Object orderCloser;
    private Object orderCloserID;
    private Object orderCloseTime;
    private Object proxyer;
    private Object proxyerID;
    private Object proxyTime;
    private Object promotionalAmount;
    private Object promotionalQty;
    private Object agency;
    private String clientName;
    private Object areaName;
    private Object userName;
    private Object warehouse;
    /**
     * begtime and endtime are untyped Objects. Nothing checks that the start comes before the end
     * or that either is present.
     */
    private Object begtime;
    private Object endtime;
    /**
     * reciver keeps this spelling in its accessors, getReciver and setReciver. The address text
     * nearby is not split into the province, city and district fields.
     */
    private String reciver;
    /**
     * mobileNo (Object) and mobileno (String, declared later) are two distinct fields whose
     * accessor names differ only in the case of one letter. getMobileNo and getMobileno therefore
     * return different values, and picking the wrong one reads the wrong field without any error.
     */
    private Object mobileNo;
    private String address;
    private Object shippingFee;
    /**
     * amount2 has no link to amount. amount is a double that defaults to 0.0, while amount2 is an
     * Object that defaults to null and holds whatever type was passed to setAmount2.
     */
    private Object amount2;
    private Object reason;
    private Object shippingNo;
    private Object returnShippingType;
    private Object returnShippingNo;
    private Object feedback;
    private Object contactor;
    private Object contactorPhoneNo;
    private Object allPrice;
    /**
     * isFreeShipping and is_freeshipping are two separate int fields. Each starts at 0 and changes
     * only through its own setter, so calling setIsFreeShipping(1) leaves getIs_freeshipping()
     * returning 0.
     */
    private int isFreeShipping;
    private Object itemSource;
    private Object discount;
    private Object clientAddress;
    /**
     * orderItem, items and orderItemList are untyped Objects unrelated to itemList. Only itemList
     * is declared as a list of ItemListBean, so only it can be iterated without a cast.
     */
    private Object orderItem;
    private String closeType;
    /**
     * orderNo and id are separate Strings, and no method derives one from the other.
     */
    private String orderNo;
    /**
     * Nothing in this class sets detailSize from itemList, so it can disagree with
     * itemList.size(). With three entries in itemList and detailSize never set, getDetailSize()
     * still returns 0.
     */
    private int detailSize;
    private String customerService;
    private String mobileno;
    private String payStatus;
    private Object payType;
    private Object areaId;
    private Object items;
    private Object phone;
    private Object aftersaleStatus;
    private Object vshopId;
    private Object buyerId;
    private Object profit;
    private Object orderItemList;
    private Object afterSale;
    private Object paymentId;
    private Object buyerPhone;
    private String province;
    private String city;
    private String district;
    /**
     * receiptByWeChat, receiptByLoan and allowPay are ints that default to 0, not booleans, so
     * callers decide what particular values mean. The class accepts any int, including negatives.
     */
    private int receiptByWeChat;
    private int receiptByLoan;
    /**
     * A double that defaults to 0.0 and is held apart from amount. No method here subtracts it
     * from, or adds it to, any other amount.
     */
    private double coupon_amount;
    private int is_freeshipping;
    private int allowPay;
    /**
     * qty is text while the primitive fields beside it are numbers, and it starts as null, not
     * "0".
     */
    private String qty;
    /**
     * Null until setItemList is called, so iterating getItemList() on a fresh object throws
     * NullPointerException. Callers must check for null or set an empty list first.
     */
    private List<ItemListBean> itemList;

    public String getPayedAmount() {
        return payedAmount;
    }

    public void setPayedAmount(String payedAmount) {
        this.payedAmount = payedAmount;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getState() {
        return state;
    }

    /**
     * Accepts any object, including null, with no check or conversion.
     */
    public void setState(Object state) {
        this.state = state;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getSortNo() {
        return sortNo;
    }

    public void setSortNo(Object sortNo) {
        this.sortNo = sortNo;
    }

    public Object getWarehouseID() {
        return warehouseID;
    }

    public void setWarehouseID(Object warehouseID) {
        this.warehouseID = warehouseID;
    }

    public Object getClientID() {
        return clientID;
    }

    public void setClientID(Object clientID) {
        this.clientID = clientID;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Object getClientAddressID() {
        return clientAddressID;
    }

    public void setClientAddressID(Object clientAddressID) {
        this.clientAddressID = clientAddressID;
    }

    public Object getModifyClientAddressID() {
        return modifyClientAddressID;
    }

    public void setModifyClientAddressID(Object modifyClientAddressID) {
        this.modifyClientAddressID = modifyClientAddressID;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getShippingTypeID() {
        return shippingTypeID;
    }

    public void setShippingTypeID(Object shippingTypeID) {
        this.shippingTypeID = shippingTypeID;
    }

    public String getShippingType() {
        return shippingType;
    }

    public void setShippingType(String shippingType) {
        this.shippingType = shippingType;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public Object getDeliverID() {
        return deliverID;
    }

    public void setDeliverID(Object deliverID) {
        this.deliverID = deliverID;
    }

    public String getDeliver() {
        return deliver;
    }

    public void setDeliver(String deliver) {
        this.deliver = deliver;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * Takes a primitive, so passing a null Double throws NullPointerException during unboxing at
     * the call site. In that case the previous amount stays in place.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getConfirmQty() {
        return confirmQty;
    }

    public void setConfirmQty(String confirmQty) {
        this.confirmQty = confirmQty;
    }

    public String getConfirmAmount() {
        return confirmAmount;
    }

    public void setConfirmAmount(String confirmAmount) {
        this.confirmAmount = confirmAmount;
    }

    public String getShippingQty() {
        return shippingQty;
    }

    public void setShippingQty(String shippingQty) {
        this.shippingQty = shippingQty;
    }

    public String getShippingAmount() {
        return shippingAmount;
    }

    public void setShippingAmount(String shippingAmount) {
        this.shippingAmount = shippingAmount;
    }

    public Object getServiceManApproved() {
        return serviceManApproved;
    }

    public void setServiceManApproved(Object serviceManApproved) {
        this.serviceManApproved = serviceManApproved;
    }

    public Object getServiceManApproverID() {
        return serviceManApproverID;
    }

    public void setServiceManApproverID(Object serviceManApproverID) {
        this.serviceManApproverID = serviceManApproverID;
    }

    public Object getServiceManApprover() {
        return serviceManApprover;
    }

    public void setServiceManApprover(Object serviceManApprover) {
        this.serviceManApprover = serviceManApprover;
    }

    public Object getServiceManApproveTime() {
        return serviceManApproveTime;
    }

    public void setServiceManApproveTime(Object serviceManApproveTime) {
        this.serviceManApproveTime = serviceManApproveTime;
    }

    public Object getServiceMmanagerApproved() {
        return serviceMmanagerApproved;
    }

    public void setServiceMmanagerApproved(Object serviceMmanagerApproved) {
        this.serviceMmanagerApproved = serviceMmanagerApproved;
    }

    public Object getServiceManagerApproverID() {
        return serviceManagerApproverID;
    }

    public void setServiceManagerApproverID(Object serviceManagerApproverID) {
        this.serviceManagerApproverID = serviceManagerApproverID;
    }

    public Object getServiceManagerApprover() {
        return serviceManagerApprover;
    }

    public void setServiceManagerApprover(Object serviceManagerApprover) {
        this.serviceManagerApprover = serviceManagerApprover;
    }

    public Object getServiceManagerApproveTime() {
        return serviceManagerApproveTime;
    }

    public void setServiceManagerApproveTime(Object serviceManagerApproveTime) {
        this.serviceManagerApproveTime = serviceManagerApproveTime;
    }

    public Object getConfirmed() {
        return confirmed;
    }

    public void setConfirmed(Object confirmed) {
        this.confirmed = confirmed;
    }

    public Object getStockOuted() {
        return stockOuted;
    }

    public void setStockOuted(Object stockOuted) {
        this.stockOuted = stockOuted;
    }

    public Object getStockOutUserID() {
        return stockOutUserID;
    }

    public void setStockOutUserID(Object stockOutUserID) {
        this.stockOutUserID = stockOutUserID;
    }

    public Object getStockOutUser() {
        return stockOutUser;
    }

    public void setStockOutUser(Object stockOutUser) {
        this.stockOutUser = stockOutUser;
    }

    public Object getStockOutTime() {
        return stockOutTime;
    }

    public void setStockOutTime(Object stockOutTime) {
        this.stockOutTime = stockOutTime;
    }

    public Object getFinacialApproveStatus() {
        return finacialApproveStatus;
    }

    public void setFinacialApproveStatus(Object finacialApproveStatus) {
        this.finacialApproveStatus = finacialApproveStatus;
    }

    public Object getFinacialApproverID() {
        return finacialApproverID;
    }

    public void setFinacialApproverID(Object finacialApproverID) {
        this.finacialApproverID = finacialApproverID;
    }

    public Object getFinacialApprover() {
        return finacialApprover;
    }

    public void setFinacialApprover(Object finacialApprover) {
        this.finacialApprover = finacialApprover;
    }

    public Object getFinacialApproveTime() {
        return finacialApproveTime;
    }

    public void setFinacialApproveTime(Object finacialApproveTime) {
        this.finacialApproveTime = finacialApproveTime;
    }

    public Object getShippinged() {
        return shippinged;
    }

    public void setShippinged(Object shippinged) {
        this.shippinged = shippinged;
    }

    public Object getShippingUserID() {
        return shippingUserID;
    }

    public void setShippingUserID(Object shippingUserID) {
        this.shippingUserID = shippingUserID;
    }

    public Object getShippingUser() {
        return shippingUser;
    }

    public void setShippingUser(Object shippingUser) {
        this.shippingUser = shippingUser;
    }

    public Object getShippingTime() {
        return shippingTime;
    }

    public void setShippingTime(Object shippingTime) {
        this.shippingTime = shippingTime;
    }

    public Object getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(Object paymentType) {
        this.paymentType = paymentType;
    }

    public String getDeliverNo() {
        return deliverNo;
    }

    public void setDeliverNo(String deliverNo) {
        this.deliverNo = deliverNo;
    }

    public Object getPrepareFormNeeded() {
        return prepareFormNeeded;
    }

    public void setPrepareFormNeeded(Object prepareFormNeeded) {
        this.prepareFormNeeded = prepareFormNeeded;
    }

    public Object getPrepareFormPrinted() {
        return prepareFormPrinted;
    }

    public void setPrepareFormPrinted(Object prepareFormPrinted) {
        this.prepareFormPrinted = prepareFormPrinted;
    }

    public Object getShippingFormPrinted() {
        return shippingFormPrinted;
    }

    public void setShippingFormPrinted(Object shippingFormPrinted) {
        this.shippingFormPrinted = shippingFormPrinted;
    }

    public Object getOrderCloser() {
        return orderCloser;
    }

    public void setOrderCloser(Object orderCloser) {
        this.orderCloser = orderCloser;
    }

    public Object getOrderCloserID() {
        return orderCloserID;
    }

    public void setOrderCloserID(Object orderCloserID) {
        this.orderCloserID = orderCloserID;
    }

    public Object getOrderCloseTime() {
        return orderCloseTime;
    }

    public void setOrderCloseTime(Object orderCloseTime) {
        this.orderCloseTime = orderCloseTime;
    }

    public Object getProxyer() {
        return proxyer;
    }

    public void setProxyer(Object proxyer) {
        this.proxyer = proxyer;
    }

    public Object getProxyerID() {
        return proxyerID;
    }

    public void setProxyerID(Object proxyerID) {
        this.proxyerID = proxyerID;
    }

    public Object getProxyTime() {
        return proxyTime;
    }

    public void setProxyTime(Object proxyTime) {
        this.proxyTime = proxyTime;
    }

    public Object getPromotionalAmount() {
        return promotionalAmount;
    }

    public void setPromotionalAmount(Object promotionalAmount) {
        this.promotionalAmount = promotionalAmount;
    }

    public Object getPromotionalQty() {
        return promotionalQty;
    }

    public void setPromotionalQty(Object promotionalQty) {
        this.promotionalQty = promotionalQty;
    }

    public Object getAgency() {
        return agency;
    }

    public void setAgency(Object agency) {
        this.agency = agency;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public Object getAreaName() {
        return areaName;
    }

    public void setAreaName(Object areaName) {
        this.areaName = areaName;
    }

    public Object getUserName() {
        return userName;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }

    public Object getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(Object warehouse) {
        this.warehouse = warehouse;
    }

    public Object getBegtime() {
        return begtime;
    }

    public void setBegtime(Object begtime) {
        this.begtime = begtime;
    }

    public Object getEndtime() {
        return endtime;
    }

    public void setEndtime(Object endtime) {
        this.endtime = endtime;
    }

    public String getReciver() {
        return reciver;
    }

    public void setReciver(String reciver) {
        this.reciver = reciver;
    }

    public Object getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(Object mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Object getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(Object shippingFee) {
        this.shippingFee = shippingFee;
    }

    public Object getAmount2() {
        return amount2;
    }

    public void setAmount2(Object amount2) {
        this.amount2 = amount2;
    }

    public Object getReason() {
        return reason;
    }

    public void setReason(Object reason) {
        this.reason = reason;
    }

    public Object getShippingNo() {
        return shippingNo;
    }

    public void setShippingNo(Object shippingNo) {
        this.shippingNo = shippingNo;
    }

    public Object getReturnShippingType() {
        return returnShippingType;
    }

    public void setReturnShippingType(Object returnShippingType) {
        this.returnShippingType = returnShippingType;
    }

    public Object getReturnShippingNo() {
        return returnShippingNo;
    }

    public void setReturnShippingNo(Object returnShippingNo) {
        this.returnShippingNo = returnShippingNo;
    }

    public Object getFeedback() {
        return feedback;
    }

    public void setFeedback(Object feedback) {
        this.feedback = feedback;
    }

    public Object getContactor() {
        return contactor;
    }

    public void setContactor(Object contactor) {
        this.contactor = contactor;
    }

    public Object getContactorPhoneNo() {
        return contactorPhoneNo;
    }

    public void setContactorPhoneNo(Object contactorPhoneNo) {
        this.contactorPhoneNo = contactorPhoneNo;
    }

    public Object getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(Object allPrice) {
        this.allPrice = allPrice;
    }

    /**
     * Returns only isFreeShipping; the value set through setIs_freeshipping is not consulted.
     */
    public int getIsFreeShipping() {
        return isFreeShipping;
    }

    /**
     * A null Integer argument fails on unboxing at the call site before the field changes, as with
     * the other int setters.
     */
    public void setIsFreeShipping(int isFreeShipping) {
        this.isFreeShipping = isFreeShipping;
    }

    public Object getItemSource() {
        return itemSource;
    }

    public void setItemSource(Object itemSource) {
        this.itemSource = itemSource;
    }

    public Object getDiscount() {
        return discount;
    }

    public void setDiscount(Object discount) {
        this.discount = discount;
    }

    public Object getClientAddress() {
        return clientAddress;
    }

    public void setClientAddress(Object clientAddress) {
        this.clientAddress = clientAddress;
    }

    public Object getOrderItem() {
        return orderItem;
    }

    public void setOrderItem(Object orderItem) {
        this.orderItem = orderItem;
    }

    public String getCloseType() {
        return closeType;
    }

    public void setCloseType(String closeType) {
        this.closeType = closeType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getDetailSize() {
        return detailSize;
    }

    public void setDetailSize(int detailSize) {
        this.detailSize = detailSize;
    }

    public String getCustomerService() {
        return customerService;
    }

    public void setCustomerService(String customerService) {
        this.customerService = customerService;
    }

    /**
     * Returns the String field mobileno, not the Object that getMobileNo returns. The two
     * accessors differ only in the case of the n.
     */
    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public Object getPayType() {
        return payType;
    }

    public void setPayType(Object payType) {
        this.payType = payType;
    }

    public Object getAreaId() {
        return areaId;
    }

    public void setAreaId(Object areaId) {
        this.areaId = areaId;
    }

    public Object getItems() {
        return items;
    }

    public void setItems(Object items) {
        this.items = items;
    }

    public Object getPhone() {
        return phone;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }

    public Object getAftersaleStatus() {
        return aftersaleStatus;
    }

    public void setAftersaleStatus(Object aftersaleStatus) {
        this.aftersaleStatus = aftersaleStatus;
    }

    public Object getVshopId() {
        return vshopId;
    }

    public void setVshopId(Object vshopId) {
        this.vshopId = vshopId;
    }

    public Object getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(Object buyerId) {
        this.buyerId = buyerId;
    }

    public Object getProfit() {
        return profit;
    }

    public void setProfit(Object profit) {
        this.profit = profit;
    }

    public Object getOrderItemList() {
        return orderItemList;
    }

    public void setOrderItemList(Object orderItemList) {
        this.orderItemList = orderItemList;
    }

    public Object getAfterSale() {
        return afterSale;
    }

    public void setAfterSale(Object afterSale) {
        this.afterSale = afterSale;
    }

    public Object getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(Object paymentId) {
        this.paymentId = paymentId;
    }

    public Object getBuyerPhone() {
        return buyerPhone;
    }

    public void setBuyerPhone(Object buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public int getReceiptByWeChat() {
        return receiptByWeChat;
    }

    public void setReceiptByWeChat(int receiptByWeChat) {
        this.receiptByWeChat = receiptByWeChat;
    }

    public int getReceiptByLoan() {
        return receiptByLoan;
    }

    public void setReceiptByLoan(int receiptByLoan) {
        this.receiptByLoan = receiptByLoan;
    }

    /**
     * Returns the double as stored, with no rounding. A value set as 12.5 comes back as 12.5, and
     * one never set comes back as 0.0.
     */
    public double getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(double coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public int getIs_freeshipping() {
        return is_freeshipping;
    }

    public void setIs_freeshipping(int is_freeshipping) {
        this.is_freeshipping = is_freeshipping;
    }

    public int getAllowPay() {
        return allowPay;
    }

    public void setAllowPay(int allowPay) {
        this.allowPay = allowPay;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    /**
     * Returns the field's own reference rather than a copy, so adding or removing entries through
     * the returned list changes this object's contents. Returns null if no list was ever set.
     */
    public List<ItemListBean> getItemList() {
        return itemList;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * appear here too. Passing null clears it.
     */
    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * A static nested class, so an instance holds no reference to an enclosing order and can be
     * created and filled on its own. No field in it refers to a DTOPurcharseOrderDetail object,
     * and it uses the same plain field, getter and setter form as the outer class.
     */
    public static class ItemListBean {

        private String id;
        /**
         * orderID and orderId (declared later) are separate Object fields, with accessors
         * getOrderID and getOrderId. Neither is filled from the other or from the enclosing
         * order's id.
         */
        private Object orderID;
        /**
         * itemID and itemId are stored independently in the same way, so an entry may carry a
         * value in one and null in the other.
         */
        private Object itemID;
        /**
         * itemPrice is text while price, originalPrice and commodity_price are Objects. No method
         * converts between them or picks one as the effective price.
         */
        private String itemPrice;
        private Object confirmed;
        private String confirmQty;
        private Object confirmUserID;
        private Object confirmUser;
        /**
         * sonfirmTime is an untyped Object, and its accessors use the same spelling,
         * getSonfirmTime and setSonfirmTime.
         */
        private Object sonfirmTime;
        private String stockOutQty;
        private Object stockOuterID;
        private Object stockOuter;
        private Object stockOutTime;
        private Object purchaseQty;
        private Object brand;
        /**
         * itemName (String), name and commodity_name (both Object) are three unrelated fields. A
         * caller showing a label must choose which one to read, since setting one leaves the
         * others null.
         */
        private String itemName;
        private Object itemNum;
        private Object itemType;
        private Object itemColor;
        private Object version;
        private String specParams;
        /**
         * These address parts are Objects here, while the enclosing order keeps province, city and
         * district as Strings. Copying between the two levels needs a cast or conversion.
         */
        private Object province;
        private Object city;
        private Object district;
        private Object clientAddress;
        private Object clientName;
        private Object clientID;
        private Object defaultAddress;
        private Object phoneNo;
        private Object receiverPhoneNo;
        private Object remark;
        private Object email;
        private Object address;
        private Object receiver;
        /**
         * needPrepareForm on the entry and prepareFormNeeded on the order are separate values, and
         * setting one never changes the other.
         */
        private Object needPrepareForm;
        private Object areaID;
        private Object priceAreaID;
        private Object images;
        private Object commodity_type;
        private Object commodity_name;
        private Object commodity_price;
        private Object commodity_num;
        private Object warehouse;
        private Object orderId;
        private Object itemId;
        private Object name;
        /**
         * image is a single String and images is an Object; they are unrelated slots.
         */
        private String image;
        private Object price;
        private Object originalPrice;
        /**
         * isExists and saleStatus are ints that default to 0. The class accepts any int and
         * attaches no meaning to particular values.
         */
        private int isExists;
        private int saleStatus;
        private Object couponId;
        /**
         * face_amount is an int, so it cannot store a fraction. A caller converting 9.9 with a
         * cast to int would store 9.
         */
        private int face_amount;
        private Object freeShippingCouponId;
        private Object items;
        /**
         * A double here, while the order-level confirmAmount is a String. Summing the entries
         * against the order total requires converting one side, and nothing in the class does it.
         */
        private double confirmAmount;
        /**
         * qty, stockOutQty and confirmQty are all text, and no method checks them against each
         * other.
         */
        private String qty;
        private String stockOutAmount;
        /**
         * typrice is untyped like the other price fields, and its getter and setter keep the same
         * spelling.
         */
        private Object typrice;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getOrderID() {
            return orderID;
        }

        public void setOrderID(Object orderID) {
            this.orderID = orderID;
        }

        public Object getItemID() {
            return itemID;
        }

        public void setItemID(Object itemID) {
            this.itemID = itemID;
        }

        public String getItemPrice() {
            return itemPrice;
        }

        public void setItemPrice(String itemPrice) {
            this.itemPrice = itemPrice;
        }

        public Object getConfirmed() {
            return confirmed;
        }

        public void setConfirmed(Object confirmed) {
            this.confirmed = confirmed;
        }

        public String getConfirmQty() {
            return confirmQty;
        }

        public void setConfirmQty(String confirmQty) {
            this.confirmQty = confirmQty;
        }

        public Object getConfirmUserID() {
            return confirmUserID;
        }

        public void setConfirmUserID(Object confirmUserID) {
            this.confirmUserID = confirmUserID;
        }

        public Object getConfirmUser() {
            return confirmUser;
        }

        public void setConfirmUser(Object confirmUser) {
            this.confirmUser = confirmUser;
        }

        public Object getSonfirmTime() {
            return sonfirmTime;
        }

        public void setSonfirmTime(Object sonfirmTime) {
            this.sonfirmTime = sonfirmTime;
        }

        public String getStockOutQty() {
            return stockOutQty;
        }

        public void setStockOutQty(String stockOutQty) {
            this.stockOutQty = stockOutQty;
        }

        public Object getStockOuterID() {
            return stockOuterID;
        }

        public void setStockOuterID(Object stockOuterID) {
            this.stockOuterID = stockOuterID;
        }

        public Object getStockOuter() {
            return stockOuter;
        }

        public void setStockOuter(Object stockOuter) {
            this.stockOuter = stockOuter;
        }

        public Object getStockOutTime() {
            return stockOutTime;
        }

        public void setStockOutTime(Object stockOutTime) {
            this.stockOutTime = stockOutTime;
        }

        public Object getPurchaseQty() {
            return purchaseQty;
        }

        public void setPurchaseQty(Object purchaseQty) {
            this.purchaseQty = purchaseQty;
        }

        public Object getBrand() {
            return brand;
        }

        public void setBrand(Object brand) {
            this.brand = brand;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public Object getItemNum() {
            return itemNum;
        }

        public void setItemNum(Object itemNum) {
            this.itemNum = itemNum;
        }

        public Object getItemType() {
            return itemType;
        }

        public void setItemType(Object itemType) {
            this.itemType = itemType;
        }

        public Object getItemColor() {
            return itemColor;
        }

        public void setItemColor(Object itemColor) {
            this.itemColor = itemColor;
        }

        public Object getVersion() {
            return version;
        }

        public void setVersion(Object version) {
            this.version = version;
        }

        public String getSpecParams() {
            return specParams;
        }

        public void setSpecParams(String specParams) {
            this.specParams = specParams;
        }

        public Object getProvince() {
            return province;
        }

        public void setProvince(Object province) {
            this.province = province;
        }

        public Object getCity() {
            return city;
        }

        public void setCity(Object city) {
            this.city = city;
        }

        public Object getDistrict() {
            return district;
        }

        public void setDistrict(Object district) {
            this.district = district;
        }

        public Object getClientAddress() {
            return clientAddress;
        }

        public void setClientAddress(Object clientAddress) {
            this.clientAddress = clientAddress;
        }

        public Object getClientName() {
            return clientName;
        }

        public void setClientName(Object clientName) {
            this.clientName = clientName;
        }

        public Object getClientID() {
            return clientID;
        }

        public void setClientID(Object clientID) {
            this.clientID = clientID;
        }

        public Object getDefaultAddress() {
            return defaultAddress;
        }

        public void setDefaultAddress(Object defaultAddress) {
            this.defaultAddress = defaultAddress;
        }

        public Object getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(Object phoneNo) {
            this.phoneNo = phoneNo;
        }

        public Object getReceiverPhoneNo() {
            return receiverPhoneNo;
        }

        public void setReceiverPhoneNo(Object receiverPhoneNo) {
            this.receiverPhoneNo = receiverPhoneNo;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public Object getReceiver() {
            return receiver;
        }

        public void setReceiver(Object receiver) {
            this.receiver = receiver;
        }

        public Object getNeedPrepareForm() {
            return needPrepareForm;
        }

        public void setNeedPrepareForm(Object needPrepareForm) {
            this.needPrepareForm = needPrepareForm;
        }

        public Object getAreaID() {
            return areaID;
        }

        public void setAreaID(Object areaID) {
            this.areaID = areaID;
        }

        public Object getPriceAreaID() {
            return priceAreaID;
        }

        public void setPriceAreaID(Object priceAreaID) {
            this.priceAreaID = priceAreaID;
        }

        public Object getImages() {
            return images;
        }

        public void setImages(Object images) {
            this.images = images;
        }

        public Object getCommodity_type() {
            return commodity_type;
        }

        public void setCommodity_type(Object commodity_type) {
            this.commodity_type = commodity_type;
        }

        public Object getCommodity_name() {
            return commodity_name;
        }

        public void setCommodity_name(Object commodity_name) {
            this.commodity_name = commodity_name;
        }

        public Object getCommodity_price() {
            return commodity_price;
        }

        public void setCommodity_price(Object commodity_price) {
            this.commodity_price = commodity_price;
        }

        public Object getCommodity_num() {
            return commodity_num;
        }

        public void setCommodity_num(Object commodity_num) {
            this.commodity_num = commodity_num;
        }

        public Object getWarehouse() {
            return warehouse;
        }

        public void setWarehouse(Object warehouse) {
            this.warehouse = warehouse;
        }

        public Object getOrderId() {
            return orderId;
        }

        public void setOrderId(Object orderId) {
            this.orderId = orderId;
        }

        public Object getItemId() {
            return itemId;
        }

        public void setItemId(Object itemId) {
            this.itemId = itemId;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public Object getPrice() {
            return price;
        }

        public void setPrice(Object price) {
            this.price = price;
        }

        public Object getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(Object originalPrice) {
            this.originalPrice = originalPrice;
        }

        public int getIsExists() {
            return isExists;
        }

        public void setIsExists(int isExists) {
            this.isExists = isExists;
        }

        public int getSaleStatus() {
            return saleStatus;
        }

        public void setSaleStatus(int saleStatus) {
            this.saleStatus = saleStatus;
        }

        public Object getCouponId() {
            return couponId;
        }

        public void setCouponId(Object couponId) {
            this.couponId = couponId;
        }

        /**
         * Returns the int as stored, or 0 if it was never set.
         */
        public int getFace_amount() {
            return face_amount;
        }

        public void setFace_amount(int face_amount) {
            this.face_amount = face_amount;
        }

        public Object getFreeShippingCouponId() {
            return freeShippingCouponId;
        }

        public void setFreeShippingCouponId(Object freeShippingCouponId) {
            this.freeShippingCouponId = freeShippingCouponId;
        }

        public Object getItems() {
            return items;
        }

        public void setItems(Object items) {
            this.items = items;
        }

        /**
         * Returns 0.0 for an entry whose confirmAmount was never set. A sum over the entries
         * therefore counts such entries as zero instead of failing.
         */
        public double getConfirmAmount() {
            return confirmAmount;
        }

        public void setConfirmAmount(double confirmAmount) {
            this.confirmAmount = confirmAmount;
        }

        public String getQty() {
            return qty;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public String getStockOutAmount() {
            return stockOutAmount;
        }

        public void setStockOutAmount(String stockOutAmount) {
            this.stockOutAmount = stockOutAmount;
        }

        /**
         * Returns the object last set, with its own runtime type, or null.
         */
        public Object getTyprice() {
            return typrice;
        }

        /**
         * Stores the argument as given with no check, and the last call wins.
         */
        public void setTyprice(Object typrice) {
            this.typrice = typrice;
        }
    }
}
