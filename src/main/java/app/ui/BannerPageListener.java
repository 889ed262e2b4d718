package app.ui;

import cn.jzvd.Jzvd;

import com.youth.banner.listener.OnPageChangeListener;

public class BannerPageListener implements OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Calls Jzvd.goOnPlayOnPause() whenever any page other than the first (position 0) is selected.
     */
    @Override
    public void onPageSelected(int position) {
        if (position != 0) {
            Jzvd.goOnPlayOnPause();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
