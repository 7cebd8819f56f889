package com.prirorio.storyship.model.entity;

/**
 * The EventBus event that tells screens to refresh. tag says what happened; data carries the one
 * value of the two-argument form, datas the values of the longer forms in the order given.
 */
public class RefreshEvent {
    public int tag;
    public Object data;
    public Object[] datas;

    public RefreshEvent(int tag) {
        this.tag = tag;
    }

    public <T> RefreshEvent(int tag, T data) {
        this.tag = tag;
        this.data = data;
    }

    public RefreshEvent(int tag, Object[] datas) {
        this.tag = tag;
        this.datas = datas;
    }

    public RefreshEvent(int tag, Object data1, Object data2) {
        this(tag, new Object[]{data1, data2});
    }

    public RefreshEvent(int tag, Object data1, Object data2, Object data3) {
        this(tag, new Object[]{data1, data2, data3});
    }
}
