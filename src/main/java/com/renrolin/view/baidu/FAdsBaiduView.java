package com.renrolin.view.baidu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renrolin.R;
import com.renrolin.StringDecryptor;
import com.renrolin.bi.track.FAdsEventBaidu;
import com.renrolin.events.EventNotifier;
import com.renrolin.events.TypedPayload;
import com.renrolin.support.DensityUtil;
import com.renrolin.support.KeyValueStore;
import com.renrolin.support.Logger;
import com.renrolin.model.FAdsBaiduChannel;

import java.util.ArrayList;
import java.util.List;

public class FAdsBaiduView extends RelativeLayout {
    private Context mContext;
    private TabLayout mTabLayout;
    private FAdsViewPager mViewPager;

    private boolean isRefreshing = false;
    private long TIME = 0;

    public FAdsBaiduView(Context context) {
        super(context);
        init(context);
    }

    public FAdsBaiduView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FAdsBaiduView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private String getTabTitle(FAdsBaiduChannel channel) {
        String value = "";
        switch (channel) {
            case CHANNEL_RECOMMEND:
                value = StringDecryptor.decrypt("");
                break;
            case CHANNEL_ENTERTAINMENT:
                value = StringDecryptor.decrypt("");
                break;
            case CHANNEL_VIDEO:
                value = StringDecryptor.decrypt("");
                break;
            case CHANNEL_HOT_NEWS:
                value = StringDecryptor.decrypt("");
                break;
            case CHANNEL_HEALTH:
                value = StringDecryptor.decrypt("");
                break;
            case CHANNEL_ACT:
                value = StringDecryptor.decrypt("");
                break;
            case CHANNEL_BABY:
                value = StringDecryptor.decrypt("");
                break;
            case CHANNEL_LIFE:
                value = StringDecryptor.decrypt("");
                break;
            case CHANNEL_GAME:
                value = StringDecryptor.decrypt("");
                break;
            case CHANNEL_CAR:
                value = StringDecryptor.decrypt("");
                break;
            case CHANNEL_FINANCE:
                value = StringDecryptor.decrypt("");
                break;
            case CHANNEL_TECHNOLOGY:
                value = StringDecryptor.decrypt("");
                break;
            case CHANNEL_HOTSPOT:
                value = StringDecryptor.decrypt("");
                break;
            case CHANNEL_PICTURE:
                value = StringDecryptor.decrypt("");
                break;
            case CHANNEL_FUNNY:
                value = StringDecryptor.decrypt("");
                break;
            case CHANNEL_SPORT:
                value = StringDecryptor.decrypt("");
                break;
            case CHANNEL_FASHION:
                value = StringDecryptor.decrypt("");
                break;
            case CHANNEL_WOMEN:
                value = StringDecryptor.decrypt("");
                break;
            case CHANNEL_HOUSE:
                value = StringDecryptor.decrypt("");
                break;
            case CHANNEL_LOCAL:
                value = StringDecryptor.decrypt("");
                break;
            case CHANNEL_SQUARE_DANCE:
                value = StringDecryptor.decrypt("");
                break;
            default:
                break;
        }
        return value;
    }

