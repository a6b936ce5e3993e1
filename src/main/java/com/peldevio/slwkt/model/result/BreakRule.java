package com.peldevio.slwkt.model.result;

import java.io.Serializable;

public class BreakRule implements Serializable {
}
