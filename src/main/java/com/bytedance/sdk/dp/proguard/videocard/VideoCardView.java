/*
 * Horizontal video card: a titled RecyclerView of entries framed by a header and footer, plus the
 * hooks the package's listeners call back into. create binds data and runs initViews,
 * populateItems and initTracker in that order, since populateItems needs the adapter and
 * openDetail needs the tracker. The package-private fields items, currentIndex, swipeProgress,
 * adapter, layoutManager and cardParams are the state shared with the click, scroll, bus and
 * removal listeners. Cell events arrive through the bus only while the view is attached. Taps,
 * title clicks and swipes all end in openDetail, which launches DPDrawPlayActivity and reports to
 * ComponentReporter.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.core.view.rv.DPHorizontalRecyclerView;
import com.bytedance.sdk.dp.internal.ad.AdRequest;
import com.bytedance.sdk.dp.internal.bus.EventListener;
import com.bytedance.sdk.dp.internal.bus.EventBus;
import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.internal.common.ImmersionTracker;
import com.bytedance.sdk.dp.internal.event.CellEvent;
import com.bytedance.sdk.dp.internal.event.CellInsertEvent;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.internal.model.FooterItem;
import com.bytedance.sdk.dp.internal.model.HeaderItem;
import com.bytedance.sdk.dp.internal.model.NoVideoItem;
import com.bytedance.sdk.dp.internal.report.ComponentReporter;
import com.bytedance.sdk.dp.internal.utils.LogUtils;
import com.bytedance.sdk.dp.internal.utils.Strings;
import com.bytedance.sdk.dp.internal.utils.DimenUtils;
import com.bytedance.sdk.dp.proguard.decoration.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

class VideoCardView extends FrameLayout {

    /**
     * Once populated, holds a HeaderItem at index 0 and a FooterItem at the end; its indices
     * mirror adapter positions, which the listeners and scroll code depend on.
     */
    List items;
    /**
     * Index into items of the last tapped entry, set by item clicks and click events.
     */
    int currentIndex;
    /**
     * Last overscroll progress from VideoCardScrollListener, compared with 0.5 to decide whether a
     * swipe opens the detail page; reset to 0 after opening.
     */
    float swipeProgress;
    VideoCardAdapter adapter;
    LinearLayoutManager layoutManager;
    DPWidgetVideoCardParams cardParams;

    private DPHorizontalRecyclerView recyclerView;
    private TextView titleView;
    private ImageView dislikeView;
    private RelativeLayout titleLayout;

    /**
     * Only checked for null or emptiness in getItemsAfter.
     */
    private List sourceItems;
    private int cardType;
    private String scene;

    /**
     * Given to the adapter's ad holder as its removal callback.
     */
    private ItemRemoveCallback adapterListener = new ItemRemoveListener(this);
    /**
     * Created with the view so the same instance is registered on attach and unregistered on
     * detach.
     */
    private EventListener eventListener = new VideoCardEventListener2(this);

    private AdRequest adRequest;
    /**
     * Created once by initTracker; openDetail uses it, so it must exist before any tap.
     */
    private ImmersionTracker tracker;

    public VideoCardView(@NonNull Context context) {
        super(context);
    }

    public static View create(Context context, DPWidgetVideoCardParams params,
                              List<Object> sourceItems, List<Object> items,
                              int cardType, AdRequest adRequest, String scene) {
        VideoCardView content = new VideoCardView(context);
        content.bindData(sourceItems, items, params, cardType, adRequest, scene);
        return content;
    }

    private void bindData(List sourceItems, List items, DPWidgetVideoCardParams params, int cardType,
                          AdRequest adRequest, String scene) {
        this.sourceItems = sourceItems;
        this.items = items;
        this.adRequest = adRequest;
        this.cardParams = params;
        this.cardType = cardType;
        this.scene = scene;
        // init runs only after every field is set because initViews reads cardParams, adRequest
        // and cardType.
        init();
    }

    private void init() {
        initViews();
        populateItems();
        initTracker();
    }

    private void initViews() {
        // Inflates with the application context from AppContextHolder; the layout supplies the
        // list, title, dislike icon and title row looked up below.
        inflate(AppContextHolder.getContext(), R.layout.ttdp_video_card_view, this);

        recyclerView = findViewById(R.id.ttdp_video_card_rv);
        titleView = findViewById(R.id.ttdp_video_card_title_tv);
        dislikeView = findViewById(R.id.ttdp_video_card_dislike);
        titleLayout = findViewById(R.id.ttdp_video_card_title_layout);

        // Create a new LinearLayoutManager
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        adapter = new VideoCardAdapter(getContext(), cardParams, adRequest, adapterListener,
                recyclerView, cardType);
        if (cardParams != null && cardParams.mIsHideTitle) {
            titleLayout.setVisibility(GONE);
        }
        Drawable rightDraw = getResources().getDrawable(R.drawable.ttdp_more_left);
        // setCompoundDrawables uses the bounds as given, so they are set first to a 16dp square
        // before the drawable goes to the right of the title.
        rightDraw.setBounds(0, 0, DimenUtils.dpToPx(16.0F), DimenUtils.dpToPx(16.0F));
        titleView.setCompoundDrawables(null, null, rightDraw, null);

        // A transparent divider of the item divider width acts as spacing between entries.
        DividerDecoration decoration = new DividerDecoration(0);
        decoration.setDividerColor(getResources().getColor(R.color.ttdp_transparent_color));
        decoration.setDividerWidth((int) getResources().getDimension(R.dimen.ttdp_video_card_item_divider_width));

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);

        // 自定义卡片使用传入的卡片高度
        if (cardType == 3 && cardParams.mCardHeight > 0) {
            // For custom cards (type 3) with a positive height the list height becomes that dp
            // value in px; the cast requires the list's parent to be a LinearLayout.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            lp.height = DimenUtils.dpToPx(cardParams.mCardHeight);
            recyclerView.setLayoutParams(lp);
        }

        VideoCardScrollListener listener = new VideoCardScrollListener(this);
        recyclerView.addOnScrollListener(listener);

        adapter.setOnItemClickListener(new VideoCardItemClickListener(this));

        // go to detail.
        titleLayout.setOnClickListener(new TitleClickListener(this));

        // dislike clicked, show dislike dialog.
        dislikeView.setOnClickListener(new DislikeClickListener(this));
    }

    // 添加头部和尾部布局
    private void populateItems() {
        // Null or empty items get no header or footer, and the adapter is left untouched.
        if (items == null || items.isEmpty()) {
            return;
        }
        adapter.clear();
        // Edits the caller's list in place; the header at 0 shifts every item by one, which is why
        // click code subtracts 1 from positions.
        items.add(0, new HeaderItem());
        items.add(new FooterItem());
        adapter.setData(items);
    }

    private void initTracker() {
        // Builds the tracker only once.
        if (tracker != null) {
            return;
        }
        // Card type 1, and any type other than 2 or 3, maps to the 1_4 code.
        String cardCode = "cross_card_1_4";
        if (cardType == 1) {
            cardCode = "cross_card_1_4";
        } else if (cardType == 2) {
            cardCode = "cross_card_2_4";
        } else if (cardType == 3) {
            cardCode = "cross_card_custom";
        }
        tracker = new ImmersionTracker(null, scene, cardCode);
    }

    // items from the given card to the end; the last card when none is given.
    final List<ContentItem> getItemsAfter(ContentItem contentItem) {
        List<ContentItem> itemsLeft = new ArrayList<>();
        // Returns null rather than an empty list when either list is null or empty, when there is
        // no content item, or when the start item is missing from the filtered list.
        if (items == null || items.isEmpty() || sourceItems == null || sourceItems.isEmpty()) {
            return null;
        }
        if (contentItem == null) {
            for (Object item : items) {  // get only contentItems from items.
                if (item instanceof ContentItem) {
                    itemsLeft.add(((ContentItem) item));
                }
            }
            if (itemsLeft.isEmpty()) {
                return null;
            }
            // The last content item is taken from all content items, ads included, so with mixing
            // off an ad chosen here leads to null below.
            contentItem = itemsLeft.get(itemsLeft.size() - 1);
        }
        // In single mode only the start item is returned, without any filtering.
        if (Strings.isSingleEnabled(3)) {
            List<ContentItem> list = new ArrayList<>();
            list.add(contentItem);
            return list;
        }
        List<ContentItem> contentItems = new ArrayList<>();
        for (Object item : items) {  // get only contentItems from items.
            // Ads are kept only with mixing enabled. Example: items [header, A, B (ad), C,
            // footer], mixing off, start A gives [A, C].
            if (item instanceof ContentItem
                    && (Strings.isMixEnabled(3) || !((ContentItem) item).isAd())) {
                contentItems.add(((ContentItem) item));
            }
        }
        int index = contentItems.indexOf(contentItem);
        if (index < 0) {
            return null;
        }
        // subList is a view of the local list built above, from the start item to the end.
        return contentItems.subList(index, contentItems.size());
    }

    /**
     * Works only for a position that currently has a laid-out view; off-screen positions are
     * ignored.
     */
    final void smoothScrollTo(int position, int offsetEnd) {
        if (layoutManager == null) {
            return;
        }
        View view = layoutManager.findViewByPosition(position);
        if (view == null) {
            return;
        }
        // Get the coordinates of the view
        int[] viewPosition = new int[2];
        view.getLocationOnScreen(viewPosition);
        // Animates the offset from the view's current screen x to offsetEnd over 200ms linearly;
        // each frame ScrollAnimatorListener reapplies scrollToPositionWithOffset for this
        // position.
        ValueAnimator animator = ValueAnimator.ofInt(viewPosition[0], offsetEnd);
        animator.setDuration(200);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ScrollAnimatorListener(this, position));
        animator.start();
    }

    /**
     * Runs ScrollToEndRunnable through this view's handler after delay ms; a delay of 0 still
     * defers it to a later message.
     */
    final void scheduleScroll(long delay, float offset) {
        postDelayed(new ScrollToEndRunnable(this, offset), delay);
    }

    /**
     * Reads cardParams and tracker without null checks, so both must be set; tracker.track runs
     * before the activity launches.
     */
    final void openDetail(List<ContentItem> list, int index) {
        tracker.track(cardParams.mScene);
        DPDrawPlayActivity.launch(list, cardParams.mVideoCardInnerAdCodeId,
                cardParams.mVideoCardInnerNativeAdCodeId, index,
                cardParams.mScene, cardParams.mListener, cardParams.mAdListener,
                cardParams.mReportTopPadding, cardType);

        // The report carries the first item of the list, or null when the list is null or empty.
        ComponentReporter.report("video_short_card", cardParams.mComponentPosition, cardParams.mScene,
                (list == null || list.isEmpty()) ? null : list.get(0));
    }

    final void onItemReplaced(CellEvent cellEvent) {
        ContentItem oldItem = cellEvent.getOldItem();
        ContentItem newItem = cellEvent.getNewItem();
        if (oldItem == null) {
            return;
        }
        if (adapter == null || adapter.getData() == null) {
            return;
        }
        // Finds the first ContentItem in adapter data whose group id equals the old item's.
        int index = -1;
        List list = adapter.getData();
        for (int i = 0; i < list.size(); i++) {
            Object item = list.get(i);
            if (item instanceof ContentItem &&
                    ((ContentItem) item).getGroupId() == oldItem.getGroupId()) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            return;
        }
        // The same index is removed from adapter data and items, keeping the two in step.
        adapter.removeItem(index);
        items.remove(index);

        // 没有新数据且已无短视频时，添加无短视频布局
        if (newItem != null) {
            // A replacement takes the removed entry's index in both adapter data and items.
            adapter.addItem(index, newItem);
            items.add(index, newItem);
        } else {
            // The NoVideoItem placeholder goes into the adapter only, not into items.
            if (hasNoVideoItems()) {
                adapter.addItem(1, new NoVideoItem());
            }
        }
    }

    final void onItemInserted(CellInsertEvent event) {
        ContentItem item = event.getItem();
        if (item == null) {
            return;
        }
        // Inserts only while the card has no video items; when videos exist the event is ignored.
        if (hasNoVideoItems()) {
            // 若之前是无短视频布局，先移除
            if (adapter.getData().get(1) instanceof NoVideoItem) {
                // Index 1 is the slot right after the header, where onItemReplaced puts the
                // placeholder.
                adapter.removeItem(1);
            }
            // 总是在第一个位置插入新数据
            adapter.addItem(1, item);
            items.add(1, item);
        }
    }

    private boolean hasNoVideoItems() {
        List list = adapter.getData();
        // Missing adapter data counts as having no videos.
        if (list == null) {
            return true;
        }
        int count = 0;
        for (Object object : list) {
            // Only ContentItems whose isVideo is true count; header, footer and placeholder
            // entries never do.
            if (object instanceof ContentItem && ((ContentItem) object).isVideo()) {
                count++;
            }
        }
        return count == 0;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogUtils.log("onAttachedToWindow");
        EventBus.getInstance().register(eventListener);
        // Fires on every attach, not just the first.
        if (cardParams != null && cardParams.mListener != null) {
            cardParams.mListener.onDPClientShow(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.log("onDetachedFromWindow");
        EventBus.getInstance().unregister(eventListener);
    }
}
