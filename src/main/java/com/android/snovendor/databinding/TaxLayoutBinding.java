/*
 * Binds one tax_layout row, where rootView and the taxContainer field end up as the same
 * ConstraintLayout object. Only guideline4, taxName and taxValue are searched for, in that order.
 * inflate creates the row and bind fills the fields, throwing with the resource name of the first
 * view it cannot find.
 */
package com.android.snovendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.snovendor.R;

public final class TaxLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline4;

  /**
   * Same object as the private root, so getRoot() and this field can be used interchangeably.
   */
  @NonNull
  public final ConstraintLayout taxContainer;

  @NonNull
  public final TextView taxName;

  @NonNull
  public final TextView taxValue;

  private TaxLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline4,
      @NonNull ConstraintLayout taxContainer, @NonNull TextView taxName,
      @NonNull TextView taxValue) {
    this.rootView = rootView;
    this.guideline4 = guideline4;
    this.taxContainer = taxContainer;
    this.taxName = taxName;
    this.taxValue = taxValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds to parent only on request; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.tax_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // guideline4 is checked before the root is cast, so a missing guideline4 is reported even when
    // the root is not a ConstraintLayout.
    missingId: {
      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      // The root layout itself is the tax container.
      ConstraintLayout taxContainer = (ConstraintLayout) rootView;

      // These ids are camelCase in the layout, so the lookups here must change with any rename of
      // taxName or taxValue there.
      id = R.id.taxName;
      TextView taxName = ViewBindings.findChildViewById(rootView, id);
      if (taxName == null) {
        break missingId;
      }

      id = R.id.taxValue;
      TextView taxValue = ViewBindings.findChildViewById(rootView, id);
      if (taxValue == null) {
        break missingId;
      }

      // Repeats the cast already applied for taxContainer, so by this point it cannot throw.
      return new TaxLayoutBinding((ConstraintLayout) rootView, guideline4, taxContainer, taxName,
          taxValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
