/*
 * Holds one order's id, name and address, plus an order number and completion flag that are set
 * after construction, and carries all five across a Parcel. writeToParcel and the Parcel
 * constructor must keep the same field order. CREATOR is the entry point Android uses to rebuild
 * the object from a Parcel.
 */
package com.android.snovendor.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the order list. Parcelable, so it travels to the detail screen in the navigation
 * arguments. The order number and completion flag may be null.
 */
public class Order implements Parcelable {
    private final int id;
    private final String name;
    private final String address;
    /**
     * Boxed, so they stay null until their setters run. The setters take int, so once a value is
     * set it cannot be cleared back to null.
     */
    private Integer orderNo;
    private Integer isCompleted;

    public Order(int id, String name, String address) {
        this.id = id;
        this.name = name;
        this.address = address;
    }

    /**
     * Reads in the order writeToParcel writes: id, name and address through the main constructor,
     * then the two nullable Integers.
     */
    protected Order(Parcel in) {
        this(in.readInt(), in.readString(), in.readString());
        orderNo = (Integer) in.readValue(Integer.class.getClassLoader());
        isCompleted = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getIsCompleted() {
        return isCompleted;
    }

    public void setIsCompleted(int isCompleted) {
        this.isCompleted = isCompleted;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(address);
        // writeValue stores a type marker before the value, so a null orderNo or isCompleted comes
        // back as null rather than as 0.
        dest.writeValue(orderNo);
        dest.writeValue(isCompleted);
    }
}
