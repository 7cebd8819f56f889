/*
 * Plain holder for a timing option: an int flag, its tip text and a selection state, all read and
 * written through accessors.
 */
package com.prirorio.storyship.model.entity;

public class TiMingModel {
    int flag;
    String timingTip;
    /**
     * Defaults to false, so a new option starts unselected until setSelected is called.
     */
    boolean isSelected;
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getTimingTip() {
        return timingTip;
    }

    public void setTimingTip(String timingTip) {
        this.timingTip = timingTip;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
