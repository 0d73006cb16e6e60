/*
 * Hands a fixed list of prebuilt views to a ViewPager, in list order. A page's view is added to
 * the container when the pager asks for it and removed when the page is destroyed. The view itself
 * is the key object returned by instantiateItem, so isViewFromObject only needs to compare
 * identity.
 */
package com.renrirel.relax.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * Shows the given pages in order.
 */
public class MyPagerAdapter extends PagerAdapter {
    private final ArrayList<View> list;

    public MyPagerAdapter(ArrayList<View> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = list.get(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
