/*
 * Holds one notification entry's title, text, image link and link to open, as strings taken from
 * the backend's JSON and read back through getters.
 */
package com.TalneZo.shayari;

public class Notification_Model {

    String title,dec,imageUrl,openUrl;

    public Notification_Model(String title, String dec, String imageUrl, String openUrl) {
        this.title = title;
        this.dec = dec;
        this.imageUrl = imageUrl;
        this.openUrl = openUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDec() {
        return dec;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getOpenUrl() {
        return openUrl;
    }
}
