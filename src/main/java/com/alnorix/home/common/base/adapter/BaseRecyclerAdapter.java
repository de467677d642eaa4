package com.alnorix.home.common.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter of the refreshable lists. Rows are the items (position = index in mItems); in the
 * footer modes one more row follows them: the footer that shows the load-more state set by
 * setState (nothing, loading, load error, no more data).
 * Subclasses create and bind the item rows in onCreateDefaultViewHolder/onBindDefaultViewHolder.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Modes of the constructor: which extra rows the list has. Headers are not supported. */
    public static final int NEITHER = 0;
    public static final int ONLY_FOOTER = 2;

    /** Footer states (setState). */
    public static final int STATE_LOAD_ERROR = 1;
    public static final int STATE_HIDE = 5;
    public static final int STATE_NO_MORE = 7;
    public static final int STATE_LOADING = 8;

    /** View type of the footer row; the item rows use 0 and up. */
    public static final int VIEW_TYPE_FOOTER = -2;
    public static final int VIEW_TYPE_NORMAL = 0;

    protected List<T> mItems;
    protected Context mContext;

    private final int mode;
    private int state = STATE_HIDE;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public BaseRecyclerAdapter(Context context, int mode) {
        this.mContext = context;
        this.mode = mode;
        this.mItems = new ArrayList<>();
    }

    protected abstract RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type);

    /**
     * Binds the row of mItems.get(position), which is also passed as item (typed Object: the
     * adapters override it so, whether they extend this class raw or with their bean type).
     */
    protected abstract void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Object item, int position);

    /**
     * Sets the footer state (STATE_*); with notify the footer row is redrawn.
     */
    public void setState(int state, boolean notify) {
        this.state = state;
        if (notify && hasFooter()) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    public int getState() {
        return state;
    }

    /**
     * Shows the given list, which replaces the current one (kept by reference, not copied:
     * callers hand in their whole list again after each load). null shows an empty list.
     */
    public void addNewAll(List<T> items) {
        mItems = items == null ? new ArrayList<T>() : items;
        notifyDataSetChanged();
    }

    /**
     * The list shown, by reference: changes to it show after notifyDataSetChanged().
     */
    public List<T> getItems() {
        return mItems;
    }

    /**
     * Number of items (without the footer).
     */
    public int getCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    private boolean hasFooter() {
        return mode == ONLY_FOOTER;
    }

    @Override
    public int getItemCount() {
        return getCount() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (hasFooter() && position == getItemCount() - 1) {
            return VIEW_TYPE_FOOTER;
        }
        return VIEW_TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_FOOTER) {
            return new FooterViewHolder(parent.getContext());
        }
        final RecyclerView.ViewHolder holder = onCreateDefaultViewHolder(parent, viewType);
        if (holder != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(position, holder.getItemId());
                    }
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (onItemLongClickListener == null || position == RecyclerView.NO_POSITION) {
                        return false;
                    }
                    onItemLongClickListener.onLongClick(position, holder.getItemId());
                    return true;
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).show(state);
            return;
        }
        onBindDefaultViewHolder(holder, mItems.get(position), position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, long itemId);
    }

    public interface OnItemLongClickListener {
        void onLongClick(int position, long itemId);
    }

    /**
     * The footer row, made in code: a spinner and a line of text, centred. Hidden, it has no
     * content and no padding, so it takes no height.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {
        final ProgressBar progressBar;
        final TextView textView;
        final int padding;

        FooterViewHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout layout = (LinearLayout) itemView;
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER);
            padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    context.getResources().getDisplayMetrics());
            layout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                    context.getResources().getDisplayMetrics());
            progressBar = new ProgressBar(context);
            progressBar.setIndeterminate(true);
            LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(size, size);
            barParams.rightMargin = padding / 2;
            layout.addView(progressBar, barParams);
            textView = new TextView(context);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setTextColor(0xFF999999);
            layout.addView(textView);
        }

        void show(int state) {
            switch (state) {
                case STATE_LOADING:
                    showText(true, "正在加载…");
                    break;
                case STATE_LOAD_ERROR:
                    showText(false, "加载失败");
                    break;
                case STATE_NO_MORE:
                    showText(false, "没有更多数据了");
                    break;
                default:
                    itemView.setPadding(0, 0, 0, 0);
                    progressBar.setVisibility(View.GONE);
                    textView.setVisibility(View.GONE);
                    break;
            }
        }

        private void showText(boolean loading, String text) {
            itemView.setPadding(padding, padding, padding, padding);
            progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }
}
