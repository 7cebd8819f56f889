/*
 * Generic callbacks for start and finish, each also with a request-code variant, and for success
 * with a value of type T.
 */
package com.prirorio.storyship.model.interf;

public interface OnResponseListener<T> {
    void onStart();

    void onFinished();

    void onSuccessed(T t);

    void onStart(int requestCode);

    void onFinished(int requestCode);
}
