/*
 * Adds one unit of a listed item to the locally stored cart. It finds a row by item code and
 * either bumps that row's quantity or builds a new selected row. It then saves the row, posts the
 * new cart total on the event bus and shows a toast.
 */
package com.renrenex.ctyapp.cart.controller;

import android.content.Context;

import com.renrenex.core.db.Repository;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.ctyapp.cart.ItemCountMessage;
import com.renrenex.ctyapp.db.DbCartItem;

import de.greenrobot.event.EventBus;

import java.sql.SQLException;
import java.util.List;

public class CartController {
    public static void joinToCart(List<? extends ItemMigrationInterface> items, int position, Context context) {
        DbCartItem cartItem;
        try {
            // Only the first row with this code is used; any further rows with the same code are
            // left untouched.
            List<DbCartItem> dbCartItems = Repository.access(DbCartItem.class).queryForField("code", items.get(position).getCode());
            if (dbCartItems.size() > 0) {
                cartItem = dbCartItems.get(0);
                cartItem.setQty(cartItem.getQty() + 1);
                cartItem.setCrowFund(0);
            } else {
                cartItem = new DbCartItem();
                cartItem.setCode(items.get(position).getCode());
                cartItem.setImage(items.get(position).getImage());
                cartItem.setName(items.get(position).getName());
                cartItem.setPrice(items.get(position).getPrice());
                cartItem.setQty(1);
                cartItem.setCrowFund(0);
                cartItem.setSkuId(items.get(position).getId());
                cartItem.setSelected(true);
                cartItem.setBranchId(items.get(position).getBranchId());
                cartItem.setCrowFund(items.get(position).isCrowFund());
            }
            Repository.access(DbCartItem.class).newOrUpdate(cartItem);
        } catch (SQLException e) {
            ToastUtil.showToast(context, "加入购物车失败，请检查相关权限重试");
            e.printStackTrace();
            return;
        }
        // This is reached only after a successful save, so subscribers receive a total that
        // includes this item.
        EventBus.getDefault().post(new ItemCountMessage(DbCartItem.getTotalItemCount()));
        ToastUtil.showToast(context, "加入购物车成功");
    }
}
