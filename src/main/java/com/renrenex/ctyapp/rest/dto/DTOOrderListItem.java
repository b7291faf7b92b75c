/*
 * Holds one order as a flat set of values, plus a nested ItemListBean type for its line items.
 * Each value is read and written only through a paired getter and setter that store and return the
 * field directly. Nothing is computed, validated or cross-checked: totals, counts and statuses
 * report exactly what a caller last set. Most fields are typed Object, so any value may be stored
 * and readers must check its type before casting; a few are String, int, double or a typed List.
 * Similar-looking values, such as state and status or itemList and items, are separate fields that
 * never update each other, and no order of calls is required.
 */
package com.renrenex.ctyapp.rest.dto;

import com.renrenex.core.base.BaseDataTransferObject;

import java.util.List;

/**
 * Every accessor below reads or writes exactly one private field of this class and nothing else,
 * with no conversion or copying. No field is volatile and no method is synchronized, so when one
 * thread fills an instance and another reads it, visibility depends on how the instance is handed
 * over. The SORT_TYPE constants and the nested ItemListBean type sit at the end of the class body;
 * their position has no effect on behavior.
 */
public class DTOOrderListItem extends BaseDataTransferObject {
    /**
     * 售后
     */
    private Object afterSale;
    /**
     * 售后状态
     */
    private Object aftersaleStatus;
    /**
     * 代理商
     */
    private Object agency;

    /**
     * 商店ID
     */
    private Object vshopId;


    /**
     * Kept apart from clientAddress, clientAddressID, modifyClientAddressID and the address field
     * of ItemListBean. Setting any one of them leaves the others as they were, so a reader wanting
     * an address must choose which field to consult.
     */
    private Object address;

    /**
     * Spelled reciver in the field and in getReciver and setReciver, while ItemListBean spells its
     * field receiver. Under JavaBeans naming these give the property names reciver and receiver,
     * so the two are not interchangeable.
     */
    private Object reciver;


    /**
     * 区名称
     */
    private Object areaName;

    /**
     * 运费
     */
    private Object shippingFee;

    /**
     * 总价
     */
    private Object allPrice;

    /**
     * 数量
     */
    private Object qty;
    /**
     * 毛利
     */
    private Object profit;
    /**
     * 促销金额
     */
    private Object promotionalAmount;
    /**
     * 促销数量
     */
    private Object promotionalQty;
    /**
     * 状态
     */
    private Object state;

    /**
     * Typed Object like most fields here, so it accepts a String, a number, a map or null alike. A
     * reader must test the value with instanceof before casting, since a cast to the wrong type
     * throws ClassCastException.
     */
    private Object customerService;
    /**
     * Held as a String rather than a date type, so no format is parsed or checked when it is set.
     * Other time values in this class, such as begtime, endtime, proxyTime, shippingTime and the
     * approve times, are Object fields, so they do not share one type.
     */
    private String createTime;

    /**
     * 联系人手机号
     */
    private Object contactorPhoneNo;

    /**
     * 购买人ID
     */
    private Object buyerId;
    /**
     * 购买人电话
     */
    private Object buyerPhone;
    /**
     * 市
     */
    private Object city;
    /**
     * 发货单号
     */
    private Object deliverNo;
    /**
     * 详情
     */
    private Object items;
    /**
     * 详情数量
     */
    private int detailSize;

    /**
     * 结束时间
     */
    private Object endtime;

    /**
     * 优惠券金额
     */
    private double coupon_amount;
    /**
     * 发货人ID
     */
    private Object deliverID;

    /**
     * 区
     */
    private Object district;
    /**
     * 折扣
     */
    private Object discount;
    /**
     * 金额2
     */
    private Object amount2;

    /**
     * 省
     */
    private Object province;

    /**
     * ID
     */
    private String id;
    /**
     * 原因
     */
    private Object reason;
    /**
     * 仓库
     */
    private Object warehouse;


    /**
     * 可使用微信支付
     */
    private int receiptByWeChat;
    /**
     * 允许支付
     */
    private int allowPay;

    /**
     * A primitive int like receiptByWeChat and allowPay, so it can never be null. An instance
     * whose setter was never called reports 0, which reads the same as an explicit 0, so this
     * field alone cannot tell an unset value from 0.
     */
    private int receiptByLoan;
    /**
     * 是否需要配货单
     */
    private Object prepareFormNeeded;

