/*
 * Displays a hero's certification levels as a three-column grid of check boxes, one per level, and
 * reports taps through a single listener. setLevels hides the whole view when given no levels.
 * Otherwise it builds a fresh adapter whose binding picks a background by level and a checked
 * state and label by review status. Taps on the separate authentication text, and on any level
 * that is not unauthenticated, go to the LevelClickListener if one is set.
 */
package com.px.hfhrserplat.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.PxpgAuthStatus;
import com.px.hfhrserplat.bean.enumerate.WorkLevel;
import com.px.hfhrserplat.bean.response.HeroInfoBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 认证等级选择View
 */
public class HeroDetailLevelView extends FrameLayout {


    public HeroDetailLevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public HeroDetailLevelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Each call builds a new state drawable: the checked image and brighter text when the box is
     * checked, and the other image with dimmer text when it is not. The B and C variants differ
     * only in their images.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private Drawable getLevelDrawableA() {
        return new DrawableCreator.Builder()
                .setCheckedDrawable(getContext().getDrawable(R.mipmap.img_gj_yyy))
                .setUnCheckedDrawable(getContext().getDrawable(R.mipmap.img_gj_drz))
                .setCheckedTextColor(getContext().getColor(R.color.white90))
                .setUnCheckedTextColor(getContext().getColor(R.color.white48)).build();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private Drawable getLevelDrawableB() {
        return new DrawableCreator.Builder()
                .setCheckedDrawable(getContext().getDrawable(R.mipmap.img_zj_yyy))
                .setUnCheckedDrawable(getContext().getDrawable(R.mipmap.img_zj_drz))
                .setCheckedTextColor(getContext().getColor(R.color.white90))
                .setUnCheckedTextColor(getContext().getColor(R.color.white48)).build();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private Drawable getLevelDrawableC() {
        return new DrawableCreator.Builder()
                .setCheckedDrawable(getContext().getDrawable(R.mipmap.img_cj_yyy))
                .setUnCheckedDrawable(getContext().getDrawable(R.mipmap.img_cj_drz))
                .setCheckedTextColor(getContext().getColor(R.color.white90))
                .setUnCheckedTextColor(getContext().getColor(R.color.white48)).build();
    }

    /**
     * Called from the constructor, so the layout and the click handler on the authentication text
     * are in place before any setLevels call.
     */
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_hero_level_view, this, true);
        findViewById(R.id.tvAuthHero).setOnClickListener(this::onAuthTextClick);
    }

    public void setLevels(List<HeroInfoBean.LevelBean> levelList) {
        // Null or empty input hides the view and leaves any previously set adapter untouched.
        if (levelList == null || levelList.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setBackgroundColor(Color.TRANSPARENT);

        // A new adapter is created and attached on every call.
        BaseQuickAdapter<HeroInfoBean.LevelBean, BaseViewHolder> levelAdapter = new BaseQuickAdapter<HeroInfoBean.LevelBean, BaseViewHolder>(R.layout.item_hero_level_layout, levelList) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, HeroInfoBean.LevelBean item) {
                CheckBox checkBox = (CheckBox) baseViewHolder.getView(R.id.cbLevel);
                // Aligns each box inside its cell by position. With three levels, position 0 sits
                // at the start, 1 is centred and 2 sits at the end. A single level gets START
                // because the first test wins. The cast requires the box's parent in the item
                // layout to be a FrameLayout.
                if (baseViewHolder.getBindingAdapterPosition() == 0) {
                    LayoutParams layoutParams = (LayoutParams) checkBox.getLayoutParams();
                    layoutParams.gravity = Gravity.START;
                    checkBox.setLayoutParams(layoutParams);
                } else if (baseViewHolder.getBindingAdapterPosition() == getItemCount() - 1) {
                    LayoutParams layoutParams = (LayoutParams) checkBox.getLayoutParams();
                    layoutParams.gravity = Gravity.END;
                    checkBox.setLayoutParams(layoutParams);
                } else {
                    LayoutParams layoutParams = (LayoutParams) checkBox.getLayoutParams();
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                    checkBox.setLayoutParams(layoutParams);
                }
                // A level other than A, B or C leaves the background the recycled view already
                // had.
                if (item.getLevel() == WorkLevel.LEVEL_C) {
                    checkBox.setBackground(getLevelDrawableC());
                } else if (item.getLevel() == WorkLevel.LEVEL_B) {
                    checkBox.setBackground(getLevelDrawableB());
                } else if (item.getLevel() == WorkLevel.LEVEL_A) {
                    checkBox.setBackground(getLevelDrawableA());
                }
                // Checked means under review or approved, while unauthenticated and failed show
                // unchecked. Any other status changes neither the check state nor the text. The
                // case labels must be compile-time constants.
                switch (item.getStatus()) {
                    case PxpgAuthStatus.NO_AUTH:
                        checkBox.setChecked(false);
                        checkBox.setText(R.string.drz);
                        break;
                    case PxpgAuthStatus.AUTH_REVIEW:
                        checkBox.setChecked(true);
                        checkBox.setText(R.string.authing);
                        break;
                    case PxpgAuthStatus.AUTH_SUCCESS:
                        checkBox.setChecked(true);
                        checkBox.setText(R.string.yyy);
                        break;
                    case PxpgAuthStatus.AUTH_FAIL:
                        checkBox.setChecked(false);
                        checkBox.setText(R.string.auth_fail);
                        break;
                    default:
                        break;
                }
            }
        };
        levelAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {

            HeroInfoBean.LevelBean bean = levelAdapter.getItem(i);
            // Unauthenticated levels are not selectable, while failed, under-review and approved
            // levels are passed on.
            if (bean.getStatus() == PxpgAuthStatus.NO_AUTH) {
                return;
            }
            if (levelListener != null) {
                levelListener.onLevelSelected(bean);
            }
        });
        // Three fixed columns, matching the start, centre and end alignment chosen in convert.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(levelAdapter);
    }


    private void onAuthTextClick(View view) {
        if (levelListener != null) {
            levelListener.onAuthClick();
        }
    }

    /**
     * Null until set; both callbacks check it, so a tap with no listener does nothing.
     */
    public LevelClickListener levelListener;

    public void setOnLevelItemClickListener(LevelClickListener l) {
        this.levelListener = l;
    }

    public interface LevelClickListener {

        void onAuthClick();

        void onLevelSelected(HeroInfoBean.LevelBean bean);
    }
}
