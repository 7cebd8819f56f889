/*
 * Response carrying task-finish info and a list of parts; both fields are package-private, so JSON
 * binding goes through the getter and setter pairs.
 */
package com.prirorio.storyship.model.entity;

import java.util.ArrayList;
import java.util.List;

public class SyncReordReuslt extends BaseModel{
    List<ReadRecord.TaskFinishInfoBean> taskFinishInfo;
    /**
     * Declared as ArrayList rather than List, so the setter accepts only that concrete type.
     */
    ArrayList<ModelCollectTemp> parts;

    public List<ReadRecord.TaskFinishInfoBean> getTaskFinishInfo() {
        return taskFinishInfo;
    }

    public void setTaskFinishInfo(List<ReadRecord.TaskFinishInfoBean> taskFinishInfo) {
        this.taskFinishInfo = taskFinishInfo;
    }

    public ArrayList<ModelCollectTemp> getParts() {
        return parts;
    }

    public void setParts(ArrayList<ModelCollectTemp> parts) {
        this.parts = parts;
    }
}
