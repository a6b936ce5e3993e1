/*
 * Shows the management grid. It fills a shared list from MenuDataProvider and hands it to
 * MyManageListAdapter on a four-column GridLayoutManager. Each tap becomes an Activity launch.
 * Title rows span the full width and ignore taps. Tiles route by name first, then by webUrl, then
 * by the generic CommonFragmentActivity extras.
 */
package com.peldevio.slwkt.fragment.newhome.mymanage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.peldevio.slwkt.activity.CommonFragmentActivity
import com.peldevio.slwkt.base.ElectricBaseFragment
import com.peldevio.slwkt.base.GlobalCons
import com.peldevio.slwkt.databinding.FragmentMyManageBinding
import com.peldevio.slwkt.enums.CommonFragmentActivityType
import com.peldevio.slwkt.utils.WebJumpUtils

/**
 * 描述: 我的管理
 */
class MyManageFragment : ElectricBaseFragment()
{
    companion object
    {
        const val INTENT_FROM_EVERYDAY_EXERCISE = "intent_from_everyday_exercise"
    }

    private lateinit var mBinding: FragmentMyManageBinding

    /**
     * The same list instance backs the adapter, so positions from clicks and span lookups index
     * both alike.
     */
    private val list = mutableListOf<MangeMenu>()

    /**
     * Lazy and built with requireContext, so it must first be touched while the fragment is
     * attached.
     */
    private val mAdapter:MyManageListAdapter by lazy { MyManageListAdapter(requireContext(),list) }

    override fun setContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        mBinding = FragmentMyManageBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun findViewById(view: View)
    {
        // Four columns match the adapter, which sizes each tile to a quarter of the screen width.
        val gridLayoutManager = GridLayoutManager(mContext, 4)

        // 设置每一个条目占几个格子的规则
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup()
        {
            override fun getSpanSize(position: Int): Int
            {
                // View type equals menuType, so a title (0) fills all 4 columns and a tile takes
                // 1, giving four tiles per row.
                if (mAdapter.getItemViewType(position) == 0)
                {
                    return 4//一行占4个格子
                } else
                {
                    return 1//一行占1个格子
                }
            }
        }
        mBinding.rvList.layoutManager = gridLayoutManager
        mBinding.rvList.isNestedScrollingEnabled = false
        val  dataProvider= MenuDataProvider()
        // Filled before the adapter is attached, so its first layout already sees every row.
        list.addAll(dataProvider.getMenuItems())
        mBinding.rvList.adapter = mAdapter
        mAdapter.setOnItemClickListener { view, position, id ->
           val bean = list[position]
            // Checked first, by name substring, so it wins even if the cell had a webUrl.
            if (bean.name.contains("系统课程")){
                // 系统课程
                val intent = Intent(mContext, CommonFragmentActivity::class.java)
                intent.putExtra("type",
                    CommonFragmentActivityType.CourseCategoryFragment.ordinal)
                intent.putExtra("title", "系统课程")
                intent.putExtra("intent_type_course", "0")
                requireActivity().startActivity(intent)
            }else if (bean.webUrl!=null){
                // A non-empty url wins over viewType; if both are empty, the tap does nothing.
                if (bean.webUrl.url.isNotEmpty()){
                    // 模块跳转
                    val intent = Intent(requireContext(), CommonFragmentActivity::class.java)
                    intent.putExtra("type",
                        CommonFragmentActivityType.CommonWebViewFragment.ordinal)
                    intent.putExtra("intent_web_url", bean.webUrl.url)
                    intent.putExtra("isNeedHeader", false)
                    requireActivity().startActivity(intent)
                }else if (bean.webUrl.viewType.isNotEmpty()){
                    // 按页面类型跳转
                    WebJumpUtils.goHngsWebPage(requireActivity(), viewType = bean.webUrl.viewType)
                }

            }else if (bean.menuType != 0){
                // Section titles (menuType 0) take no click.
                // Generic route: the activity is given type (a CommonFragmentActivityType
                // ordinal), the name as title, and menuCode under KEY_MENU_CODE.
                val intent = Intent(mContext, CommonFragmentActivity::class.java)
                intent.putExtra("title", list[position].name)
                intent.putExtra("type", list[position].type)
                // The icon resource id doubles as webType; cells with icon 0 send 0.
                intent.putExtra("webType", list[position].icon)
                // menuCode may be an empty string for cells with no code.
                intent.putExtra(GlobalCons.KEY_MENU_CODE, list[position].menuCode)
                requireActivity().startActivity(intent)
            }
        }
    }

    override fun onClick(view: View?)
    {
    }

}
