/*
 * Binds each ServiceDetailBean to an item_service_detail row, choosing the points text and the
 * button label from is_exchange, and exposing the button as a child click target for the adapter's
 * owner.
 */
package com.garretia.app.ui.service.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garretia.app.R;
import com.garretia.app.bean.ServiceDetailBean;

import java.util.List;

public class ServiceDetailAdapter extends BaseQuickAdapter<ServiceDetailBean, BaseViewHolder> {

    public ServiceDetailAdapter(@Nullable List<ServiceDetailBean> data) {
        super(R.layout.item_service_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceDetailBean serviceDetail) {
        serviceDetail.dealNull();
        holder.setText(R.id.serviceName1, serviceDetail.name);
        holder.setText(R.id.quanxian, serviceDetail.grade);
        // Codes 0 and 2 use the exchange label and 1 and 3 the buy label; for example, code 1 with
        // pay_integral 50 and price 30 shows "50", the points string, then "30元". Any other code
        // sets neither view, so a recycled row keeps its earlier text.
        if (serviceDetail.is_exchange == 0) {
            holder.setText(R.id.points, serviceDetail.pay_integral + mContext.getString(R.string.points));
            holder.setText(R.id.btnExchange, R.string.exchange);
        } else if (serviceDetail.is_exchange == 1) {
            holder.setText(R.id.points, serviceDetail.pay_integral + mContext.getString(R.string.points) + serviceDetail.price + "元");
            holder.setText(R.id.btnExchange, R.string.buy);
        } else if (serviceDetail.is_exchange == 2) {
            holder.setText(R.id.points, "0" + mContext.getString(R.string.points));
            holder.setText(R.id.btnExchange, R.string.exchange);
        } else if(serviceDetail.is_exchange == 3){
            holder.setText(R.id.points, serviceDetail.price + "元");
            holder.setText(R.id.btnExchange, R.string.buy);
        }
        // Registers btnExchange so taps reach the adapter's child-click listener instead of the
        // item-click listener.
        holder.addOnClickListener(R.id.btnExchange);
    }
}
