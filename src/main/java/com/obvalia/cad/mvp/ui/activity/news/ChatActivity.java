package com.obvalia.cad.mvp.ui.activity.news;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.mvp.base.PlainActivity;

/**
 * A group or contact chat (extras type, id, title). There is no instant messaging here: the screen
 * shows the chat's name only.
 */
public class ChatActivity extends PlainActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initView() {
        TitleBar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getIntent().getStringExtra("title"));
    }
}
