/*
 * Pairs a position with a Story; the constructor sets both fields.
 */
package com.prirorio.storyship.model.entity;

public class MusciStart {

    public MusciStart(int position, Story data) {
        this.position = position;
        this.data = data;
    }

    public int position;
    public Story data;

}
