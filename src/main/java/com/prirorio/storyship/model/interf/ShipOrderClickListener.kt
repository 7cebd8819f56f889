/*
 * Click listener that captures one order, its list position and a delete flag when it is built,
 * and hands them to an optional callback on each tap.
 */
package com.prirorio.storyship.model.interf

import android.view.View

import com.prirorio.storyship.model.entity.PayOrder

class ShipOrderClickListener {
    class DeleteClickListener(private val payOrder: PayOrder, private val position: Int, private val isDelete: Boolean, private val onDeleteClickListener: OnDeleteClickListener?) : View.OnClickListener {
        override fun onClick(v: View) {
            // With no callback set, the click does nothing.
            onDeleteClickListener?.onDeleteClick(payOrder, position, isDelete)
        }

    }

    interface OnDeleteClickListener {
        fun onDeleteClick(data: PayOrder, position: Int, isDelete: Boolean)
    }

}
