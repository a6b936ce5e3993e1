package com.peldevio.slwkt.model.entity;

public class RankEntity {
    private String userId;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
}
