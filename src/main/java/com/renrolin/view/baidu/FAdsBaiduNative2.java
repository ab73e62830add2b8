package com.renrolin.view.baidu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.renrolin.R;
import com.renrolin.StringDecryptor;
import com.renrolin.bi.track.FAdsEventBaidu;
import com.renrolin.events.EventNotifier;
import com.renrolin.events.TypedPayload;
import com.renrolin.support.AdPolicy;
import com.renrolin.support.DensityUtil;
import com.renrolin.support.KeyValueStore;
import com.renrolin.support.NetworkChecker;
import com.renrolin.support.SimpleCountDown;
import com.renrolin.model.FAdsBaiduChannel;
import com.renrolin.view.recycle.FAdsRecyclerView;
import helper.image.AdImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class FAdsBaiduNative2 extends RelativeLayout implements Observer {

    private Context mContext;
    private String appId;
    private NativeCPUManager mCpuManager;
    private FAdsRecyclerView recyclerView;
    private LinearLayout noNetwork;
    private LinearLayout refreshLayout;
    private TextView loading;
    private int mPageIndex = 1;
    private MyAdapter adapter;
    private FAdsBaiduChannel mChannel;
    private List<IBasicCPUData> nrAdList = new ArrayList<>();
    private SimpleCountDown fAdsHandler;
    private boolean isRefreshing = false;
    private long TIME = 0;

    public void setRefresh(boolean isRefreshing, long time) {
        this.isRefreshing = isRefreshing;
        this.TIME = time;
    }

    public FAdsBaiduNative2(Context context) {
        super(context);
        init(context);
    }

    public FAdsBaiduNative2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FAdsBaiduNative2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 初始化ui
     */
    private void init(Context context) {
        this.mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.baidu_item2, null);
        noNetwork = view.findViewById(R.id.no_network);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        loading = view.findViewById(R.id.loading);
        recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.addItemDecoration(new LinearItemDecoration(context, LinearLayoutManager.VERTICAL));
        recyclerView.addOnScrollListener(new FAdsRecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE://滚动停止
                        refresh();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING://手指拖拽滚动时
                    case RecyclerView.SCROLL_STATE_SETTLING://滚动由于惯性继续滚动
                        unRefresh();
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

            }
        });
        adapter = new MyAdapter(context);
        adapter.setStyleParam(Color.WHITE, 18);
        recyclerView.setAdapter(adapter);
        initRefresh(context);
        addView(view);
    }

    private void initRefresh(Context context) {
        TextView footView = new TextView(context);
        footView.setText(StringDecryptor.decrypt(""));
        footView.setPadding(DensityUtil.dpToPx(10), DensityUtil.dpToPx(10), DensityUtil.dpToPx(10), DensityUtil.dpToPx(10));
        footView.setGravity(Gravity.CENTER);
        footView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView.addFooterView(footView);
        recyclerView.setIsLoad(false);
        recyclerView.setRefreshEnabled(true);
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setRefreshListener(new FAdsRecyclerView.RefreshListener() {
            @Override
            public void onLoadMore() {//上拉加载
                loadAd(++mPageIndex);
            }

            @Override
            public void onRefresh() {//下拉刷新
                loadAd(++mPageIndex);
            }
        });
    }

    private void loadAd(int PageIndex) {
        CPUAdRequest.Builder adRequestBuilder = new CPUAdRequest.Builder();
        //设置下载应用的弹窗策略
        adRequestBuilder.setDownloadAppConfirmPolicy(AdPolicy.isDownloadConfirm() ? 2 : 3);
        //详情页字体大小
        int lpfont = KeyValueStore.getInt(StringDecryptor.decrypt(""));
        if (0 < lpfont && lpfont <= 12) {
            adRequestBuilder.setLpFontSize(CpuLpFontSize.SMALL);
        } else if (lpfont > 38) {
            adRequestBuilder.setLpFontSize(CpuLpFontSize.XX_LARGE);
        } else if (lpfont > 28) {
            adRequestBuilder.setLpFontSize(CpuLpFontSize.EXTRA_LARGE);
        } else if (lpfont > 18) {
            adRequestBuilder.setLpFontSize(CpuLpFontSize.LARGE);
        } else {
            adRequestBuilder.setLpFontSize(CpuLpFontSize.REGULAR);
        }
        //详情页内容主题
        adRequestBuilder.setLpDarkMode(false);
        String uuId = KeyValueStore.getString(StringDecryptor.decrypt(""));
        if (TextUtils.isEmpty(uuId)) {
            uuId = UUID.randomUUID().toString().replace(StringDecryptor.decrypt(""), "").substring(0, 16);
            KeyValueStore.putString(StringDecryptor.decrypt(""), uuId);
        }
        adRequestBuilder.setCustomUserId(uuId);
        mCpuManager.setRequestParameter(adRequestBuilder.build());
        //设置超时时间
        mCpuManager.setRequestTimeoutMillis(5000);
        //请求使用CPU广告
        mCpuManager.loadAd(PageIndex, mChannel.getValue(), true);
    }

    private void refresh() {
        if (!isRefreshing) {
            return;
        }
        long time = TIME;
        if (time == 0) {
            return;
        }
        if (fAdsHandler != null) {
            fAdsHandler.cancel();
        }
        long total = TimeUnit.DAYS.toMillis(1);
        fAdsHandler = new SimpleCountDown(total, time) {
            @Override
            public void onTick(long millisUntilFinished) {
                super.onTick(millisUntilFinished);
                if (total - millisUntilFinished > time) {
                    if (null != recyclerView && null != adapter) {
                        recyclerView.scrollToEnd();
                        recyclerView.startLoad();
                        loadAd(++mPageIndex);
                    }
                }
            }
        };
        fAdsHandler.start();
    }

    private void unRefresh() {
        if (fAdsHandler != null) {
            fAdsHandler.cancel();
        }
    }

    public void initAds(Context context, String appId, FAdsBaiduChannel channel) {
        this.appId = appId;
        this.mChannel = channel;
        this.mCpuManager = new NativeCPUManager(context, appId, new FAdsBaiduManagerListener());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventNotifier.getInstance().subscribe(this);
        if (NetworkChecker.isConnected(mContext)) {
            noNetwork.setVisibility(GONE);
            refreshLayout.setVisibility(VISIBLE);
            if (mPageIndex == 1 || nrAdList.isEmpty()) {
                loading.setVisibility(VISIBLE);
                recyclerView.setIsRefreshing(true);
                loadAd(mPageIndex);
            }
        } else {
            noNetwork.setVisibility(VISIBLE);
            refreshLayout.setVisibility(GONE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventNotifier.getInstance().unsubscribe(this);
        unRefresh();
    }

    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof TypedPayload) {
            TypedPayload payload = (TypedPayload) arg;
            int type = payload.getType();
            int data = (int) payload.getData();
            int value = mChannel.getValue();
            if (type == 5001) {
                if (data == value) {
                    refresh();
                } else {
                    unRefresh();
                }
            }
        }
    }

    class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private AdImageLoader adHelper;
        LayoutInflater inflater;
        private int background = Color.WHITE;
        private int textSize = 18;

        public MyAdapter(Context context) {
            this.inflater = (LayoutInflater) context.getSystemService(StringDecryptor.decrypt(""));
            this.adHelper = new AdImageLoader(context);
        }

        @Override
        public int getItemCount() {
            return nrAdList.size();
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            IBasicCPUData data = nrAdList.get(position);
            data.setStatusListener(new NativeListener() {
                @Override
                public void onNotifyPerformance(String content) {
                    super.onNotifyPerformance(content);
                    FAdsEventBaidu.track(content.toLowerCase(), appId, mContext.getClass().getName(), data.getType());
                }
            });
            NativeCPUView view = new NativeCPUView(mContext);
            if (KeyValueStore.getInt(StringDecryptor.decrypt("")) != 0) {
                textSize = KeyValueStore.getInt(StringDecryptor.decrypt(""));
            }
            view.setAttribute(background, textSize);
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view.setItemData(data, this.adHelper);
            ViewGroup container = (ViewGroup) holder.itemView;
            for (int i = container.getChildCount() - 1; i >= 0; i--) {
                if (container.getChildAt(i) instanceof NativeCPUView) {
                    container.removeViewAt(i);
                }
            }
            container.addView(view);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    data.handleClick(v);
                }
            });
            // 记录曝光
            data.onImpression(holder.itemView);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.feed_native_listview_item, parent, false);
            return new ViewHolder(view);
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        }

        public void setStyleParam(int background, int textSize) {
            this.background = background;
            this.textSize = textSize;
            notifyDataSetChanged();
        }
        class NativeListener implements IBasicCPUData.CpuNativeStatusCB {
            @Override
            public void onAdStatusChanged(String content, int code) {

            }

            @Override
            public void onNotifyPerformance(String content) {

            }

            @Override
            public void onPermissionShow() {

            }

            @Override
            public void onPermissionClose() {

            }

            @Override
            public void onAdDownloadWindowShow() {

            }

            @Override
            public void onPrivacyClick() {

            }

            @Override
            public void onPrivacyLpClose() {

            }
        }
    }

    public class LinearItemDecoration extends RecyclerView.ItemDecoration {

        public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;
        public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;

        private final int[] ATTRS = new int[]{
                android.R.attr.listDivider
        };

        private Drawable mDivider;

        private boolean SHUNDOWN_LINE = true;

        /**
         * 当前RecyclerView显示的方向
         */
        private int mOrientation;

        public LinearItemDecoration(Context context, int orientation) {
            final TypedArray a = context.obtainStyledAttributes(ATTRS);
            mDivider = a.getDrawable(0);
            a.recycle();
            setOrientation(orientation);
        }

        public LinearItemDecoration(Context context, int orientation, boolean shundline) {
            final TypedArray a = context.obtainStyledAttributes(ATTRS);
            mDivider = a.getDrawable(0);
            a.recycle();
            setOrientation(orientation);
            SHUNDOWN_LINE = shundline;
        }

        private boolean isLast(int pos, int cout) {
            return pos + 1 == cout;
        }

        /**
         * 绘制水平方向的分隔线
         */
        public void drawHorizontal(Canvas c, RecyclerView parent) {
            //要绘制的水平分隔线的上下范围值
            final int top = parent.getPaddingTop();
            final int bottom = parent.getHeight() - parent.getPaddingBottom();

            final int childCount = parent.getChildCount();
            //循环整个RecyclerView，为除最后一项外的每个item绘制分隔线
            for (int i = 0; i < childCount; i++) {
                if (isLast(i, childCount)) {
                    continue;
                }
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                //分割线左起点
                final int left = child.getRight() + params.rightMargin;
                //分割线终点
                final int right = left + mDivider.getIntrinsicHeight();
                //为水平分隔线设置上下左右的范围值
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }

        /**
         * 绘制竖直方向的分隔线
         */
        public void drawVertical(Canvas c, RecyclerView parent) {
            //要绘制的竖直分隔线的左右范围值
            final int left = parent.getPaddingLeft();
            final int right = parent.getWidth() - parent.getPaddingRight();

            final int childCount = parent.getChildCount();
            //循环整个RecyclerView，为除最后一项外的每个item绘制分隔线
            for (int i = 0; i < childCount; i++) {
                if (isLast(i, childCount)) {
                    continue;
                }
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                //分割线顶部
                final int top = child.getBottom() + params.bottomMargin;
                //分割线底部
                final int bottom = top + mDivider.getIntrinsicHeight();
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }

        @Override
        public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
            int itemCount = parent.getAdapter().getItemCount();
            int orientation = mOrientation;
            boolean last = isLast(itemPosition, itemCount);
            if (orientation == LinearLayoutManager.VERTICAL) {
                outRect.set(0, 0, 0, last ? 0 : mDivider.getIntrinsicHeight());
            } else {
                outRect.set(0, 0, last ? 0 : mDivider.getIntrinsicWidth(), 0);
            }
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent) {
            if (SHUNDOWN_LINE) {
                return;
            }
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                drawVertical(c, parent);
            } else {
                drawHorizontal(c, parent);
            }
        }

        public void setOrientation(int orientation) {
            if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
                throw new IllegalArgumentException(StringDecryptor.decrypt(""));
            }
            mOrientation = orientation;
        }
    }

    public class FAdsBaiduManagerListener implements NativeCPUManager.CPUAdListener {

        @Override
        public void onAdLoaded(List<IBasicCPUData> adList) {
            if (recyclerView.isRefreshing()) {
                nrAdList.clear();
            }
            loading.setVisibility(GONE);
            if (adList != null && adList.size() > 0) {
                nrAdList.addAll(adList);
                if (nrAdList.size() == adList.size()) {
                    recyclerView.notifyDataSetChanged();
                }
            }
            recyclerView.finishRefreshAndLoad();
        }

        @Override
        public void onAdError(String message, int code) {
            Log.e(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + code
                    + StringDecryptor.decrypt("") + message);
            recyclerView.finishRefreshAndLoad();
            if (nrAdList.size() == 0) {
                noNetwork.setVisibility(VISIBLE);
                refreshLayout.setVisibility(GONE);
            }
            unRefresh();
        }

        @Override
        public void onExitLp() {

        }

        @Override
        public void onLpCustomEventCallBack(HashMap<String, Object> hashMap) {

        }

        @Override
        public void onDisLikeAdClick(int i, String s) {

        }

        @Override
        public void onVideoDownloadSuccess() {

        }

        @Override
        public void onVideoDownloadFailed() {

        }
    }
}
