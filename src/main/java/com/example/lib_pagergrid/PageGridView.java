/*
 * Shows a list of items as pages of a grid that the user swipes between, with an optional row of
 * dots marking the current page. Attributes are read first; then the layout is inflated and the
 * pager height is fixed from the item layout height. setData builds one GridView per page, each
 * backed by a GridItemAdapter that shows its own slice of the shared list, and hands them to a
 * ViewPager through PageAdapter. A page-change listener keeps currentPage in step with the pager;
 * currentPage moves the selected dot and turns page-local click positions into list indices.
 */
package com.example.lib_pagergrid;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DimenRes;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 分页表格
 */
public class PageGridView<T extends PageGridView.GridItem> extends FrameLayout {
    /**
     * Sentinel default for indicatorPadding and indicatorBackground; for indicatorPadding it means
     * the four per-side paddings apply instead.
     */
    public static final int NO_VALUE = -1;

    public static final int NO_PADDING = 0;

    //分页指示器位置：居左
    public static final int INDICATOR_GRAVITY_LEFT = 0;

    //分页指示器位置：居中
    public static final int INDICATOR_GRAVITY_CENTER = 1;

    //默认是否显示指示器
    public static final boolean DEFAULT_SHOW_INDICATOR = true;


    //默认每页8个
    public static final int DEFAULT_PAGE_SIZE = 8;

    //默认每行4列
    public static final int DEFAULT_NUM_COLUMNS = 4;

    //默认viewPager背景
    public static final int DEFAULT_VP_BACKGROUND = android.R.color.white;

    //默认选中指示小圆点
    public static final int DOT_SELECTED_RES = R.drawable.shape_dot_selected;

    //默认非选中指示小圆点
    public static final int DOT_NORMAL_RES = R.drawable.shape_dot_normal;

    //默认item布局
    public static final int DEFAULT_ITEM_LAYOUT = R.layout.item_view;

    //ViewPager
    private ViewPager viewPager;

    //Pager Dot Indicator
    LinearLayout dotLayout;

    //LayoutInflater
    private LayoutInflater inflater;

    //当前页码
    int currentPage = 0;

    //页数
    private int pageCount;

    //原始数据
    private List<T> datas;

    private Context context;

    //每页加载条目
    private int pageSize;

    //每行列数
    private int numColumns = 0;

    //指示器位置
    private int indicatorGravity;

    //是否显示指示器
    private boolean showIndicator;

    //分页项点击回调接口
    private OnItemClickListener itemClickListener;

    /**
     * Holds the GridView for each page, in page order; it is replaced on every setData call and
     * handed to the PageAdapter.
     */
    private List pageViews;

    //指示小圆点
    int selectedIndicator;

    int unSelectedIndicator;

    private View rootView;

    private int indicatorPaddingLeft;

    private int indicatorPaddingRight;

    private int indicatorPaddingTop;

    private int indicatorPaddingBottom;

    private int indicatorPadding;

    private int indicatorBackground;

    //每个Item布局文件
    private int itemViewRes;

    private int vpPadding;

    private int vpBackground;

    public PageGridView(Context context) {
        this(context, null);
    }

