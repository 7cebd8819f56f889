/*
 * Empty class with no fields or methods, so it holds no state.
 */
package com.prirorio.storyship.model.datamodel;

public class MusicPlayerModel {

}
