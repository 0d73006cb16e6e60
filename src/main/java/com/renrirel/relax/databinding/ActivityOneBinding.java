/*
 * Gives typed references to the views of the activity_one layout, so callers need not look each
 * one up by ID. inflate creates the layout and hands its root to bind. bind finds every required
 * child beneath that root, wraps the included title layout in its own LayoutTitleBinding, and
 * builds the object only if all of them were found. If one is absent, bind throws and names the
 * first ID it could not find.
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

public final class ActivityOneBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the root view to LinearLayout, so
   * a layout whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView b1IvDown;

  @NonNull
  public final ImageView b1IvFlat;

  @NonNull
  public final ImageView b1IvLeft;

  @NonNull
  public final ImageView b1IvPic;

  @NonNull
  public final ImageView b1IvRight;

  @NonNull
  public final ImageView b1IvUp;

  /**
   * This is a nested binding, not a view: the included layout's children are reached through it
   * rather than through fields of this class.
   */
  @NonNull
  public final LayoutTitleBinding oneInclude;

  @NonNull
  public final LinearLayout stateItem;

  private ActivityOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView b1IvDown,
      @NonNull ImageView b1IvFlat, @NonNull ImageView b1IvLeft, @NonNull ImageView b1IvPic,
      @NonNull ImageView b1IvRight, @NonNull ImageView b1IvUp,
      @NonNull LayoutTitleBinding oneInclude, @NonNull LinearLayout stateItem) {
    this.rootView = rootView;
    this.b1IvDown = b1IvDown;
    this.b1IvFlat = b1IvFlat;
    this.b1IvLeft = b1IvLeft;
    this.b1IvPic = b1IvPic;
    this.b1IvRight = b1IvRight;
    this.b1IvUp = b1IvUp;
    this.oneInclude = oneInclude;
    this.stateItem = stateItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and root layout parameters that need a parent
   * are not applied.
   */
  @NonNull
  public static ActivityOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here and attaching is done by hand below, so inflate returns the
    // layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_one, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was not found. For example, if b1_iv_down and b1_iv_flat resolve but b1_iv_left does not,
    // control jumps past the return with id equal to R.id.b1_iv_left.
    missingId: {
      id = R.id.b1_iv_down;
      ImageView b1IvDown = ViewBindings.findChildViewById(rootView, id);
      if (b1IvDown == null) {
        break missingId;
      }

      id = R.id.b1_iv_flat;
      ImageView b1IvFlat = ViewBindings.findChildViewById(rootView, id);
      if (b1IvFlat == null) {
        break missingId;
      }

      id = R.id.b1_iv_left;
      ImageView b1IvLeft = ViewBindings.findChildViewById(rootView, id);
      if (b1IvLeft == null) {
        break missingId;
      }

      id = R.id.b1_iv_pic;
      ImageView b1IvPic = ViewBindings.findChildViewById(rootView, id);
      if (b1IvPic == null) {
        break missingId;
      }

      id = R.id.b1_iv_right;
      ImageView b1IvRight = ViewBindings.findChildViewById(rootView, id);
      if (b1IvRight == null) {
        break missingId;
      }

      id = R.id.b1_iv_up;
      ImageView b1IvUp = ViewBindings.findChildViewById(rootView, id);
      if (b1IvUp == null) {
        break missingId;
      }

      id = R.id.one_include;
      View oneInclude = ViewBindings.findChildViewById(rootView, id);
      if (oneInclude == null) {
        break missingId;
      }
      // Runs only after the include's root was found; the title binding does its own lookups
      // beneath that view.
      LayoutTitleBinding binding_oneInclude = LayoutTitleBinding.bind(oneInclude);

      id = R.id.state_item;
      LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
      if (stateItem == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ActivityOneBinding((LinearLayout) rootView, b1IvDown, b1IvFlat, b1IvLeft, b1IvPic,
          b1IvRight, b1IvUp, binding_oneInclude, stateItem);
    }
    // Only the failure path runs this; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
