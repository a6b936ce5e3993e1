package com.peldevio.slwkt.model.result;

public class GetPersonDepAscResult {
}
