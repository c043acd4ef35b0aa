package com.android.snovendor.ui.model;

/**
 * One tax of an order: type 1 is a percentage of the subtotal, type 2 a fixed amount.
 */
public class OrderTax {
    private String name;
    private int type;
    private Double value;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public Double getValue() {
        return value;
    }
}