    /**
     * 订单关闭人ID
     */
    private Object orderCloserID;
    /**
     * 订单关闭人
     */
    private Object orderCloser;

    /**
     * 代理时间
     */
    private Object proxyTime;
    /**
     * 代理人ID
     */
    private Object proxyerID;
    /**
     * 代理人
     */
    private Object proxyer;

    /**
     * 类型
     */
    private Object type;
    /**
     * 订单编号
     */
    private String orderNo;
    /**
     * 客户ID
     */
    private Object clientID;
    /*
    * 联系方式
    * */
    private Object mobileno;


    /**
     * 客户地址
     */
    private Object clientAddress;
    /**
     * 客户地址ID
     */
    private Object clientAddressID;
    /**
     * 修改后的客户地址ID
     */
    private Object modifyClientAddressID;
    /**
     * 发货单已打印
     */
    private Object shippingFormPrinted;
    /**
     * 发货人
     */
    private Object deliver;
    /**
     * 发货方式ID
     */
    private Object shippingTypeID;
    /**
     * 发货方式
     */
    private Object shippingType;
    /**
     * 排序编号
     */
    private Object sortNo;

    /**
     * 目标
     */
    private Object target;
    /**
     * 反馈
     */
    private Object feedback;
    /**
     * 备注
     */
    private Object remark;

    /***
     * 状态
     */
    private String status;

    /**
     * 订单总金额
     */
    private double amount;

    /**
     * 简称
     */
    private Object shortName;

    /**
     * 物流单号
     */
    private Object shippingNo;

    /**
     * 联系人
     */
    private Object contactor;
    /**
     * 确认金额
     */
    private String confirmAmount;
    /**
     * 确认数量
     */
    private Object confirmQty;
    /**
     * 开始时间
     */
    private Object begtime;
    /**
     * 发货金额
     */
    private Object shippingAmount;
    /**
     * 已拣货
     */
    private Object stockOuted;
    /**
     * 客户名称
     */
    private Object clientName;
    /**
     * 联系电话
     */
    private Object phone;
    /**
     * 区域ID
     */
    private Object areaId;
    /**
     * 用户名
     */
    private Object userName;
    /**
     * 仓库ID
     */
    private Object warehouseID;
    /**
     * 发货时间
     */
    private Object shippingTime;
    /**
     * 联系电话
     */
    private Object mobileNo;
    /**
     * 退货物流方式
     */
    private Object returnShippingType;
    /**
     * 支付类型
     */
    private Object paymentType;
    /**
     * 付款状态
     */
    private String payStatus;

    /**
     * 付款ID
     */
    private Object paymentId;
    /**
     * 付款方式
     */
    private String payType;

    /**
     * 退货物流单号
     */
    private Object returnShippingNo;
    /**
     * 关闭时间
     */
    private Object orderCloseTime;
    /**
     * 发货操作人ID
     */
    private Object shippingUserID;
    /**
     * 发货操作人
     */
    private Object shippingUser;
    /**
     * 发货数量
     */
    private Object shippingQty;
    /**
     * 已发货
     */
    private Object shippinged;

    /**
     * 服务经理已审批
     */
    private Object serviceMmanagerApproved;
    /**
     * 服务经理ID
     */
    private Object serviceManagerApproverID;

    /**
     * 服务经理
     */
    private Object serviceManagerApprover;

    /**
     * 服务经理审批时间
     */
    private Object serviceManagerApproveTime;
    /**
     * 财务审批状态
     */
    private Object finacialApproveStatus;
    /**
     * 财务审批人ID
     */
    private Object finacialApproverID;
    /**
     * 财务审批人
     */
    private Object finacialApprover;
    /**
     * 财务审批时间
     */
    private Object finacialApproveTime;

    /**
     * 订单商品
     */
    private Object orderItem;
    /**
     * 是否免运费
     */
    private int isFreeShipping;

    /**
     * Separate from isFreeShipping above, though both are int. Under JavaBeans naming,
     * getIsFreeShipping and getIs_freeshipping give the properties isFreeShipping and
     * is_freeshipping. Setting one leaves the other unchanged, so an instance may report 1 for one
     * and 0 for the other.
     */
    private int is_freeshipping;

