/*
 * Holds one order's header values. With no constructor or setters, the fields get values only
 * through reflection-based deserialization, and any field missing from the reply stays null.
 */
package com.android.snovendor.ui.model;

/**
 * The order part of details_order.php's "data". The texts are Strings, as they go to
 * TextView.setText.
 */
public class OrderDetail {
    private String id;
    private String name;
    private String mobileNumber;
    private String paymentStatus;
    /**
     * The two amounts are boxed Doubles, so a caller that unboxes them must handle null when the
     * reply leaves them out.
     */
    private Double amountReceived;
    private String orderedDtTm;
    private Double tipAmount;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public Double getAmountReceived() {
        return amountReceived;
    }

    public String getOrderedDtTm() {
        return orderedDtTm;
    }

    public Double getTipAmount() {
        return tipAmount;
    }
}
