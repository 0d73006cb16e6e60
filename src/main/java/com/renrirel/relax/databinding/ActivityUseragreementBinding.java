/*
 * Binds the activity_useragreement layout, whose root is a RelativeLayout, to two ImageViews, a
 * TextView and a LinearLayout. Both inflate methods end in bind. bind looks up the four children
 * below the root and builds the binding only if every one is present; otherwise it throws with the
 * name of the first absent ID.
 */
package com.renrirel.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrirel.relax.R;

public final class ActivityUseragreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView disRmtIcon;

  @NonNull
  public final TextView disclaimerContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout stateItem;

  private ActivityUseragreementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView disRmtIcon, @NonNull TextView disclaimerContent,
      @NonNull ImageView ivBack, @NonNull LinearLayout stateItem) {
    this.rootView = rootView;
    this.disRmtIcon = disRmtIcon;
    this.disclaimerContent = disclaimerContent;
    this.ivBack = ivBack;
    this.stateItem = stateItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUseragreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseragreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Attaching happens below through addView,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_useragreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseragreementBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The lookup order dis_rmt_icon, disclaimer_content, iv_back, state_item decides which ID is
    // reported when several are absent. For example, if both iv_back and state_item are absent,
    // only iv_back is named.
    missingId: {
      id = R.id.dis_rmt_icon;
      ImageView disRmtIcon = ViewBindings.findChildViewById(rootView, id);
      if (disRmtIcon == null) {
        break missingId;
      }

      id = R.id.disclaimer_content;
      TextView disclaimerContent = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.state_item;
      LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
      if (stateItem == null) {
        break missingId;
      }

      // This cast requires a RelativeLayout root. Any other root type throws ClassCastException,
      // even when all four children were found.
      return new ActivityUseragreementBinding((RelativeLayout) rootView, disRmtIcon, disclaimerContent,
          ivBack, stateItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
