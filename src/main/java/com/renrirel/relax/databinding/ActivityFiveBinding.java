/*
 * Binds the activity_five layout. inflate builds the tree, and bind resolves four image views, one
 * included title layout and a LinearLayout by id, wrapping the include in its own
 * LayoutTitleBinding. Lookups run in a fixed order, and the first absent view aborts with a
 * NullPointerException naming it, so a built instance never has a null field.
 */
package com.renrirel.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrirel.relax.R;

public final class ActivityFiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView b5IvDown;

  @NonNull
  public final ImageView b5IvFlat;

  @NonNull
  public final ImageView b5IvPic;

  @NonNull
  public final ImageView b5IvUp;

  /**
   * Holds a nested binding rather than a View. It is created from the view found under
   * five_include, and the include's inner views are reached through it.
   */
  @NonNull
  public final LayoutTitleBinding fiveInclude;

  @NonNull
  public final LinearLayout stateItem;

  private ActivityFiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView b5IvDown,
      @NonNull ImageView b5IvFlat, @NonNull ImageView b5IvPic, @NonNull ImageView b5IvUp,
      @NonNull LayoutTitleBinding fiveInclude, @NonNull LinearLayout stateItem) {
    this.rootView = rootView;
    this.b5IvDown = b5IvDown;
    this.b5IvFlat = b5IvFlat;
    this.b5IvPic = b5IvPic;
    this.b5IvUp = b5IvUp;
    this.fiveInclude = fiveInclude;
    this.stateItem = stateItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true the root is added by hand
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b5_iv_down;
      ImageView b5IvDown = ViewBindings.findChildViewById(rootView, id);
      if (b5IvDown == null) {
        break missingId;
      }

      id = R.id.b5_iv_flat;
      ImageView b5IvFlat = ViewBindings.findChildViewById(rootView, id);
      if (b5IvFlat == null) {
        break missingId;
      }

      id = R.id.b5_iv_pic;
      ImageView b5IvPic = ViewBindings.findChildViewById(rootView, id);
      if (b5IvPic == null) {
        break missingId;
      }

      id = R.id.b5_iv_up;
      ImageView b5IvUp = ViewBindings.findChildViewById(rootView, id);
      if (b5IvUp == null) {
        break missingId;
      }

      // The include is checked for null before LayoutTitleBinding.bind is called, so a missing
      // include is reported under five_include rather than by the nested binding.
      id = R.id.five_include;
      View fiveInclude = ViewBindings.findChildViewById(rootView, id);
      if (fiveInclude == null) {
        break missingId;
      }
      LayoutTitleBinding binding_fiveInclude = LayoutTitleBinding.bind(fiveInclude);

      id = R.id.state_item;
      LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
      if (stateItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has succeeded, so a root of
      // another type raises ClassCastException.
      return new ActivityFiveBinding((LinearLayout) rootView, b5IvDown, b5IvFlat, b5IvPic, b5IvUp,
          binding_fiveInclude, stateItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
