/*
 * Callback for single-choice lists, reporting the chosen item and its position.
 */
package com.peldevio.slwkt.interfaces;

/**
 * 单选列表的选中回调
 */
public interface CommonSingleItemSelectInter {

    void itemSelected(SelectModelInter data, int position);
}
