/*
 * Supplies the item fields that CartController.joinToCart copies into a new cart row.
 */
package com.renrenex.ctyapp.cart.controller;

public interface ItemMigrationInterface {
    String getCode();
    String getImage();
    String getName();
    double getPrice();
    int getBranchId();
    int getId();
    int isCrowFund();
}
