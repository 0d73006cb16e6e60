/*
 * Gives typed access to the views of the activity_rgb layout, whose root is a RelativeLayout.
 * inflate builds the layout and passes its root to bind. bind looks up eight children by ID in a
 * fixed order and creates the object only when every one is present; otherwise it throws, naming
 * the first ID it could not find. The root is reachable through both getRoot and rgbLayout.
 */
package com.renrirel.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrirel.relax.R;

public final class ActivityRgbBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object that rgbLayout holds.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rgbBack;

  @NonNull
  public final ImageView rgbCircle;

  @NonNull
  public final Button rgbCommit;

  /**
   * Not looked up by ID: bind assigns the root view itself, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rgbLayout;

  @NonNull
  public final SeekBar rgbSeekbar1;

  @NonNull
  public final SeekBar rgbSeekbar2;

  @NonNull
  public final TextView rgbTimeValue;

  @NonNull
  public final RelativeLayout rgbtimeText;

  @NonNull
  public final LinearLayout stateItem;

  private ActivityRgbBinding(@NonNull RelativeLayout rootView, @NonNull ImageView rgbBack,
      @NonNull ImageView rgbCircle, @NonNull Button rgbCommit, @NonNull RelativeLayout rgbLayout,
      @NonNull SeekBar rgbSeekbar1, @NonNull SeekBar rgbSeekbar2, @NonNull TextView rgbTimeValue,
      @NonNull RelativeLayout rgbtimeText, @NonNull LinearLayout stateItem) {
    this.rootView = rootView;
    this.rgbBack = rgbBack;
    this.rgbCircle = rgbCircle;
    this.rgbCommit = rgbCommit;
    this.rgbLayout = rgbLayout;
    this.rgbSeekbar1 = rgbSeekbar1;
    this.rgbSeekbar2 = rgbSeekbar2;
    this.rgbTimeValue = rgbTimeValue;
    this.rgbtimeText = rgbtimeText;
    this.stateItem = stateItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static ActivityRgbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRgbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, which bind requires, while parent
    // still supplies layout parameters when it is given.
    View root = inflater.inflate(R.layout.activity_rgb, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRgbBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its search, so the throw after this block names the failing view.
    // For example, if rgb_back, rgb_circle and rgb_commit resolve but rgb_seekbar1 does not, the
    // break leaves id at R.id.rgb_seekbar1, and that resource name appears in the message.
    missingId: {
      id = R.id.rgb_back;
      ImageView rgbBack = ViewBindings.findChildViewById(rootView, id);
      if (rgbBack == null) {
        break missingId;
      }

      id = R.id.rgb_circle;
      ImageView rgbCircle = ViewBindings.findChildViewById(rootView, id);
      if (rgbCircle == null) {
        break missingId;
      }

      id = R.id.rgb_commit;
      Button rgbCommit = ViewBindings.findChildViewById(rootView, id);
      if (rgbCommit == null) {
        break missingId;
      }

      // The cast happens before the remaining lookups, so a root of the wrong type raises
      // ClassCastException instead of the missing-view error. id is not changed here.
      RelativeLayout rgbLayout = (RelativeLayout) rootView;

      id = R.id.rgb_seekbar1;
      SeekBar rgbSeekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (rgbSeekbar1 == null) {
        break missingId;
      }

      id = R.id.rgb_seekbar2;
      SeekBar rgbSeekbar2 = ViewBindings.findChildViewById(rootView, id);
      if (rgbSeekbar2 == null) {
        break missingId;
      }

      id = R.id.rgb_time_value;
      TextView rgbTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (rgbTimeValue == null) {
        break missingId;
      }

      id = R.id.rgbtime_text;
      RelativeLayout rgbtimeText = ViewBindings.findChildViewById(rootView, id);
      if (rgbtimeText == null) {
        break missingId;
      }

      id = R.id.state_item;
      LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
      if (stateItem == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ActivityRgbBinding((RelativeLayout) rootView, rgbBack, rgbCircle, rgbCommit,
          rgbLayout, rgbSeekbar1, rgbSeekbar2, rgbTimeValue, rgbtimeText, stateItem);
    }
    // Resolves the numeric ID to its package:type/entry resource name, only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
