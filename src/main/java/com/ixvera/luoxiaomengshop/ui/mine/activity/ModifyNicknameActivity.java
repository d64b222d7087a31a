/*
 * Prefills an edit field with the nickname extra and, on save, returns the trimmed text with
 * RESULT_OK; it sends no request itself.
 */
package com.ixvera.luoxiaomengshop.ui.mine.activity;

import android.content.Intent;
import android.widget.EditText;

import com.example.framwork.utils.StringUtils;
import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;

/**
 * Edits the nickname (extra "nickname") and hands the new one back as the result's "nickname";
 * the caller saves it.
 */
public class ModifyNicknameActivity extends BaseTitleActivity {
    private EditText edtNickname;
    private String nickname;

    @Override
    protected String getActionBarTitle() {
        return "修改昵称";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_nickname;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // Null when the extra is missing, which leaves the field empty.
        nickname = intent.getStringExtra("nickname");
    }

    @Override
    protected void initViewsAndEvents() {
        edtNickname = findViewById(R.id.edt_nickname);
        edtNickname.setText(nickname);
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            // Trimming means "  abc " is returned as "abc".
            String name = edtNickname.getText().toString().trim();
            // A blank or all-space entry is refused, so the caller never receives an empty name;
            // leaving by back gives no RESULT_OK.
            if (StringUtils.isEmpty(name)) {
                toast("请输入昵称");
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("nickname", name));
            finish();
        });
    }
}
