package com.peldevio.slwkt.model.entity;

public class Menu {
    private int menuType; // 0 group title, 1 item
    private String menuName;
    private int res;
    private int type; // CommonFragmentActivityType ordinal, or -1/-1000 for entries handled by the caller

    public int getMenuType() { return menuType; }
    public String getMenuName() { return menuName; }
    public int getRes() { return res; }
    public int getType() { return type; }

    public Menu(int menuType, String menuName, int res, int type) {
        this.menuType = menuType;
        this.menuName = menuName;
        this.res = res;
        this.type = type;
    }
}
