package com.prirorio.storyship.utils;

/**
 * Single-method callback that hands a value of type T to the receiver.
 */
public interface Callback<T> {
    void call(T type);
}
