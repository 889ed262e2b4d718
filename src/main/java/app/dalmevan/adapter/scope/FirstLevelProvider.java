package app.dalmevan.adapter.scope;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import b.j.m.y;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.IndustryCategoryBean;
import com.szzs.common.http.ApiRetrofit;
import com.szzs.common.http.ReturnVo;

import app.api.BasicInfoApi;
import app.common.ToastUtils;

import e.d.a.a.a.f.b.b_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Top-level row of the business scope tree. Its children are requested on the first click.
 */
public class FirstLevelProvider extends e.d.a.a.a.j.b_2 {
    @Override
    public int h() {
        // Type 1 has to match getLevel() of top-level beans in BusinessScopeAdapter.y0.
        return 1;
    }

    @Override
    public int i() {
        return R.layout.item_business_scope_frist;
    }

    @Override
    public void a(BaseViewHolder helper, b_2 data) {
        IndustryCategoryBean bean = (IndustryCategoryBean) data;
        helper.setText(com.sobot.chat.R.id.tvTitle, bean.getCategoriesName());
    }

    @Override
    public void b(BaseViewHolder helper, b_2 item, List<?> payloads) {
        // 展开或收起后刷新箭头
        for (Object payload : payloads) {
            // 110 has to match the payload passed to F0 in m and loadChildren. Other payloads are
            // ignored.
            if (payload instanceof Integer && (int) payload == 110) {
                rotateArrow(helper, item, true);
            }
        }
    }

    @Override
    public void m(BaseViewHolder helper, View view, b_2 data, int position) {
        IndustryCategoryBean bean = (IndustryCategoryBean) data;
        // A null child list means nothing has been fetched yet. An already fetched list, even an
        // empty one, goes straight to F0 with no new request.
        if (bean.getChildNode() == null) {
            loadChildren(position, bean);
        } else {
            u().F0(position, true, true, 110);
        }
    }

    @SuppressLint("CheckResult")
    public final void loadChildren(int position, IndustryCategoryBean category) {
        JSONObject object = new JSONObject();
        // Asks for the level-2 entries under this category's id.
        object.put("level", 2);
        object.put("parentId", category.getId());
        ApiRetrofit.getInstance().createService(BasicInfoApi.class)
                .selectScopeOfBusinessPage(object)
                .X(f.a.x.a_2.b())
                .M(f.a.q.b.a_2.a())
                .U(new f.a.t.d_2<ReturnVo<List<IndustryCategoryBean>>>() {
                    @Override
                    public void accept(ReturnVo<List<IndustryCategoryBean>> listReturnVo) throws Exception {
                        Objects.requireNonNull(listReturnVo, "return data is null.");
                        if (listReturnVo.getCode() != 1000)
                            throw new NullPointerException(listReturnVo.getMsg());
                        List<IndustryCategoryBean> items = listReturnVo.getData();
                        // The reply is copied into a new ArrayList before it becomes the child
                        // list.
                        category.setChildNode(new ArrayList<>(items));
                        // Marked collapsed first, then passed through the same F0 call a later
                        // click makes.
                        category.setExpanded(false);
                        u().F0(position, true, true, 110);
                    }
                }, new f.a.t.d_2<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // A failure only logs and shows a toast. The child list stays null, so the
                        // next click sends the request again.
                        ToastUtils.showToastText(throwable.getMessage());
                    }
                });
    }

    public final void rotateArrow(BaseViewHolder holder, b_2 data, boolean animate) {
        IndustryCategoryBean bean = (IndustryCategoryBean) data;
        // 90 degrees when expanded, 0 when collapsed. The change is animated when animate is true
        // and set directly otherwise.
        float deg = 0;
        ImageView img = holder.getView(com.welvarex.card.R.id.ivArrow);
        if (bean.isExpanded()) {
            deg = 90;
            if (animate) {
                y.e(img).e(200).f(new DecelerateInterpolator()).d(deg).k();
                return;
            }
        } else {
            if (animate) {
                y.e(img).e(200).f(new DecelerateInterpolator()).d(deg).k();
                return;
            }
        }
        img.setRotation(deg);
    }
}
