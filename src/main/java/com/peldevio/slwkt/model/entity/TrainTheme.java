package com.peldevio.slwkt.model.entity;

public class TrainTheme {
    private String name;
    private String logo;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getLogo() { return logo; }
    public void setLogo(String logo) { this.logo = logo; }
}
