/*
 * Binds the order_total_summary layout: eight text views, a guideline and a LinearLayout container
 * under a ConstraintLayout root. inflate creates the tree and delegates to bind, which resolves
 * all ten children in declaration order and throws naming the first absent one. A successful
 * binding holds every one of them as a non-null final field.
 */
package com.android.snovendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.snovendor.R;

public final class OrderTotalSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final TextView lblGrandTotal;

  @NonNull
  public final TextView lblTips;

  @NonNull
  public final TextView lblTotal;

  @NonNull
  public final TextView lblTotalWithTips;

  /**
   * Being a LinearLayout, it lays out added children one after another. Passing it as the parent,
   * with attachToParent true, to another binding's inflate appends that binding's root here.
   */
  @NonNull
  public final LinearLayout taxesContainer;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView totalPriceWithTax;

  @NonNull
  public final TextView totalPriceWithTips;

  @NonNull
  public final TextView totalPriceWithoutTax;

  /**
   * Private, so instances come only from bind, which has already rejected any null argument.
   */
  private OrderTotalSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline5,
      @NonNull TextView lblGrandTotal, @NonNull TextView lblTips, @NonNull TextView lblTotal,
      @NonNull TextView lblTotalWithTips, @NonNull LinearLayout taxesContainer,
      @NonNull TextView tips, @NonNull TextView totalPriceWithTax,
      @NonNull TextView totalPriceWithTips, @NonNull TextView totalPriceWithoutTax) {
    this.rootView = rootView;
    this.guideline5 = guideline5;
    this.lblGrandTotal = lblGrandTotal;
    this.lblTips = lblTips;
    this.lblTotal = lblTotal;
    this.lblTotalWithTips = lblTotalWithTips;
    this.taxesContainer = taxesContainer;
    this.tips = tips;
    this.totalPriceWithTax = totalPriceWithTax;
    this.totalPriceWithTips = totalPriceWithTips;
    this.totalPriceWithoutTax = totalPriceWithoutTax;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTotalSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTotalSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the following addView does, and it requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.order_total_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTotalSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Ten lookups run in field order. For example, if every view up to lbl_total_with_tips exists
    // but taxes_container does not, id equals R.id.taxes_container at the break, and the error
    // names that resource even though tips and the later views were never searched.
    missingId: {
      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.lbl_grand_total;
      TextView lblGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblGrandTotal == null) {
        break missingId;
      }

      id = R.id.lbl_tips;
      TextView lblTips = ViewBindings.findChildViewById(rootView, id);
      if (lblTips == null) {
        break missingId;
      }

      id = R.id.lbl_total;
      TextView lblTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblTotal == null) {
        break missingId;
      }

      id = R.id.lbl_total_with_tips;
      TextView lblTotalWithTips = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalWithTips == null) {
        break missingId;
      }

      id = R.id.taxes_container;
      // The declared type decides the cast, so a view with this id that is not a LinearLayout
      // fails with ClassCastException rather than the missing-view error.
      LinearLayout taxesContainer = ViewBindings.findChildViewById(rootView, id);
      if (taxesContainer == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.total_price_with_tax;
      TextView totalPriceWithTax = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceWithTax == null) {
        break missingId;
      }

      id = R.id.total_price_with_tips;
      TextView totalPriceWithTips = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceWithTips == null) {
        break missingId;
      }

      id = R.id.total_price_without_tax;
      TextView totalPriceWithoutTax = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceWithoutTax == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new OrderTotalSummaryBinding((ConstraintLayout) rootView, guideline5, lblGrandTotal,
          lblTips, lblTotal, lblTotalWithTips, taxesContainer, tips, totalPriceWithTax,
          totalPriceWithTips, totalPriceWithoutTax);
    }
    // Resolves the last attempted id to its resource name so the message identifies which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
