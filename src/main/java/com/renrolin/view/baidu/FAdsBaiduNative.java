package com.renrolin.view.baidu;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.renrolin.R;
import com.renrolin.StringDecryptor;
import com.renrolin.support.AdPolicy;
import com.renrolin.support.KeyValueStore;
import com.renrolin.model.FAdsBaiduChannel;

import lib.image.AdImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

@Deprecated
public class FAdsBaiduNative extends RelativeLayout {

    private int mPageIndex = 1;

    private Context mContext;
    private FAdsBaiduChannel mChannel;
    private NativeCPUManager mCpuManager;
    private RefreshAndLoadMoreView mRefreshLoadView;
    private ListView listView;
    private TextView loading;

    private MyAdapter adapter;
    private List<IBasicCPUData> nrAdList = new ArrayList<>();

    public FAdsBaiduNative(Context context) {
        super(context);
        init(context);
    }

    public FAdsBaiduNative(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FAdsBaiduNative(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.baidu_item, null);
        loading = (TextView) view.findViewById(R.id.loading);
        mRefreshLoadView = (RefreshAndLoadMoreView) view.findViewById(R.id.native_list_view);
        mRefreshLoadView.setLoadAndRefreshListener(new RefreshAndLoadMoreView.LoadAndRefreshListener() {
            @Override
            public void onRefresh() {
                loadAd(++mPageIndex);
            }

            @Override
            public void onLoadMore() {
                loadAd(++mPageIndex);
            }
        });

        listView = mRefreshLoadView.getListView();
        listView.setCacheColorHint(-1);
        adapter = new MyAdapter(context);
        adapter.setStyleParam(Color.WHITE, 18);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                IBasicCPUData adItem = nrAdList.get(position);
                adItem.handleClick(view);
            }
        });

        addView(view);
    }

    private void loadAd(int pageIndex) {
        CPUAdRequest.Builder adbulider = new CPUAdRequest.Builder();
        adbulider.setDownloadAppConfirmPolicy(AdPolicy.isDownloadConfirmRequired() ? 2 : 3);

        String customUserId = KeyValueStore.getString(StringDecryptor.decrypt(""));
        if (TextUtils.isEmpty(customUserId)) {
            customUserId = UUID.randomUUID().toString().replace(StringDecryptor.decrypt(""), "").substring(0, 16);
            KeyValueStore.putString(StringDecryptor.decrypt(""), customUserId);
        }
        adbulider.setCustomUserId(customUserId);

        // Map the stored font size onto the SDK's landing-page font size levels
        int lpFontSize = KeyValueStore.getInt(StringDecryptor.decrypt(""));
        CpuLpFontSize fontSize = lpFontSize > 0 && lpFontSize <= 12 ? CpuLpFontSize.SMALL
                : lpFontSize > 38 ? CpuLpFontSize.XX_LARGE
                : lpFontSize > 28 ? CpuLpFontSize.EXTRA_LARGE
                : lpFontSize > 18 ? CpuLpFontSize.LARGE : CpuLpFontSize.REGULAR;
        adbulider.setLpFontSize(fontSize);

        adbulider.setLpDarkMode(false);
        mCpuManager.setRequestParameter(adbulider.build());
        mCpuManager.setRequestTimeoutMillis(5000);
        mCpuManager.loadAd(pageIndex, mChannel.getValue(), true);
    }

    public void initAds(Context context, String adId, FAdsBaiduChannel channel) {
        mChannel = channel;
        mCpuManager = new NativeCPUManager(context, adId, new FAdsBaiduManagerListener() {
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mPageIndex == 1 || nrAdList.isEmpty()) {
            loading.setVisibility(VISIBLE);
            loadAd(mPageIndex);
        }
    }

    public void showAd() {
        listView.setAdapter(adapter);
    }

    class MyAdapter extends BaseAdapter {

        private int bg = Color.WHITE;
        private int textSize = 18;
        LayoutInflater inflater;
        AdImageLoader imageLoader;

        public MyAdapter(Context context) {
            inflater = (LayoutInflater) context.getSystemService(StringDecryptor.decrypt(""));
            imageLoader = new AdImageLoader(context);
        }

        @Override
        public int getCount() {
            return nrAdList.size();
        }

        @Override
        public IBasicCPUData getItem(int position) {
            return nrAdList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            IBasicCPUData item = getItem(position);

            ViewGroup layout;
            if (convertView == null) {
                layout = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_native_listview_item, null);
            } else {
                layout = (ViewGroup) convertView;
                layout.removeAllViews();
            }

            final NativeCPUView itemView = new NativeCPUView(mContext);

            int lpFontSize = KeyValueStore.getInt(StringDecryptor.decrypt(""));
            textSize = lpFontSize == 0 ? textSize : lpFontSize;
            itemView.setAttribute(bg, textSize);

            if (itemView.getParent() != null)
                ((ViewGroup) itemView.getParent()).removeView(itemView);

            itemView.setItemData(item, imageLoader);
            layout.addView(itemView);
            item.onImpression(layout);

            return layout;
        }

        public void setStyleParam(int bg, int textSize) {
            this.bg = bg;
            this.textSize = textSize;
            this.notifyDataSetChanged();
        }
    }

    public class FAdsBaiduManagerListener implements NativeCPUManager.CPUAdListener {
        @Override
        public void onAdLoaded(List<IBasicCPUData> list) {
            if (mRefreshLoadView.isRefreshing()) {
                nrAdList.clear();
            }

            if (list != null && list.size() > 0) {
                nrAdList.addAll(list);
                adapter.notifyDataSetChanged();
            }

            if (mPageIndex == 1 || nrAdList.isEmpty()) {
                loading.setVisibility(GONE);
                showAd();
            }

            mRefreshLoadView.onLoadFinish();
        }

        @Override
        public void onAdError(String msg, int code) {
            Log.e(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + code + StringDecryptor.decrypt("") + msg);
            mRefreshLoadView.onLoadFinish();
        }

        @Override
        public void onDisLikeAdClick(int i, String s) {
        }

        @Override
        public void onExitLp() {
        }

        @Override
        public void onLpCustomEventCallBack(HashMap<String, Object> hashMap) {
        }

        @Override
        public void onVideoDownloadFailed() {
        }

        @Override
        public void onVideoDownloadSuccess() {
        }
    }
}
