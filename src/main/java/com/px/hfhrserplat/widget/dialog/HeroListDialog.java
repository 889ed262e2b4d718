/*
 * Shows a list of strings in a two-column grid inside a centred dialog 90% of the screen width.
 * The type, fixed at construction, picks the title text, the title colour and the coloured dot
 * drawn beside every item, for values 1, 2 and 3. The close icon dismisses the dialog, and so does
 * a touch outside it.
 */
package com.px.hfhrserplat.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;

import app.common.ui.ViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class HeroListDialog extends Dialog implements View.OnClickListener {
    /**
     * Values 1 to 3 are styled; any other value keeps the layout's own title and sets no dot.
     */
    public final int type;

    public final List<String> items;

    public HeroListDialog(Context context, int type, List<String> items) {
        super(context, R.style.ActionSheetDialogStyle);
        this.type = type;
        this.items = items;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hero_list_view);
        setCanceledOnTouchOutside(true);

        initView();

        // Window size is set after setContentView so the content is already in place; the width is
        // 90% of screen width, e.g. a 1080 px screen gives 972.
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ViewUtils.getScreenWidth(getContext()) * 0.9);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    public final void initView() {
        TextView tvTitle = findViewById(com.sobot.chat.R.id.tvTitle);
        ImageView ivClose = findViewById(R.id.ivClose);
        RecyclerView recyclerView = findViewById(com.welvarex.card.R.id.recyclerView);

        ivClose.setOnClickListener(this);

        switch (type) {
            case 1: {
                tvTitle.setText(R.string.jcpg);
                tvTitle.setTextColor(Color.parseColor("#5C9AE2"));
                break;
            }
            case 2: {
                tvTitle.setText(R.string.czsg);
                tvTitle.setTextColor(Color.parseColor("#4DAB54"));
                break;
            }
            case 3: {
                tvTitle.setText(R.string.pxpg);
                tvTitle.setTextColor(Color.parseColor("#E09726"));
                break;
            }
        }
        // Two items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hero_view, items) {
            @Override
            public void convert(BaseViewHolder helper, String s) {
                helper.setText(butterknife.R.id.text, s);

                // Stays 0 only on the default branch, which returns before setImageResource, so an
                // unknown type leaves the dot view as laid out.
                int dotResId = 0;
                switch (type) {
                    case 1:
                        dotResId = R.drawable.round_5c9ae2;
                        break;
                    case 2:
                        dotResId = R.drawable.round_4dab54;
                        break;
                    case 3:
                        dotResId = R.drawable.round_e09726;
                        break;
                    default:
                        return;
                }
                helper.setImageResource(R.id.ivImgDot, dotResId);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the close icon is registered with this listener.
        if (v.getId() == R.id.ivClose) {
            dismiss();
        }
    }
}
