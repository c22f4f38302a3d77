/*
 * ListView adapter for picking a brand, grouped into letter sections with a pinned header. The
 * PinnedSectionIndexer maps each position to its section and gives the first position of a
 * section. getView shows the inline header only on a section's first row. As a PinnedHeaderAdapter
 * it reports the floating header's state and title for a position, and as a scroll listener it
 * passes the first visible position to PinnedHeaderListView.configureHeaderView. A tap on a brand
 * name hands that bean to the OnCarSelectListener.
 */
package com.garretia.app.ui.mine.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garretia.app.R;
import com.garretia.app.beannew.BrandBean;
import com.garretia.app.weight.PinnedHeaderListView;
import com.garretia.app.weight.PinnedSectionIndexer;

import java.util.List;

public class SelectCarAdapter extends BaseAdapter implements
        AbsListView.OnScrollListener, PinnedHeaderListView.PinnedHeaderAdapter{
    private Context context;
    //数据
    private List<BrandBean> cars;
    /**
     * Must describe the same order and size as cars, since positions from this list are looked up
     * in it.
     */
    private PinnedSectionIndexer sectionIndexer;
    //当前显示的section
    private int selectedSection = -1;
    /**
     * Stays null until setOnCarSelectListener is called; taps before then do nothing.
     */
    private OnCarSelectListener listener = null;

    public SelectCarAdapter(Context context, List<BrandBean> cars, PinnedSectionIndexer sectionIndexer) {
        this.context = context;
        this.cars = cars;
        this.sectionIndexer = sectionIndexer;
    }

    public void setOnCarSelectListener(OnCarSelectListener l) {
        this.listener = l;
    }

    @Override
    public int getCount() {
        return cars.size();
    }

    @Override
    public Object getItem(int position) {
        return getCarItem(position);
    }

    public BrandBean getCarItem(int position) {
        return cars.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates the row only when there is nothing to recycle, and keeps its three child views
        // in the tag so reused rows skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_select_car, null);
            holder.headerText = (TextView) convertView
                    .findViewById(R.id.header_text);
            holder.itemText = (TextView) convertView
                    .findViewById(R.id.item_text);
            holder.itemImg =  convertView.findViewById(R.id.itemImg);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final BrandBean car = cars.get(position);
        // A row shows the inline header only when it is its section's first position. With
        // sections starting at 0 and 5, position 5 shows a header and 6 does not. Both branches
        // set visibility because rows are recycled.
        int section = sectionIndexer.getSectionForPosition(position);
        if (sectionIndexer.getPositionForSection(section) == position) {
            holder.headerText.setVisibility(View.VISIBLE);
            holder.headerText.setText(car.firstLetter);
        } else {
            holder.headerText.setVisibility(View.GONE);
        }
        holder.itemText.setText(car.name);
        // A new listener is set on each bind so that it captures this position's car; a recycled
        // row then reports the right bean. Only the text view reacts to taps.
        holder.itemText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSelect(car);
                }
            }
        });


        Glide.with(context).load(car.logo).centerCrop().placeholder(R.drawable.icon_defult_square).into(holder.itemImg);
        return convertView;
    }


    // 0: header gone, 1: header visible, 2: header pushed up by the next section
    @Override
    public int getPinnedHeaderState(int position) {
        // Returns 0 for a negative position or the stored section, 2 when the position is the last
        // row before the next section starts, and 1 otherwise. For example, if the next section
        // starts at 5, position 4 gives 2. A next-section value of -1 means no section follows,
        // which gives 1.
        int realPosition = position;
        if (realPosition < 0
                || (this.selectedSection != -1 && this.selectedSection == realPosition)) {
            return 0;
        }
        this.selectedSection = -1;
        int section = this.sectionIndexer.getSectionForPosition(realPosition);
        int nextSecPosition = this.sectionIndexer.getPositionForSection(section + 1);
        if (nextSecPosition != -1 && realPosition == nextSecPosition - 1) {
            return 2;
        }
        return 1;
    }

    @Override
    public void configureHeader(View header, int position, int alpha) {
        // The title is looked up in getSectionTitles by the section of the given position and
        // written into the header's header_text view.
        int realPosition = position;
        int section = this.sectionIndexer.getSectionForPosition(realPosition);
        String title = this.sectionIndexer.getSectionTitles()[section];
        Log.i("xiaokk",section+" "+title);
        TextView hView = (TextView) header.findViewById(R.id.header_text);
        hView.setText(title);
    }

    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Only a PinnedHeaderListView is told to update its header; any other list is ignored.
        if (view instanceof PinnedHeaderListView) {
            Log.i("xiaokk","onScroll "+firstVisibleItem);
            ((PinnedHeaderListView) view).configureHeaderView(firstVisibleItem);
        }
    }

    /**
     * Required by AbsListView.OnScrollListener; scroll state changes need no handling here.
     */
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    /**
     * Caches a row's header, name and logo views so recycled rows can be rebound without new
     * lookups.
     */
    private class ViewHolder {
        public TextView headerText;
        public TextView itemText;
        public ImageView itemImg;
    }

    /**
     * Callback for a tapped brand; receives the BrandBean bound to that row.
     */
    public interface OnCarSelectListener {
        void onSelect(BrandBean car);
    }

}
