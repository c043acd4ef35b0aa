/*
 * Binds the views of the fragment_order_detail layout to typed fields. inflate builds the view
 * tree and passes it to bind, which looks up each required child by id in a fixed order and hands
 * them all to the private constructor; getRoot returns the outer LinearLayout. The first id that
 * is not found stops the chain, and bind throws a NullPointerException naming that resource. The
 * calculation_container child is wrapped in OrderTotalSummaryBinding, so the views inside it are
 * reached through that nested binding.
 */
package com.android.snovendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.snovendor.R;

/**
 * Typed references to the views of the fragment_order_detail layout. calculationContainer binds
 * the included order_total_summary.
 */
public final class FragmentOrderDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to LinearLayout, so a layout whose
   * root is another type fails with ClassCastException, and only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amtReceived;

  @NonNull
  public final Button btnComplete;

  /**
   * Nested binding of the included summary layout. Its own fields, not this class, reach the views
   * inside calculation_container.
   */
  @NonNull
  public final OrderTotalSummaryBinding calculationContainer;

  @NonNull
  public final TextView deliveryDate;

  @NonNull
  public final LinearLayout details;

  @NonNull
  public final TextView mobileNo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final RecyclerView orderItemsList;

  @NonNull
  public final LinearLayout orderItemsListCard;

  @NonNull
  public final TextView paymentStatus;

  /**
   * Progress overlay. OrderDetailTest expects it to stay visible, with details gone, when the
   * detail request finds no order or fails.
   */
  @NonNull
  public final FrameLayout pbContainer;

  private FragmentOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView amtReceived,
      @NonNull Button btnComplete, @NonNull OrderTotalSummaryBinding calculationContainer,
      @NonNull TextView deliveryDate, @NonNull LinearLayout details, @NonNull TextView mobileNo,
      @NonNull TextView name, @NonNull TextView orderId, @NonNull RecyclerView orderItemsList,
      @NonNull LinearLayout orderItemsListCard, @NonNull TextView paymentStatus,
      @NonNull FrameLayout pbContainer) {
    this.rootView = rootView;
    this.amtReceived = amtReceived;
    this.btnComplete = btnComplete;
    this.calculationContainer = calculationContainer;
    this.deliveryDate = deliveryDate;
    this.details = details;
    this.mobileNo = mobileNo;
    this.name = name;
    this.orderId = orderId;
    this.orderItemsList = orderItemsList;
    this.orderItemsListCard = orderItemsListCard;
    this.paymentStatus = paymentStatus;
    this.pbContainer = pbContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container and the
    // view is returned detached, so the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach makes inflate return the inflated root rather than the parent,
    // which bind needs; attaching is then done by hand. If attachToParent is true while parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. The return inside the block runs only when every view is found, so the code after
    // the block is reached solely on a missing view.
    missingId: {
      id = R.id.amt_received;
      TextView amtReceived = ViewBindings.findChildViewById(rootView, id);
      if (amtReceived == null) {
        break missingId;
      }

      id = R.id.btn_complete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.calculation_container;
      // Looked up as a plain View because it is handed to OrderTotalSummaryBinding.bind rather
      // than stored directly.
      View calculationContainer = ViewBindings.findChildViewById(rootView, id);
      if (calculationContainer == null) {
        break missingId;
      }
      // The included order_total_summary is bound through its own binding class.
      OrderTotalSummaryBinding binding_calculationContainer = OrderTotalSummaryBinding.bind(calculationContainer);

      id = R.id.delivery_date;
      TextView deliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDate == null) {
        break missingId;
      }

      id = R.id.details;
      LinearLayout details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.mobile_no;
      TextView mobileNo = ViewBindings.findChildViewById(rootView, id);
      if (mobileNo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_items_list;
      RecyclerView orderItemsList = ViewBindings.findChildViewById(rootView, id);
      if (orderItemsList == null) {
        break missingId;
      }

      id = R.id.order_items_list_card;
      LinearLayout orderItemsListCard = ViewBindings.findChildViewById(rootView, id);
      if (orderItemsListCard == null) {
        break missingId;
      }

      id = R.id.payment_status;
      TextView paymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatus == null) {
        break missingId;
      }

      id = R.id.pb_container;
      FrameLayout pbContainer = ViewBindings.findChildViewById(rootView, id);
      if (pbContainer == null) {
        break missingId;
      }

      return new FragmentOrderDetailBinding((LinearLayout) rootView, amtReceived, btnComplete,
          binding_calculationContainer, deliveryDate, details, mobileNo, name, orderId,
          orderItemsList, orderItemsListCard, paymentStatus, pbContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; for
    // example, a missing order_id gives a name ending in id/order_id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a returned binding never holds a null field, which matches the @NonNull
    // annotations on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
