/*
 * Binds the five views of fragment_order_list to typed fields: the three filter buttons, the
 * search field and the order RecyclerView. inflate creates the tree and passes it to bind, which
 * checks each id in turn and throws NullPointerException naming the first one that is missing.
 * Every form of the layout must therefore carry all five ids, or bind fails on that form. A
 * successful bind yields a binding whose fields are all non-null and whose root is the
 * LinearLayout given to bind.
 */
package com.android.snovendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.snovendor.R;

/**
 * Typed references to the views of the fragment_order_list layout (both its phone and its wide
 * form).
 */
public final class FragmentOrderListBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so each form of the layout needs a LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCompleted;

  @NonNull
  public final Button btnDate;

  @NonNull
  public final Button btnNew;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final EditText searchBar;

  private FragmentOrderListBinding(@NonNull LinearLayout rootView, @NonNull Button btnCompleted,
      @NonNull Button btnDate, @NonNull Button btnNew, @NonNull RecyclerView orderList,
      @NonNull EditText searchBar) {
    this.rootView = rootView;
    this.btnCompleted = btnCompleted;
    this.btnDate = btnDate;
    this.btnNew = btnNew;
    this.orderList = orderList;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns the inflated root itself. When attachToParent
    // is true, the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A missing view breaks out of this block with id set to the lookup that failed. Reaching the
    // return means all five views were found.
    missingId: {
      id = R.id.btn_completed;
      Button btnCompleted = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleted == null) {
        break missingId;
      }

      id = R.id.btn_date;
      Button btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btn_new;
      Button btnNew = ViewBindings.findChildViewById(rootView, id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.order_list;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.search_bar;
      EditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      return new FragmentOrderListBinding((LinearLayout) rootView, btnCompleted, btnDate, btnNew,
          orderList, searchBar);
    }
    // Reached only after a break. getResourceName gives the readable name of the failed id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
