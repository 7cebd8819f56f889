/*
 * Response with a finish flag, a finish count and per-plan read records; the nested record class
 * is Serializable too, so the records inside the list can go through Java serialization along with
 * this object.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserReadPlanList extends BaseModel implements Serializable {

    /**
     * isFinish : 1
     * finishCount : 2
     */

    public int isFinish;
    public int finishCount;  //已经完成的次数（7天内的次数）
    public List<UserReadPlanRecordListBean> userReadPlanRecordList;


    /**
     * Static nested so Jackson can create it without an outer instance; finishRecord stays the raw
     * string, for example the sample's "1,5", and is not split here.
     */
    public static class UserReadPlanRecordListBean implements Serializable {
        /**
         * id : 1
         * userId : 19
         * planName : 20195
         * finishRecord : 1,5
         */

        public int id;
        public int userId;
        public int planName;
        public String finishRecord;  //完成的日期
    }
}
