// Stand-in for PickerView 3.x (com.bigkoo.pickerview), which no registry serves: the callback that
// fills a picker's custom layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
