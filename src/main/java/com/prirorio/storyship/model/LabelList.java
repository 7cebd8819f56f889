/*
 * Wraps a list of label beans from the home data result, kept as given in a public field.
 */
package com.prirorio.storyship.model;

import com.prirorio.storyship.model.entity.HomeDataResult3_0_0;

import java.util.List;

public class LabelList  {
    public List<HomeDataResult3_0_0.WulalaLabelListBean> wulalaLabelList;
    public LabelList(List<HomeDataResult3_0_0.WulalaLabelListBean> wulalaLabelList) {
        this.wulalaLabelList = wulalaLabelList;
    }
}
