/*
 * Binds compact task rows that show a title and a type label. For recruit tasks the label is shown
 * larger in the accent color and carries the salary range in thousands. For every other type the
 * label's original style is restored from values cached on the view.
 */
package app.ui.adapter;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.TaskTypeEnum;
import com.px.hfhrserplat.bean.response.NoticeBean;

import java.math.BigDecimal;

public class SimpleTaskAdapter extends BaseQuickAdapter<NoticeBean, BaseViewHolder> {
    public SimpleTaskAdapter() {
        super(R.layout.item_home_task_layout_simple);
    }

    @Override
    public void convert(BaseViewHolder helper, NoticeBean item) {
        helper.setText(R.id.tvTaskName, item.getTitle());
        TaskTypeEnum status = TaskTypeEnum.getTaskType(item.getType());
        helper.setText(R.id.tvTaskType, status.getText());
        TextView tvTaskType = helper.getView(R.id.tvTaskType);
        // On first bind the label's colors and size from the layout are stored in a tag, so a
        // recycled view that last showed a recruit row can be put back.
        if (tvTaskType.getTag(R.id.tvTaskType) == null) {
            tvTaskType.setTag(R.id.tvTaskType, new Object[]{tvTaskType.getTextColors(), tvTaskType.getTextSize()});
        }
        Object[] defaults = (Object[]) tvTaskType.getTag(R.id.tvTaskType);
        if (status == TaskTypeEnum.RECRUIT) {
            tvTaskType.setTextColor(getContext().getColor(R.color.color_38B1BF));
            tvTaskType.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tvTaskType.setText(formatAmountRange(item.getAmount()));
        } else {
            tvTaskType.setTextColor((ColorStateList) defaults[0]);
            // getTextSize returns pixels, so the cached size is restored in pixel units, not sp.
            tvTaskType.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) defaults[1]);
        }
    }

    /**
     * Expects two numbers joined by a single dash. Each is divided by 1000, truncated to one
     * decimal and stripped of trailing zeros. For example 8560-12000 gives 8.5 and 12, so the
     * result is 8.5-12千, and empty input gives an empty string.
     */
    public final String formatAmountRange(String amountRange) {
        if (TextUtils.isEmpty(amountRange)) return "";
        String range = amountRange;
        String[] split = range.split("-");
        BigDecimal bigDecimal1 = new BigDecimal(split[0]);
        BigDecimal bigDecimal2 = new BigDecimal(split[1]);
        BigDecimal divideDecimal = new BigDecimal(1000);
        BigDecimal result1 = bigDecimal1.divide(divideDecimal, 1, BigDecimal.ROUND_DOWN);
        result1 = result1.stripTrailingZeros();

        BigDecimal result2 = bigDecimal2.divide(divideDecimal, 1, BigDecimal.ROUND_DOWN);
        result2 = result2.stripTrailingZeros();
        // toPlainString keeps 12 from printing as 1.2E+1 after stripTrailingZeros.
        return result1.toPlainString() + "-" + result2.toPlainString() + "千";
    }
}
