/*
 * Callback interface whose one method receives a single boolean flag.
 */
package com.prirorio.storyship.model.interf;

public interface NavigationBarIsMinCallBack {
    void call(boolean isMin);
}
