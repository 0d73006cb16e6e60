/*
 * Binds the activity_two layout to typed references: twelve ImageViews, a LinearLayout, a nested
 * LayoutTitleBinding and the LinearLayout root. Callers either inflate the layout with one of the
 * two inflate methods, both of which finish in bind, or pass an already-inflated view straight to
 * bind. bind finds every child before the constructor runs, so an instance exists only when all
 * fourteen children were found. Otherwise it throws and names the first absent ID. The fields are
 * final and set once, so a binding always refers to the one view tree it was built from.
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

public final class ActivityTwoBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot returns it, and every lookup in bind searches the views
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView b2IvDown;

  @NonNull
  public final ImageView b2IvFlat;

  @NonNull
  public final ImageView b2IvFoot;

  @NonNull
  public final ImageView b2IvHead;

  @NonNull
  public final ImageView b2IvLeft;

  @NonNull
  public final ImageView b2IvLight;

  @NonNull
  public final ImageView b2IvM1;

  @NonNull
  public final ImageView b2IvM2;

  @NonNull
  public final ImageView b2IvPic;

  @NonNull
  public final ImageView b2IvRight;

  @NonNull
  public final ImageView b2IvSwitch;

  @NonNull
  public final ImageView b2IvUp;

  @NonNull
  public final LinearLayout stateItem;

  /**
   * Holds the nested binding, not a raw view: bind finds the view with ID two_include and passes
   * it to LayoutTitleBinding.bind.
   */
  @NonNull
  public final LayoutTitleBinding twoInclude;

  private ActivityTwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView b2IvDown,
      @NonNull ImageView b2IvFlat, @NonNull ImageView b2IvFoot, @NonNull ImageView b2IvHead,
      @NonNull ImageView b2IvLeft, @NonNull ImageView b2IvLight, @NonNull ImageView b2IvM1,
      @NonNull ImageView b2IvM2, @NonNull ImageView b2IvPic, @NonNull ImageView b2IvRight,
      @NonNull ImageView b2IvSwitch, @NonNull ImageView b2IvUp, @NonNull LinearLayout stateItem,
      @NonNull LayoutTitleBinding twoInclude) {
    this.rootView = rootView;
    this.b2IvDown = b2IvDown;
    this.b2IvFlat = b2IvFlat;
    this.b2IvFoot = b2IvFoot;
    this.b2IvHead = b2IvHead;
    this.b2IvLeft = b2IvLeft;
    this.b2IvLight = b2IvLight;
    this.b2IvM1 = b2IvM1;
    this.b2IvM2 = b2IvM2;
    this.b2IvPic = b2IvPic;
    this.b2IvRight = b2IvRight;
    this.b2IvSwitch = b2IvSwitch;
    this.b2IvUp = b2IvUp;
    this.stateItem = stateItem;
    this.twoInclude = twoInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached, so
    // the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attaching
    // is left to the next step. When attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each successful lookup falls through to the next. A null result breaks out of this block
    // with id still holding the ID that failed, which is why id is assigned before each lookup.
    // Example: if b2_iv_down and b2_iv_flat are found but b2_iv_foot is not, the break leaves id
    // equal to R.id.b2_iv_foot, and the message after the block names it.
    missingId: {
      id = R.id.b2_iv_down;
      ImageView b2IvDown = ViewBindings.findChildViewById(rootView, id);
      if (b2IvDown == null) {
        break missingId;
      }

      id = R.id.b2_iv_flat;
      ImageView b2IvFlat = ViewBindings.findChildViewById(rootView, id);
      if (b2IvFlat == null) {
        break missingId;
      }

      id = R.id.b2_iv_foot;
      ImageView b2IvFoot = ViewBindings.findChildViewById(rootView, id);
      if (b2IvFoot == null) {
        break missingId;
      }

      id = R.id.b2_iv_head;
      ImageView b2IvHead = ViewBindings.findChildViewById(rootView, id);
      if (b2IvHead == null) {
        break missingId;
      }

      id = R.id.b2_iv_left;
      ImageView b2IvLeft = ViewBindings.findChildViewById(rootView, id);
      if (b2IvLeft == null) {
        break missingId;
      }

      id = R.id.b2_iv_light;
      ImageView b2IvLight = ViewBindings.findChildViewById(rootView, id);
      if (b2IvLight == null) {
        break missingId;
      }

      id = R.id.b2_iv_m1;
      ImageView b2IvM1 = ViewBindings.findChildViewById(rootView, id);
      if (b2IvM1 == null) {
        break missingId;
      }

      id = R.id.b2_iv_m2;
      ImageView b2IvM2 = ViewBindings.findChildViewById(rootView, id);
      if (b2IvM2 == null) {
        break missingId;
      }

      id = R.id.b2_iv_pic;
      ImageView b2IvPic = ViewBindings.findChildViewById(rootView, id);
      if (b2IvPic == null) {
        break missingId;
      }

      id = R.id.b2_iv_right;
      ImageView b2IvRight = ViewBindings.findChildViewById(rootView, id);
      if (b2IvRight == null) {
        break missingId;
      }

      id = R.id.b2_iv_switch;
      ImageView b2IvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (b2IvSwitch == null) {
        break missingId;
      }

      id = R.id.b2_iv_up;
      ImageView b2IvUp = ViewBindings.findChildViewById(rootView, id);
      if (b2IvUp == null) {
        break missingId;
      }

      id = R.id.state_item;
      LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
      if (stateItem == null) {
        break missingId;
      }

      id = R.id.two_include;
      // Typed only as View, because LayoutTitleBinding.bind below decides how the included layout
      // is read.
      View twoInclude = ViewBindings.findChildViewById(rootView, id);
      if (twoInclude == null) {
        break missingId;
      }
      LayoutTitleBinding binding_twoInclude = LayoutTitleBinding.bind(twoInclude);

      // Reached only when all fourteen lookups succeeded. The cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityTwoBinding((LinearLayout) rootView, b2IvDown, b2IvFlat, b2IvFoot, b2IvHead,
          b2IvLeft, b2IvLight, b2IvM1, b2IvM2, b2IvPic, b2IvRight, b2IvSwitch, b2IvUp, stateItem,
          binding_twoInclude);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message identifies
    // the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
