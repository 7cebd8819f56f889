/*
 * Callback contract for a navigator hosted by an indicator: attach and detach hooks,
 * ViewPager-style scroll and selection events, and a data-change refresh.
 */
package com.prirorio.storyship.utils.welcomview.indicator;

public interface IPagerNavigator {

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void notifyDataSetChanged();
}
