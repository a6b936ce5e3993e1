/*
 * Binds MangeMenu cells for the grid. It chooses the title or tile binding by menuType and sizes
 * each tile as a square a quarter of the screen wide.
 */
package com.peldevio.slwkt.fragment.newhome.mymanage

import android.content.Context
import android.widget.LinearLayout

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.peldevio.slwkt.R
import com.peldevio.slwkt.base.CommonRecyclerMultipleAdapter
import com.peldevio.slwkt.databinding.ItemMyManageListBinding
import com.peldevio.slwkt.databinding.ItemMyManageTitleListBinding
import com.peldevio.slwkt.utils.ScreenUtils
import com.peldevio.slwkt.utils.Tools

class MyManageListAdapter(
    val context: Context,
    list: MutableList<MangeMenu>
) : CommonRecyclerMultipleAdapter<MangeMenu>(
    context, list,
    R.layout.item_my_manage_title_list,
    R.layout.item_my_manage_list
) {
    /**
     * initContentView casts the binding by the same menuType test, so type 0 must map to the title
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return mDataList[position].menuType
    }

    override fun initContentView(binding: ViewDataBinding?, position: Int, entity: MangeMenu?) {
        if (binding != null && entity != null) {
            if (entity.menuType == 0) {
                val dataBinding = binding as ItemMyManageTitleListBinding
                dataBinding.name.text = entity.title
            } else {
                val dataBinding = binding as ItemMyManageListBinding
                dataBinding.name.text = entity.name
                // Tiles are squares of screen width / 4, e.g. 270 px on a 1080 px wide screen.
                val params = dataBinding.root.layoutParams as RecyclerView.LayoutParams
                params.width = (ScreenUtils.getScreenWidth(context) / 4.0f).toInt()
                params.height = (ScreenUtils.getScreenWidth(context) / 4.0f).toInt()
                val icLayoutParams = dataBinding.icon.layoutParams as LinearLayout.LayoutParams
                // The icon is square and narrower than the tile by Tools.dip2px(context, 40), e.g.
                // a 270 px tile minus that margin.
                icLayoutParams.width = params.width - Tools.dip2px(context, 40)
                icLayoutParams.height = params.width - Tools.dip2px(context, 40)
                // Icon 0 means the cell has no image of its own, so the launcher image stands in.
                if (entity.icon != 0) {
                    dataBinding.icon.setImageResource(entity.icon)
                } else {
                    dataBinding.icon.setImageResource(R.mipmap.ic_launcher)
                }
            }
        }
    }
}
