/*
 * Plain data holder for one banner: an id, the link to open and the image to show. The no-argument
 * constructor and setters let it be filled field by field; Banner_Adapter reads only open_url and
 * image_url.
 */
package com.TalneZo.shayari;

public class Banner_Model {

    String id,open_url,image_url;

    public Banner_Model() {
    }

    public Banner_Model(String id, String open_url, String image_url) {
        this.id = id;
        this.open_url = open_url;
        this.image_url = image_url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOpen_url() {
        return open_url;
    }

    public void setOpen_url(String open_url) {
        this.open_url = open_url;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}
