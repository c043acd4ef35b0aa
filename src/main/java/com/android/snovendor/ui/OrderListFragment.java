/*
 * Shows one account's orders for a chosen date and status, fetched from the server, and narrows
 * them locally by order number as the user types. Creating the view sets today's date and the
 * "new" status and starts the first request; the status buttons, the date picker and the search
 * bar then change the filters. Each accepted reply refills the shared orders list, which then goes
 * to the adapter and the view model. The date button's text and the status buttons' tags hold the
 * filter state that later calls read back.
 */
package com.android.snovendor.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.android.snovendor.R;
import com.android.snovendor.databinding.FragmentOrderListBinding;
import com.android.snovendor.databinding.OrderListContentBinding;
import com.android.snovendor.rest.RestClient;
import com.android.snovendor.ui.model.Filter;
import com.android.snovendor.ui.model.Order;
import com.android.snovendor.ui.model.OrderListViewModel;
import com.android.snovendor.util.PreferenceUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Fragment showing the list of orders, filterable by date, status and order number.
 * Touching an item navigates to the order details, using the detail container
 * when the layout provides one.
 */
public class OrderListFragment extends Fragment implements DatePickerDialog.OnDateSetListener {
    private OrderListViewModel mViewModel;
    private FragmentOrderListBinding binding;
    /**
     * Full result of the latest accepted request, cleared and refilled in place; the adapter
     * starts with this same list, and filter builds new lists from it without changing it.
     */
    List<Order> orders = new ArrayList<>();
    SimpleItemRecyclerViewAdapter adapter;
    /**
     * Status sent with each request: "new", "completed", or empty when no status button is
     * selected.
     */
    String statusFilter = "";
    /**
     * Its text, in month/day/two-digit-year form, is the date filter that getDateFilter parses, so
     * it must be set before any request is built from it.
     */
    Button dateText;
    // The latest orders request. A reply to an older one, overtaken by a newer filter, is dropped.
    retrofit2.Call<Object> ordersCall;