    public PageGridView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageGridView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Order matters: initView reads pageSize, numColumns, itemViewRes, vpPadding, vpBackground
        // and the indicator settings, so they must be loaded first.
        initAttributes(context, attrs);
        initView(context);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PageGridView);
        pageSize = typedArray.getInteger(R.styleable.PageGridView_pageSize, DEFAULT_PAGE_SIZE);
        numColumns = typedArray.getInteger(R.styleable.PageGridView_numColumns, DEFAULT_NUM_COLUMNS);
        showIndicator = typedArray.getBoolean(R.styleable.PageGridView_isShowIndicator, DEFAULT_SHOW_INDICATOR);
        selectedIndicator = typedArray.getResourceId(R.styleable.PageGridView_selectedIndicator, DOT_SELECTED_RES);
        unSelectedIndicator = typedArray.getResourceId(R.styleable.PageGridView_unSelectedIndicator, DOT_NORMAL_RES);
        itemViewRes = typedArray.getResourceId(R.styleable.PageGridView_itemView, DEFAULT_ITEM_LAYOUT);

        //指示器位置
        indicatorGravity = typedArray.getInt(R.styleable.PageGridView_indicatorGravity, INDICATOR_GRAVITY_CENTER);

        //indicatorPaddingLeft
        indicatorPaddingLeft = typedArray.getDimensionPixelOffset(R.styleable.PageGridView_indicatorPaddingLeft, NO_PADDING);

        //indicatorPaddingRight
        indicatorPaddingRight = typedArray.getDimensionPixelOffset(R.styleable.PageGridView_indicatorPaddingRight, NO_PADDING);

        //indicatorPaddingTop
        indicatorPaddingTop = typedArray.getDimensionPixelOffset(R.styleable.PageGridView_indicatorPaddingTop, NO_PADDING);

        //indicatorPaddingBottom
        indicatorPaddingBottom = typedArray.getDimensionPixelOffset(R.styleable.PageGridView_indicatorPaddingBottom, NO_PADDING);

        indicatorPadding = typedArray.getDimensionPixelOffset(R.styleable.PageGridView_indicatorPadding, NO_VALUE);

        indicatorBackground = typedArray.getColor(R.styleable.PageGridView_indicatorBackground, NO_VALUE);

        //vpBackground
        vpBackground = typedArray.getResourceId(R.styleable.PageGridView_vpBackground, DEFAULT_VP_BACKGROUND);

        //vpPadding
        vpPadding = typedArray.getDimensionPixelOffset(R.styleable.PageGridView_vpPadding, NO_PADDING);

        typedArray.recycle();
    }

    private void initView(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        // Attaches vp_gridview to this FrameLayout; with attachToRoot true the returned rootView
        // is this view, from which the pager and dot row are looked up.
        rootView = inflater.inflate(R.layout.vp_gridview, this, true);
        viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
        viewPager.setBackgroundResource(vpBackground);
        viewPager.setPadding(vpPadding, vpPadding, vpPadding, vpPadding);

        //动态设置ViewPager高度，高度=映射布局高度*行数+vpPadding*2+行间距
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Rows per page round up: a pageSize of 8 with 4 columns gives 2 rows, and a pageSize of
        // 10 gives 3.
        int rows = (int) Math.ceil((float) pageSize / numColumns);//GridView行数
        View tempView = inflater.inflate(itemViewRes, this, false);
        // The item layout's root must declare a fixed height for this to be a pixel size, since
        // the pager height is set from it before any item is shown.
        int rowHeight = tempView.getLayoutParams().height;
        // The 10 px per row gap matches the vertical spacing given to each GridView in setData;
        // with 2 rows of 200 px and vpPadding 16 the pager is 400 + 32 + 10 = 442 px tall.
        int viewPagerHeight = rows * rowHeight + 2 * vpPadding + 10 * (rows - 1);
        params1.height = viewPagerHeight;
        viewPager.setLayoutParams(params1);

        dotLayout = (LinearLayout) rootView.findViewById(R.id.ll_dot);
        // Values 0, 1 and 2 give left, centre and right; any other value keeps the dot row's
        // gravity from the layout.
        if (indicatorGravity == INDICATOR_GRAVITY_LEFT) {
            dotLayout.setGravity(Gravity.LEFT);
        } else if (indicatorGravity == INDICATOR_GRAVITY_CENTER) {
            dotLayout.setGravity(Gravity.CENTER);
        } else if (indicatorGravity == 2) {
            //居右
            dotLayout.setGravity(Gravity.RIGHT);
        }

        //indicator
        if (indicatorPadding != NO_VALUE) {
            // A single indicatorPadding, when set, overrides all four per-side values.
            dotLayout.setPadding(indicatorPadding, indicatorPadding, indicatorPadding, indicatorPadding);
        } else {
            dotLayout.setPadding(indicatorPaddingLeft, indicatorPaddingTop, indicatorPaddingRight, indicatorPaddingBottom);
        }
        dotLayout.setBackgroundColor(indicatorBackground);
    }

    /**
     * 设置表格、分页指示器数据
     */
    public void setData(List<T> data) {
        datas = data;
        // Page count rounds up: 17 items with pageSize 8 make 3 pages of 8, 8 and 1, and an empty
        // list makes no pages.
        pageCount = (int) Math.ceil(datas.size() * 1.0 / pageSize);
        pageViews = new ArrayList<View>();

        // The new adapter starts on the first page, so the index used for dots and clicks is reset
        // to match.
        currentPage = 0;

        for (int i = 0; i < pageCount; i++) {
            GridView gridView = new GridView(context);
            gridView.setNumColumns(numColumns);
            gridView.setOverScrollMode(OVER_SCROLL_NEVER);
            gridView.setVerticalSpacing(10);
            // Each page's adapter receives the whole list plus its page index and works out its
            // own slice.
            GridItemAdapter<T> adapter = new GridItemAdapter<>(context, datas, i, pageSize);
            gridView.setAdapter(adapter);
            pageViews.add(gridView);

            adapter.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The adapter reports a position within its page, and adding the current
                    // page's start gives the list index: position 2 on page 1 with pageSize 8
                    // becomes 10. This relies on currentPage tracking the shown page.
                    int c = position + PageGridView.this.currentPage * pageSize;
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(c);
                    }
                }
            });
        }

        viewPager.setAdapter(new PageAdapter(pageViews));
        // Dots appear only with more than one page; otherwise leftover dots from an earlier
        // setData are cleared, but a listener is still installed because click mapping needs
        // currentPage.
        if (showIndicator && pageCount > 1) {
            setupIndicator();
        } else {
            if (dotLayout.getChildCount() > 0) {
                dotLayout.removeAllViews();
            }
            viewPager.setOnPageChangeListener(new PageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    currentPage = position;
                }
            });
        }
    }

    /**
     * Expects at least one page, since it marks the first dot; setData calls it only with two or
     * more.
     */
    public void setupIndicator() {
        if (dotLayout.getChildCount() > 0) {
            dotLayout.removeAllViews();
        }

        for (int i = 0; i < pageCount; i++) {
            dotLayout.addView(inflater.inflate(R.layout.dot, null));
            ImageView dotView = (ImageView) dotLayout.getChildAt(i).findViewById(R.id.v_dot);
            dotView.setImageResource(unSelectedIndicator);
        }

        // The first dot starts selected because setData resets currentPage to 0.
        ImageView dotView = (ImageView) dotLayout.getChildAt(0).findViewById(R.id.v_dot);
        dotView.setImageResource(selectedIndicator);
        viewPager.setOnPageChangeListener(new PageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The previous dot is found through currentPage before currentPage is overwritten
                // with the new position, so this order must stay.
                ImageView dotView = (ImageView) dotLayout.getChildAt(currentPage).findViewById(R.id.v_dot);
                dotView.setImageResource(unSelectedIndicator);
                dotView = (ImageView) dotLayout.getChildAt(position).findViewById(R.id.v_dot);
                dotView.setImageResource(selectedIndicator);
                currentPage = position;
            }
        });
    }

    /**
     * 分页项点击
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * No-op implementations, so the listeners above need to override only onPageSelected.
     */
    class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * dp to px
     */
    private int dpToPx(float dp) {
        // Converts using the display density and truncates: 10 dp at a density of 1.5 gives 15 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * 获取自定义宽度、高度
     */
    public int getDimensionOffset(@DimenRes int id) {
        return context.getResources().getDimensionPixelOffset(id);
    }

    /**
     * @Description 分页viewPager adapter
     */
    class PageAdapter extends PagerAdapter {
        /**
         * The page views are built by setData and only attached and detached here; the view itself
         * serves as the page key, hence the identity check in isViewFromObject.
         */
        private List<View> pages;

        public PageAdapter(List<View> pageList) {
            this.pages = pageList;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view is detached from the pager but stays in the list, so instantiateItem can
            // add the same view again later.
            container.removeView(pages.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pages.get(position));
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages == null ? 0 : pages.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

    }

    /**
     * @description 每个item抽象
     */
    public static abstract class GridItem {
        /**
         * Text for the item's tv_item_name view, when the layout has one.
         */
        protected abstract String getName();

        /**
         * Receives the item's im_item_icon view to fill, when the layout has one.
         */
        protected abstract void loadIcon(ImageView iconView);//加载服务器图片或设置本地图片

        ///////////////////////////////////////////////////////////////////////////
        // 高级设置开放给有特殊需求的调用者
        // 布局文件见{@link R.layout#item_view}
        ///////////////////////////////////////////////////////////////////////////

        protected void onBindView(View itemView) {
            /*
             * tips:
             * 1.为view设置onClick、onLongClick监听时，直接在这里设置即可;
             * 2.直接addView自定义view:, 比如(TextView) itemView.findViewById(R.id.new_view)，
             */

        }
    }

    /**
     * @Description 加载每页数据adapter
     */
    class GridItemAdapter<T extends GridItem> extends BaseAdapter {
        private LayoutInflater inflater;
        private List<T> items;
        private int pageIndex;
        private int pageSize;
        private OnItemClickListener itemClickListener;

        public GridItemAdapter(Context context, List<T> items, int pageIndex, int pageSize) {
            this.inflater = LayoutInflater.from(context);
            this.items = items;
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
        }

        /**
         * Replaces the list and redraws this page only; the page count and the other pages built
         * by setData are unchanged.
         */
        public void setItems(List<T> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Full pages report pageSize and the last page reports the remainder: with 17 items
            // and pageSize 8, pages 0 and 1 give 8 and page 2 gives 17 - 16 = 1; with 16 items,
            // page 1 gives 16 - 8 = 8.
            return items.size() > ((1 + pageIndex) * pageSize) ? pageSize : (items.size() - pageIndex * pageSize);
        }

        @Override
        public Object getItem(int position) {
            return items.get(position + pageIndex * pageSize);
        }

        @Override
        public long getItemId(int position) {
            return position + pageIndex * pageSize;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                // Inflates the layout chosen by the enclosing view's itemView attribute; the
                // holder caches the lookups so recycled views skip findViewById.
                convertView = inflater.inflate(itemViewRes, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.itemView = convertView;
                viewHolder.iconView = (ImageView) convertView.findViewById(R.id.im_item_icon);
                viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_item_name);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            int index = pageIndex * pageSize + position;
            // The null checks let a custom item layout leave out the name or icon view.
            if (null != viewHolder.nameView) {
                viewHolder.nameView.setText(items.get(index).getName());
            }
            if(null != viewHolder.iconView){
                items.get(index).loadIcon(viewHolder.iconView);
            }
            // Called after the name and icon are set, so the hook can change or add to them.
            items.get(index).onBindView(viewHolder.itemView);
            // Set on every bind because recycled views move between positions; it reports the
            // page-local position, which the listener in setData maps to the list.
            viewHolder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                }
            });
            return convertView;
        }

        class ViewHolder {
            public View itemView;
            public TextView nameView;
            public ImageView iconView;
        }

        public void setItemClickListener(OnItemClickListener listener) {
            this.itemClickListener = listener;
        }
    }

    /**
     * 分页item点击回调接口
     */
    public interface OnItemClickListener {
        /**
         * When delivered through setOnItemClickListener, the position is an index into the list
         * passed to setData.
         */
        public void onItemClick(int position);
    }

    /**
     * 获取指定位置的数据
     */
    public T getItem(int position) {
        // Takes an index into the whole list, as reported to OnItemClickListener; datas is set
        // only by setData.
        return datas.get(position);
    }

    public List<T> getDatas() {
        // Returns the same list reference that was passed to setData.
        return datas;
    }


}
