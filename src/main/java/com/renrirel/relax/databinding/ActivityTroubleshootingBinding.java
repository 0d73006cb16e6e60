/*
 * Binds the activity_troubleshooting layout: its LinearLayout root, a back ImageView, the
 * stateItem LinearLayout and a ViewPager. inflate builds the tree and bind resolves the three
 * children by id, returning the holder or throwing with the first missing id's name. Callers use
 * the public final fields; no lookup is repeated after bind.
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
import androidx.viewpager.widget.ViewPager;

import com.renrirel.relax.R;

public final class ActivityTroubleshootingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout stateItem;

    /**
     * The pager found under the t_s_viewpager id. This binding only holds the reference and sets
     * nothing on it, such as an adapter.
     */
    @NonNull
    public final ViewPager tSViewpager;

    /**
     * Private; reached only from bind after all three lookups have succeeded.
     */
    private ActivityTroubleshootingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull LinearLayout stateItem, @NonNull ViewPager tSViewpager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.stateItem = stateItem;
        this.tSViewpager = tSViewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTroubleshootingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTroubleshootingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root rather than the parent, and a
        // true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_troubleshooting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTroubleshootingBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        // Lookups stop at the first null. If iv_back and t_s_viewpager are both missing, only
        // iv_back is named.
        missingId: {
            id = R.id.iv_back;
            // Searches rootView's descendants, not rootView itself, and returns null when nothing
            // matches.
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.state_item;
            LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
            if (stateItem == null) {
                break missingId;
            }

            id = R.id.t_s_viewpager;
            ViewPager tSViewpager = ViewBindings.findChildViewById(rootView, id);
            if (tSViewpager == null) {
                break missingId;
            }

            // The root cast comes last, so a non-LinearLayout root throws ClassCastException only
            // after all three children were found.
            return new ActivityTroubleshootingBinding((LinearLayout) rootView, ivBack, stateItem, tSViewpager);
        }
        // Turns the int id into a package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
