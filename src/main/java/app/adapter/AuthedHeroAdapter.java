/*
 * Binds each HeroListBean to one row of item_authed_hero, filling the name text and the image.
 */
package app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.HeroListBean;

/** The grab-order grid: the user's certified heroes (and the general worker), by name. */
public class AuthedHeroAdapter extends BaseQuickAdapter<HeroListBean, BaseViewHolder> {

    public AuthedHeroAdapter() {
        super(R.layout.item_authed_hero);
    }

    @Override
    public void convert(BaseViewHolder holder, HeroListBean item) {
        holder.setText(R.id.tvName, item.getHeroName());
        // The default head image shows in ivImage while Glide loads the hero's picture, so a
        // recycled row doesn't keep the previous hero's image.
        Glide.with(getContext()).load(item.getHeroImg()).placeholder(R.mipmap.default_head).into((ImageView) holder.getView(R.id.ivImage));
    }
}
