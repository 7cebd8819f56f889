/*
 * Reading statistics response with four parts: a day-level block and an all-time block of counts
 * and durations, plus the favourite Story and the first Story. Each block is its own static nested
 * class marked to ignore unknown keys, so the server can add fields without breaking parsing. A
 * block missing from the payload stays null, and a missing number inside a present block stays 0.
 * Callers must therefore null-check a block before reading its values.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserTotalStatistic   extends BaseModel {

    /**
     * dayReadStatistic : {"vocabularyCount":2,"wordCount":2,"dayListenStoryNumber":2,
     * "dayGameStoryDuration":2,"dayReadStoryNumber":2,"dayListenStoryDuration":2,
     * "dayReadStoryDuration":2,"dayGameStoryNumber":2}
     * totalReadStatistic : {"totalGameStoryNumber":2,"totalReadStoryNumber":2,
     * "totalReadStoryDuration":2,"totalGameStoryDuration":2,"vocabularyCount":2,
     * "wordCount":2,"totalListenStoryDuration":2,"totalListenStoryNumber":2}
     * favoriteStory : {"bookImages":{"height":1,"width":1,"url":"string"},"icon":{"height":1,"width":1,"url":"string"},"name":"string","headImageObject":{"height":1,"width":1,"url":"string"},"images":{"height":1,"width":1,"url":"string"},"coverImages":{"height":1,"width":1,"url":"string"},"storyId":1,"storyUuidPath":"string","sId":1,"introduction":"string","publishDate":"string","gameCover":{"height":1,"width":1,"url":"string"},"type":1}
     * firstStory : {"bookImages":{"height":1,"width":1,"url":"string"},"icon":{"height":1,"width":1,"url":"string"},"name":"string","headImageObject":{"height":1,"width":1,"url":"string"},"images":{"height":1,"width":1,"url":"string"},"coverImages":{"height":1,"width":1,"url":"string"},"storyId":1,"storyUuidPath":"string","sId":1,"introduction":"string","publishDate":"string","gameCover":{"height":1,"width":1,"url":"string"},"type":1}
     */

    public DayReadStatisticBean dayReadStatistic;
    public TotalReadStatisticBean totalReadStatistic;
    public Story favoriteStory;
    public Story firstStory;

    /**
     * All eight values are ints; for example a payload whose dayReadStatistic is {"wordCount":2}
     * yields wordCount 2 and leaves the other seven fields at 0.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DayReadStatisticBean {
        /**
         * vocabularyCount : 9
         * wordCount : 5
         * dayListenStoryNumber : 888
         * dayGameStoryDuration : 6
         * dayReadStoryNumber : 5
         * dayListenStoryDuration : 525
         * dayReadStoryDuration : 737
         * dayGameStoryNumber : 7
         */

        public int vocabularyCount;
        public int wordCount;
        public int dayListenStoryNumber;
        public int dayGameStoryDuration;
        public int dayReadStoryNumber;
        public int dayListenStoryDuration;
        public int dayReadStoryDuration;
        public int dayGameStoryNumber;
    }

    /**
     * Same shape as the day block, with total-prefixed names; its vocabularyCount and wordCount
     * are separate from the day block's and are filled only from totalReadStatistic.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TotalReadStatisticBean {
        /**
         * totalGameStoryNumber : 189
         * totalReadStoryNumber : 3
         * totalReadStoryDuration : 235
         * totalGameStoryDuration : 356
         * vocabularyCount : 35
         * wordCount : 26
         * totalListenStoryDuration : 25
         * totalListenStoryNumber : 89
         */

        public int totalGameStoryNumber;
        public int totalReadStoryNumber;
        public int totalReadStoryDuration;
        public int totalGameStoryDuration;
        public int vocabularyCount;
        public int wordCount;
        public int totalListenStoryDuration;
        public int totalListenStoryNumber;
    }


}
