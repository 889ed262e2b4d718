/*
 * Stand-in for the Tencent IM kit's conversation list page
 * (com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment), with the header
 * members the app calls. It lists the logged-in user's conversations from the IM stand-in (name,
 * last message, time, unread count), follows their changes, and opens a chat on a tap.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.page;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TUIConversationFragment extends Fragment {
    private final List<View> headers = new ArrayList<>();
    private int headerColor = Color.TRANSPARENT;
    private LinearLayout rows;

    private final V2TIMConversationListener listener = new V2TIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            show(conversationList);
        }
    };

    public void setHeaderColor(int color) {
        headerColor = color;
    }

    public void addHeaderView(View header) {
        headers.add(header);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        LinearLayout head = new LinearLayout(getContext());
        head.setOrientation(LinearLayout.VERTICAL);
        head.setBackgroundColor(headerColor);
        for (View h : headers) {
            if (h.getParent() instanceof ViewGroup) ((ViewGroup) h.getParent()).removeView(h);
            head.addView(h);
        }
        page.addView(head);
        rows = new LinearLayout(getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        page.addView(rows);
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(page);
        return scroll;
    }

    @Override
    public void onResume() {
        super.onResume();
        V2TIMManager.getConversationManager().addConversationListener(listener);
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                show(result.getConversationList());
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        V2TIMManager.getConversationManager().removeConversationListener(listener);
    }

    /**
     * Each row shows only the name, the last message's text, its time and the unread count. It
     * draws no avatar, unlike the IM kit's conversation list, which shows each conversation's face
     * image; here faceUrl is only passed on to the chat page.
     */
    private void show(List<V2TIMConversation> list) {
        if (rows == null || getContext() == null) return;
        rows.removeAllViews();
        for (V2TIMConversation c : list) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(32, 24, 32, 24);
            LinearLayout texts = new LinearLayout(getContext());
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.addView(text(c.getShowName(), 16, Color.BLACK));
            V2TIMMessage last = c.getLastMessage();
            texts.addView(text(last == null ? "" : last.getTextElem().getText(), 14, Color.GRAY));
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (last != null) row.addView(text(DateTimeUtil.getTimeFormatText(new Date(last.getTimestamp() * 1000)), 12, Color.GRAY));
            if (c.getUnreadCount() > 0) {
                TextView unread = text(c.getUnreadCount() > 99 ? "99+" : String.valueOf(c.getUnreadCount()), 12, Color.WHITE);
                unread.setBackgroundColor(Color.RED);
                unread.setPadding(12, 2, 12, 2);
                row.addView(unread);
            }
            row.setOnClickListener(v -> TUIC2CChatActivity.startChat(c.getUserID(), c.getType(), c.getShowName(), c.getFaceUrl()));
            rows.addView(row);
        }
    }

    private TextView text(String s, int sp, int color) {
        TextView t = new TextView(getContext());
        t.setText(s);
        t.setTextSize(sp);
        t.setTextColor(color);
        return t;
    }
}
