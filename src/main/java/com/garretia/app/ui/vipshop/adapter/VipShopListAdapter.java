/*
 * Plain BaseAdapter for the shop home grid that reads rows straight from the list passed in, so
 * changes to that list show after notifyDataSetChanged. getView inflates item_vip_shop only when
 * no view is recycled and caches its child views in a ViewHolder kept as the row's tag. It then
 * binds the image, name, paid count and a price that depends on is_exchange.
 */
package com.garretia.app.ui.vipshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garretia.app.R;
import com.garretia.app.bean.ServiceDetailBean;

import java.util.List;

public class VipShopListAdapter extends BaseAdapter {
    private Context context;
    private List<ServiceDetailBean> serviceList;
    /**
     * Holds the holder of the row being bound. getView reassigns it at the start of each call, so
     * its value means something only inside that call.
     */
    private ViewHolder holder;
    private class ViewHolder {
        ImageView imageView;
        TextView titleView;
        TextView numberView;
        TextView priceView;
        TextView jifenView;
    }
    public VipShopListAdapter(Context context, List<ServiceDetailBean> serviceList) {
        this.context = context;
        this.serviceList = serviceList;
    }

    @Override
    public int getCount() {
        // Read live from the shared list, so size changes count once the adapter is notified.
        return serviceList.size();
    }

    @Override
    public Object getItem(int position) {
        return getServiceDetail(position);
    }

    public ServiceDetailBean getServiceDetail(int position) {
        return serviceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id is not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        holder = null;
        ServiceDetailBean data=serviceList.get(position);
        // findViewById runs only for newly inflated rows; reused rows get their views from the tag
        // set below.
        if (convertView==null){
            holder=new ViewHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.item_vip_shop,null);
            holder.imageView=(ImageView) convertView.findViewById(R.id.img);
            holder.titleView=(TextView)convertView.findViewById(R.id.title);
            holder.numberView=(TextView)convertView.findViewById(R.id.number);
            holder.priceView=(TextView)convertView.findViewById(R.id.priceZ);
            holder.jifenView=(TextView) convertView.findViewById(R.id.jifen);
            convertView.setTag(holder);
        }else {
            holder =(ViewHolder) convertView.getTag();
        }

        Glide.with(context).load("http://shop.example:88/" + data.show_img)
                .centerCrop()
                .placeholder(R.drawable.icon_defult_square)
                .into(holder.imageView);

        holder.titleView.setText(data.name);
        holder.numberView.setText(String.format(context.getResources().getString(R.string.have_peple_payed), data.num));


        // Every branch sets the jifen visibility and the price color, since a reused row would
        // otherwise keep them. For example, is_exchange 0 with pay_integral 80 hides jifen and
        // shows 80积分.
        switch (data.is_exchange) {
            case 0:
                holder.jifenView.setVisibility(View.GONE);
                holder.priceView.
                        setTextColor(context.getResources().getColor(R.color.kl_03c9fa));
                holder.priceView.setText( data.pay_integral + "积分");
                break;
            case 1:
                holder.jifenView.setVisibility(View.VISIBLE);//积分View
                holder.jifenView.setText(data.pay_integral + "积分+");
                holder.priceView.
                        setTextColor(context.getResources().getColor(R.color.kl_da1318));
                holder.priceView.setText(data.price + "元");
                break;
            default:
                holder.jifenView.setVisibility(View.GONE);
                holder.priceView.
                        setTextColor(context.getResources().getColor(R.color.kl_da1318));
                holder.priceView.setText(data.price + "元");
                break;
        }

        return convertView;
    }

}
