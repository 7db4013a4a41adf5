/*
 * Tracks two gestures over a wrapped adapter. A vertical drag at the top of the list resizes the
 * refresh header and, if released past its trigger height, starts a refresh. A scroll that comes
 * to rest at the last row starts a load-more. Both gestures call the LoadingListener, and the
 * flags isRefreshing, isLoadingData and isNoMore block new triggers until the caller reports back
 * through refreshComplete or noMoreLoading. WrapAdapter maps list positions to the refresh header,
 * added headers, adapter rows and footer, and the data observer forwards the adapter's changes to
 * it.
 */
package com.example.xrecyclerview;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * RecyclerView with pull-to-refresh and load-more. The adapter given to setAdapter is wrapped:
 * row 0 is the refresh header (when pull refresh is enabled), then the views from addHeaderView,
 * then the adapter's rows, then one footer row holding the load-more indicator, the no-more view
 * and the views from addFootView.
 */
public class XRecyclerView extends RecyclerView {
    /**
     * These types sit above the wrapped adapter's own, which must stay below 10000 or its rows
     * would be taken for header or footer rows.
     */
    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;
    private static final int TYPE_HEADER = 10002; // header i has type TYPE_HEADER + i

    private final ArrayList<View> mHeaderViews = new ArrayList<>();
    private final LinearLayout mRefreshHeader;
    private final TextView mRefreshText;
    private final LinearLayout mFootView;
    private final View mLoadingRow;
    private View mNoMoreView;
    /**
     * Trigger height for a refresh and the height held while refreshing: 60dp, e.g. 120px at
     * density 2.
     */
    private final int mRefreshHeight;
    private Adapter mAdapter;
    private WrapAdapter mWrapAdapter;
    private LoadingListener mLoadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isRefreshing;
    private boolean isLoadingData;
    private boolean isNoMore;
    /**
     * -1 means no drag is being tracked; every gesture end resets it.
     */
    private float mLastY = -1;

    private final AdapterDataObserver mDataObserver = new AdapterDataObserver() {
        // Every change is passed on as a full change, so header and footer rows never get out of
        // step with the wrapped positions.
        @Override
        public void onChanged() {
            if (mWrapAdapter != null) {
                mWrapAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onChanged();
        }
    };

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = getResources().getDisplayMetrics().density;
        mRefreshHeight = (int) (60 * density);
        int pad = (int) (12 * density);

        mRefreshHeader = new LinearLayout(context);
        mRefreshHeader.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        // Starts at height 0, so the refresh row takes no space until the user pulls.
        mRefreshHeader.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        mRefreshText = greyText(context, "下拉刷新");
        mRefreshText.setPadding(0, pad, 0, pad);
        mRefreshHeader.addView(mRefreshText);

        mFootView = new LinearLayout(context);
        mFootView.setOrientation(LinearLayout.VERTICAL);
        mFootView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout loadingRow = new LinearLayout(context);
        loadingRow.setGravity(Gravity.CENTER);
        loadingRow.setPadding(0, pad, 0, pad);
        loadingRow.addView(new ProgressBar(context, null, android.R.attr.progressBarStyleSmall));
        loadingRow.addView(greyText(context, "  正在加载..."));
        mLoadingRow = loadingRow;
        mNoMoreView = greyText(context, "没有更多了");
        mNoMoreView.setPadding(0, pad, 0, pad);
        mFootView.addView(mLoadingRow);
        mFootView.addView(mNoMoreView);
        // Both flags start false, so the loading row and the no-more view are hidden and the
        // footer row is empty.
        updateFooter();
    }

