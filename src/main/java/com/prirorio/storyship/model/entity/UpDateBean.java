/*
 * Per-day entry built with its num; dateString starts null and status starts 0, so a new entry
 * counts as not completed until status is set.
 */
package com.prirorio.storyship.model.entity;

public class UpDateBean {

    /**
     * num : 1
     */
    public String dateString;
    public int num;
    public int status; //1:完成学习和阅读计划，状态栏显示一颗星星；2：只完成学习计划，
    // 状态栏显示一个校色的圈圈；3：只完成阅读计划，状态栏显示一个橙色壏圈；0：没有完成，状态栏显示一个灰色壏圈

    public UpDateBean(int num) {
        this.num = num;
    }

}
