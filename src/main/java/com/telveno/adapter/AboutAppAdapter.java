/*
 * Supplies a ViewPager with one image page per list entry. instantiateItem inflates a fresh item
 * binding, shows the drawable at that index and attaches the binding's root. That same root is the
 * key the pager later passes back to isViewFromObject and destroyItem.
 */
package com.telveno.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.telveno.databinding.AboutAppItemBinding;

import java.util.List;

/**
 * One about_app_item page per drawable id.
 */
public class AboutAppAdapter extends PagerAdapter {
    private final FragmentActivity activity;
    private final List<Integer> images;

    public AboutAppAdapter(FragmentActivity activity, List<Integer> images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public int getCount() {
        // An empty list gives a pager with no pages.
        return images.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        AboutAppItemBinding binding = AboutAppItemBinding.inflate(LayoutInflater.from(activity), container, false);
        binding.ivAboutApp.setImageResource(images.get(position));
        // A plain PagerAdapter leaves attaching and removing page views to the adapter, so the
        // root is added here and removed in destroyItem.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
