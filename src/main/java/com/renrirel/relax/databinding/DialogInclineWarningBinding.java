/*
 * Binds the dialog_incline_warning layout, a LinearLayout root with one TextView, btnOk. With a
 * single required child, bind checks it directly instead of walking a chain of lookups, and throws
 * naming the ID if it is absent.
 */
package com.renrirel.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrirel.relax.R;

public final class DialogInclineWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  private DialogInclineWarningBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk) {
    this.rootView = rootView;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInclineWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInclineWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because it is used directly for
    // addView.
    View root = inflater.inflate(R.layout.dialog_incline_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInclineWarningBinding bind(@NonNull View rootView) {
    int id = R.id.btn_ok;
    TextView btnOk = ViewBindings.findChildViewById(rootView, id);
    if (btnOk == null) {
      // The message carries the full resource name from getResourceName rather than the raw
      // integer ID.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
    return new DialogInclineWarningBinding((LinearLayout) rootView, btnOk);
  }
}
