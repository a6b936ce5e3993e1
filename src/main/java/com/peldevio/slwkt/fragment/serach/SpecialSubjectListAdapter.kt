/*
 * Binds each TrainTheme row of the special-subject list by passing the item to the generated
 * binding and loading its logo URL into subjectImg through BaseInfo, with a fallback mipmap image.
 */
package com.peldevio.slwkt.fragment.serach

import android.content.Context
import com.peldevio.slwkt.R
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter
import com.peldevio.slwkt.base.BaseInfo
import com.peldevio.slwkt.databinding.ItemSpecialSubjectListBinding
import com.peldevio.slwkt.model.entity.TrainTheme

class SpecialSubjectListAdapter(context: Context, list: ArrayList<TrainTheme>) : CommonDataBindingBaseAdapter<TrainTheme,ItemSpecialSubjectListBinding>(R.layout.item_special_subject_list,context,list){

    override fun initContentView(itemDataBind: ItemSpecialSubjectListBinding?, position: Int, item: TrainTheme?) {
        itemDataBind?.setItem(item)
        itemDataBind?.subjectImg?.let {
            // A null item or logo is passed as an empty URL rather than as null.
            BaseInfo.setImageByUrl(it, item?.logo?:"", R.mipmap.common_theme_failed)
        }
    }

}
