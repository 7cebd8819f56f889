/*
 * Single no-argument callback interface, declared with one onClick method.
 */
package com.prirorio.storyship.model.interf;

/**
 * 点击规则
 */

public interface CouponRuleClickListener {
    void onClick();
}
