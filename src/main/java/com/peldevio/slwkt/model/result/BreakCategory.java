package com.peldevio.slwkt.model.result;

public class BreakCategory {
}
