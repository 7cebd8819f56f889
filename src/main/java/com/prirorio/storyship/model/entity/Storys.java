package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of stories, or of the user's view records (viewrecords) when it answers the reading log.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class Storys extends BaseModel {
    ArrayList<Story> storys;
    public List<ViewRecord> viewrecords;

    public ArrayList<Story> getStorys() {
        return storys;
    }

    public void setStorys(ArrayList<Story> storys) {
        this.storys = storys;
    }

    /**
     * One record of a story the user viewed or bought. Two records are equal when they hold equal
     * stories, so a record made around a story finds the list row of that story.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ViewRecord {
        Story story;
        public String createTime;
        public int isRecentUpdate;

        public Story getStory() {
            return story;
        }

        public void setStory(Story story) {
            this.story = story;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof ViewRecord) {
                Story other = ((ViewRecord) obj).story;
                return story == null ? other == null : story.equals(other);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return story == null ? 0 : story.hashCode();
        }
    }
}
