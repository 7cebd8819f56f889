package com.lzy.imagepicker.view;

/**
 * Crop settings of the picker: the shape of the crop frame.
 */
public class CropImageView {

    public enum Style {
        RECTANGLE, CIRCLE
    }
}
