/*
 * Binds the activity_inclinebed layout. inflate builds the tree, and bind resolves an image view,
 * an included title layout, three more image views and a LinearLayout by id, then hands them to
 * the private constructor. The first absent view ends bind with a NullPointerException naming its
 * id, so a returned instance has no null field.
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

public final class ActivityInclinebedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView b5IvPic;

  /**
   * A nested LayoutTitleBinding built from the view under the include id, not the included View
   * itself.
   */
  @NonNull
  public final LayoutTitleBinding include;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout stateItem;

  private ActivityInclinebedBinding(@NonNull LinearLayout rootView, @NonNull ImageView b5IvPic,
      @NonNull LayoutTitleBinding include, @NonNull ImageView ivDown, @NonNull ImageView ivStop,
      @NonNull ImageView ivUp, @NonNull LinearLayout stateItem) {
    this.rootView = rootView;
    this.b5IvPic = b5IvPic;
    this.include = include;
    this.ivDown = ivDown;
    this.ivStop = ivStop;
    this.ivUp = ivUp;
    this.stateItem = stateItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInclinebedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInclinebedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. With attachToParent true the root is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_inclinebed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInclinebedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b5_iv_pic;
      ImageView b5IvPic = ViewBindings.findChildViewById(rootView, id);
      if (b5IvPic == null) {
        break missingId;
      }

      // Checked before the nested bind so that an absent include is named here. The include is
      // resolved second, so a missing b5_iv_pic is reported before it.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutTitleBinding binding_include = LayoutTitleBinding.bind(include);

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_stop;
      ImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.state_item;
      LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
      if (stateItem == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all six lookups have succeeded.
      return new ActivityInclinebedBinding((LinearLayout) rootView, b5IvPic, binding_include, ivDown,
          ivStop, ivUp, stateItem);
    }
    // Reached only by a break from the block above, with id still holding the id of the lookup
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
