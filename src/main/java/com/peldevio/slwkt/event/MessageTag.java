/*
 * Mutable message carrier with public fields: a numeric code, a string tag, paired text, int and
 * double slots, an arbitrary object and a map.
 */
package com.peldevio.slwkt.event;

import java.util.HashMap;
import java.util.Map;

public class MessageTag {
    public int what;

    public String text;
    /**
     * Created at construction, so the map is non-null whichever constructor runs.
     */
    public Map<String, Object> map = new HashMap<>();

    public String tagStr;

    public String text1;
    public String text2;

    public int int1;
    public int int2;

    public double double1;
    public double double2;

    public Object obj;

    public MessageTag() {

    }

    public MessageTag(int what) {
        this.what = what;
    }

    public MessageTag(String tagStr) {
        this.tagStr = tagStr;
    }
}
