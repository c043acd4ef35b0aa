/*
 * Shows one order's details and lets the user mark it complete. onCreate reads the order id and
 * Order from the arguments, sets the title and starts the detail request; onCreateView then shows
 * a progress view in place of the details. A successful response is stored in mItem, and
 * updateContent fills the header fields, builds the item list and calls updateTaxes for the net,
 * tax, tip and grand totals. onDestroyView clears binding, and every callback checks it before
 * touching views.
 */
package com.android.snovendor.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.snovendor.R;
import com.android.snovendor.databinding.FragmentOrderDetailBinding;
import com.android.snovendor.rest.RestClient;
import com.android.snovendor.ui.model.Order;
import com.android.snovendor.ui.model.OrderDetail;
import com.android.snovendor.ui.model.OrderDetailAPIResponse;
import com.android.snovendor.ui.model.OrderItem;
import com.android.snovendor.ui.model.OrderTax;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A fragment representing a single Order detail screen.
 */
public class OrderDetailFragment extends Fragment {
    /**
     * The fragment argument representing the item ID that this fragment
     * represents.
     */
    public static final String ARG_ITEM_ID = "item_id";
    /**
     * The fragment argument holding the Order itself.
     */
    public static final String ARG_ORDER = "order";
    /**
     * Created anew in updateContent each time details arrive; null until then.
     */
    OrderPreviewRecyclerViewAdapter adapter;

    /**
     * The order this fragment is presenting and its loaded details.
     */
    private Integer orderId;
    private Order order;
    /**
     * Holds the "data" object of the last successful detail response; updateContent and
     * updateTaxes read it and assume it is set.
     */
    private OrderDetailAPIResponse mItem;


