/*
 * Binds the activity_four layout, which carries fifteen required image views, one included title
 * layout and a LinearLayout. inflate creates the tree and passes its root to bind. bind resolves
 * each child by id in a fixed order and wraps the include in a LayoutTitleBinding. Only then does
 * it call the private constructor with the root and all seventeen results. A missing child ends
 * bind with a NullPointerException naming the first absent id, so fields are never null on a
 * returned instance.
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

public final class ActivityFourBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is typed as LinearLayout because bind casts
   * the inflated root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView b4IvDown;

  @NonNull
  public final ImageView b4IvFlat;

  @NonNull
  public final ImageView b4IvFoot;

  @NonNull
  public final ImageView b4IvHead;

  @NonNull
  public final ImageView b4IvLeft;

  @NonNull
  public final ImageView b4IvLight;

  @NonNull
  public final ImageView b4IvM1;

  @NonNull
  public final ImageView b4IvM2;

  @NonNull
  public final ImageView b4IvPic;

  @NonNull
  public final ImageView b4IvRight;

  @NonNull
  public final ImageView b4IvSwitch;

  @NonNull
  public final ImageView b4IvTv;

  @NonNull
  public final ImageView b4IvUp;

  @NonNull
  public final ImageView b4IvZg;

  @NonNull
  public final ImageView b4IvZz;

  /**
   * A nested binding built from the view found under four_include; the include's inner views are
   * reached through it rather than through fields here.
   */
  @NonNull
  public final LayoutTitleBinding fourInclude;

  @NonNull
  public final LinearLayout stateItem;

  /**
   * Private, so only bind creates instances, and bind calls it only after every argument was
   * found. It just stores references and checks nothing itself.
   */
  private ActivityFourBinding(@NonNull LinearLayout rootView, @NonNull ImageView b4IvDown,
      @NonNull ImageView b4IvFlat, @NonNull ImageView b4IvFoot, @NonNull ImageView b4IvHead,
      @NonNull ImageView b4IvLeft, @NonNull ImageView b4IvLight, @NonNull ImageView b4IvM1,
      @NonNull ImageView b4IvM2, @NonNull ImageView b4IvPic, @NonNull ImageView b4IvRight,
      @NonNull ImageView b4IvSwitch, @NonNull ImageView b4IvTv, @NonNull ImageView b4IvUp,
      @NonNull ImageView b4IvZg, @NonNull ImageView b4IvZz,
      @NonNull LayoutTitleBinding fourInclude, @NonNull LinearLayout stateItem) {
    this.rootView = rootView;
    this.b4IvDown = b4IvDown;
    this.b4IvFlat = b4IvFlat;
    this.b4IvFoot = b4IvFoot;
    this.b4IvHead = b4IvHead;
    this.b4IvLeft = b4IvLeft;
    this.b4IvLight = b4IvLight;
    this.b4IvM1 = b4IvM1;
    this.b4IvM2 = b4IvM2;
    this.b4IvPic = b4IvPic;
    this.b4IvRight = b4IvRight;
    this.b4IvSwitch = b4IvSwitch;
    this.b4IvTv = b4IvTv;
    this.b4IvUp = b4IvUp;
    this.b4IvZg = b4IvZg;
    this.b4IvZz = b4IvZz;
    this.fourInclude = fourInclude;
    this.stateItem = stateItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root's own layout params are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent only supplies layout params. Attaching is done
    // below, so a non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFourBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path below. Because id is
    // assigned before each lookup, it holds the id that failed. For example, if every view through
    // b4_iv_m1 resolves and b4_iv_m2 does not, id is the b4_iv_m2 id when the block is left.
    missingId: {
      id = R.id.b4_iv_down;
      // findChildViewById returns a generic type, so a view with this id that is not an ImageView
      // raises ClassCastException at this assignment instead of taking the missing-view path.
      ImageView b4IvDown = ViewBindings.findChildViewById(rootView, id);
      if (b4IvDown == null) {
        break missingId;
      }

      id = R.id.b4_iv_flat;
      ImageView b4IvFlat = ViewBindings.findChildViewById(rootView, id);
      if (b4IvFlat == null) {
        break missingId;
      }

      id = R.id.b4_iv_foot;
      ImageView b4IvFoot = ViewBindings.findChildViewById(rootView, id);
      if (b4IvFoot == null) {
        break missingId;
      }

      id = R.id.b4_iv_head;
      ImageView b4IvHead = ViewBindings.findChildViewById(rootView, id);
      if (b4IvHead == null) {
        break missingId;
      }

      id = R.id.b4_iv_left;
      ImageView b4IvLeft = ViewBindings.findChildViewById(rootView, id);
      if (b4IvLeft == null) {
        break missingId;
      }

      id = R.id.b4_iv_light;
      ImageView b4IvLight = ViewBindings.findChildViewById(rootView, id);
      if (b4IvLight == null) {
        break missingId;
      }

      id = R.id.b4_iv_m1;
      ImageView b4IvM1 = ViewBindings.findChildViewById(rootView, id);
      if (b4IvM1 == null) {
        break missingId;
      }

      id = R.id.b4_iv_m2;
      ImageView b4IvM2 = ViewBindings.findChildViewById(rootView, id);
      if (b4IvM2 == null) {
        break missingId;
      }

      id = R.id.b4_iv_pic;
      ImageView b4IvPic = ViewBindings.findChildViewById(rootView, id);
      if (b4IvPic == null) {
        break missingId;
      }

      id = R.id.b4_iv_right;
      ImageView b4IvRight = ViewBindings.findChildViewById(rootView, id);
      if (b4IvRight == null) {
        break missingId;
      }

      id = R.id.b4_iv_switch;
      ImageView b4IvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (b4IvSwitch == null) {
        break missingId;
      }

      id = R.id.b4_iv_tv;
      ImageView b4IvTv = ViewBindings.findChildViewById(rootView, id);
      if (b4IvTv == null) {
        break missingId;
      }

      id = R.id.b4_iv_up;
      ImageView b4IvUp = ViewBindings.findChildViewById(rootView, id);
      if (b4IvUp == null) {
        break missingId;
      }

      id = R.id.b4_iv_zg;
      ImageView b4IvZg = ViewBindings.findChildViewById(rootView, id);
      if (b4IvZg == null) {
        break missingId;
      }

      id = R.id.b4_iv_zz;
      ImageView b4IvZz = ViewBindings.findChildViewById(rootView, id);
      if (b4IvZz == null) {
        break missingId;
      }

      // Looked up as a plain View and checked before LayoutTitleBinding.bind, so a missing include
      // is reported under four_include.
      id = R.id.four_include;
      View fourInclude = ViewBindings.findChildViewById(rootView, id);
      if (fourInclude == null) {
        break missingId;
      }
      LayoutTitleBinding binding_fourInclude = LayoutTitleBinding.bind(fourInclude);

      id = R.id.state_item;
      LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
      if (stateItem == null) {
        break missingId;
      }

      return new ActivityFourBinding((LinearLayout) rootView, b4IvDown, b4IvFlat, b4IvFoot,
          b4IvHead, b4IvLeft, b4IvLight, b4IvM1, b4IvM2, b4IvPic, b4IvRight, b4IvSwitch, b4IvTv,
          b4IvUp, b4IvZg, b4IvZz, binding_fourInclude, stateItem);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
