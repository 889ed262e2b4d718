/*
 * Stand-in for the Tencent IM kit's one-to-one chat page
 * (com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity): the chat's messages from the IM
 * stand-in, oldest first, an input and a send button; opening it marks the chat read.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;

import java.util.List;

public class TUIC2CChatActivity extends Activity {
    public static final String CHAT_ID = "chatId";
    public static final String CHAT_NAME = "chatName";
    public static final String CHAT_TYPE = "chatType";
    public static final String FACE_URL = "faceUrl";

    private LinearLayout messages;
    private EditText input;
    private String chatId;

    /** Opens the chat with the user (chatType 1, one-to-one) from the context given at login. */
    public static void startChat(String chatId, int chatType, String chatName, String faceUrl) {
        Context context = TUILogin.getAppContext();
        if (context == null) return;
        Intent intent = new Intent(context, TUIC2CChatActivity.class);
        intent.putExtra(CHAT_ID, chatId);
        intent.putExtra(CHAT_TYPE, chatType);
        intent.putExtra(CHAT_NAME, chatName);
        intent.putExtra(FACE_URL, faceUrl);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatId = getIntent().getStringExtra(CHAT_ID);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra(CHAT_NAME));
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        page.addView(title);
        messages = new LinearLayout(this);
        messages.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(messages);
        page.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        input = new EditText(this);
        bar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> send());
        bar.addView(send);
        page.addView(bar);
        setContentView(page);
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatId, 100, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> list) {
                for (int i = list.size() - 1; i >= 0; i--) show(list.get(i));
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatId, null);
    }

    private void send() {
        String text = input.getText().toString().trim();
        if (TextUtils.isEmpty(text)) return;
        V2TIMManager.getInstance().sendC2CTextMessage(text, chatId, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                input.setText(null);
                show(message);
            }

            @Override
            public void onError(int code, String desc) {
                Toast.makeText(TUIC2CChatActivity.this, desc, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Each message is added as a bare line of text, set to the right for the logged-in user and to
     * the left otherwise. There is no avatar, bubble or other message type, unlike the IM kit's
     * chat page, which draws these.
     */
    private void show(V2TIMMessage message) {
        TextView t = new TextView(this);
        t.setText(message.getTextElem().getText());
        t.setGravity(message.isSelf() ? Gravity.END : Gravity.START);
        t.setPadding(32, 12, 32, 12);
        messages.addView(t, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }
}