    private View getTabView(Context context, boolean isBoldFont, boolean isInitVisible, String title) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.tab_item, null);
        TextView mTextView = view.findViewById(R.id.tab_text);
        ImageView mImageView = view.findViewById(R.id.tab_red_circle);
        mTextView.setText(title);
        if (isBoldFont) mTextView.getPaint().setFakeBoldText(true);
        mImageView.setVisibility(isInitVisible ? VISIBLE : GONE);
        return view;
    }

    @SuppressLint("InflateParams")
    private void init(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.baidu_news, null);
        mTabLayout = view.findViewById(R.id.tab_layout);
        mViewPager = view.findViewById(R.id.tab_pager);
        addView(view);
    }

    private void setListener(final List<FAdsBaiduChannel> list) {
        if (mViewPager != null) {
            mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    FAdsBaiduUtil.refreshRedCircle(list.get(position));
                    EventNotifier.getInstance().publish(new TypedPayload(5001, list.get(position).getValue()));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    private void setTabList(String placementId, List<FAdsBaiduChannel> list, FAdsBaiduChannel type) {
        if (list.isEmpty()) return;
        boolean isNativeType = false;
        List<View> fragmentList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            switch (type) {
                case TYPE_NATIVE1:
                    FAdsBaiduNative2 customized = new FAdsBaiduNative2(mContext);
                    customized.initAds(mContext, placementId, list.get(i));
                    customized.setRefresh(isRefreshing, TIME);
                    fragmentList.add(customized);
                    break;
                case TYPE_NATIVE2:
                    FAdsBaiduNative2 feeds = new FAdsBaiduNative2(mContext);
                    feeds.initAds(mContext, placementId, list.get(i));
                    feeds.setRefresh(isRefreshing, TIME);
                    fragmentList.add(feeds);
                    isNativeType = true;
                    break;
                case TYPE_TEMPLATE:
                    FAdsBaiduTemplate template = new FAdsBaiduTemplate(mContext);
                    template.initAds(mContext, placementId, list.get(i));
                    fragmentList.add(template);
                    break;
                case TYPE_URL:
                    FAdsBaiduURL url = new FAdsBaiduURL(mContext);
                    url.initAds(mContext, placementId, list.get(i));
                    fragmentList.add(url);
                    break;
                default:
                    break;
            }
        }
        FAdsPagerAdapter mAdapter = new FAdsPagerAdapter(mContext, fragmentList, list);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setOffscreenPageLimit(0);
        mTabLayout.setupWithViewPager(mViewPager);
        setListener(list);
        for (int i = 0; i < mTabLayout.getTabCount(); i++)
            mTabLayout.getTabAt(i).setCustomView(getTabView(mContext, isNativeType, FAdsBaiduUtil.initRedCircle(list.get(i)), getTabTitle(list.get(i))));
        FAdsEventBaidu.track(StringDecryptor.decrypt(""), placementId, mContext.getClass().getName(), "");
        EventNotifier.getInstance().publishDelayed(new TypedPayload(5001, list.get(0).getValue()), 2000);
    }

    public boolean idIsNull() {
        return TextUtils.isEmpty(KeyValueStore.getString(StringDecryptor.decrypt("")));
    }

    public void setExample(List<FAdsBaiduChannel> list, FAdsBaiduChannel type) {
        setExample(list, type, KeyValueStore.getString(StringDecryptor.decrypt("")));
    }

    public void setExample(List<FAdsBaiduChannel> list, FAdsBaiduChannel type, String placementId) {
        if (TextUtils.isEmpty(placementId)) {
            Logger.log(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            removeAllViews();
            return;
        }
        setTabList(placementId, list, type);
    }

    public void setExample1() {
        setExample1(KeyValueStore.getString(StringDecryptor.decrypt("")));
    }

    public void setExample1(String placementId) {
        if (TextUtils.isEmpty(placementId)) {
            Logger.log(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            removeAllViews();
            return;
        }

        List<FAdsBaiduChannel> list = new ArrayList<>();
        list.add(FAdsBaiduChannel.CHANNEL_RECOMMEND);
        list.add(FAdsBaiduChannel.CHANNEL_ENTERTAINMENT);
        list.add(FAdsBaiduChannel.CHANNEL_VIDEO);
        list.add(FAdsBaiduChannel.CHANNEL_HOT_NEWS);
        list.add(FAdsBaiduChannel.CHANNEL_HEALTH);
        list.add(FAdsBaiduChannel.CHANNEL_ACT);
        list.add(FAdsBaiduChannel.CHANNEL_BABY);
        list.add(FAdsBaiduChannel.CHANNEL_LIFE);
        list.add(FAdsBaiduChannel.CHANNEL_GAME);
        list.add(FAdsBaiduChannel.CHANNEL_CAR);
        list.add(FAdsBaiduChannel.CHANNEL_FINANCE);
        list.add(FAdsBaiduChannel.CHANNEL_TECHNOLOGY);
        list.add(FAdsBaiduChannel.CHANNEL_HOTSPOT);
        list.add(FAdsBaiduChannel.CHANNEL_PICTURE);
        list.add(FAdsBaiduChannel.CHANNEL_FUNNY);
        list.add(FAdsBaiduChannel.CHANNEL_SPORT);
        list.add(FAdsBaiduChannel.CHANNEL_FASHION);
        list.add(FAdsBaiduChannel.CHANNEL_WOMEN);

        setTabList(placementId, list, FAdsBaiduChannel.TYPE_NATIVE2);
        setSelectedTabIndicatorColor(Color.parseColor(StringDecryptor.decrypt("")));
        setTabLayoutColor(Color.parseColor(StringDecryptor.decrypt("")), Color.parseColor(StringDecryptor.decrypt("")));
        setTabLayoutHeight(40);
    }

    public void setExample2() {
        setExample2(KeyValueStore.getString(StringDecryptor.decrypt("")));
    }

    public void setExample2(String placementId) {
        if (TextUtils.isEmpty(placementId)) {
            Logger.log(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            removeAllViews();
            return;
        }

        List<FAdsBaiduChannel> list = new ArrayList<>();
        list.add(FAdsBaiduChannel.CHANNEL_RECOMMEND);
        list.add(FAdsBaiduChannel.CHANNEL_ENTERTAINMENT);
        list.add(FAdsBaiduChannel.CHANNEL_HEALTH);
        list.add(FAdsBaiduChannel.CHANNEL_LIFE);
        list.add(FAdsBaiduChannel.CHANNEL_HOUSE);
        list.add(FAdsBaiduChannel.CHANNEL_ACT);
        list.add(FAdsBaiduChannel.CHANNEL_LOCAL);

        setTabList(placementId, list, FAdsBaiduChannel.TYPE_NATIVE1);
        setSelectedTabIndicatorColor(Color.parseColor(StringDecryptor.decrypt("")));
        setTabLayoutColor(Color.parseColor(StringDecryptor.decrypt("")), Color.parseColor(StringDecryptor.decrypt("")));
        setTabLayoutHeight(50);
    }

    public void setExample3() {
        setExample3(KeyValueStore.getString(StringDecryptor.decrypt("")));
    }

    public void setExample3(String placementId) {
        if (TextUtils.isEmpty(placementId)) {
            Logger.log(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            removeAllViews();
            return;
        }

        List<FAdsBaiduChannel> list = new ArrayList<>();
        list.add(FAdsBaiduChannel.CHANNEL_RECOMMEND);
        list.add(FAdsBaiduChannel.CHANNEL_ENTERTAINMENT);
        list.add(FAdsBaiduChannel.CHANNEL_HEALTH);
        list.add(FAdsBaiduChannel.CHANNEL_LIFE);
        list.add(FAdsBaiduChannel.CHANNEL_HOUSE);
        list.add(FAdsBaiduChannel.CHANNEL_ACT);
        list.add(FAdsBaiduChannel.CHANNEL_LOCAL);

        setTabList(placementId, list, FAdsBaiduChannel.TYPE_URL);
        setSelectedTabIndicatorColor(Color.parseColor(StringDecryptor.decrypt("")));
        setTabLayoutColor(Color.parseColor(StringDecryptor.decrypt("")), Color.parseColor(StringDecryptor.decrypt("")));
        setTabLayoutHeight(50);
    }

    public void setExample4() {
        setExample4(KeyValueStore.getString(StringDecryptor.decrypt("")));
    }

    public void setExample4(String placementId) {
        if (TextUtils.isEmpty(placementId)) {
            Logger.log(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            removeAllViews();
            return;
        }

        List<FAdsBaiduChannel> list = new ArrayList<>();
        list.add(FAdsBaiduChannel.CHANNEL_RECOMMEND);
        list.add(FAdsBaiduChannel.CHANNEL_ENTERTAINMENT);
        list.add(FAdsBaiduChannel.CHANNEL_HEALTH);
        list.add(FAdsBaiduChannel.CHANNEL_LIFE);
        list.add(FAdsBaiduChannel.CHANNEL_HOUSE);
        list.add(FAdsBaiduChannel.CHANNEL_ACT);
        list.add(FAdsBaiduChannel.CHANNEL_LOCAL);

        setTabList(placementId, list, FAdsBaiduChannel.TYPE_TEMPLATE);
        setSelectedTabIndicatorColor(Color.parseColor(StringDecryptor.decrypt("")));
        setTabLayoutColor(Color.parseColor(StringDecryptor.decrypt("")), Color.parseColor(StringDecryptor.decrypt("")));
        setTabLayoutHeight(50);
    }

    public void setExample5() {
        setExample5(KeyValueStore.getString(StringDecryptor.decrypt("")));
    }

    public void setExample5(String placementId) {
        if (TextUtils.isEmpty(placementId)) {
            Logger.log(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            removeAllViews();
            return;
        }

        List<FAdsBaiduChannel> list = new ArrayList<>();
        list.add(FAdsBaiduChannel.CHANNEL_RECOMMEND);
        list.add(FAdsBaiduChannel.CHANNEL_VIDEO);
        list.add(FAdsBaiduChannel.CHANNEL_SQUARE_DANCE);
        list.add(FAdsBaiduChannel.CHANNEL_ENTERTAINMENT);
        list.add(FAdsBaiduChannel.CHANNEL_HOT_NEWS);
        list.add(FAdsBaiduChannel.CHANNEL_HEALTH);
        list.add(FAdsBaiduChannel.CHANNEL_FUNNY);
        list.add(FAdsBaiduChannel.CHANNEL_LIFE);

        setTabList(placementId, list, FAdsBaiduChannel.TYPE_NATIVE1);
        setSelectedTabIndicatorColor(Color.parseColor(StringDecryptor.decrypt("")));
        setTabLayoutColor(Color.parseColor(StringDecryptor.decrypt("")), Color.parseColor(StringDecryptor.decrypt("")));
        setTabLayoutHeight(50);
    }

    public void setExample6() {
        setExample6(KeyValueStore.getString(StringDecryptor.decrypt("")));
    }

    public void setExample6(String placementId) {
        if (TextUtils.isEmpty(placementId)) {
            Logger.log(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            removeAllViews();
            return;
        }

        List<FAdsBaiduChannel> list = new ArrayList<>();
        list.add(FAdsBaiduChannel.CHANNEL_RECOMMEND);

        setTabList(placementId, list, FAdsBaiduChannel.TYPE_NATIVE2);
        setSelectedTabIndicatorColor(Color.parseColor(StringDecryptor.decrypt("")));
        setTabLayoutColor(Color.parseColor(StringDecryptor.decrypt("")), Color.parseColor(StringDecryptor.decrypt("")));
        setTabLayoutHeight(50);
        setTabLayoutVisibility(GONE);
    }

    public void setExample7() {
        setExample7(KeyValueStore.getString(StringDecryptor.decrypt("")));
    }

    public void setExample7(String placementId) {
        if (TextUtils.isEmpty(placementId)) {
            Logger.log(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            removeAllViews();
            return;
        }

        List<FAdsBaiduChannel> list = new ArrayList<>();
        list.add(FAdsBaiduChannel.CHANNEL_RECOMMEND);
        list.add(FAdsBaiduChannel.CHANNEL_SQUARE_DANCE);
        list.add(FAdsBaiduChannel.CHANNEL_ENTERTAINMENT);
        list.add(FAdsBaiduChannel.CHANNEL_HOT_NEWS);
        list.add(FAdsBaiduChannel.CHANNEL_HEALTH);
        list.add(FAdsBaiduChannel.CHANNEL_FUNNY);
        list.add(FAdsBaiduChannel.CHANNEL_LIFE);

        setTabList(placementId, list, FAdsBaiduChannel.TYPE_NATIVE1);
        setSelectedTabIndicatorColor(Color.parseColor(StringDecryptor.decrypt("")));
        setTabLayoutColor(Color.parseColor(StringDecryptor.decrypt("")), Color.parseColor(StringDecryptor.decrypt("")));
        setTabLayoutHeight(50);
    }

    public void setExample8() {
        setExample8(KeyValueStore.getString(StringDecryptor.decrypt("")));
    }

    public void setExample8(String placementId) {
        if (TextUtils.isEmpty(placementId)) {
            Logger.log(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            removeAllViews();
            return;
        }

        List<FAdsBaiduChannel> list = new ArrayList<>();
        list.add(FAdsBaiduChannel.CHANNEL_VIDEO);

        setTabList(placementId, list, FAdsBaiduChannel.TYPE_NATIVE2);
        setSelectedTabIndicatorColor(Color.parseColor(StringDecryptor.decrypt("")));
        setTabLayoutColor(Color.parseColor(StringDecryptor.decrypt("")), Color.parseColor(StringDecryptor.decrypt("")));
        setTabLayoutHeight(50);
        setTabLayoutVisibility(GONE);
    }

    public void setFontSize(int size) {
        KeyValueStore.putInt(StringDecryptor.decrypt(""), size);
    }

    public void setRefresh(boolean b) {
        setRefresh(b, 15000);
    }

    public void setRefresh(boolean b, long time) {
        isRefreshing = b;
        TIME = time;
    }

    public void setSelectedTabIndicatorColor(int color) {
        if (mTabLayout != null) {
            mTabLayout.setSelectedTabIndicatorColor(color);
        }
    }

    public void setTabLayoutColor(@ColorInt final int selectColor, @ColorInt final int normalColor) {
        if (mTabLayout != null) {
            if (mTabLayout.getTabCount() > 0) {
                TextView textView = mTabLayout.getTabAt(0).getCustomView().findViewById(R.id.tab_text);
                textView.setTextColor(selectColor);
            }
            mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(@NonNull TabLayout.Tab tab) {
                    View view = tab.getCustomView();
                    TextView textView = view.findViewById(R.id.tab_text);
                    ImageView imageView = view.findViewById(R.id.tab_red_circle);
                    textView.setTextColor(selectColor);
                    imageView.setVisibility(INVISIBLE);
                }

                @Override
                public void onTabUnselected(@NonNull TabLayout.Tab tab) {
                    View view = tab.getCustomView();
                    TextView textView = view.findViewById(R.id.tab_text);
                    textView.setTextColor(normalColor);
                }

                @Override
                public void onTabReselected(@NonNull TabLayout.Tab tab) {

                }
            });
        }
    }

    public void setTabLayoutHeight(int dp) {
        if (mTabLayout != null) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(dp));
            mTabLayout.setLayoutParams(params);
        }
    }

    public void setTabLayoutVisibility(int visibility) {
        if (mTabLayout != null) {
            mTabLayout.setVisibility(visibility);
        }
    }
}
