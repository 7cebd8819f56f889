// Stand-in for Android-PickerView's CustomListener: lets the caller wire up the picker layout it supplied.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
