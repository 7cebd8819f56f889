/*
 * Holds a schedule flag and a list of task-finish entries, each of which is just an intro string.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReadRecord extends BaseModel {

    /**
     * Package-private, so Jackson reaches it through isSchedule and setSchedule, which map to the
     * JSON key schedule; when absent it reads false.
     */
    boolean schedule;
    public List<TaskFinishInfoBean> taskFinishInfo;


    public boolean isSchedule() {
        return schedule;
    }

    public void setSchedule(boolean schedule) {
        this.schedule = schedule;
    }

    public List<TaskFinishInfoBean> getTaskFinishInfo() {
        return taskFinishInfo;
    }

    public void setTaskFinishInfo(List<TaskFinishInfoBean> taskFinishInfoBeans) {
        this.taskFinishInfo = taskFinishInfoBeans;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TaskFinishInfoBean {

        public String intro;
    }
}
