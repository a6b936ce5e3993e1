/*
 * Stores a media URL as a row of the local multimedia table, keyed by an auto-increment id.
 */
package com.peldevio.slwkt.model.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;
import java.io.Serializable;

@Table("multimedia")
public class MultimediaEntity implements Serializable {
    /**
     * Fastjson skips this field when parsing JSON, so the id comes only from the local database,
     * which assigns it on insert.
     */
    @JSONField(deserialize = false)
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    private long id; // local row key
    private String mimeUrl;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getMimeUrl() { return mimeUrl; }
    public void setMimeUrl(String mimeUrl) { this.mimeUrl = mimeUrl; }
}
