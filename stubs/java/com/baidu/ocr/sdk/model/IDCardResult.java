// Stand-in for the Baidu OCR SDK, written for this app.
package com.baidu.ocr.sdk.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * An ID-card answer in the cloud's JSON form ({"words_result": {"姓名": {"words": …}, …}}); a field
 * the answer lacks reads as an empty Word.
 */
public class IDCardResult {
    private final String jsonRes;
    private final JSONObject words;

    public IDCardResult(String jsonRes) {
        this.jsonRes = jsonRes;
        JSONObject obj = JSON.parseObject(jsonRes);
        JSONObject w = obj == null ? null : obj.getJSONObject("words_result");
        words = w == null ? new JSONObject() : w;
    }

    private Word word(String key) {
        JSONObject o = words.getJSONObject(key);
        return new Word(o == null ? "" : o.getString("words"));
    }

    public String getJsonRes() {
        return jsonRes;
    }

    public Word getIdNumber() {
        return word("公民身份号码");
    }

    public Word getName() {
        return word("姓名");
    }

    public Word getGender() {
        return word("性别");
    }

    public Word getEthnic() {
        return word("民族");
    }

    public Word getAddress() {
        return word("住址");
    }
}
