/*
 * Callback that receives one nullable item of type T and is contravariant in T.
 */
package com.prirorio.storyship.model.interf

interface OnItemListener<in T> {
    fun setOnItemListener(data: T?)
}
