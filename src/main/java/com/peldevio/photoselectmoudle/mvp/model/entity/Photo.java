/*
 * Serializable photo record stored in the lite-orm table photo with an auto-increment id. A photo
 * can carry a remote url, a local file path, or both, and being Serializable lets lists of it
 * travel in Intent extras.
 */
package com.peldevio.photoselectmoudle.mvp.model.entity;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;
import java.io.Serializable;

@Table("photo")
public class Photo implements Serializable {
    /**
     * Assigned by the ORM on save; it stays 0 for photos built in memory, such as those read from
     * MediaStore.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    private long id;
    private String url;
    private String pickey; // file id of the uploaded picture
    private String localUrl;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getPickey() { return pickey; }
    public void setPickey(String pickey) { this.pickey = pickey; }
    public String getLocalUrl() { return localUrl; }
    public void setLocalUrl(String localUrl) { this.localUrl = localUrl; }
}
