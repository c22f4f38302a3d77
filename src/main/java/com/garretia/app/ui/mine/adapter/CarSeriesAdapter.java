/*
 * Binds a list of CarSubSeriesBean rows into a list view grouped by sections, using a
 * PinnedSectionIndexer to map each row position to its section and back. getView shows the section
 * header only on a section's first row and sends taps on the row text to an optional
 * OnCarClickListener. As the scroll listener, onScroll passes the first visible row to
 * PinnedHeaderListView.configureHeaderView. The PinnedHeaderAdapter methods report the pinned
 * header state for a position and write the section title into the header view.
 */
package com.garretia.app.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garretia.app.R;
import com.garretia.app.beannew.CarSubSeriesBean;
import com.garretia.app.weight.PinnedHeaderListView;
import com.garretia.app.weight.PinnedSectionIndexer;

import java.util.List;

public class CarSeriesAdapter extends BaseAdapter implements AbsListView.OnScrollListener, PinnedHeaderListView.PinnedHeaderAdapter {

    private Context context;
    private List<CarSubSeriesBean> cars;
    /**
     * Must describe the same list as cars, because getView and configureHeader use its section
     * lookups with adapter positions.
     */
    private PinnedSectionIndexer indexer;
    /**
     * -1 means no pinned position is remembered. getPinnedHeaderState treats it as unset.
     */
    private int lastPinnedPosition = -1;
    /**
     * Stays null until setOnCarClickListener is called; until then, taps on a row are ignored.
     */
    private OnCarClickListener listener = null;

    public CarSeriesAdapter(Context context, List<CarSubSeriesBean> cars, PinnedSectionIndexer indexer) {
        super();
        this.context = context;
        this.cars = cars;
        this.indexer = indexer;
    }

    public void setOnCarClickListener(OnCarClickListener listener) {
        this.listener = listener;
    }

    public int getCount() {
        return cars.size();
    }

    public CarSubSeriesBean getCarSeries(int position){
        return cars.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an id follows the slot and not the car when the list
        // changes.
        return position;
    }

    @Override
    public Object getItem(int position) {
        return getCarSeries(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // Views are built once and their children are cached in a ViewHolder tag, so recycled rows
        // skip the findViewById lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null parent means the layout's root layout params are not applied.
            view = LayoutInflater.from(context).inflate(R.layout.item_select_car, null);
            holder.headerText = (TextView) view.findViewById(R.id.header_text);
            holder.itemText = (TextView) view.findViewById(R.id.item_text);
            holder.icon = (ImageView) view.findViewById(R.id.itemImg);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // Held final so the click listener created below reports the car bound at this moment.
        final CarSubSeriesBean car = cars.get(position);
        int section = indexer.getSectionForPosition(position);

        // only the first item of a section shows the section header
        if (indexer.getPositionForSection(section) == position) {
            holder.headerText.setVisibility(View.VISIBLE);
            // An empty label leaves the header with whatever text the reused view already had.
            if (!TextUtils.isEmpty(car.label)) {
                holder.headerText.setText(car.label);
            }
        } else {
            holder.headerText.setVisibility(View.GONE);
        }
        holder.itemText.setText(car.name);
        // A new listener replaces the one from the row's previous binding, so a tap always reports
        // the currently bound car.
        holder.itemText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCarSelected(car);
                }
            }
        });
        // The icon is hidden on every row.
        holder.icon.setVisibility(View.GONE);

        return view;
    }

    @Override
    public int getPinnedHeaderState(int position) {
        // The results are 0 for a negative position or the remembered position, 2 for the last row
        // before the next section, and 1 otherwise. For example, with sections starting at 0 and
        // 5, position 4 gives 2 because 4 == 5 - 1, and position 3 gives 1.
        if (position < 0) {
            return 0;
        } else if (lastPinnedPosition != -1 && lastPinnedPosition == position) {
            return 0;
        } else {
            // reset the current pinned position
            lastPinnedPosition = -1;
            // find the section we should show a header for
            int section = indexer.getSectionForPosition(position);
            // find the next section
            int nextSectionPos = indexer.getPositionForSection(section + 1);
            // A value of -1 for the next section keeps the last section's header in state 1 down
            // to the end of the list.
            if (nextSectionPos != -1 && position == nextSectionPos - 1) { // the next section is near - the header gets pushed up
                return 2;
            }
        }
        return 1;
    }

    @Override
    public void configureHeader(View header, int position, int alpha) {
        // The title comes from the indexer's title array at the section index. The alpha argument
        // is not used.
        int secPos = indexer.getSectionForPosition(position);
        String title = indexer.getSectionTitles()[secPos];
        Log.i("pinned", secPos + " " + title);
        ((TextView) header.findViewById(R.id.header_text)).setText(title);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only a PinnedHeaderListView has its header refreshed; other list types are ignored.
        if (view instanceof PinnedHeaderListView) {
            Log.i("pinned", "onScroll " + firstVisibleItem);
            ((PinnedHeaderListView) view).configureHeaderView(firstVisibleItem);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    private class ViewHolder {
        public TextView headerText;
        public TextView itemText;
        public ImageView icon;
    }

    public interface OnCarClickListener {
        void onCarSelected(CarSubSeriesBean car);
    }
}
