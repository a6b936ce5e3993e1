/*
 * Contract for choosable items, the type that CommonSingleItemSelectInter reports on selection.
 */
package com.peldevio.slwkt.interfaces;

/**
 * 可选择项：id与显示文字
 */
public interface SelectModelInter {

    String get_id();

    String get_label();
}
