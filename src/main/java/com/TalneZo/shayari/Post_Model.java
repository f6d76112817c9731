/*
 * Plain data holder for one post: an id, a title and description, two links, an image, a coin
 * amount and a coin_add_time value. Values are set either all at once through the full constructor
 * or one by one through the no-argument constructor and setters. Post_Adapter reads them through
 * the getters.
 */
package com.TalneZo.shayari;

public class Post_Model {

    /**
     * Every value, including coin and coin_add_time, is a String, so any numeric use must parse it
     * first.
     */
    String id,Post_Title,Post_Dec,Post_open_url,Post_main_open_url,post_image,coin_add_time,coin;

    public Post_Model() {
    }

    /**
     * Fields whose names start with a capital letter differ in case from their parameters, so they
     * are assigned without this; the lowercase ones need this to avoid assigning a parameter to
     * itself.
     */
    public Post_Model(String id, String post_Title, String post_Dec, String post_open_url, String post_main_open_url, String post_image, String coin_add_time, String coin) {
        this.id = id;
        Post_Title = post_Title;
        Post_Dec = post_Dec;
        Post_open_url = post_open_url;
        Post_main_open_url = post_main_open_url;
        this.post_image = post_image;
        this.coin_add_time = coin_add_time;
        this.coin = coin;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPost_Title() {
        return Post_Title;
    }

    public void setPost_Title(String post_Title) {
        Post_Title = post_Title;
    }

    public String getPost_Dec() {
        return Post_Dec;
    }

    public void setPost_Dec(String post_Dec) {
        Post_Dec = post_Dec;
    }

    public String getPost_open_url() {
        return Post_open_url;
    }

    public void setPost_open_url(String post_open_url) {
        Post_open_url = post_open_url;
    }

    public String getPost_main_open_url() {
        return Post_main_open_url;
    }

    public void setPost_main_open_url(String post_main_open_url) {
        Post_main_open_url = post_main_open_url;
    }

    public String getPost_image() {
        return post_image;
    }

    public void setPost_image(String post_image) {
        this.post_image = post_image;
    }

    public String getCoin_add_time() {
        return coin_add_time;
    }

    public void setCoin_add_time(String coin_add_time) {
        this.coin_add_time = coin_add_time;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }
}