    private static TextView greyText(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(14);
        tv.setTextColor(Color.GRAY);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Adds a view to the footer row. With isNoMoreView true it replaces the default "没有更多了"
     * text and is shown only after noMoreLoading; otherwise it is always shown.
     */
    public void addFootView(View view, boolean isNoMoreView) {
        if (isNoMoreView) {
            // The old no-more view leaves the footer and the new one is added at its end, hidden
            // by updateFooter until isNoMore is set; views added with false are never hidden by
            // updateFooter.
            mFootView.removeView(mNoMoreView);
            mNoMoreView = view;
        }
        mFootView.addView(view);
        updateFooter();
    }

    /**
     * 下拉刷新或上拉加载结束 (whichever is running); a finished pull refresh allows load-more again
     */
    public void refreshComplete() {
        isLoadingData = false;
        // isNoMore is cleared only when a refresh ends, so finishing a load-more keeps a reached
        // end in place.
        if (isRefreshing) {
            isRefreshing = false;
            isNoMore = false;
            setHeaderHeight(0);
        }
        updateFooter();
    }

    /**
     * 没有更多数据: ends any running load, stops load-more and shows the no-more view
     */
    public void noMoreLoading() {
        // Runs first because refreshComplete may clear isNoMore; setting the flag afterwards makes
        // it stick.
        refreshComplete();
        isNoMore = true;
        updateFooter();
    }

    private void updateFooter() {
        mLoadingRow.setVisibility(isLoadingData ? VISIBLE : GONE);
        mNoMoreView.setVisibility(isNoMore ? VISIBLE : GONE);
    }

    private int getHeaderHeight() {
        return mRefreshHeader.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = mRefreshHeader.getLayoutParams();
        // Negative heights, from pushing the header back up past closed, clamp to 0.
        lp.height = Math.max(height, 0);
        mRefreshHeader.setLayoutParams(lp);
        if (isRefreshing) {
            mRefreshText.setText("正在刷新...");
        } else {
            // The text follows the height: past mRefreshHeight it asks the user to release, below
            // it to pull.
            mRefreshText.setText(lp.height > mRefreshHeight ? "释放立即刷新" : "下拉刷新");
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The old adapter's changes must no longer reach the new wrapper.
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mDataObserver);
        }
        mAdapter = adapter;
        mWrapAdapter = new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
        adapter.registerAdapterDataObserver(mDataObserver);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mLastY == -1) {
            // If ACTION_DOWN did not reach this method, the first event seeds the position, so the
            // next move has no jump.
            mLastY = e.getRawY();
        }
        // The refresh header is attached only while row 0 is on screen, i.e. the list is at its top.
        boolean onTop = pullRefreshEnabled && !isRefreshing && mRefreshHeader.getParent() != null;
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = e.getRawY() - mLastY;
                mLastY = e.getRawY();
                if (onTop) {
                    // The header grows by half the finger's movement: a 40px drag down adds 20px,
                    // and dragging up shrinks it.
                    setHeaderHeight(getHeaderHeight() + (int) (deltaY / 2));
                    if (getHeaderHeight() > 0) {
                        // While the header is pulled open the list itself does not scroll.
                        return false;
                    }
                }
                break;
            default:
                // ACTION_UP, ACTION_CANCEL and every other action end the drag.
                mLastY = -1;
                if (onTop) {
                    // Released past the trigger height (say 130px against 120px), the header holds
                    // at 120px and onRefresh runs, with isRefreshing set first so the text reads
                    // 正在刷新...; otherwise it closes.
                    if (getHeaderHeight() > mRefreshHeight) {
                        isRefreshing = true;
                        setHeaderHeight(mRefreshHeight);
                        if (mLoadingListener != null) {
                            mLoadingListener.onRefresh();
                        }
                    } else {
                        setHeaderHeight(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only a scroll that has come to rest, with a listener set, load-more on and nothing
        // running or ended, can trigger.
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || !loadingMoreEnabled
                || isLoadingData || isRefreshing || isNoMore) {
            return;
        }
        LayoutManager lm = getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so grids pass this check too.
        if (!(lm instanceof LinearLayoutManager)) {
            return;
        }
        // With 10 wrapped rows the footer is position 9, so last must reach 8, the adapter's final
        // row.
        int last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        // Loads more once the adapter's last row is visible in a list longer than the screen (the
        // footer row after it is empty, and so never counts as visible, until loading starts).
        if (lm.getChildCount() > 0 && last >= lm.getItemCount() - 2 && lm.getItemCount() > lm.getChildCount()) {
            // Set before calling the listener so later scroll stops can't start a second load;
            // showing the loading row also gives the footer height.
            isLoadingData = true;
            updateFooter();
            mLoadingListener.onLoadMore();
        }
    }

    private static class SimpleHolder extends ViewHolder {
        SimpleHolder(View itemView) {
            super(itemView);
            // Header and footer views are single instances, so their holders are never pooled.
            setIsRecyclable(false);
        }
    }

    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter adapter;

        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
        }

        /**
         * The refresh row exists only while pull refresh is enabled, so toggling it shifts every
         * position by one.
         */
        private int refreshRows() {
            return pullRefreshEnabled ? 1 : 0;
        }

        private int headers() {
            return refreshRows() + mHeaderViews.size();
        }

        @Override
        public int getItemCount() {
            // The +1 is the footer, present even with an empty adapter; refresh on, 2 headers and
            // 5 rows give 9: 0 refresh, 1-2 headers, 3-7 rows, 8 footer.
            return headers() + adapter.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position < refreshRows()) {
                return TYPE_REFRESH_HEADER;
            }
            if (position < headers()) {
                // Each header gets its own type, so header 1 at position 2 has type 10003.
                return TYPE_HEADER + position - refreshRows();
            }
            int p = position - headers();
            return p < adapter.getItemCount() ? adapter.getItemViewType(p) : TYPE_FOOTER;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            if (viewType == TYPE_REFRESH_HEADER) {
                // The same header and footer view instances are returned every time, wrapped in
                // non-recyclable holders.
                view = mRefreshHeader;
            } else if (viewType == TYPE_FOOTER) {
                view = mFootView;
            } else if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + mHeaderViews.size()) {
                view = mHeaderViews.get(viewType - TYPE_HEADER);
                // Header views without layout params get full width and their own height.
                if (view.getLayoutParams() == null) {
                    view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            } else {
                return adapter.onCreateViewHolder(parent, viewType);
            }
            return new SimpleHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            int p = position - headers();
            // Header and footer rows have nothing to bind; adapter rows are bound at their shifted
            // position.
            if (p >= 0 && p < adapter.getItemCount()) {
                adapter.onBindViewHolder(holder, p);
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            // The layout manager is read when the adapter is attached, so a GridLayoutManager must
            // be set before setAdapter for full-width header and footer rows.
            LayoutManager lm = recyclerView.getLayoutManager();
            if (lm instanceof GridLayoutManager) {
                final GridLayoutManager grid = (GridLayoutManager) lm;
                // Header and footer rows take a whole line of the grid.
                grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Every header and footer type is 10000 or more.
                        return getItemViewType(position) >= TYPE_REFRESH_HEADER ? grid.getSpanCount() : 1;
                    }
                });
            }
        }
    }
}
