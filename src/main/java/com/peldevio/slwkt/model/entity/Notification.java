/*
 * Describes one notification by its id, title, creation time, publisher, content and a list of
 * attached files. Each attachment is a nested pair of file name and URL.
 */
package com.peldevio.slwkt.model.entity;

import java.util.ArrayList;

public class Notification {
    private String id;
    private String title;
    private String create_time;
    private String publisher;
    /**
     * Holds markup, so a view that shows it as plain text displays the tags literally.
     */
    private String content; // html
    /**
     * Held by reference and null until setFiles is called; an empty list and null both leave no
     * attachments.
     */
    private ArrayList<Accessory> files;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getCreate_time() { return create_time; }
    public void setCreate_time(String create_time) { this.create_time = create_time; }
    public String getPublisher() { return publisher; }
    public void setPublisher(String publisher) { this.publisher = publisher; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public ArrayList<Accessory> getFiles() { return files; }
    public void setFiles(ArrayList<Accessory> files) { this.files = files; }

    /** 附件 */
    public static class Accessory {
        /**
         * Static nested, so an Accessory can be created and filled without any Notification
         * instance.
         */
        private String fileName;
        private String url;

        public String getFileName() { return fileName; }
        public void setFileName(String fileName) { this.fileName = fileName; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
    }
}