    /**
     * Object-typed and not linked to itemList, items, orderItem or orderItemList; it holds
     * whatever a caller last passed to setItemSource, or null.
     */
    private Object itemSource;
    /**
     * 已确认
     */
    private Object confirmed;
    /**
     * 服务管理员批准
     */
    private Object serviceManApproved;
    /**
     * 服务管理员ID
     */
    private Object serviceManApproverID;
    /**
     * 服务管理员
     */
    private Object serviceManApprover;
    /**
     * 服务管理员批准时间
     */
    private Object serviceManApproveTime;

    /**
     * 拣货者ID
     */
    private Object stockOutUserID;
    /**
     * 拣货者
     */
    private Object stockOutUser;
    /**
     * 拣货时间
     */
    private Object stockOutTime;

    /**
     * 配货单已打印
     */
    private Object prepareFormPrinted;

    /**
     * 订单商品列表
     */
    private Object orderItemList;
    /**
     * 订单状态描述
     */
    private String statusText;

    /**
     * A String with no accepted set of values checked here; setCloseType stores any text, or null,
     * unchanged.
     */
    private String closeType;

    /**
     * The only field in this class typed as a list, with each element an ItemListBean. The other
     * item-like fields, items, orderItem and orderItemList, are plain Object, and none of the four
     * is filled from another. It stays null until setItemList is called.
     */
    private List<ItemListBean> itemList;

    /**
     * Leaves every field at its Java default: Object and String fields null, int fields 0, and the
     * double fields amount and coupon_amount 0.0. It takes no arguments, so code can build an
     * instance step by step through the setters in any order.
     */
    public DTOOrderListItem() {
    }

    /**
     * Returns the order-level client ID. ItemListBean carries its own clientID field, and neither
     * value is checked against the other.
     */
    public Object getClientID() {
        return clientID;
    }

    public void setClientID(Object clientID) {
        this.clientID = clientID;
    }

    public Object getUserName() {
        return userName;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }

    /**
     * Differs from getMobileno, declared further down, only by the case of the letter N. The two
     * read separate fields, with the bean property names mobileNo and mobileno. contactorPhoneNo,
     * phone and buyerPhone are further separate values.
     */
    public Object getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(Object mobileNo) {
        this.mobileNo = mobileNo;
    }

    /**
     * Returns allPrice as an Object, while the amount field is a double. Nothing here computes one
     * from the other or from qty, so they can disagree.
     */
    public Object getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(Object allPrice) {
        this.allPrice = allPrice;
    }

    /**
     * Returns the int that setIsFreeShipping stored, or 0 if it was never set. This class attaches
     * no meaning to particular values; it only stores and returns them.
     */
    public int getIsFreeShipping() {
        return isFreeShipping;
    }

    public void setIsFreeShipping(int isFreeShipping) {
        this.isFreeShipping = isFreeShipping;
    }

    /**
     * The order number is a String field separate from id, so an instance may carry either, both
     * or neither.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Object getOrderItem() {
        return orderItem;
    }

    public void setOrderItem(Object orderItem) {
        this.orderItem = orderItem;
    }

    /**
     * payStatus and payType are Strings, while paymentType and paymentId are Object fields. They
     * are stored independently, and no setter changes another.
     */
    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public Object getAreaId() {
        return areaId;
    }

    public void setAreaId(Object areaId) {
        this.areaId = areaId;
    }

    /**
     * Returns the Object held in items without conversion. It is not the itemList field, and
     * detailSize is not derived from it.
     */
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


    /**
     * aftersaleStatus is a separate field from afterSale, which getAfterSale reads. Both are
     * Object and neither is set from the other.
     */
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

    public Object getModifyClientAddressID() {
        return modifyClientAddressID;
    }

    public void setModifyClientAddressID(Object modifyClientAddressID) {
        this.modifyClientAddressID = modifyClientAddressID;
    }

    public Object getProfit() {
        return profit;
    }

    public void setProfit(Object profit) {
        this.profit = profit;
    }

    /**
     * orderItemList is a third Object beside orderItem and items. setOrderItemList stores the
     * reference it is given, so if that object is mutable, later changes by the caller are visible
     * through this getter.
     */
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

    public Object getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(Object buyerId) {
        this.buyerId = buyerId;
    }

    public Object getItemSource() {
        return itemSource;
    }

    public void setItemSource(Object itemSource) {
        this.itemSource = itemSource;
    }

    public Object getShortName() {
        return shortName;
    }

    public void setShortName(Object shortName) {
        this.shortName = shortName;
    }

    public Object getAgency() {
        return agency;
    }

