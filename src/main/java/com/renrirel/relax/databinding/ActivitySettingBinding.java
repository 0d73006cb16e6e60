/*
 * Gives typed access to the views of the activity_setting layout, whose root is a LinearLayout.
 * Most of the fields are RelativeLayout rows, plus one ImageView and a LinearLayout. inflate
 * creates the layout and passes its root to bind. bind looks up nine children by ID and builds the
 * object only when every lookup succeeds; otherwise it throws, naming the first ID that was not
 * found. There is no nested binding.
 */
package com.renrirel.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrirel.relax.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so a layout with a different top
   * element fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout disclaimer;

  @NonNull
  public final RelativeLayout keymanual;

  @NonNull
  public final RelativeLayout ledlight;

  @NonNull
  public final RelativeLayout rePwd;

  @NonNull
  public final RelativeLayout rename;

  @NonNull
  public final RelativeLayout setPwd;

  @NonNull
  public final ImageView settingBack;

  @NonNull
  public final LinearLayout stateItem;

  @NonNull
  public final RelativeLayout troubleremoval;

  /**
   * Only stores references; the lookups and checks happen in bind, and within this class bind is
   * the only caller of this private constructor.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout disclaimer,
      @NonNull RelativeLayout keymanual, @NonNull RelativeLayout ledlight,
      @NonNull RelativeLayout rePwd, @NonNull RelativeLayout rename, @NonNull RelativeLayout setPwd,
      @NonNull ImageView settingBack, @NonNull LinearLayout stateItem,
      @NonNull RelativeLayout troubleremoval) {
    this.rootView = rootView;
    this.disclaimer = disclaimer;
    this.keymanual = keymanual;
    this.ledlight = ledlight;
    this.rePwd = rePwd;
    this.rename = rename;
    this.setPwd = setPwd;
    this.settingBack = settingBack;
    this.stateItem = stateItem;
    this.troubleremoval = troubleremoval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view is not attached anywhere.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root for bind; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it naming the view that failed.
    missingId: {
      // Lookups run in a fixed order, and that order decides which ID is reported when several are
      // absent. With both rename and troubleremoval missing, the break happens at rename, so only
      // rename is named.
      id = R.id.disclaimer;
      RelativeLayout disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.keymanual;
      RelativeLayout keymanual = ViewBindings.findChildViewById(rootView, id);
      if (keymanual == null) {
        break missingId;
      }

      id = R.id.ledlight;
      RelativeLayout ledlight = ViewBindings.findChildViewById(rootView, id);
      if (ledlight == null) {
        break missingId;
      }

      id = R.id.re_pwd;
      RelativeLayout rePwd = ViewBindings.findChildViewById(rootView, id);
      if (rePwd == null) {
        break missingId;
      }

      id = R.id.rename;
      RelativeLayout rename = ViewBindings.findChildViewById(rootView, id);
      if (rename == null) {
        break missingId;
      }

      id = R.id.set_pwd;
      RelativeLayout setPwd = ViewBindings.findChildViewById(rootView, id);
      if (setPwd == null) {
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

      id = R.id.troubleremoval;
      RelativeLayout troubleremoval = ViewBindings.findChildViewById(rootView, id);
      if (troubleremoval == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the LinearLayout cast runs only at this
      // point.
      return new ActivitySettingBinding((LinearLayout) rootView, disclaimer, keymanual, ledlight,
          rePwd, rename, setPwd, settingBack, stateItem, troubleremoval);
    }
    // getResourceName turns the ID into a readable resource name for the error message; this runs
    // only when a lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
