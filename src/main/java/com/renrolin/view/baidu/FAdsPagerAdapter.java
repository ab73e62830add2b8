package com.renrolin.view.baidu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.renrolin.model.FAdsBaiduChannel;

import java.util.List;

/**
 * One page view per channel; the tabs get their titles from FAdsBaiduView's own tab views.
 */
public class FAdsPagerAdapter extends PagerAdapter {

    private final List<View> mViews;
    private final List<FAdsBaiduChannel> mChannels;

    public FAdsPagerAdapter(Context context, List<View> views, List<FAdsBaiduChannel> channels) {
        this.mViews = views;
        this.mChannels = channels;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViews.get(position);
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mChannels.get(position).name();
    }
}
