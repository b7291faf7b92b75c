/*
 * Persists shopping-cart rows through ORMLite and offers static helpers that act on the whole
 * table. Each helper fetches every row with queryForAll and then filters or sums in memory. The
 * selected flag drives the selection list, select-all, the selected total and deleting selected
 * rows. An isCrowFund value of 1 marks rows for the separate crowd-fund list and clear. Writes and
 * deletes go through Repository.access(DbCartItem.class); their SQLException is printed and
 * swallowed, so callers get no signal of failure.
 */
package com.renrenex.ctyapp.db;

import com.google.common.collect.Lists;
import com.renrenex.core.db.BaseDBObject;
import com.renrenex.core.db.Repository;
import com.renrenex.core.utils.NumberUtils;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.List;

@DatabaseTable
public class DbCartItem extends BaseDBObject{

	@DatabaseField
	private int skuId;
	
	@DatabaseField
	private int qty;
	
	@DatabaseField
	private double price;
	
	@DatabaseField
	private String image;
	
	@DatabaseField
	private String code;
	
	@DatabaseField
	private String name;

	@DatabaseField
	private boolean isSelected;
	
	@DatabaseField
	private int branchId;
	
	/**
	 * Stored as an int, not a boolean; getCrowCartItems counts only the value 1 as crowd-fund, so
	 * 0, 2 or any other value leaves a row out.
	 */
	@DatabaseField
	private int isCrowFund;
	
	
	public int IsCrowFund() {
		return isCrowFund;
	}

	public void setCrowFund(int isCrowFund) {
		this.isCrowFund = isCrowFund;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
	
	public static List<DbCartItem> getAllCartItem(){
		return Repository.access(DbCartItem.class).queryForAll();
	}
	//拿出全部选中的item
	public static List<DbCartItem> getSelectedCartItem(){
		List<DbCartItem> checkedList = Lists.newArrayList();
		for (DbCartItem dbCartItem : getAllCartItem()){
			if (dbCartItem.isSelected()){
				checkedList.add(dbCartItem);
			}
		}
		return checkedList;
	}
	//全选
	public static void setCheckedAll(boolean checked){
		try {
			List<DbCartItem> dbCartItems = Repository.access(DbCartItem.class).queryForAll();
			// Each row is saved by its own newOrUpdate call, so if one throws, the loop stops and
			// the rows already saved keep the new flag.
			for (DbCartItem dbCartItem : dbCartItems){
				dbCartItem.setSelected(checked);
				Repository.access(DbCartItem.class).newOrUpdate(dbCartItem);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	//是全选吗
	public static boolean isCheckAll(){
		List<DbCartItem> dbCartItems = Repository.access(DbCartItem.class).queryForAll();
		for (DbCartItem dbCartItem : dbCartItems){
			if ( ! dbCartItem.isSelected){
				return false;
			}
		}
		// An empty cart also reaches this line, so it counts as all selected.
		return true;
	}
	//总金额
	public static double getClientTotalAmount(){
		List<DbCartItem> dbCartItems = Repository.access(DbCartItem.class).queryForAll();
		double totalAmount = 0;
		for (DbCartItem dbCartItem : dbCartItems) {
			if (dbCartItem.isSelected) {
				// Only selected rows count. For example, a selected row at 12.5 × 2 and another at
				// 3.0 × 1 give 28.0, which is then passed through NumberUtils.parseFormat2Double.
				totalAmount += dbCartItem.getPrice()* dbCartItem.getQty();
			}
		}
		return NumberUtils.parseFormat2Double(totalAmount);
	}
	
	public int getBranchId() {
		return branchId;
	}


	public void setBranchId(int branchId) {
		this.branchId = branchId;
	}




	public int getSkuId() {
		return skuId;
	}


	public void setSkuId(int skuId) {
		this.skuId = skuId;
	}


	public int getQty() {
		return qty;
	}


	public void setQty(int qty) {
		this.qty = qty;
	}


	public double getPrice() {
		return price;
	}


	public void setPrice(double price) {
		this.price = price;
	}


	public String getImage() {
		return image;
	}


	public void setImage(String image) {
		this.image = image;
	}


	public String getCode() {
		return code;
	}


	public void setCode(String code) {
		this.code = code;
	}


	public String getName() {
		return name;
	}


	public void setName(String name) {
		this.name = name;
	}
	
	public static int getTotalItemCount(){
		List<DbCartItem> dbCartItems = Repository.access(DbCartItem.class).queryForAll();
		int count = 0;
		for(DbCartItem item : dbCartItems){
			// Sums quantities over every row, selected or not: rows with qty 2 and 3 give 5, and
			// an empty cart gives 0.
			count += item.getQty();
		}
		return count;
	}
	
	public static void deleteSelectedItems(){
		try {
			// Hands the list from getSelectedCartItem to the DAO as one batch delete; with nothing
			// selected, that list is empty.
			Repository.access(DbCartItem.class).getDao().delete(getSelectedCartItem());
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public static List<DbCartItem> getCrowCartItems(){
		List<DbCartItem> mCrowCartItems = Lists.newArrayList();
		for(DbCartItem item : getAllCartItem()){
			if(item.isCrowFund == 1){
				mCrowCartItems.add(item);
			}
		}
		return mCrowCartItems;
	}
	
	public static void clearCrowFundCartItems(){
		try {
			Repository.access(DbCartItem.class).getDao().delete(getCrowCartItems());
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
