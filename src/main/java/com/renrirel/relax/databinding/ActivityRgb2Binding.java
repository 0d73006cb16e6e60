/*
 * Gives typed access to the views of the activity_rgb2 layout, whose root is a RelativeLayout.
 * inflate creates the layout and passes its root to bind. bind resolves seven child views by ID in
 * a fixed order and throws on the first one that is absent. The root is exposed twice, through
 * getRoot and through rgb2Layout, and both refer to the same object.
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

public final class ActivityRgb2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rgb2Back;

  @NonNull
  public final Button rgb2Commit;

  /**
   * Same object as rootView: bind takes it from the cast root instead of looking it up by ID.
   */
  @NonNull
  public final RelativeLayout rgb2Layout;

  @NonNull
  public final SeekBar rgb2Seekbar1;

  @NonNull
  public final SeekBar rgb2Seekbar2;

  @NonNull
  public final TextView rgb2TimeValue;

  @NonNull
  public final RelativeLayout rgbtime2Text;

  @NonNull
  public final LinearLayout stateItem;

  private ActivityRgb2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView rgb2Back,
      @NonNull Button rgb2Commit, @NonNull RelativeLayout rgb2Layout,
      @NonNull SeekBar rgb2Seekbar1, @NonNull SeekBar rgb2Seekbar2, @NonNull TextView rgb2TimeValue,
      @NonNull RelativeLayout rgbtime2Text, @NonNull LinearLayout stateItem) {
    this.rootView = rootView;
    this.rgb2Back = rgb2Back;
    this.rgb2Commit = rgb2Commit;
    this.rgb2Layout = rgb2Layout;
    this.rgb2Seekbar1 = rgb2Seekbar1;
    this.rgb2Seekbar2 = rgb2Seekbar2;
    this.rgb2TimeValue = rgb2TimeValue;
    this.rgbtime2Text = rgbtime2Text;
    this.stateItem = stateItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout is not attached and root layout parameters that depend
   * on a parent are not resolved.
   */
  @NonNull
  public static ActivityRgb2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRgb2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflated root, not the parent, comes back for bind;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_rgb2, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRgb2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before every search so that a break from this block reports the right view. For
    // example, if rgb2_back is found but rgb2_commit is not, id still holds R.id.rgb2_commit when
    // the throw runs.
    missingId: {
      id = R.id.rgb2_back;
      ImageView rgb2Back = ViewBindings.findChildViewById(rootView, id);
      if (rgb2Back == null) {
        break missingId;
      }

      id = R.id.rgb2_commit;
      Button rgb2Commit = ViewBindings.findChildViewById(rootView, id);
      if (rgb2Commit == null) {
        break missingId;
      }

      // No lookup or null check here, and id is not updated. A root that is not a RelativeLayout
      // fails here with ClassCastException, before the seek bar lookups run.
      RelativeLayout rgb2Layout = (RelativeLayout) rootView;

      id = R.id.rgb2_seekbar1;
      SeekBar rgb2Seekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (rgb2Seekbar1 == null) {
        break missingId;
      }

      id = R.id.rgb2_seekbar2;
      SeekBar rgb2Seekbar2 = ViewBindings.findChildViewById(rootView, id);
      if (rgb2Seekbar2 == null) {
        break missingId;
      }

      id = R.id.rgb2_time_value;
      TextView rgb2TimeValue = ViewBindings.findChildViewById(rootView, id);
      if (rgb2TimeValue == null) {
        break missingId;
      }

      id = R.id.rgbtime2_text;
      RelativeLayout rgbtime2Text = ViewBindings.findChildViewById(rootView, id);
      if (rgbtime2Text == null) {
        break missingId;
      }

      id = R.id.state_item;
      LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
      if (stateItem == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views.
      return new ActivityRgb2Binding((RelativeLayout) rootView, rgb2Back, rgb2Commit, rgb2Layout,
          rgb2Seekbar1, rgb2Seekbar2, rgb2TimeValue, rgbtime2Text, stateItem);
    }
    // The numeric ID is converted to its resource name only here, on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
