/*
 * Gives typed references to the views of the activity_seven layout, whose root is a LinearLayout.
 * It holds twelve ImageView children, an included title layout wrapped in its own
 * LayoutTitleBinding, and a LinearLayout. inflate creates the layout and passes its root to bind.
 * bind resolves fourteen IDs in a fixed order and constructs the object only when all are present.
 * Otherwise it throws NullPointerException naming the first ID it could not find, so a caller gets
 * either a fully populated binding or an exception.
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

public final class ActivitySevenBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's final cast requires the layout's top element to be a LinearLayout,
   * or ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView b7IvDown;

  @NonNull
  public final ImageView b7IvFlat;

  @NonNull
  public final ImageView b7IvFoot;

  @NonNull
  public final ImageView b7IvHead;

  @NonNull
  public final ImageView b7IvLeft;

  @NonNull
  public final ImageView b7IvM1;

  @NonNull
  public final ImageView b7IvM2;

  @NonNull
  public final ImageView b7IvMassage;

  @NonNull
  public final ImageView b7IvPic;

  @NonNull
  public final ImageView b7IvRight;

  @NonNull
  public final ImageView b7IvUp;

  @NonNull
  public final ImageView b7IvZg;

  /**
   * A nested binding for the included layout rather than a view; its children are reached through
   * its own fields.
   */
  @NonNull
  public final LayoutTitleBinding sevenInclude;

  @NonNull
  public final LinearLayout stateItem;

  /**
   * Only assigns references; all lookups and null checks happen in bind, which is the only caller
   * of this private constructor in the class.
   */
  private ActivitySevenBinding(@NonNull LinearLayout rootView, @NonNull ImageView b7IvDown,
      @NonNull ImageView b7IvFlat, @NonNull ImageView b7IvFoot, @NonNull ImageView b7IvHead,
      @NonNull ImageView b7IvLeft, @NonNull ImageView b7IvM1, @NonNull ImageView b7IvM2,
      @NonNull ImageView b7IvMassage, @NonNull ImageView b7IvPic, @NonNull ImageView b7IvRight,
      @NonNull ImageView b7IvUp, @NonNull ImageView b7IvZg,
      @NonNull LayoutTitleBinding sevenInclude, @NonNull LinearLayout stateItem) {
    this.rootView = rootView;
    this.b7IvDown = b7IvDown;
    this.b7IvFlat = b7IvFlat;
    this.b7IvFoot = b7IvFoot;
    this.b7IvHead = b7IvHead;
    this.b7IvLeft = b7IvLeft;
    this.b7IvM1 = b7IvM1;
    this.b7IvM2 = b7IvM2;
    this.b7IvMassage = b7IvMassage;
    this.b7IvPic = b7IvPic;
    this.b7IvRight = b7IvRight;
    this.b7IvUp = b7IvUp;
    this.b7IvZg = b7IvZg;
    this.sevenInclude = sevenInclude;
    this.stateItem = stateItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and root layout parameters that need a parent
   * are not resolved.
   */
  @NonNull
  public static ActivitySevenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout's own root, which bind searches;
    // passing true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_seven, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySevenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so after a break id names the failed view. For
    // example, if the first five images resolve but b7_iv_m1 does not, the break leaves id at
    // R.id.b7_iv_m1. The message then names that ID, and the remaining eight lookups never run.
    missingId: {
      id = R.id.b7_iv_down;
      ImageView b7IvDown = ViewBindings.findChildViewById(rootView, id);
      if (b7IvDown == null) {
        break missingId;
      }

      id = R.id.b7_iv_flat;
      ImageView b7IvFlat = ViewBindings.findChildViewById(rootView, id);
      if (b7IvFlat == null) {
        break missingId;
      }

      id = R.id.b7_iv_foot;
      ImageView b7IvFoot = ViewBindings.findChildViewById(rootView, id);
      if (b7IvFoot == null) {
        break missingId;
      }

      id = R.id.b7_iv_head;
      ImageView b7IvHead = ViewBindings.findChildViewById(rootView, id);
      if (b7IvHead == null) {
        break missingId;
      }

      id = R.id.b7_iv_left;
      ImageView b7IvLeft = ViewBindings.findChildViewById(rootView, id);
      if (b7IvLeft == null) {
        break missingId;
      }

      id = R.id.b7_iv_m1;
      ImageView b7IvM1 = ViewBindings.findChildViewById(rootView, id);
      if (b7IvM1 == null) {
        break missingId;
      }

      id = R.id.b7_iv_m2;
      ImageView b7IvM2 = ViewBindings.findChildViewById(rootView, id);
      if (b7IvM2 == null) {
        break missingId;
      }

      id = R.id.b7_iv_massage;
      ImageView b7IvMassage = ViewBindings.findChildViewById(rootView, id);
      if (b7IvMassage == null) {
        break missingId;
      }

      id = R.id.b7_iv_pic;
      ImageView b7IvPic = ViewBindings.findChildViewById(rootView, id);
      if (b7IvPic == null) {
        break missingId;
      }

      id = R.id.b7_iv_right;
      ImageView b7IvRight = ViewBindings.findChildViewById(rootView, id);
      if (b7IvRight == null) {
        break missingId;
      }

      id = R.id.b7_iv_up;
      ImageView b7IvUp = ViewBindings.findChildViewById(rootView, id);
      if (b7IvUp == null) {
        break missingId;
      }

      id = R.id.b7_iv_zg;
      ImageView b7IvZg = ViewBindings.findChildViewById(rootView, id);
      if (b7IvZg == null) {
        break missingId;
      }

      // The include is found as a plain View because its root type is left to LayoutTitleBinding,
      // which binds it next.
      id = R.id.seven_include;
      View sevenInclude = ViewBindings.findChildViewById(rootView, id);
      if (sevenInclude == null) {
        break missingId;
      }
      // Runs only after the include's root was found non-null; the title binding searches beneath
      // that view.
      LayoutTitleBinding binding_sevenInclude = LayoutTitleBinding.bind(sevenInclude);

      id = R.id.state_item;
      LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
      if (stateItem == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the LinearLayout cast happens here,
      // after every search.
      return new ActivitySevenBinding((LinearLayout) rootView, b7IvDown, b7IvFlat, b7IvFoot,
          b7IvHead, b7IvLeft, b7IvM1, b7IvM2, b7IvMassage, b7IvPic, b7IvRight, b7IvUp, b7IvZg,
          binding_sevenInclude, stateItem);
    }
    // Only the failure path converts the ID into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
