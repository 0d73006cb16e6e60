/*
 * Binds the activity_list layout. inflate builds the tree and hands its root to bind. bind treats
 * the root itself as one field and resolves six children by id: a ListView, a RelativeLayout, an
 * ImageView, a SwipeRefreshLayout, a LinearLayout and a TextView. It then calls the private
 * constructor. The first missing child ends bind with a NullPointerException naming it, so no
 * field of a returned instance is null.
 */
package com.renrirel.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrirel.relax.R;

public final class ActivityListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, so getRoot and layoutAll return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutAll;

  @NonNull
  public final ListView listOne;

  @NonNull
  public final RelativeLayout lyoutTitle;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout stateItem;

  @NonNull
  public final TextView title;

  private ActivityListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutAll,
      @NonNull ListView listOne, @NonNull RelativeLayout lyoutTitle, @NonNull ImageView refresh,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull LinearLayout stateItem,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.layoutAll = layoutAll;
    this.listOne = listOne;
    this.lyoutTitle = lyoutTitle;
    this.refresh = refresh;
    this.refreshLayout = refreshLayout;
    this.stateItem = stateItem;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent still supplies layout params.
    // The root is added below only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    int id;
    // Unlike the other fields, layoutAll needs no lookup and cannot take the missing-view path.
    // Its cast runs before any lookup, so a root of another type raises ClassCastException first.
    missingId: {
      // The root layout itself is exposed as layoutAll.
      RelativeLayout layoutAll = (RelativeLayout) rootView;

      id = R.id.list_one;
      // The generic result is cast to ListView at this assignment, so a view with this id of
      // another type raises ClassCastException rather than the missing-view error.
      ListView listOne = ViewBindings.findChildViewById(rootView, id);
      if (listOne == null) {
        break missingId;
      }

      id = R.id.lyout_title;
      RelativeLayout lyoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyoutTitle == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.state_item;
      LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
      if (stateItem == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityListBinding((RelativeLayout) rootView, layoutAll, listOne, lyoutTitle,
          refresh, refreshLayout, stateItem, title);
    }
    // id holds the last lookup id that was assigned. For example, with list_one and lyout_title
    // found but refresh absent, the message is built from the refresh id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