    public void setAgency(Object agency) {
        this.agency = agency;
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
    public Object getClientAddressID() {
        return clientAddressID;
    }

    public void setClientAddressID(Object clientAddressID) {
        this.clientAddressID = clientAddressID;
    }

    public Object getOrderCloseTime() {
        return orderCloseTime;
    }

    public void setOrderCloseTime(Object orderCloseTime) {
        this.orderCloseTime = orderCloseTime;
    }

    /**
     * 获取ID
     *
     * @return ID
     */
    public String getId() {
        // The String id is separate from orderNo and from the Object id inside ItemListBean.
        return id;
    }

    /**
     * 设置ID
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 获取状态
     *
     * @return 状态
     */
    public Object getState() {
        // state is an Object, while status, read by getStatus, is a String and statusText is a
        // third field. Setting one never updates the others.
        return state;
    }

    /**
     * 设置状态
     */
    public void setState(Object state) {
        this.state = state;
    }

    /**
     * 获取状态
     *
     * @return 状态
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getSortNo() {
        return sortNo;
    }

    public void setSortNo(Object sortNo) {
        this.sortNo = sortNo;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getClientAddress() {
        return clientAddress;
    }

    public void setClientAddress(Object clientAddress) {
        this.clientAddress = clientAddress;
    }

    /**
     * A double, so decimal amounts are stored in binary floating point. For example, setAmount(0.1
     * + 0.2) makes this return 0.30000000000000004, not 0.3. confirmAmount, by contrast, is held
     * as a String.
     */
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public Object getConfirmQty() {
        return confirmQty;
    }

    public void setConfirmQty(Object confirmQty) {
        this.confirmQty = confirmQty;
    }

    /**
     * confirmAmount is a String here but an Object in ItemListBean. A value moved between the two
     * needs conversion by the caller, since the two setters take different types.
     */
    public String getConfirmAmount() {
        return confirmAmount;
    }

    public void setConfirmAmount(String confirmAmount) {
        this.confirmAmount = confirmAmount;
    }

    public Object getConfirmed() {
        return confirmed;
    }

    public void setConfirmed(Object confirmed) {
        this.confirmed = confirmed;
    }

    /**
     * The serviceMan group (serviceManApproved, serviceManApproverID, serviceManApprover,
     * serviceManApproveTime) is a separate set of four fields from the serviceMmanagerApproved and
     * serviceManagerApprover group further down. Each setter touches only its own field.
     */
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

    /**
     * The field, getter and setter all spell serviceMmanagerApproved, so its bean property is
     * serviceMmanagerApproved, unlike the serviceManager prefix of the next three fields.
     */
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

    /**
     * getStockOutUserID is separated from setStockOutUserID by the warehouseID accessors. Member
     * order has no effect in Java, so each accessor still pairs with its own field.
     */
    public Object getStockOutUserID() {
        return stockOutUserID;
    }

    public Object getWarehouseID() {
        return warehouseID;
    }

    public void setWarehouseID(Object warehouseID) {
        this.warehouseID = warehouseID;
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

    public Object getStockOuted() {
        return stockOuted;
    }

    public void setStockOuted(Object stockOuted) {
        this.stockOuted = stockOuted;
    }

    /**
     * The finacial spelling runs through all four fields and accessors of this group, giving the
     * property names finacialApproveStatus, finacialApproverID, finacialApprover and
     * finacialApproveTime.
     */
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

    public Object getShippingQty() {
        return shippingQty;
    }

    public void setShippingQty(Object shippingQty) {
        this.shippingQty = shippingQty;
    }

    /**
     * shippingFee is an Object, kept apart from shippingAmount and from the two free-shipping int
     * fields. Nothing here sets the fee to zero when a free-shipping field is set.
     */
    public Object getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(Object shippingFee) {
        this.shippingFee = shippingFee;
    }

    /**
     * amount2 is an Object apart from the double amount; neither is computed from the other.
     */
    public Object getAmount2() {
        return amount2;
    }

    public void setAmount2(Object amount2) {
        this.amount2 = amount2;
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

    public Object getShippingAmount() {
        return shippingAmount;
    }

    public void setShippingAmount(Object shippingAmount) {
        this.shippingAmount = shippingAmount;
    }

    public Object getFeedback() {
        return feedback;
    }

    public void setFeedback(Object feedback) {
        this.feedback = feedback;
    }

    public Object getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(Object paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * 获取状态描述
     *
     * @return 状态描述
     */
    public String getStatusText() {
        // statusText is never computed from status or state in this class; it holds only what
        // setStatusText last stored, or null.
        return statusText;
    }

    /**
     * 设置状态描述
     */
    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    /**
     * 获取类型
     *
     * @return 类型
     */
    public Object getType() {
        return type;
    }

    /**
     * 设置类型
     *
     * @param type 类型
     */
    public void setType(Object type) {
        this.type = type;
    }

    /**
     * 获取订单关闭人ID
     *
     * @return 订单关闭人ID
     */
    public Object getOrderCloserID() {
        return orderCloserID;
    }

    /**
     * 设置订单关闭人ID
     *
     * @param orderCloserID 订单关闭人ID
     */
    public void setOrderCloserID(Object orderCloserID) {
        this.orderCloserID = orderCloserID;
    }

    /**
     * 获取订单关闭人
     *
     * @return 订单关闭人
     */
    public Object getOrderCloser() {
        return orderCloser;
    }

    /**
     * 设置订单关闭人
     *
     * @param orderCloser 订单关闭人
     */
    public void setOrderCloser(Object orderCloser) {
        this.orderCloser = orderCloser;
    }

    /**
     * 获取代理人ID
     *
     * @return 代理人ID
     */
    public Object getProxyerID() {
        return proxyerID;
    }

    /**
     * 设置代理人ID
     *
     * @param proxyerID 代理人ID
     */
    public void setProxyerID(Object proxyerID) {
        this.proxyerID = proxyerID;
    }

    /**
     * 获取代理人
     *
     * @return 代理人
     */
    public Object getProxyer() {
        return proxyer;
    }

    /**
     * 设置代理人
     *
     * @param proxyer 代理人
     */
    public void setProxyer(Object proxyer) {
        this.proxyer = proxyer;
    }

    /**
     * 获取代理时间
     *
     * @return 代理时间
     */
    public Object getProxyTime() {
        return proxyTime;
    }

    /**
     * 设置代理时间
     *
     * @param proxyTime 代理时间
     */
    public void setProxyTime(Object proxyTime) {
        this.proxyTime = proxyTime;
    }

    /**
     * 获取是否需要配货单
     *
     * @return 是否需要配货单
     */
    public Object getPrepareFormNeeded() {
        return prepareFormNeeded;
    }

    /**
     * 设置是否需要配货单
     *
     * @param prepareFormNeeded 是否需要配货单
     */
    public void setPrepareFormNeeded(Object prepareFormNeeded) {
        this.prepareFormNeeded = prepareFormNeeded;
    }

    public Object getPrepareFormPrinted() {
        return prepareFormPrinted;
    }

    public void setPrepareFormPrinted(Object prepareFormPrinted) {
        this.prepareFormPrinted = prepareFormPrinted;
    }


    /**
     * 获取发货方式ID
     *
     * @return 发货方式ID
     */
    public Object getShippingTypeID() {
        return shippingTypeID;
    }

    /**
     * 设置发货方式ID
     *
     * @param shippingTypeID 发货方式ID
     */
    public void setShippingTypeID(Object shippingTypeID) {
        this.shippingTypeID = shippingTypeID;
    }

    /**
     * 获取发货方式
     *
     * @return 发货方式
     */
    public Object getShippingType() {
        return shippingType;
    }

    /**
     * 设置发货方式
     *
     * @param shippingType 发货方式
     */
    public void setShippingType(Object shippingType) {
        this.shippingType = shippingType;
    }

    /**
     * 获取发货人ID
     *
     * @return 发货人ID
     */
    public Object getDeliverID() {
        return deliverID;
    }

    /**
     * 设置发货人ID
     *
     * @param deliverID 发货人ID
     */
    public void setDeliverID(Object deliverID) {
        this.deliverID = deliverID;
    }

    /**
     * 获取发货人
     *
     * @return 发货人
     */
    public Object getDeliver() {
        return deliver;
    }

    /**
     * 设置发货人
     *
     * @param deliver 发货人
     */
    public void setDeliver(Object deliver) {
        this.deliver = deliver;
    }

    /**
     * 获取发货目标
     *
     * @return 发货目标
     */
    public Object getTarget() {
        return target;
    }

    /**
     * 设置发货目标
     *
     * @param target 发货目标
     */
    public void setTarget(Object target) {
        this.target = target;
    }

    /**
     * 获取创建时间
     *
     * @return 创建时间
     */
    public String getCreateTime() {
        return createTime;
    }

    /**
     * 设置创建时间
     *
     * @param createTime 创建时间
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * @return the shippingFormPrinted
     */
    public Object getShippingFormPrinted() {
        return shippingFormPrinted;
    }

    /**
     * @param shippingFormPrinted the shippingFormPrinted to set
     */
    public void setShippingFormPrinted(Object shippingFormPrinted) {
        this.shippingFormPrinted = shippingFormPrinted;
    }

    /**
     * @return the shippinged
     */
    public Object getShippinged() {
        return shippinged;
    }

    /**
     * @param shippinged the shippinged to set
     */
    public void setShippinged(Object shippinged) {
        this.shippinged = shippinged;
    }

    /**
     * @return the contactorPhoneNo
     */
    public Object getContactorPhoneNo() {
        return contactorPhoneNo;
    }

    /**
     * @param contactorPhoneNo the contactorPhoneNo to set
     */
    public void setContactorPhoneNo(Object contactorPhoneNo) {
        this.contactorPhoneNo = contactorPhoneNo;
    }

    /**
     * @return the deliverNo
     */
    public Object getDeliverNo() {
        return deliverNo;
    }

    /**
     * @param deliverNo the deliverNo to set
     */
    public void setDeliverNo(Object deliverNo) {
        this.deliverNo = deliverNo;
    }

    /**
     * @return the shippingNo
     */
    public Object getShippingNo() {
        return shippingNo;
    }

    /**
     * @param shippingNo the shippingNo to set
     */
    public void setShippingNo(Object shippingNo) {
        this.shippingNo = shippingNo;
    }


    /**
     * customerService has no Javadoc and no related ID or time field here; it is stored and
     * returned as given.
     */
    public Object getCustomerService() {
        return customerService;
    }

    public void setCustomerService(Object customerService) {
        this.customerService = customerService;
    }


    public String getCloseType() {
        return closeType;
    }

    public void setCloseType(String closeType) {
        this.closeType = closeType;
    }

    /**
     * detailSize is set on its own; nothing here derives it from items, itemList, orderItem or
     * orderItemList. After setItemList with three elements, this still returns 0 unless
     * setDetailSize(3) is also called.
     */
    public int getDetailSize() {
        return detailSize;
    }

    public void setDetailSize(int detailSize) {
        this.detailSize = detailSize;
    }

    public Object getMobileno() {
        return mobileno;
    }

    public void setMobileno(Object mobileno) {
        this.mobileno = mobileno;
    }

    /**
     * promotionalAmount and promotionalQty are Object values. Nothing here subtracts them from
     * allPrice or amount, or checks them against qty.
     */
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

    public Object getClientName() {
        return clientName;
    }

    public void setClientName(Object clientName) {
        this.clientName = clientName;
    }

    public Object getAreaName() {
        return areaName;
    }

    public void setAreaName(Object areaName) {
        this.areaName = areaName;
    }

    public Object getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(Object warehouse) {
        this.warehouse = warehouse;
    }

    public Object getReason() {
        return reason;
    }

    public void setReason(Object reason) {
        this.reason = reason;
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

    /**
     * discount is stored as given and is not applied to amount, allPrice or any other value in
     * this class.
     */
    public Object getDiscount() {
        return discount;
    }

    public void setDiscount(Object discount) {
        this.discount = discount;
    }

    public Object getProvince() {
        return province;
    }

    public void setProvince(Object province) {
        this.province = province;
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
     * coupon_amount is a double at the order level, while ItemListBean.face_amount is an int. A
     * fractional value such as 2.5 fits here, but before setFace_amount it must be rounded or
     * truncated by the caller, since an int holds only whole numbers.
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


    public Object getReciver() {
        return reciver;
    }

    public void setReciver(Object reciver) {
        this.reciver = reciver;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public Object getContactor() {
        return contactor;
    }

    public void setContactor(Object contactor) {
        this.contactor = contactor;
    }

    /**
     * An int rather than a boolean, so any int can be stored. Nothing here limits it to 0 and 1,
     * and a new instance reports 0.
     */
    public int getAllowPay() {
        return allowPay;
    }

    public void setAllowPay(int allowPay) {
        this.allowPay = allowPay;
    }

    public Object getQty() {
        return qty;
    }

    public void setQty(Object qty) {
        this.qty = qty;
    }


    /**
     * Returns the list reference stored by setItemList, not a copy, so adding to or removing from
     * the returned list changes what this instance reports. It returns null until a list is set.
     */
    public List<ItemListBean> getItemList() {
        return itemList;
    }

    /**
     * Stores the caller's list itself. Passing null clears it, and no element is checked, so null
     * elements or duplicates are kept as given.
     */
    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }


    /**
     * These are String constants, not ints, so callers comparing a value against them need equals;
     * == on two strings with the same content can be false when one was built at run time.
     */
    public static final String SORT_TYPE_ALL = "2";
    public static final String SORT_TYPE_PREPAY = "3";
    public static final String SORT_TYPE_PRERECEIVED = "4";
    public static final String SORT_TYPE_PREDILIVER = "5";

    /**
     * Static nested, so an ItemListBean holds no reference to a DTOOrderListItem and can be
     * created on its own with new DTOOrderListItem.ItemListBean(). It repeats several outer field
     * names, such as clientID, address, city, warehouse and remark, but as separate fields that
     * are never kept in step with the enclosing order's values. Like the outer class, it only
     * stores and returns values.
     */
    public static class ItemListBean extends BaseDataTransferObject {
        /**
         * 区域ID
         */
        private Object areaID;

        /**
         * Object-typed with no Javadoc; getTyprice and setTyprice at the end of this class store
         * and return it unchanged.
         */
        private Object typrice;
        /**
         * 代金券ID
         */
        private Object couponId;
        /**
         * 免运费券ID
         */
        private Object freeShippingCouponId;
        /**
         * 代金券面额
         */
        private int face_amount;

        /**
         * A separate field from the outer class's items, though both are Object and share the
         * accessor names getItems and setItems.
         */
        private Object items;
        /**
         * 默认地址
         */
        private Object defaultAddress;
        /**
         * 客户ID
         */
        private Object clientID;
        /**
         * 客户地址
         */
        private Object clientAddress;
        /**
         * 客户名称
         */
        private Object clientName;
        /**
         * 城市
         */
        private Object city;
        /**
         * 区
         */
        private Object district;
        /**
         * 省
         */
        private Object province;
        /**
         * 品牌
         */
        private Object brand;
        /**
         * 拣货人ID
         */
        private Object stockOuterID;
        /**
         * 拣货人
         */
        private Object stockOuter;
        /**
         * 拣货时间
         */
        private Object stockOutTime;
        /**
         * 采购数量
         */
        private Object purchaseQty;
        /**
         * ID
         */
        private Object id;
        /**
         * 订单ID
         */
        private Object orderID;
        /**
         * 拣货数量
         */
        private Object stockOutQty;

        /**
         * Object-typed beside commodity_num and the String qty. The three are stored
         * independently, so a count may appear in any of them.
         */
        private Object itemNum;
        /**
         * 商品颜色
         */
        private Object itemColor;
        /**
         * 商品类型
         */
        private Object itemType;
        /**
         * 已确认
         */
        private Object confirmed;
        /**
         * 确认数额
         */
        private Object confirmAmount;
        /**
         * 是否需要配货单
         */
        private Object needPrepareForm;
        /**
         * 确认数量
         */
        private Object confirmQty;
        /**
         * 版本
         */
        private Object version;
        /**
         * 确认时间
         */
        private Object sonfirmTime;
        /**
         * 确认用户ID
         */
        private Object confirmUserID;
        /**
         * 确认用户
         */
        private Object confirmUser;
        /**
         * 价格区域ID
         */
        private Object priceAreaID;
        /**
         * 联系电话
         */
        private Object phoneNo;
        /**
         * 地址
         */
        private Object address;
        /**
         * 收货人电话号码
         */
        private Object receiverPhoneNo;
        /**
         * 接收人
         */
        private Object receiver;
        /**
         * 电子邮件
         */
        private Object email;
        /**
         * 备注
         */
        private Object remark;
        /**
         * 仓库
         */
        private Object warehouse;
        /**
         * 商品类型
         */
        private Object commodity_type;
        /**
         * 商品名称
         */
        private Object commodity_name;
        /**
         * 商品价格
         */
        private Object commodity_price;
        /**
         * 商品数量
         */
        private Object commodity_num;
        /**
         * 订单ID
         */
        private Object orderId;
        /**
         * 商品ID
         */
        private Object itemId;

        /**
         * A String here, while the outer class's qty is an Object. A numeric count must be parsed
         * by the caller, and non-numeric text such as abc makes Integer.parseInt throw
         * NumberFormatException.
         */
        private String qty;
        /**
         * 商品名称
         */
        private String itemName;
        /**
         * 商品图片
         */
        private String image;
        /**
         * 商品原价
         */
        private Object originalPrice;
        /**
         * 商品价格
         */
        private Object price;
        /**
         * 名称
         */
        private String name;

        /**
         * 商品ID
         */
        private String itemID;

        /**
         * 是否存在
         */
        private int isExists;

        /**
         * 出售状态
         */
        private int saleStatus;

        /**
         * 商品价格
         */
        private String itemPrice;

        /**
         * Free text with no parsing here; its layout is whatever the caller stores.
         */
        private String specParams;

        /**
         * images and image are two String fields with their own accessors; setting one does not
         * fill the other.
         */
        private String images;

        /**
         * This bean has three item ID fields, id and itemId as Object and itemID as String, plus
         * orderID and orderId. Under JavaBeans naming, getItemID and getItemId give the distinct
         * properties itemID and itemId, so each keeps its own value.
         */
        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getOrderID() {
            return orderID;
        }

        public void setOrderID(Object orderID) {
            this.orderID = orderID;
        }

        public String getItemID() {
            return itemID;
        }

        public void setItemID(String itemID) {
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

        public Object getConfirmQty() {
            return confirmQty;
        }

        public void setConfirmQty(Object confirmQty) {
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

        /**
         * The accessor names keep the sonfirmTime spelling, so the bean property is sonfirmTime.
         * It sits beside confirmUserID and confirmUser with no link to either.
         */
        public Object getSonfirmTime() {
            return sonfirmTime;
        }

        public void setSonfirmTime(Object sonfirmTime) {
            this.sonfirmTime = sonfirmTime;
        }

        /**
         * stockOutQty and stockOutAmount are separate Object fields; neither is computed from the
         * other or from purchaseQty.
         */
        public Object getStockOutQty() {
            return stockOutQty;
        }

        public void setStockOutQty(Object stockOutQty) {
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

        /**
         * Stored and returned as given; nothing here compares or increments it when other setters
         * run.
         */
        public Object getVersion() {
            return version;
        }

        public void setVersion(Object version) {
            this.version = version;
        }

        /**
         * 获取规格参数
         *
         * @return 规格参数
         */
        public String getSpecParams() {
            return specParams;
        }

        /**
         * 设置规格参数
         *
         * @param specParams 规格参数
         */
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

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        /**
         * The four commodity_ fields are Object values kept apart from itemType, itemName, price
         * and itemNum. A caller reading one group does not see values written to the other.
         */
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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        /**
         * price and originalPrice are Object, itemPrice is a String and commodity_price is an
         * Object. None is computed from another, so no discount is derived here.
         */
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

        /**
         * An int rather than a boolean, so it starts at 0 on a new bean and accepts any int.
         * saleStatus below works the same way, and no range is enforced on either.
         */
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
         * Defaults to 0 like the other int fields, so a bean with no face value set reads the same
         * as one set to 0.
         */
        public int getFace_amount() {
            return face_amount;
        }

        public void setFace_amount(int face_amount) {
            this.face_amount = face_amount;
        }

        /**
         * freeShippingCouponId is a separate field from couponId; setting one leaves the other
         * null if it was never set.
         */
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
         * Reads stockOutAmount, which is declared after these accessors. A field may be used
         * anywhere in its class regardless of where it is declared, so the placement has no
         * effect.
         */
        public Object getStockOutAmount() {
            return stockOutAmount;
        }

        public void setStockOutAmount(Object stockOutAmount) {
            this.stockOutAmount = stockOutAmount;
        }

        public Object getConfirmAmount() {
            return confirmAmount;
        }

        public void setConfirmAmount(Object confirmAmount) {
            this.confirmAmount = confirmAmount;
        }

        /**
         * An instance field like the others despite its position; it starts as null.
         */
        private Object stockOutAmount;

        /**
         * Returns the String qty unparsed. The outer class's getQty returns an Object, so code
         * handling both must treat them differently.
         */
        public String getQty() {
            return qty;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        /**
         * Returns typrice exactly as setTyprice stored it, or null if it was never set.
         */
        public Object getTyprice() {
            return typrice;
        }

        public void setTyprice(Object typrice) {
            this.typrice = typrice;
        }
    }
}
