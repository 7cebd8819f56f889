/*
 * Response carrying two public counters, count and feedbackCount, which stay 0 when their keys are
 * absent.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 消息中心
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Notice extends BaseModel {

    public int count;

    public int feedbackCount;

}
