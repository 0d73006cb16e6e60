/*
 * Binds the activity_disclaimer layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind looks up four required children by id and hands them, with the root, to
 * the private constructor. An absent child ends bind with a NullPointerException naming its id, so
 * no field of a returned instance is null.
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

public final class ActivityDisclaimerBinding implements ViewBinding {
  /**
   * bind casts the inflated root to RelativeLayout only after all four lookups succeed, so a root
   * of another type raises ClassCastException at that point.
   */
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

  private ActivityDisclaimerBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params. The root is added
    // below only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisclaimerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the view that failed. With
    // dis_rmt_icon found and disclaimer_content absent, the message names disclaimer_content.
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

      return new ActivityDisclaimerBinding((RelativeLayout) rootView, disRmtIcon, disclaimerContent,
          ivBack, stateItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
