package com.tencent.liteav.demo.videoediter;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the short-video editor module's entry screen (an outside SDK module that can't be had
 * here): a plain screen that says so, so that Goto.goVideoEditChoose has a screen to open.
 */
public class TCVideoEditChooseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("短视频编辑模块不在此版本中");
        text.setPadding(40, 40, 40, 40);
        setContentView(text);
    }
}
