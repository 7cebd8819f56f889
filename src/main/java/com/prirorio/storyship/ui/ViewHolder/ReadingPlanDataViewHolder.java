/*
 * Binds one numbered cell of a reading-plan date grid, leaving the number blank when it is zero or
 * less, and picks the text colour and background from the item's status and whether the cell is
 * today.
 */
package com.prirorio.storyship.ui.ViewHolder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hms.pay.R;
import com.prirorio.storyship.base.BaseRecyclerViewHolder;
import com.prirorio.storyship.model.entity.UpDateBean;

public class ReadingPlanDataViewHolder extends BaseRecyclerViewHolder<UpDateBean> {

    private TextView textView;
    private ImageView imageView;
    public ReadingPlanDataViewHolder(ViewGroup viewGroup) {
        super(viewGroup, com.prirorio.storyship.R.layout.item_date);
        textView=(TextView)findView(com.prirorio.storyship.R.id.textView);
        imageView=(ImageView) findView(R.id.imageView);
    }

    @Override
    public void setData(UpDateBean data, int position) {
        super.setData(data, position);
        if(data.num>0){
            textView.setText(data.num+"");
        }else{
            textView.setText("");
        }
        // Status 1 takes precedence over the today check. For example, monthAt 1, today 15, num 15
        // and status 0 gives the 0xfff85d4f text with the readplan background. The transparent
        // colour in the last branch also clears a drawable left on a recycled cell.
        if(data.status==1){
            textView.setTextColor(0xffffffff);
            textView.setBackgroundResource(com.prirorio.storyship.R.drawable.shape_updatalog_itemtextbg);
        }else{
            if(monthAt==1&&today==data.num){
                textView.setTextColor(0xfff85d4f);
                textView.setBackgroundResource(com.prirorio.storyship.R.drawable.shape_readplan_date);
            }else{
                textView.setTextColor(0xff323232);
                textView.setBackgroundColor(0x00ffffff);
            }
        }
    }

    //本月的日期，表示需要加重显示现在的日期
    private int monthAt;
    /**
     * Both setters return this for chaining and must run before setData reads the values. Both
     * default to 0, which disables the today highlight.
     */
    public ReadingPlanDataViewHolder setMonthAt(int monthAt) {
        this.monthAt = monthAt;
        return this;
    }

    private int today;
    public ReadingPlanDataViewHolder setToday(int today) {
        this.today = today;
        return this;
    }
}
