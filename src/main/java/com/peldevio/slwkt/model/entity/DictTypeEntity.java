package com.peldevio.slwkt.model.entity;

public class DictTypeEntity {
}
