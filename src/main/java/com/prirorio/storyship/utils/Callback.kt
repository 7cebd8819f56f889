package com.prirorio.storyship.utils

/**
 * Single-method callback that hands a value of type T to the receiver.
 */
interface Callback<T> {
    fun call(type: T)
}
