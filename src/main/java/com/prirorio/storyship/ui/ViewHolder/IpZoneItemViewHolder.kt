package com.prirorio.storyship.ui.ViewHolder

/**
 * A group row of the ip zone: shown and clicked like a label row, with the same itemClickCall.
 */
typealias IpZoneItemViewHolder = IpLabelViewHolder
