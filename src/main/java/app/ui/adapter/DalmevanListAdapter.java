/*
 * Fills a team card from DalmevanListBean: the logo and leader avatar are loaded through Glide
 * with placeholders, and the name, address, member count, leader, join button and a horizontal
 * list of work-type strings are filled in. bindIndustryList builds a new layout manager and
 * adapter on every bind, so a reused row always shows the current item's list. Touches on that
 * inner list are passed on as a click on the whole row.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.DalmevanListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Binds one dalmevan card per DalmevanListBean. The join button's state follows requestStatus, and
 * the work types are shown as a nested horizontal list.
 */
public class DalmevanListAdapter extends BaseQuickAdapter<DalmevanListBean, BaseViewHolder> {

    public DalmevanListAdapter() {
        super(R.layout.item_dalmevan_list_view);
    }

    @Override
    public void convert(BaseViewHolder helper, DalmevanListBean item) {
        ImageView ivHead = helper.getView(R.id.ivHead);
        ImageView ivUserHead = helper.getView(R.id.ivUserHead);

        Glide.with(ivHead).load(oss.upload.OssUploader.fileUrl(item.getDalmevanLogo())).placeholder(R.mipmap.icon_app_lauch).into(ivHead);
        Glide.with(ivUserHead).load(oss.upload.OssUploader.fileUrl(item.getDalmevanLeaderHeadImg())).placeholder(R.mipmap.default_head).into(ivUserHead);

        helper.setText(R.id.tv_team_name, item.getDalmevanName());
        helper.setText(R.id.tvAddress, item.getAddress());
        // The count gets the 人 suffix, so a currentCount of 5 shows as "5人".
        helper.setText(R.id.tvCount, item.getCurrentCount() + "人");
        helper.setText(R.id.tvUserName, item.getDalmevanLeader());

        TextView btnAdd = helper.getView(R.id.btnAdd);
        // Status 0 and 1 both disable the button with small white90 text and differ only in the
        // label (applyed or added); any other value, such as 2, enables it with the larger
        // color_38B1BF text_add_team label.
        int requestStatus = item.getRequestStatus();
        if (requestStatus == 0) {
            btnAdd.setEnabled(false);
            btnAdd.setText(R.string.applyed);
            btnAdd.setTextColor(getContext().getColor(R.color.white90));
            btnAdd.setTextSize(12);
        } else if (item.getRequestStatus() == 1) {
            btnAdd.setEnabled(false);
            btnAdd.setText(R.string.added);
            btnAdd.setTextColor(getContext().getColor(R.color.white90));
            btnAdd.setTextSize(12);
        } else {
            btnAdd.setEnabled(true);
            btnAdd.setText(R.string.text_add_team);
            btnAdd.setTextColor(getContext().getColor(R.color.color_38B1BF));
            btnAdd.setTextSize(16);
        }

        // INVISIBLE keeps the button's space, so rows with selfDalmevan 1 keep the same layout as
        // the others. The status styling above still runs but cannot be seen.
        boolean value = item.getSelfDalmevan() == 1;
        btnAdd.setVisibility(value ? View.INVISIBLE : View.VISIBLE);

        List<String> list = item.getWorkTypeList();
        bindIndustryList(helper, list);

    }

    @SuppressLint("ClickableViewAccessibility")
    public final void bindIndustryList(BaseViewHolder helper, List<String> stringList) {
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);

        // Overriding canScrollHorizontally to false means the inner list never scrolls, so a drag
        // on it does not move the chips.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false){
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };

        // A new anonymous adapter is made for each bind and holds the given list; each entry goes
        // into tvText unchanged.
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dalmevan_list_indutry_text, stringList) {
            @Override
            public void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tvText, item);
            }
        };

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // 列表本身不处理点击，抬起时转给整行
        recyclerView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                helper.itemView.performClick();
            }
            // Returning false leaves the event unconsumed, so the RecyclerView still handles it
            // after the click has been forwarded.
            return false;
        });
    }
}
