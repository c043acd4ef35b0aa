/*
 * Holds the current order list and the active filter for a screen as LiveData that observers can
 * watch. Setters use setValue, so they must run on the main thread, and the getters expose each
 * value only as read-only LiveData.
 */
package com.android.snovendor.ui.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public class OrderListViewModel extends ViewModel {
    private MutableLiveData<List<Order>> orders = new MutableLiveData<>();
    private MutableLiveData<Filter> filters = new MutableLiveData<>();

    public void setOrders(List<Order> items) {
        orders.setValue(items);
    }

    public LiveData<List<Order>> getOrders() {
        return orders;
    }

    public void setFilters(Filter filter){
        filters.setValue(filter);
    }

    public LiveData<Filter> getFilters(){
        return filters;
    }
}