    public OrderListFragment() {
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentOrderListBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        // Scoped to this fragment, so the view model lives as long as the fragment, not the
        // activity.
        mViewModel = new ViewModelProvider(this).get(OrderListViewModel.class);

        dateText = binding.btnDate;
        dateText.setOnClickListener(v -> showDatePickerDialog(getContext()));
        // Tag 0 marks a button as unselected and 1 as selected; handleFilter casts the tag to int,
        // so both buttons need one before the first click.
        binding.btnNew.setTag(0);
        binding.btnCompleted.setTag(0);

        binding.btnCompleted.setOnClickListener(v -> handleFilter(v, "C"));
        binding.btnNew.setOnClickListener(v -> handleFilter(v, "N"));
        binding.searchBar.addTextChangedListener(new SearchOrders());
        RecyclerView recyclerView = binding.orderList;

        LayoutInflater actionBarInflater = LayoutInflater.from(getContext());
        View v = actionBarInflater.inflate(R.layout.action_bar, null);

        ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
        // ORs in DISPLAY_SHOW_CUSTOM so the existing display options stay set while the custom
        // title and logo view is shown.
        actionBar.setDisplayOptions(actionBar.getDisplayOptions() | ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(v);

        TextView titleView = actionBar.getCustomView().findViewById(R.id.app_title);

        titleView.setText(PreferenceUtils.getUserName(getContext()));
        actionBar.setElevation(0);
        // The logo loads asynchronously; only when it is ready is it placed in the custom view at
        // 150 by 150 pixels with no padding.
        Glide.with(this).asDrawable()
                .load(PreferenceUtils.getLogo(getContext()))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, Transition<? super Drawable> transition) {
                        ImageView logoview = actionBar.getCustomView().findViewById(R.id.app_logo);
                        logoview.setImageDrawable(drawable);
                        logoview.setPadding(0, 0, 0, 0);
                        logoview.setLayoutParams(new Toolbar.LayoutParams(150, 150));
                    }

                    // Nothing is reset here, so the logo set earlier stays in place.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // requireNonNull makes a missing divider drawable fail at once instead of producing a
        // divider with no drawable.
        divider.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(getContext(), R.drawable.divider)));
        recyclerView.addItemDecoration(divider);

        // The detail container is present only in layouts that show details beside the list; the
        // adapter then navigates within it, otherwise from the tapped row. setDefaults enqueues
        // the first request before the adapter is assigned, and its reply is handled
        // asynchronously, after the assignment here.
        if (view.findViewById(R.id.order_detail_nav_container) != null) {
            View navContainer = view.findViewById(R.id.order_detail_nav_container);
            setDefaults();
            recyclerView.setAdapter(adapter = new SimpleItemRecyclerViewAdapter(orders,
                    navContainer));
        } else {
            setDefaults();
            recyclerView.setAdapter(adapter = new SimpleItemRecyclerViewAdapter(orders, null));
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The date text is written first because getDateFilter parses it; btnNew gets tag 1 to match
     * the "new" status, so a first tap on it deselects it.
     */
    private void setDefaults() {
        String currentDateFilter = getCurrentDateFilter();
        dateText.setText(currentDateFilter);
        statusFilter = "new";
        selectFilter(binding.btnNew);
        loadOrders(getDateFilter());
    }

    /**
     * Keeps the orders whose decimal order number contains the text; for "12", numbers 12, 312 and
     * 1205 match. Empty text matches every order, so clearing the search shows the full list
     * again.
     */
    void filter(String text) {
        List<Order> newOrders = new ArrayList<>();
        for(Order order : orders){
            if((""+order.getOrderNo()).contains(text)){
                newOrders.add(order);
            }
        }
        adapter.updateList(newOrders);
    }

    /**
     * Sends the stored account, the current statusFilter and the given date; the date is a
     * parameter so onDateSet can pass the picked date directly.
     */
    private void loadOrders(String date) {
        Log.d("ORDER", "Gettng orders for "+ PreferenceUtils.getAccount(getContext()));
        retrofit2.Call<Object> call = RestClient.getClient(). orders(PreferenceUtils.getAccount(getContext()), statusFilter, date);
        // Recorded before enqueueing so the callbacks can tell whether this is still the latest
        // request.
        ordersCall = call;
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(retrofit2.Call<Object> call, Response<Object> response) {
                // Identity comparison: any earlier call, even one with the same filters, stops
                // counting once a newer one is recorded.
                if(call != ordersCall) {
                    return;
                }
                Gson gson = new Gson();
                // The body, in whatever shape the converter produced, is turned back into a JSON
                // tree; a missing body becomes JSON null and fails the object check below.
                JsonElement jsonElement = gson.toJsonTree(response.body());
                Log.d("ORDERS", jsonElement.toString());
                // The list is cleared before success is checked, so a reply without success == 1,
                // or an HTTP error with no body, empties the screen.
                orders.clear();
                if(jsonElement.isJsonObject() && jsonElement.getAsJsonObject().get("success").getAsInt() == 1) {
                    JsonArray data = jsonElement.getAsJsonObject().get("data").getAsJsonArray();
                    for (int i = 0; i < data.size(); i++) {
                        JsonObject jsonObject = data.get(i).getAsJsonObject();
                        // USER_NAME may be absent and then gives an empty name; the other four
                        // keys are read directly from each entry.
                        Order order = new Order(jsonObject.get("PK_QR_DATA_MASTER").getAsInt(), jsonObject.has("USER_NAME") ? jsonObject.get("USER_NAME").getAsString() : "", jsonObject.get("ADDRESS").getAsString());
                        order.setOrderNo(jsonObject.get("ORDER_NO").getAsInt());
                        order.setIsCompleted(jsonObject.get("IS_COMPLETED").getAsInt());
                        orders.add(order);
                    }
                }
                // The view model and the fragment share this list instance. The adapter gets the
                // full list, so text already in the search bar applies again only when it next
                // changes.
                mViewModel.setOrders(orders);
                adapter.updateList(orders);
            }

            @Override
            public void onFailure(retrofit2.Call<Object> call, Throwable t) {
                // A failed request empties the list rather than leave another filter's orders.
                if(call == ordersCall) {
                    orders.clear();
                    adapter.updateList(orders);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Binds orders to rows, holding only the list last given to it, not a copy.
     * mItemDetailFragmentContainer is null when the layout has no detail container.
     */
    public static class SimpleItemRecyclerViewAdapter
            extends RecyclerView.Adapter<SimpleItemRecyclerViewAdapter.ViewHolder> {

        private List<Order> mValues;
        private final View mItemDetailFragmentContainer;

        SimpleItemRecyclerViewAdapter(List<Order> items, View itemDetailFragmentContainer) {
            mValues = items;
            mItemDetailFragmentContainer = itemDetailFragmentContainer;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            OrderListContentBinding binding =
                    OrderListContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                            false);
            return new ViewHolder(binding);
        }

        /**
         * Swaps in the list reference without copying and redraws every row, since no finer change
         * information is kept.
         */
        public void updateList(List<Order> newList) {
            mValues = newList;
            notifyDataSetChanged();
        }



        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            holder.mIdView.setText("#"+mValues.get(position).getOrderNo());
            holder.mContentView.setText(mValues.get(position).getName());
            holder.mNotification.setVisibility(View.VISIBLE);
            // The tag holds the bound Order so the click handlers read the order this row shows
            // now, even after the view is reused for another position.
            holder.itemView.setTag(mValues.get(position));

            // A null completion value, or any value other than 1, counts as not completed, and
            // those rows show the notification marker.
            Boolean isCompleted = mValues.get(position).getIsCompleted() != null && mValues.get(position).getIsCompleted() == 1;
            if(isCompleted) { holder.mNotification.setVisibility(View.GONE); }
            else { holder.mNotification.setVisibility(View.VISIBLE); }

            holder.itemView.setOnClickListener(itemView -> {
                Order item = (Order) itemView.getTag();

                Bundle arguments = new Bundle();
                // The detail screen receives both the id and the whole Order as a Parcelable.
                arguments.putInt(OrderDetailFragment.ARG_ITEM_ID, item.getId());
                arguments.putParcelable(OrderDetailFragment.ARG_ORDER, item);

                // With a detail container, navigation goes through that container's controller to
                // the detail destination; otherwise the tapped row finds its controller and
                // follows the show_order_detail action.
                if (mItemDetailFragmentContainer != null) {
                    Navigation.findNavController(mItemDetailFragmentContainer)
                            .navigate(R.id.fragment_order_detail, arguments);
                } else {
                    Navigation.findNavController(itemView).navigate(R.id.show_order_detail, arguments);
                }
            });

            // Context clicks, such as a secondary mouse button, exist from API level 23; the
            // listener shows the order id and returns true to consume the event.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.itemView.setOnContextClickListener(v -> {
                    Order item = (Order) holder.itemView.getTag();
                    Toast.makeText(holder.itemView.getContext(),
                            "Context click of item " + item.getId(),
                            Toast.LENGTH_LONG).show();
                    return true;
                });
            }
        }

        @Override
        public int getItemCount() {
            return mValues.size();
        }

        /**
         * Caches the order number, name and notification marker views of one row.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            final TextView mIdView;
            final TextView mContentView;
            final View mNotification;

            ViewHolder(OrderListContentBinding binding) {
                super(binding.getRoot());
                mIdView = binding.idText;
                mContentView = binding.content;
                mNotification = binding.notification;
            }
        }
    }

    // handle filter button clicks
    public void handleFilter(View view, String btnType) {
        // Starts from no status, so tapping the selected button deselects it and leaves the
        // request without a status. Tapping either button deselects the other; for example, with
        // New selected, tapping Completed sets "completed", while tapping New again sets "".
        statusFilter =  "";
        // Clearing the search fires SearchOrders, which shows the current orders unfiltered until
        // the new reply replaces them.
        binding.searchBar.setText("");
        if("N".equals(btnType)) {
            unselectFilter(binding.btnCompleted);
            int btnTag = (int) view.getTag();
            if(btnTag == 1) {
                unselectFilter(view);
            } else {
                statusFilter = "new";
                selectFilter(view);
            }
        } else if("C".equals(btnType)) {
            unselectFilter(binding.btnNew);
            int btnTag = (int) view.getTag();
            if(btnTag == 1) {
                unselectFilter(view);
            } else {
                statusFilter = "completed";
                selectFilter(view);
            }
        }
        // Both the view model's filter and the request read the date back from the button text.
        mViewModel.setFilters(new Filter(getDateFilter(), statusFilter));
        loadOrders(getDateFilter());
    }

    /**
     * Splits the button text on "/" into month, day and two-digit year, adding 2000 to the year; a
     * day written "05" parses as 5, so the zero-padded text from getCurrentDateFilter and the
     * unpadded text from onDateSet give the same request date.
     */
    private String getDateFilter() {
        String[] parts = String.valueOf(dateText.getText()).split("/");
        return getFormattedDateForFilter(2000+Integer.parseInt(parts[2]), Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
    }

    /**
     * Pattern M/dd/yy gives an unpadded month, a two-digit day and a two-digit year, the form
     * getDateFilter expects.
     */
    private String getCurrentDateFilter() {
        Date c = Calendar.getInstance().getTime();

        // Prints to standard output, not to the Android log.
        System.out.println("Current time => " + c);

        SimpleDateFormat df = new SimpleDateFormat("M/dd/yy", Locale.getDefault());
        return df.format(c);
    }

    /**
     * Red text on the rounded_button background marks the selected state; tag 1 is what
     * handleFilter reads back.
     */
    private void selectFilter(View view) {
        view.setBackgroundResource(R.drawable.rounded_button);
        TextView textView = (TextView) view;
        textView.setTextColor(getContext().getResources().getColor(R.color.colorRed));
        view.setTag(1);
    }

    /**
     * White text on btn_bg_rounded with tag 0 marks the unselected state.
     */
    private void unselectFilter(View view) {
        view.setBackgroundResource(R.drawable.btn_bg_rounded);
        TextView textView = (TextView) view;
        textView.setTextColor(getContext().getResources().getColor(R.color.colorWhite));
        view.setTag(0);
    }

    /**
     * The picker always opens on today's date, not on the date shown in the button. Calendar.MONTH
     * is zero-based, which onDateSet compensates for.
     */
    public void showDatePickerDialog(Context context) {

        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and show it
        DatePickerDialog dialog = new DatePickerDialog(context, this, year, month, day);
        dialog.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // DatePicker months are zero-based; January arrives as 0 and becomes 1.
        monthOfYear++;
        // year % 2000 keeps the last digits for years 2000 to 2099, so a year ending in 09 shows
        // as 9 and getDateFilter restores the full year. The day is not zero-padded here.
        String date = monthOfYear+"/" + dayOfMonth+"/" + year % 2000;
        dateText.setText(date);
        // The request gets the four-digit year directly, the same string getDateFilter would build
        // from the text just set.
        String formattedDate = getFormattedDateForFilter(year, monthOfYear, dayOfMonth);
        loadOrders(formattedDate);
    }

    /**
     * No zero padding: month 3 and day 5 give "3/5/" followed by the year.
     */
    private String getFormattedDateForFilter(int year, int monthOfYear, int dayOfMonth) {
        return monthOfYear+"/" + dayOfMonth+"/" + year;
    }

    /**
     * Only afterTextChanged acts, and it runs for every edit, including the programmatic clear in
     * handleFilter.
     */
    class SearchOrders implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            filter(editable.toString());
        }
    }
}
