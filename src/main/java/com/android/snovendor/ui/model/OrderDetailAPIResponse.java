package com.android.snovendor.ui.model;

import java.util.List;

/**
 * The "data" of details_order.php, filled by Gson from these field names.
 */
public class OrderDetailAPIResponse {
    private OrderDetail orderDetail;
    private List<OrderItem> orderItemList;
    private List<OrderTax> taxes;

    public OrderDetail getOrderDetail() {
        return orderDetail;
    }

    public List<OrderItem> getOrderItemList() {
        return orderItemList;
    }

    public List<OrderTax> getTaxes() {
        return taxes;
    }
}
