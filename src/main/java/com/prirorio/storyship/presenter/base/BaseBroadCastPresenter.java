/*
 * Declares an empty abstract class that has no fields or methods.
 */
package com.prirorio.storyship.presenter.base;

public abstract class BaseBroadCastPresenter {
}
