/*
 * Maps one answer option to the local topic_option table, holding its letter, text, media URL and
 * an int checked flag.
 */
package com.peldevio.slwkt.model.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;
import java.io.Serializable;

@Table("topic_option")
public class Option implements Serializable {
    /**
     * Fastjson skips this field when parsing JSON, so only the local database assigns the id,
     * incrementing it on insert.
     */
    @JSONField(deserialize = false)
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    private long id; // local row key
    private String oType; // A, B, ...
    private String optionContent;
    private String mimeUrl;
    /**
     * An int rather than a boolean, so any int value can be stored.
     */
    private int isChecked;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getoType() { return oType; }
    public void setoType(String oType) { this.oType = oType; }
    public String getOptionContent() { return optionContent; }
    public void setOptionContent(String optionContent) { this.optionContent = optionContent; }
    public String getMimeUrl() { return mimeUrl; }
    public void setMimeUrl(String mimeUrl) { this.mimeUrl = mimeUrl; }
    public int getIsChecked() { return isChecked; }
    public void setIsChecked(int isChecked) { this.isChecked = isChecked; }
}
