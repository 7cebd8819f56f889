package com.prirorio.storyship.base.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.prirorio.storyship.base.BaseRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter with header rows before the data rows and footer rows after them. Adapter
 * positions count the headers: data index = position - getHeaderCount().
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** View types of header and footer rows; subclass item types stay below these. */
    private static final int TYPE_HEADER = 100000;
    private static final int TYPE_FOOTER = 200000;

    /**
     * Makes the view of a header or footer row and binds it whenever the row comes into view.
     */
    public interface ItemView {
        View onCreateView(ViewGroup parent);

        void onBindView(View headerView);
    }

    private Context mContext;
    private List<T> mDatas = new ArrayList<>();
    private final List<ItemView> headers = new ArrayList<>();
    private final List<ItemView> footers = new ArrayList<>();

    public BaseRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract BaseRecyclerViewHolder OncreateViewHolder(ViewGroup parent, int viewType);

    /**
     * View type of the data row at index position of getDatas().
     */
    public int getItemType(int position) {
        return 0;
    }

    /**
     * Spans taken in a GridLayoutManager by the data row at adapter position position; header
     * and footer rows always take the whole row.
     */
    public int getCustomerSpanSize(int position) {
        return 1;
    }

    public Context getmContext() {
        return mContext;
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public List<T> getData() {
        return mDatas;
    }

    /**
     * Keeps the given list itself (not a copy) and refreshes the whole list. Null gives an empty
     * list.
     */
    public void setDatas(List<T> datas) {
        mDatas = datas != null ? datas : new ArrayList<T>();
        notifyDataSetChanged();
    }

    public int getHeaderCount() {
        return headers.size();
    }

    public int getFooterCount() {
        return footers.size();
    }

    /** Adding a header or footer that is already there does nothing. */
    public void addHeader(ItemView header) {
        if (header != null && !headers.contains(header)) {
            headers.add(header);
            notifyDataSetChanged();
        }
    }

    public void addFooter(ItemView footer) {
        if (footer != null && !footers.contains(footer)) {
            footers.add(footer);
            notifyDataSetChanged();
        }
    }

    public void removeFooterView(ItemView footer) {
        if (footers.remove(footer)) {
            notifyDataSetChanged();
        }
    }

    public boolean isHeader(int position) {
        return position < headers.size();
    }

    public boolean isFooter(int position) {
        return position >= headers.size() + mDatas.size();
    }

    @Override
    public int getItemCount() {
        return headers.size() + mDatas.size() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return TYPE_HEADER + position;
        }
        if (isFooter(position)) {
            return TYPE_FOOTER + position - headers.size() - mDatas.size();
        }
        return getItemType(position - headers.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= TYPE_FOOTER && viewType - TYPE_FOOTER < footers.size()) {
            return new ItemViewHolder(footers.get(viewType - TYPE_FOOTER).onCreateView(parent));
        }
        if (viewType >= TYPE_HEADER && viewType - TYPE_HEADER < headers.size()) {
            return new ItemViewHolder(headers.get(viewType - TYPE_HEADER).onCreateView(parent));
        }
        return OncreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeader(position)) {
            headers.get(position).onBindView(holder.itemView);
        } else if (isFooter(position)) {
            footers.get(position - headers.size() - mDatas.size()).onBindView(holder.itemView);
        } else if (holder instanceof BaseRecyclerViewHolder) {
            BaseRecyclerViewHolder<T> row = (BaseRecyclerViewHolder<T>) holder;
            row.getSize(mDatas.size());
            row.setData(mDatas.get(position - headers.size()), position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isHeader(position) || isFooter(position)) {
                        return gridManager.getSpanCount();
                    }
                    return getCustomerSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (holder instanceof ItemViewHolder && params instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }

    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
