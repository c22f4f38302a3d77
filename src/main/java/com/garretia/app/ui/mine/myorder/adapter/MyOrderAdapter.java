/*
 * Renders a mixed order list in a single row layout, choosing by orderType 1 to 5 which views
 * appear, which texts fill them and which icon is shown. Every case sets the visibility of the
 * same five views, so a recycled row drops the previous type's arrangement. A value outside 1 to 5
 * matches no case and sets nothing, so such a row keeps whatever its recycled holder last showed.
 */
package com.garretia.app.ui.mine.myorder.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garretia.app.R;
import com.garretia.app.bean.MyOrderBean;

import java.util.List;

public class MyOrderAdapter extends BaseQuickAdapter<MyOrderBean,BaseViewHolder> {

    public MyOrderAdapter(@Nullable List<MyOrderBean> data) {
        super(R.layout.item_all_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean item) {
        // Null fields are normalised before the switch reads them.
        item.dealNull();
        // setGone(id, true) makes a view visible and false sets it GONE, so each case lists what
        // it shows and hides.
        switch (item.orderType){
            // Type 1 shows the name and a content line, with status ordered and label
            // order_lable2.
            case 1:
                helper.setGone(R.id.layoutSchool,false);
                helper.setGone(R.id.orderName,true);
                helper.setGone(R.id.orderMoney,false);
                helper.setGone(R.id.orderContent,true);
                helper.setGone(R.id.cardType,false);
                helper.setText(R.id.orderName,item.name);
                helper.setText(R.id.ordrtStatus,mContext.getString(R.string.ordered));
                helper.setText(R.id.orderType,mContext.getString(R.string.order_lable2));
                // The two time fields are joined with one space, so add_time A and stime B become
                // "A B", inserted into the ordered_time format.
                helper.setText(R.id.orderContent,String.format(mContext.getString(R.string.ordered_time),item.add_time+" "+item.stime));
                helper.setImageResource(R.id.schoolImg,R.drawable.myorder_jianche);
                break;
            // Type 2 uses the same layout, status and label as type 1; only the content line
            // differs.
            case 2:
                helper.setGone(R.id.layoutSchool,false);
                helper.setGone(R.id.orderName,true);
                helper.setGone(R.id.orderMoney,false);
                helper.setGone(R.id.orderContent,true);
                helper.setGone(R.id.cardType,false);
                helper.setText(R.id.orderName,item.name);
                helper.setText(R.id.ordrtStatus,mContext.getString(R.string.ordered));
                helper.setText(R.id.orderType,mContext.getString(R.string.order_lable2));
                // The number is turned into a string by concatenation, so 3 becomes "3" before it
                // fills jianche_num.
                helper.setText(R.id.orderContent,String.format(mContext.getString(R.string.jianche_num),""+item.number));
                helper.setImageResource(R.id.schoolImg,R.drawable.myorder_jianche);
                break;
            // Type 3 shows the school section, card type and money, with status sign_up and label
            // order_lable1.
            case 3:
                helper.setGone(R.id.layoutSchool,true);
                helper.setGone(R.id.orderName,false);
                helper.setGone(R.id.orderMoney,true);
                helper.setGone(R.id.orderContent,false);
                helper.setGone(R.id.cardType,true);
                helper.setText(R.id.schoolName,item.school_name);
                helper.setText(R.id.cardType,item.card_type);
                helper.setText(R.id.ordrtStatus,mContext.getString(R.string.sign_up));
                helper.setText(R.id.orderType,mContext.getString(R.string.order_lable1));
                helper.setText(R.id.money,item.money);
                helper.setImageResource(R.id.schoolImg,R.drawable.myorder_stcar);
                break;
            // Type 4 shows the school section and money, but hides cardType and puts name in
            // schoolName.
            case 4:
                helper.setGone(R.id.layoutSchool,true);
                helper.setGone(R.id.orderName,false);
                helper.setGone(R.id.orderMoney,true);
                helper.setGone(R.id.orderContent,false);
                helper.setGone(R.id.cardType,false);
                helper.setText(R.id.schoolName,item.name);
                helper.setText(R.id.ordrtStatus,mContext.getString(R.string.buyed));
                helper.setText(R.id.orderType,mContext.getString(R.string.order_lable3));
                // Money comes from price here, while type 3 reads money.
                helper.setText(R.id.money,item.price);
                helper.setImageResource(R.id.schoolImg,R.drawable.myorder_libao);
                break;
            // Type 5 shows the school section and a content line built from product, and hides
            // money and card type.
            case 5:
                helper.setGone(R.id.layoutSchool,true);
                helper.setGone(R.id.orderName,false);
                helper.setGone(R.id.orderMoney,false);
                helper.setGone(R.id.orderContent,true);
                helper.setGone(R.id.cardType,false);
                helper.setText(R.id.schoolName,item.name);
                helper.setText(R.id.ordrtStatus,mContext.getString(R.string.buyed));
                helper.setText(R.id.orderType,mContext.getString(R.string.order_lable4));
                helper.setText(R.id.orderContent,String.format(mContext.getString(R.string.service_content),item.product));
                helper.setImageResource(R.id.schoolImg,R.drawable.myorder_mendian);
                break;
        }
    }
}
