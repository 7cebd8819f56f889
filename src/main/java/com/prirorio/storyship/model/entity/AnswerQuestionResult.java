/*
 * Carries the result of answering a question: the answer status flag, continuous reading day data
 * and task finish info. All three fields are package-private and are bound through their
 * accessors. The object fields are null when the response omits them.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class AnswerQuestionResult extends  BaseModel {
    int userAnswerStatus;//是否在书中答案	Number	是非题避免多次答对	1有0无
    ContinueDay continueDay;//连续读书天数信息	ContinueDay	返回最大连续读书天数和本次连续读书天数	返回总连续天数和本次连续天数
    ReadRecord.TaskFinishInfoBean taskFinish;

    public int getUserAnswerStatus() {
        return userAnswerStatus;
    }

    public void setUserAnswerStatus(int userAnswerStatus) {
        this.userAnswerStatus = userAnswerStatus;
    }

    public ContinueDay getContinueDay() {
        return continueDay;
    }

    public void setContinueDay(ContinueDay continueDay) {
        this.continueDay = continueDay;
    }

    public ReadRecord.TaskFinishInfoBean getTaskFinish() {
        return taskFinish;
    }

    public void setTaskFinish(ReadRecord.TaskFinishInfoBean taskFinish) {
        this.taskFinish = taskFinish;
    }
}
