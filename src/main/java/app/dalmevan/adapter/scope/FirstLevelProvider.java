/*
 * Renders and drives the top-level rows of the business-scope tree. A tap either fetches the row's
 * second-level categories from the server or toggles a row that is already loaded. Both paths end
 * in expandOrCollapse with payload 110, which the payload convert answers by animating the arrow.
 * A full bind sets the arrow straight to its angle without animation.
 */
package app.dalmevan.adapter.scope;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.IndustryCategoryBean;
import com.szzs.common.http.ApiRetrofit;
import com.szzs.common.http.ReturnVo;

import app.api.BasicInfoApi;
import app.common.ToastUtils;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class FirstLevelProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // Type 1 has to match getLevel() of top-level beans in BusinessScopeAdapter.getItemType.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_business_scope_frist;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        // Full bind: sets the title and snaps the arrow to the node's current state, so a recycled
        // view never keeps an angle from another row.
        IndustryCategoryBean bean = (IndustryCategoryBean) data;
        helper.setText(com.sobot.chat.R.id.tvTitle, bean.getCategoriesName());
        rotateArrow(helper, data, false);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item, List<?> payloads) {
        // 展开或收起后刷新箭头
        for (Object payload : payloads) {
            // 110 has to match the payload passed to expandOrCollapse in onClick and loadChildren. Other payloads are
            // ignored.
            if (payload instanceof Integer && (int) payload == 110) {
                rotateArrow(helper, item, true);
            }
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        IndustryCategoryBean bean = (IndustryCategoryBean) data;
        // A null child list means nothing has been fetched yet. An already fetched list, even an
        // empty one, goes straight to expandOrCollapse with no new request.
        if (bean.getChildNode() == null) {
            loadChildren(position, bean);
        } else {
            getAdapter().expandOrCollapse(position, true, true, 110);
        }
    }

    @SuppressLint("CheckResult")
    public final void loadChildren(int position, IndustryCategoryBean category) {
        // Asks for level 2 entries whose parent is this category's id.
        JSONObject object = new JSONObject();
        object.put("level", 2);
        object.put("parentId", category.getId());
        ApiRetrofit.getInstance().createService(BasicInfoApi.class)
                .selectScopeOfBusinessList(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ReturnVo<List<IndustryCategoryBean>>>() {
                    @Override
                    public void accept(ReturnVo<List<IndustryCategoryBean>> listReturnVo) throws Exception {
                        // RxJava routes anything thrown in this consumer, these two checks
                        // included, to the error consumer below. A non-success code therefore ends
                        // as a toast of the server message, and the child list stays null so the
                        // next tap requests again.
                        Objects.requireNonNull(listReturnVo, "return data is null.");
                        if (listReturnVo.getCode() != ReturnVo.SUCCESS)
                            throw new NullPointerException(listReturnVo.getMsg());
                        List<IndustryCategoryBean> items = listReturnVo.getData();
                        category.setChildNode(new ArrayList<>(items));
                        // Marked collapsed first, then passed through the same expandOrCollapse call a later
                        // click makes.
                        category.setExpanded(false);
                        // The row is looked up again rather than reusing the tapped position,
                        // since rows can shift while the request runs. A negative result means the
                        // node has left the list: its children are stored but nothing is expanded.
                        int current = getAdapter().getItemPosition(category);
                        if (current >= 0) {
                            getAdapter().expandOrCollapse(current, true, true, 110);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are logged and their message is shown as a toast, and the row
                        // stays as it was.
                        throwable.printStackTrace();
                        ToastUtils.showToastText(throwable.getMessage());
                    }
                });
    }

    /**
     * Expanded rows point at 90 degrees and collapsed ones at 0. With animate set, the arrow turns
     * there over 200 ms with deceleration; otherwise the rotation is set at once.
     */
    public final void rotateArrow(BaseViewHolder holder, BaseNode data, boolean animate) {
        IndustryCategoryBean bean = (IndustryCategoryBean) data;
        float deg = 0;
        ImageView img = holder.getView(com.welvarex.card.R.id.ivArrow);
        if (bean.isExpanded()) {
            deg = 90;
            if (animate) {
                ViewCompat.animate(img).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(deg).start();
                return;
            }
        } else {
            if (animate) {
                ViewCompat.animate(img).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(deg).start();
                return;
            }
        }
        img.setRotation(deg);
    }
}
