/*
 * One grid cell: menuType 0 is a section title showing title; any other value is a tile showing
 * name and icon.
 */
package com.peldevio.slwkt.fragment.newhome.mymanage

import com.peldevio.slwkt.activity.entity.WebUrl

data class MangeMenu(val title: String,
                     val name: String,
                     val icon: Int,
                     val menuType: Int,
                     val type: Int,
                     val menuCode: String,
                     val webUrl: WebUrl? = null)
