package com.px.hfhrserplat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.TabEntity;

import app.common.SpUtils;

import java.util.ArrayList;

/**
 * Bottom bar with five tabs. Index 2 has an empty title; its state is shown by badgeImage, not by
 * a tab badge.
 */
public class NavigationBarView extends FrameLayout {
    public CommonTabLayout tabLayout;
    public BGABadgeImageView badgeImage;
    public ViewPager viewPager;

    public NavigationBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationBarView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public final String getStringRes(int id) {
        return getContext().getString(id);
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_navigation_bar, this, true);
        tabLayout = findViewById(R.id.commonTabLayout);
        badgeImage = findViewById(R.id.ivNeedDealt);

        // titles, unSelectedIcons and selectedIcons are read by the same index in the loop below,
        // so all three need the same length and order.
        String[] titles = {getStringRes(R.string.home_pager), getStringRes(R.string.home_message),
                "", getStringRes(R.string.home_dy), getStringRes(R.string.text_mine)};

        int[] unSelectedIcons = {R.mipmap.menu_bar_homepage_default,
                R.mipmap.menu_message_default, R.mipmap.menu_i_default, R.mipmap.menu_friends_default, R.mipmap.menu_i_default};

        int[] selectedIcons = {R.mipmap.menu_bar_homepage_selected,
                R.mipmap.menu_message_selected, R.mipmap.menu_i_default, R.mipmap.menu_friends_selected, R.mipmap.menu_i_select};

        ArrayList<CustomTabEntity> tabEntityList = new ArrayList<>();
        // 显示底部菜单
        for (int i = 0; i < titles.length; i++) {
            tabEntityList.add(new TabEntity(titles[i], selectedIcons[i], unSelectedIcons[i]));
        }
        tabLayout.setTabData(tabEntityList);
    }

    /**
     * Does nothing until initView has set tabLayout. A missing key reads as 0, and any count of 0
     * or below takes the first branch of each check.
     */
    public void refreshUnreadBadges() {
        if (tabLayout != null){

            int pn = SpUtils.getInt(getContext(), "friend_no_read_message_number", 0);
            if (pn <= 0){
                tabLayout.hideMsg(1);
            }else{
                showTabBadge(1, pn);
            }

            int sysPn = SpUtils.getInt(getContext(), "sys_message_number",0);
            if (sysPn <= 0){
                tabLayout.hideMsg(4);
            }else{
                showTabBadge(4, sysPn);
            }


            int dealtPn = SpUtils.getInt(getContext(), "dealt_notify_number", 0);

            if (dealtPn > 0){
                badgeImage.showTextBadge(String.valueOf(dealtPn));
            }else{
                badgeImage.hiddenBadge();
            }
            // updateBadgeIcon reads the pending count again, so the badge text and the icon always
            // come from the same stored value.
            updateBadgeIcon();
        }
    }

    /**
     * A pending count wins over selection. The selected icon is used only when there is no count
     * and tab 2 is current.
     */
    public final void updateBadgeIcon(){
        int dealtPn = SpUtils.getInt(getContext(), "dealt_notify_number", 0);

        if (dealtPn > 0){
            badgeImage.setImageResource(R.mipmap.menu_need_newmes);
        }else if (tabLayout.getCurrentTab() == 2){
            badgeImage.setImageResource(R.mipmap.menu_need_selected);
        }else {
            badgeImage.setImageResource(R.mipmap.menu_need_default);
        }
    }

    /**
     * Margin, 10sp text and colour are set on every call, so each badge drawn this way looks the
     * same.
     */
    public final void showTabBadge(int index, int pn){
        tabLayout.showMsg(index, pn);
        tabLayout.setMsgMargin(index, -6, 5);
        tabLayout.getMsgView(index).setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tabLayout.getMsgView(index).setBackgroundColor(getContext().getColor(R.color.color_FF4D4F));
    }

    /**
     * setViewPager must be called first; until then viewPager is null.
     */
    public void setCurrentTab(int position) {
        tabLayout.setCurrentTab(position);
        viewPager.setCurrentItem(position, false);
    }

    public void setViewPager(final ViewPager viewPager) {
        this.viewPager = viewPager;
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                // The page changes without animation. The icon is then refreshed so the centre
                // image follows the selection.
                viewPager.setCurrentItem(position, false);
                updateBadgeIcon();
            }
        });
        // Only the tab strip is reset to 0 here. The pager keeps whatever item it already shows.
        tabLayout.setCurrentTab(0);
    }
}
