/*
 * Binds the order_list_content layout, a ConstraintLayout root holding two text views and a
 * notification view typed only as View. inflate creates the tree and delegates to bind, which
 * finds each child by id and throws naming the first one missing.
 */
package com.android.snovendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.snovendor.R;

public final class OrderListContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView idText;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup, and callers get
   * only generic View methods.
   */
  @NonNull
  public final View notification;

  private OrderListContentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull TextView idText, @NonNull View notification) {
    this.rootView = rootView;
    this.content = content;
    this.idText = idText;
    this.notification = notification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false, then adds the root itself, so calling with attachToParent true and a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.order_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // The first of content, id_text and notification that cannot be found ends the block, and id
    // then names it in the thrown message.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.id_text;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.notification;
      View notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a ConstraintLayout.
      return new OrderListContentBinding((ConstraintLayout) rootView, content, idText,
          notification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
