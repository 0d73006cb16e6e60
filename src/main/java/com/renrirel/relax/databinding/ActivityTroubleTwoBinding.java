/*
 * Binds the activity_trouble_two layout and exposes only its root. Because no children are looked
 * up, the only failures bind can raise come from a null root or a root that is not a LinearLayout.
 */
package com.renrirel.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrirel.relax.R;

import java.util.Objects;

public final class ActivityTroubleTwoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private; instances come only from bind.
     */
    private ActivityTroubleTwoBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTroubleTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTroubleTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens through addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_trouble_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTroubleTwoBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView" instead of at the cast.
        Objects.requireNonNull(rootView, "rootView");

        // The cast requires the inflated layout's top-level view to be a LinearLayout.
        return new ActivityTroubleTwoBinding((LinearLayout) rootView);
    }
}
