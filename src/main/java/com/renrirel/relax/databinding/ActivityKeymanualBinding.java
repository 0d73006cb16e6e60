/*
 * Binds the activity_keymanual layout to two image views and a LinearLayout. inflate builds the
 * tree, bind resolves the three children by id, and the private constructor stores them with the
 * root. The first missing child ends bind with a NullPointerException naming its id.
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

public final class ActivityKeymanualBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView keymanualpic;

  @NonNull
  public final ImageView settingBack;

  @NonNull
  public final LinearLayout stateItem;

  private ActivityKeymanualBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView keymanualpic, @NonNull ImageView settingBack,
      @NonNull LinearLayout stateItem) {
    this.rootView = rootView;
    this.keymanualpic = keymanualpic;
    this.settingBack = settingBack;
    this.stateItem = stateItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeymanualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeymanualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only lends layout params. The root is added to parent
    // afterwards when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_keymanual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeymanualBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on a break, it names the view that failed. With
    // keymanualpic found and setting_back absent, the message reports setting_back.
    missingId: {
      id = R.id.keymanualpic;
      ImageView keymanualpic = ViewBindings.findChildViewById(rootView, id);
      if (keymanualpic == null) {
        break missingId;
      }

      id = R.id.setting_back;
      ImageView settingBack = ViewBindings.findChildViewById(rootView, id);
      if (settingBack == null) {
        break missingId;
      }

      id = R.id.state_item;
      LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
      if (stateItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type raises
      // ClassCastException.
      return new ActivityKeymanualBinding((LinearLayout) rootView, keymanualpic, settingBack,
          stateItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
