/*
 * Binds a grid of menu entries with two row kinds: section titles (menu type 0) and square cells
 * with an icon and a name. getItemViewType returns the menu type, which WorkFragment also reads to
 * let titles span a full row. While binding, the adapter keeps the root view of the entry named
 * "我的项目" so getView can hand it out.
 */
package com.peldevio.slwkt.fragment.work;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.base.CommonRecyclerMultipleAdapter;
import com.peldevio.slwkt.databinding.WorkItemBinding;
import com.peldevio.slwkt.databinding.WorkTitleItemBinding;
import com.peldevio.slwkt.model.entity.Menu;
import com.peldevio.slwkt.utils.ScreenUtils;
import com.peldevio.slwkt.utils.Tools;

import java.util.List;

public class WorkAdapter extends CommonRecyclerMultipleAdapter<Menu> {
    private Context context;

    public View getView() {
        return view;
    }

    public WorkAdapter(Context context, List<Menu> menus) {
        super(context, menus, R.layout.work_title_item, R.layout.work_item);
        // Kept locally because getItemViewType reads the menu type by position.
        this.menus = menus;
        this.context = context;
    }

    private List<Menu> menus;

    @Override
    public int getItemViewType(int position) {
        // The menu type doubles as the view type, so it must match the layouts registered with the
        // base class.
        return menus.get(position).getMenuType();
    }

    private View view;

    @Override
    public void initContentView(ViewDataBinding dataBinding, int position, Menu item) {
        if (item.getMenuType() == 0) {
            WorkTitleItemBinding workTitleItemBinding = (WorkTitleItemBinding) dataBinding;
            workTitleItemBinding.name.setText(item.getMenuName());
        } else {
            if ("我的项目".equals(item.getMenuName())) {
                // Stays null until a row with this name has been bound, so getView returns null
                // before that.
                view = dataBinding.getRoot();
            }
            WorkItemBinding workitemBinding = (WorkItemBinding) dataBinding;
            workitemBinding.name.setText(item.getMenuName());
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) workitemBinding.getRoot().getLayoutParams();
            // Each cell is a square a quarter of the screen wide, e.g. 1080 px gives 270 by 270,
            // matching the four spans in WorkFragment.
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) / 4f);
            layoutParams.height = (int) (ScreenUtils.getScreenWidth(context) / 4f);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) workitemBinding.icon.getLayoutParams();
            // The icon is the cell side minus 40 dp; at a density of 3 that is 270 − 120 = 150 px
            // square.
            lp.width = layoutParams.width - Tools.dip2px(context, 40);
            lp.height = layoutParams.width - Tools.dip2px(context, 40);
            // A resource id of 0 leaves the icon image untouched.
            if (item.getRes() != 0)
                workitemBinding.icon.setImageResource(item.getRes());

        }
    }
}
