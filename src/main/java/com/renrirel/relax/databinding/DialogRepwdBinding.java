/*
 * Binds the dialog_repwd layout, a LinearLayout root with two TextViews and an EditText, to named
 * fields. Either inflate method builds the tree and passes its root to bind. bind looks up
 * repwd_cancel, repwd_makesure and setpwd_edittext in that order and constructs the binding only
 * after all three are found. Otherwise it throws with the first absent ID.
 */
package com.renrirel.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrirel.relax.R;

public final class DialogRepwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView repwdCancel;

  @NonNull
  public final TextView repwdMakesure;

  @NonNull
  public final EditText setpwdEdittext;

  private DialogRepwdBinding(@NonNull LinearLayout rootView, @NonNull TextView repwdCancel,
      @NonNull TextView repwdMakesure, @NonNull EditText setpwdEdittext) {
    this.rootView = rootView;
    this.repwdCancel = repwdCancel;
    this.repwdMakesure = repwdMakesure;
    this.setpwdEdittext = setpwdEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRepwdBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so it stays detached until the caller adds getRoot()
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_repwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepwdBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.repwd_cancel;
      TextView repwdCancel = ViewBindings.findChildViewById(rootView, id);
      if (repwdCancel == null) {
        break missingId;
      }

      id = R.id.repwd_makesure;
      TextView repwdMakesure = ViewBindings.findChildViewById(rootView, id);
      if (repwdMakesure == null) {
        break missingId;
      }

      // Looked up last, so when every child is absent the message names repwd_cancel, not this
      // one.
      id = R.id.setpwd_edittext;
      EditText setpwdEdittext = ViewBindings.findChildViewById(rootView, id);
      if (setpwdEdittext == null) {
        break missingId;
      }

      return new DialogRepwdBinding((LinearLayout) rootView, repwdCancel, repwdMakesure,
          setpwdEdittext);
    }
    // The message uses the resource name of whichever ID was being looked up when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
