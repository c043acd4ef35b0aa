package com.android.snovendor.ui.model;

/**
 * One item of an order; the quantity may be null.
 */
public class OrderItem {
    private String itemName;
    private Integer quantity;
    private Double price;

    public String getItemName() {
        return itemName;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public Double getPrice() {
        return price;
    }
}
