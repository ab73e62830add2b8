package com.bytedance.sdk.dp.core.bunews.tab;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The channel strip above the news pager: one title per page, the selected one underlined by the indicator; a tap
 * selects its page.
 */
public class NewsPagerSlidingTab extends HorizontalScrollView {

    /** A channel's tab: the category it stands for and the title it shows. */
    public static class Tab {
        private final String category;
        private CharSequence title;

        public Tab(String category, CharSequence title) {
            this.category = category;
            this.title = title;
        }

        public String getCategory() {
            return category;
        }

        public CharSequence getTitle() {
            return title;
        }

        public void setTitle(CharSequence title) {
            this.title = title;
        }

        public CharSequence getText() {
            return title;
        }

        public void setText(CharSequence text) {
            this.title = text;
        }
    }

    public static class TabInfo extends Tab {
        public TabInfo(String category, String name) {
            super(category, name);
        }
    }

    private final LinearLayout tabsLayout;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageListener;
    private int indicatorWidth;
    private boolean roundCorner;
    private int selected;

    private final DataSetObserver titlesObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateTitles();
        }
    };

    public NewsPagerSlidingTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabsLayout = new LinearLayout(context);
        addView(tabsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            adapter.registerDataSetObserver(titlesObserver);
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
                if (pageListener != null) {
                    pageListener.onPageSelected(position);
                }
            }
        });
        updateTitles();
        select(pager.getCurrentItem());
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageListener = listener;
    }

    public void setRoundCornor(boolean round) {
        roundCorner = round;
    }

    /** The indicator moves at once here; there is no animation to turn on. */
    public void setEnableIndicatorAnim(boolean enable) {
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public void setIndicatorWidth(int width) {
        indicatorWidth = width;
        invalidate();
    }

    private void updateTitles() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        tabsLayout.removeAllViews();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            final int position = i;
            TextView title = new TextView(getContext());
            title.setText(adapter.getPageTitle(i));
            title.setGravity(Gravity.CENTER);
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            title.setPadding(padding, 0, padding, 0);
            title.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabsLayout.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        select(viewPager == null ? 0 : viewPager.getCurrentItem());
    }

    private void select(int position) {
        selected = position;
        for (int i = 0; i < tabsLayout.getChildCount(); i++) {
            tabsLayout.getChildAt(i).setSelected(i == position);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsLayout.getChildAt(selected);
        if (tab == null) {
            return;
        }
        float height = 3 * getResources().getDisplayMetrics().density;
        float center = tab.getLeft() + tab.getWidth() / 2f;
        float half = (indicatorWidth > 0 ? indicatorWidth : tab.getWidth()) / 2f;
        RectF rect = new RectF(center - half, getHeight() - height, center + half, getHeight());
        float radius = roundCorner ? height / 2 : 0;
        canvas.drawRoundRect(rect, radius, radius, indicatorPaint);
    }
}