    private FragmentOrderDetailBinding binding;
    private TextView mTextView;
    private CollapsingToolbarLayout mToolbarLayout;
    /**
     * Root of the binding, kept so updateTaxes can look up taxes_container.
     */
    View rootView;
    /**
     * Sum of quantity times price over the order items, before tax and tips; updateTaxes resets
     * and recomputes it.
     */
    private Double net = 0.0;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public OrderDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires an arguments bundle, since getArguments() is null without one. The request
        // starts before onCreateView, so its response updates the screen only if binding exists by
        // the time it arrives.
        if (getArguments().containsKey(ARG_ITEM_ID)) {
            orderId = getArguments().getInt(ARG_ITEM_ID);
            // The title is only set when an order number is present.
            order = getArguments().getParcelable(ARG_ORDER);
            if(order != null && order.getOrderNo() != null) {
                // Assumes the host is an AppCompatActivity that has a support action bar.
                ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
                actionBar.setDisplayShowHomeEnabled(false);
                actionBar.setTitle("#"+order.getOrderNo());
                actionBar.setElevation(0f);
            }
            getOrderDetails();
        }
    }

    private void getOrderDetails() {
        Call<Object> orderDetailsApi = RestClient.getClient().orderDetails(orderId);
        orderDetailsApi.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                JsonElement jsonElement = new Gson().toJsonTree(response.body());

                // Details are parsed and shown only when the view still stands and "success"
                // equals 1. Otherwise, as for an HTTP error (no body), the progress view stays up.
                if(binding != null && jsonElement.isJsonObject()
                        && jsonElement.getAsJsonObject().get("success").getAsInt() == 1) {
                    Log.d("INHERE", jsonElement.toString());
                    // Only the "data" member is mapped to OrderDetailAPIResponse; "success" and
                    // any message stay behind in the tree.
                    mItem = new Gson().fromJson(jsonElement.getAsJsonObject().get("data"), OrderDetailAPIResponse.class);
                    updateContent();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // Skips the toast once the view has been destroyed.
                if(binding != null) {
                    Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        binding = FragmentOrderDetailBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();

        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        // Hides a toolbar inside the action bar's custom view, but only when such a view and
        // toolbar exist.
        if(actionBar.getCustomView() != null && actionBar.getCustomView().findViewById(R.id.toolbar) != null) {
            actionBar.getCustomView().findViewById(R.id.toolbar).setVisibility(View.GONE);
        }

        // Details stay hidden behind the progress view until updateContent swaps them.
        binding.details.setVisibility(View.GONE);
        binding .orderItemsListCard.setVisibility(View.GONE);
        binding.pbContainer.setVisibility(View.VISIBLE);

        // order is already set because onCreate runs first. The button appears only when the
        // completion flag is present and not 1; a missing order or flag hides it.
        if(order != null && order.getIsCompleted() != null && order.getIsCompleted() != 1) {
            binding.btnComplete.setVisibility(View.VISIBLE);
            binding.btnComplete.setOnClickListener(v -> completeOrder());
        } else {
            binding.btnComplete.setVisibility(View.GONE);
        }

        return rootView;
    }

    private void completeOrder() {
        // Sends the order id as a text/plain body. On success the server's message is toasted and
        // the button hidden, so completion is not offered again on this screen.
        Call<Object> completeOrderApi = RestClient.getClient().completeOrder(
            RequestBody.create(MediaType.parse("text/plain"), String.valueOf(orderId))
        );
        completeOrderApi.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                JsonElement jsonElement = new Gson().toJsonTree(response.body());

                // Nothing is shown once the user has left the view, nor for an HTTP error (no body).
                if(binding != null && jsonElement.isJsonObject()
                        && jsonElement.getAsJsonObject().get("success").getAsInt() == 1) {
                    Toast.makeText(getContext(), jsonElement.getAsJsonObject().get("message").getAsString(), Toast.LENGTH_LONG).show();
                    binding.btnComplete.setVisibility(View.GONE);
                }
            }
            @Override
            public void onFailure(Call<Object> call, Throwable t) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding drops the reference to the destroyed view; the callbacks test it
        // for null before updating anything.
        binding = null;
    }

    private void updateContent() {
        //adapter is always recreated
        binding.details.setVisibility(View.VISIBLE);
        binding .orderItemsListCard.setVisibility(View.VISIBLE);
        binding.pbContainer.setVisibility(View.GONE);

        // The adapter starts with an empty list, and its items are filled in below from the
        // response.
        adapter = new OrderPreviewRecyclerViewAdapter(getActivity(), new ArrayList<OrderItem>());
        this.binding.orderItemsList.setLayoutManager(new LinearLayoutManager(getContext()));
        this.binding.orderItemsList.setAdapter(adapter);

        OrderDetail orderDetail = mItem.getOrderDetail();
        this.binding.orderId.setText(orderDetail.getId());
        this.binding.name.setText(orderDetail.getName());
        this.binding.mobileNo.setText(orderDetail.getMobileNumber());
        this.binding.paymentStatus.setText(orderDetail.getPaymentStatus());
        this.binding.amtReceived.setText(
                String.format("$ %.2f", orderDetail.getAmountReceived())
        );
        this.binding.deliveryDate.setText(orderDetail.getOrderedDtTm());

        // The outer class can assign the adapter's private field because the adapter is nested
        // inside it.
        adapter.items = mItem.getOrderItemList();

        // Totals are written before notifyDataSetChanged redraws the item rows.
        updateTaxes();
        adapter.notifyDataSetChanged();
    }

    /**
     * Recomputes the net from the items, adds one row per tax, and writes the tax, tip and grand
     * totals. Example: items 2 × 5.00 and 1 × 3.50 give a net of 13.50. An 8% type-1 tax adds 1.08
     * and a type-2 tax of 2.00 adds 2.00, so the with-tax total is 16.58, and a 1.00 tip makes
     * 17.58.
     */
    public void updateTaxes() {
        Double totalTax = 0.0;
        // The field is reset so a repeated call does not add to an earlier sum.
        net = totalTax;
        for(OrderItem i: mItem.getOrderItemList()) {
            // Items with a null or zero quantity add nothing.
            net += (i.getQuantity() == null || i.getQuantity() == 0)? 0 :
                    (i.getQuantity() * i.getPrice());
        }

        binding.calculationContainer.totalPriceWithoutTax.setText(String.format("$ %.2f", net));

        LinearLayout taxesContainer = rootView.findViewById(R.id.taxes_container);

        if(mItem.getTaxes() != null && !mItem.getTaxes().isEmpty()) {
            for (OrderTax tax: mItem.getTaxes()) {

                ConstraintLayout layout = (ConstraintLayout) LayoutInflater.from(getActivity())
                        .inflate(R.layout.tax_layout, null);

                String taxName = tax.getName();
                // The tag keeps the bare tax name, since it is set before the percentage suffix is
                // appended below.
                layout.findViewById(R.id.taxValue).setTag(taxName);
                // This local shadows the field, so the order net is reached as this.net. Because
                // it starts from the raw value, a type other than 1 or 2 adds that value as a
                // fixed amount.
                Double net = tax.getValue();

                // type 1 is a percentage of the net amount, type 2 a fixed amount
                if (tax.getType() == 1) {
                    taxName = taxName + " @ " + tax.getValue() + "%";
                    net = (tax.getValue() * this.net) / 100 ;
                } else if(tax.getType() == 2) {
                    net = tax.getValue();
                }

                totalTax += net;

                ((TextView) layout.findViewById(R.id.taxName)).setText(taxName);
                ((TextView) layout.findViewById(R.id.taxValue)).setText(String.format("$ %.2f", net));

                // Each tax adds one inflated row to taxes_container.
                taxesContainer.addView(layout);
            }
        }

        this.binding.calculationContainer.tips.setText(String.format("$ %.2f", mItem.getOrderDetail().getTipAmount()));
        this.binding.calculationContainer.totalPriceWithTax.setText(String.format("$ %.2f", this.net + totalTax));

        // The tip is added after taxes and is not itself taxed.
        this.binding.calculationContainer.totalPriceWithTips.setText(String.format("$ %.2f", (this.net + totalTax + mItem.getOrderDetail().getTipAmount())));
    }


    /**
     * Renders each OrderItem into an order_item row with name, quantity, unit price and line
     * amount; items must be non-null because getItemCount reads its size.
     */
    class OrderPreviewRecyclerViewAdapter extends RecyclerView.Adapter<OrderPreviewRecyclerViewAdapter.ViewHolder> {

        private Context context;
        private List<OrderItem> items;

        public OrderPreviewRecyclerViewAdapter(Context context, List<OrderItem> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public OrderPreviewRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.order_item, parent, false);
            return new OrderPreviewRecyclerViewAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(OrderPreviewRecyclerViewAdapter.ViewHolder holder, int position) {
            OrderItem orderItem = items.get(position);

            holder.itemName.setText(orderItem.getItemName());
            // A null quantity shows as "0" and counts as 0 in the line amount, matching how
            // updateTaxes skips it.
            holder.quantity.setText(orderItem.getQuantity() == null? "0": String.valueOf(orderItem.getQuantity()));
            holder.price.setText(String.format("$ %s", orderItem.getPrice()));
            int quantity = orderItem.getQuantity() == null ? 0 : orderItem.getQuantity();
            // Price and amount are formatted with %s and not rounded, so quantity 3 at price 1.5
            // shows "$ 4.5", unlike the two-decimal totals.
            holder.amount.setText(String.format("$ %s", String.valueOf(quantity * orderItem.getPrice())));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }


        /**
         * Caches each row's text views, which are looked up once when the row is inflated.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView itemName, itemDescription, quantity, price, amount;

            public ViewHolder(View v) {
                super(v);
                this.itemName = v.findViewById(R.id.item_name);
                this.quantity = v.findViewById(R.id.quantity);
                this.price = v.findViewById(R.id.price);
                this.amount = v.findViewById(R.id.amount);
            }
        }
    }
}
