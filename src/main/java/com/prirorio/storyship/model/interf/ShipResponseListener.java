/*
 * Callbacks of a request: onStart and onFinished get a status, onSuccessed gets the data.
 */
package com.prirorio.storyship.model.interf;

public interface ShipResponseListener<T> {
    void onStart(int status);

    void onSuccessed(T data);

    void onFinished(int status);
}
