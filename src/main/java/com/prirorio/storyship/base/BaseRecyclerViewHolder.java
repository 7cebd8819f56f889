package com.prirorio.storyship.base;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirorio.storyship.model.entity.Story;

/**
 * Row holder of the list adapters. The layout is inflated in the constructor, so subclass field
 * initialisers can already look up their views with findView.
 */
public class BaseRecyclerViewHolder<T> extends RecyclerView.ViewHolder {

    private T data;

    public BaseRecyclerViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    /**
     * Inflates without a parent, so the row root gets no layout params from the XML.
     */
    public BaseRecyclerViewHolder(Context context, @LayoutRes int layoutId) {
        super(LayoutInflater.from(context).inflate(layoutId, null));
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public View findView(int id) {
        return itemView.findViewById(id);
    }

    /**
     * Called by the adapter before every bind with the number of data rows (header and footer
     * rows not counted).
     */
    public void getSize(int size) {
    }

    /**
     * Called by the adapter on every bind; position is the adapter position, header rows
     * included. Subclasses call super first so getData returns the bound item.
     */
    public void setData(T data, int position) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    /**
     * Download progress of a story shown in this row; rows that show progress override it.
     */
    public void onShowProgress(Story story, int percent) {
    }
}
